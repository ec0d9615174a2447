package com.m7.imkfsdk;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.qiyukf.unicorn.api.UnicornImageLoader;

/**
 * 七鱼客服图片加载
 */
public class GlideImageLoader implements UnicornImageLoader {
    private final Context context;

    public GlideImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        try {
            return Glide.with(context).asBitmap().load(uri).submit(width, height).get();
        } catch (Exception e) {
            return null;
        }
    }
}
