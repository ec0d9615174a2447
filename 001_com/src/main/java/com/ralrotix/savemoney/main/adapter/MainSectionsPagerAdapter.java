/*
 * Feeds a ViewPager from a fragment list that the caller supplies, on top of a state adapter whose
 * state saving and restoring are turned off. setFragments installs the list; getCount and getItem
 * read it, giving 0 and null while it is unset. getItemPosition returns POSITION_NONE for every
 * object, so each page is reported as changed after notifyDataSetChanged. setPrimaryItem records
 * the shown page in primaryItem, and destroyFragments calls onDestroy on each fragment before
 * dropping the list.
 */
package com.ralrotix.savemoney.main.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class MainSectionsPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Updated on every setPrimaryItem call; null when the pager's primary object is not a
     * Fragment.
     */
    public Fragment primaryItem;

    private ArrayList<Fragment> fragments;

    public MainSectionsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * If one onDestroy throws, the loop stops there and the rest get no onDestroy, but the list is
     * still cleared and nulled, so getCount then returns 0.
     */
    public void destroyFragments() {
        if (this.fragments != null) {
            try {
                for (Fragment fragment : this.fragments) {
                    fragment.onDestroy();
                }
            } catch (Exception e) {
                //ignore
            }
            this.fragments.clear();
            this.fragments = null;
        }
    }

    public ArrayList<Fragment> getFragments() {
        return fragments;
    }

    public void setFragments(ArrayList<Fragment> fragments) {
        this.fragments = fragments;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            // Any exception from the base class while committing the pending fragment transaction
            // is swallowed here.
            super.finishUpdate(container);
        } catch (Exception e) {
            //ignore
        }
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments != null) {
            // A position outside 0 to size-1 throws IndexOutOfBoundsException.
            return fragments.get(position);
        }
        return null;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        primaryItem = (object instanceof Fragment) ? (Fragment) object : null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
