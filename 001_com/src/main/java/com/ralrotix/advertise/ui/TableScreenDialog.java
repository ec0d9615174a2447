/*
 * Shows an interstitial ad dialog from an ad config JSON string, with the close button held back
 * until a countdown finishes. setupViews binds the ad views, loads the ads and starts the
 * countdown 1400 ms later. When the countdown finishes, its text is replaced by the close image.
 * Hiding the ad content closes the whole dialog, and dismiss stops the countdown.
 */
package com.ralrotix.advertise.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.advertise.R;
import com.ralrotix.base.statistics.StatisticsTracker;
import com.ralrotix.base.utils.CountDownTimeHelper;
import com.ralrotix.base.utils.ThreadUtils;

/**
 * 插屏广告弹窗，倒计时结束后显示关闭按钮
 */
public class TableScreenDialog extends BaseAdverDialog {

    private ImageView closeImage;
    /**
     * A copy of adJson taken in setupViews, so that onAdResult can parse the same config again.
     */
    private String adConfigJson;
    private CountDownTimeHelper countDownHelper;
    private TextView countDownText;

    public TableScreenDialog(Context context,String adConfigJson) {
        super(context,adConfigJson);
    }

    @Override
    public void onAdResult(Object adId) {
        super.onAdResult(adId);
        parseAdConfig(adConfigJson);
    }

    @Override
    public void dismiss(){
        super.dismiss();
        // countDownHelper is null until setupViews has created it.
        if(countDownHelper!=null){
            countDownHelper.stop();
        }
    }
    @Override
    protected void hideAdContent() {
        super.hideAdContent();
        // With no ad content left the dialog closes, so the close button is not needed in that
        // case.
        dismiss();
    }
    public void setupViews() {
        View root=getWindow().getDecorView();
        findAdAllView(root);
        closeImage =findViewById(R.id.screen_close);
        countDownText=(TextView)findViewById(R.id.base_down_time);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
               dismiss();
               SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        initAdver();
        adConfigJson=adJson;
        parseAdConfig(adConfigJson);
        countDownHelper = new CountDownTimeHelper(3,1);
        countDownHelper.setOnFinishListener(new CountDownTimeHelper.OnFinishListener() {
            @Override
            public void finish() {
                // Once the countdown ends, the close image takes the place of the countdown text.
                closeImage.setVisibility(View.VISIBLE);
                countDownText.setVisibility(View.GONE);
            }
            @Override
            public void onCallBack(String time) {
                countDownText.setText(time);
            }
        });
        // Starts the countdown 1400 ms after setup; the runnable removes itself from the UI thread
        // queue after starting it.
        ThreadUtils.runInUIThreadDelay(new Runnable() {
            @Override
            public void run() {
                countDownHelper.start();
                ThreadUtils.removeFromUIThread(this);
            }
        },1400);
        StatisticsTracker.trackShow("table_screen_ads_pop",null,-1,null,null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_table_screen);
        setAllCancel(false);
        setupViews();
    }
}
