// Stand-in for the Zenretra ad SDK's VideoPlayerListener (com.zenretra, not served): what the reward video player
// reports.
package com.zenretra.hads.widget.rewardvideo;

public interface VideoPlayerListener {
    void onVideoStart();

    void onVideoClick();

    void onVideoPause();

    void onVideoResume();

    void onVideoComplete();

    void onVideoError();

    void onVideoProgress(int percent, int timeSecond);
}
