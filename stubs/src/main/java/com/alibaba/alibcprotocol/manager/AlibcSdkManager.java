// Stand-in for Alibaba Baichuan's AlibcSdkManager (not served).
// None of the optional Baichuan components (login, ad, applink SDKs) is installed here.
package com.alibaba.alibcprotocol.manager;

public class AlibcSdkManager {
    private static final AlibcSdkManager INSTANCE = new AlibcSdkManager();

    public static AlibcSdkManager getInstance() {
        return INSTANCE;
    }

    public boolean verifySdkExist(String sdkName) {
        return false;
    }
}
