/*
 * Adapts the platform click callback to a Listener that also receives a fixed position: each
 * instance forwards every click to onItemClick with its stored position, then passes the clicked
 * view to the analytics click tracker.
 */
package com.ralrotix.mall.generated.callback;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class OnClickListener implements android.view.View.OnClickListener {

    public interface Listener {
        void onItemClick(int position, android.view.View v);
    }

    final Listener listener;

    final int position;

    public OnClickListener(Listener aListener, int pos) {
        listener = aListener;
        position = pos;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(android.view.View v) {
        listener.onItemClick(position, v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
