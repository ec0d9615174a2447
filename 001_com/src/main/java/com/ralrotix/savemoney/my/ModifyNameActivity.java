package com.ralrotix.savemoney.my;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.base.base.BaseActivity;
import com.ralrotix.base.bean.ChangeUserInfo;
import com.ralrotix.base.callback.MallCallback;
import com.ralrotix.base.provider.IAccountService;
import com.ralrotix.base.utils.StatusBarUtil;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.base.utils.ToastUtils;
import com.ralrotix.savemoney.R;

/**
 * 修改昵称：提交到服务端，成功后把新昵称（ExtraData）交回设置页
 */
public class ModifyNameActivity extends BaseActivity {
    public static final String EXTRA_DATA = "ExtraData";
    private EditText nameEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslateByColor(this, Color.WHITE);
        setContentView(R.layout.activity_modify_name);
        nameEdit = findViewById(R.id.modify_name_edit);
        IAccountService accountService = ARouter.getInstance().navigation(IAccountService.class);
        findViewById(R.id.modify_name_back).setOnClickListener(v -> finish());
        findViewById(R.id.modify_name_save).setOnClickListener(v -> save(accountService));
    }

    private void save(IAccountService accountService) {
        final String name = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showSysToast("昵称不能为空");
            return;
        }
        if (accountService == null) {
            ToastUtils.showSysToast("修改失败，请稍后重试");
            return;
        }
        ChangeUserInfo info = new ChangeUserInfo();
        info.setName(name);
        accountService.changeUserInfo(info, new MallCallback() {
            @Override
            public void onSuccess() {
                ThreadUtils.runInUIThread(() -> {
                    Intent data = new Intent();
                    data.putExtra(EXTRA_DATA, name);
                    setResult(RESULT_OK, data);
                    finish();
                });
            }

            @Override
            public void onFailure(int code, String msg) {
                ThreadUtils.runInUIThread(() -> ToastUtils.showSysToast(msg));
            }
        });
    }
}
