package com.ralrotix.account.data;

import com.ralrotix.account.AccountManager;
import com.ralrotix.base.bean.UserInfo;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.data.local.LocalDataSource;

/**
 * 账号模块的本地数据：已登录用户的信息（AccountManager 保存在账号私有配置里）
 */
public class LoginLocalDataSource implements LocalDataSource {

    @Override
    public void beginTask(Task task, LoadDataCallback callback) {
        if (task.getLoadingType() == null) {
            callback.onLoadingFailed("请设置task请求类型");
            return;
        }
        UserInfo userInfo = AccountManager.getInstance().getUserInfo();
        if (userInfo == null) {
            callback.onLoadingFailed("未登录");
        } else {
            callback.onLoadingSuccess(userInfo);
        }
    }

    @Override
    public void saveData(Task task) {
        if (task.getObject() instanceof UserInfo) {
            AccountManager.getInstance().setUserInfo((UserInfo) task.getObject());
        }
    }
}
