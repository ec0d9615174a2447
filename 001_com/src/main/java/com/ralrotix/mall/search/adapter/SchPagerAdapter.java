/*
 * Pager adapter that serves a caller-supplied list of fragments, with titles taken from a matching
 * list of search top beans. setData replaces both lists and refreshes the pager, and
 * destroyFragments tears them down. Pages are never removed when swiped away, and no state is
 * saved or restored, so the fragments live as long as the list holds them.
 */
package com.ralrotix.mall.search.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralrotix.base.base.BaseFragment;
import com.ralrotix.mall.bean.SearchTopBean;

import java.util.List;

public class SchPagerAdapter extends FragmentStatePagerAdapter {


    public BaseFragment currentFragment;
    private List<BaseFragment> fragments;
    public List<SearchTopBean> topBeans;

    public SchPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void destroyFragments(){
        if(null!=this.topBeans) {
            this.topBeans = null;
        }

        if(null!=this.fragments) {
            try {
                for (BaseFragment fragment : this.fragments) {
                    // Calls each fragment's onDestroy directly. Any exception stops the loop and
                    // is swallowed, and the list is still cleared; it is the same list object
                    // passed to setData.
                    fragment.onDestroy();
                }
            }catch (Exception e){

            }
            this.fragments.clear();
        }
        this.fragments = null;
    }

    public List<BaseFragment> getFragments(){
        return this.fragments;
    }

    public void setData(List<BaseFragment> fragments, List<SearchTopBean> topBeans) {
        this.fragments = fragments;
        this.topBeans = topBeans;
        notifyDataSetChanged();
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        try{
            super.finishUpdate(container);
        }catch (Exception e){

        }
    }

    /**
     * Left empty, so fragments paged out of range are not removed.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }


    @Override
    public Fragment getItem(int position) {
        if (fragments != null)
            return fragments.get(position);
        else
            return null;

    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        // topBeans must be non-null and at least as long as the fragment list.
        return topBeans.get(position).getName();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Tracks the page being shown; this is null when the object is not a BaseFragment.
        currentFragment = object instanceof BaseFragment ? (BaseFragment) object : null;

    }
}
