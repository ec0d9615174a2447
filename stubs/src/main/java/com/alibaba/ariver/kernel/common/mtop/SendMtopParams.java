// Stand-in for Alibaba Ariver's SendMtopParams (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.kernel.common.mtop;

import java.util.HashMap;
import java.util.Map;

public class SendMtopParams {
    public String api;
    public String v;
    private final Map<String, Object> data = new HashMap<>();

    public void addData(String key, Object value) {
        data.put(key, value);
    }
}
