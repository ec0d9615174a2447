/*
 * Tracks the objects that currently hold a canvas session. Each distinct holder is counted once.
 * When the holder list becomes empty, the session unregisters itself by id from the process-wide
 * SessionRegistry.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RefCountedSession {

    private String sessionId;
    private List<Object>   refs;

    public    RefCountedSession(String sessionId) {
        this.sessionId = sessionId;
        refs = new ArrayList<>();
    }
    /**
     * contains compares with equals, so acquiring the same holder twice adds it once, and a single
     * release removes it.
     */
    public synchronized void acquire(Object object) {
        if (!refs.contains(object)) {
            refs.add(object);
        }
    }
    /**
     * The size check runs after every release, and the session is removed from the registry by
     * sessionId alone.
     */
    public synchronized void release(Object object) {
        refs.remove(object);
        if (refs.size() <= 0) {
            SessionRegistry.getInstance().removeSession(sessionId);
        }
    }
    public String getSessionId() {
        return sessionId;
    }
    private Map<String,Object> attributes;

    public void setAttributes(Map<String, Object> attributes) {
        this.attributes = attributes;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }
}
