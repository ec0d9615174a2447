package com.ralrotix.mall.search.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralrotix.base.consts.IPreferencesConsts;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.mall.R;
import com.ralrotix.mall.databinding.AutoSearchDialogLayoutBinding;

/**
 * 剪贴板内容没有识别出商品时的弹窗：提示“搜索 key”，可去搜索结果页
 * 由 DialogQueueManager 以 key / apiId / environment 打开
 */
@Route(path = "/mall/NormalSearchDialogActivity")
public class AutoSearchDialogActivity extends AppCompatActivity {

    private AutoSearchDialogLayoutBinding binding;
    private String key;
    private String apiId;
    private String environment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.auto_search_dialog_layout);
        binding.setActivity(this);
        key = getIntent().getStringExtra("key");
        apiId = getIntent().getStringExtra("apiId");
        environment = getIntent().getStringExtra("environment");

        binding.title.setText(TextUtils.isEmpty(key) ? "" : "你是否要搜索：" + key);
        binding.productTitle.setText(key);
        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.seekMoreIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchResult();
            }
        });
        binding.seeDetailIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchResult();
            }
        });
    }

    public void openSearchResult() {
        ARouter.getInstance().build("/mall/SearchResultPage")
                .withString("key", key)
                .withString("apiId", apiId)
                .withString("environment", environment)
                .navigation(this);
        finish();
    }

    /** Closed: the dialog queue may show the next pop-up (as SignDialog.dismiss does). */
    @Override
    public void finish() {
        super.finish();
        IPreferencesConsts.mGlobalDialogShow = false;
    }
}
