package com.ralrotix.base.widge.refresh;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralrotix.base.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * The home page's refresh header: an arrow (turned up once the pull is far enough), a spinning loading icon
 * while refreshing, and a line of text. {@link #isHavedFloor}: the page has a second floor, so a long pull says
 * "release to enter"; {@link #isAutoGuide}: the header is being pulled by the second-floor guide, not the user;
 * {@link #isLiuHai}: notch screen, the content sits lower.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    public boolean isHavedFloor;
    public boolean isLiuHai;
    public boolean isAutoGuide;

    private final ImageView arrowView;
    private final ImageView loadingView;
    private final TextView titleView;
    private ObjectAnimator loadingAnimator;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight(dp(60));
        arrowView = new ImageView(context);
        loadingView = new ImageView(context);
        loadingView.setVisibility(GONE);
        titleView = new TextView(context);
        titleView.setTextSize(13);
        titleView.setTextColor(Color.parseColor("#666666"));
        titleView.setText(R.string.base_header_pulling);
        LayoutParams iconParams = new LayoutParams(dp(18), dp(18));
        iconParams.rightMargin = dp(8);
        addView(arrowView, iconParams);
        addView(loadingView, new LayoutParams(iconParams));
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Colours the header for the page theme: text colour, arrow icon and loading icon (drawable ids, 0 = keep). */
    public void setUpdateUi(int bgColor, int refreshIcon, int loadingIcon) {
        titleView.setTextColor(bgColor);
        if (refreshIcon != 0) {
            arrowView.setImageResource(refreshIcon);
        }
        if (loadingIcon != 0) {
            loadingView.setImageResource(loadingIcon);
        }
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        int top = isLiuHai ? dp(6) : 0;
        if (getPaddingTop() != top) {
            setPadding(getPaddingLeft(), top, getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        stopLoading();
        titleView.setText(success ? R.string.base_header_finish : R.string.base_header_failed);
        return 500;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
                isAutoGuide = false;
                stopLoading();
                arrowView.setRotation(0);
                titleView.setText(R.string.base_header_pulling);
                break;
            case PullDownToRefresh:
                arrowView.animate().rotation(0).setDuration(150);
                titleView.setText(isAutoGuide ? R.string.base_header_guide : R.string.base_header_pulling);
                break;
            case ReleaseToRefresh:
                arrowView.animate().rotation(180).setDuration(150);
                titleView.setText(isAutoGuide ? R.string.base_header_guide : R.string.base_header_release);
                break;
            case ReleaseToTwoLevel:
                if (isHavedFloor) {
                    titleView.setText(isAutoGuide ? R.string.base_header_guide : R.string.base_header_second_floor);
                }
                break;
            case Refreshing:
                startLoading();
                titleView.setText(R.string.base_header_refreshing);
                break;
            default:
                break;
        }
    }

    private void startLoading() {
        arrowView.setVisibility(GONE);
        loadingView.setVisibility(VISIBLE);
        if (loadingAnimator == null) {
            loadingAnimator = ObjectAnimator.ofFloat(loadingView, "rotation", 0f, 360f);
            loadingAnimator.setDuration(800);
            loadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
            loadingAnimator.setInterpolator(new LinearInterpolator());
        }
        loadingAnimator.start();
    }

    private void stopLoading() {
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
        }
        loadingView.setRotation(0);
        loadingView.setVisibility(GONE);
        arrowView.setVisibility(VISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
        }
    }
}
