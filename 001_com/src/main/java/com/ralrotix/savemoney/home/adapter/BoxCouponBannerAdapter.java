/*
 * Binds coupon banner pages. Each page shows a coupon's amount, title and expiry date as plain
 * text, with no images, and each holder finds its three text views once when the layout is
 * inflated.
 */
package com.ralrotix.savemoney.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotix.base.utils.AmountUtils;
import com.ralrotix.base.utils.DateUtils;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.bean.BoxOrderBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BoxCouponBannerAdapter extends BannerAdapter<BoxOrderBean.CouponBean,BoxCouponBannerAdapter.BoxBannerImageHolder> {

    private List<BoxOrderBean.CouponBean> coupons;

    public BoxCouponBannerAdapter(List<BoxOrderBean.CouponBean> coupons) {
        super(coupons);
        this.coupons = coupons;
    }

    @Override
    public BoxBannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.box_coupon_banner_item, parent, false);

        return new BoxBannerImageHolder(view);
    }

    @Override
    public void onBindView(BoxBannerImageHolder holder, BoxOrderBean.CouponBean data, int position, int size) {

        // The raw amount goes through AmountUtils.changeF2Y before it is displayed.
        holder.valueView.setText(AmountUtils.changeF2Y(data.getAmount()));

        // The expiry time is formatted by DateUtils.getDateFormatStrOne, with 2 as its first
        // argument, and the 过期 suffix is then added after the date.
        String dateStr = String.format("%s过期", DateUtils.getDateFormatStrOne(2,data.getExpireTime()));
        holder.dateView.setText(dateStr);
        holder.titleView.setText(data.getTitle());

    }

    /**
     * Keeps the three text views, so later binds only set text.
     */
    public static class BoxBannerImageHolder extends RecyclerView.ViewHolder {
        public TextView valueView;
        public TextView titleView;
        public TextView dateView;

        public BoxBannerImageHolder(@NonNull View view) {
            super(view);
            valueView = view.findViewById(R.id.coupon_value);
            titleView = view.findViewById(R.id.coupon_title);
            dateView = view.findViewById(R.id.coupon_date);

        }
    }
}
