// Stand-in for Alibaba Baichuan's CpsCommitCallback (not served).
package com.alibaba.alibcprotocol.callback;

import mtopsdk.mtop.domain.MtopResponse;

public interface CpsCommitCallback {
    void onSuccess(MtopResponse response);

    void onFail(String code, String msg);
}
