// Stand-in for the Zenretra ad SDK's DefendAdListener (com.zenretra, not served): what an ad reports.
package com.zenretra.cpl.ad.listener;

import com.zenretra.hads.model.AdItem;

public interface DefendAdListener {
    void onAdClicked(AdItem adItem);

    void onAdFailed(String error);
}
