// Stand-in for Alibaba Ariver's IpcMessage (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.kernel.ipc;

import android.os.Message;

public class IpcMessage {
    public Message bizMsg;
}
