package com.ralrotix.mall.widget;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 播放器回调：IjkPlayerVideoViewTextureView 把它设为播放器的各个监听
 */
public abstract class VideoPlayerListener implements IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnVideoSizeChangedListener,
        IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnBufferingUpdateListener {
}
