package com.ralrotix.mall.popup;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralrotix.base.consts.IPreferencesConsts;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.mall.detail.view.RedPacketDialog;

/**
 * 返利红包弹窗的宿主（DialogQueueManager 以 redPacketValue / action / front_ad_positions /
 * redpacket_info / redpacketAdList 打开）：把这些参数交给 RedPacketDialog，弹窗（及其后的好评弹窗）关闭后结束
 */
@Route(path = "/mall/provider/RedPacketActivity")
public class RedPacketActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                // the red packet's close hands on to the rate-the-app dialog on this host: end once no dialog is left
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isDestroyed()) {
                            return;
                        }
                        fm.executePendingTransactions();
                        for (Fragment shown : fm.getFragments()) {
                            if (shown instanceof DialogFragment) {
                                return;
                            }
                        }
                        finish();
                    }
                });
            }
        }, false);
        if (savedInstanceState == null) {
            RedPacketDialog dialog = new RedPacketDialog();
            dialog.setArguments(getIntent().getExtras());
            dialog.show(getSupportFragmentManager(), "redPacket");
        }
    }

    /** Closed: the dialog queue may show the next pop-up (as SignDialog.dismiss does). */
    @Override
    public void finish() {
        super.finish();
        IPreferencesConsts.mGlobalDialogShow = false;
    }
}
