// Stand-in for Alibaba Ariver's App (the mini-app engine Triver runs on; not served).
// No mini-app runs here: an App only keeps the data set on it.
package com.alibaba.ariver.app.api;

import android.os.Bundle;

import com.alibaba.ariver.kernel.api.node.Node;

import java.util.HashMap;
import java.util.Map;

public class App extends Node {
    private final Map<Class<?>, Object> data = new HashMap<>();

    public String getAppId() {
        return null;
    }

    public AppContext getAppContext() {
        return null;
    }

    public Bundle getStartParams() {
        return null;
    }

    public Bundle getSceneParams() {
        return null;
    }

    public long getStartToken() {
        return -1;
    }

    public <T> T getData(Class<T> type) {
        return type.cast(data.get(type));
    }

    public <T> void setData(Class<T> type, T value) {
        data.put(type, value);
    }
}
