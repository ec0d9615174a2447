package com.ralrotix.account.main;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 隐私政策弹窗的 DialogFragment 形式，MainActivity 使用：弹窗本身是 AgreePolicyDialog
 */
public class AgreenPolicyFgDialog extends DialogFragment {
    private Activity activity;
    private AgreePolicyDialog policyDialog;

    public AgreenPolicyFgDialog() {
    }

    public AgreenPolicyFgDialog(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activity == null) {
            activity = getActivity();
        }
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        policyDialog = new AgreePolicyDialog(activity);
        return policyDialog;
    }

    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (policyDialog != null) {
            policyDialog.onPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
