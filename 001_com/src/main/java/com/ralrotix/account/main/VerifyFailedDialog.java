/*
 * Shows a bottom sheet for a failed verification, with the buttons regain_voice_yzm and
 * regain_yzm. Both taps go to the listener from setListener and then close the sheet. The
 * remaining overrides pass lifecycle events to the analytics helper.
 */
package com.ralrotix.account.main;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.account.R;
import com.ralrotix.statistics.EventIconst;
import com.ralrotix.statistics.EventReporter;

public class VerifyFailedDialog extends DialogFragment implements View.OnClickListener {

    private View.OnClickListener mListener;

    private void initWindow() {
        // Pins the dialog to the bottom edge at full width and clears the window background, so
        // only the layout's own background shows. It also applies the dialogCalcuAnim animations.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.dialogCalcuAnim);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // requestFeature has to run before super, because the superclass puts the view into the
        // dialog and a window rejects feature requests once content is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        initWindow();
        EventReporter.logView(EventIconst.EventId.VIEW_IDS[14], "login_prompt_pop", null);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Without a listener a tap only closes the sheet. The listener is held in a plain field,
        // so a fragment recreated by the system has none.
        if (mListener != null) {
            mListener.onClick(view);
        }
        // Allows dismissing even after the host has saved its state, where a plain dismiss would
        // throw.
        dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_verify_fail, container, false);
        return root;
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        view.findViewById(R.id.regain_voice_yzm).setOnClickListener(this);
        view.findViewById(R.id.regain_yzm).setOnClickListener(this);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public void setListener(View.OnClickListener listener) {
        mListener = listener;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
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
}
