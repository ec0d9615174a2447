package com.ralrotix.account.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.account.R;
import com.ralrotix.account.databinding.ActivityTaoBaoAuthLoginBinding;
import com.ralrotix.base.base.BaseActivity;
import com.ralrotix.base.bean.LoginResult;
import com.ralrotix.base.bean.TaobaoUser;
import com.ralrotix.base.bean.UserInfo;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.callback.IGetTaobaoInfoListener;
import com.ralrotix.base.callback.MallCallback;
import com.ralrotix.base.provider.IMallService;
import com.ralrotix.base.utils.NativeJumpUtil;
import com.ralrotix.base.utils.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 淘宝授权登录页（整页形式，TaoBaoAuthDialogFragment 的同款）：淘宝授权后用淘宝用户登录 app
 */
@Route(path = "/account/TaoBaoLoginActivity")
public class ActivityTaoBaoAuthLogin extends BaseActivity implements View.OnClickListener, MallCallback {

    @Autowired
    public boolean forceLogin;

    private ActivityTaoBaoAuthLoginBinding binding;
    private LoginViewModel model;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tao_bao_auth_login);
        model = LoginActivity.obtainViewModel(this);
        binding.closeImage.setOnClickListener(this);
        binding.loginText.setOnClickListener(this);
        binding.agreeText.setOnClickListener(this);
        binding.agreeText.setText(R.string.account_agree_protocol);
        binding.closeImage.setVisibility(forceLogin ? View.GONE : View.VISIBLE);
        model.getLoginResultLiveData().observe(this, new Observer<LoginResult>() {
            @Override
            public void onChanged(@Nullable LoginResult result) {
                if (result == null) return;
                UserInfo userInfo = result.getUser_info();
                if (userInfo == null) return;
                EventBus2.getInstance().with("login_success").postValue(null);
                if (userInfo.getAccount_type() != 3) {
                    EventBus2.getInstance().with("show_bind_phone_dialog").setValue(null);
                } else {
                    EventBus2.getInstance().with("show_gender_dialog").setValue(null);
                }
                finish();
            }
        });
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tb_auth_login) {
            IMallService service = (IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation();
            if (service != null) service.mallLogin(3, this, this, false);
        } else if (id == R.id.tb_auth_close) {
            EventBus2.getInstance().with("floorGuide").postValue(null);
            finish();
        } else if (id == R.id.tb_auth_agree) {
            NativeJumpUtil.jumpProtocalPage();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onBackPressed() {
        if (forceLogin) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onSuccess() {
        ARouter.getInstance().navigation(IMallService.class).getTaobaoInfo(new IGetTaobaoInfoListener() {
            @Override
            public void onTaobaoInfo(TaobaoUser taobaoUser) {
                model.taobaoAuthLogin(taobaoUser);
            }
        });
    }

    @Override
    public void onFailure(int failType, String msg) {
        ToastUtils.showSingleToast(getApplicationContext(), "哎呀～淘宝授权失败");
    }
}
