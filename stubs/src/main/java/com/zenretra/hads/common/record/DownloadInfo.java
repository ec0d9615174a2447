// Stand-in for the Zenretra ad SDK's DownloadInfo (com.zenretra, not served): a download record.
package com.zenretra.hads.common.record;

public class DownloadInfo {
    public String url;
    public String filePath;
    public String packageName;
    public String hostPackage;
    public String appName;
    public String deviceInfo;
    public int notifyType;
    public String startUrls;
    public String finishUrls;
    public String installUrls;
    public String installedUrls;
    public String openUrls;
}
