/*
 * Lottie animation view that measures to the offered width and takes its height from its current
 * drawable's intrinsic aspect ratio. It falls back to normal measuring while it has no drawable.
 */
package com.ralrotix.base.widge;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

public class ResizaBaseLottieView extends LottieAnimationView {

    public ResizaBaseLottieView(Context context) {
        super(context);
    }

    public ResizaBaseLottieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Example: 720px offered with a 375x250 drawable gives ceil(720*250/375) = 480.
            // Rounding up means a fractional height never loses its last pixel row.
            int height = (int) Math.ceil((float) width * (float) drawable.getIntrinsicHeight() / (float) drawable.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
