// Stand-in for Alibaba Ariver's Render (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.engine.api;

public class Render {
    public String getUserAgent() {
        return "";
    }
}
