/*
 * Base for render threads: subclasses report whether the caller is on the render thread and how to
 * post work. runOnRenderThread uses that to run work inline or queue it.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc;

public abstract class RenderThreadProxy {

	public abstract boolean isOnRenderThread();
	public abstract void postToRenderThread(Runnable runnable);

	/**
	 * Runs the native task behind nativePtr on the render thread through the native helper.
	 */
	public void execNative(final long nativePtr) {
		runOnRenderThread(new Runnable() {
			@Override
			public void run() {
				nExecNativeRunnable(nativePtr);
			}
		});
	}

	public void runOnRenderThread(Runnable runnable) {
		// Running inline on the render thread avoids queueing behind tasks already posted.
		if (isOnRenderThread()) {
			runnable.run();
		} else {
			postToRenderThread(runnable);
		}
	}

	public void release() {

	}

	private native static void nExecNativeRunnable(long intptr);
}
