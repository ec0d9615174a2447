/*
 * Image view that takes the width it is offered and sets its height from the drawable's aspect
 * ratio, so the image fills the width without distortion. With no drawable, it measures normally.
 */
package com.ralrotix.base.widge;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ResizaBaseImageView extends AppCompatImageView {

    public ResizaBaseImageView(Context context) {
        super(context);
    }

    public ResizaBaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Example: a width of 1080 with a 400x300 drawable gives ceil(1080*300/400) = 810. The
            // width is the spec size whatever the spec mode.
            int height = (int) Math.ceil((float) width * (float) drawable.getIntrinsicHeight() / (float) drawable.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
