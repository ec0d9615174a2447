// Stand-in for Alibaba Baichuan's NetworkRequestListener (not served).
package com.alibaba.baichuan.trade.common.mtop;

public interface NetworkRequestListener {
    void onSuccess(int code, NetworkResponse response);

    void onError(int code, NetworkResponse response);
}
