/*
 * Initializes one ad type and placement through the web app, once per init flag. doWork waits on
 * the registry and on SdkInit, claims the flag, calls the web view's initAd with method a as the
 * callback, then blocks until a opens the ConditionVariable or the SDK timeout passes. onError
 * rolls back the flag when this task had claimed it and reports INITIALIZE_FAILED to the
 * placement's listener.
 */
package mobi.oneway.sdk.entry;

import android.os.ConditionVariable;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import lombok.SneakyThrows;
import mobi.oneway.export.enums.AdType;
import mobi.oneway.export.enums.OnewaySdkError;
import mobi.oneway.sdk.common.base.BaseTask;
import mobi.oneway.sdk.common.callback.CallbackStatus;
import app.log.util.Logger;
import mobi.oneway.sdk.common.utils.ThreadUtils;
import mobi.oneway.sdk.core.AdRegistry;
import mobi.oneway.sdk.core.SdkSettings;
import mobi.oneway.sdk.utils.ListenerUtils;
import mobi.oneway.sdk.webview.WebViewManager;

import org.json.JSONArray;

public class AdInitTask extends BaseTask {
    private AdType adType;
    private String placementId;
    private ConditionVariable initialized;

    public AdInitTask(AdType adType, String placementId) {
        this.adType = adType;
        this.placementId = placementId;
    }

    @Override
    @SneakyThrows
    protected void doWork() {
        // wait for this placement's init and for Oneway to finish configuring
        AdRegistry.awaitInit(adType, placementId);
        // Throws when SdkInit did not become ready within its wait; @SneakyThrows lets this
        // checked exception leave doWork undeclared.
        SdkInit.awaitReady();

        if (placementId == null) {
            placementId = AdRegistry.getDefaultPlacementId(adType);
        }
        // Only the task that flips the flag from false to true does the work; a second task for
        // the same type and placement releases the init and returns.
        if (!AdRegistry.getInitFlag(adType, placementId).compareAndSet(false, true)) {
            // initialization complete for this Ad type and placement id
            AdRegistry.releaseInit(adType, placementId);
            return;
        }

        List<String> placementIds = Collections.singletonList(placementId);
        if (placementIds == null || placementIds.size() == 0) {
            throw new Exception("Default placement not found for AdType: " + adType);
        }
        // init ad action
        Logger.debug("Init Ad: " + adType + ", placementId: " + placementIds.toString());
        // The callback is found by name, so renaming a makes getMethod throw
        // NoSuchMethodException.
        Method method = AdInitTask.class.getMethod("a", CallbackStatus.class);
        initialized = new ConditionVariable();
        WebViewManager.getInstance().invokeMethod("webview", "initAd", this,
                method,
                adType.value(),
                new JSONArray(placementIds));

        // A callback with a status other than OK never opens the variable, so such a result shows
        // up as this timeout.
        if (!initialized.block(SdkSettings.getTimeout())) {
            throw new Exception(adType.name() + " ad init timeout.");
        }
    }

    @Override
    protected void onError(Throwable t) {
        final String message = t.getMessage();
        Logger.error(message);
        if (initialized != null) {
            // this task claimed the init flag, so let a later attempt retry
            AdRegistry.getInitFlag(adType, placementId).set(false);
        }
        AdRegistry.releaseInit(adType, placementId);
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                final Object listener = AdRegistry.getListener(placementId, adType);
                if (listener != null) {
                    ListenerUtils.sendError(listener, OnewaySdkError.INITIALIZE_FAILED, message);
                }
            }
        });
    }

    // called back from the web view, looked up by name
    public void a(CallbackStatus result) {
        // Releases the init on every callback result, so waiting tasks proceed even when the
        // status is not OK.
        AdRegistry.releaseInit(adType, placementId);
        if (initialized != null && CallbackStatus.OK.equals(result)) {
            initialized.open();
        }
    }
}
