// Stand-in for the OneWay ad SDK's AdRegistry (mobi.oneway, not served): the placements' monitors, init flags and
// locks.
package mobi.oneway.sdk.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

import mobi.oneway.export.AdListener.AdMonitor;
import mobi.oneway.export.enums.AdType;

public class AdRegistry {
    private static final Map<String, AdMonitor> monitors = new ConcurrentHashMap<>();
    private static final Map<AdType, String> defaultPlacements = new ConcurrentHashMap<>();
    private static final Map<String, AtomicBoolean> initFlags = new ConcurrentHashMap<>();
    private static final Map<String, Semaphore> initLocks = new ConcurrentHashMap<>();
    private static final Map<String, CountDownLatch> loadLatches = new ConcurrentHashMap<>();

    private static String key(AdType adType, String placementId) {
        return adType + "/" + placementId;
    }

    public static void registerMonitor(AdType adType, String placementId, AdMonitor monitor) {
        monitors.put(key(adType, placementId), monitor);
        if (placementId != null) {
            defaultPlacements.putIfAbsent(adType, placementId);
        }
    }

    public static Object getListener(String placementId, AdType adType) {
        return monitors.get(key(adType, placementId));
    }

    public static String getDefaultPlacementId(AdType adType) {
        return defaultPlacements.get(adType);
    }

    public static AtomicBoolean getInitFlag(AdType adType, String placementId) {
        return initFlags.computeIfAbsent(key(adType, placementId), k -> new AtomicBoolean(false));
    }

    private static Semaphore initLock(AdType adType, String placementId) {
        return initLocks.computeIfAbsent(key(adType, placementId), k -> new Semaphore(1));
    }

    /** Waits while another init of this placement runs. */
    public static void awaitInit(AdType adType, String placementId) throws InterruptedException {
        initLock(adType, placementId).acquire();
    }

    public static void releaseInit(AdType adType, String placementId) {
        Semaphore lock = initLock(adType, placementId);
        if (lock.availablePermits() == 0) {
            lock.release();
        }
    }

    /** The latch of a load under way for this placement; an open one when none is. */
    public static CountDownLatch getLoadLatch(AdType adType, String placementId) {
        CountDownLatch latch = loadLatches.get(key(adType, placementId));
        return latch != null ? latch : new CountDownLatch(0);
    }
}
