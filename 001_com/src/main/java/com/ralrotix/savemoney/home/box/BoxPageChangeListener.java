/*
 * Banner page-change listener that serves one of two owners. When built with a fragment, it
 * forwards the selected page index to that fragment. Otherwise it records the index on the
 * activity and shows the matching product's title. Only page selection does anything; the scroll
 * callbacks are empty.
 */
package com.ralrotix.savemoney.home.box;

import com.youth.banner.listener.OnPageChangeListener;

class BoxPageChangeListener implements OnPageChangeListener {
    final BoxDetailActivity activity;
    final RecommendFragment fragment;

    BoxPageChangeListener(BoxDetailActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    BoxPageChangeListener(RecommendFragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The fragment is checked first because activity is null whenever a fragment was given.
        if (fragment != null) {
            fragment.selectedBox(position);
            return;
        }
        // If the product list is still null, the selection is neither recorded nor shown.
        if (activity.productList == null)
            return;
        activity.currentIndex = position;
        activity.mBinding.productTitle.setText(activity.productList.get(position).getTitle());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
