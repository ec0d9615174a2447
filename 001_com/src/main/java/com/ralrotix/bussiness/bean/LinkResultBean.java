package com.ralrotix.bussiness.bean;

/**
 * 获取第三方链接（loadLink）的返回数据
 */
public class LinkResultBean {
}
