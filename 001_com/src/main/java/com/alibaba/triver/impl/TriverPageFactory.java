/*
 * Builds a PageNode for an app from the page path and clones of both bundles. When the preload
 * scheduler holds a WebViewHolder for the app's start token, the holder's creation time becomes
 * the node id.
 */
package com.alibaba.triver.impl;

import android.os.Bundle;

import com.alibaba.ariver.app.PageNode;
import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.proxy.RVPageFactory;
import com.alibaba.ariver.kernel.common.utils.BundleUtils;
import com.alibaba.triver.preload.core.PreloadScheduler;
import com.alibaba.triver.preload.impl.WebViewHolder;

public class TriverPageFactory implements RVPageFactory{
    @Override
    public PageNode createPage(App app, String pagePath, Bundle startParamsBundle, Bundle extraData) {
        PageNode pageNode = new PageNode(app, pagePath, BundleUtils.clone(startParamsBundle), BundleUtils.clone(extraData));
        // A null app skips the preload lookup, and the node is returned without a node id being
        // set.
        if (app != null) {
            long startToken = app.getStartToken();
            WebViewHolder webViewHolder = PreloadScheduler.getInstance().getPreloadResult(startToken, WebViewHolder.class);
            if (webViewHolder != null) {
                pageNode.setNodeId(webViewHolder.getCreateTime());
            }
        }
        return pageNode;
    }
}
