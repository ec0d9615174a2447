/*
 * Shows a notice whose two buttons, per_logout_app and per_know, both go to the listener given at
 * construction. That listener has to tell them apart by view id.
 */
package com.ralrotix.account.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ralrotix.account.R;
import com.ralrotix.base.base.BaseDialog;

public class PermissionDisagreeDialog extends BaseDialog {
    private View.OnClickListener listener;

    public PermissionDisagreeDialog(Context context,View.OnClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permiss_disagree);
        findViewById(R.id.per_logout_app).setOnClickListener(listener);
        findViewById(R.id.per_know).setOnClickListener(listener);
        setAllCancel(false);
    }

}
