package com.ralrotix.web.webinterface;

/**
 * 网页请求扫码（WebJsBridge.getScancode）
 */
public interface OnStartScanQrListener {
    void onStartScanQr();
}
