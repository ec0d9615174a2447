/*
 * Pages a ViewPager through a list of ready-built View objects. instantiateItem adds the view at
 * the position to the container and returns that same view as the page key, isViewFromObject
 * matches by identity, and destroyItem removes it again. addView, insertView and removeView change
 * the list and call notifyDataSetChanged; since getItemPosition returns POSITION_NONE, the pager
 * treats every page as changed after each update.
 */
package com.ralrotix.savemoney.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager Adapter
 */

public class ViewPagerAdapter extends PagerAdapter {

    /**
     * 界面列表
     */
    private List<View> views = new ArrayList<View>();

    private Context context;

    public ViewPagerAdapter(Context context) {
        this.context = context;
    }


    public void addView(View view) {
        views.add(view);
        notifyDataSetChanged();
    }

    /**
     * The index must lie between 0 and the current size inclusive, or the list throws
     * IndexOutOfBoundsException.
     */
    public void insertView(View view, int postion){
        views.add(postion, view);
        notifyDataSetChanged();
    }

    public void removeView(int position) {
        views.remove(position);
        notifyDataSetChanged();
    }
    
    /**
     * Stores the given list itself and does not notify, so call notifyDataSetChanged afterwards
     * for the pager to see the new pages.
     */
    public void setViews(List<View> views) {
		this.views = views;
	}

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }
}
