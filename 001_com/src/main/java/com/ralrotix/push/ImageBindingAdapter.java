/*
 * Data-binding adapter for the selRoundView attribute: it loads the bound URL into a
 * SelectableRoundedImageView with Glide and shows the launcher icon until the image arrives.
 */
package com.ralrotix.push;

import androidx.databinding.BindingAdapter;

import com.joooonho.SelectableRoundedImageView;
import com.ralrotix.base.utils.GlideApp;

/**
 * 图片BindingAdapter，用于布局中使用数据绑定显示网络图片
 */
public class ImageBindingAdapter {
    @BindingAdapter({"selRoundView"})
    public static void loadImage(final SelectableRoundedImageView imageView, String gelUrl) {
        GlideApp.with(imageView.getContext())
                .asDrawable() .placeholder(com.ralrotix.base.R.drawable.ic_launcher)
                .load(gelUrl).into(imageView);
    }

}
