/*
 * Implements the main-module service that other modules reach through ARouter at
 * /main/provider/MainService. It lets them route action strings, fetch and store the app config,
 * queue dialogs, log out, show the rating dialog, load user info, open web pages and start the
 * SDKs. Config loading has two paths: loadAppConfig goes through a TasksRepository built on remote
 * and local sources and stores the result with saveConfig, while requestAppConfig calls the remote
 * source directly, checks the result's type and stores it with saveConfigSync. Dialog calls go to
 * the shared DialogQueueManager, and jumpTask and openWeb both end in an ActionSkipHelper.
 */
package com.ralrotix.savemoney;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.base.bean.AppConfigInfo;
import com.ralrotix.base.bean.ConfigBean;
import com.ralrotix.base.bean.DialogInfo;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.callback.MallCallback;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.base.provider.IMainService;
import com.ralrotix.base.provider.IPushService;
import com.ralrotix.base.statistics.StatisticsReporter2;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.PreferencesManager;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.savemoney.data.MainLocalDataSource;
import com.ralrotix.savemoney.data.MainRemoteDataSource;
import com.ralrotix.savemoney.main.DialogQueueManager;
import com.ralrotix.savemoney.main.GoodComDialogFragment;
import com.ralrotix.savemoney.router.ActionSkipHelper;
import com.youzan.androidsdk.YouzanSDK;

@Route(path = "/main/provider/MainService")
public class MainServiceImpl implements IMainService {
    /**
     * Does nothing, because the service keeps no fields to set up.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void handleActionSkip(Context context, String extraData){
        ActionSkipHelper helper;
        // A context that is an AppCompatActivity becomes the helper's host; a null context or any
        // other kind of context uses the boolean constructor instead.
        if (context != null && context instanceof AppCompatActivity) {

            helper = new ActionSkipHelper((AppCompatActivity) context);
        } else {
            helper = new ActionSkipHelper(true);
        }

        helper.skip(extraData);
    }

    @Override
    public void loadAppConfig(final MallCallback mallCallback) {
        // A new repository and new data sources are built on every call, so this object caches
        // nothing between calls.
        TasksRepository repository = new TasksRepository(ContextUtil.get().getContext(), new MainRemoteDataSource(), new MainLocalDataSource());
        Task task = new Task();
        // The loading type string picks which request the data sources run; requestAppConfig uses
        // the same key.
        task.setLoadingType("main_activity_get_app_config");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingFailed(String msg) {
                if (mallCallback != null) {
                    // Failures reach the caller with the fixed code 1000 and the source's message.
                    mallCallback.onFailure(1000, msg);
                }
            }

            @Override
            public void onLoadingSuccess(Object mData) {
                ConfigBean bean = (ConfigBean) mData;
                // Stored with saveConfig, whereas requestAppConfig stores its result with
                // saveConfigSync.
                AppConfigInfo.getIntance().saveConfig(bean);
                if (mallCallback != null) {
                    mallCallback.onSuccess();
                }
            }
        }, 1);
    }

    @Override
    public void showNextDialog() {
        // Asks the queue to display its next entry.
        DialogQueueManager.getInstance().showNextDialog();
    }

    @Override
    public void showDialog(DialogInfo dialogInfo) {
        // Only adds the dialog to the queue, and showNextDialog is what asks the queue to display
        // an entry.
        DialogQueueManager.getInstance().addDialog(dialogInfo);

    }

    @Override
    public void logout() {
        // With no logged-in user, the method returns here, so nothing is cleared, reported or
        // posted.
        if(ARouterUtils.newAccountService().getUserInfo()==null) return;
        Context context = ContextUtil.get().getContext();
        // The steps run in this order: the push service is told of the logout, the account
        // preferences are cleared, Youzan is logged out, the event is reported, and only then is
        // logout_success posted, so that listeners run after local state is gone.
        PreferencesManager manager = PreferencesManager.getAccountPrivatePreference(context);
        ((IPushService) ARouter.getInstance().build("/push/provider/PushProviderService").navigation()).onLogout();
        if (manager!=null) manager.clear();
        // 退出登录有赞接口
        YouzanSDK.userLogout(context);
        // 退出登录上报
        StatisticsReporter2.getInstance().report("click", "sure", "out_login_pop", -1.0, null, null);
        // A null value is posted, so observers react to the event on the logout_success channel
        // rather than to any payload.
        EventBus2.getInstance().with("logout_success").postValue(null);
    }

    @Override
    public void showGoodCommentDialog(final FragmentManager fragmentManager,final String extraData) {
        // The dialog is built only when AppUtils.isNeedComment() is true, and the work is posted
        // to the UI thread because fragment transactions must run on the main thread.
        if (AppUtils.isNeedComment()) {
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        GoodComDialogFragment goodComDialogFragment = new GoodComDialogFragment();
                        Bundle bundle = new Bundle();
                        // The caller's extraData is passed to the fragment under the key
                        // ExtraData.
                        bundle.putString("ExtraData", extraData);
                        goodComDialogFragment.setArguments(bundle);
                        goodComDialogFragment.show(fragmentManager, "GoodShow");

                        ThreadUtils.removeFromUIThread(this::run);
                    } catch (Exception e) {
                        // Exceptions from show are printed instead of thrown, such as the
                        // IllegalStateException a FragmentManager raises after its state is saved.
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    @Override
    public void requestAppConfig(final LoadDataCallback listener) {
        Task task = new Task();
        task.setLoadingType("main_activity_get_app_config");
        MainRemoteDataSource remoteDataSource = new MainRemoteDataSource();
        // Goes straight to the remote source and skips the repository and local source that
        // loadAppConfig uses.
        remoteDataSource.beginTask(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingFailed(String msg) {
                if (listener != null) {
                    // The listener receives a null message here, and the source's text is dropped.
                    listener.onLoadingFailed(null);
                }
            }

            @Override
            public void onLoadingSuccess(Object mData) {
                // Only a non-null ConfigBean counts as success; any other payload is passed on as
                // a failure with a null message.
                if (mData != null && mData instanceof ConfigBean) {
                    ConfigBean bean = (ConfigBean) mData;
                    AppConfigInfo.getIntance().saveConfigSync(bean);
                    if (listener != null) {
                        listener.onLoadingSuccess(mData);
                    }
                } else {
                    if (listener != null) {
                        listener.onLoadingFailed(null);
                    }
                }
            }
        });

    }

    @Override
    public void loadUserInfo(LoadDataCallback listener) {
        Task task = new Task();
        task.setLoadingType("loading_user_info");
        MainRemoteDataSource remoteDataSource = new MainRemoteDataSource();
        // The caller's listener receives the remote source's callbacks unchanged.
        remoteDataSource.beginTask(task, listener);
    }

    @Override
    public void jumpTask(Context context, String taskExtra) {
        // Behaves exactly like handleActionSkip.
        handleActionSkip(context, taskExtra);
    }

    /**
     * Unlike handleActionSkip, any Activity is accepted as the host here, not only an
     * AppCompatActivity; other contexts fall back to the boolean constructor, and the helper then
     * opens the url.
     */
    @Override
    public void openWeb(Context context, String url) {
        (context instanceof Activity ? new ActionSkipHelper((Activity) context) : new ActionSkipHelper(true)).open(url);
    }

    @Override
    public void initSdk(Application application) {
        // All SDK setup is delegated to SdkInitializer.init.
        SdkInitializer.init(application);
    }
}
