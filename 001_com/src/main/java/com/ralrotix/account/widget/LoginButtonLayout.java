/*
 * A login action area with two exclusive states: a phone-number button that shows a progress bar
 * when tapped, and a verification-code row with a send button and a seconds countdown. changeStyle
 * switches between the states and, in code mode, starts the countdown. The countdown is a Runnable
 * reposted every second on a Handler created with the view, and it shares the countdown field with
 * resetCountdown. Taps are forwarded to the OnLoginListener and reported to the Sensors Data click
 * tracker.
 */
package com.ralrotix.account.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.account.R;

public class LoginButtonLayout extends FrameLayout {

    private LinearLayout phoneNumberLayout;
    private LinearLayout verifyCodeLayout;
    private TextView verifyTextView;
    private TextView sendView;
    private ProgressBar loadingBar;
    /**
     * Seconds left; it shows from 30 down to 1 and is set back to 30 when the countdown finishes.
     */
    private int countdown = 30;
    private TextView timeView;
    /**
     * Built with the no-argument constructor in initViews, so it runs the ticks on the Looper of
     * the thread that created the view.
     */
    private Handler handler;
    private Runnable countdownTask;
    private OnLoginListener listener;

    public LoginButtonLayout(Context context) {
        super(context);
        initViews();
    }

    public LoginButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LoginButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    /**
     * Gives the countdown its running look: send disabled and the timer visible with the current
     * value, for example "(30)" on the first tick.
     */
    private void refreshCountdown() {
        if (sendView.isEnabled()) {
            sendView.setEnabled(false);
        }
        if (timeView.getVisibility() == GONE) {
            timeView.setVisibility(VISIBLE);
        }
        timeView.setText("(" + countdown + ")");
    }

    private void initViews() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.login_button_layout, this);
        phoneNumberLayout = view.findViewById(R.id.ll_phone_number);
        verifyCodeLayout = view.findViewById(R.id.ll_verify_code);
        loadingBar = view.findViewById(R.id.pb_loading);
        verifyTextView = view.findViewById(R.id.tv_verify);
        sendView = view.findViewById(R.id.tv_send);
        timeView = view.findViewById(R.id.tv_time);
        // Starts disabled; enableNumberLayout turns it on.
        phoneNumberLayout.setEnabled(false);
        loadingBar.setVisibility(GONE);
        phoneNumberLayout.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The progress bar stays visible until changeStyle hides it.
                loadingBar.setVisibility(VISIBLE);
                if (listener != null) {
                    listener.onPhoneNumberClicked();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        verifyCodeLayout.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A disabled send view means a countdown is running, so repeated taps neither
                // request a new code nor restart the timer.
                if (listener != null && sendView.isEnabled()) {
                    listener.onVerifyCodeRequested();
                    if (handler != null) {
                        // Removing first keeps a single chain of ticks when a tap restarts the
                        // countdown.
                        handler.removeCallbacks(countdownTask);
                        handler.post(countdownTask);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        handler = new Handler();
        countdownTask = new Runnable() {
            @Override
            public void run() {
                // Trace: the first run shows "(30)" and leaves 29, and so on until "(1)" leaves 0.
                // The next run, about 30 seconds after the start, resets the countdown and posts
                // no further tick.
                if (countdown <= 0) {
                    resetCountdown();
                    return;
                }
                refreshCountdown();
                //每隔1000 ms
                if (handler != null) {
                    handler.postDelayed(countdownTask, 1000);
                }
                countdown--;
            }
        };

    }

    private void resetCountdown() {
        countdown = 30;
        sendView.setEnabled(true);
        timeView.setVisibility(GONE);
    }

    public void changeStyle(boolean show) {
        loadingBar.setVisibility(GONE);
        if (show) {
            phoneNumberLayout.setVisibility(VISIBLE);
            verifyCodeLayout.setVisibility(GONE);
        } else {
            phoneNumberLayout.setVisibility(GONE);
            verifyCodeLayout.setVisibility(VISIBLE);
            if (handler != null) {
                handler.post(countdownTask);
            }
        }
    }


    public void enableNumberLayout(boolean enable) {
        phoneNumberLayout.setEnabled(enable);
        verifyTextView.setEnabled(enable);
    }

    public OnLoginListener getListener() {
        return listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropping all pending ticks stops reposting after detach, and the listener is cleared, so
        // a view attached again needs setListener before taps are forwarded.
        if (handler != null) {
            //移除该handler的所有回调和消息
            handler.removeCallbacksAndMessages(null);
        }
        if (listener != null) {
            listener = null;
        }
        super.onDetachedFromWindow();
    }

    public void setListener(OnLoginListener listener) {
        this.listener = listener;
    }

    public interface OnLoginListener {

        void onVerifyCodeRequested();

        void onPhoneNumberClicked();
    }

}
