/*
 * Smooth-scrolls a RecyclerView so the target item's start edge lands at the list's start, pushed
 * in by extraOffset pixels, both vertically and horizontally.
 */
package com.ralrotix.mall.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {

    /**
     * Stays 0 with the one-argument constructor, giving plain snap-to-start.
     */
    private int extraOffset;

    public TopSmoothScroller(Context context) {
        super(context);
    }

    public TopSmoothScroller(Context context,int offset) {
        super(context);
        this.extraOffset = offset;
    }

    // 返回 -1 ，可以使点击的item自动滚动到顶部
    @Override
    protected int getVerticalSnapPreference() {
        return -1;

    }

    @Override
    protected int getHorizontalSnapPreference() {
        // -1 is SNAP_TO_START, the same as the vertical preference.
        return -1;
    }


    /**
     * With snap-to-start the base returns boxStart - viewStart, so adding the offset stops early;
     * e.g. viewStart 300, boxStart 0, offset 50 gives -250, leaving the item 50px below the top.
     */
    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // 这里更改 boxStart + extraOffset
        return super.calculateDtToFit(viewStart, viewEnd, boxStart + extraOffset, boxEnd, snapPreference);

    }


}
