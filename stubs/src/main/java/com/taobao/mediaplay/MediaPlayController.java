// Stand-in for Taobao's MediaPlayController (taobaoavsdk, not served). A player is a renderer here: there is no
// decoder, so nothing ever gets prepared; start/pause only tell the play-state listeners.
package com.taobao.mediaplay;

import android.content.Context;
import android.view.View;

import com.taobao.taobaoavsdk.widget.media.TaoLiveVideoView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import tv.taobao.media.player.IMediaPlayer;

public class MediaPlayController implements IMediaPlayer {
    private final TaoLiveVideoView videoView;
    private final List<OnCompletionListener> completionListeners = new CopyOnWriteArrayList<>();
    private final List<OnErrorListener> errorListeners = new CopyOnWriteArrayList<>();
    private final List<OnPreparedListener> preparedListeners = new CopyOnWriteArrayList<>();
    private final List<TaoLiveVideoView.VideoStateListener> stateListeners = new CopyOnWriteArrayList<>();
    private final List<TaoLiveVideoView.KeyListener> keyListeners = new CopyOnWriteArrayList<>();
    private boolean playing;
    private int position;

    public MediaPlayController(Context context) {
        videoView = new TaoLiveVideoView(context);
    }

    public View getVideoView() {
        return videoView;
    }

    public void addOnCompletionListener(OnCompletionListener l) {
        completionListeners.add(l);
    }

    public void removeOnCompletionListener(OnCompletionListener l) {
        completionListeners.remove(l);
    }

    public void addOnErrorListener(OnErrorListener l) {
        errorListeners.add(l);
    }

    public void removeOnErrorListener(OnErrorListener l) {
        errorListeners.remove(l);
    }

    public void addOnPreparedListener(OnPreparedListener l) {
        preparedListeners.add(l);
    }

    public void removeOnPreparedListener(OnPreparedListener l) {
        preparedListeners.remove(l);
    }

    public void addVideoStateListener(TaoLiveVideoView.VideoStateListener l) {
        stateListeners.add(l);
    }

    public void removeVideoStateListener(TaoLiveVideoView.VideoStateListener l) {
        stateListeners.remove(l);
    }

    public void addKeyListener(TaoLiveVideoView.KeyListener l) {
        keyListeners.add(l);
    }

    public void removeKeyListener(TaoLiveVideoView.KeyListener l) {
        keyListeners.remove(l);
    }

    public boolean isPrepared() {
        return false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void start() {
        playing = true;
        for (TaoLiveVideoView.VideoStateListener l : stateListeners) {
            l.onVideoStart(this);
        }
    }

    public void pause() {
        playing = false;
        for (TaoLiveVideoView.VideoStateListener l : stateListeners) {
            l.onVideoPause(this);
        }
    }

    public void seekTo(int msec) {
        position = msec;
    }

    public void seekToCurrentPosition() {
        seekTo(position);
    }

    public void setPlayRate(float rate) {
    }

    public int getCurrentPosition() {
        return position;
    }

    public int getDuration() {
        return 0;
    }

    public int getBufferPercentage() {
        return 0;
    }
}
