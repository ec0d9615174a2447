package com.ralrotix.account.utils;

import android.app.Application;

/**
 * 账号模块初始化入口（MyApplicationLike 中调用）
 */
public class AccountSdk {

    private Application application;

    private static final class SingletonHolder {
        private static final AccountSdk instance = new AccountSdk();
    }

    public static AccountSdk getInstance() {
        return SingletonHolder.instance;
    }

    public void init(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
