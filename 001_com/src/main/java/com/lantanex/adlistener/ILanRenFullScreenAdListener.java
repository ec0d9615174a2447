/*
 * Full-screen callbacks: the base events plus video cached, video complete and skip.
 */
package com.lantanex.adlistener;

import com.lantanex.adSource.IFullScreenProvider;

public interface ILanRenFullScreenAdListener extends ILanRenAdListener<IFullScreenProvider>, ILanRenErrorListener {
    void onFullScreenVideoCached();

    void onFullScreenVideoComplete();

    void onSkippedVideo();
}
