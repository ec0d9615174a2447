// Stand-in for the Zenretra ad SDK's DefendAdPop (com.zenretra, not served).
package com.zenretra.cpl.widget;

import android.app.Activity;
import android.view.View;

import com.zenretra.cpl.ad.listener.DefendAdListener;
import com.zenretra.hads.model.AdItem;

import java.util.List;

/** No ad network is here to fill the pop-up: the listener hears it failed. */
public class DefendAdPop {
    public View.OnClickListener clickListener;

    public DefendAdPop(Activity activity, List<AdItem> adItems, DefendAdListener listener) {
        listener.onAdFailed("no_ad_network");
    }

    public void bindAd(AdItem adItem) {
    }

    public void destroy() {
    }
}
