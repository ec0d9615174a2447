/*
 * Settings screen that shows the user's profile rows, cache size, gender and app version, and
 * sends every row tap through one onClick switch. Login state is kept in isLoggedIn and redrawn by
 * refreshLoginState. That redraw runs at creation, after the login, logout, second-auth and
 * member-refresh bus events, and after a login flow started by goLogin succeeds. refreshLoginState
 * and bindUserInfo also set taobaoBindState and phoneUnbound, which onClick reads to choose
 * between login, binding and unbinding. A view model supplies the latest project version, and the
 * version observer decides whether the version row offers a download. Avatar changes go through
 * AvatarUtil, which this activity feeds with activity and permission results and registers itself
 * with as IReceivedChangedImg callback.
 */
package com.ralrotix.savemoney.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.account.AccountManager;
import com.ralrotix.account.main.PrivacySettingActivity;
import com.ralrotix.account.utils.AvatarUtil;
import com.ralrotix.base.base.BaseActivity;
import com.ralrotix.base.bean.AppConfigInfo;
import com.ralrotix.base.bean.ChangeUserInfo;
import com.ralrotix.base.bean.ConfigBean;
import com.ralrotix.base.bean.LoginResult;
import com.ralrotix.base.bean.UserInfo;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.callback.MallCallback;
import com.ralrotix.base.channel.ChannelUtil;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.download.DownloadManager;
import com.ralrotix.base.provider.IAccountService;
import com.ralrotix.base.provider.IMallService;
import com.ralrotix.base.provider.IWebService;
import com.ralrotix.base.statistics.StatisticsReporter2;
import com.ralrotix.base.statistics.StatisticsTracker;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.CacheUtil;
import com.ralrotix.base.utils.Machine;
import com.ralrotix.base.utils.NativeJumpUtil;
import com.ralrotix.base.utils.PreferencesManager;
import com.ralrotix.base.utils.StatusBarUtil;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.base.utils.ToastUtils;
import com.ralrotix.push.JPushHelper;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.databinding.ActivitySettingBinding;
import com.ralrotix.savemoney.my.view.ExitDialogFragment;
import com.ralrotix.savemoney.my.view.GenderDialogFragment;
import com.ralrotix.savemoney.router.ActionSkipHelper;
import com.ralrotix.web.webinterface.WebInterface;

import java.io.ByteArrayOutputStream;

/**
 * Registered with ARouter under this path, so other modules can open the screen by route instead
 * of by class.
 */
@Route(path = "/main/SettingActivity")
public class SettingActivity extends BaseActivity implements View.OnClickListener, AvatarUtil.IReceivedChangedImg {
    private ActivitySettingBinding binding;
    private MyViewModel viewModel;
    private String versionName;
    /**
     * Set only by the version observer; while false, tapping the version row records the click and
     * does nothing else.
     */
    private boolean hasNewVersion;
    /**
     * Gender code as a decimal string, such as "1"; it is used as the fragment tag when the gender
     * dialog is shown and is replaced when a new gender is picked.
     */
    private String genderValue;
    /**
     * Cached login flag read by refreshLoginState and by the profile-row branches of onClick; it
     * is changed by bus events, while the login button branch asks accountService directly
     * instead.
     */
    private boolean isLoggedIn;
    private Observer<ConfigBean.ProjectBean> versionObserver;
    private IAccountService accountService;
    private PreferencesManager preferencesManager;
    /**
     * Callback of the latest login flow started by goLogin, kept so it can be dropped in
     * onDestroy.
     */
    private MallCallback mallCallback;
    /**
     * Request code matched in onActivityResult to pick up the name returned by ModifyNameActivity.
     */
    private static final int REQUEST_MODIFY_NAME = 666;
    /**
     * Built once in onCreate and reused for every avatar tap.
     */
    private UserHeadImgDialog headImgDialog;
    private AvatarUtil avatarUtil;
    private GenderDialogFragment.OnDismissListener genderDismissListener;
    private ExitDialogFragment.OnDismissListener exitDismissListener;
    // 1 未登录，2 待绑定淘宝，3 已绑定淘宝
    private int taobaoBindState;
    /**
     * True only when the logged-in user has no phone number; only then does tapping the phone row
     * open phone binding.
     */
    private boolean phoneUnbound;
    /**
     * Read from the app config in initViews; when empty the row is hidden, so its click branch
     * only runs with a value read at creation.
     */
    private String accountSecurityUrl;
    WebInterface webInterface;
    private String openJson = "{\"type\":\"open\",\"title\":\"一大波锦鲤豆来了\"}";
    private String closeJson = "{\"type\":\"close\",\"title\":\"一大波锦鲤豆来了\"}";
    private boolean enabled = true;
    private String adListJsonPrimary = "[\n" +
            "            {\n" +
            "                \"adKind\": 2,\n" +
            "                \"adType\": 5,\n" +
            "                \"adCodeId\": \"AD_CODE_ID_PLACEHOLDER\",\n" +
            "                \"iosAdCodeId\": null,\n" +
            "                \"spaceId\": \"45\",\n" +
            "                \"adId\": \"84\"\n" +
            "            }\n" +
            "        ]";

    private String adListJsonSecondary = "[{\"adKind\":1,\"adType\":2,\"adCodeId\":\"AD_CODE_ID_PLACEHOLDER\",\"spaceId\":\"30\",\"adId\":\"14\"}]";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // White status bar to match the white toolbar set below.
        StatusBarUtil.setTranslateByColor(this, Color.WHITE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // View model obtained through MyFragment's factory; this screen uses it only for the app
        // version.
        viewModel = MyFragment.obtainViewModel(this);
        binding.toolbar.setTitle("设置");
        binding.toolbar.openImmersePaddingMode();
        binding.toolbar.setTitleCenter();
        binding.toolbar.setBackgroundColor(Color.WHITE);
        binding.toolbar.setBackButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.genderLayout.setOnClickListener(this);
        binding.cacheLayout.setOnClickListener(this);
        binding.versionLayout.setOnClickListener(this);
        binding.loginButtonText.setOnClickListener(this);
        binding.userAgreementLayout.setOnClickListener(this);
        binding.privacyLayout.setOnClickListener(this);
        binding.bindTaobaoLayout.setOnClickListener(this);
        binding.policyLayout.setOnClickListener(this);
        binding.accountSecurityLayout.setOnClickListener(this);
        // Looked up before anything reads login state, because the next line, the freshMember
        // observer and bindUserInfo all call it.
        accountService = ARouter.getInstance().navigation(IAccountService.class);
        preferencesManager = PreferencesManager.getAccountPrivatePreference(this);
        isLoggedIn = accountService.isLogin();
        // initViews fills the fixed rows and subscribes to bus events, initObserver starts the
        // version fetch, and refreshLoginState draws the profile block for the login flag read
        // just above.
        initViews();
        initObserver();
        refreshLoginState();
        if (headImgDialog == null) {
            headImgDialog = new UserHeadImgDialog();
        }
        if (avatarUtil == null) {
            avatarUtil = new AvatarUtil(this);
        }
        // This activity receives the chosen image through onReceivedChangedImg.
        avatarUtil.setCallback(this);
    }

    private void initViews() {
        // Config may be null or have no urls; accountSecurityUrl then stays null and the row is
        // hidden.
        ConfigBean config = AppConfigInfo.getIntance().getConfig();
        if (config != null && config.getUrls() != null) {
            accountSecurityUrl = config.getUrls().getAccount_security_action();
        }
        if (TextUtils.isEmpty(accountSecurityUrl)) {
            binding.accountSecurityLayout.setVisibility(View.GONE);
        }
        versionName = AppUtils.getAppVersionName(this.getApplicationContext(), getPackageName());
        refreshVersionText(false);
        // Gender code 0 shows the male label, 1 the female label, and any other value the unknown
        // label.
        int sex = AccountManager.getInstance().getGenderSystem();
        if (sex == 0) {
            binding.genderText.setText("男");
        } else if (sex == 1) {
            binding.genderText.setText("女");
        } else {
            binding.genderText.setText("未知");
        }
        this.genderValue = String.valueOf(sex);
        // Measuring the cache can throw; the row then falls back to a zero reading instead of
        // failing creation.
        try {
            binding.cacheText.setText(CacheUtil.getTotalCacheSize(this.getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
            binding.cacheText.setText("0MB");
        }
        // isLoggedIn is set before the redraw is posted to the UI thread, so the queued
        // refreshLoginState sees the new value.
        EventBus2.getInstance().with("logout_success").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                isLoggedIn = false;
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshLoginState();
                    }
                });
            }
        });
        EventBus2.getInstance().with("login_success").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                isLoggedIn = true;
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshLoginState();
                    }
                });
            }
        });

        // Redraws after second authorisation so the binding row re-reads needBindTaobao;
        // isLoggedIn is left unchanged.
        EventBus2.getInstance().with("secondAuth").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                refreshLoginState();
                ToastUtils.showSingleToast(SettingActivity.this.getApplicationContext(), "淘宝绑定成功！");
            }
        });


        // Re-reads the login flag from accountService rather than assuming a value, then redraws.
        EventBus2.getInstance().with("freshMember").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object object) {
                isLoggedIn = accountService.isLogin();
                refreshLoginState();
            }
        });

        // Developer rows are shown only in debug mode: server switching, a message row and a
        // client id box.
        if (TestUtil.isDebugMode()) {
            binding.switchServerLayout.setVisibility(View.VISIBLE);
            binding.switchServerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance()
                            .build("/bussiness/developerPage")
                            .navigation();
                }
            });

            binding.switchMessageLayout.setVisibility(View.VISIBLE);
            binding.msgText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            binding.switchClientLayout.setVisibility(View.VISIBLE);
            // Shows the device's Android id and the push registration id, separated by a dashed
            // line, so both can be read off in debug builds.
            binding.clientEdit.setText(Machine.getAndroidId(mActivity).concat("-------\n").concat(JPushHelper.getRegistrationId()));
        }
    }

    private void initObserver() {
        versionObserver = new Observer<ConfigBean.ProjectBean>() {
            @Override
            public void onChanged(@Nullable ConfigBean.ProjectBean projectBean) {
                // A null project is ignored, so the row keeps the installed version set by
                // initViews.
                if (projectBean == null) {
                    return;
                }
                // Compares the remote version code with the installed one; for example remote 120
                // against installed 118 gives true, and equal codes give false.
                hasNewVersion = projectBean.getVersion_code() > AppUtils.getAppVersionCode(getApplicationContext(), getPackageName());
                if (hasNewVersion) {
                    // With an update, the row shows the remote version name; otherwise it shows
                    // the installed version.
                    versionName = projectBean.getVersion_name();
                } else {
                    versionName = AppUtils.getCurrentAppVersion(getApplicationContext());
                }
                refreshVersionText(hasNewVersion);
            }
        };
        // The observer is registered before loadAppVersion so the loaded value reaches it.
        viewModel.getAppVersion().observe(this, versionObserver);
        viewModel.loadAppVersion();
    }

    /**
     * Draws the version row from versionName: with an update the text is orange and has an update
     * prompt before "V2.3.0", for a versionName of "2.3.0"; otherwise it is grey and reads just
     * "V2.3.0".
     */
    private void refreshVersionText(boolean hasNew) {
        if (hasNew) {
            binding.versionText.setTextColor(Color.parseColor("#FF6F02"));
            String toVersion = "可更新至V" + versionName;
            binding.versionText.setText(toVersion);
        } else {
            binding.versionText.setTextColor(Color.parseColor("#A3A3A3"));
            String current = "V" + versionName;
            binding.versionText.setText(current);
        }
    }

    private void refreshLoginState() {
        if (isLoggedIn) {
            showLogoutButton();
        } else {
            showLoginButton();
        }
        // Logged out: every profile row shows the no-login tip and gets this activity as click
        // listener, so a tap leads to goLogin through onClick.
        if (isLoggedIn) {
            bindUserInfo();
        } else {
            binding.headImage.setImageResource(R.drawable.user_default_ic);
            binding.userNameText.setText(R.string.no_login_tip);
            binding.registerTimeText.setText(R.string.no_login_tip);
            binding.bindPhoneText.setText(R.string.no_login_tip);
            binding.bindTaobaoText.setText(R.string.no_login_tip);
            binding.nickNameText.setText(R.string.no_login_tip);
            binding.headImage.setOnClickListener(this);
            binding.nickNameText.setOnClickListener(this);
            binding.registerTimeLayout.setOnClickListener(this);
            binding.bindPhoneLayout.setOnClickListener(this);
            // State 1 makes the binding row start login.
            taobaoBindState = 1;
        }
    }

    private void bindUserInfo() {
        UserInfo userInfo = accountService.getUserInfo();
        // The nickname prefers the name, then the phone number; with both empty the previous text
        // stays.
        if (!TextUtils.isEmpty(userInfo.getName())) {
            binding.nickNameText.setText(userInfo.getName());
        } else if (!TextUtils.isEmpty(userInfo.getPhone_number())) {
            binding.nickNameText.setText(userInfo.getPhone_number());
        }
        // The register date row is hidden when the date is missing.
        if (TextUtils.isEmpty(userInfo.getRegister_date())) {
            binding.registerTimeLayout.setVisibility(View.GONE);
        } else {
            binding.registerTimeLayout.setVisibility(View.VISIBLE);
            binding.registerTimeText.setText(userInfo.getRegister_date());
        }
        // With a phone number the row becomes inert: its listener and item background are removed,
        // and phoneUnbound stops the bind branch.
        if (!TextUtils.isEmpty(userInfo.getPhone_number())) {
            binding.bindPhoneText.setText(userInfo.getPhone_number());
            binding.bindPhoneLayout.setOnClickListener(null);
            binding.bindPhoneLayout.setBackground(null);
            phoneUnbound = false;
        } else {
            binding.bindPhoneText.setText("点击绑定手机号码");
            binding.bindPhoneLayout.setOnClickListener(this);
            binding.bindPhoneLayout.setBackgroundResource(R.drawable.mine_item_bg);
            phoneUnbound = true;
        }
        // State 2 makes the binding row start authTaobao; state 3 shows the bound nick name and
        // makes the row open the unbind screen.
        if (accountService.needBindTaobao()) {
            binding.bindTaobaoText.setText("待绑定");
            taobaoBindState = 2;
        } else {
            taobaoBindState = 3;
            binding.bindTaobaoText.setText(userInfo.getNick_name());
        }
        // Clears the listeners that the logged-out branch set on the avatar and the nickname.
        binding.headImage.setOnClickListener( null);
        binding.nickNameText.setOnClickListener( null);
    }

    private void showLoginButton() {
        binding.loginButtonText.setTextColor(getResources().getColor(R.color.login_main_font_color));
        binding.loginButtonText.setText("登录");
    }

    private void showLogoutButton() {
        binding.loginButtonText.setTextColor(getResources().getColor(R.color.setting_color));
        binding.loginButtonText.setText("退出登录");
    }

    @Override
    protected void closeSettingActivity() {
        super.closeSettingActivity();
        finish();
    }

    public void downloadFile(final String appName, final String downloadUrl) {
        // Only a non-blank URL starts anything; null or whitespace-only input does nothing.
        if (null != downloadUrl && !TextUtils.isEmpty(downloadUrl.trim())) {
            DownloadManager.getInstance(getApplicationContext()).startDownload(appName, downloadUrl, null, false);
            AppUtils.showAppNotify(R.drawable.ic_no_net_tip, getApplicationContext(), appName, appName + "开始下载");
            // Toasts need the main thread, so the toast is shown directly when already on the main
            // looper and posted there otherwise.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ToastUtils.showSysToast("应用安装包已经开始下载，您可以在通知栏点击暂停");
            } else {
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showSysToast("应用安装包已经开始下载，您可以在通知栏点击暂停");
                    }
                });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passed to AvatarUtil first so it can handle its own camera or gallery request codes.
        if (avatarUtil != null) {
            avatarUtil.onActivityResult(requestCode, resultCode, data);
        }
        // The new name comes back in the ExtraData extra and is shown in the user name row; a null
        // intent is ignored.
        if (requestCode == REQUEST_MODIFY_NAME && null != data) {
            String userName = data.getStringExtra("ExtraData");
            binding.userNameText.setText(userName);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_cache:
                CacheUtil.clearAllCache(this);
                // Shows zero right after clearing instead of measuring the cache again.
                binding.cacheText.setText("0MB");
                ToastUtils.showSingleToast(this, "缓存清理完成");
                break;
            case R.id.rl_gender_setting:
                // A new dialog is built for each tap, but its listener is built once and reused.
                GenderDialogFragment genderDialogFragment = new GenderDialogFragment();
                if (genderDismissListener == null) {
                    genderDismissListener = new GenderDialogFragment.OnDismissListener() {
                        @Override
                        public void onGenderSelected(int gender) {
                            genderValue = String.valueOf(gender);
                            // Stores the chosen code in the account private preferences under
                            // gender_system and commits it.
                            preferencesManager.putInt("gender_system", gender);
                            preferencesManager.commit();
                            // Only codes 0 and 1 change the label; any other code is stored but
                            // leaves the text as it was.
                            if (gender == 1) {
                                binding.genderText.setText("女");
                            } else if (gender == 0) {
                                binding.genderText.setText("男");
                            }
                        }
                    };
                }
                genderDialogFragment.setListener(genderDismissListener);
                genderDialogFragment.setSetComIn(true);
                genderDialogFragment.show(getSupportFragmentManager(), genderValue);
                StatisticsReporter2.getInstance().trackEvent("click", "gendersetting", "setup", -1.0, null, null);
                break;
            case R.id.rl_version:
                StatisticsReporter2.getInstance().trackEvent("click", "checkversion", "setup", -1.0, null, null);
                // No newer version known: only the click above is tracked.
                if (!hasNewVersion){
                    break;
                }
                // The package name is the download's name, and the package URL is built from the
                // channel id, so each channel downloads its own build.
                String ver = getPackageName();
                String subChannel = ChannelUtil.getChannelId(getApplicationContext());
                String url = "https://img.download.example/apps/market/app_" + subChannel + ".apk";
                DownloadManager.getInstance(getApplicationContext()).startDownload(ver, url, null, false);
                ToastUtils.showSingleToast(v.getContext(), "正在下载中，请查看通知栏");
                break;
            case R.id.set_policy:
                NativeJumpUtil.jumpPrivacyPolicy();
                break;
            case R.id.set_account_security:
                ActionSkipHelper actionSkipHelper = new ActionSkipHelper(mActivity);
                actionSkipHelper.open(accountSecurityUrl);
                break;
            case R.id.set_user_agreen:
                // 用户协议
                NativeJumpUtil.jumpProtocalPage();
                break;

            case R.id.set_privacy:
                // 隐私设置
                startActivity(new Intent(this, PrivacySettingActivity.class));
                break;
            case R.id.tv_login_button:
                // Asks accountService directly rather than reading isLoggedIn; when logged in, a
                // confirm dialog is shown whose confirm button calls the main service's logout.
                if (accountService.isLogin()) {
                    ExitDialogFragment dialogFragment = new ExitDialogFragment();
                    if (exitDismissListener == null) {
                        exitDismissListener = new ExitDialogFragment.OnDismissListener() {
                            @Override
                            public void onConfirm() {
                                ARouterUtils.newIMainService().logout();
                            }

                            @Override
                            public void onCancel() {
                            }
                        };
                    }
                    dialogFragment.setListener(exitDismissListener);
                    dialogFragment.show(getSupportFragmentManager(), "exitDialog");
                    StatisticsReporter2.getInstance().trackEvent("click", "out_login", "setup", -1.0, null, null);
                } else {
                    goLogin();
                }
                break;
            case R.id.setting_headImg:
                if (isLoggedIn) {
                    // The listener is set right after show; the dialog reads it only when a row is
                    // tapped.
                    headImgDialog.show(getSupportFragmentManager(), "HeadImgDialog");
                    headImgDialog.setListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.head_take_picture:
                                    // Mode 0 is the camera row and 1 the gallery row; the dialog
                                    // forwards only these two ids.
                                    avatarUtil.mode = 0;
                                    break;
                                case R.id.head_choose_photo:
                                    avatarUtil.mode = 1;
                                    break;
                            }
                            // From API 23 runtime permissions must be granted before the camera or
                            // gallery is used, so selection goes through the permission request;
                            // older versions start at once.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                                avatarUtil.requestPermissionAndSelect();
                            } else {
                                avatarUtil.startSelect();
                            }
                        }
                    });
                } else {
                    goLogin();
                }
                break;
            // The nickname text and the user name row share this branch.
            case R.id.setting_nick_name:
            case R.id.setting_user_name_rl:
                if (isLoggedIn) {
                    Intent intent = new Intent(this, ModifyNameActivity.class);
                    startActivityForResult(intent, REQUEST_MODIFY_NAME);
                } else {
                    goLogin();
                }
                break;
            // The register time row only acts when logged out, by starting login.
            case R.id.setting_register_time_rl:
                if (!isLoggedIn) {
                    goLogin();
                }
                break;
            case R.id.setting_bind_phone_rl:
                if (isLoggedIn) {
                    // Logged in with a phone already bound, the tap does nothing.
                    if (phoneUnbound) {
                        StatisticsTracker.trackClick("setup", "to_bind_phone", -1.0, null, null);
                        ARouterUtils.newIMallService().openBindPhone(this, 0);
                    }
                } else {
                    goLogin();
                }
                break;
            case R.id.setting_bind_taobao_rl:
                // Branches on the state from refreshLoginState and bindUserInfo: 1 starts login, 2
                // starts authTaobao, any other value opens the unbind screen.
                if (taobaoBindState == 1) {
                    goLogin();
                } else if (taobaoBindState == 2) {
                    StatisticsTracker.trackClick("setup", "to_bind_taobao", -1.0, null, null);
                    ARouterUtils.newIMallService().authTaobao(this, new LoadDataCallback() {
                        @Override
                        public void onLoadingSuccess(Object obj) {
                            // The cast is inside the try, so a result of another type only prints
                            // the error and shows no toast.
                            try {
                                LoginResult loginResult = (LoginResult) obj;
                                // 有二次授权地址时跳转授权页
                                if (!TextUtils.isEmpty(loginResult.getSecond_auth_url())) {
                                    // With a second-auth URL, the web page opens and the
                                    // secondAuth bus event later redraws this screen; otherwise
                                    // the login result is saved right away.
                                    openSecondAuth(loginResult.getSecond_auth_url());
                                } else {
                                    ARouterUtils.newAccountService().saveLoginResult(loginResult.getAccess_token(), loginResult.getSecond_auth_url(), loginResult.getUser_info(), true);
                                    ToastUtils.showSingleToast(getApplicationContext(), "淘宝绑定成功！");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }

                        @Override
                        public void onLoadingFailed(String msg) {
                            ToastUtils.showSingleToast(getApplicationContext(), "淘宝绑定失败，稍后重试！");
                        }
                    });
                } else {
                    ARouter.getInstance().build("/account/UnBindTbActivity").navigation(this);
                    StatisticsTracker.trackClick("setup", "unbundling", -1.0, null, null);
                }
                break;
            default:
                break;
        }
    }


    private void goLogin() {
        // Looks up the mall service by its route path and starts login with code 2; the callback
        // is kept in mallCallback and redraws the profile block on success.
        IMallService service = (IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation();
        service.startLogin(2, this, mallCallback = new MallCallback() {
                    @Override
                    public void onSuccess() {

                        refreshLoginState();
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                }, true);
        StatisticsReporter2.getInstance().trackEvent("click", "to_login", "setup", -1.0, null, null);
    }

    private void openSecondAuth(String url) {
        // Opens the second-auth URL through the web service found by route path.
        IWebService iWebService = (IWebService) ARouter.getInstance().build("/web/provider/WebService").navigation();
        iWebService.openWebUrl(this, url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the kept callback and listeners so they are not referenced after the activity is
        // destroyed.
        if (mallCallback != null) {
            mallCallback = null;
        }
        if (genderDismissListener != null) {
            genderDismissListener = null;
        }
        if (exitDismissListener != null) {
            exitDismissListener = null;
        }
    }

    @Override
    public void onReceivedChangedImg(final String imgUrl) {
        // Decodes the picked image file from the given path.
        final Bitmap bitmap = BitmapFactory.decodeFile(imgUrl);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Re-encodes it as JPEG at quality 80 before Base64, which shrinks the upload.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        byte[] bytes = baos.toByteArray();
        // Base64.DEFAULT breaks its output into lines of 76 characters.
        String base64Str = Base64.encodeToString(bytes, Base64.DEFAULT);
        ChangeUserInfo changedInfo = new ChangeUserInfo();
        changedInfo.setHead_image_base64(base64Str);
        // The avatar is replaced only after the upload succeeds, using the bitmap decoded above;
        // both outcomes are posted to the UI thread because they touch views.
        accountService.changeUserInfo(changedInfo, new MallCallback() {
            @Override
            public void onSuccess() {
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.headImage.setImageBitmap(bitmap);
                    }
                });
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showSingleToast(getApplicationContext(), "图像上传失败，稍后再试！");
                    }
                });
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (avatarUtil != null) {
            // Forwards permission results to AvatarUtil's helper so the selection started by
            // requestPermissionAndSelect can go on.
            avatarUtil.getPermissionsHelper().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onReceivedChangedUri(Uri url) {
    }
}
