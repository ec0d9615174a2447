// Stand-in for Alibaba Baichuan's AlibcTaokeParams (Taobao affiliate ids; not served).
package com.alibaba.alibcprotocol.param;

public class AlibcTaokeParams {
    public String pid;
    public String unionId;
    public String subPid;
    public String relationId;
    public String materialSourceUrl;

    public AlibcTaokeParams(String pid) {
        this.pid = pid;
    }

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
        this.pid = pid;
        this.unionId = unionId;
        this.subPid = subPid;
    }
}
