// Stand-in for Alibaba Ariver's PageNode (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.app;

import android.os.Bundle;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.Page;

public class PageNode extends Page {
    private final App app;
    private final String pageUrl;
    private long nodeId;

    public PageNode(App app, String pageUrl, Bundle startParams, Bundle extraData) {
        this.app = app;
        this.pageUrl = pageUrl;
    }

    @Override
    public String getOriginalURI() {
        return pageUrl;
    }

    @Override
    public App getApp() {
        return app;
    }

    public void setNodeId(long nodeId) {
        this.nodeId = nodeId;
    }
}
