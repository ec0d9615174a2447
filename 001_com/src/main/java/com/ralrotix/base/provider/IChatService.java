package com.ralrotix.base.provider;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 聊天服务
 */
public interface IChatService extends IProvider {

    /**
     * 打开聊天页面
     */
    void openChat(Activity context);
}
