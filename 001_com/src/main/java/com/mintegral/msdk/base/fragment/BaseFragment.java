/*
 * Fragment base class that lets subclasses inherit analytics tracking: after the framework's own
 * handling of resume, hidden changes, view creation and the user-visible hint, each of the four
 * overrides passes the fragment and the callback's arguments to SensorsDataAutoTrackHelper. A
 * subclass that overrides any of them must call super to keep the tracking.
 */
package com.mintegral.msdk.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BaseFragment extends Fragment {
    @Override
    @SensorsDataInstrumented
    public void onResume() {
        // super runs first in each override, so the helper is called after the framework has
        // applied the change.
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
