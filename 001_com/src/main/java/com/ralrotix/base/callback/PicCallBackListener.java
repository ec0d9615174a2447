package com.ralrotix.base.callback;

import android.net.Uri;

/**
 * 选图/拍照结果回调
 */
public interface PicCallBackListener {

    /**
     * @param filePath 图片文件路径，失败为 null
     */
    void onReceivedChangedImg(String filePath);

    void onReceivedChangedUri(Uri uri);
}
