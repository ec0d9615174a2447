/*
 * Abstract frame layout for feed ads: subclasses receive ad data as a JSON string through
 * setAdJson and can report clicks through the listener set with setClickListener.
 */
package com.ralrotix.base.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseFeedAdLayout extends FrameLayout {
    public static final String TAG = "feedAdLayout";
    protected BaseClickListener clickListener;

    public BaseFeedAdLayout(Context context) {
        super(context);
    }

    public BaseFeedAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClickListener(BaseClickListener mClickListener) {
        this.clickListener = mClickListener;
    }

    /**
     * 更新广告
     */
    public abstract void setAdJson(String json);
}
