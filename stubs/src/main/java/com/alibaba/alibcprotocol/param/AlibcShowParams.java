// Stand-in for Alibaba Baichuan's AlibcShowParams (display options of a trade page; not served).
// Unless set otherwise a page that cannot open in Taobao degrades to H5, the SDK's default.
package com.alibaba.alibcprotocol.param;

public class AlibcShowParams {
    private OpenType openType = OpenType.Auto;
    private String clientType;
    private String backUrl;
    private AlibcDegradeType degradeType = AlibcDegradeType.H5;
    private String degradeUrl;

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setDegradeType(AlibcDegradeType degradeType) {
        this.degradeType = degradeType;
    }

    public void setDegradeUrl(String degradeUrl) {
        this.degradeUrl = degradeUrl;
    }

    public AlibcDegradeType getDegradeType() {
        return degradeType;
    }

    public String getDegradeUrl() {
        return degradeUrl;
    }
}
