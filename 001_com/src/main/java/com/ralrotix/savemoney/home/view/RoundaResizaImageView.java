/*
 * Rounded image view whose measured height follows the drawable's aspect ratio at the width the
 * parent offers.
 */
package com.ralrotix.savemoney.home.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.joooonho.SelectableRoundedImageView;

public class RoundaResizaImageView extends SelectableRoundedImageView {
    public RoundaResizaImageView(Context context) {
        super(context);
    }

    public RoundaResizaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundaResizaImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();

        // The width comes from the spec size whatever its mode, and the height is rounded up:
        // width 1080 with a 600x400 drawable gives ceil(1080*400/600) = 720. With no drawable,
        // normal measuring applies.
        if (drawable != null) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            //高度根据使得图片的宽度充满屏幕计算而得
            int height = (int) Math.ceil((float) width * (float) drawable.getIntrinsicHeight() / (float) drawable.getIntrinsicWidth());
            setMeasuredDimension(width, height);

        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
