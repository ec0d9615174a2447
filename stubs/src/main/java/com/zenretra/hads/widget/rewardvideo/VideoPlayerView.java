// Stand-in for the Zenretra ad SDK's VideoPlayerView (com.zenretra, not served).
package com.zenretra.hads.widget.rewardvideo;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

/** The reward video player: a VideoView (its title/content/action views are in the SDK's layout, not here). */
public class VideoPlayerView extends FrameLayout {
    /** Where playback was paused, -1 when it was not. */
    public static int lastPosition = -1;
    public String title;
    public String content;
    public TextView titleView;
    public TextView contentView;
    public View actionView;
    public final AdVideoView videoView;

    public VideoPlayerView(Context context) {
        super(context);
        videoView = new AdVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void pause() {
        lastPosition = videoView.getCurrentPosition();
        videoView.pause();
    }

    /** A VideoView that tells a VideoPlayerListener when it starts, ends or fails. */
    public static class AdVideoView extends VideoView {
        public AdVideoView(Context context) {
            super(context);
        }

        public void setListener(final VideoPlayerListener listener) {
            setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    listener.onVideoStart();
                }
            });
            setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    listener.onVideoComplete();
                }
            });
            setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    listener.onVideoError();
                    return true;
                }
            });
        }
    }
}
