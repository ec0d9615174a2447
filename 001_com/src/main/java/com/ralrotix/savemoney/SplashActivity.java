/*
 * Launch screen that runs once per process. It gates on policy agreement, loads app config through
 * SplashViewHolder, opens the main screen, and after a short delay handles login before finishing
 * itself. If the policy has not been agreed, it shows AgreePolicyDialog and observes config only
 * after an "agreeUserPolicy" event on EventBus2; otherwise it observes at once. When config
 * arrives, or is posted as null on failure, it may start pre-login verification and then calls
 * goNext. The static flags isNoFirstLaunch, StartAdvertiseActivity.isHaveAdver,
 * MainActivity.isShowFloorGuide and BlackLoginActivity.isOpenLogin carry state between screens.
 */
package com.ralrotix.savemoney;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.account.main.AgreePolicyDialog;
import com.ralrotix.account.main.BlackLoginActivity;
import com.ralrotix.account.utils.AccountUtils;
import com.ralrotix.account.utils.PhoneVerifyUtil;
import com.ralrotix.base.bean.AppConfigInfo;
import com.ralrotix.base.bean.ConfigBean;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.callback.MallCallback;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.base.permissions.MDDialog;
import com.ralrotix.base.permissions.PermissionsHelper;
import com.ralrotix.base.permissions.PermissionsListener;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.StatusBarUtil;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.savemoney.data.MainLocalDataSource;
import com.ralrotix.savemoney.data.MainRemoteDataSource;
import com.ralrotix.savemoney.main.LaunchAdvertise;
import com.ralrotix.savemoney.main.MainActivity;
import com.ralrotix.savemoney.main.StartAdvertiseActivity;

import app.log.util.Logger;

@Route(path = "/main/splashPage")
public class SplashActivity extends AppCompatActivity {
    /**
     * Delay given to ThreadUtils.runInUIThreadDelay between starting the main screen and running
     * login handling and finish().
     */
    public static final int LAUNCH_DELAY = 30;
    private static final String TAG = "SplashActivity";

    private SplashViewHolder viewHolder;
    private PermissionsHelper permissionHelper = new PermissionsHelper();
    private Activity activity;
    /**
     * Static, so it lasts for the life of the process. Any later SplashActivity instance in the
     * same process finishes at once in onCreate.
     */
    public static boolean isNoFirstLaunch = false;
    public AgreePolicyDialog mAndPolicyDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        if (isNoFirstLaunch) {
            // 终止启动页
            finish();
            return;
        }
        isNoFirstLaunch = true;

        StatusBarUtil.setFullScreen(this);
        setContentView(R.layout.activity_splash);
        Logger.info(TAG, "SplashActivity！开始进来");

        // Built directly over a new TasksRepository with remote and local sources. The field
        // starts null, so this runs for every new instance.
        if (viewHolder == null) {
            viewHolder = new SplashViewHolder(getApplication(),
                    new TasksRepository(getApplicationContext(), new MainRemoteDataSource(), new MainLocalDataSource()));
        }

        if (!AppUtils.getIsAgreenPolicy()) {
            // Registered before the dialog is shown. It is tied to this activity's lifecycle, so
            // it stops delivering once the activity is destroyed.
            initObserver();
            //用户协议没有点过同意的话直接显示协议弹窗
            if (mAndPolicyDialog == null) {
                mAndPolicyDialog = new AgreePolicyDialog(activity);
            }
            if (!mAndPolicyDialog.isShowing()) {
                mAndPolicyDialog.show();
            }
        } else { //有点过同意继续往下走
            observeLiveData();
        }
    }

    private void initObserver() {
        //监听同意用户协议的回调
        EventBus2.getInstance().with("agreeUserPolicy").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Each emission starts fresh tab and config requests, because the getters load on
                // every call.
                observeLiveData();
            }
        });
    }

    private void observeLiveData() {
        // Nothing is done with the tab result beyond logging; the request itself runs as a side
        // effect of getTabLiveData.
        viewHolder.getTabLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                Logger.info(TAG, "SplashActivity！getTabList");
            }
        });

        viewHolder.getConfigLiveData().observe(this, new Observer<ConfigBean>() {
            @Override
            public void onChanged(@Nullable ConfigBean configBean) {
                // configBean may be null after a failed load, but isNeedJgLogin reads the saved
                // AppConfigInfo instead of this parameter.
                boolean isNeedJgPreLogin = AppUtils.getIsAgreenPolicy() && isNeedJgLogin();
                if (isNeedJgPreLogin) {
                    PhoneVerifyUtil.preLoginVerify();
                    Logger.info("APPINIT", "极光进不来");
                }
                Logger.info(TAG, "SplashActivity！getConfigLiveData");
                // Navigation only proceeds once the policy is agreed; otherwise the screen stays
                // where it is.
                if (AppUtils.getIsAgreenPolicy()){
                    goNext();
                }
            }
        });
    }

    /**
     * 跳转到主页面
     */
    private void goNext() {
        //没有广告数据，直接跳转到主界面
        navigateWithAdvert(-1, null);
    }

    /**
     * Null or empty startAdvertiseData takes the no-advert branch, which is the branch goNext
     * reaches by passing -1 and null.
     */
    private void navigateWithAdvert(final int extraData, final String startAdvertiseData) {
        if(!TextUtils.isEmpty(startAdvertiseData)) {
            //有广告,先启动主页面再打开广告页
            StartAdvertiseActivity.isHaveAdver = true;

            // The main screen starts first, so the advert page opens on top of it after the delay.
            navigateToMain();

            ThreadUtils.runInUIThreadDelay(new Runnable() {
                @Override
                public void run() {
                    // With an advert, the login guide runs only when pre-login is not needed, and
                    // checkLogin is not called.
                    if (!isNeedJgLogin()) {
                        handleLoginGuide();
                    }

                    ARouter.getInstance().build(Uri.parse("/main/StartAdvertiseActivity"))
                            .withString("startAdvertiseData", startAdvertiseData)
                            .withInt("ExtraData", extraData)
                            .navigation();
                    SplashActivity.this.finish();
                }
            }, LAUNCH_DELAY);

            // Runs at once, before the delayed runnable fires.
            LaunchAdvertise.getInstance().setExtraData(extraData).setStartAdvertiseData(startAdvertiseData);

        }else {
            //没广告,直接跳转到主页面
            navigateToMain();
            ThreadUtils.runInUIThreadDelay(new Runnable() {
                @Override
                public void run() {
                    // If pre-login is needed, checkLogin refreshes user info; otherwise the login
                    // guide runs.
                    if (isNeedJgLogin()) {
                        checkLogin();
                    } else {
                        handleLoginGuide();
                    }

                    SplashActivity.this.finish();
                }
            }, LAUNCH_DELAY);
        }
    }

    /**
     * Both outcomes call finishLogin, and a failed user-info fetch first opens the black login
     * screen.
     */
    private void checkLogin() {
        if (!AppUtils.getIsAgreenPolicy()){ return; }

        ARouterUtils.newAccountService().fetchUserInfo(new LoadDataCallback() {
            @Override
            public void onLoadingFailed(String msg) {
                //更新用户信息失败，重新登陆
                ARouterUtils.launchBlackLogin(null,false,activity);
                AccountUtils.finishLogin(SplashActivity.this.activity);
            }

            @Override
            public void onLoadingSuccess(Object data) {
                AccountUtils.finishLogin(SplashActivity.this.activity);
            }
        });
    }

    /**
     * 判断是否需要极光预登录
     */
    public static boolean isNeedJgLogin() {
        // True only when not logged in, loginType is 6, the one-click switch is on and service
        // login is on. Missing config gives loginType 0, so the result is false, and a logged-in
        // user also gets false.
        boolean isLogin = ARouterUtils.newAccountService().isLogin();
        ConfigBean configBean = AppConfigInfo.getIntance().getConfig();
        int loginType = configBean == null || configBean.getConfig_constant() == null ? 0 : configBean.getConfig_constant().getLoginType();
        boolean isOpenOne = configBean == null || configBean.getConfig_switch() == null ? false : configBean.getConfig_switch().isOpen_one_click_login();
        boolean isOpenLogin = AppConfigInfo.getIntance().getServiceLogin();
        boolean isNeedJgLogin = !isLogin && (loginType == 6 && isOpenOne && isOpenLogin);
        return isNeedJgLogin;
    }

    /**
     * When not logged in and service login is on, this calls mallLogin with 2 and sets the guide
     * flags; otherwise it marks the guide done unless an advert is pending.
     */
    private void handleLoginGuide() {
        //引导登陆，存放在最后
        boolean isLogin = ARouterUtils.newAccountService().isLogin();
        boolean serviceLogin = AppConfigInfo.getIntance().getServiceLogin();
        //没登录并且开启登录引导，自动跳转去请求授权
        if (!isLogin && serviceLogin) {
            // Without agreement it returns before the guide flags below are set.
            if (!AppUtils.getIsAgreenPolicy()){ return; }

            ARouterUtils.newIMallService().mallLogin(2, null, new MallCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                }
            }, false);
            // Set right after mallLogin is called, without waiting for its callback.
            MainActivity.isShowFloorGuide = true;
            BlackLoginActivity.isOpenLogin = true;
        } else {
            //有广告的话不在这里标记登录引导完成
            if (!StartAdvertiseActivity.isHaveAdver){
                // When an advert is pending, the guide-done flag is not set here.
                AppConfigInfo.getIntance().setHasShowGuideDone(true);//登录引导完成
            }
        }

    }

    private void navigateToMain() {
        // Starts MainActivity from this activity's context.
        ARouter.getInstance().build("/main/MainActivity").navigation(activity);
        Logger.info(TAG, "SplashActivity！启动主页");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the results so the policy dialog can react to permission requests made through
        // this activity.
        if (mAndPolicyDialog != null) {
            mAndPolicyDialog.onPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Both granted and denied go on to observeLiveData, so READ_PHONE_STATE is not required to
     * continue. The request code is 100.
     */
    private void requestPhonePermission() {
        permissionHelper.setPermissionsListener(new PermissionsListener() {
            @Override
            public void onGranted() {
                observeLiveData();
            }

            @Override
            public void onDenied(String[] permission) {
                //权限被拒绝时不阻断，继续运行
                observeLiveData();
            }
        }).setActivity(activity)
                .requestPermission(activity, 100, Manifest.permission.READ_PHONE_STATE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void showDialog() {
        permissionHelper.setActivity(this);
        // onConfirm finishes every activity in this task's affinity and then kills the process;
        // onCancel does nothing.
        permissionHelper.showRationaleDialog("获取设备信息是为了更好地服务您，请允许开启对应权限，点击“取消”将直接关闭应用", new MDDialog.MDClickLIstener() {
            @Override
            public void onConfirm() {
                activity.finishAffinity();
                android.os.Process.killProcess(android.os.Process.myPid());
            }

            @Override
            public void onCancel() {
            }
        });
    }

}
