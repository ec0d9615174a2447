/*
 * Adapts one shared Listener to View.OnClickListener by pairing every click with a fixed position
 * number, so a single listener can tell many views apart; each click is also reported to the
 * Sensors Data tracking helper.
 */
package com.ralrotix.bussiness.generated.callback;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mPosition;

    public OnClickListener(Listener listener, int i) {
        this.mListener = listener;
        this.mPosition = i;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.mListener._internalCallbackOnClick(this.mPosition, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int i, View view);
    }
}
