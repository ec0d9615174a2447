package com.ralrotix.base.data;

import android.content.Context;

import com.google.gson.Gson;
import com.ralrotix.base.data.local.LocalDataSource;
import com.ralrotix.base.data.remote.RemoteDataSource;

/**
 * 数据仓库：按加载方式把 Task 交给本地或网络数据源
 */
public class TasksRepository {

    /** 读本地（数据库、缓存） */
    public static final int LOAD_LOCAL = 0;
    /** 请求网络 */
    public static final int LOAD_REMOTE = 1;
    /** 请求网络，成功后把结果存入本地缓存 */
    public static final int LOAD_REMOTE_AND_SAVE = 4;

    private final Context mContext;
    private final RemoteDataSource mRemoteDataSource;
    private final LocalDataSource mLocalDataSource;

    public TasksRepository(Context context, RemoteDataSource remoteDataSource, LocalDataSource localDataSource) {
        mContext = context;
        mRemoteDataSource = remoteDataSource;
        mLocalDataSource = localDataSource;
    }

    public LocalDataSource getmLocalDataSource() {
        return mLocalDataSource;
    }

    /**
     * 默认请求网络
     */
    public void loadingData(Task task, LoadDataCallback callback) {
        loadingData(task, callback, LOAD_REMOTE);
    }

    public void loadingData(final Task task, final LoadDataCallback callback, int loadType) {
        switch (loadType) {
            case LOAD_LOCAL:
                mLocalDataSource.beginTask(task, callback);
                break;
            case LOAD_REMOTE_AND_SAVE:
                mRemoteDataSource.beginTask(task, new LoadDataCallback() {
                    @Override
                    public void onLoadingSuccess(Object data) {
                        if (data != null) {
                            Task saveTask = new Task();
                            saveTask.setLoadingType(task.getLoadingType());
                            saveTask.setObject(data instanceof String ? data : new Gson().toJson(data));
                            mLocalDataSource.saveData(saveTask);
                        }
                        if (callback != null) {
                            callback.onLoadingSuccess(data);
                        }
                    }

                    @Override
                    public void onLoadingFailed(String msg) {
                        if (callback != null) {
                            callback.onLoadingFailed(msg);
                        }
                    }
                });
                break;
            case LOAD_REMOTE:
            default:
                mRemoteDataSource.beginTask(task, callback);
                break;
        }
    }
}
