package com.ralrotix.bussiness;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.base.utils.NativeJumpUtil;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.bussiness.databinding.ActivityDeveloperBinding;

/**
 * 开发者选项（调试包从设置页进入）：查看并切换服务器根地址、X5 调试页、测试页
 */
@Route(path = "/bussiness/developerPage")
public class DeveloperActivity extends AppCompatActivity {
    private ActivityDeveloperBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_developer);
        binding.toolbar.setTitle(getString(R.string.developer_title));
        binding.toolbar.setBackButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvEnv.setText(TestUtil.getRootUrl());
        binding.rlChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChangeRootDialog();
            }
        });
        binding.rlX5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NativeJumpUtil.jumpX5Settting();
            }
        });
        binding.rlTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/main/testPage").navigation();
            }
        });
    }

    private void showChangeRootDialog() {
        final EditText editText = new EditText(this);
        editText.setText(TestUtil.getRootUrl());
        new AlertDialog.Builder(this)
                .setTitle(R.string.developer_change_server)
                .setView(editText)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 空地址回到正式服；新地址对之后创建的请求生效
                        TestUtil.setRootUrl(editText.getText().toString().trim());
                        binding.tvEnv.setText(TestUtil.getRootUrl());
                    }
                })
                .show();
    }
}
