// Stand-in for Alibaba Ariver's EngineInitCallback (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.engine.api.bridge.model;

public interface EngineInitCallback {
    void initResult(boolean success, String message);
}
