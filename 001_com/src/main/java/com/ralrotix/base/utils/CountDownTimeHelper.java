package com.ralrotix.base.utils;

import android.os.CountDownTimer;

/**
 * 秒级倒计时：每个间隔回调剩余秒数，结束回调 finish
 */
public class CountDownTimeHelper {

    private final CountDownTimer timer;

    private OnFinishListener listener;

    /**
     * @param totalSeconds    总秒数
     * @param intervalSeconds 回调间隔秒数
     */
    public CountDownTimeHelper(int totalSeconds, int intervalSeconds) {
        timer = new CountDownTimer(totalSeconds * 1000L, intervalSeconds * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onCallBack(String.valueOf((millisUntilFinished + 999) / 1000));
                }
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.finish();
                }
            }
        };
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.listener = listener;
    }

    public void start() {
        timer.start();
    }

    public void stop() {
        timer.cancel();
    }

    public interface OnFinishListener {
        void finish();

        void onCallBack(String time);
    }
}
