// Stand-in for the OneWay ad SDK's PlacementManager (mobi.oneway, not served): reads AdRegistry.
package mobi.oneway.sdk.core;

import java.util.concurrent.CountDownLatch;

import mobi.oneway.export.enums.AdType;

public class PlacementManager {
    public static Object getListener(String placementId, AdType adType) {
        return AdRegistry.getListener(placementId, adType);
    }

    public static String getDefaultPlacement(AdType adType) {
        return AdRegistry.getDefaultPlacementId(adType);
    }

    public static CountDownLatch getLoadLatch(AdType adType, String placementId) {
        return AdRegistry.getLoadLatch(adType, placementId);
    }

    /** Ads are got ready by the SDK's H5 app, which does not run here. */
    public static boolean isAdReady(AdType adType, String placementId) {
        return false;
    }
}
