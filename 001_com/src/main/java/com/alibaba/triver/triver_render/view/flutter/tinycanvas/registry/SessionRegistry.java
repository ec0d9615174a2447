/*
 * Lazily created singleton that maps session ids to RefCountedSession objects. Every method
 * synchronizes on the one instance, and RefCountedSession.release calls removeSession once its
 * holder list empties.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.registry;

import java.util.HashMap;
import java.util.Map;

public class SessionRegistry {

    private static SessionRegistry instance;
    private              Map<String, RefCountedSession> sessions = new HashMap<>();
    private SessionRegistry() {

    }
    public synchronized static SessionRegistry getInstance() {
        if (instance == null) {
            instance = new SessionRegistry();
        }
        return instance;
    }
    public synchronized void removeSession(String sessionId) {
        sessions.remove(sessionId);
    }
    /**
     * A second session registered under the same id replaces the first. A null session is ignored.
     */
    public synchronized void register(RefCountedSession session) {
        if (session != null) {
            sessions.put(session.getSessionId(), session);
        }
    }
    public synchronized RefCountedSession getSession(String sessionId) {
        return sessions.get(sessionId);
    }
}
