package com.ralrotix.mall.detail;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;

/**
 * 商品详情页的点击（详情页布局与头部/评价条目的绑定调用）
 */
public interface OnClickListener {
    /**
     * 底部购买按钮；flag 为详情页当前的购买状态
     */
    void goToBuyClick(boolean flag);

    /**
     * 头部中间的按钮：type 为 middleMember（1 会员返利 / 2 已是会员）或 middleQuan（1 领券 / 2 到淘宝付款）
     */
    void goToMiddleBuyClick(int type);

    /**
     * 打开计算器；item 为标题条目（HeadProductTitleItem 及其子类）
     */
    void onOpenCalcu(MultiTypeAsyncAdapter.IItem item);

    /**
     * 领券；url 为券链接
     */
    void onCouponClick(String url);

    void onSimilarItemClick(MultiTypeAsyncAdapter.IItem item);

    void onOpenBackLi();

    void onApplyCard();

    void onLookActivity();

    void onCartIconClick(boolean collected);

    void seeMoreCommendClick();
}
