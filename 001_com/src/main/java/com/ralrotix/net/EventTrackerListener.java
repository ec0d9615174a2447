package com.ralrotix.net;

/**
 * 计数器上传结果回调
 */
public interface EventTrackerListener {
    void onSuccess();

    void onFailure();
}
