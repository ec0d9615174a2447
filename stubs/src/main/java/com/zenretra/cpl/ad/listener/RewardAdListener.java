// Stand-in for the Zenretra ad SDK's RewardAdListener (com.zenretra, not served): what an ad reports.
package com.zenretra.cpl.ad.listener;

public interface RewardAdListener {
    void onAdResult(int result);

    void onRewardReady();

    void onAdFailed(String error);
}
