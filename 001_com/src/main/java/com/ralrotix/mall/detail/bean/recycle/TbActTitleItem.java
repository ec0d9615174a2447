/*
 * Reuses the product-title fields with its own layout. It overrides setYueSheng to do nothing, so
 * yueSheng and isCircleBg keep whatever the caller set.
 */
package com.ralrotix.mall.detail.bean.recycle;

import com.ralrotix.mall.R;
import com.ralrotix.mall.BR;

public class TbActTitleItem extends HeadProductTitleItem {

    /**
     * Static, so one value is shared by every instance.
     */
    public static boolean isLoadDown;

    @Override
    public int getType() {
        return R.layout.head_tbact_title_item_layout;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    @Override
    public void setYueSheng(){

    }
}
