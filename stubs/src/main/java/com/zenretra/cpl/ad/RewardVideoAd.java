// Stand-in for the Zenretra ad SDK's RewardVideoAd (com.zenretra, not served).
package com.zenretra.cpl.ad;

import android.app.Activity;

import com.zenretra.cpl.ad.listener.RewardAdListener;
import com.zenretra.cpl.model.ad.AdData;

/** No ad network is here to play the video: the listener hears it failed. */
public class RewardVideoAd {
    public FullScreenVideoAd.VideoAd videoAd;

    public RewardVideoAd(Activity activity, AdData adData, RewardAdListener listener) {
        listener.onAdFailed("no_ad_network");
    }
}
