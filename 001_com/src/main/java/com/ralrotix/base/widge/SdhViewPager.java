package com.ralrotix.base.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off ({@link #setCanScroll(boolean)}); swiping is on by default.
 * Unlike {@link ScrollableViewPager} it only blocks the finger, setCurrentItem still works.
 */
public class SdhViewPager extends ViewPager {
    private boolean canScroll = true;

    public SdhViewPager(Context context) {
        super(context);
    }

    public SdhViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public boolean isCanScroll() {
        return canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canScroll) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // pointer index out of range on multi-touch
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canScroll) {
            return false;
        }
        return super.onTouchEvent(ev);
    }
}
