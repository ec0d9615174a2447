package com.ralrotix.base.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import java.io.OutputStream;

public class ImageUtil {

    /**
     * base64（可带 data:image/...;base64, 前缀）转 Bitmap，失败返回 null
     */
    public static Bitmap stringtoBitmap(String string) {
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        try {
            int comma = string.indexOf("base64,");
            if (comma >= 0) {
                string = string.substring(comma + "base64,".length());
            }
            byte[] bitmapArray = Base64.decode(string, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 保存到系统相册（Pictures），并提示结果
     */
    public static boolean saveBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            ToastUtils.showSysToast("图片保存失败，稍后重试");
            return false;
        }
        Context context = ContextUtil.get().getContext();
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = null;
        try {
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw new IllegalStateException("insert failed");
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    throw new IllegalStateException("write failed");
                }
            }
            ToastUtils.showSysToast("图片已保存到相册");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
            ToastUtils.showSysToast("图片保存失败，稍后重试");
            return false;
        }
    }
}
