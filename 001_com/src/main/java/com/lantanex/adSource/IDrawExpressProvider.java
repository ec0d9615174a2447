/*
 * Extends the shared ad provider with a render request and binding into a given container.
 */
package com.lantanex.adSource;

import android.content.Context;
import android.view.ViewGroup;

public interface IDrawExpressProvider extends ILanRenAdProvider {
    void requestRender();

    void onBindView(Context context, ViewGroup adContainer);
}
