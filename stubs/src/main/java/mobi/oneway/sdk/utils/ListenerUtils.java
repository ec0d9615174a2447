// Stand-in for the OneWay ad SDK's ListenerUtils (mobi.oneway, not served).
package mobi.oneway.sdk.utils;

import mobi.oneway.export.AdListener.AdMonitor;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

/** Tells a placement's listener (an AdMonitor here) what happened. */
public class ListenerUtils {
    public static void notifyError(Object listener, OnewaySdkError error, String message) {
        if (listener instanceof AdMonitor) {
            ((AdMonitor) listener).onSdkError(error, message);
        }
    }

    public static void sendError(Object listener, OnewaySdkError error, String message) {
        notifyError(listener, error, message);
    }

    public static void notifyClose(Object listener, String placementId, OnewayAdCloseType closeType) {
        if (listener instanceof AdMonitor) {
            ((AdMonitor) listener).onAdClose(placementId, closeType);
        }
    }
}
