/*
 * Passes each animated integer to the layout kernel's moveSpinner, so the header follows the
 * rebound animation frame by frame.
 */
package com.ralrotix.web.view;

import android.animation.ValueAnimator;

class ReboundUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final ReboundRunnable runnable;


    ReboundUpdateListener(ReboundRunnable runnable) {
        this.runnable = runnable;

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        runnable.layout.mKernel.moveSpinner((Integer) animation.getAnimatedValue(), true);
    }
}
