/*
 * Pages lists of items into a ViewPager whose pages are 5-column RecyclerView grids, with a row of
 * dot indicators below. setGridList builds one GridView per non-empty inner list and sizes the
 * pager to fit the fullest page. It then rebuilds the dots and installs a fresh ScrollPagerAdapter
 * over the shared mGridViews list. onPageSelected moves the selected state between dots. The
 * adapter and the dots both read mGridViews, so it must be filled before the adapter is set.
 */
package com.ralrotix.savemoney.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.ViewUtil;
import com.ralrotix.savemoney.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScrollGridView extends FrameLayout implements ViewPager.OnPageChangeListener {
    public ViewPager mViewPager;
    private Context mContext;
    private LinearLayout mContainPoint;
    private List<GridView> mGridViews;
    private ScrollPagerAdapter mAdapter;
    /**
     * Height of one grid row in px, read from dimens. The pager height is always a whole multiple
     * of it, plus the optional theme padding.
     */
    private int mItemHeight;

    public ScrollGridView(Context context) {
        this(context, null);
    }

    public ScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_scroll_grid, this, true);
        mViewPager = view.findViewById(R.id.select_grid_vp);
        mContainPoint = view.findViewById(R.id.select_grid_point);
        mItemHeight = (int) mContext.getResources().getDimension(R.dimen.select_list_item_height);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Marks the dot at the page index as selected and all others as unselected. Children that are
     * not ImageViews are skipped but still count toward the index.
     */
    @Override
    public void onPageSelected(int position) {
        if (mContainPoint != null && mContainPoint.getChildCount() > 0) {
            for (int i = 0; i < mContainPoint.getChildCount(); i++) {
                View view = mContainPoint.getChildAt(i);
                if (view instanceof ImageView) {
                    ImageView iv = (ImageView) view;
                    if (i == position) {
                        iv.setSelected(true);
                    } else {
                        iv.setSelected(false);
                    }
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * A null or empty outer list returns early and leaves the current pages untouched. Null or
     * empty inner lists are skipped, so page i is the i-th non-empty list, not list.get(i).
     */
    public void setGridList(List<List<MultiTypeAsyncAdapter.IItem>> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        if (mGridViews == null) {
            mGridViews = new ArrayList<>();
        }
        if (mGridViews.size() > 0) {
            mGridViews.clear();
        }
        List<Integer> sizeList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            List<MultiTypeAsyncAdapter.IItem> gridList = list.get(i);
            if (gridList == null || gridList.size() <= 0) {
                continue;
            }
            GridView gridView = new GridView(mContext);
            gridView.setList(gridList);
            sizeList.add(gridList.size());
            mGridViews.add(gridView);
        }
        // The pager height comes from the fullest page, so every page fits. Rows are max / 5
        // rounded up: 12 items give 2 with remainder 2, so 3 rows times mItemHeight. With no
        // pages, max is 0 and the height is 0.
        int max = sizeList.isEmpty() ? 0 : Collections.max(sizeList);
        int height;
        if (max % 5 == 0) {
            height = (max / 5) * mItemHeight;
        } else {
            height = (max / 5 + 1) * mItemHeight;
        }
        if (mViewPager != null) {
            ViewGroup.LayoutParams params = mViewPager.getLayoutParams();
            // Theme type 0 adds 12dp of extra height to the pager.
            if (AppUtils.getThemeType() == 0) {
                height += ViewUtil.dp2px(12);
            }
            params.height = height;
            mViewPager.setLayoutParams(params);
        }

        // Dots appear only with two or more pages. Each dot is a 16x4dp image with 4dp of left
        // spacing, and the first starts selected to match setCurrentItem(0).
        if (mGridViews.size() > 1) {
            mContainPoint.setVisibility(VISIBLE);
            if (mContainPoint.getChildCount() > 0) {
                mContainPoint.removeAllViews();
            }
            for (int i = 0; i < mGridViews.size(); i++) {
                ImageView view = new ImageView(mContext);
                view.setImageResource(R.drawable.bg_scroll_gridview);
                if (i == 0) {
                    view.setSelected(true);
                } else {
                    view.setSelected(false);
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewUtil.dp2px(16), ViewUtil.dp2px(4));
                params.leftMargin = ViewUtil.dp2px(4);
                mContainPoint.addView(view, params);
            }
        } else {
            mContainPoint.setVisibility(GONE);
        }

        // A new adapter on each call, plus removing the old child views, makes the pager
        // instantiate pages from the rebuilt mGridViews.
        mAdapter = new ScrollPagerAdapter();
        mViewPager.addOnPageChangeListener(this);
        if (mViewPager != null) {
            mViewPager.removeAllViews();
        }
        // Setting the offscreen limit to the page count keeps every page alive, so pages are not
        // destroyed while swiping.
        mViewPager.setOffscreenPageLimit(mGridViews.size());
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(0);
    }

    /**
     * Hands out the prebuilt GridView instances directly. The page key object is the view itself,
     * hence the identity check in isViewFromObject.
     */
    private class ScrollPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mGridViews == null ? 0 : mGridViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(mGridViews.get(position));
            return mGridViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * A five-column RecyclerView grid. Its adapter and layout manager are created on the first
     * non-empty setList and reused afterwards.
     */
    private class GridView extends RecyclerView {
        private List<MultiTypeAsyncAdapter.IItem> mLists;
        private MultiTypeAsyncAdapter asyncAdapter;

        public GridView(@NonNull Context context) {
            this(context, null);
        }

        public GridView(@NonNull Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
            mLists = new ArrayList<>();
        }

        public void setList(List<MultiTypeAsyncAdapter.IItem> list) {
            if (list == null || list.size() < 1) {
                return;
            }
            if (asyncAdapter == null) {
                // Both callbacks return false, so DiffUtil treats every incoming item as new and
                // each setList rebinds every cell.
                asyncAdapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
                    @Override
                    public boolean areItemsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                        return false;
                    }

                    @Override
                    public boolean areContentsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                        return false;
                    }
                });
                setLayoutManager(new GridLayoutManager(ScrollGridView.this.mContext, 5, VERTICAL, false));
                setAdapter(asyncAdapter);
                // Nested scrolling is off, so this grid does not take part in its parent's nested
                // scrolling.
                setNestedScrollingEnabled(false);
            }

            // The caller's items are copied into mLists, so later changes to the caller's list do
            // not reach the adapter.
            if (mLists.size() > 0) {
                mLists.clear();
            }

            mLists.addAll(list);
            if (asyncAdapter != null) {
                asyncAdapter.setItems(mLists);
            }
        }
    }
}
