/*
 * Holds the settings for one programmatic header rebound. When run, it builds and starts a
 * decelerating animator on the layout and wires in the update and end listeners, which move the
 * spinner and settle the state.
 */
package com.ralrotix.web.view;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

class ReboundRunnable implements Runnable {
    /**
     * Animates the header from the current spinner position to rate * header height.
     */
    final CustomSmartRefreshLayout layout;
    final float rate;
    final int duration;
    final boolean isRefresh;

    ReboundRunnable(CustomSmartRefreshLayout layout, float rate, int duration, boolean isRefresh) {
        this.layout = layout;
        this.rate = rate;
        this.duration = duration;
        this.isRefresh = isRefresh;
    }

    @Override
    public void run() {

        // Example: with mSpinner 0, mHeaderHeight 200 and rate 1.5 the values run from 0 to 300. A
        // fractional product is truncated toward zero by the int cast.
        layout.reboundAnimator = ValueAnimator.ofInt(layout.mSpinner, (int) (layout.mHeaderHeight * rate));
        layout.reboundAnimator.setDuration(duration);
        layout.reboundAnimator.setInterpolator(new DecelerateInterpolator());
        layout.reboundAnimator.addUpdateListener(new ReboundUpdateListener(this));
        layout.reboundAnimator.addListener(new ReboundAnimatorListener(this));
        layout.reboundAnimator.start();
    }


}
