/*
 * Turns raw touch events into left swipe, right swipe and single-tap callbacks. Set as a view's
 * touch listener, it feeds each event to a GestureDetector built around itself, which calls back
 * onFling and onSingleTapUp. onFling checks horizontal travel and speed against two adjustable
 * thresholds and calls the matching hook, which subclasses override.
 */
package com.ralrotix.savemoney.home.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * 手势监听器
 */
public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    public GestureDetector gestureDetector;

    /**
     * Pixels of horizontal travel a fling must exceed; vertical travel is never checked.
     */
    private int minSwipeDistance = 60;
    private int minSwipeVelocity = 100;

    public SwipeGestureListener(Context context) {
        // Registers this object as the detector's listener, so the detector invokes the fling and
        // tap overrides below.
        gestureDetector = new GestureDetector(context,this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public boolean onSwipeLeft() {
        return true;
    }

    public int getMinSwipeDistance() {
        return minSwipeDistance;
    }

    public GestureDetector getGestureDetector() {
        return gestureDetector;
    }

    public int getMinSwipeVelocity() {
        return minSwipeVelocity;
    }

    public void setMinSwipeDistance(int minSwipeDistance) {
        this.minSwipeDistance = minSwipeDistance;
    }

    public void setGestureDetector(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    public void setMinSwipeVelocity(int minSwipeVelocity) {
        this.minSwipeVelocity = minSwipeVelocity;
    }

    public void onSingleTap() {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        // Leftward fling example: x from 300 to 220 gives 80 > 60, and velocityX of -150 has
        // magnitude above 100, so onSwipeLeft fires. Hook results are ignored and true is always
        // returned.
        if ((e1.getX() - e2.getX() > minSwipeDistance)
                && (Math.abs(velocityX) > minSwipeVelocity)) {
            onSwipeLeft();
        }
        if ((e2.getX() - e1.getX() > minSwipeDistance)
                && (Math.abs(velocityX) > minSwipeVelocity)) {
            onSwipeRight();
        }
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        onSingleTap();
        return super.onSingleTapUp(e);
    }

    public boolean onSwipeRight() {
        return true;
    }
}
