// Stand-in for taobaoavsdk's TaoLiveVideoView (Taobao's video SDK, not served): the player's view, with no decoder
// behind it, and the key and play-state listeners it tells.
package com.taobao.taobaoavsdk.widget.media;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import tv.taobao.media.player.IMediaPlayer;

public class TaoLiveVideoView extends FrameLayout {

    public TaoLiveVideoView(Context context) {
        super(context);
    }

    public interface KeyListener {
        boolean onBackKey(KeyEvent event);
    }

    public interface VideoStateListener {
        void onVideoStart(IMediaPlayer mp);

        void onVideoPause(IMediaPlayer mp);
    }
}
