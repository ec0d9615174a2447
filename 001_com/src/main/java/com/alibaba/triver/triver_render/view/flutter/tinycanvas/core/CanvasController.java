/*
 * Wraps a CanvasEngine taken from a CanvasConfig and resizes it to the config's size when the two
 * differ. It forwards size queries, resizing and destruction to that engine.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.core;

public class CanvasController extends CanvasTask{

    private CanvasEngine engine;


    public CanvasController(CanvasConfig config) {
        this.engine = config.engine;
        // The engine's size is the proxy's stored width and height, which start at 0. So a 0×0
        // config skips the resize, and a 300×150 config triggers one.
        if(engine.getWidth() != config.width || engine.getHeight() != config.height) {
            engine.getNativeHandle();
            engine.resize(config.width, config.height);
        }
    }

    private void releaseEngine() {
        if(engine != null) {
            engine.destroy();
        }
    }

    /**
     * CanvasEngine.destroy hands the actual release to TinyUtils.runOnMainThread, so the release
     * may not have happened when this returns.
     */
    public void destroy() {
        releaseEngine();
    }

    public int getWidth() {
        return engine == null? 0: engine.getWidth();
    }

    public int getHeight() {
        return engine == null? 0: engine.getHeight();
    }

    public CanvasEngine getEngine() {
        return engine;
    }

    public void resize(int width, int height) {
        if(engine != null) {
            engine.resize(width, height);
        }
    }

}
