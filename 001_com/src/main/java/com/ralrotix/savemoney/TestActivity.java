/*
 * Screen routed at /main/testPage with four buttons, each starting one account flow. The flows are
 * the permission screen, the logout dialog activity, an auth-info load and the black login page.
 * All four buttons share one click handler, which reports every click to Sensors Data after
 * dispatching.
 */
package com.ralrotix.savemoney;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.account.main.AccountLogoutDialog;
import com.ralrotix.account.main.PermissionActivity;
import com.ralrotix.account.utils.AuthInfoLoader;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.utils.ARouterUtils;

@Route(path = "/main/testPage")
public class TestActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        // Method references to this same onClick, so all four buttons go through one handler.
        findViewById(R.id.btn_1).setOnClickListener(this::onClick);
        findViewById(R.id.btn_2).setOnClickListener(this::onClick);
        findViewById(R.id.btn_3).setOnClickListener(this::onClick);
        findViewById(R.id.btn_4).setOnClickListener(this::onClick);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Branches compare view ids; an id that matches none of them still reaches the tracking
        // call below.
        if (v.getId() == R.id.btn_1) {
            startActivity(new Intent(this, PermissionActivity.class));
        }else if (v.getId() == R.id.btn_2) {
            startActivity(new Intent(this, AccountLogoutDialog.class));
        }else if (v.getId() == R.id.btn_3) {
            new AuthInfoLoader().load(new LoadDataCallback() {
                @Override
                public void onLoadingFailed(String msg) {

                }

                @Override
                public void onLoadingSuccess(Object data) {

                }
            });
        }else if (v.getId() == R.id.btn_4) {
            //内部跳转黑色登陆页
            ARouterUtils.launchBlackLogin(null,false,this);
        }
        // Placed after the branches, so every click is reported whichever button was pressed.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
