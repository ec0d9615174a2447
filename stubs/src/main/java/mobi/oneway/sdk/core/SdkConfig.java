// Stand-in for the OneWay ad SDK's SdkConfig (mobi.oneway, not served): loads the ad config (the H5 file's URL and
// hash) from SdkSettings.configUrl.
package mobi.oneway.sdk.core;

import org.json.JSONObject;

import java.io.File;

import mobi.oneway.sdk.common.intent.FileUtil;
import mobi.oneway.sdk.common.net.DownloadRequest;

public class SdkConfig {
    private String webViewUrl;
    private String webViewHash;

    public SdkConfig load() throws Exception {
        if (SdkSettings.configUrl == null) {
            throw new Exception("No config url.");
        }
        String path = new DownloadRequest(SdkSettings.configUrl).download();
        JSONObject json = new JSONObject(FileUtil.readText(new File(path)));
        webViewUrl = json.optString("url", null);
        webViewHash = json.optString("hash", null);
        return this;
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }

    public String getWebViewHash() {
        return webViewHash;
    }
}
