/*
 * Shows a prompt that cannot be cancelled, with two tip texts and a login button, configured
 * through its argument Bundle. onCreate reads the description, the second tip text and taskType
 * from the arguments and picks the analytics page name. onActivityCreated then binds the views,
 * applies any non-empty texts over the layout's defaults and records a page view under that name.
 * The login button passes the click to the listener given to setListener, tracks it and dismisses;
 * the close button only dismisses.
 */
package com.ralrotix.mall.detail.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.base.base.BaseDialogFragment;
import com.ralrotix.base.statistics.StatisticsTracker;
import com.ralrotix.mall.R;

public class JinDouLoginDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * 描述
     */
    private String mDesc;
    /**
     * 节豆
     */
    private String mJieDou;
    /**
     * 提示第一个textview
     */
    private TextView mTipOneTv;
    /**
     * 提示第二个textview
     */
    private TextView mTipTwoTv;
    /**
     * 点击登陆按钮
     */
    private TextView mLoginBtn;

    private View.OnClickListener listener;

    /**
     * Argument keys that onCreate reads; callers building the Bundle must use these constants.
     */
    public static final String KEY_DESC = "keyDesc";

    public static final String KEY_JIEDOU = "keyJinDou";


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setWindowAnimations(R.style.dialogGuildAnim);
        // getView returns the view created in onCreateView, which has already run by this point.
        View rootView = getView();
        rootView.findViewById(R.id.jindou_close).setOnClickListener(this);
        mTipOneTv = rootView.findViewById(R.id.jindou_tip_one);
        mTipTwoTv = rootView.findViewById(R.id.jindou_tip_two);
        mLoginBtn = rootView.findViewById(R.id.jindou_login);
        mLoginBtn.setOnClickListener(this);

        // Empty or null texts leave whatever the layout defines.
        if (!TextUtils.isEmpty(mDesc)) {
            mTipOneTv.setText(mDesc);
        }
        if (!TextUtils.isEmpty(mJieDou)) {
            mTipTwoTv.setText(mJieDou);
        }
        StatisticsTracker.trackPageView(page, null, -1.0, null, null);
    }

    public static final String KEY_TASK_TYPE = "taskType";

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.jindou_close) {
            // dismissAllowingStateLoss avoids an exception if the click arrives after the host has
            // saved its state.
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.jindou_login) {
            // The listener is optional; when none is set, the login button still tracks the click
            // and dismisses.
            if (listener != null) {
                listener.onClick(v);
            }
            StatisticsTracker.trackAction(page, "to_sign_in", -1.0, null, null);
            dismissAllowingStateLoss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setCancelable(false) blocks dismissal by the back key and by touches outside the dialog,
        // so only the two buttons close it.
        setCancelable(false);
        return inflater.inflate(R.layout.dialog_jindou_login, container, false);
    }


    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    private int taskType;

    private String page;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            mDesc = bundle.getString(KEY_DESC);
            mJieDou = bundle.getString(KEY_JIEDOU);
            // If the Bundle lacks the key, taskType becomes 6. If there is no Bundle at all,
            // taskType stays at the field default 0.
            taskType = bundle.getInt(KEY_TASK_TYPE, 6);
        }
        // Example: a Bundle with taskType 6 or without the key gives the first page name. No
        // arguments (taskType 0) or any other value gives "finish_click_coupons_pop".
        if (taskType == 6) {
            page = "inish_view_detail_pop";
        } else {
            page = "finish_click_coupons_pop";
        }
    }
}
