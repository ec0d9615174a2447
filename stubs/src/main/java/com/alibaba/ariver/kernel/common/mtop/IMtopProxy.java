// Stand-in for Alibaba Ariver's IMtopProxy (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.kernel.common.mtop;

public interface IMtopProxy {
    void requestInnerAsync(SendMtopParams params, Callback callback);

    interface Callback {
        void onResult(SendMtopResponse response);
    }
}
