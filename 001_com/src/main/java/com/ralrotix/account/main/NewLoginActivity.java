package com.ralrotix.account.main;

import android.os.Bundle;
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
import com.ralrotix.account.databinding.ActivityNewLoginBinding;
import com.ralrotix.base.base.BaseActivity;
import com.ralrotix.base.bean.LoginResult;
import com.ralrotix.base.bean.TaobaoUser;
import com.ralrotix.base.callback.IGetTaobaoInfoListener;
import com.ralrotix.base.callback.MallCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.provider.IMallService;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.NativeJumpUtil;
import com.ralrotix.base.utils.ToastUtils;
import com.ralrotix.base.widge.NewVerifyCodeTv;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 登录页：手机号 + 短信验证码登录，loginType 不为手机号登录(3)时另有淘宝授权登录入口。
 * <p>
 * 参数：loginType 1 手机号和淘宝 2 点击触发 3 仅手机号；oldPhone 预填手机号；clickType 入口
 */
@Route(path = "/account/NewLoginActivity")
public class NewLoginActivity extends BaseActivity implements View.OnClickListener, MallCallback {

    public static final int LOGIN_TYPE_PHONE = 3;

    @Autowired
    public int loginType = 1;

    @Autowired
    public String oldPhone;

    @Autowired
    public int clickType;

    private ActivityNewLoginBinding binding;
    private LoginViewModel viewModel;
    private boolean agreed;
    private boolean counting;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_login);
        viewModel = LoginActivity.obtainViewModel(this);
        binding.setLoginViewModel(viewModel);
        initViews();
        initObserver();
    }

    private void initViews() {
        binding.closeImage.setOnClickListener(this);
        binding.clearImage.setOnClickListener(this);
        binding.verifyCodeView.setOnClickListener(this);
        binding.actionText.setOnClickListener(this);
        binding.eyeImage.setOnClickListener(this);
        binding.footerText.setOnClickListener(this);
        binding.toggleImage.setOnClickListener(this);
        binding.toggleImage.setVisibility(loginType == LOGIN_TYPE_PHONE ? View.GONE : View.VISIBLE);
        binding.footerText.setText(R.string.account_agree_protocol);
        binding.phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.clearImage.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                binding.hintText.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.verifyCodeView.setTimeListener(new NewVerifyCodeTv.ITimeListener() {
            @Override
            public void onTimeout() {
                counting = false;
            }
        });
        if (!TextUtils.isEmpty(oldPhone)) {
            binding.phoneEditText.setText(oldPhone);
        }
    }

    private void initObserver() {
        viewModel.getYzmResultLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String result) {
                if (result == null) {
                    return;
                }
                if ("yzmSuccess".equals(result)) {
                    binding.tipText.setVisibility(View.VISIBLE);
                    binding.tipText.setText(getString(R.string.account_verify_sent_to, binding.phoneEditText.getText().toString()));
                } else if ("yzmClose".equals(result)) {
                    finish();
                } else {
                    counting = false;
                    binding.verifyCodeView.resetState(getString(R.string.account_get_verify));
                    showHint(result);
                }
            }
        });
        viewModel.getLoginResultLiveData().observe(this, new Observer<LoginResult>() {
            @Override
            public void onChanged(@Nullable LoginResult loginResult) {
                binding.actionText.setEnabled(true);
                if (loginResult == null) {
                    return;
                }
                if (loginResult.getStatus() == -3) {
                    showHint(loginResult.getMsg());
                    return;
                }
                finish();
            }
        });
    }

    private void showHint(String msg) {
        binding.hintText.setVisibility(View.VISIBLE);
        binding.hintText.setText(msg);
    }

    private void getVerifyCode() {
        String phone = binding.phoneEditText.getText().toString();
        if (phone.length() != 11) {
            showHint(getString(R.string.account_phone_invalid));
            return;
        }
        counting = true;
        binding.verifyCodeView.refreshTime();
        Task task = new Task();
        task.setLoadingType(IConst.NET_TYPE.GET_VERIFY);
        task.setUsername(phone);
        task.setVerifyType(LoginActivity.PHONE_LOGIN_VERIFY);
        viewModel.dispatchTask(task);
    }

    private void login() {
        String phone = binding.phoneEditText.getText().toString();
        String code = binding.passwordEditText.getText().toString();
        if (phone.length() != 11) {
            showHint(getString(R.string.account_phone_invalid));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showHint(getString(R.string.account_code_empty));
            return;
        }
        if (!agreed) {
            ToastUtils.showSingleToast(getApplicationContext(), getString(R.string.account_agree_first));
            return;
        }
        binding.actionText.setEnabled(false);
        Task task = new Task();
        task.setLoadingType(IConst.NET_TYPE.PHONE_NUMBER_LOGIN);
        task.setUsername(phone);
        task.setCode(code);
        viewModel.dispatchTask(task);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.new_login_close) {
            if (clickType == 1) {
                AppUtils.setBindShowDate();
            }
            finish();
        } else if (id == R.id.new_login_phone_clear) {
            binding.phoneEditText.setText(null);
        } else if (id == R.id.new_login_get_code) {
            if (!counting) {
                getVerifyCode();
            }
        } else if (id == R.id.new_login_action) {
            login();
        } else if (id == R.id.new_login_agree_img) {
            agreed = !agreed;
            binding.eyeImage.setSelected(agreed);
        } else if (id == R.id.new_login_footer) {
            NativeJumpUtil.jumpProtocalPage();
        } else if (id == R.id.new_login_taobao) {
            if (!agreed) {
                ToastUtils.showSingleToast(getApplicationContext(), getString(R.string.account_agree_first));
            } else {
                IMallService service = (IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation();
                if (service != null) service.mallLogin(3, this, this, false);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onSuccess() {
        ARouter.getInstance().navigation(IMallService.class).getTaobaoInfo(new IGetTaobaoInfoListener() {
            @Override
            public void onTaobaoInfo(TaobaoUser taobaoUser) {
                viewModel.taobaoAuthLogin(taobaoUser);
            }
        });
    }

    @Override
    public void onFailure(int failType, String msg) {
        ToastUtils.showSingleToast(getApplicationContext(), "哎呀～淘宝授权失败");
    }

    @Override
    protected void onDestroy() {
        binding.verifyCodeView.cleanUp();
        super.onDestroy();
    }
}
