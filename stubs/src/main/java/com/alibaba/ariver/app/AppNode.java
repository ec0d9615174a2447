// Stand-in for Alibaba Ariver's AppNode (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.app;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.AppManager;

public class AppNode extends App {
    public AppNode(AppManager manager) {
    }
}
