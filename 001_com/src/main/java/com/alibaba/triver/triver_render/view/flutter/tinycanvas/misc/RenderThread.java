/*
 * Runs canvas work on one dedicated HandlerThread and, once started, drives registered
 * CanvasCallback objects once per display frame through that thread's Choreographer. start must
 * come before any posting, because the post methods drop work while the thread is not alive. Frame
 * delivery is gated by the running flag, which is written in runnables sent through
 * runOnRenderThread. The callback list is guarded by callbackLock so other threads can add or
 * remove callbacks while frames run. runAndWait adds a bounded blocking call using a lock and
 * condition, and shutdown clears callbacks, stops frames and queues the looper quit.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.misc;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Choreographer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class RenderThread extends RenderThreadProxy {
    private HandlerThread thread;
    private Handler handler;
    private String name;
    private String tag;
    private Lock lock;
    private Condition condition;
    private int awaitTimeoutMs;
    private List<CanvasCallback> callbacks;
    private Choreographer.FrameCallback frameCallback;
    /**
     * When false, doFrame returns without re-posting itself, which ends the frame loop.
     */
    private boolean running = false;
    private final Object callbackLock = new Object();

    /**
     * The default name is CRT_ followed by the hash code, for example CRT_12345.
     */
    public RenderThread() {
        init("CRT_" + String.valueOf(this.hashCode()));
    }

    private void startFrames() {
        // The frame callback is created once and reused. Choreographer.FrameCallback needs API 16,
        // so no frames are driven on older devices.
        if (this.frameCallback == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.frameCallback = new Choreographer.FrameCallback() {
                @Override
                public void doFrame(long frameTimeNanos) {
                    if (!RenderThread.this.running) {
                        return;
                    }

                    // Holding callbackLock keeps other threads from changing the list while it is
                    // walked.
                    synchronized (callbackLock) {
                        // 调用外层关注的帧同步回调
                        for (CanvasCallback cb : callbacks) {
                            cb.onFrame();
                        }
                    }

                    // Re-posting from inside doFrame asks for exactly one more call on the next
                    // frame, keeping the loop going.
                    Choreographer.getInstance().postFrameCallback(frameCallback);
                }
            };
        }
        // Posted to the render thread because Choreographer.getInstance returns the calling
        // thread's Choreographer and needs that thread's Looper.
        this.runOnRenderThread(new Runnable() {
            @Override
            public void run() {
                RenderThread.this.running = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Choreographer.getInstance().postFrameCallback(frameCallback);
                }
            }
        });
    }

    private void stopFrames() {
        this.runOnRenderThread(new Runnable() {
            @Override
            public void run() {
                RenderThread.this.running = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Choreographer.getInstance().removeFrameCallback(frameCallback);
                }
            }
        });
    }

    /**
     * done is a one-element array so the waiter and the anonymous task share a mutable flag. It is
     * set under the lock before signalAll, so a waiter that checks after the signal still sees it.
     */
    private void signalWaiter(boolean[] done) {
        try {
            lock.lock();
            done[0] = true;
            condition.signalAll();
        } finally {
            lock.unlock();
        }
    }

    private void awaitSignal(boolean[] done) {
        try {
            lock.lock();
            // The wait is capped in total: awaitNanos returns the time left, so a spurious wakeup
            // loops without extending the budget. For example, 2000 ms becomes 2,000,000,000 ns.
            long remaining = TimeUnit.MILLISECONDS.toNanos(awaitTimeoutMs);
            while (!done[0] && remaining > 0) {
                remaining = condition.awaitNanos(remaining);
            }
        } catch (InterruptedException e) {
            /* 忽略中断 */
        } finally {
            lock.unlock();
        }
    }

    private void init(String name) {
        // Upper bound for how long runAndWait blocks.
        this.awaitTimeoutMs = 2000;
        this.name = name;
        this.lock = new ReentrantLock();
        this.condition = this.lock.newCondition();
        this.callbacks = new ArrayList<CanvasCallback>();
        // The thread is created here but not started. start launches it.
        this.thread = new HandlerThread(name);
    }

    public void start() {
        // A second call is a no-op while the thread is alive. Once the thread has ended, isAlive
        // is false, and Thread.start throws IllegalThreadStateException because a thread can start
        // only once.
        if (!thread.isAlive()) {
            thread.start();
            // getLooper blocks until the new thread has prepared its looper, so handler exists
            // before startFrames posts to it.
            handler = new Handler(thread.getLooper());
            startFrames();
        }
    }

    @Override
    public boolean isOnRenderThread() {
        if (Looper.myLooper() == thread.getLooper()) {
            return true;
        }
        return false;
    }

    public void shutdown() {
        try {
            // Order matters: callbacks are cleared so no frame reaches them, then the frame stop
            // is queued, then the quit is queued behind it so the looper still runs the stop.
            this.clearCallbacks();
            this.stopFrames();
            this.postToRenderThread(new Runnable() {
                @Override
                public void run() {
                    // quitSafely, available from API 18, lets messages that are already due
                    // finish. Older devices use quit.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        thread.quitSafely();
                    } else {
                        thread.quit();
                    }

                    String message = "CanvasRenderThread quit:" + this;
                }
            });
        } catch (Exception e) {
            /* 销毁失败，可以不用处理 */
        }
    }

    public String getName() {
        return name;
    }

    public void setTag(String value) {
        this.tag = value;
    }

    public String getTag() {
        return this.tag;
    }

    public void addCallback(CanvasCallback callback) {
        synchronized (this.callbackLock) {
            // Duplicates (by equals) are ignored, so a callback gets at most one onFrame per
            // frame.
            if (callbacks.indexOf(callback) < 0) {
                callbacks.add(callback);
            }
        }
    }

    public void removeCallback(CanvasCallback callback) {
        synchronized (this.callbackLock) {
            callbacks.remove(callback);
        }
    }

    /**
     * Same setup as the default constructor, but the caller chooses the thread name.
     */
    public RenderThread(final String name) {
        this.init(name);
    }

    /**
     * 清空需要驱动的渲染帧同步回调。
     */
    public void clearCallbacks() {
        synchronized (this.callbackLock) {
            this.callbacks.clear();
        }
    }

    /**
     * 将任务插到渲染线程队列的最前面。
     */
    public void postFront(final Runnable runnable) {
        // Jumps ahead of every queued task, including pending frame start or stop runnables.
        if (!thread.isAlive()) {
            return;
        }
        if (null != handler) {
            handler.postAtFrontOfQueue(runnable);
        }
    }

    /**
     * 根据tag移除帧回调，并调用被移除回调的{@link CanvasCallback#onRemove()}。
     */
    public void removeCallbacksByTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }

        // Matches are collected and removed after the loop, because removing from the ArrayList
        // while iterating it would throw ConcurrentModificationException. onRemove runs while
        // callbackLock is held.
        synchronized (this.callbackLock) {
            List<CanvasCallback> removeList = new ArrayList<CanvasCallback>();
            for (CanvasCallback cb : callbacks) {
                if (TextUtils.equals(tag, cb.getTag())) {
                    cb.onRemove();
                    removeList.add(cb);
                }
            }
            callbacks.removeAll(removeList);
        }
    }

    /**
     * 在渲染线程执行任务，并等待其完成，最多等待awaitTimeoutMs毫秒。
     */
    public void runAndWait(final Runnable runnable) {
        // When called on the render thread, the task runs inline and done is already true, so no
        // wait happens. If the task throws or takes longer than awaitTimeoutMs, this returns after
        // the timeout while the task may still run. If the thread is not alive, the task is
        // dropped and the caller waits the full timeout.
        final boolean[] done = new boolean[1];
        this.runOnRenderThread(new Runnable() {
            @Override
            public void run() {
                runnable.run();
                signalWaiter(done);
            }
        });
        this.awaitSignal(done);
    }

    public void postDelayed(final Runnable runnable, long delayMillis) {
        if (!thread.isAlive()) {
            return;
        }
        if (null != handler) {
            handler.postDelayed(runnable, delayMillis);
        }
    }

    @Override
    public void postToRenderThread(final Runnable runnable) {
        // Work posted before start, or after the thread has ended, is dropped without notice.
        if (!thread.isAlive()) {
            return;
        }
        handler.post(runnable);
    }

    /**
     * Implemented by frame consumers. getTag groups callbacks for removeCallbacksByTag, and within
     * this class onRemove is called only from that method.
     */
    public interface CanvasCallback {
        void onFrame();

        void onRemove();

        String getTag();
    }
}
