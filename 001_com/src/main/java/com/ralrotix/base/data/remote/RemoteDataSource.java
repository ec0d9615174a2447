package com.ralrotix.base.data.remote;

import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;

/**
 * 网络数据源：按 task.getLoadingType() 发出请求
 */
public interface RemoteDataSource {

    void beginTask(Task task, LoadDataCallback callback);
}
