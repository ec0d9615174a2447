package com.ralrotix.base.utils;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Toast 包装：show 时吞掉 BadTokenException 等窗口异常（Android 7.1 宿主窗口已销毁时的崩溃）
 */
public class ToastCompat {

    private final Toast mToast;

    public ToastCompat(Context context) {
        this(new Toast(context));
    }

    private ToastCompat(Toast toast) {
        mToast = toast;
    }

    public static ToastCompat makeText(Context context, CharSequence text, int duration) {
        return new ToastCompat(Toast.makeText(context, text, duration));
    }

    public static ToastCompat makeText(Context context, int resId, int duration) {
        return new ToastCompat(Toast.makeText(context, resId, duration));
    }

    public void setView(View view) {
        mToast.setView(view);
    }

    public View getView() {
        return mToast.getView();
    }

    public void setGravity(int gravity, int xOffset, int yOffset) {
        mToast.setGravity(gravity, xOffset, yOffset);
    }

    public void setDuration(int duration) {
        mToast.setDuration(duration);
    }

    public void show() {
        try {
            mToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
