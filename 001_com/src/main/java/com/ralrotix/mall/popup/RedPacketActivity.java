package com.ralrotix.mall.popup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralrotix.mall.detail.view.RedPacketDialog;

/**
 * 返利红包弹窗的宿主（DialogQueueManager 以 redPacketValue / action / front_ad_positions /
 * redpacket_info / redpacketAdList 打开）：把这些参数交给 RedPacketDialog，弹窗关闭后结束
 */
@Route(path = "/mall/provider/RedPacketActivity")
public class RedPacketActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                if (f instanceof RedPacketDialog) {
                    finish();
                }
            }
        }, false);
        if (savedInstanceState == null) {
            RedPacketDialog dialog = new RedPacketDialog();
            dialog.setArguments(getIntent().getExtras());
            dialog.show(getSupportFragmentManager(), "redPacket");
        }
    }
}
