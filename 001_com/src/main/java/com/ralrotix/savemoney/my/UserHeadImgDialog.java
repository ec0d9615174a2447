/*
 * Bottom dialog with take-picture, choose-photo and cancel rows. Taps on the first two are passed
 * to a listener set from outside, and every tap closes the dialog.
 */
package com.ralrotix.savemoney.my;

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

public class UserHeadImgDialog extends BaseDialogFragment implements View.OnClickListener{
    private View.OnClickListener listener;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The no-title feature has to be requested before super, which sets the dialog's content
        // view.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        initWindow();
        View view = getView();
        view.findViewById(R.id.head_take_picture).setOnClickListener(this);
        view.findViewById(R.id.head_choose_photo).setOnClickListener(this);
        view.findViewById(R.id.head_cancel).setOnClickListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_user_headimg,container,false);
        return view;
    }

    private void initWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Pinned to the bottom at full width, with a transparent window background so only the
        // layout is visible.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.dialogCalcuAnim);
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Cancel is never forwarded, and a missing listener only closes the dialog;
        // dismissAllowingStateLoss still dismisses after the state has been saved.
        if (v.getId() != R.id.head_cancel && listener != null) {
            listener.onClick(v);
        }
        dismissAllowingStateLoss();
    }
}
