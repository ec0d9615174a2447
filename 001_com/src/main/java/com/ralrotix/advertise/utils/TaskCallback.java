/*
 * Listens to one ad request made by TaskDispatcher.showNextAd and routes each outcome back to that
 * dispatcher. A ready ad brings up a loading dialog, and success, completion and close dismiss it.
 * Error and failure ask the dispatcher to try the next config from the same task JSON. Success and
 * completion also request the task reward, guarded by the static SignEndDialog.canShowSignEnd
 * flag.
 */
package com.ralrotix.advertise.utils;

import android.app.Activity;

import com.ralrotix.advertise.iml.OnLoadListenerAdapter;
import com.ralrotix.advertise.ui.SignEndDialog;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.base.utils.ViewUtil;

class TaskCallback extends OnLoadListenerAdapter {
    final Activity activity;
    final String json;
    final TaskDispatcher dispatcher;

    TaskCallback(TaskDispatcher dispatcher, Activity activity, String json) {
        this.dispatcher = dispatcher;
        this.activity = activity;
        this.json = json;
    }

    @Override
    public void onAdSuccess(Object result) {
        super.onAdSuccess(result);
        if (SignEndDialog.canShowSignEnd) {
            // Clearing the flag after the request means only the first of success or completion
            // asks for the reward until the flag is set again.
            dispatcher.loadRewardTask(activity, dispatcher.taskId);
            SignEndDialog.canShowSignEnd = false;
        }
        dispatcher.dismissDialog(false);
    }

    @Override
    public void onAdReady(Object result) {
        super.onAdReady(result);
        if (ViewUtil.isDestroy(activity)) {
            return;
        }
        try {
            ThreadUtils.runInUIThread(new DialogShowRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdError(String errorMsg) {
        super.onAdError(errorMsg);
        // Errors take the same path as failures, so either one moves on to the next ad config.
        onAdFailed(errorMsg);
    }

    @Override
    public void onAdFailed(Object error) {
        super.onAdFailed(error);
        // 广告失败时，应切换到下一广告，如果为最后一个时，则调用失败
        dispatcher.showNextAd(activity, json);
    }

    @Override
    public void onAdCompleted(Object completed) {
        super.onAdCompleted(completed);
        if (SignEndDialog.canShowSignEnd) {
            dispatcher.loadRewardTask(activity, dispatcher.taskId);
            SignEndDialog.canShowSignEnd = false;
        }
        dispatcher.dismissDialog(false);
    }

    @Override
    public void onAdClosed(Object closed) {
        super.onAdClosed(closed);
        dispatcher.dismissDialog(false);
    }

}
