/*
 * Receives wake-up callbacks from JPush and logs the wake code after the base handling.
 */
package com.ralrotix.push;

import cn.jpush.android.service.WakedResultReceiver;

import app.log.util.Logger;

/**
 * 拉活接收服务
 */

public class SdhWakedResultReceiver extends WakedResultReceiver {

    @Override
    public void onWake(int code) {
        super.onWake(code);
        Logger.debug("SdhWakedResultReceiver","接收的类型"+code);
    }
}
