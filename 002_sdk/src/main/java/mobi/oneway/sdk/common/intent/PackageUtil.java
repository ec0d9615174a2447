/*
 * Queries the inherited context's PackageManager about this app (target SDK, version name, label,
 * package name) and about other installed packages; it can also end the process. Most failed
 * lookups return a neutral value such as 0, null, false, "" or an empty list instead of throwing.
 */
package mobi.oneway.sdk.common.intent;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取包信息相关的工具类
 */
public class PackageUtil extends ContextUtil {

    /**
     * 调用的接口的SDK版本
     */
    public static int getTargetSdkVersion(Context context) {
        int targetVersion = 0;
        // The manager comes from the inherited context, but the package name comes from the
        // argument. The result is 0 when the package or its ApplicationInfo is missing.
        PackageManager packageManager = getContext().getPackageManager();
        if (packageManager != null) {
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                if (applicationInfo != null) {
                    targetVersion = applicationInfo.targetSdkVersion;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return targetVersion;
    }

    /**
     * 获取版本名
     */
    public static String getVersionName() {
        String packageName = getContext().getPackageName();
        PackageManager packageManager = getContext().getPackageManager();
        String versionName = null;
        try {
            // Null is returned when the app's own package cannot be found.
            versionName = packageManager.getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log2.error("get package info fail", e);
        }
        return versionName;
    }

    /**
     * 获取当前手机安装的包信息
     */
    public static List<Map<String, Object>> getInstalledPackages(boolean sha1) {

        List<Map<String, Object>> result = new ArrayList<>();
        PackageManager pm = getContext().getPackageManager();
        if (pm == null) return result;

        // Flag 0 asks for no extra package data. One map is built per package, with the keys
        // "name", "time" and "installer".
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        for (PackageInfo packageInfo : packages) {
            Map<String, Object> item = new HashMap<>();

            try {
                // With sha1 set, the name is replaced by Sha1Util's hash. If hashing throws, the
                // plain name is kept, so every entry has a name.
                item.put("name", sha1 ? Sha1Util.sha1(packageInfo.packageName) : packageInfo.packageName);
            } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
                item.put("name", packageInfo.packageName);
            }

            // "time" is added only for a positive install time, so callers must allow the key to
            // be absent.
            if (packageInfo.firstInstallTime > 0) {
                item.put("time", packageInfo.firstInstallTime);
            }

            String installer = pm.getInstallerPackageName(packageInfo.packageName);

            // "installer" is likewise left out when the PackageManager reports none or an empty
            // name.
            if (installer != null && !installer.isEmpty()) {
                item.put("installer", installer);
            }
            result.add(item);
        }

        return result;
    }

    public static void exitApp(final int status) {
        // The process is killed first; System.exit and its status only matter if the kill has not
        // yet taken effect.
        Process.killProcess(Process.myPid());
        System.exit(status);
    }

    public static boolean isPackageInstalled(String packageName) {
        PackageManager pm = getContext().getPackageManager();
        if (pm == null) return false;
        try {
            // A missing package throws NameNotFoundException, which maps to false.
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            return info != null;
        } catch (PackageManager.NameNotFoundException e) {
            //ignore
        }
        return false;
    }

    /**
     * 包名
     */
    public static String getPackageName2() {
        // An empty string, not null, stands for no context.
        return getContext() == null ? "" : getContext().getPackageName();
    }

    /**
     * App Name
     */
    public static String getAppName() {
        String result = null;
        if (getContext() != null) {
            PackageManager packageManager = getContext().getPackageManager();
            ApplicationInfo applicationInfo = getContext().getApplicationInfo();
            // The result is null when there is no context or the label is null.
            CharSequence charSequence = packageManager.getApplicationLabel(applicationInfo);
            if (charSequence != null) {
                result = charSequence.toString();
            }
        }
        return result;
    }

    /**
     * 获取非系统安装应用列表
     */
    public static String getNonSystemPackages() {
        StringBuilder builder = new StringBuilder();
        PackageManager pm = getContext().getPackageManager();
        if (pm != null) {
            List<PackageInfo> packages = pm.getInstalledPackages(0);
            for (PackageInfo packageInfo : packages) {
                // A package counts as user-installed when FLAG_SYSTEM is clear in its
                // ApplicationInfo flags.
                boolean isUserApp = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0;
                if (isUserApp) {
                    builder.append(packageInfo.packageName).append(",");
                }
            }
        }
        // Names are joined with commas and the last comma is dropped: packages a and b give "a,b",
        // and no packages give "".
        return builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "";
    }
}
