/*
 * Shows a row of page dots, one child ImageView per item, with the dot at the current index using
 * the selected drawable and the rest the normal one. Each call rebuilds every child; the
 * one-argument overload reuses the count from the last full call.
 */
package com.ralrotix.mall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.mall.R;

public class IndicatorView extends LinearLayout {

    private int itemCount;

    public IndicatorView(@NonNull Context context) {
        super(context);
    }

    public IndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCurrentIndex(int count, int index) {
        removeAllViews();
        this.itemCount = count;
        // Zero width with weight 1 gives every dot an equal share of the row; the same params
        // object is shared by all children.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        for (int i = 0; i < count; i++) {
            // Inflated without a parent, so the params passed to addView decide its layout.
            ImageView view = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.indicator_item_layout, null);
            if (i == index){
                view.setImageResource(R.drawable.bg_circle_indicator_select);
            }else {
                view.setImageResource(R.drawable.bg_circle_indicator_normal);
            }
            addView(view, params);
        }
    }

    public void setCurrentIndex(int index){
        // Accepts 0 through itemCount inclusive; with index equal to itemCount no child matches,
        // so every dot shows the normal drawable.
        if (index >= 0 && index <= itemCount){
            setCurrentIndex(itemCount, index);
        }
    }

}
