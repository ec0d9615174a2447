// Stand-in for Alibaba Baichuan's alibctriver CanvasCallback (not served). (holds the URL pattern opened by app link).
package com.alibaba.alibctriver.common;

public class CanvasCallback {
    public static String urlPattern;
}
