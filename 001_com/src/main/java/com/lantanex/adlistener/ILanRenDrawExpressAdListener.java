/*
 * Draw express callbacks: the base ad events, plus video pause, resume, start and complete, and a
 * render-success event that carries the provider.
 */
package com.lantanex.adlistener;

import com.lantanex.adSource.IDrawExpressProvider;

public interface ILanRenDrawExpressAdListener extends ILanRenAdListener<IDrawExpressProvider>, ILanRenErrorListener {
    void onVideoAdPause();

    void onVideoAdResume();

    void onAdVideoPlayComplete();

    void onAdVideoPlayStart();

    void onAdRenderSuccess(IDrawExpressProvider iDrawExpressProvider);
}
