/*
 * Downloads and checks the web app for a given config through SdkInit.loadWebView. On failure it
 * reposts itself with no delay and a higher attempt, until attempt reaches MAX_RETRIES. Only an
 * Exception triggers a retry, not other Throwables.
 */
package mobi.oneway.sdk.entry;

import app.log.util.Logger;
import mobi.oneway.sdk.common.utils.ThreadUtils;
import mobi.oneway.sdk.core.SdkConfig;

/**
 * 加载远程H5
 */
public class LoadWebViewTask implements Runnable {

    public static final int MAX_RETRIES = 2;

    private SdkConfig config;
    private final int attempt;

    public LoadWebViewTask(SdkConfig config, int attempt) {
        this.config = config;
        this.attempt = attempt;
    }

    @Override
    public void run() {
        Logger.debug("Load web view task started.");
        try {
            SdkInit.loadWebView(config);
        } catch (Exception e) {
            Logger.debug("Load webView task exception.", e);
            if (attempt < MAX_RETRIES) {
                ThreadUtils.postDelayed(new LoadWebViewTask(config, attempt + 1), 0);
            }
        }
    }
}
