/*
 * Holds the data for a product-title row as public fields the caller fills: prices, coupon and
 * red-packet values, shop details, pre-sale info, images and a click listener. setYueSheng derives
 * yueSheng from couponValue, redPacketValue and rebateType, and may set isCircleBg. It only reads
 * these fields, so they must be filled before it is called. OneBuyTitleItem and TbActTitleItem
 * extend this class with their own layouts.
 */
package com.ralrotix.mall.detail.bean.recycle;

import android.text.TextUtils;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.bean.PreSaleInfoBean;
import com.ralrotix.mall.R;
import com.ralrotix.mall.BR;
import com.ralrotix.mall.bean.VideoBean;
import com.ralrotix.mall.detail.OnClickListener;

import java.text.DecimalFormat;
import java.util.List;

public class HeadProductTitleItem implements MultiTypeAsyncAdapter.IItem {

    public VideoBean videoBean;

    public String title;//标题

    public String shopLogo;//商家头像

    public String shopDesc;//描述

    public boolean isSelfSale;//自营

    public String sales;//销量

    public String source;//不同来源  need

    public String beforePrice;//划线价格 need

    public String finalPrice;//展示价格/到手价格  need

    public boolean hasCoupon;//是否有优惠券

    public String koiFishDesc;//是否有 鲤鱼值

    public boolean postage;//包邮
    /**
     * pageState
     * 1 查券只有乐享查出来的，不符合券使用规则，不展示优惠券
     * 2 查券有淘宝放单的券，支持toH5的，不符合券使用规则，直接到H5
     * 3 查券有淘宝放单券，支持分享的，不符合券使用规则，走分享逻辑
     * 4 查券有淘宝放单券，支持分享的，符合券使用规则，走淘宝流程
     */
    public int pageState;

    public String couponStart;
    public String couponEnd;
    public String couponTimeShow;
    public String couponUrl;
    public String couponValue;//优惠券价格


    //最大金额
    public String yueSheng = "";

    public PreSaleInfoBean preSaleInfoBean;//预售


    public int rebateType;//返利类型
    public String redPacketValue;//红包

    public boolean isVipBuy = false;//是否是单独购买 非新人购/非满减购
    public int isNewMemberStyle = 2;//价格模式 1、新人购 2、会员价/单独购买 3、满减购 4、新人购（未领券）
    public int middleMember = 1;//1 会员返利 / 2 已是会员
    public int middleQuan = 2;//1 领券 / 2 到淘宝付款

    public boolean isMember;//是不是会员
    public boolean showRedPacket;//是否展示

    public String getYueSheng() {
        return yueSheng;
    }

    //    需要转化
    public void setYueSheng() {
        // This method only ever sets isCircleBg to true and never clears it, so a later call with
        // other values leaves it true.
        if (pageState==0&&!hasCoupon){
            isCircleBg=true;
        }

        // pageState 2 returns early, so yueSheng keeps its previous value, which is an empty
        // string by default.
        if (pageState==2){
            return;
        }

        // TextUtils.isEmpty treats null and "" alike, so yueSheng becomes empty when neither value
        // is present.
        if (TextUtils.isEmpty(couponValue)&&TextUtils.isEmpty(redPacketValue)){
            yueSheng="";
        }else{
            //单领券
            if (!TextUtils.isEmpty(couponValue)){
                yueSheng=couponValue;
            }

            //单红包 当做券处理
            if (!TextUtils.isEmpty(redPacketValue)) {
                yueSheng=redPacketValue;
            }

            //券+红包
            if (!TextUtils.isEmpty(couponValue)&&!TextUtils.isEmpty(redPacketValue)) {
                double quanAmount = 0;
                double redPacketAmount=0;
                try {
                    quanAmount=Double.parseDouble(couponValue);
                    redPacketAmount=Double.parseDouble(redPacketValue);
                    double addQuan=0;
                    //是否加入红包
                    if (rebateType==3||rebateType==2){
                        addQuan=quanAmount+redPacketAmount;
                    }else{
                        addQuan=quanAmount;
                    }

                     yueSheng = new DecimalFormat("#.##").format(addQuan);
                }catch (Exception e){
                    e.printStackTrace();
                    yueSheng="";
                }
            }
        }
    }

    public List<String> imgUrl;

    public OnClickListener onClickListener;//点击事件

    public boolean isCircleBg;//是否是显示圆形背景

    @Override
    public int getType() {
        return R.layout.head_product_title_item_layout;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }
}
