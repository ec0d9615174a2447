/*
 * A text view that draws one straight line across its content, from an inset bottom-left point to
 * the top-right corner, using the text color read at construction.
 */
package com.ralrotix.mall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ralrotix.base.utils.DrawUtil;

public class DelTextView extends AppCompatTextView  {
    private Paint paint;
    private int lineOffset;
    public DelTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    /**
     * The color is read once, so a later setTextColor does not recolor the line.
     */
    private void initPaint(){
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(DrawUtil.dip2px(4));
        paint.setColor(getCurrentTextColor());
        lineOffset = DrawUtil.dip2px(8);
    }


    /**
     * ascent is negative, so descent minus ascent is the full height of a line of this paint.
     */
    public float getFontHeight(Paint paint)
    {
        Paint.FontMetrics fm=paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after the text, from (8dp, height - 8dp) to (width, 8dp), so the line lies over
        // the glyphs.
        canvas.drawLine(lineOffset, getMeasuredHeight() - lineOffset,
                getMeasuredWidth(), lineOffset, paint);
    }
}
