package com.ralrotix.savemoney.my.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.base.base.BaseDialogFragment;
import com.ralrotix.savemoney.R;

/**
 * 退出登录确认弹窗
 */
public class ExitDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    private OnDismissListener listener;

    public void setListener(OnDismissListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_exit, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initWindow();
        View view = getView();
        view.findViewById(R.id.exit_confirm).setOnClickListener(this);
        view.findViewById(R.id.exit_cancel).setOnClickListener(this);
    }

    private void initWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            if (v.getId() == R.id.exit_confirm) {
                listener.onConfirm();
            } else {
                listener.onCancel();
            }
        }
        dismissAllowingStateLoss();
    }

    public interface OnDismissListener {
        void onConfirm();

        void onCancel();
    }
}
