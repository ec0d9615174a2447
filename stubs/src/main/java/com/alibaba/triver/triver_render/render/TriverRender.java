// Stand-in for Alibaba Triver's TriverRender (the mini-app host engine; its own classes are not in the tree nor served). (the WebView render of a mini-app page).
package com.alibaba.triver.triver_render.render;

import android.app.Activity;
import android.os.Handler;

import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.engine.BaseEngineImpl;
import com.alibaba.ariver.engine.api.Render;
import com.alibaba.ariver.engine.api.bridge.model.CreateParams;

public class TriverRender extends Render {
    public TriverRender(BaseEngineImpl engine, Activity activity, Page page, CreateParams params, WMLTRWebView webView,
                        Handler handler) {
    }
}
