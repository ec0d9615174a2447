/*
 * Native callbacks that overload the base expose and click events with versions carrying the
 * INativeProvider. It also adds video start and video complete events for a given provider, so a
 * caller can tell which ad fired.
 */
package com.lantanex.adlistener;

import com.lantanex.adSource.INativeProvider;

public interface ILanRenNativeAdListener extends ILanRenAdListener<INativeProvider>, ILanRenErrorListener {
    void onAdVideoPlayStart(INativeProvider iNativeProvider);

    void onAdVideoPlayComplete(INativeProvider iNativeProvider);

    void  onAdExpose( INativeProvider iNativeProvider);

    void  onAdClick( INativeProvider iNativeProvider);

}
