/*
 * Counts a number of seconds down to zero and shows what is left as days, hours, minutes and
 * seconds. A Timer thread sends an empty message every second to a Handler bound to the thread
 * that created the view, so the text views are updated on that thread. setDownTime, or a reattach
 * with time left, starts the timer; reaching zero or detaching stops it.
 */
package com.ralrotix.mall.detail.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.mall.R;

import app.log.util.Logger;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 清零倒计时
 */
public class ZeroCountDownView extends FrameLayout {

    private TextView dayText, hourText, minText, secText;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The zero check runs before the decrement, so the tick that finds 0 stops the timer
            // and leaves the last shown time in place.
            if (downTime == 0) {
                stop();
                Logger.i("timer", "倒计时停止；；；");
                return;
            }

            // The first tick fires at once, so the display starts one second below the value
            // passed to setDownTime.
            downTime--;
            long[] splitTime = splitTime(downTime);
            if (splitTime[0] >= 1) {

                dayText.setText("新人福利，请在 ".concat(String.valueOf(splitTime[0])).concat("天"));
            } else {

                dayText.setText("新人福利，请在");
            }
            hourText.setText(formatTwoDigits(splitTime[1]));
            minText.setText(formatTwoDigits(splitTime[2]));
            secText.setText(formatTwoDigits(splitTime[3]));

        }
    };

    private Timer timer;
    private long downTime;

    public ZeroCountDownView(@NonNull Context context) {
        this(context, null);
    }

    public ZeroCountDownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_zero_countdown, this, true);
        dayText = findViewById(R.id.zero_day);
        hourText = findViewById(R.id.zero_hour);
        minText = findViewById(R.id.zero_min);
        secText = findViewById(R.id.zero_sec);


    }

    /**
     * 拆分时间
     *
     * @param time 总的秒数
     * @return 天、时、分、秒
     */
    private long[] splitTime(long time) {
        // Example: 90061 s gives 1 day, 25 - 24 = 1 hour, 1501 - 1440 - 60 = 1 minute and 1
        // second.
        long days = time / 24 / 60 / 60;
        long hours = time / 60 / 60 - 24 * days;
        long mins = time / 60 - 24 * 60 * days - 60 * hours;
        long sec = time - 24 * 60 * 60 * days - 60 * 60 * hours - 60 * mins;
        long[] sums = new long[4];
        sums[0] = days;
        sums[1] = hours;
        sums[2] = mins;
        sums[3] = sec;
        return sums;
    }

    private String formatTwoDigits(long num) {
        // Pads to two digits, e.g. 5 becomes "05".
        return String.format("%02d", num);
    }


    private void startTimer() {
        // Only one Timer runs at a time; calling setDownTime while it runs just resets the count.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {

                    handler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }

    /**
     * @param time 设置倒计时的时间
     */
    public void setDownTime(long time) {
        downTime = time;
        startTimer();
    }

    /**
     * 时间耗尽的话，停止timer
     */
    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (downTime > 0) {
            startTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
        // Drops ticks that are already queued, so none of them updates the view after it leaves
        // the window.
        handler.removeCallbacksAndMessages(null);
    }
}
