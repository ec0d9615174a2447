package com.ralrotix.mall;

import android.app.Application;
import android.widget.ImageView;

import com.alibaba.alibctriver.AlibcImageCenter;
import com.bumptech.glide.Glide;

/**
 * 百川页面的图片加载，交给 Glide
 */
public class ImageImpl implements AlibcImageCenter.IImageProxy {

    private final Application mApplication;

    public ImageImpl(Application application) {
        this.mApplication = application;
    }

    @Override
    public void loadImage(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        Glide.with(mApplication).load(url).into(imageView);
    }
}
