/*
 * Single callback that gives the rendered view together with its width and height.
 */
package com.lantanex.adlistener;

import android.view.View;

public interface ILanRenBannerRenderListener {
    void onRenderSuccess(View view, float width, float height);
}
