/*
 * Shows a dialog offering sign-in or two ways to activate rights. Every tapped button goes through
 * one click handler, which records a click under the "guide_to_active_pop" page. Sign-in is
 * launched directly, both activation choices are handed to a listener set from outside, and close
 * dismisses the dialog.
 */
package com.ralrotix.account.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.account.R;
import com.ralrotix.base.base.BaseDialog;
import com.ralrotix.base.statistics.StatisticsTracker;
import com.ralrotix.base.utils.ARouterUtils;

public class ActivateOptionDialog extends BaseDialog implements View.OnClickListener {
    private View.OnClickListener listener;

    public ActivateOptionDialog(Context context) {
        super(context);
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only the close branch dismisses. Sign-in and both activation options leave the dialog
        // open, so the listener must dismiss it if that is wanted.
        int i = view.getId();
        if (i == R.id.activate_login) {
            ARouterUtils.newIMallService().launchDefaultLogin(activity);
            StatisticsTracker.trackClick("guide_to_active_pop", "to_login", 1.0, null, null);
        } else if (i == R.id.activate_all_rights) {
            // Both activation buttons share one listener, which has to tell them apart by view id.
            // With no listener set, the tap is only tracked.
            if (listener != null) {
                listener.onClick(view);
            }
            StatisticsTracker.trackClick("guide_to_active_pop", "all_active", 1.0, null, null);
        } else if (i == R.id.activate_part_rights) {
            if (listener != null) {
                listener.onClick(view);
            }
            StatisticsTracker.trackClick("guide_to_active_pop", "part_active", 1.0, null, null);
        } else if (i == R.id.activate_close) {
            StatisticsTracker.trackClick("guide_to_active_pop", "to_close", 1.0, null, null);
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_activate_option);
        setAllCancel(false);
        // All four buttons are routed to this dialog's own onClick, which dispatches by id.
        findViewById(R.id.activate_login).setOnClickListener(this);
        findViewById(R.id.activate_part_rights).setOnClickListener(this);
        findViewById(R.id.activate_all_rights).setOnClickListener(this);
        findViewById(R.id.activate_close).setOnClickListener(this);
    }
}
