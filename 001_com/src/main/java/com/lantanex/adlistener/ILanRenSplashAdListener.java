/*
 * Splash callbacks: the base events plus animation support, a skip click and closing the splash
 * float.
 */
package com.lantanex.adlistener;

import com.lantanex.adSource.ISplashProvider;

public interface ILanRenSplashAdListener extends ILanRenAdListener<ISplashProvider>,ILanRenErrorListener {
    void onSupportSplashAnim();

    void onAdClickSkip();

    void onCloseSplashFloat();
}
