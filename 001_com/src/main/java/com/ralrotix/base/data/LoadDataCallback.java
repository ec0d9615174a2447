package com.ralrotix.base.data;

/**
 * 数据加载结果回调
 */
public interface LoadDataCallback<T> {

    void onLoadingSuccess(T data);

    void onLoadingFailed(String msg);
}
