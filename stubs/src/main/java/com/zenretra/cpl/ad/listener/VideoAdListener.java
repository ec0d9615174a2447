// Stand-in for the Zenretra ad SDK's VideoAdListener (com.zenretra, not served): what an ad reports.
package com.zenretra.cpl.ad.listener;

public interface VideoAdListener {
    void onAdResult(int result);

    void onAdFailed(String error);
}
