package com.ralrotix.mall.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ralrotix.base.utils.CountDownTimeHelper;

import java.util.Locale;

/**
 * 精确到 0.1 秒的倒计时（时:分:秒.毫秒），结束时回调 finish()
 */
public class CountDownMillsView extends AppCompatTextView {

    private static final long INTERVAL = 100L;

    private CountDownTimer timer;
    private CountDownTimeHelper.OnFinishListener listener;

    public CountDownMillsView(Context context) {
        super(context);
    }

    public CountDownMillsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(CountDownTimeHelper.OnFinishListener listener) {
        this.listener = listener;
    }

    /**
     * @param seconds 剩余秒数
     */
    public void setStartTime(long seconds) {
        stop();
        setText(format(seconds * 1000L));
        timer = new CountDownTimer(seconds * 1000L, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                String text = format(millisUntilFinished);
                setText(text);
                if (listener != null) {
                    listener.onCallBack(String.valueOf((millisUntilFinished + 999) / 1000));
                }
            }

            @Override
            public void onFinish() {
                setText(format(0));
                if (listener != null) {
                    listener.finish();
                }
            }
        };
        timer.start();
    }

    static String format(long millis) {
        long hours = millis / 3600000L;
        long minutes = millis / 60000L % 60;
        long seconds = millis / 1000L % 60;
        long tenth = millis / 100L % 10;
        return String.format(Locale.CHINA, "%02d:%02d:%02d.%d", hours, minutes, seconds, tenth);
    }

    private void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void onDestroy() {
        stop();
        listener = null;
    }
}
