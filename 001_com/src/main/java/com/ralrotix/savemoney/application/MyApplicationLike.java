/*
 * Application subclass that sets up the app only in the main process. onCreate fetches the network
 * IP on a worker thread and starts networking, event tracking, the account SDK, logging and
 * ARouter, then runs initAsync, registers the lifecycle tracking, sets up the main-thread handler
 * and sets a framework flag by reflection. initAsync starts Youzan, the chat service and OAID only
 * once the user has agreed to the policy, and runs the other SDKs and the NTP time sync on a
 * separate thread. The lifecycle callbacks count started activities to detect moves between
 * foreground and background, which drive auto search and the launch advertising.
 */
package com.ralrotix.savemoney.application;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.multidex.MultiDex;

import app.log.util.Logger;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.account.utils.AccountSdk;
import com.ralrotix.account.utils.PhoneVerifyUtil;
import com.ralrotix.base.net.NetWorkManager;
import com.ralrotix.base.provider.IChatService;
import com.ralrotix.base.provider.ISearchService;
import com.ralrotix.base.statistics.StatisticsReporter;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.DeviceOAIDUtils;
import com.ralrotix.base.utils.DeviceUtils;
import com.ralrotix.base.utils.Machine;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.mall.popup.AutoSearchService;
import com.ralrotix.mall.taobao.TaobaoUtils;
import com.ralrotix.performance.PerformanceTools;
import com.ralrotix.push.JPushHelper;
import com.ralrotix.savemoney.main.LaunchAdvertise;
import com.ralrotix.savemoney.main.MainActivity;
import com.ralrotix.statistics.EventTracker;
import com.ralrotix.truetime.TrueTimeClient;
import com.ralrotix.web.X5Initializer;
import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdkx5.YouZanSDKX5Adapter;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.Executors;

/**
 * @Description: 对lib到base模块中的以来，进行初始化
 */
@Keep
public class MyApplicationLike extends Application {


    /**
     * Counts activities that are between onStart and onStop; a value of 0 means no activity is
     * visible. The lifecycle callbacks are its only writers.
     */
    private int activityNumber = 0;

    /**
     * Each reflective step sits in its own try, so a failure in one does not stop the other, and
     * nothing is thrown to onCreate.
     */
    private void closeAndroidPDialog() {
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Gets the current ActivityThread through its hidden static method and sets its
        // mHiddenApiWarningShown field to true; if the class, method or field is missing on a
        // device, the exception is printed.
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void getNetIpAddress() {
        // Runs Machine.GetNetIp on the shared work thread and then removes this same Runnable
        // instance from that thread.
        ThreadUtils.runInGlobalWorkThread(new Runnable() {
            @Override
            public void run() {
                Machine.GetNetIp();
                ThreadUtils.removeFromGlobalWorkThread(this);
            }
        });
    }

    private void initWork() {

    }


    private void initRetrofit2() {

        // Any exception from the network manager or EventTracker is printed, so the rest of
        // onCreate still runs.
        try {
            initWork();
            // 初始化网络请求框架
            NetWorkManager.getInstance().init();
            NetWorkManager.getInstance().init();
            EventTracker.getInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Starts the account SDK and sets Logger's debug mode. If AccountSdk.init throws, the Logger
     * setting is skipped.
     */
    private void initBugly() {
        try {
            AccountSdk.getInstance().init(getApplication());
            Logger.setDebug(TestUtil.isDebugMode());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initARouter() {
        // The route map is loaded before ARouter.init runs, and ARouter's debug and log modes are
        // turned on only in debug mode.
        RouteTableRegistrar.loadRouterMap();
        ARouter.init(getApplication());
        if (TestUtil.isDebugMode()) {
            ARouter.openDebug();
            ARouter.openLog();
        }
    }


    private void initTaoBao() {
        TaobaoUtils.initTradeSdk(getApplication());
    }

    private void initLifecleCallbacks() {
        registerActivityLifecycleCallback(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // The first start after the count reaches 0 marks a return to the foreground. For
                // example, launching from the home screen moves the count from 0 to 1 and runs
                // this block. Moving from one screen to another moves it 1 to 2 (the new activity
                // starts) and then 2 to 1 (the old one stops), so the block does not run.
                if (activityNumber == 0) {
                    Logger.log("app回到前台");
                    // Auto search and the launch ad are triggered only while
                    // MainActivity.isFirstOpen is true, and the search itself starts only after
                    // the policy has been agreed to.
                    if (MainActivity.isFirstOpen) {
                        AutoSearchService.searchEnabled = true;
                        if(AppUtils.getIsAgreenPolicy()){
                            ARouter.getInstance().navigation(ISearchService.class).startSearch();
                            Logger.logWithTag("appCome", "进来了");
                        }
                        LaunchAdvertise.getInstance().openAdvertise();
                    }
                    Logger.logWithTag("appCome", "再次进来：" + MainActivity.isFirstOpen);

                }
                activityNumber++;
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

                // When a stop brings the count to 0, no activity is visible, and
                // LaunchAdvertise.updateSaveTime records the move to the background.
                activityNumber--;

                Logger.log("activityNumber = " + activityNumber);
                if (activityNumber == 0) {
                    Logger.log("app回到后台");
                    LaunchAdvertise.getInstance().updateSaveTime();
                }

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    private void initPerformanceTools() {
        PerformanceTools.init(getApplication());
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void registerActivityLifecycleCallback(ActivityLifecycleCallbacks callbacks) {
        // Registers the callbacks on this Application, since getApplication returns this.
        getApplication().registerActivityLifecycleCallbacks(callbacks);
    }

    private void initX5() {
        try {
            X5Initializer.init(getApplication());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void initAdverte() {

        try {
            //初始化U盟sdk
            initUMeng();

            //推送
            JPushHelper.initJPush(getApplication());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initUMeng() {
        StatisticsReporter.ReporterHelper.initSensors(getApplication());
    }

    private void initTrueTime() {
        try {
            TrueTimeClient.build().withNtpHost("ntp.aliyun.com").withLoggingEnabled(false).withContext(getApplication()).withConnectionTimeout(31428).initialize();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context context) {

        // ContextUtil receives this Application before onCreate runs, so code reached from
        // onCreate can get a context. MultiDex.install has to run here, before any class from a
        // secondary dex is loaded.
        super.attachBaseContext(context);
        ContextUtil.get().initContext(getApplication());
        //分包
        MultiDex.install(context);
    }

    /**
     * 放在onCreate里，内部调YouzanSDK.init
     */
    public void initAsync() {
        // Without policy consent, this run skips Youzan, the chat service lookup and OAID
        // registration.
        if(AppUtils.getIsAgreenPolicy()){
            //初始化有赞sdk；
            YouzanSDK.init(getApplication(), "YOUR_YOUZAN_CLIENT_ID", new YouZanSDKX5Adapter());
            //初始化七鱼客服sdk：ARouter 取得客服服务时调用其 init
            ARouter.getInstance().navigation(IChatService.class);
            Logger.logWithTag("APPINIT", "首次不进来");
            // 根据用户是否同意协议来决定是否获取OAID
            DeviceOAIDUtils.register();
        }

        // A new cached thread pool runs one task, so onCreate does not wait for the SDK setup
        // below.
        Executors.newCachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try {

                    // The policy flag is read again on the worker thread, so these SDKs are also
                    // skipped without consent, while the time sync below runs either way.
                    if(AppUtils.getIsAgreenPolicy()){
                        //一键登录的sdk
                        PhoneVerifyUtil.initSdk(getApplication());
                        //初始化淘宝sdk
                        initTaoBao();
                        //初始化腾讯X5sdk
                        initX5();
                        if (TestUtil.isDebugMode()) {
                            //初始化性能检测sdk
                            initPerformanceTools();
                        }
                        initAdverte();

                        Logger.logWithTag("APPINIT", "首次不进来");

                    }

                    // 时间同步
                    initTrueTime();
                    Logger.logWithTag("APPINIT", "首次不进来11111");
                } catch (Exception e) {
                    // Any exception in the worker is printed, which ends the task early; if an SDK
                    // step throws, initTrueTime is skipped.
                    e.printStackTrace();
                }

            }
        });
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Only the main process runs the setup; any other process of the app only writes a log
        // line.
        if (DeviceUtils.isAppMainProcess(getApplication())) {

            //初始化调试 IP
            getNetIpAddress();
            //初始化网络请求框架
            initRetrofit2();

            initBugly();

            initARouter();
            //异步加载的内容
            initAsync();

            initLifecleCallbacks();

            // ThreadUtils' main handler is set up only after initAsync and the lifecycle
            // callbacks.
            ThreadUtils.initMainHandler();

            closeAndroidPDialog();
            Logger.logWithTag("APPTAGSDK", "第一次初始化主进程");

        } else {
            Logger.logWithTag("APPTAGSDK", "多次初始化");
        }

    }

    /**
     * Returns this; the helpers use it wherever an SDK needs the Application.
     */
    private Application getApplication() {
        return this;
    }


}
