/*
 * Reacts to the start and end of the rebound animation built by ReboundRunnable by moving the
 * owning layout's refresh state and clearing its animator reference.
 */
package com.ralrotix.web.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smartrefresh.layout.constant.RefreshState;

class ReboundAnimatorListener extends AnimatorListenerAdapter {

    final ReboundRunnable runnable;

    ReboundAnimatorListener(ReboundRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Clearing the reference means autoRefreshFinish finds nothing to cancel on its next call.
        runnable.layout.reboundAnimator = null;
        // With isRefresh true, a pending ReleaseToRefresh is stepped back to PullDownToRefresh;
        // otherwise the state is forced to ReleaseToRefresh. overSpinner then settles the header
        // from whichever state results.
        if (runnable.isRefresh) {
            if (runnable.layout.mState == RefreshState.ReleaseToRefresh) {
                runnable.layout.mKernel.setState(RefreshState.PullDownToRefresh);
            }
        } else {
            if (runnable.layout.mState != RefreshState.ReleaseToRefresh) {
                runnable.layout.mKernel.setState(RefreshState.ReleaseToRefresh);
            }
        }

        runnable.layout.overSpinner();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Puts the last touch X at the horizontal centre before entering PullDownToRefresh, e.g.
        // 540 for a layout 1080 pixels wide.
        runnable.layout.mLastTouchX = runnable.layout.getMeasuredWidth() / 2;
        runnable.layout.mKernel.setState(RefreshState.PullDownToRefresh);
    }
}
