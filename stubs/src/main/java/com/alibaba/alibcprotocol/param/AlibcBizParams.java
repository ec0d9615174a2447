// Stand-in for Alibaba Baichuan's AlibcBizParams (business parameters of a trade page; not served).
package com.alibaba.alibcprotocol.param;

import java.util.Map;

public class AlibcBizParams {
    private String id;
    private String sellerId;
    private Map<String, String> extParams;

    public void setId(String id) {
        this.id = id;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setExtParams(Map<String, String> extParams) {
        this.extParams = extParams;
    }
}
