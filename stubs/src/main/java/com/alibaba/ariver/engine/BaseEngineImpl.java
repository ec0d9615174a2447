// Stand-in for Alibaba Ariver's BaseEngineImpl (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.engine;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.ariver.engine.api.Render;
import com.alibaba.ariver.engine.api.Worker;
import com.alibaba.ariver.engine.api.bridge.model.CreateParams;
import com.alibaba.ariver.engine.api.bridge.model.EngineInitCallback;
import com.alibaba.ariver.engine.api.bridge.model.EngineSetupCallback;
import com.alibaba.ariver.engine.api.bridge.model.InitParams;
import com.alibaba.ariver.kernel.api.node.Node;

public abstract class BaseEngineImpl {
    public BaseEngineImpl(String engineId, Node parent) {
    }

    public void init(InitParams initParams, EngineInitCallback callback) {
    }

    public abstract void setup(Bundle config, Bundle config2, EngineSetupCallback callback);

    public abstract Render createRender(Activity activity, Node page, CreateParams params);

    public abstract Worker createWorker(Context context, Node parent, String id, String source);

    public abstract String getInstanceId();

    public abstract boolean isReady();

    protected void onDestroy() {
    }
}
