/*
 * Label for a verification-code button that counts down from 60 seconds. refreshTime starts a
 * background thread that posts a tick to a main-looper Handler once a second. The handler shows
 * the current count and decrements remainingSeconds. When the thread sees zero, it posts a finish
 * message that restores the idle label, sets timeOut and notifies the listener. resetState and
 * cleanUp stop the loop by clearing running.
 */
package com.ralrotix.base.widge;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class NewVerifyCodeTv extends androidx.appcompat.widget.AppCompatTextView {
    private static final int TOTAL_SECONDS = 60;
    /**
     * Volatile because the worker thread reads it while the main thread decrements and resets it.
     */
    private volatile int remainingSeconds = TOTAL_SECONDS;
    private volatile boolean running;
    private Thread timerThread;
    private ITimeListener timeListener;
    private boolean timeOut = false;
    private static final int WHAT_TICK = 1;
    private static final int WHAT_FINISH = 2;
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_TICK:
                    // Shows the value first and then decrements it, so the label runs from 60s
                    // down to 1s before the finish message arrives.
                    setText(String.valueOf(remainingSeconds--) + "s");
                    setTextColor(Color.parseColor("#BBBBBB"));
                    break;
                case WHAT_FINISH:
                    timeOut = true;
                    setText("获取验证码");
                    setTextColor(Color.parseColor("#EC513D"));
                    remainingSeconds = TOTAL_SECONDS;
                    if (timeListener != null) {
                        timeListener.onTimeout();
                    }
                    break;
            }
        }
    };
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // Each pass sleeps one second after posting, so ticks come about a second apart. The
            // loop ends when running is cleared elsewhere, or right after it posts the finish
            // message.
            while (running) {
                if (remainingSeconds > 0) {
                    if (null != handler) {
                        handler.sendEmptyMessage(WHAT_TICK);
                    }

                } else {
                    running = false;
                    if (null != handler) {
                        handler.sendEmptyMessage(WHAT_FINISH);
                    }
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public NewVerifyCodeTv(Context context) {
        super(context);
    }

    /**
     * Stops the loop at its next check and drops the listener and handler, so no tick or finish
     * message is posted afterward.
     */
    public void cleanUp() {
        running = false;
        timeListener = null;
        handler = null;
    }

    public ITimeListener getTimeListener() {
        return timeListener;
    }

    public boolean isTimeOut() {
        return timeOut;
    }

    /**
     * Restarts from 60. A new thread starts only when none is alive, so calling this mid-count
     * just resets the count while the running loop carries on.
     */
    public void refreshTime() {
        running = true;
        timeOut = false;
        remainingSeconds = TOTAL_SECONDS;
        if (timerThread == null || !timerThread.isAlive()) {
            timerThread = new Thread(timerRunnable);
            timerThread.start();
        }
    }

    /**
     * Stops the countdown and shows content in the idle color with the count back at 60. Unlike a
     * finish, it sets timeOut to false and does not call the listener.
     */
    public void resetState(String content) {
        this.running = false;
        this.remainingSeconds = TOTAL_SECONDS;
        setTextColor(Color.parseColor("#EC513D"));
        setText(content);
        timeOut = false;
    }
    public interface ITimeListener {
        void onTimeout();
    }

    public void setIsTimeOut(boolean timeOut) {
        this.timeOut = timeOut;
    }

    public void setTimeListener(ITimeListener timeListener) {
        this.timeListener = timeListener;
    }

    public NewVerifyCodeTv(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
