/*
 * Runs a phone-binding screen that ARouter opens by its route path. The user types an 11-digit
 * phone number, requests a verification code through the view model, and then submits an
 * association request for the locally stored user. The view model's bind-result LiveData, observed
 * in initObserver, decides the outcome: on failure it reports statistics, and on success it
 * announces login_success on the event bus and closes. Route arguments that ARouter injects in
 * onCreate control the close button, back handling and the statistics fields. A global-layout
 * listener pads the root layout so the inputs stay above the soft keyboard, and onDestroy
 * publishes whether a phone was bound.
 */
package com.ralrotix.account.main;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.account.AccountManager;
import com.ralrotix.account.R;
import com.ralrotix.account.ViewModelFactory;
import com.ralrotix.account.databinding.ActivityLoginBinding;
import com.ralrotix.base.base.BaseActivity;
import com.ralrotix.base.bean.AppConfigInfo;
import com.ralrotix.base.bean.LoginResult;
import com.ralrotix.base.bean.TaobaoUser;
import com.ralrotix.base.bean.UserInfo;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.callback.IGetTaobaoInfoListener;
import com.ralrotix.base.callback.MallCallback;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.provider.IMallService;
import com.ralrotix.base.statistics.StatisticsReporter2;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.DeviceUtils;
import com.ralrotix.base.utils.DrawUtil;
import com.ralrotix.base.utils.PreferencesManager;
import com.ralrotix.base.utils.StatusBarUtil;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.base.utils.ToastUtils;
import com.ralrotix.base.widge.VerifyCodeButton;

import app.log.util.Logger;

import java.lang.ref.WeakReference;

/**
 * 描述： 登陆Activity.
 * <p>
 * 有参数:
 * forceLoginPhone boolean  强制登录
 * forceLogin      boolean
 * 手机号和验证码输入并且关联，手机和淘宝信息绑定
 */
@Route(path = "/account/LoginActivity")
public class LoginActivity extends BaseActivity {

    public static final int ACTIVITY_FINISH = 9999;
    public static final int ONLY_TAOBAO_LOGIN = 2;
    public static final int PHONE_AND_TAOBAO_LOGIN = 1;
    public static final int PHONE_LOGIN_VERIFY = 1;
    public static final int SOCIAL_BIND_PHONE_VERIFY = 2;
    public static final int TO_ASSOCIATE_PHONE = 3;

    //强制用户登录手机
    @Autowired
    public boolean forceLoginPhone;
    /**
     * Only feeds the statistics reports, as 1.0 when true and 0.0 when false.
     */
    @Autowired
    public boolean forceLogin;
    //入口信息，用于统计
    @Autowired
    public String entryType;

    /**
     * Selects bindType in initObserver; a value of 1 also makes onBackPressed record the bind show
     * date.
     */
    @Autowired
    public int clickType;

    /**
     * Defaults to true when the route passes no value; onDestroy needs it together with the
     * first-launch flag before it asks for the gender dialog.
     */
    @Autowired
    public boolean showGender = true;

    /**
     * Sent with every get_verify task; its value 2 equals SOCIAL_BIND_PHONE_VERIFY, and nothing in
     * this class changes it.
     */
    private int verifyType = 2;

    /**
     * Flipped by protocolCheckClick on each tap; starts unchecked.
     */
    public boolean isProtocolChecked = false;

    private ActivityLoginBinding binding;
    /**
     * Holds the last measured gap between the root view height and the bottom of the visible
     * frame, recomputed on each global layout pass.
     */
    private int keyboardHeight;
    private LoginViewModel viewModel;
    /**
     * Kept in a field so the same instance is the one registered with the bind-result LiveData.
     */
    private Observer<String> loginObserver;

    /**
     * Set only by the bind-result observer, true for a non-null result; it stays false if no
     * result arrives before onDestroy publishes it.
     */
    private boolean phoneBound;

    /**
     * Extra statistics field derived from clickType: 1 gives "2", 2 gives "4", and any other value
     * gives "3".
     */
    private String bindType;

    /**
     * Shared by two users: it schedules popup dismissal and is handed to associate_taobao tasks.
     */
    private Handler handler = new ActivityHandler(this);

    /**
     * Holds the activity through a weak reference, so a queued message does not keep a destroyed
     * activity reachable; handleMessage returns early once the activity has been collected.
     */
    private static class ActivityHandler extends Handler {
        private final WeakReference<Activity> activityRef;

        public ActivityHandler(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef.get() == null) {
                return;
            }
        }
    }

    /**
     * Inflates a full-width tip popup anchored at the top of rootLayout and dismisses it 2000 ms
     * later through the handler; binding must already be set.
     */
    private void showErrorTip(String tip) {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_login_tip, null, false);
        ((TextView) view.findViewById(R.id.tv_login_err_tip)).setText(tip);
        final PopupWindow popup = new PopupWindow();
        popup.setContentView(view);
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.showAtLocation(binding.rootLayout, Gravity.TOP, 0, 0);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                popup.dismiss();
            }
        }, 2000L);
    }

    /**
     * Must run after viewModel is obtained and after ARouter injection, because it reads clickType
     * and registers on the view model's LiveData.
     */
    private void initObserver() {
        if (clickType == 1) {
            bindType = "2";
        } else if (clickType == 2) {
            bindType = "4";
        } else {
            bindType = "3";
        }
        loginObserver = new Observer<String>() {
            @Override
            public void onChanged(@Nullable String bindResult) {
                Logger.debug(bindResult);
                resetLoginButton();
                phoneBound = bindResult != null;
                // A null result means the bind failed; the view model's errorMsg is attached to
                // both failure reports.
                if (bindResult == null) {
                    //绑定失败，绑定手机入口
                    StatisticsReporter2.getInstance().report("view", "0",
                            entryType, forceLogin ? 1.0 : 0.0, forceLoginPhone ? "1" : "0", null,
                            null, null, null, viewModel.errorMsg, "1");
                    //统计各接口调用失败会掉时参数
                    StatisticsReporter2.getInstance().reportWithExtra("view", "0", "register_bindphone_results", forceLogin ? 1.0 : 0.0, forceLoginPhone ? "1" : "0", null, null, null, null, viewModel.errorMsg, "0", bindType);
                } else {
                    // Success path: toast, tell the advert service that the account changed (code
                    // 2), report, emit login_success, then close.
                    ToastUtils.showSingleToast(getApplicationContext(), "手机关联成功");
                    ARouterUtils.newAdverService().onAccountChanged(2);
                    StatisticsReporter2.getInstance().report("view", "1", entryType, forceLogin ? 1.0 : 0.0, forceLoginPhone ? "1" : "0", null, null, null, null, null, "1");
                    //统计各接口调用成功回调
                    StatisticsReporter2.getInstance().reportWithExtra("view", "1", "register_bindphone_results", forceLogin ? 1.0 : 0.0, forceLoginPhone ? "1" : "0", null, null, null, null, null, "0", bindType);
                    // setValue delivers synchronously, which is valid here because LiveData
                    // observers run on the main thread.
                    EventBus2.getInstance().with("login_success").setValue(null);
                    finish();
                }
            }
        };
        // Observation is tied to this activity's lifecycle, so no results are delivered after it
        // is destroyed.
        viewModel.getBindResultLiveData().observe(this, loginObserver);
    }

    /**
     * Builds an associate_phone task: the phone text becomes the username, the code field becomes
     * the code, and the account type comes from userInfo, which must be non-null
     * (autoAssociatePhone checks this).
     */
    private void submitPhoneAssociation() {
        Task task = new Task();
        task.setLoadingType("associate_phone");
        task.setAccount_type(userInfo.getAccount_type());
        task.setUsername(binding.phoneEditText.getText().toString());
        task.setCode(binding.passwordEditText.getText().toString());
        viewModel.associateAccount(task);
    }

    /**
     * Runs in two steps: mall login with mode 2, and on success fetching the mall user, which is
     * dispatched as an associate_taobao task together with the handler and the account type. Login
     * failure only shows a toast.
     */
    private void associateTaobao(final UserInfo info) {
        ARouter.getInstance()
                .navigation(IMallService.class)
                .mallLoginDefault(2, this, new MallCallback() {
                    @Override
                    public void onFailure(int errorCode, String messgae) {
                        ToastUtils.showSingleToast(LoginActivity.this, "淘宝授权失败");
                    }

                    @Override
                    public void onSuccess() {
                        ARouter.getInstance()
                                .navigation(IMallService.class)
                                .getTaobaoInfo(new IGetTaobaoInfoListener() {
                                    @Override
                                    public void onTaobaoInfo(final TaobaoUser taobaoUser) {
                                        Task task = new Task();
                                        task.setHandle(handler);
                                        task.setLoadingType("associate_taobao");
                                        task.setAccount_type(info.getAccount_type());
                                        task.setObject(taobaoUser);
                                        viewModel.dispatchTask(task);
                                    }
                                });
                    }
                });
    }

    /**
     * Cached by autoAssociatePhone and read by submitPhoneAssociation right after.
     */
    private UserInfo userInfo;

    /**
     * 本地有用户信息且账号类型不为3时提交手机关联
     */
    private void autoAssociatePhone() {
        userInfo = AccountManager.getInstance().getUserInfo();
        // With no stored user, or with account type 3, no request is sent and the button is
        // restored at once; in that case the bind-result observer does not fire, so phoneBound
        // keeps its value.
        if (userInfo == null || userInfo.getAccount_type() == 3) {
            resetLoginButton();
        } else {
            submitPhoneAssociation();
        }
    }

    /**
     * Returns the activity-scoped LoginViewModel, built through the application-level factory, so
     * repeated calls for the same activity share one instance.
     */
    @NonNull
    public static LoginViewModel obtainViewModel(FragmentActivity activity) {
        return ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity.getApplication()))
                .get(LoginViewModel.class);
    }

    /**
     * Registers a layout listener that turns the visible-frame gap into bottom padding. Example: a
     * root height of 2340 and a visible bottom of 1500 give a keyboardHeight of 840; with a
     * navigation bar of 126 the padding becomes 840 plus 48dp.
     */
    private void watchKeyboardHeight() {
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        decorView.getWindowVisibleDisplayFrame(r);
                        int screenHeight = decorView.getRootView().getHeight();
                        keyboardHeight = screenHeight - r.bottom;
                        int navBarHeight = DeviceUtils.getNavigationBarHeight(LoginActivity.this);
                        // A gap no larger than the navigation bar is treated as no keyboard, so
                        // the padding is cleared.
                        if (keyboardHeight <= navBarHeight) {
                            binding.rootLayout.setPadding(0, 0, 0, 0);
                        } else {
                            binding.rootLayout.setPadding(0, 0, 0, keyboardHeight + DrawUtil.dip2px(48.0F));
                        }
                    }
                });
    }

    private LoadDataCallback loginCallback;

    private LoadDataCallback taobaoLoginCallback;

    /**
     * Creates two LoadDataCallback instances. On success, both copy the access token into the user
     * info, commit it to private preferences, store the second-auth URL and save the user, in that
     * order.
     */
    private void initCallbacks() {
        loginCallback = new LoadDataCallback<LoginResult>() {
            @Override
            public void onLoadingSuccess(LoginResult o) {
                // Nothing is stored when the result or its user info is absent.
                if (o == null || o.getUser_info() == null) {
                    return;
                }
                o.getUser_info().setAccess_token(o.getAccess_token());
                PreferencesManager preferencesManager = PreferencesManager.getAccountPrivatePreference(LoginActivity.this);
                preferencesManager.putString("access_token", o.getAccess_token());
                preferencesManager.commitImmediate();
                AccountManager.getInstance().setSecondAuth(o.getSecond_auth_url());
                saveUser(o.getUser_info());
                // Account type 1 goes through associateTaobao, which dispatches an association
                // task. Other types only run the mall login, then post login_success and finish
                // after the mall user is fetched.
                if (o.getUser_info().getAccount_type() == 1) {
                    associateTaobao(o.getUser_info());
                } else {
                    ARouter.getInstance()
                            .navigation(IMallService.class)
                            .mallLoginDefault(2, LoginActivity.this, new MallCallback() {
                                @Override
                                public void onFailure(int errorCode, String messgae) {
                                    ToastUtils.showSingleToast(LoginActivity.this, "淘宝授权失败");
                                }

                                @Override
                                public void onSuccess() {
                                    ARouter.getInstance()
                                            .navigation(IMallService.class)
                                            .getTaobaoInfo(new IGetTaobaoInfoListener() {
                                                @Override
                                                public void onTaobaoInfo(final TaobaoUser taobaoUser) {
                                                    // postValue is used because this listener's thread
                                                    // is not fixed here; finish is moved to the UI
                                                    // thread for the same reason.
                                                    postLoginSuccess();
                                                    ThreadUtils.runInUIThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            finish();
                                                        }
                                                    });
                                                }
                                            });
                                }
                            });
                }
                // The button reset is posted to the UI thread because views may only be touched
                // there and this callback's thread is not fixed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.themeButtonLayout.showProgress(false);
                        // Reset button
                        binding.themeButtonLayout.setEnabled(true);
                        binding.themeButtonLayout.setText("立即登录");
                    }
                });
            }

            @Override
            public void onLoadingFailed(String err) {
                // Shows the error text in the top popup and re-enables the button with its login
                // label.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showErrorTip(err);
                        binding.themeButtonLayout.setEnabled(true);
                        binding.themeButtonLayout.showProgress(false);
                        binding.themeButtonLayout.setText("立即登录");
                    }
                });
            }
        };

        // Posts login_success before it checks the result, so listeners are notified even when the
        // result is null and nothing is stored.
        taobaoLoginCallback = new LoadDataCallback<LoginResult>() {
            @Override
            public void onLoadingSuccess(LoginResult o) {
                Logger.debug("淘宝登录成功");
                postLoginSuccess();
                if (o == null || o.getUser_info() == null) {
                    return;
                }
                o.getUser_info().setAccess_token(o.getAccess_token());
                PreferencesManager preferencesManager = PreferencesManager.getAccountPrivatePreference(getApplicationContext());
                preferencesManager.putString("access_token", o.getAccess_token());
                preferencesManager.commitImmediate();
                AccountManager.getInstance().setSecondAuth(o.getSecond_auth_url());
                saveUser(o.getUser_info());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.themeButtonLayout.showProgress(false);
                        binding.themeButtonLayout.setEnabled(true);
                        binding.themeButtonLayout.setText("立即登录");
                    }
                });
                // Runs right after the reset is queued, so the reset may execute while the
                // activity is already finishing.
                finish();
            }

            @Override
            public void onLoadingFailed(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the progress stops and the button is re-enabled, but its text
                        // is left unchanged.
                        showErrorTip(err);
                        binding.themeButtonLayout.setEnabled(true);
                        binding.themeButtonLayout.showProgress(false);
                    }
                });
            }
        };
    }

    /**
     * Sets up the bind view first, then watches the phone field to drive the delete icon and the
     * verify button.
     */
    private void setupInputWatchers() {
        setupBindView();

        binding.phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String account = s.toString();
                // At length 11 the delete icon is hidden and the verify button enabled. At length
                // 0 the icon is hidden and the button keeps its state. Any other length shows the
                // icon and disables the button. Example: the 10th digit disables the button, and
                // the 11th enables it.
                if (account.length() == 11 || account.length() == 0) {
                    binding.deleteImage.setVisibility(View.GONE);
                    if (account.length() == 11)
                        binding.verifyButton.setEnabled(true);
                } else {
                    binding.deleteImage.setVisibility(View.VISIBLE);
                    binding.verifyButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 保存本地
     *
     * @param user
     */
    private void saveUser(UserInfo user) {
        AccountManager.getInstance().setUserInfo(user);
    }

    /**
     * True when either field's text is null or empty; clickToLogin checks this first.
     */
    private boolean isInputIncomplete() {
        return (binding.phoneEditText.getText() == null || binding.passwordEditText.getText() == null
                || binding.phoneEditText.getText().toString().isEmpty()
                || binding.passwordEditText.getText().toString().isEmpty());
    }

    /**
     * 发送手机绑定是否成功的状态
     */
    private void postBindPhoneState() {
        // Uses setValue, which must be called on the main thread; onDestroy calls it there.
        EventBus2.getInstance().with("bind_phone_state").setValue(phoneBound);
    }

    /**
     * 通知登录界面登录成功
     */
    private void postLoginSuccess() {
        // postValue may be called from any thread; delivery happens later on the main thread.
        EventBus2.getInstance().with("login_success").postValue(null);
    }

    /**
     * 通知登录界面退出登录成功
     */
    private void postLogoutSuccess() {
        EventBus2.getInstance().with("logout_success").postValue(null);
    }

    /**
     * Stops the progress, re-enables the button and restores its login label. It is called when a
     * bind result arrives or when no association is attempted.
     */
    private void resetLoginButton() {
        this.binding.themeButtonLayout.showProgress(false);
        // Reset button
        this.binding.themeButtonLayout.setEnabled(true);
        this.binding.themeButtonLayout.setText("立即登录");
    }

    /**
     * In forced mode the close button is hidden, so the screen cannot be dismissed from here;
     * otherwise the close button goes through onBackPressed, which also sends its statistics.
     */
    private void setupBindView() {
        if (forceLoginPhone) {
            //强制登录关闭按钮不显示
            binding.closeImage.setVisibility(View.GONE);
        } else {
            binding.closeImage.setVisibility(View.VISIBLE);
            binding.closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        binding.phoneContainer.setVisibility(View.VISIBLE);
        binding.codeContainer.setVisibility(View.VISIBLE);
        binding.themeButtonLayout.setText("立即绑定");
    }

    /**
     * Does nothing below API 21. Otherwise it makes the status bar white and pushes the root view
     * down by the status bar height; the cast assumes the root's parent is a FrameLayout.
     */
    private void setupStatusBar() {
        if (Build.VERSION.SDK_INT < 21) {
            return;
        }

        StatusBarUtil.setTranslateByColor(this, Color.WHITE);

        //手动计算状态栏高度
        int statusHeight = StatusBarUtil.getStatusBarHeightFit(getResources());

        //根布局 topMargin
        FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) binding.getRoot().getLayoutParams();
        frameParams.setMargins(0, statusHeight, 0, 0);
    }

    /**
     * Clearing the field fires the phone watcher with length 0.
     */
    public void clickDeleteIcon(View view) {
        binding.phoneEditText.setText("");
    }

    /**
     * Validates in this order: missing input, then a phone number that is too short, then an empty
     * code; each failure shows a toast and stops.
     */
    public void clickToLogin(View view) {
        if (isInputIncomplete()) {
            ToastUtils.showSingleToast(this, "请完善信息后重试");
            return;
        }
        // Rejects only lengths under 11.
        if (binding.phoneEditText.getText().toString().length() < 11) {
            ToastUtils.showSingleToast(this, "请输入正确的手机号码");
            return;
        }
        if (binding.passwordEditText.getText().toString().equals("")) {
            ToastUtils.showSingleToast(this, "请输入验证码");
            return;
        }
        // The button is locked with a progress indicator so a second tap cannot resubmit until
        // resetLoginButton or a failure callback re-enables it.
        binding.themeButtonLayout.setText("正在绑定");
        binding.themeButtonLayout.showProgress(true);
        binding.themeButtonLayout.setEnabled(false);
        autoAssociatePhone();
        //点击立即绑定统计
        StatisticsReporter2.getInstance().report("click", "to_bind",
                entryType, forceLogin ? 1.0 : 0.0, forceLoginPhone ? "1" : "0", null,
                null, null, null,
                null, "1");
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Starts the countdown on the button, relabels it when the countdown ends, and shows a "sent"
     * toast before any reply arrives. It then dispatches a get_verify task with the phone number
     * and verifyType, and reports the click.
     */
    public void getVerifyCode(View v) {
        binding.verifyButton.refreshTime();
        binding.verifyButton.setTimeListener(new VerifyCodeButton.ITimeListener() {
            @Override
            public void onFinished() {
                binding.verifyButton.setText("重新获取");
            }
        });
        ToastUtils.showSingleToast(getApplicationContext(), "验证码已发送");
        //请求
        Task task = new Task();
        task.setLoadingType("get_verify");
        task.setUsername(binding.phoneEditText.getText().toString());
        task.setVerifyType(verifyType);
        viewModel.dispatchTask(task);
        //点击获取验证码统计
        StatisticsReporter2.getInstance().report("click", "get_code",
                entryType, forceLogin ? 1.0 : 0.0, forceLoginPhone ? "1" : "0", null,
                null, null, null,
                null, "1");
    }

    /**
     * The close click is reported even when leaving is blocked; with clickType 1 the bind show
     * date is recorded first.
     */
    @Override
    public void onBackPressed() {
        StatisticsReporter2.getInstance().report("click", "to_close",
                entryType, forceLogin ? 1.0 : 0.0, forceLoginPhone ? "1" : "0", null,
                null, null, null,
                null, "1");

        if (clickType == 1) {
            AppUtils.setBindShowDate();
        }
        if (forceLoginPhone) { //强制登录不能返回
            return;
        }
        super.onBackPressed();
    }

    /**
     * Order matters: the binding must exist before any view setup, and injection must come before
     * setupInputWatchers and initObserver, which read forceLoginPhone and clickType. The view
     * model must exist before initObserver registers on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        ARouter.getInstance().inject(this);
        viewModel = obtainViewModel(this);
        setupStatusBar();
        setupInputWatchers();
        initCallbacks();
        watchKeyboardHeight();
        initObserver();
        // The window is made full-width and anchored at the bottom of the screen.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        //进入登录参数
        StatisticsReporter2.getInstance().report("view", null,
                entryType, forceLogin ? 1.0 : 0.0, forceLoginPhone ? "1" : "0", null,
                null, null, null,
                null, "1");
    }

    @Override
    protected void onDestroy() {
        // The gender dialog is requested only on first launch, and only when showGender was not
        // turned off by the route.
        if (AppConfigInfo.getIntance().isFirstLaunch() && showGender) {
            EventBus2.getInstance().with("show_gender_dialog").setValue(null);
        }
        // Published on every destroy; the value is false unless a bind succeeded.
        postBindPhoneState();
        super.onDestroy();
    }

    public void showProtocol(View view) {
    }

    /**
     * Each tap inverts the flag, so an even number of taps leaves it unchecked.
     */
    public void protocolCheckClick(View view) {
        isProtocolChecked = !isProtocolChecked;
    }

}
