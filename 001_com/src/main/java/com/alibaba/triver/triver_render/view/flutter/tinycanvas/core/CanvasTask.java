/*
 * Base type for canvas tasks. Its nested ResultTask is a Runnable with a no-op run; subclasses
 * supply onResult.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.core;

public abstract class CanvasTask {
    public static abstract class ResultTask implements Runnable{
        public abstract void onResult(Object result);
        @Override
        public void run() {
        }
    }

}
