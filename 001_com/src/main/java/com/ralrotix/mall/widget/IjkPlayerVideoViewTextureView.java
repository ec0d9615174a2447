/*
 * Hosts an IjkMediaPlayer and the TextureView it renders to. The first setVideoPath only records
 * the path and adds the TextureView. When the TextureView's surface becomes available, a Surface
 * is wrapped around it and openSource builds a fresh player, sets the source at zero volume and
 * prepares it asynchronously, with results reported to the VideoPlayerListener. Later setVideoPath
 * calls reopen the source at once on the existing surface. Most public methods forward to the
 * current player and skip the call, or return 0, while it is null.
 */
package com.ralrotix.mall.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import app.log.util.Logger;

public class IjkPlayerVideoViewTextureView extends FrameLayout implements TextureView.SurfaceTextureListener {

    private IMediaPlayer player = null;
    private TextureView textureView;
    /**
     * Empty until the first setVideoPath, which uses the empty value to tell the first call from
     * later ones.
     */
    private String path = "";
    private Context context;
    /**
     * Created from the TextureView's SurfaceTexture when it becomes available, and released when
     * that texture is destroyed.
     */
    private Surface surface;
    private VideoPlayerListener listener;

    public IjkPlayerVideoViewTextureView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public IjkPlayerVideoViewTextureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IjkPlayerVideoViewTextureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @SuppressLint("NewApi")
    public IjkPlayerVideoViewTextureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Stops, detaches and releases any previous player, then builds a new one with hardware
     * decoding and accurate seeking enabled. Callbacks are attached only if a listener is already
     * set.
     */
    private void createPlayer() {
        if (player != null) {
            player.stop();
            player.setDisplay(null);
            player.release();
        }
        IjkMediaPlayer ijkMediaPlayer = new IjkMediaPlayer();
        IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_DEBUG);
        ijkMediaPlayer.setSpeed(1.0f);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1);
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1);
        player = ijkMediaPlayer;
        if (listener != null) {
            player.setOnPreparedListener(listener);
            player.setOnInfoListener(listener);
            player.setOnSeekCompleteListener(listener);
            player.setOnBufferingUpdateListener(listener);
            player.setOnErrorListener(listener);
            player.setOnCompletionListener(listener);
        }
    }

    private void addTextureView() {
        if (textureView != null)
            return;
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        LayoutParams surfaceViewParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        surfaceViewParams.gravity = Gravity.CENTER;
        textureView.setLayoutParams(surfaceViewParams);
        addView(textureView);
    }

    private void init(Context context) {
        this.context = context;
        Logger.log("initVideoView");
    }


    /**
     * Runs on each surface availability and on each later setVideoPath. The player starts muted
     * and the owner sets the volume afterwards. An IOException from setDataSource is reported as
     * MEDIA_ERROR_IO and preparation is skipped.
     */
    private void openSource() {
        createPlayer();
        try {
            player.setDataSource(path);
            player.setLooping(false);
            player.setVolume(0.0f, 0.0f);
        } catch (IOException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(player, IMediaPlayer.MEDIA_ERROR_IO, 0);
            }
            return;
        }
        player.setSurface(surface);
        player.prepareAsync();
    }

    /**
     * Returns 0 before a player exists or after release, and the owner then shows 00:00 remaining.
     */
    public long getCurrentPosition() {
        if (player != null)
            return player.getCurrentPosition();
        return 0;
    }

    public long getDuration() {
        if (player != null)
            return player.getDuration();
        return 0;
    }

    public String getmPath() {
        return path;
    }

    /**
     * The open waits for this surface, so no source is prepared before the TextureView's surface
     * exists.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        Logger.log("onSurfaceTextureAvailable");
        openSource();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

    }

    /**
     * Stops the player and detaches it before releasing the Surface; returning true lets the
     * SurfaceTexture be released as well.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (player != null) {
            player.stop();
            player.setSurface(null);
        }
        surface.release();
        Logger.log("onSurfaceTextureDestroyed");
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void reCreate() {
        if (player != null) {
            player.reset();
        }
    }

    /**
     * Nulls the player after releasing it, so later calls do nothing until a new source is opened.
     */
    public void release() {
        if (player != null) {
            player.reset();
            player.release();
            player = null;
        }
    }

    public void reset() {
        if (player != null) {
            player.reset();
        }
    }

    public void seekTo(long time) {
        if (player != null)
            player.seekTo(time);
    }

    /**
     * Only the prepared callback is attached to an existing player; createPlayer attaches the
     * rest, so set a listener before the first source opens.
     */
    public void setListener(VideoPlayerListener listener) {
        this.listener = listener;
        if (player != null) {
            player.setOnPreparedListener(listener);
        }
    }

    /**
     * The first call only stores the path and adds the TextureView, and the open waits for
     * onSurfaceTextureAvailable; addTextureView ignores repeat calls. Every later call opens the
     * new path at once on a new player.
     */
    public void setVideoPath(String path) {
        if (TextUtils.equals("", this.path)) {
            this.path = path;
            addTextureView();
            Logger.log("first init");
        } else {
            this.path = path;
            openSource();
            Logger.log("second ");
        }

    }

    public void setVolume(float leftVolume, float rightVolume) {
        if (player != null)
            player.setVolume(leftVolume, rightVolume);
    }

    /**
     * Stores the path without opening it; a non-empty value makes the next setVideoPath take the
     * reopen branch.
     */
    public void setmPath(String mPath) {
        this.path = mPath;
    }

    public void start() {
        if (player != null)
            player.start();
    }

    public void stop() {
        if (player != null)
            player.stop();
    }
}
