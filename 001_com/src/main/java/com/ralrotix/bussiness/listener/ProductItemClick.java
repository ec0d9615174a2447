package com.ralrotix.bussiness.listener;

import com.ralrotix.bussiness.bean.ProductItem;

/**
 * 商品列表项点击回调
 */
public interface ProductItemClick {
    void onProductItemClick(ProductItem item);
}
