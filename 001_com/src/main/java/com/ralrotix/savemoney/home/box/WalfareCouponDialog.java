/*
 * Shows the caller's coupons in a banner with a circle indicator, inside a dialog that closes when
 * the coupon title is tapped. setCoupons must be called before the dialog is created, because the
 * banner is set up only once, in onCreate.
 */
package com.ralrotix.savemoney.home.box;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralrotix.base.base.BaseDialog;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.databinding.DialogWalfareCouonBinding;
import com.ralrotix.savemoney.home.adapter.BoxCouponBannerAdapter;
import com.ralrotix.savemoney.home.bean.BoxOrderBean;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

public class WalfareCouponDialog extends BaseDialog {
    DialogWalfareCouonBinding binding;
    List<BoxOrderBean.CouponBean> coupons;
    public WalfareCouponDialog(@NonNull Context context) {
        super(context);
    }

    private void initBanner() {
        // With a null coupon list the banner gets no adapter and is never started, so the dialog
        // shows only its layout.
        if (coupons != null) {
            binding.banner.setAdapter(new BoxCouponBannerAdapter(coupons), false)
                    .setIndicator(new CircleIndicator(binding.banner.getContext()));
            binding.banner.setIndicatorGravity(1);
            // All three callbacks of this listener are empty, so page changes trigger nothing
            // here.
            binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            binding.banner.isAutoLoop(false);
            binding.banner.start();
        }
    }

    public  void setCoupons(List<BoxOrderBean.CouponBean> coupons){
        this.coupons = coupons;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_walfare_couon, null, false);
        View v = binding.getRoot();
        setContentView(v);
        setAllCancel(false);
        // Tapping the coupon title dismisses the dialog without notifying any other object.
        binding.couponTitle.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
         initBanner();
    }
}
