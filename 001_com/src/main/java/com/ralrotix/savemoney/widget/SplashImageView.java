/*
 * Bottom-aligned splash image that swaps in the full-screen launcher artwork during construction
 * on devices reported as all-screen. On other devices it keeps the image set by the layout
 * attributes. Any exception from the device check is printed and ignored, leaving the default
 * image in place.
 */
package com.ralrotix.savemoney.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.DeviceUtils;
import com.ralrotix.base.widge.AlignBottomImageView;
import com.ralrotix.savemoney.R;

public class SplashImageView extends AlignBottomImageView {
    public SplashImageView(Context context) {
        this(context, null);
    }

    public SplashImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplashImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setImageShow();
    }

    private void setImageShow() {
        try {
            if (DeviceUtils.isAllScreenDevice(ContextUtil.get().getContext())) {
                setImageResource(R.mipmap.ic_splash_launcher_full);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
