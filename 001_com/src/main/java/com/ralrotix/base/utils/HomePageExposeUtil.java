package com.ralrotix.base.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralrotix.base.base.OnItemExposeListener;

import java.util.HashSet;
import java.util.Set;

/**
 * 列表曝光统计：条目露出一半以上且上次停止滚动时不在屏内，回调一次 onItemExpose(position)
 */
public class HomePageExposeUtil {

    private OnItemExposeListener mItemOnExposeListener;

    /** 上一次统计时在屏内的位置 */
    private Set<Integer> mVisiblePositions = new HashSet<>();

    private RecyclerView mRecyclerView;

    public void setOnItemExposeListener(OnItemExposeListener listener) {
        this.mItemOnExposeListener = listener;
    }

    public void recordViewShowCount(RecyclerView recyclerView) {
        if (recyclerView == null || recyclerView == mRecyclerView) {
            return;
        }
        mRecyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handleCurrentVisibleItems(rv);
                }
            }
        });
        // 首屏：布局完成后统计
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                handleCurrentVisibleItems(mRecyclerView);
            }
        });
    }

    private void handleCurrentVisibleItems(RecyclerView rv) {
        if (rv == null || rv.getVisibility() != View.VISIBLE || !rv.isShown()) {
            return;
        }
        RecyclerView.LayoutManager manager = rv.getLayoutManager();
        if (manager == null) {
            return;
        }
        int first;
        int last;
        if (manager instanceof LinearLayoutManager) {
            // GridLayoutManager 也是 LinearLayoutManager
            first = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
            last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager sgm = (StaggeredGridLayoutManager) manager;
            int[] firsts = sgm.findFirstVisibleItemPositions(null);
            int[] lasts = sgm.findLastVisibleItemPositions(null);
            first = min(firsts);
            last = max(lasts);
        } else {
            return;
        }
        Set<Integer> nowVisible = new HashSet<>();
        if (first >= 0 && last >= first) {
            for (int i = first; i <= last; i++) {
                View view = manager.findViewByPosition(i);
                if (isHalfVisible(view)) {
                    nowVisible.add(i);
                    if (!mVisiblePositions.contains(i) && mItemOnExposeListener != null) {
                        mItemOnExposeListener.onItemExpose(i);
                    }
                }
            }
        }
        mVisiblePositions = nowVisible;
    }

    private static boolean isHalfVisible(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        Rect rect = new Rect();
        if (!view.getLocalVisibleRect(rect)) {
            return false;
        }
        return rect.height() * 2 >= view.getMeasuredHeight() && rect.width() * 2 >= view.getMeasuredWidth();
    }

    private static int min(int[] values) {
        int m = Integer.MAX_VALUE;
        for (int v : values) {
            if (v >= 0 && v < m) {
                m = v;
            }
        }
        return m == Integer.MAX_VALUE ? -1 : m;
    }

    private static int max(int[] values) {
        int m = -1;
        for (int v : values) {
            m = Math.max(m, v);
        }
        return m;
    }
}
