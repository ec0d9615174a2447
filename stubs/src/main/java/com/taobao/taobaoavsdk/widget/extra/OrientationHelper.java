// Stand-in for taobaoavsdk's OrientationHelper (Taobao's video SDK, not served): keeps the callbacks registered
// for orientation changes of an activity; no sensor reports a change here.
package com.taobao.taobaoavsdk.widget.extra;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OrientationHelper {
    private final List<CanvasCallback> callbacks = new CopyOnWriteArrayList<>();

    public interface CanvasCallback {
    }

    public OrientationHelper(Activity activity) {
    }

    public void register(CanvasCallback callback) {
        callbacks.add(callback);
    }

    public void unregister(CanvasCallback callback) {
        callbacks.remove(callback);
    }
}
