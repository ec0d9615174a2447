/*
 * Ties the library Banner's autoplay to the window. It starts when the window becomes visible and
 * stops when the window is hidden or the view is detached, so the banner does not keep cycling
 * while off screen.
 */
package com.ralrotix.savemoney.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.youth.banner.Banner;

public class SdhBannerView extends Banner {

    public SdhBannerView(Context context) {
        super(context);
    }

    public SdhBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SdhBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            start();
        } else {
            stop();
        }
    }
}
