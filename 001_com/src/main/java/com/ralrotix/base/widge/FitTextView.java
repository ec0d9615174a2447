/*
 * Single-line TextView that shrinks its font until the text fits the current width minus
 * horizontal padding. It fits again whenever the width or the text changes. The starting size is
 * the text size read at construction and kept in textSize. Measuring uses a separate TextPaint
 * copied from the view's paint, so trial sizes leave the shown text alone until the final size is
 * set.
 */
package com.ralrotix.base.widge;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class FitTextView extends TextView {

    private Paint paint;
    private float textSize;
    private float minTextSize = 3;

    public FitTextView(Context context) {
        this(context, null);
    }

    public FitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(getGravity() | Gravity.CENTER_VERTICAL);
        setLines(1);

        initPaint();
    }

    private void initPaint() {
        paint = new TextPaint();
        paint.set(getPaint());
        textSize = getTextSize();
    }

    /**
     * Lowers the size by 1px from textSize while the measured text is wider than the available
     * width, stopping at minTextSize. Example: at 40px, text 230px wide in a 200px space is tried
     * at 39, 38 and so on until it fits. The final pixel size is converted to sp because
     * setTextSize(float) takes sp. A width of 0 skips fitting.
     */
    private void fitText(String text, int width) {
        if (width > 0) {
            int availableWidth = width - getPaddingLeft() - getPaddingRight();
            float size = textSize;
            paint.setTextSize(size);
            while (paint.measureText(text) > availableWidth) {
                size--;
                if (size <= minTextSize) {
                    size = minTextSize;
                    break;
                }
                paint.setTextSize(size);
            }
            setTextSize(px2sp(getContext(), size));
        }
    }

    public static float px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (pxValue / fontScale);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Fitting depends only on width, so a change of height alone does nothing.
        if (w != oldw) {
            fitText(getText().toString(), w);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // getWidth() is 0 before the first layout, so text set then is fitted later by
        // onSizeChanged.
        fitText(text.toString(), getWidth());
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }
}
