/*
 * Starts a splash ad. It first builds a SplashAdMonitor, whose timeout starts counting at once. A
 * null container or an unconfigured SDK is rejected through that monitor. Otherwise the monitor is
 * registered for the placement, the shared splash flags are reset and a SplashAdLoader is handed
 * to the SdkInit thread pool.
 */
package mobi.oneway.sdk.ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import mobi.oneway.export.AdListener.AdMonitor;
import mobi.oneway.export.AdListener.OWSplashAdListener;
import mobi.oneway.export.enums.AdType;
import mobi.oneway.export.enums.OnewaySdkError;
import mobi.oneway.sdk.common.utils.ViewUtils;
import mobi.oneway.sdk.core.AdRegistry;
import mobi.oneway.sdk.core.SdkContext;
import mobi.oneway.sdk.entry.SdkEntry;
import mobi.oneway.sdk.entry.SdkInit;
import mobi.oneway.sdk.splash.SplashAdLoader;
import mobi.oneway.sdk.splash.SplashConfig;
import mobi.oneway.sdk.splashmonitor.SplashAdMonitor;

public class OWSplashAd {

    /**
     * 开屏广告初始化和展示
     *
     * @param activity  {@link Activity}
     * @param placementId {@link String} 广告位id
     * @param container   {@link ViewGroup} 用来容纳开屏广告的container
     * @param owSplashAdListener 广告事件回调
     * @param showTimeout 展示超时时间
     */
    public static void show(Activity activity, String placementId,
                                       ViewGroup container, OWSplashAdListener owSplashAdListener,
                                       long showTimeout) {
        // The monitor is built before any check so each failure below reaches the listener through
        // it; a showTimeout of zero or less falls back to SplashConfig.getTimeout().
        AdMonitor monitor = new SplashAdMonitor(owSplashAdListener,
                showTimeout <= 0 ? SplashConfig.getTimeout() : showTimeout);

        if (container == null) {
            monitor.onSdkError(OnewaySdkError.INVALID_ARGUMENT, "Param container is null.");
            return;
        }
        //检测setup
        if (!SdkEntry.isConfigured()) {
            monitor.onSdkError(OnewaySdkError.INVALID_ARGUMENT, "Check configured failed.");
            return;
        }
        //注册该广告位的监听
        AdRegistry.registerMonitor(AdType.splash, placementId, monitor);

        // Clearing both flags before loading lets a new show run after an earlier splash was shown
        // or torn down.
        SplashConfig.setSuspended(false);
        SplashConfig.setDestroyed(false);
        Activity closeActivity = ViewUtils.getActivity(container);
        if (closeActivity != null) {
            SdkContext.setActivity(closeActivity);
        }

        SdkInit.execute(new SplashAdLoader(placementId, monitor, container));
    }

}
