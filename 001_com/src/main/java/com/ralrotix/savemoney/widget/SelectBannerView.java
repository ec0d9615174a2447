/*
 * Horizontal auto-playing banner built from a RecyclerView with a BannerLayoutManager and a
 * PagerSnapHelper, plus a second RecyclerView of dot indicators pinned at the bottom centre.
 * initBannerImageView feeds items to the shared MultiTypeAsyncAdapter and enables play. A Handler
 * then advances currentIndex one step per autoPlayDuration and refreshes the dots. Touches and
 * drags pause playback through setPlaying, and the scroll listener resyncs currentIndex with the
 * layout manager and resumes play when scrolling settles. initView runs from the constructor,
 * before any items are set.
 */
package com.ralrotix.savemoney.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.log.util.Logger;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.savemoney.R;

import java.util.ArrayList;
import java.util.List;

public class SelectBannerView extends FrameLayout {

    protected int bannerSize = 0;
    /**
     * Message code for the auto-play tick. setPlaying posts and removes only this code.
     */
    private int WHAT_AUTO_PLAY = 1000;
    private boolean isPlaying = false;
    private boolean isAutoPlaying = true;
    private int autoPlayDuration;
    /**
     * Grows by one on each tick and is never wrapped here. The indicator takes it modulo
     * bannerSize.
     */
    protected int currentIndex;
    public BannerLayoutManager mLayoutManager;
    protected RecyclerView mRecyclerView;
    protected RecyclerView indicatorContainer;
    protected Drawable mSelectedDrawable;
    protected Drawable mUnselectedDrawable;
    protected int indicatorMargin;
    protected IndicatorAdapter indicatorAdapter;
    private boolean showIndicator;
    /**
     * False while items are being replaced and until initBannerImageView completes. setPlaying
     * does nothing while it is false.
     */
    private boolean hasInit;
    private float centerScale;
    private float moveSpeed;
    private int itemSpace;
    protected MultiTypeAsyncAdapter adapter;
    private List<MultiTypeAsyncAdapter.IItem> iItemList = new ArrayList<>();

    public SelectBannerView(@NonNull Context context) {
        this(context, null);
    }

    public SelectBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * A tick advances only if currentIndex still matches the layout manager's position, meaning no
     * manual scroll has moved it. It then scrolls one item on and reposts itself, which forms the
     * play loop. On a mismatch, no new tick is posted.
     */
    protected Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == WHAT_AUTO_PLAY) {
                if (currentIndex == mLayoutManager.getCurrentPosition()) {
                    currentIndex++;
                    mRecyclerView.smoothScrollToPosition(currentIndex);
                    mHandler.sendEmptyMessageDelayed(WHAT_AUTO_PLAY, autoPlayDuration);
                    refreshIndicator();
                }
            }
            return false;
        }
    });

    /**
     * With more than one item, a finger down pauses auto-play, and lifting or cancelling resumes
     * it. The event is always passed on unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (bannerSize > 1) {
                    setPlaying(false);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (bannerSize > 1) {
                    setPlaying(true);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Converts using the system display metrics rather than this view's own resources.
     */
    protected int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }


    /**
     * A null list returns with hasInit left false, so auto-play stays disabled. Items are copied
     * into iItemList before they are handed to the adapter. The dot row is shown only for two or
     * more items.
     */
    public void initBannerImageView(@NonNull List<MultiTypeAsyncAdapter.IItem> list) {
        hasInit = false;
        if (list == null) {
            return;
        }
        if (iItemList.size() > 0) {
            iItemList.clear();
        }
        if (list.size() > 0) {
            iItemList.addAll(list);
        }
        adapter.setItems(iItemList);
        bannerSize = list.size();

        if (list != null && list.size() > 1) {
            indicatorContainer.setVisibility(VISIBLE);
        } else {
            indicatorContainer.setVisibility(GONE);
        }
        hasInit = true;
    }

    protected void initView(Context context, AttributeSet attrs) {
        // Attributes are read by index into the selectBannerView styleable, so these indices must
        // match the order of its declared attrs. The defaults are red selected and white
        // unselected dots, a 2500 ms duration, auto-play on, scale and speed 1, and item space 0.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.selectBannerView);
        int indicatorSelectedColor = array.getColor(5, Color.RED);
        int indicatorUnselectedColor = array.getColor(7, 0xFFFFFFFF);
        showIndicator = array.getBoolean(6, true);
        autoPlayDuration = array.getInt(2, 2500);
        isAutoPlaying = array.getBoolean(0, true);

        centerScale = array.getFloat(1, 1f);
        moveSpeed = array.getFloat(4, 1f);
        itemSpace = array.getInt(3, 0);
        array.recycle();

        // Both indicator dots are 5dp ovals whose corner radius is half their size. Each is
        // wrapped in a LayerDrawable.
        if (mSelectedDrawable == null) {
            GradientDrawable selectedDrawable = new GradientDrawable();
            selectedDrawable.setShape(GradientDrawable.OVAL);
            selectedDrawable.setColor(indicatorSelectedColor);
            selectedDrawable.setSize(dp2px(5), dp2px(5));
            selectedDrawable.setCornerRadius(dp2px(5) / 2);
            mSelectedDrawable = new LayerDrawable(new Drawable[]{selectedDrawable});
        }

        if (mUnselectedDrawable == null) {
            GradientDrawable normalDrawable = new GradientDrawable();
            normalDrawable.setShape(GradientDrawable.OVAL);
            normalDrawable.setColor(indicatorUnselectedColor);
            normalDrawable.setSize(dp2px(5), dp2px(5));
            normalDrawable.setCornerRadius(dp2px(5) / 2);
            mUnselectedDrawable = new LayerDrawable(new Drawable[]{normalDrawable});

        }
        indicatorMargin = dp2px(3);
        int indicatorMarginBottom = dp2px(6);

        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setOverScrollMode(OVER_SCROLL_ALWAYS);
        // Snapping settles each fling on a single item, which keeps the layout manager's current
        // position meaningful for the play loop.
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        mLayoutManager = new BannerLayoutManager(context, 0, false);
        mLayoutManager.setCenterScale(centerScale);
        mLayoutManager.setMoveSpeed(moveSpeed);
        mLayoutManager.setItemSpace(itemSpace);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setItemViewCacheSize(1);
        mRecyclerView.setFocusableInTouchMode(true);
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.requestFocus();

        // Items match by equals, but their contents are never reported as the same, so matched
        // items are still rebound on each setItems.
        adapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }
        });
        mRecyclerView.setAdapter(adapter);
        // With more than one item, every scroll state change copies the layout manager's position
        // into currentIndex and refreshes the dots. Reaching IDLE requests play again.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (bannerSize > 1) {
                    int currentPosition = mLayoutManager.getCurrentPosition();
                    Logger.log("banner", "onScrollStateChanged");
                    if (currentIndex != currentPosition) {
                        currentIndex = currentPosition;
                    }
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        setPlaying(true);
                    }
                    refreshIndicator();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any horizontal movement pauses the play loop. setPlaying ignores the call when
                // playback is already paused.
                if (dx != 0 && bannerSize > 1) {
                    setPlaying(false);
                }
            }
        });
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(mRecyclerView, layoutParams);

        // The dot row is a horizontal list sized by IndicatorAdapter and pinned at the bottom
        // centre with a 6dp bottom margin.
        indicatorContainer = new RecyclerView(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        indicatorContainer.setLayoutManager(linearLayoutManager);
        indicatorAdapter = new IndicatorAdapter();
        indicatorContainer.setAdapter(indicatorAdapter);
        LayoutParams containerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        containerParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        containerParams.setMargins(0, 0, 0, indicatorMarginBottom);
        addView(indicatorContainer, containerParams);
    }


    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * For example, bannerSize 3 and currentIndex 7 mark dot 1. Nothing happens when indicators are
     * hidden or there is at most one item.
     */
    protected synchronized void refreshIndicator() {
        if (showIndicator && bannerSize > 1) {
            indicatorAdapter.setPosition(currentIndex % bannerSize);
            indicatorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The duration is read when the next tick is posted, so a change applies from the following
     * tick.
     */
    public void setAutoPlayDuration(int autoPlayDuration) {
        this.autoPlayDuration = autoPlayDuration;
    }

    public void setAutoPlaying(boolean autoPlaying) {
        isAutoPlaying = autoPlaying;
        setPlaying(autoPlaying);
    }

    public void setMoveSpeed(float moveSpeed) {
        this.moveSpeed = moveSpeed;
        mLayoutManager.setMoveSpeed(moveSpeed);
    }

    /**
     * Acts only when auto-play is enabled and items are set. Starting posts one delayed tick and
     * stopping removes pending ticks. The isPlaying flag prevents a second tick from being queued
     * while a loop is running.
     */
    protected synchronized void setPlaying(boolean play) {
        if (isAutoPlaying && hasInit) {
            if (!isPlaying && play) {
                mHandler.sendEmptyMessageDelayed(WHAT_AUTO_PLAY, autoPlayDuration);
                isPlaying = true;
            } else if (isPlaying && !play) {
                mHandler.removeMessages(WHAT_AUTO_PLAY);
                isPlaying = false;
            }
        }
    }

    /**
     * 设置是否显示指示器，默认已开启
     *
     * @param shouldIndicatorShow 是否显示
     */
    public void setShowIndicator(boolean shouldIndicatorShow) {
        this.showIndicator = shouldIndicatorShow;
        // initBannerImageView sets this visibility again by item count, so a later call to it can
        // override what is set here.
        indicatorContainer.setVisibility(showIndicator ? VISIBLE : GONE);
    }


    /**
     * One ImageView dot per banner item, each with indicatorMargin on all sides. The dot at
     * currentPosition gets the selected drawable and every other dot gets the unselected one.
     */
    protected class IndicatorAdapter extends RecyclerView.Adapter {
        int currentPosition = 0;


        public void setPosition(int position) {
            this.currentPosition = position;
        }

        @Override
        public int getItemCount() {
            return bannerSize;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(getContext());
            ViewGroup.MarginLayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);

            layoutParams.setMargins(indicatorMargin, indicatorMargin, indicatorMargin, indicatorMargin);
            imageView.setLayoutParams(layoutParams);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;
            imageView.setImageDrawable(currentPosition == position ? mSelectedDrawable : mUnselectedDrawable);
        }
    }
}
