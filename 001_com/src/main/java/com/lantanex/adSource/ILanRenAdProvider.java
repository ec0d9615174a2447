/*
 * Base contract that the shown provider types extend: report a platform code, show into a
 * container, and destroy.
 */
package com.lantanex.adSource;

import android.app.Activity;
import android.view.ViewGroup;

public interface ILanRenAdProvider {
    int getPlatform();

    void show(Activity mActiv, ViewGroup bannerContainer);

    void destroy();
}
