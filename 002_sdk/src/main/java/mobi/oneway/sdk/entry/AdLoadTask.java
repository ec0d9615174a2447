/*
 * Loads an ad for one type and placement through the web app. doWork waits on any pending load
 * latch from AdRegistry, resolves a null placement to the default, calls loadAd with method a as
 * the callback and blocks until a sees OK or the SDK timeout passes. Failures reach the
 * placement's listener as LOAD_ERROR.
 */
package mobi.oneway.sdk.entry;

import android.os.ConditionVariable;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

import lombok.SneakyThrows;
import mobi.oneway.export.enums.AdType;
import mobi.oneway.export.enums.OnewaySdkError;
import mobi.oneway.sdk.common.base.BaseTask;
import mobi.oneway.sdk.common.callback.CallbackStatus;
import mobi.oneway.sdk.common.utils.ThreadUtils;
import mobi.oneway.sdk.core.AdRegistry;
import mobi.oneway.sdk.core.SdkSettings;
import mobi.oneway.sdk.utils.ListenerUtils;
import mobi.oneway.sdk.webview.WebViewManager;

public class AdLoadTask extends BaseTask {
    private AdType adType;
    private String placementId;
    private ConditionVariable loaded;

    public AdLoadTask(AdType adType, String placementId) {
        this.adType = adType;
        this.placementId = placementId;
    }

    private void awaitPendingLoad() throws InterruptedException {
        CountDownLatch latch = AdRegistry.getLoadLatch(adType, placementId);
        if (latch != null) {
            // Blocks without a time limit until the latch is counted down.
            latch.await();
        }
    }

    @Override
    @SneakyThrows
    protected void doWork() {
        // wait for any pending loads to finish
        awaitPendingLoad();
        Method method = AdLoadTask.class.getMethod("a", CallbackStatus.class);
        // Created before invokeMethod so a callback that arrives straight away already has a
        // variable to open.
        loaded = new ConditionVariable();
        if (placementId == null) {
            placementId = AdRegistry.getDefaultPlacementId(adType);
        }
        // Covers both a missing default (null) and an empty id.
        if (TextUtils.isEmpty(placementId)) {
            throw new Exception("Default placement not found for AdType: " + adType);
        }
        WebViewManager.getInstance().invokeMethod("webview", "loadAd",
                this,
                method,
                adType.value(),
                placementId);
        if (!loaded.block(SdkSettings.getTimeout())) {
            throw new Exception(adType.name() + " load timeout.");
        }
    }


    @Override
    protected void onError(final Throwable t) {
        // The listener is looked up on the failing thread, and only the sendError call runs in the
        // Runnable posted through ThreadUtils; with no listener nothing is posted.
        final Object target = AdRegistry.getListener(placementId, adType);
        if (target != null) {
            ThreadUtils.post(new Runnable() {
                @Override
                public void run() {
                    ListenerUtils.sendError(target, OnewaySdkError.LOAD_ERROR, t.getMessage());
                }
            });
        }
    }

    // called back from the web view, looked up by name
    public void a(CallbackStatus result) {
        if (CallbackStatus.OK.equals(result)) {
            loaded.open();
        }
    }

}
