// Stand-in for the Zenretra ad SDK's DownloadInfo (com.zenretra, not served): what a download report carries.
package com.zenretra.hads.core.report;

public class DownloadInfo {
    public String sourceId;
    public String url;
    public String packageName;
    public String deviceInfo;
}
