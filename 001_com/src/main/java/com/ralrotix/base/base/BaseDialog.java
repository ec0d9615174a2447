/*
 * Base dialog that uses the SdhBaseDialog theme by default, keeps a reference to the owning
 * Activity when one is available, and holds a click listener for subclasses to call.
 */
package com.ralrotix.base.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.ralrotix.base.R;

public class BaseDialog extends Dialog {
    protected Activity activity;
    protected BaseClickListener clickListener;

    public BaseDialog(Context context) {
        this(context, R.style.SdhBaseDialog);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        // activity stays null for a non-Activity context; onCreate tries getContext() again in
        // that case.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }

    }

    public void setClickListener(BaseClickListener mClickListener) {
        this.clickListener = mClickListener;
    }

    public void restoreState(Bundle savedInstanceState) {
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.activity == null && this.getContext() != null && this.getContext() instanceof Activity) {
            this.activity = (Activity) this.getContext();
        }

    }

    protected void setAllCancel(boolean value) {
        // Turns back-button cancel and outside-touch cancel on or off together.
        this.setCancelable(value);
        this.setCanceledOnTouchOutside(value);
    }
}
