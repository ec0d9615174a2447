package com.ralrotix.savemoney.main;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralrotix.base.bean.AppConfigInfo;
import com.ralrotix.base.bean.SdhBaseBean;
import com.ralrotix.base.utils.GlideApp;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.StatusBarUtil;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.main.bean.HomeBubbleEvent;
import com.ralrotix.savemoney.router.ActionSkipHelper;

/**
 * Start advert over the main screen (from the splash, or again when the app comes back after
 * config_constant.app_launch_ad_duration: "AdHelp"). Extras: "startAdvertiseData" = the advert (SdhBaseBean JSON),
 * "ExtraData" = seconds to show it (default 3). Skip, the end of the count or the advert's action close it.
 */
@Route(path = "/main/StartAdvertiseActivity")
public class StartAdvertiseActivity extends AppCompatActivity {

    private static final int DEFAULT_SECONDS = 3;

    /** an advert follows the splash: the main screen leaves the login guide and the home bubble to it */
    public static boolean isHaveAdver = false;

    private CountDownTimer countDown;
    private boolean closed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setFullScreen(this);
        setContentView(R.layout.start_activity_advertise);
        String data = getIntent().getStringExtra("startAdvertiseData");
        int seconds = getIntent().getIntExtra("ExtraData", -1);
        final SdhBaseBean advert = TextUtils.isEmpty(data) ? null : GsonUtil.fromJson(data, SdhBaseBean.class);
        if (advert == null) {
            close();
            return;
        }
        ImageView image = findViewById(R.id.start_advert_image);
        final TextView skip = findViewById(R.id.start_advert_skip);
        GlideApp.with(this).load(advert.getImgurl()).into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
                new ActionSkipHelper(StartAdvertiseActivity.this).skip(advert.getAction_json_str());
            }
        });
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        long millis = (seconds > 0 ? seconds : DEFAULT_SECONDS) * 1000L;
        skip.setText(getString(R.string.start_advert_skip, millis / 1000));
        countDown = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long left) {
                skip.setText(getString(R.string.start_advert_skip, (left + 999) / 1000));
            }

            @Override
            public void onFinish() {
                close();
            }
        }.start();
    }

    private void close() {
        if (closed) {
            return;
        }
        closed = true;
        if (countDown != null) {
            countDown.cancel();
        }
        if (isHaveAdver && !getIntent().getBooleanExtra("AdHelp", false)) {
            isHaveAdver = false;
            AppConfigInfo.getIntance().setHasShowGuideDone(true);
            HomeBubbleEvent.postEvent();
        }
        LaunchAdvertise.getInstance().updateSaveTime();
        finish();
    }

    @Override
    public void onBackPressed() {
        close();
    }

    @Override
    protected void onDestroy() {
        if (countDown != null) {
            countDown.cancel();
        }
        super.onDestroy();
    }
}
