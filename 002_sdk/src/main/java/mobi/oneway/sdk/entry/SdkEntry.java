/*
 * Public entry point of the SDK. config checks the device level, the app id and the context, then
 * stores the application context and runs a sanity check; once per process it then records the app
 * id, starts a ConfigTask and begins an asynchronous OAID fetch. isInitialized needs both the
 * configured flag and SdkInit readiness, and preloadAd and show hand their work to
 * SdkInit.execute. show resolves the placement, checks that the ad is ready and queues a
 * ShowAdThread, while handleShowError reports show failures to the placement listener on the UI
 * thread. confirmInstall offers to install a downloaded APK whose package is not yet installed.
 */
package mobi.oneway.sdk.entry;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import mobi.oneway.export.AdListener.InstallDialogListener;
import mobi.oneway.export.Constants.GlobleConstants;
import mobi.oneway.export.enums.AdType;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;
import mobi.oneway.sdk.common.CommonEnvironment;
import mobi.oneway.sdk.common.device.oaid.OaidHelper;
import mobi.oneway.sdk.common.helper.AppInfoUtils;
import mobi.oneway.sdk.common.helper.DebugConfig;
import mobi.oneway.sdk.common.helper.InstallHelper;
import mobi.oneway.sdk.common.helper.Logger;
import mobi.oneway.sdk.common.helper.ThreadUtils;
import mobi.oneway.sdk.common.pkg.PackageUtils;
import mobi.oneway.sdk.core.PlacementManager;
import mobi.oneway.sdk.core.SanityChecker;
import mobi.oneway.sdk.core.SdkProperties;
import mobi.oneway.sdk.core.SdkSettings;
import mobi.oneway.sdk.port.MobileInfo;
import mobi.oneway.sdk.utils.ListenerUtils;
import mobi.oneway.sdk.utils.VersionUtils;

import org.json.JSONObject;

/**
 * Sdk initialize.
 *
 */
public class SdkEntry {

    /**
     * Lowest android.os.Build.VERSION.SDK_INT that isSdkSupported accepts; config fails with
     * INITIALIZE_FAILED on any older device.
     */
    public static final int API_LEVEL = 15;
    /**
     * Wall-clock time of the latest config call. It is written first, so it changes even when that
     * call fails validation or is a repeat call.
     */
    public static long lastConfigTime;

    /**
     * Configure the sdk with the given app id.
     */
    public static void config(final Context context, final String appId) {
        // Checks run in order, and each failure reports through SdkInit.onConfigError and returns
        // before configured is touched. A call that fails here can therefore be retried with
        // corrected arguments.
        SdkEntry.lastConfigTime = System.currentTimeMillis();
        if (!isSdkSupported()) {
            SdkInit.onConfigError(OnewaySdkError.INITIALIZE_FAILED, "Not support.");
            return;
        }

        if (TextUtils.isEmpty(appId)) {
            SdkInit.onConfigError(OnewaySdkError.INVALID_ARGUMENT, "Empty AppId.");
            return;
        }

        if(context==null){
            SdkInit.onConfigError(OnewaySdkError.INVALID_ARGUMENT, "Null activity");
            return;
        }

        // The application context is stored, not the passed one, so the stored context outlives
        // any Activity given here. These two steps run before the configured check, so a repeated
        // config call still overwrites them.
        SdkProperties.setContext(context.getApplicationContext());
        CommonEnvironment.init(context.getApplicationContext());
        if (!SanityChecker.check()) {
            SdkInit.onConfigError(OnewaySdkError.INIT_SANITY_CHECK_FAIL, "Config Oneway Sdk : runtime check failed");
            return;
        }

        // compareAndSet lets only the first call that reaches this point go on, even with
        // concurrent callers. Any later call logs a warning and leaves the app id and tasks from
        // the first call in place.
        if (!configured.compareAndSet(false, true)) {
            Logger.warn("OnewaySdk config error: config method has been called.");
            return;
        }

        Logger.info("Config Oneway Sdk " + VersionUtils.getSdkVersion() + " with app id "
             + appId + " in debug mode.");
        SdkProperties.setAppId(appId);

        // Configuration goes on in the ConfigTask and config returns without waiting, so readiness
        // has to be checked through isInitialized.
        new ConfigTask().start();

        // The OAID arrives later through the listener; until then MobileInfo.oaid keeps the value
        // it already had.
        OaidHelper oaidHelper = new OaidHelper(new OaidHelper.Listener() {
            @Override
            public void onOaidResult(String oaid) {
                MobileInfo.oaid = oaid;
            }
        });
        oaidHelper.fetch(SdkProperties.getContext());
    }


    /**
     * Set customized data.
     * @param data the customized data
     */
    public static void setCustomData(final String data){
        // Stored as given with no validation; each call replaces the previous value, including
        // with null.
        SdkSettings.customData = data;
    }

    /**
     * Pre-fetch ad for some ad type.
     */
    public static void preloadAd(final AdType adType, final String adPlacement) {
        // Only queues an AdLoadTask on SdkInit and returns; this method itself does not check
        // whether config has run.
        SdkInit.execute(new AdLoadTask(adType, adPlacement));
    }


    /**
     * Set debug mode.
     *
     * @param debugMode
     */
    public static void setDebugMode(boolean debugMode) {
        DebugConfig.debugMode = debugMode;
    }

    /**
     * Check if Ad SDK supported on current device.
     *
     * @return true if supported.
     */
    public static boolean isSdkSupported() {
        return android.os.Build.VERSION.SDK_INT >= API_LEVEL;
    }
    /**
     * 确认安装方法
     */
    public static boolean confirmInstall(final Activity activity, final InstallDialogListener installDialogListener) {

        // Returns true only when a dialog was shown. That needs a downloaded APK URI, readable
        // package info for it, and a package name that appears as a value in none of the
        // installed-package maps; every other case returns false with no UI. Because it builds and
        // shows an AlertDialog on the given activity, it needs to run on the main thread.
        final List<Map<String, Object>> globList = AppInfoUtils.getInstalledPackages(false);

        final Uri apkUri = InstallHelper.downloadedApkUri;
        if(apkUri != null){

            final PackageInfo packageInfo_ = PackageUtils.getApkPackageInfo(GlobleConstants.getContext(), apkUri.getPath());
            if(packageInfo_ != null){
                boolean isMatch = false;

                for (int i = 0; i < globList.size(); i++) {

                    Map<String, Object> resultMap = globList.get(i);
                    // containsValue compares the package name with every value in the map, not one
                    // key. For example, if the downloaded APK is com.example.game and no
                    // installed-package map holds that string, isMatch stays false and the dialog
                    // is shown.
                    if(resultMap.containsValue(packageInfo_.packageName)){
                        isMatch = true;
                        break;
                    }
                }

                if (!isMatch) {
                    // The icon and label come from the parsed APK through the app's
                    // PackageManager, and the negative button text adds the host app's name. Each
                    // button and the cancel path calls at most one listener method, and a null
                    // listener is allowed.
                    new AlertDialog.Builder(activity)
                            .setTitle("退出确认")
                            .setIcon(packageInfo_.applicationInfo.loadIcon(GlobleConstants.getContext().getPackageManager()))
                            .setMessage(packageInfo_.applicationInfo.loadLabel(GlobleConstants.getContext().getPackageManager()).toString() + "下载完成，是否立即安装?")
                            .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // Installation starts before install() is reported to the
                                    // listener.
                                    InstallHelper.installApk(GlobleConstants.getContext(), apkUri.getPath());
                                    if (installDialogListener != null) {
                                        installDialogListener.install();
                                    }
                                }
                            }).setNegativeButton("退出"+AppInfoUtils.getAppName(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (installDialogListener != null) {
                                installDialogListener.exit();
                            }
                        }
                    }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            if (installDialogListener != null) {
                                installDialogListener.cancle();
                            }

                        }
                    }).show();
                    // Returns as soon as the dialog is shown; the user's choice comes later
                    // through the listener callbacks.
                    return true;
                }
            }

        }

        return false;

    }

    /**
     * Show an ad.
     *
     * @param activity          the target activity
     * @param adPlacement       the ad placement, the default one of the ad type if null
     * @param adType            the ad type
     * @param userId            the user id
     * @param debugMode         the debug mode
     */
    public static void show(final Activity activity, final String adPlacement, final AdType adType,
                            final String userId, boolean debugMode){
        // The listener is looked up with the placement as passed, possibly null, before the
        // default placement is filled in below.
        final Object listener = PlacementManager.getListener(adPlacement,adType);
        if (activity == null) {
            // The last argument here is userId, and handleShowError forwards it to
            // ListenerUtils.notifyClose.
            handleShowError(listener,OnewaySdkError.INVALID_ARGUMENT,"Activity must not be null",userId);
            return;
        }

        String placement=adPlacement;
        if(adPlacement==null){
            placement=PlacementManager.getDefaultPlacement(adType);
        }

        // An ad that is not yet loaded for this type and resolved placement fails at once with
        // SHOW_ERROR instead of queuing a show.
        if(!PlacementManager.isAdReady(adType,placement) ){
            handleShowError(listener,OnewaySdkError.SHOW_ERROR,new StringBuilder().append("AdType [").append(adType).append("] is not ready").toString(),userId);
            return;
        }

        Logger.info("Oneway Sdk showing an campaign video by adType:" + adType);
        // The activity is stored globally before the show work is queued. ShowAdThread receives
        // the resolved placement and, in its placementId slot, the user id.
        SdkProperties.setActivity(activity);
        SdkInit.execute(new ShowAdThread(activity, placement, userId, listener, debugMode));
    }


    /**
     * Runnable unit for show, handed to SdkInit.execute rather than started directly. Every
     * outcome other than a successful AdPresenter.show becomes a handleShowError call.
     */
    public static class ShowAdThread extends Thread {

        private String adPlacement;
        private String placementId;
        private boolean debugMode;
        private Activity activity;
        private Object listener;

        public ShowAdThread(final Activity activity, final String adPlacement,
                            final String placementId,
                            final Object listener, boolean debugMode) {
            this.activity = activity;
            this.adPlacement = adPlacement;
            this.placementId = placementId;
            this.debugMode = debugMode;
            this.listener = listener;
        }

        @Override
        public void run() {
            try {

                JSONObject options = new JSONObject();
                // Only the activity's current requested orientation is sent in the options; the
                // activity itself is not passed to AdPresenter.
                options.put("requestedOrientation", activity.getRequestedOrientation());
                boolean ret = AdPresenter.show(adPlacement,options,placementId,debugMode);
                // A false result is reported as INTERNAL_ERROR. Any exception or error thrown
                // above, including from JSONObject.put, is reported as SHOW_ERROR by the catch
                // below.
                if(!ret){
                    Logger.error("error on show ad video: webview.show timeout.");
                    handleShowError(listener,OnewaySdkError.INTERNAL_ERROR,"error while showing ad",placementId);
                    return;
                }
                Logger.debug("open BaseAdShowActivity ok.");
            } catch (Throwable t) {
                Logger.exception("error on showing ad: ", t);
                handleShowError(listener,OnewaySdkError.SHOW_ERROR,"no such method while showing ad",placementId);
            }
        }
    }

    /**
     * Always logs the message with the SDK failure prefix, and with a null listener it stops after
     * a warning. Otherwise the error and then a close with OnewayAdCloseType.ERROR are posted in
     * one UI-thread runnable, so listeners see them in that order.
     */
    private static void handleShowError(final Object listener,final OnewaySdkError error,final String reason,final String placementId) {
        final String errorMessage = "Oneway Sdk failed: " + reason;
        Logger.error(errorMessage);
        if(listener==null){
            Logger.warn("warning: listener is null on handle show error: "+errorMessage);
            return;
        }

        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ListenerUtils.notifyError(listener,error,errorMessage);
                ListenerUtils.notifyClose(listener,placementId, OnewayAdCloseType.ERROR);
            }
        });
    }

    /**
     * Whether config has been called.
     */
    private static final AtomicBoolean configured = new AtomicBoolean(false);

    /**
     * True only once a config call has passed its validation and sanity check; it does not mean
     * the ConfigTask has finished.
     */
    public static boolean isConfigured() {
        return configured.get();
    }

    /**
     * Check if has been initialized.
     */
    public static boolean isInitialized() {
        // Both conditions are required, and each failing one logs an error before returning false.
        if (!checkConfigured()) {
            return false;
        }

        if (!SdkInit.isReady()) {
            Logger.error("OneWay sdk has not been initialized.");
            return false;
        }

        return true;
    }

    /**
     * Check if has been configured.
     * @return true if configured.
     */
    public static boolean checkConfigured() {
        if (!isConfigured()) {
            Logger.error("OneWay sdk has not been configured, " +
                    "please invoke OnewaySdk.config() method first.");
            return false;
        }

        return true;
    }


}
