/*
 * Shows a cancelable loading dialog with a frame animation and an optional logo, title and
 * message. onCreate parses the "ExtraData" argument into a WebDataBean. onCreateDialog, which the
 * fragment runs after onCreate, inflates the view, starts the animation, fills the fields from
 * that bean and wraps the view in a Dialog with a transparent background. dismiss stops the
 * animation, and the lifecycle overrides report fragment visibility to Sensors Data tracking.
 */
package com.ralrotix.mall.detail.view;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralrotix.base.bean.WebDataBean;
import com.ralrotix.base.utils.GlideApp;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.mall.R;

/**
 * web加载对话框
 */
public class WebLoadingDialog extends DialogFragment {
    private AnimationDrawable animationDrawable;
    private ImageView mLoadIv, mMarkIv;
    private TextView mTitleTv, mSmTv;
    private WebDataBean webDataBean;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments or an empty string leave webDataBean null, and the dialog then shows
        // the layout's default texts and images.
        if (getArguments() != null) {
            String dataStr = getArguments().getString("ExtraData");
            if (!TextUtils.isEmpty(dataStr)) {
                webDataBean = GsonUtil.fromJson(dataStr, WebDataBean.class);
            }

        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_web_loading, null);
        mMarkIv = view.findViewById(R.id.web_dialog_mark_iv);
        mLoadIv = view.findViewById(R.id.web_dialog_load_iv);
        mTitleTv = view.findViewById(R.id.web_dialog_title_tv);
        mSmTv = view.findViewById(R.id.web_dialog_sm_tv);

        // The drawable is set as the image view's background and started at once, so it is already
        // animating when the dialog appears.
        animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.loading_anim);
        mLoadIv.setBackgroundDrawable(animationDrawable);
        if (animationDrawable != null && !animationDrawable.isRunning()) {
            animationDrawable.start();
        }
        // Must come after the findViewById calls above, since it writes into those views.
        initData();

        Dialog dialog = new Dialog(getActivity(), R.style.LoadingDialogStyle);
        dialog.setContentView(view);
        // Color 0 is fully transparent, so only the inflated layout shows, without the window's
        // default background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        return dialog;
    }

    private void initData() {
        // Each field is applied only when non-empty, so blank values keep the layout's defaults.
        if (webDataBean != null) {
            if (!TextUtils.isEmpty(webDataBean.getLogo())) {
                GlideApp.with(getContext()).load(webDataBean.getLogo()).into(mMarkIv);
            }
            if (!TextUtils.isEmpty(webDataBean.getTitle())) {
                mTitleTv.setText(webDataBean.getTitle());
            }
            if (!TextUtils.isEmpty(webDataBean.getContent())) {
                mSmTv.setText(webDataBean.getContent());
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Only a running animation is stopped, and clearing the reference makes a second dismiss
        // skip this block.
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
            mLoadIv.clearAnimation();
            animationDrawable = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
