/*
 * Adds status, a start and end time, the current time, stock, a daily limit and a buy type to the
 * product-title item, and points at its own layout. setYueSheng and every other field are
 * inherited unchanged.
 */
package com.ralrotix.mall.detail.bean.recycle;

import com.ralrotix.mall.R;
import com.ralrotix.mall.BR;

public class OneBuyTitleItem extends HeadProductTitleItem {

    public int status;//1:即将开抢 2:进行中 3:已经结束

    public long oneBuyStartTime;//1元购开始时间

    public long oneBuyEndTime;//1元购结束时间

    public long currentTime;//现在的时间

    public int inventory;//剩余库存

    public int daySale;//每天限购

    public int buyType;//1：限量开抢；2：限时开抢

    @Override
    public int getType() {
        return R.layout.head_onebuy_title_item_layout;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }
}
