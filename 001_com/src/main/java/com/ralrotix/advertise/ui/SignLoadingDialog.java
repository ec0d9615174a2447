/*
 * Loading dialog with an optional message. A static showing flag, shared by all instances, makes a
 * second instance dismiss itself in onCreate while another is marked as showing. dismiss clears
 * the flag. A message set before onCreate is kept and applied once the title view exists.
 */
package com.ralrotix.advertise.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.ralrotix.advertise.R;
import com.ralrotix.base.base.BaseDialog;

/**
 * 签到加载框
 */
public class SignLoadingDialog extends BaseDialog {
    /**
     * Static, so it is shared by every instance in the process rather than held per dialog.
     */
    private static boolean showing = false;
    private TextView titleView;
    private String message;

    public SignLoadingDialog(Context context) {
        super(context, R.style.SdhBaseDelayDialog);
    }

    @Override
    public void restoreState(Bundle bundle) {
        super.restoreState(bundle);
        // Reads the message from the "ExtraData" key of the restored bundle.
        message = bundle.getString("ExtraData");
        setMessage(message);
    }

    /**
     * Before onCreate titleView is null, so the text is only stored and applied later. An empty
     * message leaves the current text unchanged.
     */
    public void setMessage(String title) {
        this.message = title;
        if (!TextUtils.isEmpty(message) && titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        showing = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The whole creation is wrapped in a try, so a failure in setContentView or the lookup is
        // logged and the dialog stays without content.
        try {
            super.onCreate(savedInstanceState);
            if (showing) {
                dismiss();
            } else {
                setContentView(R.layout.dialog_sign_loading);
                titleView = (TextView) findViewById(R.id.sign_load_title);
                setMessage(message);
                setCanceledOnTouchOutside(false);
                showing = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
