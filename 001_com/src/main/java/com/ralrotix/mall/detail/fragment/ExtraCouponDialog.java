/*
 * Shows a coupon popup in one of two layouts: a closed front face with an open button, or an
 * opened face with the reward amount and either a live countdown or a fixed countdown text. The
 * coupon data arrives as JSON through restoreState, and updateView then picks the layout from
 * isOpened and logs a show event under the matching page name. Clicks can switch the face to
 * opened, close the dialog or buy, and close and buy also notify the caller's close listener. When
 * the countdown ends, its finish callback is passed on to the listener set with
 * setOnFinishListener.
 */
package com.ralrotix.mall.detail.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.base.base.BaseDialog;
import com.ralrotix.base.statistics.StatisticsTracker;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.CountDownTimeHelper;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.mall.R;
import com.ralrotix.mall.bean.CouponShowBean;
import com.ralrotix.mall.widget.CountDownMillsView;

public class ExtraCouponDialog extends BaseDialog implements View.OnClickListener, CountDownTimeHelper.OnFinishListener {
    /**
     * Selects the face that updateView draws. Only the front-open click sets it, and it sets it to
     * true.
     */
    private boolean isOpened = true;
    private android.view.View.OnClickListener closeListener;
    private CountDownTimeHelper.OnFinishListener finishListener;
    private TextView priceText, smPriceText, downTipText;
    private CountDownMillsView countDownView;
    /**
     * Parsed from the "ExtraData" JSON in restoreState. updateView reads it without a null check,
     * so it must be set before updateView runs.
     */
    private CouponShowBean couponBean;
    private View frontLayout,afterLayout, afterBackground;
    private ImageView frontBackground;
    /**
     * Page name for the tracking calls. It is set only in updateView, so a click handled before
     * any updateView call tracks under null.
     */
    private String statisticsPage;

    public ExtraCouponDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_extra_coupon);
        findViewById(R.id.extra_coupon_front_open).setOnClickListener(this);
        findViewById(R.id.extra_coupon_after_buy).setOnClickListener(this);
        findViewById(R.id.extra_coupon_close).setOnClickListener(this);
        priceText =findViewById(R.id.extra_coupon_after_price);
        smPriceText =findViewById(R.id.extra_coupon_after_sm_price);
        countDownView =findViewById(R.id.extra_coupon_after_downview);
        frontLayout =findViewById(R.id.extra_coupon_front_ly);
        afterLayout=findViewById(R.id.extra_coupon_after_ly);
        afterBackground=findViewById(R.id.extra_coupon_after_bg);
        frontBackground=findViewById(R.id.extra_coupon_front_bg);
        downTipText=findViewById(R.id.extra_coupon_down_tip);
        // The popup is not cancelled by back or outside touch through BaseDialog, so it can only
        // be left through the click handlers below.
        setAllCancel(false);
        AppUtils.saveFirstExtraCoupon();
    }

    @Override
    public void restoreState(Bundle bundle) {
        if (bundle != null) {
            String dataJson = bundle.getString("ExtraData");
            if (!TextUtils.isEmpty(dataJson)) {
                couponBean = GsonUtil.fromJson(dataJson, CouponShowBean.class);
            }
            if (couponBean != null) {
                updateView();
            }
        }
    }

    private void updateView() {
        if (isOpened) {
            statisticsPage="goods_detail_50_pop_opened";
            frontBackground.setVisibility(View.GONE);
            afterBackground.setBackgroundResource(R.drawable.bg_extra_coupon_after_bg);
            afterLayout.setVisibility(View.VISIBLE);
            frontLayout.setVisibility(View.GONE);
            String rewardAmount = couponBean.getReward_amount();
            if (!TextUtils.isEmpty(rewardAmount)) {
                priceText.setText(rewardAmount);
                smPriceText.setText(rewardAmount);
            }
            String countDownFormat = couponBean.getCountdown_format();
            if(TextUtils.isEmpty(countDownFormat)){
                // The numeric countdown is used only when there is no preformatted text. A value
                // of 0 or less leaves countDownView's visibility and start time unchanged.
                long countDown = couponBean.getCountdown();
                if (countDown > 0) {
                    countDownView.setVisibility(View.VISIBLE);
                    countDownView.setStartTime(countDown);
                    // The dialog listens for the countdown's end, and onCallBack passes the result
                    // on to finishListener.
                    countDownView.setListener(this);
                }
            }else {
                // A fixed countdown string replaces the live timer. The row gets 17/5 dimen
                // padding and white text so the string stands alone.
                countDownView.setVisibility(View.GONE);
                int dp_17=(int)activity.getResources().getDimension(R.dimen.dimen_17);
                int dp_5=(int)activity.getResources().getDimension(R.dimen.dimen_5);
                findViewById(R.id.extra_coupon_after_down).setPadding(dp_17,dp_5,dp_17,dp_5);
                downTipText.setTextColor(activity.getResources().getColor(R.color.sdh_white));
                downTipText.setText(countDownFormat);
            }

        }else {
            statisticsPage="goods_detail_50_pop_stay_open";
            frontBackground.setVisibility(View.VISIBLE);
            afterBackground.setBackgroundColor(Color.TRANSPARENT);
            frontLayout.setVisibility(View.VISIBLE);
            afterLayout.setVisibility(View.GONE);
        }
        StatisticsTracker.trackShow(statisticsPage, "", -1, "", "");
    }

    public void destroyCountDown(){
        if(countDownView!=null){
            countDownView.onDestroy();
        }
    }

    public void setOnCloseListener(View.OnClickListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Hiding the view after dismissal keeps it from showing the old countdown if this dialog
        // instance is shown again.
        if (countDownView != null && countDownView.isShown()) countDownView.setVisibility(View.GONE);
    }

    public void setOnFinishListener(CountDownTimeHelper.OnFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    @Override
    public void finish() {
        dismiss();
    }

    @Override
    public void onCallBack(String resultMsg) {
        if (finishListener != null) {
            finishListener.onCallBack(resultMsg);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int viewId = v.getId();
        // The opened face is drawn first, so the "to_open" click is logged under the opened page
        // name that updateView has just set.
        if (viewId == R.id.extra_coupon_front_open) {
            isOpened = true;
            updateView();
            StatisticsTracker.trackClick(statisticsPage, "to_open", -1, null, null);
        } else if (viewId == R.id.extra_coupon_close) {
            if (closeListener != null) closeListener.onClick(v);
            // The first-coupon flag is saved again only when the user closes from the unopened
            // face.
            if (!isOpened) {
                AppUtils.saveFirstExtraCoupon();
            }
            StatisticsTracker.trackClick(statisticsPage, "to_close", -1, null, null);
            dismiss();
        } else {
            // Any other registered view, the buy button, notifies the caller and closes without a
            // tracking call of its own.
            if (closeListener != null) closeListener.onClick(v);
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
