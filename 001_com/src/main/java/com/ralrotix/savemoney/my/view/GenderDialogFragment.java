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

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.base.base.BaseDialogFragment;
import com.ralrotix.base.callback.MallCallback;
import com.ralrotix.base.provider.IAccountService;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.base.utils.ToastUtils;
import com.ralrotix.savemoney.R;

/**
 * 性别选择弹窗（0 男，1 女）；从设置页进入时先提交到服务端，成功后回调
 */
public class GenderDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public static final int GENDER_MALE = 0;
    public static final int GENDER_FEMALE = 1;

    private OnDismissListener listener;
    private boolean setComIn;

    public void setListener(OnDismissListener listener) {
        this.listener = listener;
    }

    /** true：从设置页进入，选择后修改服务端的用户性别 */
    public void setSetComIn(boolean setComIn) {
        this.setComIn = setComIn;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_gender, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initWindow();
        View view = getView();
        view.findViewById(R.id.gender_male).setOnClickListener(this);
        view.findViewById(R.id.gender_female).setOnClickListener(this);
        view.findViewById(R.id.gender_cancel).setOnClickListener(this);
        // show(fm, tag) 的 tag 为当前性别
        String current = getTag();
        view.findViewById(R.id.gender_male).setSelected(String.valueOf(GENDER_MALE).equals(current));
        view.findViewById(R.id.gender_female).setSelected(String.valueOf(GENDER_FEMALE).equals(current));
    }

    private void initWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.dialogCalcuAnim);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.gender_male) {
            selectGender(GENDER_MALE);
        } else if (id == R.id.gender_female) {
            selectGender(GENDER_FEMALE);
        }
        dismissAllowingStateLoss();
    }

    private void selectGender(final int gender) {
        if (!setComIn) {
            if (listener != null) {
                listener.onGenderSelected(gender);
            }
            return;
        }
        final OnDismissListener callback = listener;
        IAccountService accountService = ARouter.getInstance().navigation(IAccountService.class);
        if (accountService == null) {
            ToastUtils.showSysToast("修改失败，请稍后重试");
            return;
        }
        accountService.setGender(gender, new MallCallback() {
            @Override
            public void onSuccess() {
                ThreadUtils.runInUIThread(() -> {
                    if (callback != null) {
                        callback.onGenderSelected(gender);
                    }
                });
            }

            @Override
            public void onFailure(int code, String msg) {
                ThreadUtils.runInUIThread(() -> ToastUtils.showSysToast(msg));
            }
        });
    }

    public interface OnDismissListener {
        void onGenderSelected(int gender);
    }
}
