// Stand-in for Alibaba Ariver's Page (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.app.api;

import com.alibaba.ariver.engine.api.Render;
import com.alibaba.ariver.kernel.api.node.Node;

public class Page extends Node {
    public String getOriginalURI() {
        return "";
    }

    public App getApp() {
        return null;
    }

    public Render getRender() {
        return null;
    }
}
