/*
 * Static helpers that turn package names, scheme strings, URLs and APK paths into Android intents
 * and start them, using either a given context or the shared application context. Most launchers
 * pass through startActivitySafely. It starts through the owning Activity when one is found and
 * otherwise through the plain context. On failure it broadcasts an "installErrorListener" event to
 * the web layer by reflection and reports false. installApk records the Uri it hands off in
 * installUri, while bringAppToFront and goToHome post their work to the UI thread after a delay
 * and swallow any exception.
 */
package mobi.oneway.sdk.common.intent;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

import mobi.oneway.sdk.common.AppContextHolder;
import mobi.oneway.sdk.common.event.EventTarget;
import mobi.oneway.sdk.common.event.EventType;
import mobi.oneway.sdk.common.event.InstallError;

public class AppIntents {

    /**
     * Data Uri of the most recent intent built by installApk. It is assigned just before the
     * activity is started, so it holds that Uri even when the start fails, and it stays null until
     * the first attempt gets that far.
     */
    public static Uri installUri = null;

    // Resolves a content Uri through whichever FileProvider (support or androidx) is on the classpath.
    private static Uri getFileUri(Context context, String str, File file) {
        // The support class is tried first, then the androidx class. Each Class.forName failure is
        // only logged, so the second lookup still runs.
        Class cls = null;
        Uri uri2;
        try {
            cls = Class.forName("android.support.v4.content.FileProvider");
        } catch (ClassNotFoundException e) {
            Log2.debug(e.getMessage());
        }
        if (cls == null) {
            try {
                cls = Class.forName("androidx.core.content.FileProvider");
            } catch (ClassNotFoundException e2) {
                Log2.debug(e2.getMessage());
            }
        }
        if (cls != null) {
            try {
                uri2 = (Uri) Reflection.on(cls).method("getUriForFile", new Class[]{Context.class, String.class, File.class}).invoke(null, new Object[]{context, str, file});
            } catch (Exception e3) {
                Log2.debug(e3.getMessage());
                uri2 = null;
            }
        } else {
            uri2 = null;
        }
        // Every failure above (no provider class, a reflection error or a null result) surfaces as
        // a NullPointerException, which installApk catches to retry with a second authority.
        if (uri2 == null) {
            throw new NullPointerException();
        }
        return uri2;
    }

    /**
     * After 1500 ms on the UI thread, scans at most 10 running tasks and moves to the front the
     * first one whose top activity belongs to this app's package. If none matches, nothing
     * happens.
     */
    public static void bringAppToFront() {
        ThreadUtil.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    ActivityManager activityManager = (ActivityManager) SystemServices.get("activity");
                    for (ActivityManager.RunningTaskInfo next : activityManager.getRunningTasks(10)) {
                        if (next.topActivity.getPackageName().equals(AppContextHolder.getContext().getPackageName())) {
                            activityManager.moveTaskToFront(next.id, 0);
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1500);
    }

    /**
     * A null reference gives false. A cleared reference passes null on and therefore gives true.
     */
    public static boolean finishActivity(WeakReference<? extends Activity> weakReference) {
        return weakReference != null && finishActivity(weakReference.get());
    }

    /**
     * Always returns true, whether or not finish was called. Below API 17 isDestroyed is
     * unavailable, so only isFinishing is checked there.
     */
    public static boolean finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            if (Build.VERSION.SDK_INT < 17) {
                activity.finish();
            } else if (!activity.isDestroyed()) {
                activity.finish();
            }
        }
        return true;
    }

    /**
     * Starts a MAIN/HOME intent from the application context 1000 ms later on the UI thread.
     */
    public static void goToHome() {
        ThreadUtil.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.MAIN");
                    intent.addCategory("android.intent.category.HOME");
                    intent.setFlags(268435456);
                    AppContextHolder.getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1000);
    }

    /**
     * True only when a running process whose name equals this app's package has importance 100 or
     * 150. A process with any other name, such as a secondary process, is not counted.
     */
    public static boolean isAppInForeground() {
        for (ActivityManager.RunningAppProcessInfo next : ((ActivityManager) SystemServices.get("activity")).getRunningAppProcesses()) {
            if (next.processName.equals(AppContextHolder.getContext().getPackageName()) && (next.importance == 100 || next.importance == 150)) {
                return true;
            }
        }
        return false;
    }

    public static boolean launchPackage(String str) {
        try {
            // getLaunchIntentForPackage returns null for a package with no launcher entry.
            // startActivity then throws, and the catch turns that into false.
            Intent launchIntentForPackage = AppContextHolder.getContext().getPackageManager().getLaunchIntentForPackage(str);
            AppContextHolder.getContext().startActivity(launchIntentForPackage);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean openScheme(String str) {
        Log2.info("Open scheme: " + str);
        try {
            // This one exact scheme string launches its package directly instead of going through
            // a VIEW intent.
            if (str.equals("weixin://")) {
                return launchPackage("com.tencent.mm");
            }
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
            return startActivitySafely(AppContextHolder.getContext(), intent);
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
    }

    /**
     * Returns true regardless of what startActivitySafely reports, because that method catches its
     * own failures. The catch and its toast therefore handle only exceptions raised before that
     * call.
     */
    public static boolean openAppStore(Context context, String str) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=" + str));
            startActivitySafely(context, intent);
            return true;
        } catch (Exception e) {
            Log2.error("Exception on openAppStore.", e);
            ToastUtil.showToast("您的手机上没有安装应用市场");
            return false;
        }
    }

    public static void openAssetBrowser(Context context, String str) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
            // The Uri is sent explicitly to the store's asset browser activity rather than to
            // whatever handler the system would choose.
            intent.setClassName("com.android.vending", "com.android.vending.AssetBrowserActivity");
            intent.setFlags(268435456);
            startActivitySafely(context, intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        }
    }

    /**
     * When the store package has no launch intent, this opens the web details page instead.
     * Otherwise it reuses that launch intent, points it at a specific handler activity with a
     * market details Uri, and starts it directly, so an ActivityNotFoundException falls back to
     * the same web page.
     */
    public static void openInStore(Context context, String str) {
        try {
            Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage("com.android.vending");
            if (launchIntentForPackage == null) {
                startActivitySafely(context, new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + str)));
                return;
            }
            launchIntentForPackage.setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.activities.LaunchUrlHandlerActivity"));
            launchIntentForPackage.setData(Uri.parse("market://details?id=" + str));
            launchIntentForPackage.setFlags(268435456);
            context.startActivity(launchIntentForPackage);
        } catch (ActivityNotFoundException e) {
            startActivitySafely(context, new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + str)));
        }
    }

    public static boolean openBrowser(Context context, String str) {
        return startIntentWithAction(context, "android.intent.action.VIEW", "android.intent.category.BROWSABLE", Uri.parse(str));
    }

    public static boolean installApk(Context context, String str) {
        boolean z = false;
        Log2.info("Install apk: " + str);
        try {
            if (str.startsWith("file://")) {
                str = str.substring(7);
            }
            // The mode change runs before the File is built, and its boolean result is ignored.
            makeExecutable(str);
            File file = new File(str);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setFlags(268435456);
            if (Build.VERSION.SDK_INT >= 24) {
                Uri fileUri;
                // Prefer the SDK's own provider authority, fall back to the host app's ".provider".
                try {
                    fileUri = getFileUri(context, PackageUtil.getPackageName2() + ".OWProvider", file);
                } catch (NullPointerException e) {
                    Log2.info("could not find the .OWProvider authority, will use .provider authority");
                    fileUri = getFileUri(context, PackageUtil.getPackageName2() + ".provider", file);
                }
                Log2.info("install apk: " + fileUri);
                intent.addFlags(1);
                intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
            } else {
                Uri fromFile = Uri.fromFile(file);
                Log2.info("install apk: " + str);
                intent.setDataAndType(fromFile, "application/vnd.android.package-archive");
            }
            // Recorded before the start, so installUri reflects this attempt even when starting
            // fails.
            installUri = intent.getData();
            z = startActivitySafely(context, intent);
            return z;
        } catch (Throwable th) {
            try {
                Class.forName("mobi.oneway.sdk.webview.SdkCommonEvent").getDeclaredMethod("sendEventToJs", new Class[]{Enum.class, Enum.class, Object[].class}).invoke(null, new Object[]{EventTarget.BROADCAST, EventType.ACTION, new Object[]{"installErrorListener", InstallError.JUMP_FAILED, PackageUtil.getPackageName2(), ExceptionUtil.describe(th)}});
                th.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
                return z;
            }
        }
        return z;
    }

    /**
     * Runs chmod in a separate process. True means only that the process was started, because its
     * exit status is never read.
     */
    public static boolean makeExecutable(String str) {
        try {
            Runtime.getRuntime().exec("chmod 777 " + str);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static PackageInfo getApkInfo(String str) {
        if (str.startsWith(str)) {
            str = str.replace("file:///", "");
        }
        try {
            try {
                return AppContextHolder.getContext().getPackageManager().getPackageArchiveInfo(str, 0);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Builds an intent with exactly one action, one category and a data Uri. For example,
     * openBrowser passes VIEW and BROWSABLE.
     */
    public static boolean startIntentWithAction(Context context, String str, String str2, Uri uri) {
        Intent intent = new Intent();
        intent.setAction(str);
        intent.addCategory(str2);
        intent.setData(uri);
        return startActivitySafely(context, intent);
    }

    /**
     * True means startActivity returned without throwing. When no Activity is found for the
     * context, a flag is added before starting from the plain context. Any throwable is logged and
     * fires the error event with the device id and brand.
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        boolean z = true;
        try {
            Activity activity = ViewUtil.getActivity(context);
            if (activity != null) {
                activity.startActivity(intent);
            } else {
                intent.addFlags(268435456);
                context.startActivity(intent);
            }
        } catch (Throwable th) {
            Log2.error("Exception to start activity.", th);
            try {
                // The event class is reached by reflection. If it cannot be loaded or invoked, the
                // result is still false.
                Class.forName("mobi.oneway.sdk.webview.SdkCommonEvent").getDeclaredMethod("sendEventToJs", new Class[]{Enum.class, Enum.class, Object[].class}).invoke(null, new Object[]{EventTarget.BROADCAST, EventType.ACTION, new Object[]{"installErrorListener", InstallError.JUMP_FAILED, PackageUtil.getPackageName2(), DeviceUtil.getDeviceUuid(), Build.BRAND, ExceptionUtil.describe(th)}});
                th.printStackTrace();
                z = false;
            } catch (Exception e) {
                e.printStackTrace();
                z = false;
            }
        }
        return z;
    }
}
