/*
 * Vertical product row: the parent's data in a vertical layout, bound under BR.product, plus a
 * rebate caption computed from the zero-purchase flag and rebate_type. Its subclasses inherit that
 * caption logic and change only the layout, and some also change the binding id.
 */
package com.ralrotix.bussiness.bean;

import android.content.res.Resources;

import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.bussiness.R;
import com.ralrotix.bussiness.BR;
import com.ralrotix.bussiness.ProductJumpUtils;

/**
 * 垂直列表商品项
 */
public class VerticalProductItem extends ProductItem {

    private String backLiDes;

    public VerticalProductItem() {
    }


    @Override
    public int getType() {
        return R.layout.vertical_mall_item_layout;
    }

    @Override
    public int getVariableId() {
        // Differs from ProductItem's BR.productItem, so layouts for this class and any subclass
        // that keeps it must declare a variable named product.
        return BR.product;
    }


    public String getBackLiDes() {
        Resources resources = ContextUtil.get().getContext().getResources();
        // Recomputed on every call from is_zero_purchase and rebate_type, tested in that order: a
        // flag of 1 wins, then isRebateCodeZeroOrTwo, then rebate_type 3, then the default text.
        // The field only keeps the latest result.
        if (is_zero_purchase == 1) {
            backLiDes = resources.getString(R.string.back_zero_first_packet);
        } else if (ProductJumpUtils.isRebateCodeZeroOrTwo(rebate_type)) {
            backLiDes = resources.getString(R.string.back_red_packet_cash);
        } else if (rebate_type == 3) {
            backLiDes = resources.getString(R.string.back_red_vip_packet);
        } else {
            backLiDes = resources.getString(R.string.back_red_packet);
        }
        return backLiDes;
    }

    public void setBackLiDes(String backLiDes) {
        this.backLiDes = backLiDes;
    }
}
