/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served: JCenter only). */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.OnTwoLevelListener;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * "Second floor" header: lies behind the content and wraps an ordinary refresh header (its child). Pulled past
 * {@code floorRate} header heights and released, it asks its {@link OnTwoLevelListener} and opens the second floor
 * (the content slides down off the screen) until {@link #finishTwoLevel()}.
 */
public class TwoLevelHeader extends RelativeLayout implements RefreshHeader {
    private static final float FLOOR_RATE = 1.9f;
    private static final float REFRESH_RATE = 1f;

    private RefreshHeader mRefreshHeader;
    private RefreshKernel mKernel;
    private OnTwoLevelListener mTwoLevelListener;
    private boolean mEnableTwoLevel = true;
    private boolean mEnablePullToCloseTwoLevel = true;
    private float mDownY;
    private final int mTouchSlop;

    public TwoLevelHeader(Context context) {
        this(context, null);
    }

    public TwoLevelHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                mRefreshHeader = (RefreshHeader) child;
                break;
            }
        }
    }

    public TwoLevelHeader setEnableTwoLevel(boolean enabled) {
        mEnableTwoLevel = enabled;
        return this;
    }

    public TwoLevelHeader setEnablePullToCloseTwoLevel(boolean enabled) {
        mEnablePullToCloseTwoLevel = enabled;
        return this;
    }

    public TwoLevelHeader setOnTwoLevelListener(OnTwoLevelListener listener) {
        mTwoLevelListener = listener;
        return this;
    }

    public TwoLevelHeader finishTwoLevel() {
        if (mKernel != null) {
            mKernel.finishTwoLevel();
        }
        return this;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.FixedBehind;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        mKernel = kernel;
        if (mRefreshHeader != null) {
            mRefreshHeader.onInitialized(kernel, height, maxDragHeight);
        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (mRefreshHeader != null) {
            View inner = mRefreshHeader.getView();
            inner.setTranslationY(offset - inner.getHeight());
            mRefreshHeader.onMoving(isDragging, percent, offset, height, maxDragHeight);
        }
        if (isDragging && mEnableTwoLevel && mKernel != null) {
            RefreshState state = mKernel.getRefreshLayout().getState();
            if ((state == RefreshState.PullDownToRefresh || state == RefreshState.ReleaseToRefresh) && percent >= FLOOR_RATE) {
                mKernel.setState(RefreshState.ReleaseToTwoLevel);
            } else if (state == RefreshState.ReleaseToTwoLevel && percent < FLOOR_RATE) {
                mKernel.setState(percent >= REFRESH_RATE ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            }
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return mRefreshHeader != null ? mRefreshHeader.onFinish(refreshLayout, success) : 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(refreshLayout, oldState, newState);
        }
        if (newState == RefreshState.TwoLevelReleased && mKernel != null) {
            boolean open = mTwoLevelListener == null || mTwoLevelListener.onTwoLevel(refreshLayout);
            mKernel.startTwoLevel(open);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mKernel == null || !mEnablePullToCloseTwoLevel
                || mKernel.getRefreshLayout().getState() != RefreshState.TwoLevel) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDownY - event.getY() > mTouchSlop) {
                    finishTwoLevel();
                }
                return true;
            default:
                return true;
        }
    }
}
