package com.ralrotix.base.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;

public class TintUtils {

    public static void tintImageView(ImageView imageView, int color) {
        if (imageView == null || imageView.getDrawable() == null) {
            return;
        }
        Drawable wrapped = DrawableCompat.wrap(imageView.getDrawable().mutate());
        DrawableCompat.setTint(wrapped, color);
        imageView.setImageDrawable(wrapped);
    }
}
