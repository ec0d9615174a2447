/*
 * A button that counts down 60 seconds before a code can be requested again. refreshTime disables
 * it and starts a background thread that posts a message each second to a main-looper handler. The
 * handler writes the remaining time into the text and, at zero, re-enables the button and notifies
 * the listener. resetState stops the countdown early. cleanUp also detaches the handler and
 * listener, so the thread sends nothing more and exits after its current sleep.
 */
package com.ralrotix.base.widge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.ralrotix.base.R;

public class VerifyCodeButton extends androidx.appcompat.widget.AppCompatButton {
    private static final int COUNTDOWN_SECONDS = 60;
    /**
     * Read by the timer thread and decremented on the main thread by each tick message.
     */
    private volatile int remainingSeconds = COUNTDOWN_SECONDS;
    private static final int MSG_TICK=0x01;
    private static final int MSG_FINISH=0x02;
    private volatile boolean counting;
    /**
     * Set to true only when a countdown runs out. refreshTime and resetState clear it.
     */
    private boolean timedOut = false;
    private Thread timerThread;

    public VerifyCodeButton(Context context) {
        super(context);
    }

    public VerifyCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void cleanUp() {
        counting = false;
        timeListener = null;
        mHandler = null;
    }

    public ITimeListener getTimeListener() {
        return timeListener;
    }

    public boolean isTimeOut() {
        return timedOut;
    }

    /**
     * Each loop pass posts a tick while seconds remain; otherwise it stops counting and posts
     * finish, then sleeps one second. Starting from 60, about sixty ticks show 60 down to 1 before
     * the finish message arrives.
     */
    private Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            while (counting) {
                if (remainingSeconds > 0) {

                    if (mHandler != null) {
                        //倒数1秒
                        mHandler.sendEmptyMessage(MSG_TICK);
                    }

                } else {
                    counting = false;
                    if(mHandler!=null){
                        //倒数结束，恢复按钮状态
                        mHandler.sendEmptyMessage(MSG_FINISH);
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

    /**
     * 刷新验证码获取时间
     */
    public void refreshTime() {
        setEnabled(false);
        counting = true;
        timedOut = false;
        remainingSeconds = COUNTDOWN_SECONDS;

        // If the thread is still alive, it picks up the reset counter on its next pass, so
        // repeated calls never start a second thread.
        if (timerThread == null || !timerThread.isAlive()) {
            timerThread = new Thread(timerTask);
            timerThread.start();
        }
    }

    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case MSG_TICK:
                    // The current value is shown first and then decremented.
                    setText(String.format(getContext().getString(R.string.account_resend_verify_code_time), remainingSeconds--));

                    break;
                case MSG_FINISH:
                    timedOut = true;
                    setEnabled(true);
                    setText(R.string.account_resend_verify_code);
                    // Restores the counter so the next start counts from 60 again.
                    remainingSeconds = COUNTDOWN_SECONDS;
                    if (timeListener != null) {
                        timeListener.onFinished();
                    }

                    break;
            }
        }
    };


    /**
     * Clearing the flag ends the timer loop after its current sleep. No finish message is sent, so
     * the listener is not called.
     */
    public void resetState(String string) {
        counting = false;
        remainingSeconds = COUNTDOWN_SECONDS;
        setEnabled(true);
        setText(string);
        timedOut = false;
    }

    private ITimeListener timeListener;

    public void setIsTimeOut(boolean isTimeOut) {
        timedOut = isTimeOut;
    }

    public void setTimeListener(ITimeListener l) {
        timeListener = l;
    }



    public interface ITimeListener {
        void onFinished();
    }
}
