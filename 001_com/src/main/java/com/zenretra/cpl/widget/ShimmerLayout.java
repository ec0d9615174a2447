/*
 * Draws a translucent circle that grows from the centre of the layout over its children, repeating
 * every 900 ms while its alpha fades. startShimmer captures the centre and a maximum radius from
 * the laid-out size, then starts a cached AnimatorSet whose two value animators write
 * currentRadius and the paint alpha. Each radius update calls invalidate, and dispatchDraw paints
 * the circle from those fields. Window detach cancels the same set, and a later reattach restarts
 * it once the shimmer has been started.
 */
package com.zenretra.cpl.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

public class ShimmerLayout extends RelativeLayout {

    /**
     * Holds the latest pre-draw retry that startShimmer registers while the view has no width yet;
     * the listener removes itself when it fires.
     */
    ViewTreeObserver.OnPreDrawListener preDrawListener;

    /**
     * Set once the animation has been started; it keeps startShimmer from starting it again and
     * tells onAttachedToWindow whether to resume.
     */
    boolean started;

    /**
     * dispatchDraw paints the circle only while this is true; it starts false so nothing extra is
     * drawn before startShimmer.
     */
    boolean shimmerVisible = false;

    int rippleWidth=50;
    /**
     * Radius in pixels written by the radius animator on each frame and read by dispatchDraw; set
     * back to 0 at each repeat.
     */
    private int currentRadius = 0;
    private int measuredWidth;
    private int measuredHeight;

    private int centerX;
    private int centerY;

    private int maxRadius;
    AnimatorSet animatorSet;

    private int step;

    private Paint ripplePaint;

    public ShimmerLayout(Context context) {
        super(context);
        initPaint();
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }


    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ShimmerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }


    /**
     * Called by every constructor. Clearing the will-not-draw flag makes the layout take part in
     * drawing; the paint starts as white at alpha 128 of 255, so roughly half transparent.
     */
    private void initPaint() {
        ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setWillNotDraw(false);
        ripplePaint.setColor(Color.WHITE);
        ripplePaint.setAlpha(128);

    }

     /**
      * Paint.setColor also replaces the alpha with the colour's own, but while the animation runs
      * the alpha animator overwrites it on every frame.
      */
     public void setRippleColor(int color) {
                 ripplePaint.setColor(color);
         }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detach cancels the set, so isStarted is false again on reattach; started shows the
        // shimmer was requested, so it resumes here.
        if (started && animatorSet != null && !animatorSet.isStarted()) {
            animatorSet.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animatorSet != null) {
            // Stops the infinitely repeating animators so they stop invalidating a view that has
            // left its window.
            animatorSet.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Show shimmer animation
     */
    public final void startShimmer() {
        if (!started) {
            // A width of 0 means no layout has happened yet, so the centre and radius cannot be
            // computed.
            if (getWidth() == 0) {

                // Not laid out yet: retry right before the first draw
                preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removed before retrying so this listener fires only once; returning true
                        // lets the pending draw go ahead.
                        getViewTreeObserver().removeOnPreDrawListener(this);
                        startShimmer();
                        return true;
                    }
                };
                getViewTreeObserver().addOnPreDrawListener(preDrawListener);
                return;
            }

            centerX = getWidth() / 2;
            centerY = getHeight() / 2;

            measuredWidth = getMeasuredWidth();
            measuredHeight = getMeasuredHeight();

            // Half the larger side plus 20 px lets the circle reach past the edges; e.g. a 300 by
            // 200 view gives 300 / 2 + 20 = 170.
            maxRadius = (Math.max(measuredWidth, measuredHeight) / 2) + 20;

            currentRadius = 0;
            shimmerVisible = true;

            // Integer division, e.g. 170 / 20 = 8.
            step=maxRadius/20;
            getShimmerAnimation().start();
            started = true;

        }
    }

    /**
     * Builds the shimmer animation once and reuses it afterwards
     *
     * @return animation for shimmer
     */
    private AnimatorSet getShimmerAnimation() {
        // Built only once; later calls, including the restart path through onAttachedToWindow, get
        // this same set.
        if (animatorSet != null) {

            return animatorSet;
        }

        // Animates the radius linearly from currentRadius (0 at this point) to maxRadius over 900
        // ms, restarting forever; with maxRadius 170 the radius is about 85 at 450 ms.
        ValueAnimator alphaAnimator = ValueAnimator.ofInt(currentRadius, maxRadius);
        alphaAnimator.setDuration(900);
        alphaAnimator.setRepeatMode(ValueAnimator.RESTART);
        alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnimator.setInterpolator(new LinearInterpolator());

        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                currentRadius = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });

        alphaAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationRepeat(final Animator animation) {
                // Reset at each restart so the circle grows again from the centre.
                currentRadius = 0;
                shimmerVisible = true;
            }
        });

        ValueAnimator.AnimatorUpdateListener radiusUpdateListener;
        // Fades the paint alpha from 128 to 30 in step with the radius, so the circle thins as it
        // grows; at 450 ms the alpha is about 128 - 49 = 79.
        ValueAnimator alphaDecAnimator = ValueAnimator.ofInt(128, 30);
        alphaDecAnimator.setDuration(900);
        alphaDecAnimator.setRepeatMode(ValueAnimator.RESTART);
        alphaDecAnimator.setRepeatCount(ValueAnimator.INFINITE);
        alphaDecAnimator.setInterpolator(new LinearInterpolator());

        radiusUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                ripplePaint.setAlpha((Integer) animation.getAnimatedValue());
            }
        };

        alphaDecAnimator.addUpdateListener(radiusUpdateListener);

        alphaDecAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationRepeat(final Animator animation) {

                // Snaps back to the starting alpha when a cycle restarts, matching the radius
                // reset.
                ripplePaint.setAlpha(128);
            }
        });

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(alphaAnimator, alphaDecAnimator);
        // A duration set on the AnimatorSet applies to both children, the same 900 ms they already
        // have.
        animatorSet.setDuration(900);


        return animatorSet;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the circle is painted on top of them.
        super.dispatchDraw(canvas);
        if (shimmerVisible) {
            canvas.save();
                canvas.drawCircle(centerX, centerY, currentRadius, ripplePaint);

            canvas.restore();
        }
    }
}
