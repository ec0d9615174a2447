// Stand-in for taobaoavsdk's PlayRateChangeListener (Taobao's video SDK, not served).
package com.taobao.mediaplay.listener;

public interface PlayRateChangeListener {
    void onPlayRateChanged(int playRateIndex);
}
