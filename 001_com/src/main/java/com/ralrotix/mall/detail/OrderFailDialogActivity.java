package com.ralrotix.mall.detail;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralrotix.base.utils.PreferencesManager;
import com.ralrotix.mall.R;

/**
 * 下单后多次查询都没有拿到返利红包时的提示（RedPacketServiceImpl 在重试用完后打开）
 * 勾选“不再提醒”后写入 spFailOrder，之后不再弹出
 */
@Route(path = "/mall/provider/OrderFailDialogActivity")
public class OrderFailDialogActivity extends Activity {

    public static boolean isShowOrderFind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_fail);
        isShowOrderFind = true;
        final CheckBox noMore = findViewById(R.id.order_fail_no_more);
        findViewById(R.id.order_fail_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noMore.isChecked()) {
                    PreferencesManager preferences = PreferencesManager.getDefaultSharedPreference(getApplicationContext());
                    preferences.putBoolean("spFailOrder", true);
                    preferences.commit();
                }
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isShowOrderFind = false;
    }
}
