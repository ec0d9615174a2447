/*
 * ViewPager whose swipe paging is off until setScrollable(true) is called. While it is off, both
 * touch hooks return false, so swipes neither page nor get consumed. Pages then change only
 * through setCurrentItem calls such as changeCurrentItem.
 */
package com.ralrotix.base.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ScrollableViewPager extends ViewPager {
    /**
     * Starts as false, so a newly created pager ignores swipes.
     */
    private boolean scrollable = false;

    public ScrollableViewPager(Context context) {
        super(context);
    }

    /**
     * Jumps straight to the page without the scroll animation.
     */
    public void changeCurrentItem(int position) {
        setCurrentItem(position, false);
    }

    public ScrollableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
       if(scrollable){
           // While on item 0 with no page views attached, the pager declines the touch instead of
           // passing it to ViewPager.
           if(getCurrentItem()==0&&getChildCount()==0){
               return false;
           }
           return super.onInterceptTouchEvent(ev);
       }
       return  false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(scrollable){
            if(getCurrentItem()==0&&getChildCount()==0){
                return false;
            }
            return super.onTouchEvent(ev);
        }
        return  false;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);

    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
