package com.ralrotix.base.data.local;

import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;

/**
 * 本地数据源（数据库、SharedPreferences 缓存）
 */
public interface LocalDataSource {

    void beginTask(Task task, LoadDataCallback callback);

    /**
     * 保存 task.getObject() 到 task.getLoadingType() 对应的缓存
     */
    void saveData(Task task);
}
