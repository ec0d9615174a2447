/*
 * Routes a task, given as a JSON string, to the action its taskId selects: a sign-in network
 * request, phone binding, navigation, a reward dialog or a chain of ads. For ad flows, showNextAd
 * takes the config at adIndex from ad_config_list and hands it to a fresh AdverLoader together
 * with a TaskCallback. That callback calls back into showNextAd on failure, and into
 * loadRewardTask and dismissDialog on success. adIndex, taskId, adLoader and dialog are therefore
 * state shared between this class and its callbacks, while the static inProgress flag keeps one
 * sign-in request running across all instances.
 */
package com.ralrotix.advertise.utils;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.advertise.net.AdConfigBean;
import com.ralrotix.advertise.net.AdverRemoteDataSource;
import com.ralrotix.advertise.net.RewardBean;
import com.ralrotix.advertise.net.TaskBean;
import com.ralrotix.advertise.ui.SignEndDialog;
import com.ralrotix.advertise.ui.SignLoadingDialog;
import com.ralrotix.advertise.ui.TableScreenDialog;
import com.ralrotix.base.bean.DialogInfo;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.provider.IAdverService;
import com.ralrotix.base.provider.IMainService;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.NativeJumpUtil;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.base.utils.ToastUtils;
import com.ralrotix.base.bus.EventBus2;
import app.log.util.Logger;

import java.util.List;

import org.json.JSONObject;

public class TaskDispatcher {
    /**
     * Replaced at the start of each ad flow; it must be set before showNextAd runs.
     */
    private AdverLoader adLoader;
    /**
     * Last taskId passed to dispatchTask; TaskCallback reads it to request the reward, and
     * showNextAd stamps it on each ad config.
     */
    int taskId;
    /**
     * Position in ad_config_list of the ad being tried; reset to 0 when an ad flow starts and
     * replaced by the index showNextAd gets back.
     */
    private int adIndex;
    /**
     * Loading dialog created by DialogShowRunnable and cleared by dismissDialog, both of which run
     * on the UI thread.
     */
    SignLoadingDialog dialog;
    /**
     * Static, so one sign-in request runs at a time across every dispatcher; it is set once the
     * request is built and cleared when the request succeeds or fails.
     */
    private static boolean inProgress = false;

    /**
     * Posts the dismissal to the UI thread, so callers on any thread can use it; hasError true
     * also shows a failure toast, which happens when no ad config is left.
     */
    final void dismissDialog(boolean hasError) {
        try {
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        // Only a showing dialog is cleared; one that is not showing stays in the
                        // field until DialogShowRunnable replaces it.
                        dialog = null;
                    }
                    if (hasError) {
                        ToastUtils.showSysToast("操作失败，稍后重试！");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindPhone(Activity activity) {
        // Does nothing unless the activity is an AppCompatActivity; if a phone is already bound,
        // the user gets a toast instead of the bind screen.
        if (activity instanceof AppCompatActivity) {
            boolean mobile = ARouterUtils.newAccountService().isPhoneBound();
            if (mobile) {
                ToastUtils.showSingleToast(ContextUtil.get().getContext(), "你已经绑定手机号");
            } else {
                ARouterUtils.newIMallService().openBindPhone(activity, 0);
            }
        }
    }

    private void startAdFlow(Activity activity, String taskExtra) {
        // A new loader for each flow; it must exist before showNextAd, which sends the first
        // config request through it.
        adLoader = new AdverLoader();
        adLoader.loadAd(activity, null);
        showNextAd(activity, taskExtra);
    }

    private void showAdConfigDialog(Activity activity, JSONObject taskExtra) {
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                // Hands the raw ad_config_list text to the dialog unparsed; an absent key gives an
                // empty string.
                String adConfigListString = taskExtra.optString("ad_config_list");
                try {
                    if (activity instanceof AppCompatActivity) {
                        new TableScreenDialog((AppCompatActivity) activity, adConfigListString).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void jumpHome(String taskExtra) {
        // An empty extra gives nowhere to jump, so nothing happens.
        if (!TextUtils.isEmpty(taskExtra)) {
            NativeJumpUtil.jumpHomePage(taskExtra);
        }
    }

    private void showTaskRewardDialog(Activity activity, int taskId, String taskExtra) {
        try {
            // Example: reward_amount 50 with a nested taskExtra of {"action":"a"} yields title a,
            // gold 50 and the default description, because button_desc is absent; any parse error
            // lands in the catch and no dialog appears.
            JSONObject jsonObject = new JSONObject(taskExtra);
            String extraObj = jsonObject.optString("taskExtra");
            String gold = jsonObject.optString("reward_amount");
            String title = null;
            String desc = null;
            // The nested taskExtra is itself a JSON string; optString turns a JSON null into the
            // text null, which must not be parsed.
            if (!TextUtils.isEmpty(extraObj) && !"null".equals(extraObj)) {
                JSONObject jsonExtra = new JSONObject(extraObj);
                title = jsonExtra.optString("action");
                desc = jsonExtra.optString("button_desc");
            }
            if (TextUtils.isEmpty(desc)) {
                desc = "恭喜获得任务奖励";
            }
            String jsonArray = jsonObject.optString("ad_config_list");
            List<AdConfigBean> configBeans = GsonUtil.fromJsonArray(jsonArray, AdConfigBean.class);
            TaskBean taskBean = new TaskBean();
            taskBean.setTaskId(taskId);
            taskBean.setTaskExtra(title);
            taskBean.setJinDouValue(gold);
            taskBean.setDesc(desc);
            taskBean.setAdConfigList(configBeans);
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    SignEndDialog.showSignEndDialog(activity, taskBean);
                    ThreadUtils.removeFromUIThread(this);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void startAdFlowWithTask(Activity activity, int taskId, String taskExtra) {
        // Like startAdFlow, this relies on dispatchTask having reset adIndex and stored taskId
        // before it runs.
        adLoader = new AdverLoader();
        adLoader.loadAd(activity, null);
        showNextAd(activity, taskExtra);
    }

    private void requestTask(Activity activity, String taskExtra) {
        // No caller callback is given, so the outcome shows only as the dialog and the event
        // posted by requestNetSignTask.
        requestNetSignTask(activity, taskExtra, null);
    }

    private void navigateMainService(Activity activity, String taskExtra) {
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                // The service is looked up by its ARouter path on each call; jumpTask receives
                // only the nested taskExtra string, not the whole task JSON.
                IMainService mainService = (IMainService) ARouter.getInstance().build("/main/provider/MainService").navigation();
                mainService.jumpTask(activity, taskExtra);
            }
        });
    }

    final void showNextAd(Activity activity, String taskExtra) {
        try {
            // The full task JSON is parsed again on every call, so each retry reads the same
            // ad_config_list.
            JSONObject jsonObject = new JSONObject(taskExtra);
            String adConfigString = jsonObject.optString("ad_config_list");
            List<AdConfigBean> adConfigBeanList = GsonUtil.fromJsonArray(adConfigString, AdConfigBean.class);
            // Element 0 is the index to remember and element 1 is the config; null means no config
            // is left, which ends the flow with the failure toast.
            Object[] next = AdverUtils.getAdAtIndex(adIndex, adConfigBeanList);
            if (next != null) {
                adIndex = (int) next[0];
                AdConfigBean ad = (AdConfigBean) next[1];
                ad.setTaskId(taskId);
                AdverUtils.applyAdParams(ad, taskExtra);
                // Each request gets its own TaskCallback carrying the same JSON, so a failure can
                // call back here to try the following config.
                adLoader.requestAdConfig(ad, new TaskCallback(this, activity, taskExtra));
            } else {
                dismissDialog(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    final void loadRewardTask(final Activity activity, final int taskId) {
        ARouterUtils.newAdverService().requestTask(taskId, "", new LoadDataCallback() {
            @Override
            public void onLoadingSuccess(final Object result) {
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a String result is parsed; any other result goes straight to
                        // removing the runnable.
                        if (result != null && (result instanceof String)) {
                            RewardBean rewardBean = GsonUtil.fromJson((String) result, RewardBean.class);
                            // A reward needs a non-empty value and an AppCompatActivity; otherwise
                            // a debug build shows a toast when the value is missing.
                            if (rewardBean != null && !TextUtils.isEmpty(rewardBean.getRewardValue()) && activity instanceof AppCompatActivity) {
                                TaskBean taskBean = new TaskBean();
                                taskBean.setTaskId(taskId);
                                taskBean.setAdConfigList(rewardBean.getAd_config_list());
                                taskBean.setDesc(rewardBean.getRewardDesc());
                                taskBean.setJinDouValue(rewardBean.getRewardValue());
                                if (rewardBean.getNext_task_info() != null) {
                                    taskBean.setTaskExtra(rewardBean.getNext_task_info().getAction());
                                }
                                // This static flag is shared with SignEndDialog; clearing it here
                                // lets only one end dialog show until something sets it again.
                                if (SignEndDialog.canShowCloseAd) {
                                    SignEndDialog.showSignEndDialog(activity, taskBean);
                                    SignEndDialog.canShowCloseAd = false;
                                }
                                IAdverService adverService = (IAdverService) ARouter.getInstance()
                                        .build("/advertise/provider/AdvertiseTaskService")
                                        .navigation();
                                // Completion is reported with the reward value whether or not the
                                // end dialog was shown.
                                adverService.onTaskCompleted(taskId, rewardBean.getRewardValue());
                                ((Logger) null).log("video", "弹窗出现！");
                            } else {
                                if (rewardBean != null && TextUtils.isEmpty(rewardBean.getRewardValue()) && TestUtil.isDebugMode()) {
                                    ToastUtils.showSingleToast(ContextUtil.get().getContext(), "没有返回锦鲤币的数值");
                                }
                            }
                        }
                        ThreadUtils.removeFromUIThread(this);
                    }
                });
            }

            // Failures are dropped, so no dialog, toast or completion report follows.
            @Override
            public void onLoadingFailed(String errorMsg) {

            }
        });
    }

    public void requestNetSignTask(Activity activity, String taskExtra, LoadDataCallback loadDataCallback) {
        try {
            // A second call made while one is running is dropped, even from another dispatcher,
            // and loadDataCallback is not called.
            if (inProgress) {
                return;
            }
            if (activity instanceof AppCompatActivity) {
                // Invalid JSON throws before inProgress is set, so the guard stays open.
                JSONObject jsonObject = new JSONObject(taskExtra);
                inProgress = true;
                int verifyType = 1;
                // Any home key, whatever its value, selects verifyType 0; without one, verifyType
                // is 1.
                if (jsonObject.has("home")) {
                    verifyType = 0;
                }
                AdverRemoteDataSource source = new AdverRemoteDataSource();
                Task ad = new Task(); //网络请求的任务
                ad.setLoadingType("netSignTask");
                ad.setCode(String.valueOf(1));
                ad.setVerifyType(verifyType);
                source.beginTask(ad, new LoadDataCallback() {
                    @Override
                    public void onLoadingSuccess(final Object result) {
                        ThreadUtils.runInUIThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The whole result is serialized back to JSON and shown by the
                                    // main service as dialog type 3.
                                    String showInfo = GsonUtil.toJson(result);
                                    DialogInfo info = new DialogInfo();
                                    info.setShowInfo(showInfo);
                                    info.setDialogType(3);
                                    ARouterUtils.newIMainService().showDialog(info);
                                    // taskSuccess is posted only for tasks without a home key,
                                    // which are the verifyType 1 requests.
                                    if (jsonObject != null && !jsonObject.has("home")) {
                                        EventBus2.get().with("taskSuccess").postValue(null);
                                    }
                                    if (loadDataCallback != null) {
                                        // The caller gets null, not the result; the dialog above
                                        // has already received it.
                                        loadDataCallback.onLoadingSuccess(null);
                                    }
                                    ThreadUtils.removeFromUIThread(this);
                                    inProgress = false;
                                } catch (Exception e) {
                                    inProgress = false;
                                    e.printStackTrace();
                                }
                            }
                        });

                    }

                    @Override
                    public void onLoadingFailed(String errorMsg) {
                        inProgress = false;
                        // inProgress is cleared first so that a later call can retry; errors
                        // containing this frequent-access text are not passed to the caller.
                        if (errorMsg.contains("频繁访问")) {
                            return;
                        }
                        if (loadDataCallback != null) {
                            loadDataCallback.onLoadingFailed(errorMsg);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void dispatchTask(Activity activity, String taskExtra) {
        if (TextUtils.isEmpty(taskExtra)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(taskExtra);
            // A missing taskId gives 0, which falls to default and navigates with the nested
            // taskExtra; for example, taskId 4 with taskExtra x calls jumpHome(x).
            int taskId = jsonObject.optInt("taskId", 0);
            String taskExtraString = jsonObject.optString("taskExtra");
            // Stored before the switch, so that showNextAd and the ad callbacks see this task's
            // id.
            this.taskId = taskId;
            switch (taskId) {
                case 1:
                    // Passes the whole JSON, whose home key decides verifyType.
                    requestTask(activity, taskExtra);
                    break;
                case 2:
                    bindPhone(activity);
                    break;
                case 3:
                case 5:
                case 7:
                case 9:
                case 10:
                    navigateMainService(activity, taskExtraString);
                    break;
                case 4:
                case 6:
                case 8:
                    jumpHome(taskExtraString);
                    break;
                case -2:
                    // Each ad flow starts from the first config.
                    adIndex = 0;
                    startAdFlow(activity, taskExtra);
                    break;
                case 11:
                case 12:
                    adIndex = 0;
                    startAdFlowWithTask(activity, taskId, taskExtra);
                    break;
                case 13:
                    loadRewardTask(activity, taskId);
                    break;
                case -3:
                    showTaskRewardDialog(activity, taskId, taskExtra);
                    break;
                case -4:
                    showAdConfigDialog(activity, jsonObject);
                    break;
                default:
                    navigateMainService(activity, taskExtraString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
