// Stand-in for the Zenretra ad SDK's RewardVideoCallback (com.zenretra, not served): what the reward video screen
// reports to the host.
package com.zenretra.hads.ad.hrewardvideo;

public interface RewardVideoCallback {
    void onClick();

    void onProgress(int percent);

    void onVideoComplete();

    void onClose();

    void onError(String message);
}
