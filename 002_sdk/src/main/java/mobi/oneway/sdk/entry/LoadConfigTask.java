/*
 * Fetches the remote config and posts a LoadWebViewTask with it. On failure it reposts itself with
 * attempt plus one, so counting from 0 there are at most three tries (attempts 0, 1 and 2), each
 * posted with no delay.
 */
package mobi.oneway.sdk.entry;

import app.log.util.Logger;
import mobi.oneway.sdk.common.utils.ThreadUtils;
import mobi.oneway.sdk.core.SdkConfig;

/**
 * 加载远程配置
 */
public class LoadConfigTask implements Runnable {

    public static final int MAX_RETRIES = 2;

    private final int attempt;

    public LoadConfigTask(int attempt) {
        this.attempt = attempt;
    }

    @Override
    public void run() {
        Logger.debug("Load config task started.");
        try {
            SdkConfig config = new SdkConfig().load();
            ThreadUtils.postDelayed(new LoadWebViewTask(config, 0), 0);
        } catch (Throwable throwable) {
            Logger.debug("Load config task exception.", throwable);
            if (attempt < MAX_RETRIES) {
                ThreadUtils.postDelayed(new LoadConfigTask(attempt + 1), 0);
            }
        }
    }
}
