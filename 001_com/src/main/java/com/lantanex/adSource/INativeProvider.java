/*
 * Native ad provider contract that exposes the ad's content fields, such as text, images, logo and
 * duration, so the caller can build its own views. The caller creates the layout, binds the
 * clickable views, and controls video muting and Wi-Fi autoplay. App downloads can be paused and
 * resumed, and their progress and state are read directly or pushed to a registered
 * INativeDownloadListener. The nested constant groups give named integer codes for download
 * states, layout kinds and click action kinds.
 */
package com.lantanex.adSource;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface INativeProvider extends ILanRenAdProvider {

    ViewGroup onCreateView(Activity activity, ViewGroup adContainer, List<View> clickableViews);

    void onBindView(Context context, ViewGroup nativeAdContainer, List<View> views);

    String getNativeTitle();

    String getNativeDesc();

    String getNativeImage();

    List<String> getNativeImageList();

    int getNativeType();

    String getNativeLogo();

    int getNativeDuration();

    int getNativeActionType();

    void setVideoMute(boolean mute);

    void setAutoPlayOnlyOnWifi(boolean autoPlayOnlyOnWifi);

    void pauseAppDownload();

    void resumeAppDownload();

    int getAppDownloadProgress();

    int getAppDownloadState();

    void onResume();

    @Override
    void destroy();

    void addDownloadListener(INativeDownloadListener listener);

    /**
     * Both callbacks pass the provider back, so one listener can be registered on several native
     * ads and still tell them apart.
     */
    interface INativeDownloadListener {
        void onAdAppDownloadProgressChanged(INativeProvider iNativeProvider, int progress);

        void onAdAppDownloadStatusChanged(INativeProvider iNativeProvider, int state);
    }

    /**
     * Named download state codes, spaced by eleven from 0 to 55, with -11 as the only negative
     * value.
     */
    interface NativeDownloadState {
        int DOWNLOAD_STATE_IDLE = 0;
        int DOWNLOAD_STATE_ING = 11;
        int DOWNLOAD_STATE_PAUSE = 22;
        int DOWNLOAD_STATUS_RESUME = 33;
        int DOWNLOAD_STATE_FINISH = 44;
        int DOWNLOAD_STATE_INSTALLED = 55;
        int DOWNLOAD_STATE_ERR = -11;
    }

    /**
     * Layout kinds of a native ad; UNKNOW (-1) is the only negative code.
     */
    interface NativeType {
        int UNKNOW = -1;
        int VIDEO = 1;
        int SINGLE_IMAGE = 2;
        int THREE_SMALL_IMAGE = 3;
    }

    /**
     * Action kind codes: 222 for a landing page, 111 for an app, and -111 for anything else.
     */
    interface NativeActionType {
        int LANDING = 222;
        int APP = 111;
        int OTHER = -111;
    }
}
