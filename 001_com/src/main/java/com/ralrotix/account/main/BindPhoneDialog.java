/*
 * Shows a prompt offering to bind a phone number and records its display and each tap under
 * "tb_unbundling_fail_pop". Any button closes it.
 */
package com.ralrotix.account.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.account.R;
import com.ralrotix.base.base.BaseDialog;
import com.ralrotix.base.bean.AppConfigInfo;
import com.ralrotix.base.bean.ConfigBean;
import com.ralrotix.base.statistics.StatisticsTracker;
import com.ralrotix.base.utils.ARouterUtils;

public class BindPhoneDialog extends BaseDialog implements View.OnClickListener{
    public BindPhoneDialog(Context context) {
        super(context);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.bind_goto_phone){
            ConfigBean configBean = AppConfigInfo.getIntance().getConfig();
            // The bind page opens only when the config and its constants are loaded. Otherwise the
            // tap is still tracked and the dialog still dismissed.
            if(configBean!=null && configBean.getConfig_constant()!=null) {
                ARouterUtils.newIMainService().openWeb(activity,configBean.getConfig_constant().getWebBindPhone());
            }
            StatisticsTracker.trackClick("tb_unbundling_fail_pop","bindphone",-1.0,null,null);
        }else {
            StatisticsTracker.trackClick("tb_unbundling_fail_pop","cancel",-1.0,null,null);
        }
        dismiss();

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bind_phone);
        findViewById(R.id.bind_cancel).setOnClickListener(this);
        findViewById(R.id.bind_close).setOnClickListener(this);
        findViewById(R.id.bind_goto_phone).setOnClickListener(this);

        // Recorded on every creation of the dialog, so a show event is logged once per onCreate.
        StatisticsTracker.trackShow("tb_unbundling_fail_pop",null,-1.0,null,null);
    }
}
