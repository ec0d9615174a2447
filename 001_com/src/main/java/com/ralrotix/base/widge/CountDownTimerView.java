/*
 * Shows a countdown as three separate text fields, one each for hours, minutes and seconds, all
 * inflated from one layout in the constructor. Callers format each part themselves and push it
 * through the matching setter. The view keeps no time state and runs no timer of its own.
 */
package com.ralrotix.base.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralrotix.base.R;

public class CountDownTimerView extends FrameLayout {

    private TextView hourView;
    private TextView minView;
    private TextView secView;


    public CountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 加载布局并获取控件引用。
        View rootView = inflate(context, R.layout.view_countdowntimer, this);
        hourView = rootView.findViewById(R.id.tv_hour);
        minView = rootView.findViewById(R.id.tv_min);
        secView = rootView.findViewById(R.id.tv_sec);
    }

    public void setTv_hour(String hour) {
        hourView.setText(hour);
    }

    public void setTv_min(String min) {
        minView.setText(min);
    }

    public void setTv_sec(String sec) {
        secView.setText(sec);
    }
}
