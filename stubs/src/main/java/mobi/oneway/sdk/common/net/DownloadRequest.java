// Stand-in for the OneWay ad SDK's DownloadRequest (mobi.oneway, not served): downloads a file.
package mobi.oneway.sdk.common.net;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import mobi.oneway.sdk.common.intent.IoUtil;
import mobi.oneway.sdk.core.SdkProperties;

public class DownloadRequest {
    private final String url;

    public DownloadRequest(String url) {
        this.url = url;
    }

    /** Downloads the URL into the cache directory and returns the file's path. */
    public String download() throws Exception {
        File file = File.createTempFile("oneway", null, SdkProperties.getContext().getCacheDir());
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            IoUtil.copy(in, out);
        } finally {
            conn.disconnect();
        }
        return file.getPath();
    }
}
