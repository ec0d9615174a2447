// Stand-in for Alibaba Baichuan's AppLinkOpenCallback (not served).
package com.alibaba.alibcprotocol.callback;

public interface AppLinkOpenCallback {
    void getLinkUrl(boolean success, String targetClient, String linkUrl, int code);

    void supportFail(String code, String msg);
}
