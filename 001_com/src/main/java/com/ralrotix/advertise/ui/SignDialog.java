/*
 * Dialog shown after a successful sign-in. It parses adJson into a CheckBean, fills the title,
 * description and reward amount, and reports the completed task and a tracking event. It then
 * shows either a follow-up task button or a plain "我知道了" button. It loads an ad at 280 by 240 from
 * the bean's config list, and each load failure triggers another selection through onAdResult. On
 * dismiss it clears the global dialog flag and posts "signClose" on EventBus2.
 */
package com.ralrotix.advertise.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.advertise.R;
import com.ralrotix.advertise.net.CheckBean;
import com.ralrotix.advertise.utils.AdverUtils;
import com.ralrotix.advertise.utils.TaskDispatcher;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.consts.IPreferencesConsts;
import com.ralrotix.base.statistics.StatisticsTracker;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.GsonUtil;

public class SignDialog extends BaseAdverDialog implements View.OnClickListener {
    public final static String TAG = "SignDialogFragment";
    private TextView dayText;
    private TextView describeText;
    private TextView addNumberText;
    private TextView noMakeText;
    private TextView knowText;
    private TextView knowLeftText;
    private TextView knowRightText;
    private View likeView;
    protected String spaceId;
    protected String adId;
    /**
     * Set once in onCreate. A null parse result closes the dialog before any view code runs, so
     * later methods assume it is non-null.
     */
    private CheckBean signInfo;
    /**
     * Stays null when there is no follow-up task; the click tracking then sends "0".
     */
    private String rewardDesc;
    private int singleReward;

    public SignDialog(Context context, String adJson) {
        super(context, R.style.SdhBaseDelayDialog, adJson);
    }

    @Override
    public void onAdResult(Object result) {
        super.onAdResult(result);
        //广告加载失败，换下一个广告重新加载
        loadAdConfig();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after the base dismiss, which has already released the ad loader.
        IPreferencesConsts.mGlobalDialogShow = false;
        EventBus2.get().with("signClose").postValue(null);
    }

    /**
     * findAdAllView must run first so initAdver and the ad request have containers. initAdver must
     * then create the loader before loadAdConfig calls newResLoad.
     */
    public void initViews() {
        View decorView = getWindow().getDecorView();
        findAdAllView(decorView);
        likeView = decorView.findViewById(R.id.sign_you_like);
        dayText = (TextView) decorView.findViewById(R.id.sign_day);
        describeText = (TextView) decorView.findViewById(R.id.sign_describe);
        addNumberText = (TextView) decorView.findViewById(R.id.sign_add_number);
        noMakeText = (TextView) decorView.findViewById(R.id.sign_no_make);
        noMakeText.setOnClickListener(this);
        knowText = (TextView) decorView.findViewById(R.id.sign_know);
        knowLeftText = (TextView) decorView.findViewById(R.id.sign_know_left);
        knowRightText = (TextView) decorView.findViewById(R.id.sign_know_right);
        decorView.findViewById(R.id.sign_know_root).setOnClickListener(this);

        initAdver();
        showSignInfo();
        loadAdConfig();
    }


    /**
     * Uses newReq false so the task id and the fixed 280 by 240 size are set on the config before
     * newResLoad sends the request. With no usable config, the base class calls hideAdContent
     * instead, which hides likeView.
     */
    private void loadAdConfig() {
        parseAdConfig(signInfo.getAd_config_list(), false);
        if (null != adConfig) {
            spaceId = adConfig.getSpaceId();
            adId = adConfig.getAdId();
            adConfig.setTaskId(1);
            adConfig.setAdViewWidth(280);
            adConfig.setAdViewHeight(240);
            newResLoad();
        }
    }

    private void showSignInfo() {

        //设置签到的标题和副标题
        if (!TextUtils.isEmpty(signInfo.getSignTitle())) {
            dayText.setText(signInfo.getSignTitle());
        }
        if (!TextUtils.isEmpty(signInfo.getSignDescribe())) {
            describeText.setMovementMethod(ScrollingMovementMethod.getInstance());
            describeText.setText(Html.fromHtml(signInfo.getSignDescribe()));
        }
        // Example: an amount of 20 shows "+20", and "20" is also passed to onTaskCompleted with
        // task id 1.
        addNumberText.setText("+".concat(String.valueOf(signInfo.getAmount())));
        ARouterUtils.newAdverService().onTaskCompleted(1, String.valueOf(signInfo.getAmount()));

        //统计签到事件
        StatisticsTracker.trackEvent("finish_sign_in_task", String.valueOf(signInfo.getChecked_in_days()), -1d, null, null);

        CheckBean.CanJoinTaskInfoBean taskInfoBean = signInfo.getCan_join_task_info();
        if (hasJoinTask()) {
            if (!TextUtils.isEmpty(taskInfoBean.getTitle())) {
                knowLeftText.setText(taskInfoBean.getTitle().concat("再赚"));
            } else {
                knowLeftText.setVisibility(View.GONE);
            }
            if (taskInfoBean.getSingle_reward_amount() > 0) {
                knowText.setText(String.valueOf(taskInfoBean.getSingle_reward_amount()));
            } else {
                knowText.setVisibility(View.GONE);
            }
            // Example: title "X" and a reward of 50 give "再赚X50" followed by the currency string.
            // This text is only sent with the "no_continue" click event.
            rewardDesc = "再赚" + taskInfoBean.getTitle() + taskInfoBean.getSingle_reward_amount() + getString(R.string.sdh_koi_currency);
            singleReward = taskInfoBean.getSingle_reward_amount();
        } else {
            knowLeftText.setText("我知道了");
            knowText.setVisibility(View.GONE);
            knowRightText.setVisibility(View.GONE);
            noMakeText.setVisibility(View.GONE);
        }
    }

    /**
     * The follow-up task counts as present only when it exists and has a non-empty action string,
     * since that action is what gets dispatched.
     */
    private boolean hasJoinTask() {
        CheckBean.CanJoinTaskInfoBean taskInfoBean = signInfo.getCan_join_task_info();
        return taskInfoBean != null && !TextUtils.isEmpty(taskInfoBean.getAction());
    }

    @Override
    protected void hideAdContent() {
        super.hideAdContent();
        likeView.setVisibility(View.GONE);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.sign_know_root) {
            if (hasJoinTask()) {
                TaskDispatcher dispatcher = new TaskDispatcher();
                // The task's action is wrapped with the page name "finish_sign_in_pop" and the
                // advertId before dispatch, and the dialog closes afterwards.
                dispatcher.dispatchTask(activity, AdverUtils.attachAdParams("finish_sign_in_pop", advertId, signInfo.getCan_join_task_info().getAction()));
                dismiss();
            } else {
                dismiss();
            }

        } else if (i == R.id.sign_no_make) {
            // singleReward is still 0 when no follow-up task was shown.
            StatisticsTracker.trackClickEvent("finish_sign_in_pop", "no_continue", -1d, TextUtils.isEmpty(rewardDesc) ? "0" : rewardDesc, String.valueOf(singleReward));
            dismiss();

        }
        // Runs for every click, including clicks on views with neither handled id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_sign);
        // Parsing happens after setContentView, and the signInfo null check comes before initViews
        // because every view-filling step dereferences signInfo.
        setAllCancel(false);
        if (!TextUtils.isEmpty(adJson)) {
            signInfo = GsonUtil.fromJson(adJson, CheckBean.class);
        }
        if (signInfo == null) {
            dismiss();
            return;
        }
        initViews();
        advertId = signInfo.getAdvertId();
        sdhUpperLevelPage = signInfo.getSdhUpperLevelPage();
    }
}
