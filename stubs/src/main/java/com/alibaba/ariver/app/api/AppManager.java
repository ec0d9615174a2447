// Stand-in for Alibaba Ariver's AppManager (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.app.api;

public class AppManager {
}
