/*
 * Binding adapters for TextView styling: one sets text drawn with a strike-through, the other maps
 * a flag to the view's selected state and a bold or regular typeface.
 */
package com.ralrotix.bussiness.binding;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class TextBindingAdapters {


    @BindingAdapter("render")
    public static void bindStrikeText(TextView textView , String text) {
        // setFlags replaces every paint flag, so flags set earlier, such as anti-aliasing, are
        // cleared.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textView.setText(text);
    }

    @BindingAdapter(value = {"isSelect"})
    public static void bindSelectedState(TextView textView , boolean isSelect) {
        textView.setSelected(isSelect);
        //如果选中，显示状态为加粗
        if (isSelect) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            textView.setTypeface(Typeface.DEFAULT);
        }
    }

}
