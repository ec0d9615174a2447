/*
 * Base for the app's fragments, mirroring BaseActivity's NoDataView helpers and adding selection
 * callbacks for paged containers plus analytics hooks. It takes mActivity from onAttach, with
 * getActivity as a fallback in onCreateView and onViewCreated, and forwards lifecycle and
 * visibility changes to the Sensors Data tracker after calling super.
 */
package com.ralrotix.base.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.widge.NoDataView;

public class BaseFragment extends Fragment {
    /**
     * Holds the concrete subclass's full class name, not BaseFragment's, since getClass runs on
     * the instance.
     */
    protected String TAG = this.getClass().getName();
    protected boolean hasInit;
    protected boolean hasSelect;
    protected NoDataView noDataView;
    protected boolean isPause;
    protected boolean isDestroy;
    /**
     * Set in onDestroy before super runs, and read through isDestory().
     */
    private boolean isDestory;
    protected Activity mActivity;


    protected boolean getIsMember() {
        return ARouterUtils.newAccountService().isMember();
    }

    public BaseFragment() {
    }

    protected void setupNoDataView(final NoDataView noDataView, int style, final NoDataView.OnRetryListener retryListener) {
        this.noDataView = noDataView;
        this.noDataView.setStyle(style);
        // Same wrapping as in BaseActivity: a retry shows loading, hides the error tip, then calls
        // the caller's listener if one was given.
        this.noDataView.setmListener(new NoDataView.OnRetryListener() {
            public void onReload() {
                noDataView.showLoading(true);
                noDataView.showErrorTip(false);
                if (retryListener != null) {
                    retryListener.onReload();
                }

            }
        });
    }

    protected void setLoadBackColor() {
        if (this.noDataView != null) {
            this.noDataView.setBackColor(0);
        }
    }

    /**
     * Empty hooks for a paging container to call; subclasses override the ones they need.
     */
    public void onPageScrollStateChanged(int state, int position) {
    }

    public void onDataRefresh() {
    }

    protected void onLoadingComplete() {
        if (this.noDataView != null && this.noDataView.getVisibility() == 0) {
            this.noDataView.setVisibility(8);
        }

    }

    protected void showError() {
        // Acts only while hasInit is false; resetLoad sets it back, so the overlay can show again
        // after a reload.
        if (!this.hasInit && this.noDataView != null) {
            this.noDataView.showErrorTip(true);
            this.noDataView.showLoading(false);
            this.noDataView.setVisibility(0);
        }

    }

    protected void showEmpty() {
        if (this.noDataView != null) {
            this.noDataView.mErrorTipView.setVisibility(0);
            // The empty state uses style 0 here, where BaseActivity uses style 3, and like there
            // it ignores hasInit.
            this.noDataView.setStyle(0);
            this.noDataView.showLoading(false);
            this.noDataView.setVisibility(0);
        }

    }

    protected void showLoading() {
        if (!this.hasInit && this.noDataView != null) {
            this.noDataView.showLoading(true);
            this.noDataView.showErrorTip(false);
            this.noDataView.setVisibility(0);
        }
    }

    protected void resetLoad() {
        this.hasInit = false;
        this.setLoadBackColor();
    }

    public void onSelected() {
        // hasSelect tracks whether a container reports this fragment as the current page;
        // onReselected is an empty hook.
        this.hasSelect = true;
    }

    public void onUnSelected() {
        this.hasSelect = false;
    }

    public void onReselected() {
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onAttach normally sets mActivity; this covers the case where the field is still null.
        if (mActivity == null) {
            mActivity = getActivity();
        }
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    protected void toastNoFun() {
        ARouterUtils.toastNoFun();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context != null && context instanceof Activity) {
            this.mActivity = (Activity) context;
        }

    }

    public boolean isDestory() {
        return this.isDestory;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (this.mActivity == null) {
            this.mActivity = getActivity();
        }
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onDestroy() {
        this.isDestory = true;
        super.onDestroy();
    }
}
