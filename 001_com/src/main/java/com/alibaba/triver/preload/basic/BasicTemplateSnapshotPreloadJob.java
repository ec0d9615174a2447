/*
 * A template-method base for snapshot preload jobs. The final preLoad calls the data, extra-data
 * and JS-URL hooks in that order, discards their results and always returns TRUE. Subclasses
 * therefore do their work as side effects of the hooks.
 */
package com.alibaba.triver.preload.basic;

import android.os.Bundle;

import com.alibaba.ariver.app.api.activity.StartClientBundle;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.triver.preload.core.PreloadJob;
import com.alibaba.triver.preload.core.PreloadScheduler;

import java.io.Serializable;
import java.util.Map;

public abstract class BasicTemplateSnapshotPreloadJob implements PreloadJob<Boolean>, Serializable {
    private static final String ORI_URL_KEY = "ori_url";

    /**
     * Expects the bundle to hold a StartClientBundle under startParamsBundle with non-null
     * startParams. Otherwise a cast or null-pointer exception escapes. The value is read from the
     * ori_url key.
     */
    protected String getLaunchUrl(Map<String, Object> bundle) {
        StartClientBundle startClientBundle = (StartClientBundle) bundle.get("startParamsBundle");
        Bundle params = startClientBundle.startParams;
        return params.getString(ORI_URL_KEY);
    }

    @Override
    public Class<Boolean> getResultClazz() {
        return Boolean.class;
    }

    @Override
    public final Boolean preLoad(Map<String, Object> bundle, PreloadScheduler.PointType pointType) {
        // 触发getTemplateSnapshotData，getTemplateSnapshotExtraData
        // 包含getTemplateSnapshotJSUrl
        this.getTemplateSnapshotData(bundle);
        // The extra-data hook returns null here unless a subclass overrides it.
        this.getTemplateSnapshotExtraData(bundle);
        this.getTemplateSnapshotJSUrl(bundle);
        return Boolean.TRUE;
    }

    /**
     * 快照数据生产
     */
    protected abstract JSONObject getTemplateSnapshotData(Map<String, Object> bundle);

    /**
     * 快照额外上下文生产
     */
    protected JSONObject getTemplateSnapshotExtraData(Map<String, Object> bundle) {
        return null;
    }

    /**
     * 快照模版URL生产
     */
    protected abstract String getTemplateSnapshotJSUrl(Map<String, Object> bundle);
}
