// Stand-in for Alibaba Ariver's RVMain (the mini-app engine Triver runs on; not served).
// No mini-app is started here, so there is no app record.
package com.alibaba.ariver.integration;

import com.alibaba.ariver.integration.ipc.server.RVAppRecord;

public class RVMain {
    public static RVAppRecord getAppRecord(long startToken) {
        return null;
    }
}
