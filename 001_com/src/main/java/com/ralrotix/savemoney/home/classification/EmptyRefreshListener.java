/*
 * Gives every callback of SmartRefreshLayout's OnMultiPurposeListener an empty body, so the class
 * keeps no state and ignores every header, footer, drag and state event. A subclass overrides only
 * the callbacks it needs and gets silent no-ops for the rest, instead of implementing each
 * callback itself.
 */
package com.ralrotix.savemoney.home.classification;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

/**
 * 辅助类，方便在只需要实现部分回调时使用
 */
public class EmptyRefreshListener implements OnMultiPurposeListener {

    @Override
    public void onHeaderReleased(RefreshHeader header, int offset, int headerHeight) {
    }

    @Override
    public void onFooterReleased(RefreshFooter footer, int offset, int footerHeight) {
    }

    @Override
    public void onFooterFinish(RefreshFooter footer, boolean fromUser) {
    }

    @Override
    public void onHeaderFinish(RefreshHeader header, boolean fromUser) {
    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader header, int offset, int extendHeight) {
    }

    @Override
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset,
                  int headerHeight, int maxDragHeight) {
    }

    @Override
    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset,
                  int footerHeight, int maxDragHeight) {
    }

    /**
     * Ignores load-more requests; a subclass that fetches the next page when the footer triggers
     * must override this.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
    }

    @Override
    public void onFooterStartAnimator(RefreshFooter footer, int offset, int extendHeight) {
    }

    /**
     * Ignores pull-to-refresh; override it in a subclass to reload data when the header triggers a
     * refresh.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout,
                               @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    }

}
