/*
 * Two pairs of show and hide animations. The first pair runs a TranslateAnimation and toggles
 * visibility, and each returns early when the view is already in the target state. The second pair
 * animates the view's layout height between 0 and the dimen_420 pixel size, with slide-in also
 * moving the view down from -200px. Slide-in shows the parent first; slide-out hides it at the end
 * and reports start and end through OnAnimationListener.
 */
package com.ralrotix.base.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import app.log.util.Logger;

import com.ralrotix.base.R;

public class AnimationUtil {
    public static void slideIn(View view, float startX, float endX, float startY, float endY, long duration) {
        //如果已经显示，则取消
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }

        // Made visible before the animation starts so the translation can be seen.
        view.setVisibility(View.VISIBLE);

        Animation show_animation = new TranslateAnimation(startX, endX, startY, endY);
        show_animation.setDuration(duration);
        view.startAnimation(show_animation);
    }

    public static void slideOut(View view, float startX, float endX, float startY, float endY, long duration) {
        //如果已经隐藏，则取消
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        Animation hide_animation = new TranslateAnimation(startX, endX, startY, endY);
        hide_animation.setDuration(duration);
        view.startAnimation(hide_animation);
        // Set to GONE straight after starting, not when the animation ends.
        view.setVisibility(View.GONE);
    }

    public static void slideIn(final View view, final View parent, final View close) {
        // The parent is shown first so the child is visible while it grows.
        parent.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", -200f, 0f);
        animator.setDuration(200);
        ValueAnimator animator2 = ValueAnimator.ofFloat(0f, 1f);
        // Pixel size of the dimen resource, used as the final height despite the variable name.
        final int originWidth = view.getResources().getDimensionPixelOffset(R.dimen.dimen_420);
        animator2.setDuration(400);
        animator2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // close is disabled while the height animates and re-enabled at the end, so it
                // cannot be pressed mid-animation.
                close.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationStart(animation);
                close.setEnabled(true);
            }
        });
        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Height grows in step with the fraction: if the dimension is 420px, a fraction of
                // 0.5 gives 210.
                int newHeight = (int) (originWidth * animation.getAnimatedFraction());
                Logger.log(newHeight);
                layoutParams.height = newHeight;
                view.setLayoutParams(layoutParams);
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        // Both run together: the 200ms slide ends before the 400ms height growth.
        animatorSet.play(animator2).with(animator);
        animatorSet.start();
    }

    public static void slideOut(final View view, final View parent, final OnAnimationListener l) {
        ValueAnimator animator2 = ValueAnimator.ofFloat(1f);
        final int originWidth = view.getResources().getDimensionPixelOffset(R.dimen.dimen_420);
        animator2.setDuration(200);
        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Shrinks over 200ms: with 420px, a fraction of 0.25 gives 315, reaching 0 at the
                // end.
                int newHeight = (int) (originWidth * (1 - animation.getAnimatedFraction()));
                Logger.log(newHeight);
                layoutParams.height = newHeight;
                view.setLayoutParams(layoutParams);
            }
        });
        animator2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The parent is hidden only once the height reaches 0, then the listener is told.
                parent.setVisibility(View.GONE);
                // The listener is optional; null skips both callbacks.
                if (l != null) {
                    l.onAnimEnd();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (l != null) {
                    l.onAniStart();
                }
            }
        });
        animator2.start();
    }

    /**
     * Called as onAniStart when slide-out begins, then onAnimEnd after the parent is hidden.
     */
    public interface OnAnimationListener {
        void onAnimEnd();

        void onAniStart();
    }
}
