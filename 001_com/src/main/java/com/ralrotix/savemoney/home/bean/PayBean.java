package com.ralrotix.savemoney.home.bean;

/**
 * 盲盒下单结果（shop_box/box/order/submit 的 data；调用方不读取其中字段）
 */
public class PayBean {
}
