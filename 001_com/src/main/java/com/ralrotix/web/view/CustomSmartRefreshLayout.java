/*
 * Extends the refresh layout so code can open the header to a chosen fraction of its height. The
 * work is done by ReboundRunnable and its two listeners, which reach into the layout's protected
 * state from the same package. Touch events are only logged before the normal handling runs.
 */
package com.ralrotix.web.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.log.util.Logger;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class CustomSmartRefreshLayout extends SmartRefreshLayout {

    public CustomSmartRefreshLayout(Context context) {
        super(context);
    }

    public CustomSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    /**
     * Returns false and does nothing unless the layout is idle and refresh is enabled. Otherwise
     * it cancels any running rebound and starts a new one, either now or after durationToOpen ms.
     * manualOperation becomes the runnable's isRefresh flag.
     */
    public boolean autoRefreshFinish(int durationToOpen, final int duration, final float rate, final boolean manualOperation) {
        if (mState != RefreshState.None || !isEnableRefreshOrLoadMore(mEnableRefresh)) {
            return false;
        }
        if (reboundAnimator != null) {
            reboundAnimator.cancel();
        }
        Runnable runnable = new ReboundRunnable(this, rate, duration, manualOperation);
        if (durationToOpen > 0) {
            // A placeholder animator is stored during the delay, and ReboundRunnable replaces it
            // when it runs.
            reboundAnimator = new ValueAnimator();
            postDelayed(runnable, durationToOpen);
        } else {
            runnable.run();
        }
        return true;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Logger.e("onTouchEvent" + event.getAction() + " ;;;  " + event.getX());
        return super.onTouchEvent(event);
    }

}
