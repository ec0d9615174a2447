/*
 * Deprecated similar-product row that differs from ProductItem only in the layout resource it
 * reports.
 */
package com.ralrotix.bussiness.bean;

import com.ralrotix.bussiness.R;
import com.ralrotix.bussiness.BR;

/**
 * 相似推荐商品item
 */
@Deprecated
public class SimilarProductItem extends ProductItem {
    public SimilarProductItem() {
    }

    @Override
    public int getType() {
        return R.layout.similar_mall_item_layout;
    }

    @Override
    public int getVariableId() {
        return BR.productItem;
    }
}
