// Stand-in for Alibaba Ariver's IpcMessageHandler (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.kernel.ipc;

public interface IpcMessageHandler {
    void handleMessage(IpcMessage ipcMessage);
}
