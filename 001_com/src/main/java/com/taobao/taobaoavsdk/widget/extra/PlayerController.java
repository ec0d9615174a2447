/*
 * Drives an inline video player's control bar and its rotate-into-landscape fullscreen mode on top
 * of a MediaPlayController. The controller registers itself for completion, error, prepare,
 * start/pause and back-key callbacks in the constructor, and release() removes them. Controls come
 * either from inflateControls(), which builds and attaches its own bar, or from bindControls()
 * with views supplied by the caller; both paths end in bindListeners(), which wires clicks and
 * starts a Handler loop that refreshes the seek bar and time labels about every 700 ms. Fullscreen
 * is done by moving the video view into the window's decor view and animating rotation,
 * translation and size, then reversing those steps on exit.
 */
package com.taobao.taobaoavsdk.widget.extra;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.taobao.mediaplay.MediaPlayController;
import com.taobao.taobaoavsdk.R;
import com.taobao.taobaoavsdk.widget.media.TaoLiveVideoView;

import java.util.Locale;

import tv.taobao.media.player.IMediaPlayer;

/**
 * Acts as the Handler callback for the progress loop, the seek bar listener, the orientation
 * callback and the player's listener for every event it registers in the constructor, so one
 * instance serves all of these roles at once.
 */
public class PlayerController implements Handler.Callback, SeekBar.OnSeekBarChangeListener,
        OrientationHelper.CanvasCallback, TaoLiveVideoView.KeyListener, TaoLiveVideoView.VideoStateListener,
        IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnPreparedListener {

    private static final String TAG = "PlayerController";

    private Context context;
    private MediaPlayController player;

    /**
     * Delay between progress refreshes; each refresh posts the next one, so this is also the loop
     * period.
     */
    public static final int UPDATE_INTERVAL_MS = 700;
    public static final int MSG_UPDATE_PROGRESS = 1;
    private Handler handler;
    /**
     * True while the user moves the seek bar by hand; updateProgress then leaves the bar and
     * labels alone so the thumb is not pulled back to the playing position.
     */
    private boolean dragging = false;
    /**
     * True only when the bar was inflated and added to the video view by inflateControls; views
     * supplied through bindControls leave it false, which decides whether release and detach
     * remove a view or just hide it.
     */
    private boolean controllerAttached = false;

    public static final int MODE_PLAYING = 1;
    public static final int MODE_PAUSED = 2;
    public static final int MODE_BUFFERING = 3;
    public static final int MODE_ERROR = 4;
    /**
     * Speeds the rate button cycles through; the switch in its click handler maps indices 0, 1 and
     * 2 to their labels, so these three entries must stay in that order.
     */
    private static final float[] PLAY_RATES = new float[]{1.0f, 1.5f, 2.0f};
    private ControllerViews controls;
    private int mode = MODE_PLAYING;
    private int playRateIndex = 0;
    private boolean fullscreen = false;
    /**
     * Last position in milliseconds shown by updateProgress; during a drag it instead holds the
     * target seek position computed in onProgressChanged.
     */
    private int progress = 0;
    private com.taobao.mediaplay.listener.PlayRateChangeListener speedListener;
    private FullscreenGate fullscreenGate;
    private OrientationHelper orientationHelper;
    private SeekListener seekListener;
    private ProgressListener progressListener;
    private View controllerRoot;

    /**
     * Listeners are added here rather than when controls are bound, so player events reach this
     * object even before any views exist; each handler checks for missing controls where it needs
     * them.
     */
    public PlayerController(Context context, MediaPlayController player) {
        this.context = context;
        this.player = player;
        this.player.addOnCompletionListener((IMediaPlayer.OnCompletionListener) this);
        this.player.addOnErrorListener((IMediaPlayer.OnErrorListener) this);
        this.player.addOnPreparedListener((IMediaPlayer.OnPreparedListener) this);
        this.player.addVideoStateListener((TaoLiveVideoView.VideoStateListener) this);
        this.player.addKeyListener((TaoLiveVideoView.KeyListener) this);
        // Orientation tracking needs an Activity, so with any other context orientationHelper
        // stays null and fullscreen never registers for orientation changes.
        if (context instanceof Activity) {
            this.orientationHelper = new OrientationHelper((Activity) context);
        }
    }

    /**
     * Installs click handlers on whichever control views exist, sets the seek bar scale and
     * placeholder times, then starts the progress loop and makes the bar visible. It assumes
     * controls is non-null, which both callers ensure.
     */
    private void bindListeners() {
        if (controls.playButton != null) {
            controls.playButton.setOnClickListener(new View.OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Play and pause toggle on the player's live state rather than on mode, and
                    // the icon is changed at once instead of waiting for the start/pause
                    // callbacks.
                    boolean isPlaying = player.isPlaying();
                    if (isPlaying) {
                        player.pause();
                        controls.playButton.setImageResource(controls.startIconRes);
                    } else {
                        player.start();
                        player.seekToCurrentPosition();
                        controls.playButton.setImageResource(controls.pauseIconRes);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // play button state
            if (player.isPlaying()) {
                controls.playButton.setImageResource(controls.pauseIconRes);
            } else {
                controls.playButton.setImageResource(controls.startIconRes);
            }
        }

        if (controls.playRateView != null) {
            controls.playRateView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Cycles forward and wraps around: from index 2, (2 + 1) % 3 = 0 selects 1.0f
                    // again.
                    int nextIndex = (playRateIndex + 1) % PLAY_RATES.length;
                    float nextRate = PLAY_RATES[nextIndex];
                    if (player != null) {
                        // The new rate is applied and the index advanced only when the player is
                        // prepared; a click before that leaves the rate and the label unchanged.
                        if (player.isPrepared()) {
                            player.setPlayRate(nextRate);
                            playRateIndex = nextIndex;
                            switch (playRateIndex) {
                                case 2:
                                    controls.playRateView.setText(R.string.mediaplay_playrate_uphigh);
                                    break;
                                case 1:
                                    controls.playRateView.setText(R.string.mediaplay_playrate_high);
                                    break;
                                case 0:
                                    controls.playRateView.setText(R.string.mediaplay_playrate_normal);
                                    break;
                            }
                            if (speedListener != null) {
                                speedListener.onPlayRateChanged(playRateIndex);
                            }

                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        if (controls.fullscreenButton != null) {
            controls.fullscreenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    toggleFullscreen(false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // The bar runs from 0 to 1000, so positions are converted to tenths of a percent in
        // updateProgress and back to milliseconds in onProgressChanged.
        if (controls.seekBar != null) {
            controls.seekBar.setOnSeekBarChangeListener(this);
            controls.seekBar.setMax(1000);
        }
        if (controls.currentTimeView != null) {
            controls.currentTimeView.setText(context.getString(R.string.avsdk_defaulttime));
        }
        if (controls.totalTimeView != null) {
            controls.totalTimeView.setText(context.getString(R.string.avsdk_defaulttime));
        }
        // The loop starts even while paused; onVideoPause stops it and onVideoStart restarts it.
        startUpdates();
        showControls();
    }


    /**
     * Runs once per MSG_UPDATE_PROGRESS message and always posts the next message, so the loop
     * keeps going until stopUpdates clears the handler, after which the null check here ends it.
     */
    private void updateProgress() {
        if (controls == null || player == null || handler == null) {
            return;
        }
        int position = player.getCurrentPosition();
        if (!dragging) {
            // Labels and bar are refreshed only when the position has moved, so a stalled or
            // paused player causes no redraws.
            if (position != progress) {
                progress = position;
                int duration = player.getDuration();
                int percent = 0;
                int bufferPercent = 0;
                if (duration > 0) {
                    // Converts to the 0..1000 bar scale, rounding up: position 30000 ms of 120000
                    // ms gives 30000 / 120000 * 1000 = 250. With a duration of 0 or less, both
                    // bars stay at 0.
                    percent = (int) Math.ceil(position * 1.0f / duration * 1000);
                    bufferPercent = player.getBufferPercentage();
                }
                if (controls.totalTimeView != null) {
                    controls.totalTimeView.setText(formatTime(duration));
                }
                if (controls.currentTimeView != null) {
                    controls.currentTimeView.setText(formatTime(position));
                }
                if (controls.seekBar != null) {
                    controls.seekBar.setProgress(percent);
                    // Buffer percentage is on a 0..100 scale, so multiplying by 10 matches the
                    // bar's maximum of 1000; 40 percent becomes 400.
                    controls.seekBar.setSecondaryProgress(bufferPercent * 10);
                }
                if (progressListener != null) {
                    progressListener.onPositionChanged(position);
                }
            }
        }
        // The literal 1 equals MSG_UPDATE_PROGRESS, which handleMessage routes back to this
        // method.
        handler.sendEmptyMessageDelayed(1, UPDATE_INTERVAL_MS);
    }

    /**
     * Removes every pending message and drops the handler, so a later startUpdates creates a fresh
     * loop instead of stacking a second one.
     */
    private void stopUpdates() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Only creates and posts when no handler exists, so repeated calls from bindListeners and
     * onVideoStart keep a single loop running.
     */
    private void startUpdates() {
        if (handler == null) {
            handler = new Handler(this);
            handler.sendEmptyMessageDelayed(1, UPDATE_INTERVAL_MS);
        }
    }

    /**
     * The video view's place in its normal layout, captured on the first fullscreen entry and
     * reused on exit to put the view back. The parent and layout params are taken only while null,
     * so later entries keep the first values.
     */
    ViewGroup originalParent;
    ViewGroup.LayoutParams originalLayoutParams;
    int originalIndex, originalWidth, originalHeight, screenWidth, screenHeight;
    AnimatorSet enterAnimator;
    AnimatorSet exitAnimator;
    FrameLayout decorView;
    /**
     * Guards both animations; while true, enterFullscreen and exitFullscreen return without doing
     * anything, so overlapping transitions cannot start.
     */
    boolean animating;
    /**
     * Window coordinates of the video view before fullscreen; they serve as margins in the decor
     * view and as the basis of the translations in both directions.
     */
    int[] location = new int[2];
    /**
     * Makes sure the SDK 18 fullscreen window flag is set only once per entry animation, even
     * though the update listener fires on every frame.
     */
    boolean windowFlagSet;

    /**
     * Translations the view had in its normal layout; they are written back when fullscreen ends
     * so the inline position is kept.
     */
    float savedTranslationX, savedTranslationY;

    /**
     * Moves the video view from its parent into the Activity's decor view at the same screen spot,
     * then animates a 90 degree rotation, a translation and a growth to screenHeight by
     * screenWidth over 300 ms. The result is a landscape picture filling a portrait window.
     */
    private void enterFullscreen() {

        windowFlagSet = false;

        // Requires the view to be attached, the context to be an Activity and no other transition
        // to be running; if any of these fails, nothing happens.
        if (player.getVideoView().getParent() != null && context instanceof Activity && !animating) {
            animating = true;
            if (originalParent == null) {
                originalParent = (ViewGroup) player.getVideoView().getParent();
            }

            originalIndex = originalParent.indexOfChild(player.getVideoView());
            if (originalLayoutParams == null) {
                originalLayoutParams = player.getVideoView().getLayoutParams();
            }
            location = new int[2];
            player.getVideoView().getLocationInWindow(location);
            savedTranslationX = player.getVideoView().getTranslationX();
            savedTranslationY = player.getVideoView().getTranslationY();
            if (decorView == null) {
                decorView = (FrameLayout) ((Activity) context).getWindow().getDecorView();
            }
            setFullscreenSystemUi(decorView, false);
            // The real width is measured once and cached, while the usable height is measured on
            // every call, since it depends on the system version and the navigation bar.
            screenWidth = screenWidth == 0 ? getRealWidth(context) : screenWidth;
            screenHeight = getAvailableHeight((Activity) context);
            originalWidth = player.getVideoView().getWidth();
            originalHeight = player.getVideoView().getHeight();

            // Re-parenting is skipped when the view is already in the decor view, for example
            // after an entry that was cut short, so it is not added twice.
            if (player.getVideoView().getParent() != decorView) {
                originalParent.removeView(player.getVideoView());
                FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(originalWidth, originalHeight);
                flp.gravity = Gravity.NO_GRAVITY;
                flp.topMargin = location[1];
                flp.leftMargin = location[0];
                decorView.addView(player.getVideoView(), flp);
            }
            // Centers the rotated view: it grows to screenHeight wide and rotates around its
            // center, so its center must land at the middle of the screen. For a 1080 by 1920
            // screen with the view at x 0, endX = (1080 - 1920) / 2 - 0 = -420; at y 200, endY =
            // (1920 - 1080) / 2 - 200 = 220.
            int endX = (screenWidth - screenHeight) / 2 - location[0];
            int endY = (screenHeight - screenWidth) / 2 - location[1];
            // Below SDK 18 the usable height already excludes the status bar, so the vertical
            // target is shifted down by the status bar height.
            if (Build.VERSION.SDK_INT < 18) {
                endY = endY + getStatusBarHeight(context);
            }
            ObjectAnimator transX = ObjectAnimator.ofFloat(player.getVideoView(), "translationX", endX);
            ObjectAnimator transY = ObjectAnimator.ofFloat(player.getVideoView(), "translationY", endY);
            // Rotation, translations and resizing all run together for the 300 ms, because the
            // three are played in the same AnimatorSet with no ordering between them.
            ObjectAnimator rotation = ObjectAnimator.ofFloat(player.getVideoView(), "rotation", 0f, 90f);
            enterAnimator = new AnimatorSet();
            enterAnimator.setDuration(300);
            enterAnimator.play(rotation);
            enterAnimator.play(transX);
            enterAnimator.play(transY);
            enterAnimator.start();
            // The rotation angle also drives the size: on each frame, new layout params scale
            // width toward screenHeight and height toward screenWidth in proportion to angle / 90.
            rotation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float value = (float) valueAnimator.getAnimatedValue();
                    FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // At 45 degrees, an 1080 pixel wide view heading for a 1920 pixel height
                    // becomes 1080 + (1920 - 1080) * 45 / 90 = 1500 pixels wide.
                    flp.width = (int) (originalWidth + (screenHeight - originalWidth) * value / 90);
                    flp.height = (int) (originalHeight + (screenWidth - originalHeight) * value / 90);
                    flp.topMargin = location[1];
                    flp.leftMargin = location[0];
                    player.getVideoView().setLayoutParams(flp);
                    // On SDK 18 only, the window fullscreen flag is set once the rotation passes
                    // 20 degrees; exitFullscreen clears it again for that version.
                    if (value > 20 && Build.VERSION.SDK_INT == 18) {
                        if (!windowFlagSet) {
                            ((Activity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            windowFlagSet = true;
                        }
                    }
                }
            });
            enterAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Fullscreen counts as entered only at the end of the animation; a cancelled
                    // animation just clears animating, and orientation callbacks are not
                    // registered in that case.
                    animating = false;
                    player.getVideoView().requestLayout();
                    fullscreen = true;
                    if (orientationHelper != null) {
                        orientationHelper.register(PlayerController.this);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    animating = false;
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });

        }
    }

    /**
     * Reverses enterFullscreen: it restores system UI, rotates back to 0 degrees while shrinking
     * to the original size, then returns the view to its original parent, index and layout params
     * when the animation ends.
     */
    private void exitFullscreen() {
        if (player.getVideoView().getParent() != null && context instanceof Activity && !animating) {
            animating = true;
            if (originalParent == null) {
                originalParent = (ViewGroup) player.getVideoView().getParent();
            }
            screenWidth = screenWidth == 0 ? getRealWidth(context) : screenWidth;
            screenHeight = getAvailableHeight((Activity) context);
            if (decorView == null) {
                decorView = (FrameLayout) ((Activity) context).getWindow().getDecorView();
            }
            setFullscreenSystemUi(decorView, true);
            // Undoes the SDK 18 window flag that the entry animation set, and also clears the
            // no-limits layout flag for that version.
            if (Build.VERSION.SDK_INT == 18) {
                WindowManager.LayoutParams attrs = ((Activity) context).getWindow().getAttributes();
                attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ((Activity) context).getWindow().setAttributes(attrs);
                ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
            // With the view centered in the decor view during the exit, these targets move it back
            // to its old window position. For example, with screenHeight 1920, originalHeight 608
            // and location[1] = 200, endY = -(1312) / 2 + 200 = -456.
            int endX = -(screenWidth - originalWidth) / 2 + location[0];
            int endY = -(screenHeight - originalHeight) / 2 + location[1];
            if (Build.VERSION.SDK_INT < 18) {
                endY = endY - getStatusBarHeight(context) / 2;
            }
            ObjectAnimator transX = ObjectAnimator.ofFloat(player.getVideoView(), "translationX", endX);
            ObjectAnimator transY = ObjectAnimator.ofFloat(player.getVideoView(), "translationY", endY);
            // The translations are reset before the set starts; since the animators were given
            // only end values, they start from these reset values.
            player.getVideoView().setTranslationY(savedTranslationY);
            player.getVideoView().setTranslationX(savedTranslationX);
            exitAnimator = new AnimatorSet();
            // Animates from the current rotation (90 after a full entry) down to 0, so the size
            // formula below shrinks linearly back to originalWidth by originalHeight.
            ObjectAnimator rotation = ObjectAnimator.ofFloat(player.getVideoView(), "rotation", 0f);
            rotation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float value = (float) valueAnimator.getAnimatedValue();
                    FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    flp.width = (int) (originalWidth + (screenHeight - originalWidth) * value / 90);
                    flp.height = (int) (originalHeight + (screenWidth - originalHeight) * value / 90);
                    flp.gravity = Gravity.CENTER;
                    player.getVideoView().setLayoutParams(flp);
                }
            });
            exitAnimator.setDuration(300);
            exitAnimator.play(rotation);
            exitAnimator.play(transX);
            exitAnimator.play(transY);
            exitAnimator.start();
            exitAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    animating = false;
                    // Used when no layout params were captured on entry; it falls back to a
                    // centered FrameLayout.LayoutParams of the original size.
                    if (originalLayoutParams == null) {
                        originalLayoutParams = new FrameLayout.LayoutParams(originalWidth, originalHeight);
                        ((FrameLayout.LayoutParams) originalLayoutParams).gravity = Gravity.CENTER;
                    }
                    decorView.removeView(player.getVideoView());
                    // Re-inserts at the original index so sibling order in the parent is kept, and
                    // then restores the saved translations.
                    originalParent.addView(player.getVideoView(), originalIndex, originalLayoutParams);
                    player.getVideoView().setTranslationX(savedTranslationX);
                    player.getVideoView().setTranslationY(savedTranslationY);
                    player.getVideoView().requestLayout();
                    fullscreen = false;

                    if (orientationHelper != null) {
                        orientationHelper.unregister(PlayerController.this);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    animating = false;
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
        }
    }

    public void hideControls() {
        if (controls == null) return;
        if (controls.controllerLayout != null) {
            controls.controllerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the progress loop and shows the zero state: the start icon, 00:00 and an empty bar.
     * The total time label is left as it was.
     */
    public void resetControls() {
        if (controls == null) return;
        stopUpdates();
        progress = 0;
        if (controls.playButton != null) {
            controls.playButton.setImageResource(controls.startIconRes);
        }
        if (controls.currentTimeView != null) {
            controls.currentTimeView.setText(formatTime(0));
        }
        if (controls.seekBar != null) {
            controls.seekBar.setProgress(0);
            controls.seekBar.setSecondaryProgress(0);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_UPDATE_PROGRESS:
                updateProgress();
                break;
        }
        return false;
    }

    /**
     * Detaches this controller from the player and orientation tracking. It removes an inflated
     * bar from the video view, or only hides caller-supplied controls.
     */
    public void release() {
        stopUpdates();
        player.removeOnCompletionListener((IMediaPlayer.OnCompletionListener) this);
        player.removeOnErrorListener((IMediaPlayer.OnErrorListener) this);
        player.removeOnPreparedListener((IMediaPlayer.OnPreparedListener) this);
        player.removeVideoStateListener((TaoLiveVideoView.VideoStateListener) this);
        player.removeKeyListener((TaoLiveVideoView.KeyListener) this);
        if (orientationHelper != null) {
            orientationHelper.unregister(this);
            orientationHelper = null;
        }
        // Listener removal above runs even when no controls were ever bound; the view cleanup
        // below needs them.
        if (controls == null) return;
        if (controllerAttached && controllerRoot != null) {
            ((ViewGroup) player.getVideoView()).removeView(controllerRoot);
        } else {
            hideControls();
        }
    }

    /**
     * Resets only the index, so the next rate click selects PLAY_RATES[1]; the player's rate and
     * the label are not changed here.
     */
    public void resetPlayRate() {
        playRateIndex = 0;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        resetControls();
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        resetControls();
        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        if (controls == null)
            return;
        resetControls();
        int duration = player.getDuration();
        if (duration >= 0 && controls.totalTimeView != null) {
            controls.totalTimeView.setText(formatTime(duration));
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            dragging = true;
            // Thumb at 500 on a 120000 ms video gives 120000 * 0.5 = 60000 ms, shown as 01:00.
            progress = (int) (player.getDuration() * (progress / 1000.0f));
            if (controls.currentTimeView != null) {
                controls.currentTimeView.setText(formatTime(progress));
            }
            this.progress = progress;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    @SensorsDataInstrumented
    public void onStopTrackingTouch(SeekBar seekBar) {
        int duration = player.getDuration();
        // Seeks to the dragged position unless it is at or past a known duration; with an unknown
        // duration (0 or less) it always seeks.
        if (duration <= 0 || progress < duration) {
            player.seekTo(progress);
        }
        // Reports whether this stop ended a real drag, since dragging is set only by user moves,
        // and only then clears the flag.
        if (this.seekListener != null)
            this.seekListener.onSeekFinished(this.dragging);
        this.dragging = false;
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
    }

    public boolean isControlsShowing() {
        if (controls == null) {
            return false;
        }
        return controls.controllerLayout != null && controls.controllerLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Only removes the bar this class inflated; caller-supplied views are never touched.
     * controllerAttached stays true, so attachControllerView can add the bar back later.
     */
    public void detachControllerView() {
        if (controllerAttached && controllerRoot != null) {
            ((ViewGroup) player.getVideoView()).removeView(controllerRoot);
        }
    }

    /**
     * Re-adds the inflated bar over the full video view, and only when it currently has no parent,
     * so a second call does nothing.
     */
    public void attachControllerView() {
        if (controllerAttached && controllerRoot != null && controllerRoot.getParent() == null) {
            ((ViewGroup) player.getVideoView()).addView(controllerRoot, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Syncs both icons with the player's playing state and the fullscreen flag, for use after
     * changes made outside this class.
     */
    public void refreshIcons() {
        if (controls == null)
            return;
        if (player.isPlaying()) {
            if (controls.playButton != null)
                controls.playButton.setImageResource(controls.pauseIconRes);
        } else {
            if (controls.playButton != null)
                controls.playButton.setImageResource(controls.startIconRes);
        }
        if (fullscreen) {
            if (controls.fullscreenButton != null)
                controls.fullscreenButton.setImageResource(controls.exitFullscreenIconRes);
        } else {
            if (controls.fullscreenButton != null)
                controls.fullscreenButton.setImageResource(controls.fullscreenIconRes);
        }
    }


    public void showControls() {
        if (controls == null) {
            return;
        }
        if (controls.controllerLayout != null) {
            controls.controllerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Back exits fullscreen and consumes the key; outside fullscreen the key passes through.
     */
    @Override
    public boolean onBackKey(KeyEvent event) {
        if (fullscreen) {
            toggleFullscreen(false);
            return true;
        }
        return false;
    }

    /**
     * Flips the fullscreen flag and icon first, then runs the animation unless the change came
     * from orientation or a FullscreenGate intercepts it. When the flag flips without an
     * animation, the caller is expected to handle the view itself.
     */
    public void toggleFullscreen(boolean fromOrientationChange) {
        if (controls == null)
            return;
        if (fullscreen) {
            fullscreen = false;
            if (controls.fullscreenButton != null) {
                controls.fullscreenButton.setImageResource(controls.fullscreenIconRes);
            }
            if (!fromOrientationChange) {
                if (fullscreenGate == null || !fullscreenGate.interceptExitFullscreen()) {
                    exitFullscreen();
                }
            }
        } else {
            fullscreen = true;
            if (controls.fullscreenButton != null) {
                controls.fullscreenButton.setImageResource(controls.exitFullscreenIconRes);
            }
            if (!fromOrientationChange) {
                if (fullscreenGate == null || !fullscreenGate.interceptEnterFullscreen()) {
                    enterFullscreen();
                }
            }
        }

    }

    /**
     * Sets only the flag, with no icon change or animation; refreshIcons can be called afterwards
     * to update the button.
     */
    public void setFullscreenState(boolean fullscreenState) {
        this.fullscreen = fullscreenState;
    }

    /**
     * Swaps in caller-supplied views. Any inflated bar is removed first, and controllerAttached is
     * cleared, so release and setMode treat the new views as external.
     */
    public void bindControls(ControllerViews views) {
        if (views == null) {
            return;
        }
        detachControllerView();
        this.controls = views;
        controllerAttached = false;
        bindListeners();
    }

    /**
     * Formats milliseconds as mm:ss, or hh:mm:ss from one hour up: 3725000 ms is 3725 s, giving
     * 01:02:05, while 65000 ms gives 01:05.
     */
    private String formatTime(int time) {
        int totalSeconds = time / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);

    }

    public void setSpeedListener(com.taobao.mediaplay.listener.PlayRateChangeListener speedListener) {
        this.speedListener = speedListener;

    }

    public void setFullscreenGate(FullscreenGate fullscreenGate) {
        this.fullscreenGate = fullscreenGate;
    }

    public void setSeekListener(SeekListener seekListener) {
        this.seekListener = seekListener;
    }

    public void setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    /**
     * Builds the default bar once and adds it over the whole video view; while controllerAttached
     * is true, later calls do nothing.
     */
    public void inflateControls() {
        if (!controllerAttached) {
            LayoutInflater inflater = LayoutInflater.from(context.getApplicationContext());
            controllerRoot = inflater.inflate(R.layout.avsdk_video_bottom_controller, null, false);
            controls = new ControllerViews();
            controls.controllerLayout = controllerRoot.findViewById(R.id.video_controller_layout);
            controls.playLayout = controllerRoot.findViewById(R.id.video_controller_play_layout);
            controls.playButton = (ImageView) controllerRoot.findViewById(R.id.video_controller_play_btn);
            controls.currentTimeView = (TextView) controllerRoot.findViewById(R.id.video_controller_current_time);
            controls.totalTimeView = (TextView) controllerRoot.findViewById(R.id.video_controller_total_time);
            controls.seekBar = (SeekBar) controllerRoot.findViewById(R.id.video_controller_seekBar);
            controls.fullscreenButton = (ImageView) controllerRoot.findViewById(R.id.video_controller_fullscreen);
            controls.playRateView = (TextView) controllerRoot.findViewById(R.id.video_controller_playrate_icon);
            // The rate button starts hidden; setPlayRateVisible is the way to show it.
            if (controls.playRateView != null) {
                controls.playRateView.setVisibility(View.GONE);
            }
            controls.pauseIconRes = R.drawable.avsdk_video_btn_pause;
            controls.startIconRes = R.drawable.avsdk_video_btn_start;
            controls.fullscreenIconRes = R.drawable.avsdk_video_fullscreen;
            controls.exitFullscreenIconRes = R.drawable.avsdk_video_unfullscreen;
            ((ViewGroup) player.getVideoView()).addView(controllerRoot, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            controllerAttached = true;
            bindListeners();
        }

    }

    /**
     * Lets the host take over either transition: returning true from a method skips the built-in
     * animation, although toggleFullscreen has already flipped the flag and icon.
     */
    public interface FullscreenGate {
        boolean interceptEnterFullscreen();

        boolean interceptExitFullscreen();
    }

    public interface SeekListener {

        void onSeekFinished(boolean dragging);

    }

    public interface ProgressListener {
        void onPositionChanged(int position);
    }

    /**
     * Calls Display.getRealMetrics by reflection to get the full display width; any exception is
     * printed and the result is 0.
     */
    public static int getRealWidth(Context context) {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        int realWidth = 0;
        try {
            Class.forName("android.view.Display").getMethod("getRealMetrics", DisplayMetrics.class)
                    .invoke(display, dm);
            realWidth = dm.widthPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return realWidth;
    }

    /**
     * Height reported by the default display, used by getAvailableHeight on SDK 18 and below.
     */
    public static int getWindowHeight(Activity context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    /**
     * Same reflective getRealMetrics call as getRealWidth, returning the full height or 0 on
     * failure.
     */
    public static int getRealHeight(Context context) {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        int h = 0;
        try {
            Class.forName("android.view.Display").getMethod("getRealMetrics", DisplayMetrics.class)
                    .invoke(display, dm);
            h = dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return h;
    }

    /**
     * Reads the platform status_bar_height dimension; if the resource is not found, the result is
     * 0.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void setPlayRateVisible(boolean visible) {
        if (controls != null && controls.playRateView != null) {
            controls.playRateView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Always makes the bar visible, then shows or hides the play area, the fullscreen button and
     * the background by mode. A value other than the four MODE constants is stored but changes
     * nothing else.
     */
    public void setMode(int mode) {

        if (controls == null) {
            return;
        }
        if (controls.controllerLayout != null) {
            controls.controllerLayout.setVisibility(View.VISIBLE);
        }
        // Background changes apply only to the inflated bar, so caller-supplied layouts keep their
        // own background.
        this.mode = mode;
        switch (this.mode) {
            case MODE_PAUSED:
                if (controls.playLayout != null) {
                    controls.playLayout.setVisibility(View.VISIBLE);
                }
                if (controls.fullscreenButton != null) {
                    controls.fullscreenButton.setVisibility(View.GONE);
                }
                break;
            case MODE_PLAYING:
                if (controls.playLayout != null) {
                    controls.playLayout.setVisibility(View.VISIBLE);
                }
                if (controls.fullscreenButton != null) {
                    controls.fullscreenButton.setVisibility(View.VISIBLE);
                }
                if (controllerAttached) {
                    if (controls.controllerLayout != null) {
                        controls.controllerLayout.setBackgroundResource(R.drawable.avsdk_video_play_bg);
                    }
                }
                break;
            case MODE_BUFFERING:
                if (controls.playLayout != null) {
                    controls.playLayout.setVisibility(View.INVISIBLE);
                }
                if (controls.fullscreenButton != null) {
                    controls.fullscreenButton.setVisibility(View.VISIBLE);
                }
                if (controllerAttached) {
                    if (controls.controllerLayout != null) {
                        controls.controllerLayout.setBackgroundResource(0);
                    }
                }
                if (controllerAttached) {
                    if (controls.controllerLayout != null) {
                        controls.controllerLayout.setBackgroundResource(0);
                    }
                }
                break;
            case MODE_ERROR:
                if (controls.playLayout != null) {
                    controls.playLayout.setVisibility(View.INVISIBLE);
                }
                if (controls.fullscreenButton != null) {
                    controls.fullscreenButton.setVisibility(View.GONE);
                }
                if (controllerAttached) {
                    if (controls.controllerLayout != null) {
                        controls.controllerLayout.setBackgroundResource(0);
                    }
                }
                if (controls.playRateView != null) {
                    controls.playRateView.setVisibility(View.GONE);
                }
                break;
        }

    }

    /**
     * Chooses the height the rotated view should fill. SDK 18 uses the display height, older
     * versions subtract the status bar, and newer ones use the real height, minus the navigation
     * bar from Android 8.0 on.
     */
    public static int getAvailableHeight(Activity activity) {
        int height = 0;
        if (Build.VERSION.SDK_INT == 18) {
            height = getWindowHeight(activity);
        } else if (Build.VERSION.SDK_INT < 18) {
            height = getWindowHeight(activity) - getStatusBarHeight(activity);
        } else {
            height = getRealHeight(activity);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//if SDK >= 8.0
                height -= com.taobao.media.ScreenUtils.getNavigationBarHeight(activity);
            }
        }
        return height;
    }

    /**
     * The icon change is posted to the UI thread whichever thread delivers this event; with a
     * non-Activity context the icon is left alone, but the progress loop still restarts.
     */
    @Override
    public void onVideoStart(IMediaPlayer mp) {
        if (controls == null) {
            return;
        }
        if (controls.playButton != null && context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    controls.playButton.setImageResource(controls.pauseIconRes);
                }
            });
        }
        startUpdates();

    }

    /**
     * Pausing shows the start icon and stops the progress loop, so time labels freeze until
     * onVideoStart runs.
     */
    @Override
    public void onVideoPause(IMediaPlayer mp) {
        if (controls == null) {
            return;
        }
        if (controls.playButton != null && context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    controls.playButton.setImageResource(controls.startIconRes);
                }
            });
        }
        stopUpdates();
    }

    /**
     * Above SDK 18, applies sticky immersive mode with hidden status and navigation bars when
     * onOff is false, and clears all these flags when it is true. It writes only when the value
     * changes.
     */
    private void setFullscreenSystemUi(View decorView, boolean onOff) {
        if (Build.VERSION.SDK_INT > 18) {
            if (decorView != null) {
                int uiOptions = decorView.getSystemUiVisibility();
                // Clearing sets the visibility to 0, which also drops any other flags the decor
                // view had before fullscreen.
                int newUiOptions = onOff ? 0
                        : View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                if (newUiOptions != uiOptions) {
                    decorView.setSystemUiVisibility(newUiOptions);
                }
            }
        }
    }

}
