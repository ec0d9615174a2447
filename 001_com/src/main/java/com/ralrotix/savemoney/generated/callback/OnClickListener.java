/*
 * Forwards a view click to its Listener along with the fixed source id given at construction, then
 * reports the click to the analytics auto-track helper.
 */
package com.ralrotix.savemoney.generated.callback;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg);
    }

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(android.view.View callbackArg_0) {
        this.mListener._internalCallbackOnClick(this.mSourceId , callbackArg_0);
        // Runs only after the listener returns, so an exception thrown there skips the tracking
        // call.
        SensorsDataAutoTrackHelper.trackViewOnClick(callbackArg_0);
    }
}
