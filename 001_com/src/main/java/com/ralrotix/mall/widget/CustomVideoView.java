/*
 * A FrameLayout that shows a thumbnail with a video over it, streaming through VideoManager's
 * proxy cache server and drawing its own play/pause, mute, progress bar and remaining-time
 * controls. setUpVideoData is the entry point: it loads the thumbnail with Glide, installs the
 * player listeners, and either starts playback on Wi-Fi or leaves the view paused until the play
 * button is tapped. Once prepared, the MediaPlayer is kept in a field so volume and seeking can
 * act on it, and restoreFromCache may seek to a position saved earlier for the same URL. Position,
 * pause and mute are saved per URL when the page is hidden or the view detaches, unless playback
 * completed. EventBus registration follows window attach and detach.
 */
package com.ralrotix.mall.widget;

import android.content.Context;
import android.media.MediaPlayer;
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
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.base.bean.VideoViewCacheBean;
import com.ralrotix.base.bus.event.PageVisibilityEvent;
import com.ralrotix.base.bus.event.ScrollChangeEvent;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.Machine;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.base.utils.VideoManager;
import com.ralrotix.mall.R;
import com.ralrotix.mall.bean.VideoBean;

import app.log.util.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives PageVisibilityEvent and ScrollChangeEvent on the main thread, but only between
 * onAttachedToWindow and onDetachedFromWindow.
 */
public class CustomVideoView extends FrameLayout implements LifecycleObserver {
    private VideoView videoView;
    private ProgressBar progressBar;
    private ImageView playButton;
    private ImageView soundButton;
    private TextView timeText;
    private TextView tipText;
    private ImageView thumbView;
    private ProgressBar loadingBar;
    private LinearLayout controlLayout;
    /**
     * Total length in milliseconds from MediaPlayer.getDuration; also the progress bar maximum.
     */
    private int duration;
    /**
     * Last polled playback position in milliseconds; this value, not a fresh read, is what
     * saveToCache stores.
     */
    private int position;
    private Handler handler;
    private Runnable progressUpdater;
    /**
     * True after a user pause, a pause off Wi-Fi, or renderVideoData; it stops progressUpdater
     * from reposting and blocks the automatic resume paths.
     */
    private boolean paused;
    /**
     * Starts true, so the first prepared player is set to volume 0.
     */
    private boolean muted = true;
    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaPlayer.OnSeekCompleteListener seekCompleteListener;
    private MediaPlayer.OnCompletionListener completionListener;
    private MediaPlayer.OnInfoListener infoListener;
    private boolean needsRestore;
    /**
     * Set on completion and cleared on the next prepare; while true, page-hide handling and detach
     * do not save a position.
     */
    private boolean completed;
    /**
     * When true, a play-button tap calls onResume instead of play, so the existing path and
     * position are kept rather than reloaded.
     */
    private boolean pendingPlay;
    private Runnable coverHider;
    private VideoBean videoBean;
    /**
     * Null until the first onPrepared callback; volume and seek calls are skipped until then.
     */
    private MediaPlayer mediaPlayer;
    private VideoViewCacheBean cacheBean;

    /**
     * Only stored by setHasSettingData and returned by its getter.
     */
    private boolean hasSettingData;

    /**
     * Maps the remote URL to the local proxy server's URL, so the VideoView streams through the
     * cache.
     */
    private String getProxyUrl(String url) {
        return VideoManager.get().getHttpProxyCacheServer().getProxyUrl(url);
    }

    /**
     * Before preparation only the icon changes; the stored volume is applied later when onPrepared
     * or the seek-complete handler calls this again.
     */
    private void updateSoundIcon() {
        if (muted) {
            soundButton.setBackgroundResource(R.drawable.ic_play_sound_mute);
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(0, 0);
            }
        } else {
            soundButton.setBackgroundResource(R.drawable.ic_play_open_sound);
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(1, 1);
            }
        }
    }

    private void updateWifiTip() {
        // The tip appears only off Wi-Fi while playback is not paused, and it hides itself after 2
        // seconds.
        if (!Machine.isWifiEnable(ContextUtil.get().getContext()) && !paused) {
            tipText.setVisibility(VISIBLE);
            ThreadUtils.runInUIThreadDelay(new Runnable() {
                @Override
                public void run() {
                    tipText.setVisibility(GONE);
                }
            }, 2000);
        } else {
            tipText.setVisibility(View.GONE);
        }
    }


    private void initViews() {
        // Inflating with this view as root attaches the layout's children directly to this
        // FrameLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.video_item_layout, this);
        videoView = view.findViewById(R.id.video_view);
        progressBar = view.findViewById(R.id.pb_progress);
        playButton = view.findViewById(R.id.iv_media_handle);
        timeText = view.findViewById(R.id.tv_time_last);
        tipText = view.findViewById(R.id.tv_tip);
        soundButton = view.findViewById(R.id.iv_sound);
        thumbView = view.findViewById(R.id.iv_thumb);
        loadingBar = view.findViewById(R.id.pb_loading);
        controlLayout = view.findViewById(R.id.ll_media_handle);
        handler = new Handler();
        // Reads the position, updates the bar and remaining time, then reposts itself with no
        // delay until paused is true; onDetachedFromWindow removes it from the handler.
        progressUpdater = new Runnable() {
            @Override
            public void run() {
                if (videoView == null || progressBar == null || handler == null)
                    return;
                position = videoView.getCurrentPosition();
                progressBar.setProgress(position);
                timeText.setText(getTimeText());
                if (paused) return;
                handler.post(progressUpdater);
            }
        };
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (videoView == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // A playing video is paused; otherwise the loading spinner is shown until the
                // player is ready.
                if (videoView.isPlaying()) {
                    playButton.setBackgroundResource(R.drawable.ic_play_media);
                    pause();
                } else {
                    playButton.setBackgroundResource(R.drawable.ic_pause_media);
                    playButton.setVisibility(View.GONE);
                    loadingBar.setVisibility(View.VISIBLE);
                    // A pending or restored play already has a path set, so it is only restarted;
                    // play would set the path again and start from the beginning.
                    if (pendingPlay) {
                        onResume();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    play();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Polls until playback has started, then hides the thumbnail
        coverHider = new Runnable() {
            @Override
            public void run() {
                // getCurrentPosition can throw IllegalStateException in some player states; the
                // exception is ignored so the poll simply tries again on the next pass.
                try {
                    if (mediaPlayer != null && mediaPlayer.getCurrentPosition() > 0) {
                        thumbView.setVisibility(GONE);
                    }
                } catch (IllegalStateException e) {

                }

                // The poll keeps reposting itself until the thumbnail is hidden, that is, until
                // the position passes 0.
                if (thumbView.getVisibility() == View.GONE) {
                    ThreadUtils.removeFromUIThread(coverHider);
                } else {
                    ThreadUtils.runInUIThread(coverHider);
                }
            }
        };
        soundButton.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The new mute state takes effect at once on a prepared player and is also what
                // saveToCache stores.
                muted = !muted;
                updateSoundIcon();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        view.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Logger.log("click");
                // Taps only reveal the play button while a video is playing.
                if (videoView != null && videoView.isPlaying()) {
                    if (playButton.getVisibility() == GONE) {
                        playButton.setVisibility(VISIBLE);

                        final Handler hideHandler = new Handler();

                        hideHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideHandler.removeCallbacks(this);
                                // If the user paused within the 2 seconds, the button stays
                                // visible as the play control.
                                if (paused) {
                                    return;
                                }
                                playButton.setVisibility(GONE);
                            }
                        }, 2000);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    /**
     * Formats duration minus position as mm:ss. For example, duration 95000 and position 30000
     * leave 65000 ms, shown as 01:05; a negative remainder shows 00:00.
     */
    private String getTimeText() {
        SimpleDateFormat format = new SimpleDateFormat("mm:ss", Locale.CHINA);
        Date date = new Date();
        int time = duration - position;
        if (time < 0) {
            return "00:00";
        }
        date.setTime(time);
        String dateStr = format.format(date);
        return dateStr;
    }

    /**
     * Each constructor only inflates and wires the views; videoBean must be set through
     * setUpVideoData or setHasSettingData before play, onScrollChange or the play button use it.
     */
    public CustomVideoView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public CustomVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CustomVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    /**
     * Returns true when VideoManager holds a usable saved position for this URL. It then restores
     * pause and mute, seeks the player, and leaves the rest of the setup to the seek-complete
     * handler instead of onPrepared.
     */
    private boolean restoreFromCache() {
        if (videoBean == null || videoBean.getUrl() == null || TextUtils.isEmpty(videoBean.getUrl()))
            return false;
        cacheBean = VideoManager.get().getVideoViewCacheMap(videoBean.getUrl());
        if (cacheBean == null) return false;
        int currentDuration = cacheBean.getCurrentDuration();
        // 0 and -1 both mean there is no resume point, so normal preparation continues from the
        // start.
        if (currentDuration == 0 || currentDuration == -1) return false;
        paused = cacheBean.isPause();
        muted = cacheBean.isMute();
        // Marks the restore as pending, so a later play-button tap resumes at the sought position
        // instead of reloading the path.
        pendingPlay = currentDuration > 0;
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(currentDuration);
            seekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(MediaPlayer mp) {
                    Logger.log("seek prepared");
                    ThreadUtils.runInUIThread(coverHider);
                    if (paused) {
                        pause();
                        playButton.setBackgroundResource(R.drawable.ic_play_media);
                        playButton.setVisibility(VISIBLE);
                    } else {
                        // Starts the MediaPlayer directly, so the VideoView's own start is
                        // bypassed on this path.
                        mediaPlayer.start();
                        playButton.setVisibility(GONE);
                        playButton.setBackgroundResource(R.drawable.ic_pause_media);

                    }
                    duration = mp.getDuration();
                    position = mp.getCurrentPosition();
                    progressBar.setMax(duration);
                    progressBar.setVisibility(VISIBLE);
                    timeText.setText(getTimeText());
                    controlLayout.setVisibility(VISIBLE);
                    // Same UI finishing as the normal prepared path; the position reading starts 1
                    // second later.
                    handler.postDelayed(progressUpdater, 1000);
                    loadingBar.setVisibility(GONE);
                    updateSoundIcon();
                }
            };
            mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);
        }
        return true;
    }

    /**
     * Stores the last polled position, mute, and a pause flag that is forced true off Wi-Fi, so a
     * restore without Wi-Fi comes back paused; the entry is keyed by URL and that URL also becomes
     * VideoManager's current one.
     */
    private void saveToCache() {


        if (videoBean == null || videoBean.getUrl() == null || TextUtils.isEmpty(videoBean.getUrl()))
            return;

        cacheBean = new VideoViewCacheBean();
        cacheBean.setCurrentDuration(position);
        if (!Machine.isWifiEnable(getContext())) {
            cacheBean.setPause(true);
        } else {
            cacheBean.setPause(paused);
        }

        cacheBean.setMute(muted);
        VideoManager url = VideoManager.get();
        url.setUrl(videoBean.getUrl());
        url.setVideoViewCacheMap(this.videoBean.getUrl(), this.cacheBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void activityLife(PageVisibilityEvent event) {
        // 0: page paused, 1: page resumed
        switch (event.getState()) {
            // A completed video keeps its end-state UI and saves nothing.
            case 0:
                if (completed == true) {
                    return;
                }

                if (videoView != null) {
                    // Pauses the VideoView without setting paused, so the saved pause state
                    // reflects only the user's choice and the Wi-Fi rule.
                    videoView.pause();
                }

                saveToCache();

                thumbView.setBackgroundResource(R.drawable.ic_play_media);
                thumbView.setVisibility(VISIBLE);
                playButton.setVisibility(VISIBLE);
                break;
            case 1:
                // Only playback the user had not paused is restarted; the thumbnail stays up over
                // a completed video.
                if (!paused) {
                    onResume();
                    playButton.setVisibility(GONE);
                }
                thumbView.setBackgroundResource(R.drawable.ic_pause_media);
                if (!completed) {
                    thumbView.setVisibility(GONE);
                }
                break;
            default:
                break;
        }
    }

    public boolean isHasSettingData() {
        return hasSettingData;
    }

    /**
     * Registration here pairs with the unregister in onDetachedFromWindow, so events reach only
     * attached views.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The position is saved before stopPlayback releases the player.
        if (completed == false) {
            saveToCache();
        }

        if (videoView != null) {
            videoView.stopPlayback();
        }
        if (handler != null) {
            handler.removeCallbacks(progressUpdater);
        }
        if (preparedListener != null) {
            preparedListener = null;
        }
        if (seekCompleteListener != null) {
            seekCompleteListener = null;
        }
        if (completionListener != null) {
            completionListener = null;
        }
        if (infoListener != null) {
            infoListener = null;
        }

        // Stops the thumbnail poll so it does not keep running after detach.
        ThreadUtils.removeFromUIThread(coverHider);


        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }


    /**
     * Pauses only a playing video. When not already paused, paused becomes true only off Wi-Fi;
     * after a pause on Wi-Fi it stays false, so onResumeHandle can restart playback later.
     */
    public void onPauseHandle() {
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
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
     * Clears paused before updateWifiTip, so off Wi-Fi the tip is shown; the progress poll
     * restarts after 1 second.
     */
    public void onResume() {
        if (videoView != null && !videoView.isPlaying()) {
            videoView.start();
            videoView.requestFocus();
            paused = false;
            if (loadingBar.getVisibility() == VISIBLE) {
                loadingBar.setVisibility(GONE);
            }
            handler.postDelayed(progressUpdater, 1000);
            updateWifiTip();
        }
    }

    public void onResumeHandle() {
        // Resumes automatically only on Wi-Fi and only when the user has not paused.
        if (videoView != null && !videoView.isPlaying() && Machine.isWifiEnable(getContext())) {
            if (paused) {
                return;
            }
            playButton.setVisibility(GONE);
            onResume();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollChange(ScrollChangeEvent data) {
        // Any scroll event resets the path of a video that is not playing. This starts preparation
        // again, so onPrepared runs and may restore the cached position.
        if (videoView != null && !videoView.isPlaying()) {
            videoView.setVideoPath(getProxyUrl(videoBean.getUrl()));
        }
    }


    public void pause() {
        // paused is set only when a VideoView exists.
        if (videoView != null) {
            videoView.pause();
            paused = true;
        }

    }

    /**
     * Preparation after setVideoPath is asynchronous; start is called right away, and playback
     * begins once the player is ready. pendingPlay lets later taps resume instead of reloading.
     */
    public void play() {
        if (videoView.isPlaying()) return;
        paused = false;
        pendingPlay = true;
        videoView.setVideoPath(getProxyUrl(videoBean.getUrl()));
        videoView.start();
        updateWifiTip();
    }


    /**
     * Used off Wi-Fi: no path is set, so the video loads only when the play button calls play.
     */
    public void renderVideoData() {
        if (videoView.isPlaying() || videoView == null) return;
        paused = true;
        pendingPlay = false;
    }

    /**
     * Stores the bean without loading the thumbnail or installing listeners.
     */
    public void setHasSettingData(boolean hasSettingData, VideoBean videoBean) {
        this.videoBean = videoBean;
        this.hasSettingData = hasSettingData;
    }

    /**
     * Must run after construction. It loads the thumbnail with the application context, installs
     * the listeners, then starts playback on Wi-Fi or waits in the paused state otherwise.
     */
    public void setUpVideoData(VideoBean videoBean) {

        this.videoBean = videoBean;
        Context context = thumbView.getContext();
        Glide.with(context.getApplicationContext())
                .load(this.videoBean.getVideoThumbnailURL())
                .into(thumbView);
        // Runs on every preparation, including those started by onScrollChange. It clears
        // completed, keeps the player for later volume and seek calls, and attaches infoListener,
        // which is assigned further down in this method.
        preparedListener = new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                ThreadUtils.runInUIThread(coverHider);
                completed = false;
                mediaPlayer = mp;
                mediaPlayer.setOnInfoListener(infoListener);
                // When a saved position exists, the seek-complete handler finishes the UI, so the
                // default setup below is skipped.
                if (restoreFromCache()) {
                    return;
                }
                Logger.log("prepared");
                duration = mp.getDuration();
                progressBar.setMax(duration);
                progressBar.setVisibility(VISIBLE);
                timeText.setText(getTimeText());
                controlLayout.setVisibility(VISIBLE);
                handler.postDelayed(progressUpdater, 1000);
                loadingBar.setVisibility(GONE);
                updateSoundIcon();

            }
        };

        videoView.setOnPreparedListener(preparedListener);

        // Restores the idle UI and marks the video complete; removing the cached entry makes the
        // next preparation start from the beginning.
        completionListener = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                playButton.setBackgroundResource(R.drawable.ic_play_media);
                if (playButton.getVisibility() == View.GONE) {
                    playButton.setVisibility(VISIBLE);
                }

                if (thumbView.getVisibility() == View.GONE) {
                    thumbView.setVisibility(VISIBLE);
                }

                if (controlLayout.getVisibility() == View.VISIBLE) {
                    controlLayout.setVisibility(View.GONE);
                }

                if (progressBar.getVisibility() == View.VISIBLE) {
                    progressBar.setVisibility(View.GONE);
                }

                pendingPlay = false;
                completed = true;
                VideoManager.get().removeVideoCache(videoBean.getUrl());

            }
        };

        videoView.setOnCompletionListener(completionListener);

        // Returning false leaves the VideoView's own error handling in place after the spinner is
        // hidden.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                loadingBar.setVisibility(GONE);
                Logger.log("播放错误");
                return false;
            }
        });

        // Shows the spinner while the player buffers; returning true marks the info as handled.
        infoListener = new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                switch (what) {
                    case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                        loadingBar.setVisibility(View.VISIBLE);
                        break;
                    case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                        loadingBar.setVisibility(View.GONE);
                        break;
                }
                return true;
            }
        };


        // Autoplay needs Wi-Fi; otherwise renderVideoData leaves the view paused.
        if (Machine.isWifiEnable(ContextUtil.get().getContext())) {
            playButton.setBackgroundResource(R.drawable.ic_pause_media);
            playButton.setVisibility(View.GONE);
            loadingBar.setVisibility(VISIBLE);
            play();

        } else {
            renderVideoData();
        }

    }


}
