// Stand-in for Alibaba Ariver's SendMtopResponse (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.kernel.common.mtop;

public class SendMtopResponse {
    public boolean success;
    public byte[] data;
    public String errorMsg;
}
