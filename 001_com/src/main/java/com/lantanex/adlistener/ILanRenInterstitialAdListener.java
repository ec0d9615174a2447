/*
 * Interstitial callbacks: the base events plus one video-complete event.
 */
package com.lantanex.adlistener;

import com.lantanex.adSource.IInterstitialrProvider;

public interface ILanRenInterstitialAdListener extends ILanRenAdListener<IInterstitialrProvider>,ILanRenErrorListener {
    void onAdVideoComplete();
}
