// Stand-in for the Zenretra ad SDK's DownloadInfo (com.zenretra, not served): what a download report carries.
package com.zenretra.hads.util.download;

public class DownloadInfo {
    public String url;
    public String appId;
    public String appVersion;
    public String packageName;
    public String deviceInfo;
    public int sourceType;
    public String downloadStartUrls;
    public String downloadFinishUrls;
    public String installStartUrls;
    public String installFinishUrls;
    public String appOpenUrls;
}
