// Stand-in for the Zenretra ad SDK's FullScreenVideoAd (com.zenretra, not served).
package com.zenretra.cpl.ad;

import android.app.Activity;

import com.zenretra.cpl.ad.listener.VideoAdListener;
import com.zenretra.cpl.model.ad.AdData;

/** No ad network is here to play the video: the listener hears it failed. */
public class FullScreenVideoAd {
    public VideoAd videoAd;

    /** The ad network's loaded video. */
    public interface VideoAd {
        void destroy();
    }

    public FullScreenVideoAd(Activity activity, AdData adData, VideoAdListener listener) {
        listener.onAdFailed("no_ad_network");
    }
}
