package com.ralrotix.base.widge.interpolator;

import android.view.animation.Interpolator;

/**
 * Pulse interpolator: {@code cycles} half sine waves over the animation, so with one cycle the value goes from the
 * start to the end value and back (a 1 -> 1.5 scale animation swells and returns to 1). Unlike the framework's
 * CycleInterpolator it never goes below the start value for whole cycles.
 */
public class MyCycleInterpolator implements Interpolator {
    private final float mCycles;

    public MyCycleInterpolator(float cycles) {
        mCycles = cycles;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) Math.abs(Math.sin(mCycles * Math.PI * input));
    }
}
