package com.ralrotix.mall.bean;

/**
 * shop_core/product/purchase 的返回（未读取字段）
 */
public class PurchaseBean {
}
