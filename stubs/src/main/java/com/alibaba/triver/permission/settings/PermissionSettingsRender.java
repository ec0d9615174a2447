// Stand-in for Alibaba Triver's PermissionSettingsRender (the mini-app host engine; its own classes are not in the tree nor served). (renders the authorization settings page).
package com.alibaba.triver.permission.settings;

import android.app.Activity;

import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.engine.BaseEngineImpl;
import com.alibaba.ariver.engine.api.Render;
import com.alibaba.ariver.engine.api.bridge.model.CreateParams;

public class PermissionSettingsRender extends Render {
    public PermissionSettingsRender(BaseEngineImpl engine, Activity activity, Page page, CreateParams params) {
    }
}
