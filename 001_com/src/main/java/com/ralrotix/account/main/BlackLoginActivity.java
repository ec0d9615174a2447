package com.ralrotix.account.main;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.account.IConst;
import com.ralrotix.account.R;
import com.ralrotix.account.databinding.ActivityBlackGetYzmBinding;
import com.ralrotix.account.databinding.ActivityBlackLoginBinding;
import com.ralrotix.account.widget.BlackVerifyLayout;
import com.ralrotix.base.base.BaseActivity;
import com.ralrotix.base.bean.LoginResult;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.utils.NativeJumpUtil;
import com.ralrotix.base.utils.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 黑色登录页：输入手机号获取短信验证码，再输入4位验证码登录。
 * 极光一键登录不可用时由此页兜底。
 * <p>
 * 参数：oldPhone 预填的手机号；isJiGuangOpen 是否由一键登录页打开
 */
@Route(path = "/account/BlackLoginActivity")
public class BlackLoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 启动页引导登录时置为 true，MainActivity 据此决定是否继续引导
     */
    public static boolean isOpenLogin = false;

    private static final long COUNT_DOWN = 60 * 1000L;

    @Autowired
    public String oldPhone;

    @Autowired
    public boolean isJiGuangOpen;

    private ActivityBlackLoginBinding loginBinding;
    private ActivityBlackGetYzmBinding yzmBinding;
    private LoginViewModel viewModel;
    private CountDownTimer countDownTimer;
    private String phoneNumber;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        viewModel = LoginActivity.obtainViewModel(this);
        showPhonePage();
        initObserver();
    }

    private void showPhonePage() {
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_black_login);
        loginBinding.setLoginViewModel(viewModel);
        yzmBinding = null;
        loginBinding.closeButton.setOnClickListener(this);
        loginBinding.clearLayout.setOnClickListener(this);
        loginBinding.getYzmButton.setOnClickListener(this);
        loginBinding.userAgreeSkipText.setOnClickListener(this);
        loginBinding.userPolicySkipText.setOnClickListener(this);
        loginBinding.phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                loginBinding.clearLayout.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                loginBinding.getYzmButton.setEnabled(s.length() == 11);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        if (!TextUtils.isEmpty(oldPhone)) {
            loginBinding.phoneEditText.setText(oldPhone);
        } else if (!TextUtils.isEmpty(phoneNumber)) {
            loginBinding.phoneEditText.setText(phoneNumber);
        }
    }

    private void showVerifyPage() {
        yzmBinding = DataBindingUtil.setContentView(this, R.layout.activity_black_get_yzm);
        yzmBinding.closeView.setOnClickListener(this);
        yzmBinding.timeView.setOnClickListener(this);
        yzmBinding.phoneView.setText(getString(R.string.account_verify_sent_to, phoneNumber));
        yzmBinding.verifyLayout.setListener(new BlackVerifyLayout.OnInputListener() {
            @Override
            public void onCodeChanged(String code) {
                yzmBinding.tipView.setVisibility(View.GONE);
                if (code.length() == 4) {
                    login(code);
                }
            }
        });
        startCountDown();
    }

    private void initObserver() {
        viewModel.getYzmResultLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String result) {
                if (result == null) {
                    return;
                }
                if ("yzmSuccess".equals(result)) {
                    if (yzmBinding == null) {
                        showVerifyPage();
                    } else {
                        startCountDown();
                    }
                } else if ("yzmClose".equals(result)) {
                    finish();
                } else {
                    ToastUtils.showSingleToast(getApplicationContext(), result);
                    if (yzmBinding != null) {
                        stopCountDown();
                    }
                }
            }
        });
        viewModel.getLoginResultLiveData().observe(this, new Observer<LoginResult>() {
            @Override
            public void onChanged(@Nullable LoginResult loginResult) {
                if (loginResult == null) {
                    return;
                }
                if (loginResult.getStatus() == -3) {
                    if (yzmBinding != null) {
                        yzmBinding.verifyLayout.resetToEmpty();
                        yzmBinding.tipView.setVisibility(View.VISIBLE);
                        yzmBinding.tipView.setText(loginResult.getMsg());
                    }
                    return;
                }
                isOpenLogin = false;
                finish();
            }
        });
    }

    private void requestVerifyCode() {
        Task task = new Task();
        task.setLoadingType(IConst.NET_TYPE.GET_VERIFY);
        task.setUsername(phoneNumber);
        task.setVerifyType(LoginActivity.PHONE_LOGIN_VERIFY);
        viewModel.dispatchTask(task);
    }

    private void login(String code) {
        Task task = new Task();
        task.setLoadingType(IConst.NET_TYPE.PHONE_NUMBER_LOGIN);
        task.setUsername(phoneNumber);
        task.setCode(code);
        viewModel.dispatchTask(task);
    }

    private void startCountDown() {
        stopCountDown();
        yzmBinding.timeView.setEnabled(false);
        countDownTimer = new CountDownTimer(COUNT_DOWN, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                yzmBinding.timeView.setText(getString(R.string.account_regain_after, millisUntilFinished / 1000L));
            }

            @Override
            public void onFinish() {
                stopCountDown();
            }
        };
        countDownTimer.start();
    }

    private void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (yzmBinding != null) {
            yzmBinding.timeView.setEnabled(true);
            yzmBinding.timeView.setText(R.string.account_regain_verify);
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.black_login_close) {
            EventBus2.getInstance().with("floorGuide").postValue(null);
            finish();
        } else if (id == R.id.black_login_clear) {
            loginBinding.phoneEditText.setText(null);
        } else if (id == R.id.black_login_get_yzm) {
            if (!loginBinding.userAgreeCheckBox.isChecked()) {
                ToastUtils.showSingleToast(getApplicationContext(), getString(R.string.account_agree_first));
            } else {
                phoneNumber = loginBinding.phoneEditText.getText().toString();
                requestVerifyCode();
            }
        } else if (id == R.id.black_login_user_agree_skip) {
            NativeJumpUtil.jumpProtocalPage();
        } else if (id == R.id.black_login_user_policy_skip) {
            NativeJumpUtil.jumpPrivacyPolicy();
        } else if (id == R.id.black_yzm_close) {
            stopCountDown();
            showPhonePage();
        } else if (id == R.id.black_yzm_time) {
            requestVerifyCode();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onBackPressed() {
        if (yzmBinding != null) {
            stopCountDown();
            showPhonePage();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        stopCountDown();
        super.onDestroy();
    }
}
