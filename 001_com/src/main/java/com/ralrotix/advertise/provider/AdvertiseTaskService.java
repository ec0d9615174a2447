/*
 * Routed implementation of IAdverService that joins ad playback to server task reporting.
 * playAdVideo and loadConfig store the config JSON, reset the index and create a new AdverLoader;
 * loadAdConfig then picks a config and requests it with a TaskLoadListener, which shows
 * SignLoadingDialog when the ad is ready, dismisses it on success, completion or close, and calls
 * loadAdConfig again on failure. configIndex, configJson, loader, extraData and dialog are
 * instance state shared with TaskLoadListener and ShowDialogRunnable, so a new loadConfig replaces
 * whatever an earlier run was using. The reporting methods all end in AdverRemoteDataSource
 * requests, and many interface methods are one-line aliases that forward to them.
 */
package com.ralrotix.advertise.provider;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ralrotix.advertise.iml.AdverIcons;
import com.ralrotix.advertise.net.AdConfigBean;
import com.ralrotix.advertise.net.AdverRemoteDataSource;
import com.ralrotix.advertise.net.RewardBean;
import com.ralrotix.advertise.ui.FeedAdLayout;
import com.ralrotix.advertise.ui.SignLoadingDialog;
import com.ralrotix.advertise.utils.AdverLoader;
import com.ralrotix.advertise.utils.AdverUtils;
import com.ralrotix.advertise.utils.TaskDispatcher;
import com.ralrotix.base.base.BaseDialog;
import com.ralrotix.base.base.BaseFeedAdLayout;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.provider.IAdverService;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.base.utils.ToastUtils;

import java.util.List;

import org.json.JSONObject;

/**
 * Des: TaskService服务实现类
 */
@Route(path = "/advertise/provider/AdvertiseTaskService")
public class AdvertiseTaskService implements IAdverService {

    /**
     * Index handed to AdverUtils.getAdAtIndex and replaced by the index it returns; loadConfig
     * resets it to 0 before each run.
     */
    private int configIndex;
    private String configJson;
    private AdverLoader loader;
    /**
     * Package-private so ShowDialogRunnable can read extraData and create, show and clear dialog;
     * extraData holds the loadingContent passed to playAdVideo and is forwarded to the dialog.
     */
    String extraData;
    SignLoadingDialog dialog;


    /**
     * Does its work through ThreadUtils.runInUIThread; when showError is true the generic failure
     * toast appears even if no dialog existed. The catch covers only the posting of the runnable,
     * not errors thrown inside it.
     */
    final void dismissLoading(final boolean showError) {
        try {
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    // A dialog that exists but is not showing is neither dismissed nor cleared, so
                    // the field keeps it until ShowDialogRunnable replaces it.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        dialog = null;
                    }
                    if (showError) {
                        ToastUtils.showSysToast("操作失败，稍后重试！");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the ad_config_list string out of configJson, parses it into AdConfigBean objects and
     * asks AdverUtils.getAdAtIndex for an index-and-config pair; a null pair means nothing can be
     * played, so the callback gets VideoError and loading is dismissed with the error toast.
     */
    final void loadAdConfig(final Activity activity, final LoadDataCallback loadCallback) {
        //获取当前应展示广告的配置信息
        String configList = null;
        // A malformed or null configJson throws here and leaves configList null, while a missing
        // key makes optString return an empty string; either value is then passed straight to
        // fromJsonArray.
        try {
            JSONObject object = new JSONObject(configJson);
            configList = object.optString(AdverIcons.AD_CONFIG_LIST);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<AdConfigBean> list = GsonUtil.fromJsonArray(configList, AdConfigBean.class);
        Object[] objects = AdverUtils.getAdAtIndex(configIndex, list);
        if (objects != null) {
            // objects[0] is the index and objects[1] the config; keeping the index means a retry
            // from TaskLoadListener.onAdFailed calls getAdAtIndex with it.
            configIndex = (int) objects[0];
            AdConfigBean adConfigBean = (AdConfigBean) objects[1];
            // taskId is overwritten with -1 before applyAdParams runs, so whatever the parsed list
            // held for it is dropped.
            adConfigBean.setTaskId(-1);
            AdverUtils.applyAdParams(adConfigBean, configJson);
            // Each request gets a new TaskLoadListener bound to this service, the caller's
            // callback and the activity.
            loader.requestAdConfig(adConfigBean, new TaskLoadListener(this, loadCallback, activity));
        } else {
            if (loadCallback != null) {
                loadCallback.onLoadingFailed("VideoError");
            }
            dismissLoading(true);
        }

    }

    /**
     * State must be reset and the loader created before loadAdConfig runs, since that method reads
     * configJson and configIndex and calls loader.requestAdConfig; loader.loadAd receives null as
     * its second argument.
     */
    @Override
    public void loadConfig(final Activity activity, String configJson, String extraData, final LoadDataCallback loadCallback) {
        configIndex = 0;
        this.configJson = configJson;
        this.extraData = extraData;
        loader = new AdverLoader();
        loader.loadAd(activity, null);
        loadAdConfig(activity, loadCallback);
    }

    @Override
    public void dispatchTask(Activity activity, String configJson) {
        // The TaskDispatcher is created on the first dispatch and then reused; its field is
        // declared just below.
        if (launcher == null) {
            launcher = new TaskDispatcher();
        }
        launcher.dispatchTask(activity, configJson);
    }
    private TaskDispatcher launcher;

    @Override
    public void init(Context context) {
    }

    @Override
    public void submitDouble(String orderId) {
        AdverRemoteDataSource remoteDataSource = new AdverRemoteDataSource();
        Task task = new Task();
        task.setLoadingType(AdverRemoteDataSource.NET_SUBMIT_DOUBLE_ELEVEN);
        task.setCode(orderId);
        remoteDataSource.beginTask(task, new LoadDataCallback() {
            @Override
            public void onLoadingSuccess(Object obj) {

            }

            @Override
            public void onLoadingFailed(String reason) {

            }
        });
    }

    @Override
    public void onTaskCompleted(int taskType, String extras) {
    }

    @Override
    public void requestTask(final int taskType, final String extras, final LoadDataCallback listener) {
        // onlyCountCoin is passed as true, so a successful request also posts to the taskSuccess
        // channel.
        submitTask(taskType, extras, listener, true);
    }

    @Override
    public BaseDialog createDialog(Activity activity) {
        return new SignLoadingDialog(activity);
    }

    @Override
    public void reportTask(int taskId) {
        reportTaskWithExtra(taskId, "");
    }

    @Override
    public void reportTaskWithExtra(int taskId, String taskExtra) {
        // Builds the request JSON and routes it through submitTaskJson, so reportTask and the
        // order methods share its reward toast and taskSuccess event. Example:
        // reportTaskWithExtra(5, "A1") produces {"taskId":5,"extra_parameter":"A1"}, while an
        // empty extra omits that key.
        JsonObject object = new JsonObject();
        object.addProperty(AdverIcons.TASK_ID, taskId);
        if (!TextUtils.isEmpty(taskExtra)) {
            object.addProperty("extra_parameter", taskExtra);
        }
        submitTaskJson(object.toString());
    }

    @Override
    public void submitTaskJson(String taskRequestJson) {
        // taskId is read back as a string to serve as the task code, and a JSON without it yields
        // an empty code; a parse failure is caught below and nothing is sent.
        try {
            JSONObject object = new JSONObject(taskRequestJson);
            final String taskType = object.optString(AdverIcons.TASK_ID);
            AdverRemoteDataSource remoteDataSource = new AdverRemoteDataSource();
            Task task = new Task();
            task.setLoadingType(AdverRemoteDataSource.NET_SUBMIT_TASK);
            task.setCode(taskType);
            // The has() check copies extra_parameter only when present; an explicit empty value is
            // still copied, but AdverRemoteDataSource then leaves it out of the body.
            if (object.has("extra_parameter")) {
                task.setUsername(object.optString("extra_parameter"));
            }
            remoteDataSource.beginTask(task, new LoadDataCallback() {
                @Override
                public void onLoadingSuccess(Object obj) {
                    // The cast relies on the NET_SUBMIT_TASK branch of beginTask, which delivers a
                    // RewardBean.
                    RewardBean bean = (RewardBean) obj;
                    if (bean != null && !TextUtils.isEmpty(bean.getRewardValue())) {
                        ToastUtils.showSignToast(bean.getRewardDesc(), bean.getRewardValue());
                        try {
                            // Completion goes through the routed service rather than this;
                            // onTaskCompleted has an empty body in this class, and a non-numeric
                            // taskId makes Integer.parseInt throw into the catch, which skips that
                            // call.
                            IAdverService service = (IAdverService) ARouter.getInstance()
                                    .build("/advertise/provider/AdvertiseTaskService").navigation();
                            service.onTaskCompleted(Integer.parseInt(taskType), bean.getRewardValue());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (bean == null || TextUtils.isEmpty(bean.getRewardValue())) {
                            if (TestUtil.isDebugMode()) {
                                ToastUtils.showSingleToast(ContextUtil.get().getContext(), "没有返回锦鲤币的数值");
                            }
                        }
                    }
                    // Posted on every success, with or without a reward value; onLoadingFailed
                    // below is empty, so a failure posts nothing.
                    EventBus2.getInstance().getChannel("taskSuccess").postValue(null);
                }

                @Override
                public void onLoadingFailed(String reason) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void submitTask(int taskType, String extras, LoadDataCallback listener, boolean onlyCountCoin) {
        AdverRemoteDataSource remoteDataSource = new AdverRemoteDataSource();
        Task task = new Task();
        task.setLoadingType(AdverRemoteDataSource.NET_SUBMIT_TASK);
        task.setCode(String.valueOf(taskType));
        if (!TextUtils.isEmpty(extras)) {
            task.setUsername(extras);
        }
        remoteDataSource.beginTask(task, new LoadDataCallback() {
            @Override
            public void onLoadingSuccess(Object obj) {
                if (listener != null) {
                    listener.onLoadingSuccess(GsonUtil.toJson(obj));
                }
                if (onlyCountCoin) {
                    EventBus2.getInstance().getChannel("taskSuccess").postValue(null);
                }
            }

            @Override
            public void onLoadingFailed(String reason) {
                if (listener != null) {
                    listener.onLoadingFailed(reason);
                }
            }
        });
    }

    @Override
    public BaseFeedAdLayout createFeedAdLayout(Activity activity, String feedAdJson) {
        FeedAdLayout adLayout = new FeedAdLayout(activity);
        adLayout.setAdJson(feedAdJson);
        return adLayout;
    }

    @Override
    public void onAccountChanged(int taskId) {
        reportTask(taskId);
    }

    @Override
    public void notifyEvent(int taskId) {
        reportTask(taskId);
    }

    @Override
    public void launchTask(Activity activity, String taskJson) {
        dispatchTask(activity, taskJson);
    }

    @Override
    public void addGoldCoin(int taskId, String extras, LoadDataCallback callback) {
        requestTask(taskId, extras, callback);
    }

    @Override
    public BaseDialog createAdLoadDialog(Activity activity) {
        return createDialog(activity);
    }

    @Override
    public void playAdVideo(Activity activity, String configJson, String loadingContent, LoadDataCallback callback) {
        loadConfig(activity, configJson, loadingContent, callback);
    }

    @Override
    public void showJinDouToast(String taskJson) {
        submitTaskJson(taskJson);
    }

    @Override
    public BaseFeedAdLayout createAdLayout(Activity activity, String feedAdJson) {
        return createFeedAdLayout(activity, feedAdJson);
    }

    @Override
    public void reportOrderEvent(int taskId, String orderId) {
        reportTaskWithExtra(taskId, orderId);
    }

    @Override
    public void reportOrderAction(int taskId, String orderId) {
        reportTaskWithExtra(taskId, orderId);
    }

    @Override
    public void trackOrder(String orderId) {
        submitDouble(orderId);
    }

    @Override
    public void notifyDialogShow(int taskId) {
        reportTask(taskId);
    }

    @Override
    public void setLaunchSource(int taskId) {
        reportTask(taskId);
    }

    /**
     * Fails with a fixed message whenever a callback is given and reads neither platform nor
     * productId; a null callback gets nothing.
     */
    @Override
    public void loadProductAdver(int platform, String productId, LoadDataCallback callback) {
        //广告平台未接入，商品页没有可展示的广告
        if (callback != null) {
            callback.onLoadingFailed("no product advert");
        }
    }
}
