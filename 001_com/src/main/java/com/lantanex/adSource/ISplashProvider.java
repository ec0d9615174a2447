/*
 * Splash provider that reports whether it supports a splash animation, runs that animation on a
 * view, and returns its bitmap.
 */
package com.lantanex.adSource;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

public interface ISplashProvider extends ILanRenAdProvider {
    boolean isSupportSplashAnim();

    void showSplashAnim(Activity mActivity, View splashView, boolean showAnim);

    Bitmap getSplashBitmap();
}
