/*
 * Shows one video with a thumbnail, a play/pause button, a mute button, a loading spinner, a
 * progress bar and remaining-time text, and drives an IjkPlayerVideoViewTextureView that plays the
 * item's URL through the VideoManager proxy cache. setUpVideoData must run first. It stores the
 * VideoBean and installs the player callbacks, and if VideoManager reports a first entry it starts
 * loading on Wi-Fi. The paused, muted, loaded, completed and userPaused flags are shared by the
 * click handlers, the player callbacks and the EventBus handlers for page and canvas visibility.
 * When the page is hidden or the view is detached, the position, pause and mute state are saved in
 * VideoManager under the URL, and onPrepared restores them by seeking.
 */
package com.ralrotix.mall.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.base.bean.VideoViewCacheBean;
import com.ralrotix.base.bus.event.CanvasOptions;
import com.ralrotix.base.bus.event.PageVisibilityEvent;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.Machine;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.base.utils.VideoManager;
import com.ralrotix.mall.R;
import com.ralrotix.mall.bean.VideoBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import app.log.util.Logger;

public class ExoPlayerVideoView extends FrameLayout {

    private IjkPlayerVideoViewTextureView videoView;
    private ProgressBar progressBar;
    private ProgressBar loadingBar;
    private TextView timeView;
    private TextView tipView;
    private ImageView thumbView;
    private ImageView playButton;
    private LinearLayout mediaHandleLayout;
    private ImageView soundButton;
    private Handler handler;
    private VideoBean videoBean;
    private IMediaPlayer mediaPlayer;
    /**
     * Self-reposting progress updater; it is nulled when the page is destroyed.
     */
    private Runnable progressTask;
    private boolean firstEnter;
    private long duration;
    private long currentPosition;
    /**
     * Last cache entry read by restoreFromCache or written by saveToCache.
     */
    private VideoViewCacheBean cacheBean;

    /**
     * Starts true and is cleared when playback starts; pause, completion and loss of Wi-Fi can set
     * it again, and progressTask stops reposting once it is true.
     */
    private boolean paused = true;

    /**
     * Starts true, matching the zero volume the inner view sets when it opens a source; the sound
     * button toggles it and the cache can restore it.
     */
    private boolean muted = true;

    /**
     * Set by onCompletion and cleared by onPrepared; while it is true, hiding the page or
     * detaching saves nothing.
     */
    private boolean completed;

    /**
     * True once a source has been requested, so the play button only starts the player instead of
     * loading the source again.
     */
    private boolean loaded;

    /**
     * Set only when the play button paused playback, so a CanvasOptions visible event does not
     * resume it.
     */
    private boolean userPaused;

    public ExoPlayerVideoView(@NonNull Context context) {
        super(context);
        initView();
    }

    public ExoPlayerVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ExoPlayerVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Maps the remote URL through VideoManager's proxy cache server; every path handed to the
     * video view here goes through this method.
     */
    private String getProxyUrl(String url) {
        return VideoManager.get().getHttpProxyCacheServer().getProxyUrl(url);
    }

    /**
     * Applies the muted flag to both the icon and the player volume; before onPrepared has stored
     * mediaPlayer only the icon changes, and onPrepared and onSeekComplete apply the volume again.
     */
    private void updateSoundIcon() {
        if (!muted) {
            soundButton.setBackgroundResource(R.drawable.ic_play_open_sound);
            if (mediaPlayer != null)
                mediaPlayer.setVolume(1.0f, 1.0f);
        } else {
            soundButton.setBackgroundResource(R.drawable.ic_play_sound_mute);
            if (mediaPlayer != null)
                mediaPlayer.setVolume(0.0f, 0.0f);
        }
    }

    /**
     * Off Wi-Fi and while playing, shows the tip for 2 seconds; in every other case hides it at
     * once.
     */
    private void updateNetworkTip() {
        if (!Machine.isWifiEnable(ContextUtil.get().getContext()) && !paused) {
            tipView.setVisibility(VISIBLE);
            ThreadUtils.runInUIThreadDelay(new Runnable() {
                @Override
                public void run() {
                    tipView.setVisibility(GONE);
                }
            }, 2000);
        } else {
            tipView.setVisibility(GONE);
        }
    }

    /**
     * Unlike the click handler, these helpers also set the paused flag to match the icon they
     * show.
     */
    private void showPlayIcon() {
        playButton.setBackgroundResource(R.drawable.ic_play_media);
        playButton.setVisibility(VISIBLE);
        paused = true;
    }

    private void showPauseIcon() {
        playButton.setBackgroundResource(R.drawable.ic_pause_media);
        playButton.setVisibility(VISIBLE);
        paused = false;
    }

    private void initView() {
        Logger.log("init");
        View view = LayoutInflater.from(getContext()).inflate(R.layout.video_item_layout2, this);
        videoView = view.findViewById(R.id.video_view);
        progressBar = view.findViewById(R.id.pb_progress);
        playButton = view.findViewById(R.id.iv_media_handle);
        timeView = view.findViewById(R.id.tv_time_last);
        tipView = view.findViewById(R.id.tv_tip);
        soundButton = view.findViewById(R.id.iv_sound);
        thumbView = view.findViewById(R.id.iv_thumb);
        loadingBar = view.findViewById(R.id.pb_loading);
        mediaHandleLayout = view.findViewById(R.id.ll_media_handle);
        handler = new Handler();
        // Reads position and duration, updates the bar and the remaining time, then posts itself
        // again with no delay, so it runs on every pass of the main looper until paused becomes
        // true or the view is destroyed.
        progressTask = new Runnable() {
            @Override
            public void run() {
                // Destruction nulls handler and progressTask, so a run that is already queued ends
                // here.
                if (videoView == null || progressBar == null || handler == null)
                    return;
                currentPosition = videoView.getCurrentPosition();
                duration = videoView.getDuration();
                progressBar.setProgress((int) currentPosition);
                timeView.setText(getRemainingTime());
                if (paused)
                    return;
                handler.post(progressTask);
            }
        };
        // Pauses a playing player; otherwise it resumes if a source was already requested, or
        // requests one through loadAndPlay, after which onPrepared starts playback. Each exit path
        // reports the click to the analytics helper once.
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (videoView == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    playButton.setBackgroundResource(R.drawable.ic_play_media);
                    pausePlayback();
                    userPaused = true;
                } else {
                    userPaused = false;
                    playButton.setBackgroundResource(R.drawable.ic_pause_media);
                    playButton.setVisibility(GONE);
                    if (loaded) {
                        startPlayback();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    loadAndPlay();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        soundButton.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                muted = !muted;
                updateSoundIcon();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Tapping the video while it plays with the button hidden shows the pause icon for 2
        // seconds; the delayed task leaves the icon visible if playback was paused in the
        // meantime.
        view.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                Logger.log("click");
                if (null != mediaPlayer && mediaPlayer.isPlaying() && playButton.getVisibility() == GONE) {
                    playButton.setVisibility(VISIBLE);
                    playButton.setBackgroundResource(R.drawable.ic_pause_media);
                    Handler hideHandler = new Handler();
                    hideHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideHandler.removeCallbacks(this);
                            if (paused)
                                return;
                            playButton.setVisibility(GONE);
                        }
                    }, 2000);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Formats duration minus position as minutes and seconds. For example, a duration of 95000 ms
     * and a position of 30000 ms leave 65000 ms, shown as 01:05, and a position past the duration
     * gives 00:00.
     */
    private String getRemainingTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss", Locale.CHINA);
        Date date = new Date();
        long timeMillis = duration - currentPosition;
        if (timeMillis < 0)
            return "00:00";
        date.setTime(timeMillis);
        return sdf.format(date);
    }

    /**
     * Starts the player and the progress updates. If no path was set yet, setting one here only
     * adds the texture view, so start() finds no player and playback begins from onPrepared
     * instead.
     */
    private void startPlayback() {
        if (videoView == null)
            return;
        if (videoView.getmPath() == null || TextUtils.isEmpty(videoView.getmPath()))
            videoView.setVideoPath(getProxyUrl(videoBean.getUrl()));

        videoView.start();
        paused = false;
        updateNetworkTip();
        playButton.setVisibility(GONE);
        handler.post(progressTask);
    }

    /**
     * Acts on the current paused flag rather than flipping it. When not paused it resumes playback
     * and progress updates; when paused it pauses a playing player and shows the play icon. The
     * page-shown event and onResumeHandle use it to bring the player in line with the flag.
     */
    private void togglePlayback() {
        if (videoView == null)
            return;
        if (videoView.getmPath() == null || TextUtils.isEmpty(videoView.getmPath()))
            videoView.setVideoPath(getProxyUrl(videoBean.getUrl()));

        if (!paused) {
            videoView.start();
            paused = false;
            updateNetworkTip();
            playButton.setVisibility(GONE);
            handler.post(progressTask);
        } else {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                videoView.pause();
            }
            paused = true;
            playButton.setBackgroundResource(R.drawable.ic_play_media);
            playButton.setVisibility(VISIBLE);
        }
    }

    /**
     * Setting paused also stops progressTask at its next run; the caller chooses the icon.
     */
    private void pausePlayback() {
        if (videoView != null) {
            paused = true;
            videoView.pause();
        }
    }

    /**
     * Marks the view as loaded and playing before any player exists. The first call only adds the
     * texture view, whose surface callback opens the source; later calls reopen the source at
     * once, and onPrepared starts playback.
     */
    private void loadAndPlay() {
        paused = false;
        loaded = true;
        updateNetworkTip();
        if (videoView != null) {
            videoView.setVideoPath(getProxyUrl(videoBean.getUrl()));
        }
    }

    /**
     * Looks up the state saved under the URL, and treats a saved position of 0 or -1 as nothing to
     * restore. Otherwise it restores the pause and mute flags, sets loaded when the position is
     * positive, and seeks; onPrepared then skips its own start and onSeekComplete finishes the
     * restore. For example, a saved 12000 ms seeks to 12 s and returns true.
     */
    private boolean restoreFromCache() {
        if (videoBean != null && videoBean.getUrl() != null && !TextUtils.isEmpty(videoBean.getUrl())) {
            cacheBean = VideoManager.get().getVideoViewCacheMap(videoBean.getUrl());
            if (cacheBean == null)
                return false;
            // This local holds the saved position in milliseconds and hides the field of the same
            // name.
            long duration = cacheBean.getCurrentLongDuration();
            if (duration != 0 && duration != -1) {
                paused = cacheBean.isPause();
                muted = cacheBean.isMute();
                loaded = duration > 0;
                if (videoView != null) {
                    videoView.seekTo(duration);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the entry for the URL with the current position, the mute flag, and a pause flag
     * forced to true off Wi-Fi, so a view restored off Wi-Fi stays paused after its seek.
     */
    private void saveToCache() {
        if (videoBean != null && videoBean.getUrl() != null && !TextUtils.isEmpty(videoBean.getUrl())) {
            cacheBean = new VideoViewCacheBean();
            currentPosition = videoView.getCurrentPosition();
            cacheBean.setCurrentLongDuration(currentPosition);
            if (!Machine.isWifiEnable(getContext()))
                cacheBean.setPause(true);
            else
                cacheBean.setPause(paused);
            cacheBean.setMute(muted);
            VideoManager videoManager = VideoManager.get();
            videoManager.setUrl(videoBean.getUrl());
            videoManager.setVideoViewCacheMap(videoBean.getUrl(), cacheBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void activityLife(PageVisibilityEvent pageVisibilityEvent) {
        switch (pageVisibilityEvent.getState()) {
            // After completion the cache entry is already removed, so nothing is paused or saved.
            case 0:
                // page hidden: pause and remember the position
                if (completed)
                    return;
                if (videoView != null)
                    videoView.pause();
                saveToCache();
                break;
            // Resumes or keeps the player paused according to the paused flag, which the hidden
            // case left unchanged.
            case 1:
                // page shown again
                togglePlayback();
                break;
            // Drops this URL's cache entry, calls VideoManager.onDestroy and releases the player,
            // then removes queued callbacks before nulling handler and progressTask so no further
            // progress updates run.
            case 2:
                // page destroyed
                if (videoBean != null) {
                    VideoManager.get().removeVideoCache(videoBean.getUrl());
                    VideoManager.get().onDestroy();
                }
                if (videoView != null) {
                    setVisibility(GONE);
                    videoView.release();
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    }
                    handler = null;
                    progressTask = null;
                }
                break;
        }
    }

    /**
     * Registers here and unregisters in onDetachedFromWindow, so the EventBus subscriptions last
     * only while the view is attached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    /**
     * Saves the position before stopping so the saved state comes from the live player; a
     * completed video saves nothing.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        if (!completed) {
            saveToCache();
            Logger.log("save current position");
        }
        if (videoView != null) {
            videoView.stop();
        }
    }

    /**
     * Pauses only a playing player. If paused was already set, the play icon is shown; otherwise
     * paused becomes true only off Wi-Fi. On Wi-Fi the flag stays false and the pause icon is
     * shown, so onResumeHandle will restart playback.
     */
    public void onPauseHandle() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            if (paused) {
                playButton.setBackgroundResource(R.drawable.ic_play_media);
                playButton.setVisibility(VISIBLE);
                paused = true;
            } else {
                paused = !Machine.isWifiEnable(getContext());
                if (paused) {
                    playButton.setBackgroundResource(R.drawable.ic_play_media);
                    playButton.setVisibility(VISIBLE);
                } else {
                    playButton.setBackgroundResource(R.drawable.ic_pause_media);
                    playButton.setVisibility(VISIBLE);
                }
            }
        }
    }

    /**
     * Restarts only when a player exists and is stopped, Wi-Fi is on and paused is false.
     */
    public void onResumeHandle() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying() && Machine.isWifiEnable(getContext()) && !paused) {
            playButton.setVisibility(GONE);
            togglePlayback();
        }
    }

    /**
     * When shown, starts playback on Wi-Fi unless the user paused with the button. When hidden,
     * pauses, and off Wi-Fi also shows the play icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVisible(CanvasOptions event) {
        if (event.isVisible()) {
            if (Machine.isWifiEnable(getContext()) && !userPaused)
                startPlayback();
        } else {
            if (!Machine.isWifiEnable(getContext())) {
                pausePlayback();
                showPlayIcon();
            } else
                pausePlayback();
        }
    }

    /**
     * 绑定数据
     */
    public void setUpVideoData(VideoBean videoBean) {
        this.videoBean = videoBean;

        // The loaded thumbnail becomes the video view's background.
        Glide.with(getContext())
                .load(this.videoBean.getVideoThumbnailURL())
                .apply(new RequestOptions().error(R.drawable.bg_default))
                .into(new SimpleTarget<Drawable>() {

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (videoView != null)
                            videoView.setBackground(resource);
                    }
                });

        // The listener must be set before the first setVideoPath call below, because the inner
        // view attaches all callbacks only when it creates a player.
        videoView.setListener(new VideoPlayerListener() {

            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                // Keeps the player for the volume, play-state and duration checks elsewhere. When
                // a cached position is restored, the seek callback sets up sound and progress
                // instead of this method.
                mediaPlayer = iMediaPlayer;
                loadingBar.setVisibility(GONE);
                thumbView.setVisibility(GONE);
                mediaHandleLayout.setVisibility(VISIBLE);
                playButton.setVisibility(GONE);
                if (restoreFromCache()) {
                    completed = false;
                    return;
                }
                completed = false;
                paused = false;
                videoView.start();
                updateSoundIcon();
                // The bar's range is the duration in milliseconds, the same unit as the positions
                // progressTask writes.
                progressBar.setMax((int) mediaPlayer.getDuration());
                progressBar.setVisibility(VISIBLE);
                handler.post(progressTask);
            }

            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                // Returns the view to its initial look and clears loaded, so the next play click
                // goes through loadAndPlay and reopens the source on a new player. Removing the
                // cache entry makes that playback start from the beginning.
                thumbView.setVisibility(VISIBLE);
                Glide.with(thumbView.getContext().getApplicationContext())
                        .load(videoBean.getVideoThumbnailURL())
                        .into(thumbView);
                playButton.setBackgroundResource(R.drawable.ic_play_media);
                if (playButton.getVisibility() == GONE)
                    playButton.setVisibility(VISIBLE);
                if (mediaHandleLayout.getVisibility() == VISIBLE)
                    mediaHandleLayout.setVisibility(GONE);
                if (progressBar.getVisibility() == VISIBLE)
                    progressBar.setVisibility(GONE);
                loaded = false;
                paused = true;
                completed = true;
                if (videoView != null)
                    videoView.reset();
                VideoManager.get().removeVideoCache(videoBean.getUrl());
            }

            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                // Only hides the spinner, and returns false to report the error as not handled.
                loadingBar.setVisibility(GONE);
                return false;
            }

            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
                // Buffering start and end toggle the spinner; other codes are ignored.
                switch (i) {
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                        loadingBar.setVisibility(VISIBLE);
                        break;
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                        loadingBar.setVisibility(GONE);
                        break;
                }
                return true;
            }

            @Override
            public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int i, int i1, int i2, int i3) {
                //doNothing
            }

            // Finishes a restore begun in onPrepared: applies the volume and sets up the progress
            // bar and task. If the restored state is paused, it shows the play button and pauses
            // the player 100 ms later.
            @Override
            public void onSeekComplete(IMediaPlayer iMediaPlayer) {
                updateSoundIcon();
                progressBar.setMax((int) mediaPlayer.getDuration());
                progressBar.setVisibility(VISIBLE);
                handler.post(progressTask);
                if (paused) {
                    ThreadUtils.runInUIThreadDelay(new Runnable() {
                        @Override
                        public void run() {
                            videoView.pause();
                        }
                    }, 100);
                    playButton.setVisibility(VISIBLE);
                } else
                    playButton.setVisibility(GONE);
            }

            @Override
            public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
                //doNothing
            }
        });

        // Only a view set up while VideoManager reports a first entry loads by itself, and only on
        // Wi-Fi. The flag is then cleared, so views set up later wait for a play click with loaded
        // false.
        firstEnter = VideoManager.get().isFirstEnter();
        if (firstEnter) {
            paused = !Machine.isWifiEnable(getContext());
            loaded = false;
            if (videoView != null && !paused) {
                videoView.setVideoPath(getProxyUrl(this.videoBean.getUrl()));
                loaded = true;
            }
            VideoManager.get().setFirstEnter(false);
        }
    }
}
