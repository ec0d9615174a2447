/*
 * Shows a loading dialog for a flash sale that cannot be cancelled through BaseDialog and closes
 * itself one second after it is created.
 */
package com.ralrotix.mall.detail.fragment;

import android.content.Context;
import android.os.Bundle;

import com.ralrotix.base.base.BaseDialog;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.mall.R;

/**
 * 秒杀加载弹窗，1秒后自动关闭
 */
public class SecKillLoadDialog extends BaseDialog {

    public SecKillLoadDialog(Context context) {
        super(context, R.style.SdhBaseDialogNoAnmi);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sec_kill_load);
        setAllCancel(false);
        // The 1000 ms delay is counted from onCreate, not from each show, and dismiss runs on the
        // UI thread.
        ThreadUtils.runInUIThreadDelay(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        },1000);
    }

}
