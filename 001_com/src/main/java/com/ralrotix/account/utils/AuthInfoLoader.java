package com.ralrotix.account.utils;

import com.ralrotix.account.IConst;
import com.ralrotix.account.data.LoginRemoteDataSource;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.utils.ThreadUtils;

/**
 * 查询淘宝二次授权的结果，结果在主线程回调
 */
public class AuthInfoLoader {

    public void load(final LoadDataCallback callback) {
        Task task = new Task();
        task.setLoadingType(IConst.NET_TYPE.SECOND_AUTH_RESULT);
        new LoginRemoteDataSource().beginTask(task, new LoadDataCallback() {
            @Override
            public void onLoadingSuccess(final Object result) {
                if (callback == null) {
                    return;
                }
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onLoadingSuccess(result);
                    }
                });
            }

            @Override
            public void onLoadingFailed(final String message) {
                if (callback == null) {
                    return;
                }
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onLoadingFailed(message);
                    }
                });
            }
        });
    }
}
