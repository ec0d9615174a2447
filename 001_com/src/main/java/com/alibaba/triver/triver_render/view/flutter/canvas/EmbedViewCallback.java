/*
 * Passes canvas callbacks on to the embed-view bridge. A response goes back through the
 * BridgeCallback that was passed as the request object. An event is sent through the view, which
 * is held only weakly. Once that view has been collected, events are dropped without notice.
 */
package com.alibaba.triver.triver_render.view.flutter.canvas;

import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.integration.embedview.BaseEmbedView;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc.CanvasCallbackBase;

import java.lang.ref.WeakReference;
import java.util.Map;

public class EmbedViewCallback extends CanvasCallbackBase {
    private WeakReference<CanvasImage> viewRef;

    public EmbedViewCallback(WeakReference<CanvasImage> viewRef) {
        this.viewRef = viewRef;
    }

    @Override
    public void sendResponse(JSONObject resp, Object reqObj) {
        // A request object that is not a BridgeCallback, including null, gets no response at all.
        if(reqObj != null && reqObj instanceof BridgeCallback) {
            BridgeCallback callback = (BridgeCallback) reqObj;
            callback.sendJSONResponse(resp);
        }
    }

    @Override
    public void dispatchEvent(String type, Map<String, Object> params) {
        BaseEmbedView view = viewRef.get();
        // Params that are a plain Map rather than a JSONObject are dropped, not converted.
        if(view != null && (params instanceof JSONObject)) {
            view.sendEvent(type, (JSONObject) params, null);
        }
    }

    @Override
    public void dispatchEvent(String type, JSONObject jsonObj) {
        BaseEmbedView view = viewRef.get();
        if(view != null) {
            view.sendEvent(type, jsonObj, null);
        }
    }


}
