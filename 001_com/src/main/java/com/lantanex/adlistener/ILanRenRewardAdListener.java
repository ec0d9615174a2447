/*
 * Reward callbacks: the base events plus a reward event and a video-complete event.
 */
package com.lantanex.adlistener;

import com.lantanex.adSource.IRewardVideoProvider;

public interface ILanRenRewardAdListener extends ILanRenAdListener<IRewardVideoProvider>,ILanRenErrorListener {
    void onReward();

    void onVideoComplete();
}
