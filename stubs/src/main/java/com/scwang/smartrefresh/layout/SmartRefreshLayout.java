/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served: JCenter only). */
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull-to-refresh container: one content view, an optional header ({@link RefreshHeader} child) above it and an
 * optional footer ({@link RefreshFooter} child) below it. Pulling the content down past the header height and
 * letting go refreshes; pulling it up at its end loads more. The spinner is the content's vertical offset.
 * The 1.x internals that app subclasses reach into are public here.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final float HEADER_MAX_DRAG_RATE = 2.5f;
    private static final int ANIM_DURATION = 250;

    public RefreshState mState = RefreshState.None;
    public boolean mEnableRefresh = true;
    public boolean mEnableLoadMore = false;
    public boolean mFooterNoMoreData = false;
    public int mSpinner;
    public int mHeaderHeight;
    public int mFooterHeight;
    public float mLastTouchX;
    public float mLastTouchY;
    public ValueAnimator reboundAnimator;
    public RefreshKernel mKernel = new RefreshKernelImpl();

    protected RefreshHeader mRefreshHeader;
    protected RefreshFooter mRefreshFooter;
    protected View mRefreshContent;
    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;
    protected OnMultiPurposeListener mOnMultiPurposeListener;

    private boolean mManualLoadMore;
    private boolean mIsBeingDragged;
    private float mTouchDownY;
    private int mTouchSpinner;
    private final int mTouchSlop;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipToPadding(false);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
                if (!mManualLoadMore) {
                    mEnableLoadMore = true;
                }
            } else if (mRefreshContent == null) {
                mRefreshContent = child;
            }
        }
        if (mRefreshHeader != null && mRefreshHeader.getSpinnerStyle() == SpinnerStyle.FixedBehind) {
            // drawn first, so the content covers it
            View header = mRefreshHeader.getView();
            removeView(header);
            addView(header, 0);
        }
    }

    // ---------------------------------------------------------------- measure / layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int contentHeight = 0;
        if (mRefreshContent != null) {
            measureChildWithMargins(mRefreshContent, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) mRefreshContent.getLayoutParams();
            contentHeight = mRefreshContent.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        int measuredHeight = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            boolean behind = mRefreshHeader.getSpinnerStyle() == SpinnerStyle.FixedBehind;
            mHeaderHeight = measureEdge(header, width, behind ? measuredHeight : height, behind, 100);
            mRefreshHeader.onInitialized(mKernel, mHeaderHeight, (int) (mHeaderHeight * HEADER_MAX_DRAG_RATE));
        }
        if (mRefreshFooter != null) {
            mFooterHeight = measureEdge(mRefreshFooter.getView(), width, height, false, 60);
            mRefreshFooter.onInitialized(mKernel, mFooterHeight, (int) (mFooterHeight * HEADER_MAX_DRAG_RATE));
        }
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec), measuredHeight);
    }

    /** Measures a header/footer and returns its trigger height (its fixed height, else measured, else default dp). */
    private int measureEdge(View view, int width, int height, boolean fillHeight, int defaultDp) {
        LayoutParams lp = view.getLayoutParams();
        int heightSpec;
        if (lp != null && lp.height > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
        } else if (fillHeight) {
            heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        } else {
            heightSpec = MeasureSpec.makeMeasureSpec(Math.max(height, 0), MeasureSpec.AT_MOST);
        }
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
        if (lp != null && lp.height > 0) {
            return lp.height;
        }
        if (!fillHeight && view.getMeasuredHeight() > 0) {
            return view.getMeasuredHeight();
        }
        return dp(defaultDp);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (mRefreshContent != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mRefreshContent.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            mRefreshContent.layout(cl, ct, cl + mRefreshContent.getMeasuredWidth(), ct + mRefreshContent.getMeasuredHeight());
        }
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            int ht = mRefreshHeader.getSpinnerStyle() == SpinnerStyle.FixedBehind ? top : top - header.getMeasuredHeight();
            header.layout(0, ht, header.getMeasuredWidth(), ht + header.getMeasuredHeight());
        }
        if (mRefreshFooter != null) {
            View footer = mRefreshFooter.getView();
            int ft = getMeasuredHeight() - getPaddingBottom();
            footer.layout(0, ft, footer.getMeasuredWidth(), ft + footer.getMeasuredHeight());
        }
        applySpinner();
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    private void applySpinner() {
        if (mRefreshContent != null) {
            mRefreshContent.setTranslationY(mSpinner);
        }
        if (mRefreshHeader != null && mRefreshHeader.getSpinnerStyle() == SpinnerStyle.Translate) {
            mRefreshHeader.getView().setTranslationY(Math.max(mSpinner, 0));
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.getView().setTranslationY(Math.min(mSpinner, 0));
        }
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || !(mState.isDragging() || mState == RefreshState.Refreshing)) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchDownY = ev.getY();
                mLastTouchX = ev.getX();
                mLastTouchY = ev.getY();
                mIsBeingDragged = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mTouchDownY;
                float dx = ev.getX() - mLastTouchX;
                if (!mIsBeingDragged && Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
                    boolean pullDown = dy > 0 && isEnableRefreshOrLoadMore(mEnableRefresh) && mRefreshHeader != null
                            && mState != RefreshState.Refreshing && !canScroll(mRefreshContent, -1);
                    boolean pullUp = dy < 0 && isEnableRefreshOrLoadMore(mEnableLoadMore) && mRefreshFooter != null
                            && !mFooterNoMoreData && mState != RefreshState.Refreshing && !canScroll(mRefreshContent, 1);
                    if (pullDown || pullUp) {
                        mIsBeingDragged = true;
                        mTouchDownY = ev.getY();
                        mTouchSpinner = mSpinner;
                        if (reboundAnimator != null) {
                            reboundAnimator.cancel();
                            reboundAnimator = null;
                        }
                    }
                }
                return mIsBeingDragged;
            default:
                mIsBeingDragged = false;
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mIsBeingDragged) {
            return ev.getActionMasked() == MotionEvent.ACTION_DOWN && isEnabled();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mLastTouchX = ev.getX();
                mLastTouchY = ev.getY();
                float raw = mTouchSpinner + ev.getY() - mTouchDownY;
                mKernel.moveSpinner(dampen(raw), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                overSpinner();
                return true;
            default:
                return true;
        }
    }

    /** Finger distance to spinner: moves less and less, never past the max drag height. */
    private int dampen(float raw) {
        float height = Math.max(getHeight(), 1);
        if (raw >= 0) {
            float max = mHeaderHeight * HEADER_MAX_DRAG_RATE;
            return (int) Math.min(max * (1 - Math.pow(100, -raw / height)), raw);
        }
        float max = mFooterHeight * HEADER_MAX_DRAG_RATE;
        return (int) -Math.min(max * (1 - Math.pow(100, raw / height)), -raw);
    }

    private static boolean canScroll(View view, int direction) {
        if (view == null) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isEnableRefreshOrLoadMore(boolean enable) {
        return enable;
    }

    /** Where the spinner goes when the finger (or a rebound animation) lets go, by state. */
    public void overSpinner() {
        switch (mState) {
            case ReleaseToRefresh:
                setStateRefreshing();
                break;
            case ReleaseToLoad:
                setStateLoading();
                break;
            case ReleaseToTwoLevel:
                mKernel.setState(RefreshState.TwoLevelReleased);
                if (mState == RefreshState.TwoLevelReleased) {
                    mKernel.startTwoLevel(true);
                }
                break;
            case Refreshing:
                if (mSpinner != mHeaderHeight) {
                    mKernel.animSpinner(mHeaderHeight);
                }
                break;
            case Loading:
                if (mSpinner != -mFooterHeight) {
                    mKernel.animSpinner(-mFooterHeight);
                }
                break;
            case TwoLevel:
                if (mSpinner != getMeasuredHeight()) {
                    mKernel.animSpinner(getMeasuredHeight());
                }
                break;
            default:
                closeSpinner();
                break;
        }
    }

    private void closeSpinner() {
        if (mSpinner == 0) {
            mKernel.setState(RefreshState.None);
            return;
        }
        animSpinner(0, new Runnable() {
            @Override
            public void run() {
                mKernel.setState(RefreshState.None);
            }
        });
    }

    private void setStateRefreshing() {
        mKernel.setState(RefreshState.Refreshing);
        animSpinner(mHeaderHeight, null);
        int maxDrag = (int) (mHeaderHeight * HEADER_MAX_DRAG_RATE);
        if (mOnMultiPurposeListener != null && mRefreshHeader != null) {
            mOnMultiPurposeListener.onHeaderReleased(mRefreshHeader, mHeaderHeight, maxDrag);
            mOnMultiPurposeListener.onHeaderStartAnimator(mRefreshHeader, mHeaderHeight, maxDrag);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        if (mOnMultiPurposeListener != null) {
            mOnMultiPurposeListener.onRefresh(this);
        }
    }

    private void setStateLoading() {
        mKernel.setState(RefreshState.Loading);
        animSpinner(-mFooterHeight, null);
        int maxDrag = (int) (mFooterHeight * HEADER_MAX_DRAG_RATE);
        if (mOnMultiPurposeListener != null && mRefreshFooter != null) {
            mOnMultiPurposeListener.onFooterReleased(mRefreshFooter, mFooterHeight, maxDrag);
            mOnMultiPurposeListener.onFooterStartAnimator(mRefreshFooter, mFooterHeight, maxDrag);
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        if (mOnMultiPurposeListener != null) {
            mOnMultiPurposeListener.onLoadMore(this);
        }
    }

    private void animSpinner(int end, final Runnable onEnd) {
        if (reboundAnimator != null) {
            reboundAnimator.cancel();
        }
        if (mSpinner == end) {
            reboundAnimator = null;
            if (onEnd != null) {
                onEnd.run();
            }
            return;
        }
        final ValueAnimator animator = ValueAnimator.ofInt(mSpinner, end);
        animator.setDuration(ANIM_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mKernel.moveSpinner((Integer) animation.getAnimatedValue(), false);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (reboundAnimator == animator) {
                    reboundAnimator = null;
                }
                if (!canceled && onEnd != null) {
                    onEnd.run();
                }
            }
        });
        reboundAnimator = animator;
        animator.start();
    }

    // ---------------------------------------------------------------- RefreshLayout

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @NonNull
    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mOnMultiPurposeListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0, true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    public SmartRefreshLayout finishRefresh(int delayed, final boolean success) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Refreshing) {
                    return;
                }
                int shown = mRefreshHeader != null ? mRefreshHeader.onFinish(SmartRefreshLayout.this, success) : 0;
                if (mOnMultiPurposeListener != null && mRefreshHeader != null) {
                    mOnMultiPurposeListener.onHeaderFinish(mRefreshHeader, success);
                }
                mKernel.setState(RefreshState.RefreshFinish);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        closeSpinner();
                    }
                }, Math.max(shown, 0));
            }
        }, Math.max(delayed, 0));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    public SmartRefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (noMoreData) {
                    setNoMoreData(true);
                }
                if (mState != RefreshState.Loading) {
                    return;
                }
                int shown = mRefreshFooter != null ? mRefreshFooter.onFinish(SmartRefreshLayout.this, success) : 0;
                if (mOnMultiPurposeListener != null && mRefreshFooter != null) {
                    mOnMultiPurposeListener.onFooterFinish(mRefreshFooter, success);
                }
                mKernel.setState(RefreshState.LoadFinish);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        closeSpinner();
                    }
                }, Math.max(shown, 0));
            }
        }, Math.max(delayed, 0));
        return this;
    }

    /**
     * Opens the header and refreshes after {@code delayed} ms, as a pull-down would; {@code animationOnly} only
     * shows the header without calling the refresh listener. The spinner uses the layout's own animation
     * (duration and drag rate are not modelled). False when refreshing is off or the layout is busy.
     */
    public boolean autoRefresh(int delayed, int duration, float dragRate, final boolean animationOnly) {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.None) {
                    return;
                }
                if (animationOnly) {
                    mKernel.setState(RefreshState.Refreshing);
                    animSpinner(mHeaderHeight, null);
                } else {
                    setStateRefreshing();
                }
            }
        }, delayed);
        return true;
    }

    @Override
    public SmartRefreshLayout resetNoMoreData() {
        setNoMoreData(false);
        return this;
    }

    private void setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
        }
    }

    // ---------------------------------------------------------------- kernel

    public class RefreshKernelImpl implements RefreshKernel {

        @NonNull
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }

        @Override
        public RefreshKernel setState(@NonNull RefreshState state) {
            RefreshState old = mState;
            if (old == state) {
                return this;
            }
            mState = state;
            if (mRefreshHeader != null) {
                mRefreshHeader.onStateChanged(SmartRefreshLayout.this, old, state);
            }
            if (mRefreshFooter != null) {
                mRefreshFooter.onStateChanged(SmartRefreshLayout.this, old, state);
            }
            if (mOnMultiPurposeListener != null) {
                mOnMultiPurposeListener.onStateChanged(SmartRefreshLayout.this, old, state);
            }
            return this;
        }

        @Override
        public RefreshKernel moveSpinner(int spinner, boolean isDragging) {
            mSpinner = spinner;
            applySpinner();
            if (isDragging && mState.isDragging()) {
                if (spinner > mHeaderHeight) {
                    if (mState != RefreshState.ReleaseToTwoLevel) {
                        setState(RefreshState.ReleaseToRefresh);
                    }
                } else if (spinner > 0) {
                    if (mState != RefreshState.ReleaseToTwoLevel) {
                        setState(RefreshState.PullDownToRefresh);
                    }
                } else if (-spinner > mFooterHeight && !mFooterNoMoreData) {
                    setState(RefreshState.ReleaseToLoad);
                } else if (spinner < 0 && !mFooterNoMoreData) {
                    setState(RefreshState.PullUpToLoad);
                }
            }
            if (mRefreshHeader != null && spinner >= 0) {
                int maxDrag = (int) (mHeaderHeight * HEADER_MAX_DRAG_RATE);
                float percent = mHeaderHeight == 0 ? 0 : spinner * 1f / mHeaderHeight;
                mRefreshHeader.onMoving(isDragging, percent, spinner, mHeaderHeight, maxDrag);
                if (mOnMultiPurposeListener != null) {
                    mOnMultiPurposeListener.onHeaderMoving(mRefreshHeader, isDragging, percent, spinner, mHeaderHeight, maxDrag);
                }
            }
            if (mRefreshFooter != null && spinner <= 0) {
                int maxDrag = (int) (mFooterHeight * HEADER_MAX_DRAG_RATE);
                float percent = mFooterHeight == 0 ? 0 : -spinner * 1f / mFooterHeight;
                mRefreshFooter.onMoving(isDragging, percent, -spinner, mFooterHeight, maxDrag);
                if (mOnMultiPurposeListener != null) {
                    mOnMultiPurposeListener.onFooterMoving(mRefreshFooter, isDragging, percent, -spinner, mFooterHeight, maxDrag);
                }
            }
            return this;
        }

        @Override
        public RefreshKernel animSpinner(int endSpinner) {
            SmartRefreshLayout.this.animSpinner(endSpinner, null);
            return this;
        }

        @Override
        public RefreshKernel startTwoLevel(boolean open) {
            if (open) {
                SmartRefreshLayout.this.animSpinner(getMeasuredHeight(), new Runnable() {
                    @Override
                    public void run() {
                        setState(RefreshState.TwoLevel);
                    }
                });
            } else {
                closeSpinner();
            }
            return this;
        }

        @Override
        public RefreshKernel finishTwoLevel() {
            if (mState == RefreshState.TwoLevel || mState == RefreshState.TwoLevelReleased) {
                setState(RefreshState.TwoLevelFinish);
                closeSpinner();
            }
            return this;
        }
    }
}
