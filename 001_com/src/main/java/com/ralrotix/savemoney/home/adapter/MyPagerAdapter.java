/*
 * Pages the category fragments. Page i is fragment i and is titled with the name of ClassifyBean
 * i, which is the order createFragments in the home view model produces. setData replaces both
 * lists and notifies. Because getItemPosition always returns POSITION_NONE, each notify rebuilds
 * every page through getItem. saveState returns null and restoreState ignores its input, so no
 * pager state survives recreation. The empty destroyItem skips the base-class removal of
 * paged-away fragments, and primaryFragment tracks the page in front, or null when it is not a
 * BaseFragment.
 */
package com.ralrotix.savemoney.home.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralrotix.base.base.BaseFragment;
import com.ralrotix.savemoney.home.bean.ClassifyBean;

import java.util.List;

public class MyPagerAdapter extends FragmentStatePagerAdapter {
    private List<BaseFragment> fragments;
    private List<ClassifyBean> classifyBeans;
    public BaseFragment primaryFragment;

    public MyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Runs onDestroy on every fragment itself and releases both lists. A fragment that throws ends
     * the loop quietly, but the list is cleared regardless.
     */
    public void clearFragments() {
        if(classifyBeans != null) {
            classifyBeans = null;
        }
        if(fragments != null) {
            try {
                for(BaseFragment fragment : fragments) {
                    fragment.onDestroy();
                }
            } catch(Exception e) {
            }

            fragments.clear();
            fragments = null;
        }
    }

    public List<BaseFragment> getFragments() {
        return fragments;
    }

    public void setData(List<BaseFragment> fragments, List<ClassifyBean> classifyBeans) {
        this.fragments = fragments;
        this.classifyBeans = classifyBeans;
        notifyDataSetChanged();
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // Wraps the base-class commit of the pending transaction so any exception it raises is
        // dropped.
        try {
            super.finishUpdate(container);
        } catch(Exception e) {
        }
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        if(fragments != null) {
            return fragments.get(position);
        }
        return null;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // classifyBeans must be at least as long as the fragment list, since the title for
        // position i is the name of bean i.
        return classifyBeans.get(position).getName();
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        primaryFragment = object instanceof BaseFragment ? (BaseFragment) object : null;
    }
}
