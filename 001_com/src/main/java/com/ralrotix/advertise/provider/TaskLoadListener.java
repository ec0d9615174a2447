/*
 * Connects ad events from AdverLoader back to AdvertiseTaskService and the caller's callback:
 * ready shows the loading dialog, success and completion report "1" and "2" and dismiss it, close
 * only dismisses it, and an error or failure asks the owner for another config and reports
 * VideoError.
 */
package com.ralrotix.advertise.provider;

import android.app.Activity;

import com.ralrotix.advertise.iml.OnLoadListenerAdapter;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.base.utils.ViewUtil;

class TaskLoadListener extends OnLoadListenerAdapter {

    final AdvertiseTaskService owner;
    final LoadDataCallback loadCallback;
    final Activity activity;

    TaskLoadListener(AdvertiseTaskService service, LoadDataCallback loadCallback, Activity activity) {
        this.owner = service;
        this.loadCallback = loadCallback;
        this.activity = activity;
    }

    @Override
    public void onAdSuccess(Object adverInfo) {
        super.onAdSuccess(adverInfo);
        if (loadCallback != null) {
            loadCallback.onLoadingSuccess("1");
        }
        owner.dismissLoading(false);
    }

    @Override
    public void onAdReady(Object adverInfo) {
        super.onAdReady(adverInfo);
        // Skips the dialog once the activity is destroyed, so no dialog is built for an activity
        // that is gone.
        if (ViewUtil.isDestroy(activity)) {
            return;
        }
        try {
            ThreadUtils.runInUIThread(new ShowDialogRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdError(String msg) {
        super.onAdError(msg);
        // Errors are routed through onAdFailed so both share the same retry; the message string is
        // passed in place of the ad object.
        this.onAdFailed(msg);
    }

    @Override
    public void onAdFailed(Object adverInfo) {
        super.onAdFailed(adverInfo);
        //获取下一个配置
        owner.loadAdConfig(activity, loadCallback);
        // This VideoError comes after loadAdConfig has already started the next request, so a
        // caller can hear of failure while another config loads; when no config is left,
        // loadAdConfig sends its own VideoError first, so the callback gets it twice.
        if (loadCallback != null) {
            loadCallback.onLoadingFailed("VideoError");
        }
    }

    @Override
    public void onAdCompleted(Object adverInfo) {
        super.onAdCompleted(adverInfo);
        if (loadCallback != null) {
            loadCallback.onLoadingSuccess("2");
        }
        owner.dismissLoading(false);
    }

    @Override
    public void onAdClosed(Object adverInfo) {
        super.onAdClosed(adverInfo);
        owner.dismissLoading(false);
    }
}
