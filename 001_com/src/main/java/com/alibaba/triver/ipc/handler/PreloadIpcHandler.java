/*
 * Dispatches IPC messages by their what code. Code 201 notifies TriverIpcController and then kills
 * the current process. Code 204 unpacks the app model, token string, start token and start params,
 * and hands them to the OnPreloadPoint extension. Every other code is ignored. A message without
 * data is read through a shared empty Bundle, so lookups return defaults instead of failing.
 */
package com.alibaba.triver.ipc.handler;

import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;

import com.alibaba.ariver.kernel.api.extension.ExtensionPoint;
import com.alibaba.ariver.kernel.common.utils.ProcessUtils;
import com.alibaba.ariver.kernel.ipc.IpcMessage;
import com.alibaba.ariver.kernel.ipc.IpcMessageHandler;
import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.triver.ipc.TriverIpcController;
import com.alibaba.triver.point.OnPreloadPoint;

/**
 * Handles process restart and preload messages.
 */

public class PreloadIpcHandler implements IpcMessageHandler {

    /**
     * Fallback for messages that carry no data; it is only read, never written.
     */
    private final Bundle emptyBundle = new Bundle();


    @Override
    public void handleMessage(IpcMessage ipcMessage) {
        Message msg = ipcMessage.bizMsg;
        Bundle data = msg.getData();
        if (data == null) {
            data = emptyBundle;
        }

        switch (msg.what) {
            // restart the current process
            case 201: {
                // The controller callback must run before killProcess, because nothing after the
                // kill runs in this process.
                TriverIpcController.onRestartProcess();
                int cuPid = ProcessUtils.getPid();
                android.os.Process.killProcess(cuPid);
                break;
            }
            // preload with the given app info
            case 204: {
                Parcelable appInfoModel = data.getParcelable("appInfo");
                String rpcToken = data.getString("url");
                // getLong returns 0 when "startToken" is absent, so the preload then runs with
                // token 0.
                long subProcessId = data.getLong("startToken");
                Bundle startParams = data.getBundle("startParams");
                // instanceof also rejects null, so a missing or differently typed "appInfo" entry
                // skips the preload silently.
                if (appInfoModel instanceof AppModel) {
                    OnPreloadPoint point = ExtensionPoint.as(OnPreloadPoint.class).create();
                    point.appInfoPointPreload(rpcToken, subProcessId, (AppModel)appInfoModel, startParams);
                }
                break;
            }
            default: {
                break;
            }
        }
    }
}
