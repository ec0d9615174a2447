/*
 * Holds the data for a header row as public fields the caller fills: an image list, an optional
 * video, title, shop, service, price and coupon fields, a click listener and a BannerLayout
 * bound-scroll listener. It holds no logic and reports its layout resource as its type and BR.item
 * as its binding variable id.
 */
package com.ralrotix.mall.detail.bean.recycle;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.mall.R;
import com.ralrotix.mall.BR;
import com.ralrotix.mall.bean.VideoBean;
import com.ralrotix.mall.detail.OnClickListener;
import com.ralrotix.mall.widget.BannerLayout;

import java.util.List;

public class HeadViewPagerItem implements MultiTypeAsyncAdapter.IItem {

    public List<String> imgUrl;

    public VideoBean videoBean;

    public String title;

    public  String shopImgUrl;

    public String shopName;

    public  String sales;

    public  String source;//为了点亮哪个按钮

    public String expressServer;

    public String buyerServer;

    public String babyDes;

    public String beforePrice;

    public String finalPrice;

    public boolean hasCoupon;

    public boolean postage;//包邮

    public String couponStart;
    public String couponEnd;
    public String couponTimeShow;
    public String couponInfo;
    public String couponUrl;
    public  String couponValue;//优惠券价格

    public String commendCount;

    public OnClickListener onClickListener;//点击事件

    public BannerLayout.OnBoundScrollListener onBoundScrollListener;

    @Override
    public int getType() {
        return R.layout.head_viewpager_item_layout;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

}
