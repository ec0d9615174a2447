/*
 * Shows a coupon dialog whose texts come from a JSON string set before creation. Only its two
 * close controls dismiss it, and each also reports the click to the Sensors analytics SDK.
 */
package com.ralrotix.savemoney.home.box;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralrotix.base.base.BaseDialog;
import com.ralrotix.base.utils.AmountUtils;
import com.ralrotix.base.utils.DateUtils;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.databinding.DialogRewardBinding;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardDialog extends BaseDialog {

    /**
     * Must be set before onCreate, since showCouponInfo reads it only there. While it is null, the
     * layout's default texts stay.
     */
    String couponJson;
    DialogRewardBinding binding;

    public RewardDialog(Context context) {
        super(context);
    }

    /**
     * The amount is run through AmountUtils.changeF2Y for both the tips and button texts.
     * expireTime is formatted by DateUtils with argument 2. Missing keys yield empty strings
     * through optString, not exceptions.
     */
    private void showCouponInfo() {
        if(couponJson != null) {
            try {
                JSONObject json = new JSONObject(couponJson);
                String amount = json.optString("amount");
                binding.tipsText.setText(String.format("通用%s元抵扣券", AmountUtils.changeF2Y(amount)));
                binding.amountText.setText(String.format("%s过期",
                        DateUtils.getDateFormatStrOne(2,
                                json.optString("expireTime"))));
                binding.confirmButton.setText(String.format("任意下单可直接抵扣%s元", AmountUtils.changeF2Y(amount)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void setCouponJson(String couponJson) {
        this.couponJson = couponJson;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil
                .inflate(LayoutInflater.from(getContext()), R.layout.dialog_reward,
                        null, false);
        setContentView(binding.getRoot());
        setAllCancel(false);
        // Both controls dismiss first and then report the click to the analytics SDK.
        binding.actionImage.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.actionButton.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        showCouponInfo();
    }
}
