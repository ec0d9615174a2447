package com.ralrotix.base.pay;

import java.util.Map;

/**
 * 支付宝 PayTask.payV2 返回结果
 */
public class PayResult {
    /** 9000 成功，8000 处理中，4000 失败，6001 取消，6002 网络错误 */
    public String resultCode;
    public String resultMsg;
    public String resultInfo;
    public String extraInfo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            String key = entry.getKey();
            if ("resultStatus".equals(key)) {
                resultCode = entry.getValue();
            } else if ("memo".equals(key)) {
                resultMsg = entry.getValue();
            } else if ("result".equals(key)) {
                resultInfo = entry.getValue();
            } else if ("extendInfo".equals(key)) {
                extraInfo = entry.getValue();
            }
        }
    }
}
