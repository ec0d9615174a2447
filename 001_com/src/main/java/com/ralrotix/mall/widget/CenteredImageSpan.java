/*
 * Draws an image span whose vertical placement follows its alignment value: bottom of the line,
 * resting on the baseline, or centered on the text's ascent-to-descent midpoint. draw moves the
 * canvas to the computed offset and paints the drawable, while getSize reports the drawable's
 * right edge as the width and, when the framework passes metrics, rewrites them so the line is
 * tall enough for the image.
 */
package com.ralrotix.mall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CenteredImageSpan extends ImageSpan{

    /**
     * Sits beside the framework's bottom (0) and baseline (1) values; any other value falls
     * through to bottom alignment in draw.
     */
    private static final int ALIGN_CENTER = 2;

    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public CenteredImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    public CenteredImageSpan(Drawable b , int verticalAlignment) {
        super(b, verticalAlignment);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        // Save and restore keep the translation from shifting later drawing on the same canvas.
        canvas.save();

        FontMetricsInt fm = paint.getFontMetricsInt();
        // Default case: the drawable's bottom edge meets the line's bottom.
        int transY = bottom - b.getBounds().bottom;
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY -= fm.descent;
        } else if (mVerticalAlignment == ALIGN_CENTER) {
            // Midpoint of baseline+descent and baseline+ascent, minus half the image height; e.g.
            // y=100, ascent=-40, descent=10 gives (110+60)/2=85, and a 30px-tall image gets transY
            // 70, spanning 70 to 100 around 85.
            transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2 ;
        }

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable FontMetricsInt fm) {
        Drawable b = getDrawable();
        Rect rect = b.getBounds();
        // fm is null when only the width is wanted, so the metrics are left alone then.
        if (fm != null) {
            FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHalfHeight = (rect.bottom - rect.top) / 2;
            int fontQuarter = fontHeight / 4;
            int yPos = drHalfHeight - fontQuarter;

            // line box spans from half the image above to half below, shifted by a quarter of the font height
            fm.ascent = -(drHalfHeight + fontQuarter);
            fm.top = fm.ascent;
            fm.bottom = yPos;
            fm.descent = yPos;
        }
        // Uses the bounds' right edge as the width, which equals the image width only when the
        // bounds start at x=0.
        return rect.right;
    }
}
