/*
 * Gathers static helpers for four jobs: package-manager queries (icons, labels, versions, install
 * checks), starting intents (app launch, store page, APK install), reading process and task info,
 * and reading or writing small values kept in PreferencesManager stores. Preference methods get
 * their context from ContextUtil, so they need no argument, and most of them use the default
 * store. A few use the account-private store. Day checks compare a stored "yyyy-MM-dd" string with
 * today's. The box counters instead reset whenever the stored "box_today" day-of-year differs from
 * the current one. Only getBoxShowCount writes "box_today", so it controls when
 * getAutoRecommendBoxIds stops clearing its ids.
 */
package com.ralrotix.base.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;

import app.log.util.Logger;

import com.ralrotix.base.R;
import com.ralrotix.base.bean.Action;
import com.ralrotix.base.bus.EventBus2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds no instance state apart from the public isNoShowGender flag, and each preference method
 * looks up its store again on every call.
 */
public class AppUtils {
    public static final String JX_PACKAGE_NAME = "com.jd.pingou";
    public static final String WX_PACKAGE_NAME = "com.tencent.mm";
    public static final String GD_PACKAGE_NAME = "com.autonavi.minimap";
    public static final String BD_PACKAGE_NAME = "com.baidu.BaiduMap";

    /**
     * Returns null for a null context, for a null or empty name, or when the lookup fails (for
     * example, a package that is not installed), and otherwise returns the icon loaded through the
     * package manager.
     */
    public static Drawable getAppIcon(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        Drawable drawable = null;
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            drawable = info.loadIcon(pm);
        } catch (Exception e) {
            drawable = null;
        }
        return drawable;
    }

    /**
     * A null context also ends in null, because the NullPointerException from getPackageManager is
     * thrown inside the try and caught like a missing package.
     */
    public static String getAppName(Context context, String packageName) {
        String appName = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo aInfo = packageManager.getApplicationInfo(packageName, 0);
            appName = aInfo.loadLabel(packageManager).toString();
        } catch (Exception e) {
            appName = null;
        }
        return appName;
    }

    /**
     * Reads versionName for the running app's own package, and unlike getAppVersionName it catches
     * only NameNotFoundException.
     */
    public static String getAppVersion(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionName;
    }

    /**
     * Delegates to getAppVersionName with the app's own package, so a failed lookup gives ""
     * instead of throwing.
     */
    public static String getCurrentAppVersion(Context context) {
        return getAppVersionName(context, context.getPackageName());
    }

    /**
     * The value starts as "" and stays that way if any exception is thrown, so "" means the
     * package was not found or the lookup failed.
     */
    public static String getAppVersionName(Context context, String pkgName) {
        String appVer = "";
        try {
            PackageInfo pkg = context.getPackageManager().getPackageInfo(pkgName, 0);
            appVer = pkg.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appVer;
    }

    /**
     * Concatenating with "" turns the int versionCode into text, so a code of 42 comes back as
     * "42".
     */
    public static String getAppVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "" + packageInfo.versionCode;
    }

    /**
     * Returns 0 when the package is absent or any lookup fails, so callers cannot tell a missing
     * package from a real code of 0.
     */
    public static int getAppVersionCode(Context context, String pkgName) {
        int versionCode = 0;
        try {
            PackageInfo pkg = context.getPackageManager().getPackageInfo(pkgName, 0);
            versionCode = pkg.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so a non-Activity context makes startActivity throw, and
     * that is reported as false like any other failure, including a package with no launch intent.
     */
    public static boolean launchApp(Context context, String pkgName) {
        try {
            Intent i = context.getPackageManager().getLaunchIntentForPackage(pkgName);
            context.startActivity(i);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Copies the name of every installed package the package manager returns into a list and
     * checks membership, so the work grows with the number of installed apps. A null list leaves
     * the list empty and gives false.
     */
    public static boolean isAviliblePag(Context context, String packageName) {
        try {
            List<PackageInfo> pInfo = context.getPackageManager().getInstalledPackages(0);
            List<String> appNames = new ArrayList<>();
            if (pInfo != null) {
                for (int i = 0; i < pInfo.size(); i++) {
                    appNames.add(pInfo.get(i).packageName);
                }
            }
            return appNames.contains(packageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Opens the store page of the app itself by passing a null package to the overload below.
     */
    public static void goMarket(Context context) {
        goMarket(context, null);
    }

    public static void goMarket(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            packageName = context.getPackageName();
        }
        final Uri MARKET_URI =
                Uri.parse(String.format("market://details?id=%s", packageName));
        if (isIntentSafe(context, MARKET_URI)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, MARKET_URI);
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
            // the framework refuses the start.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else {
            // The toast uses ContextUtil's context, not the caller's, so it works even when the
            // caller passes an application context.
            ToastUtils.showSingleToast(ContextUtil.get().getContext(), "手机未安装应用市场");
        }
    }

    /**
     * Builds an ACTION_VIEW intent only to query the package manager and never starts it. The
     * result depends only on whether the matching list is non-empty.
     */
    public static boolean isIntentSafe(Context context, Uri uriPage) {
        // Create intent to visit page in the market.
        final Intent intent = new Intent(Intent.ACTION_VIEW, uriPage);
        // Verify it can be handled
        // Return true if there is at least one app that can handle it
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        return activities.size() > 0;
    }

    /**
     * Builds a VIEW intent with the APK MIME type and a content Uri made by
     * ViewUtil.getUriFromFile from ContextUtil's context, then starts it through
     * startActivitySafely. Errors are only printed.
     */
    public static void installApk(File apkPath, Context context) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            // setFlags replaces every flag, so it has to come before the addFlags call below; the
            // other order would drop the Uri grant flags.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(ViewUtil.getUriFromFile(ContextUtil.get().getContext(), apkPath), "application/vnd.android.package-archive");
            // The grant flags let the activity that handles the intent read the content Uri that
            // this app owns.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivitySafely(context, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns any failure to start, such as ActivityNotFoundException, into a false result instead
     * of a crash.
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Synchronized on the AppUtils class, so it shares one lock with getOaIdPhone and
     * saveOaIdPhone. An uninstalled package throws NameNotFoundException and gives false.
     */
    public static synchronized boolean isAppInstall(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Checks one fixed package name through isAppInstall, using ContextUtil's context.
     */
    public static boolean isHaveTaoBao() {
        return isAppInstall(ContextUtil.get().getContext(), "com.taobao.taobao");
    }

    /**
     * Scans the running processes for this pid and keeps the last match, or "" if none matches.
     * getCurProcessName returns null in that case.
     */
    public static String getProcessName(Application application) {
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) application.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
            }
        }
        String logMessage = "application start,processName:" + processName;
        return processName;
    }

    /**
     * Returns the name of the first process whose pid equals this process's pid, or null when none
     * matches.
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    /**
     * Asks for at most 10 running tasks. Since Android 5.0 getRunningTasks is deprecated and
     * returns mainly the caller's own tasks, so other apps rarely appear.
     */
    public static String getTopActivityClassName(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(10);
        String packageName = context.getPackageName();
        if (runningTasks == null || runningTasks.isEmpty()) {
            return null;
        }
        // 优先取属于本应用的任务，否则取第一个任务
        int index = 0;
        // With tasks [another app, this app], the loop stops at index 1. With no match, index
        // stays 0 and the first task is used.
        for (int i = 0; i < runningTasks.size(); i++) {
            ActivityManager.RunningTaskInfo task = runningTasks.get(i);
            // A task counts as this app's own when either its top or its base activity belongs to
            // this package. A task this app started can therefore return another app's class name
            // if that activity is now on top.
            if (task.topActivity.getPackageName().equals(packageName)
                    || task.baseActivity.getPackageName().equals(packageName)) {
                index = i;
                break;
            }
        }
        return runningTasks.get(index).topActivity.getClassName();
    }

    /**
     * Builds a high-priority, auto-cancelling notification, has NotifyCompatYc.setONotifyChannel
     * register the channel with the manager, posts the notification, and cancels it from a
     * background thread. Any exception is swallowed.
     */
    public static void showAppNotify(@DrawableRes int icon, Context context, String title, String content) {
        try {
            final NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "com.ralrotix.sdhnotity")
                    .setSmallIcon(icon)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true);
            Notification notification = builder.build();
            NotifyCompatYc.setONotifyChannel(notificationManager, builder, "com.ralrotix.sdhnotity", "省点花通知");
            // The tag (the app name string) and id 65670 together identify the notification. A
            // second call within two seconds replaces the first, and the first call's timer then
            // removes the second one early.
            notificationManager.notify(context.getString(R.string.app_name), 65670, notification);
            // 两秒后自动取消通知
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The cancel uses the same tag and id pair as notify. Any mismatch would leave
                    // the notification showing.
                    notificationManager.cancel(context.getString(R.string.app_name), 65670);
                }
            }).start();
        } catch (Exception e) {
        }
    }

    /**
     * "userPolicy" defaults to false, so a fresh install counts as not agreed until
     * savePolicyAgreen writes true.
     */
    public static boolean getIsAgreenPolicy() {
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        return preferences.getBoolean("userPolicy", false);
    }

    /**
     * Only writes true, and no method here sets the flag back to false.
     */
    public static void savePolicyAgreen() {
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        preferences.putBoolean("userPolicy", true);
        preferences.commitImmediate();
    }

    /**
     * Writes to the account-private store, not the default one, so this value is separate from the
     * settings in the default store.
     */
    public static void saveKeepOldLogic(boolean isKeepName) {
        PreferencesManager preferences =
                PreferencesManager.getAccountPrivatePreference(ContextUtil.get().getContext());
        preferences.putBoolean("login_logic", isKeepName);
        preferences.commitImmediate();
    }

    /**
     * A missing "login_logic" key reads as true, so the old logic is kept until
     * saveKeepOldLogic(false) runs.
     */
    public static boolean isKeepOldLogic() {
        PreferencesManager preferences =
                PreferencesManager.getAccountPrivatePreference(ContextUtil.get().getContext());
        return preferences.getBoolean("login_logic", true);
    }

    /**
     * 获取 oaid
     */
    public static synchronized String getOaIdPhone() {
        // Returns "" when nothing has been saved. It shares the class lock with saveOaIdPhone and
        // isAppInstall.
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        return preferences.getString("phone_oaid", "");
    }

    /**
     * 保存oaid
     */
    public static synchronized void saveOaIdPhone(String oaid) {
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        // Stores the value exactly as given, so an empty value overwrites an earlier one.
        preferences.putString("phone_oaid", oaid);
        preferences.commitImmediate();
    }

    /**
     * 首次登录标示
     */
    public static void saveFirstLogin() {
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        // Writes false, and getFirstLogin defaults to true, so the first-login state lasts until
        // this method runs.
        preferences.putBoolean("blackLogin", false);
        preferences.commitImmediate();
    }

    public static boolean getFirstLogin() {
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        return preferences.getBoolean("blackLogin", true);
    }

    /**
     * Posts a null value on the "show_gender_dialog" channel unless isNoShowGender is set. That
     * flag lives only in memory and is false again after the process restarts.
     */
    public static void notiGenderDialog() {
        if (!isNoShowGender) {
            EventBus2.getIns().getChannel("show_gender_dialog").postValue(null);
        }
    }

    /**
     * Returns true unless "signNotify" holds today's formatted date. A missing key gives "", which
     * never equals a formatted date, so the first check of a day is always true.
     */
    public static boolean isNeedSignNotify() {
        String formerDay = "";
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        formerDay = preferences.getString("signNotify", "");
        String todayStr = getTodayStr();
        boolean isSameDay = todayStr.equals(formerDay);
        Logger.log("sign", "是不是同一天：" + isSameDay);
        return !isSameDay;
    }

    /**
     * Records today's date so that isNeedSignNotify returns false for the rest of the day.
     */
    public static void setSignNotify() {
        String todayStr = getTodayStr();
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        preferences.putString("signNotify", todayStr);
        preferences.commit();
    }

    /**
     * Uses the default locale and time zone and makes a new SimpleDateFormat on each call, because
     * SimpleDateFormat instances are not thread-safe. Since the comparisons are string equality,
     * changing the device time zone can move the day boundary.
     */
    private static String getTodayStr() {
        SimpleDateFormat dateFm = new SimpleDateFormat("yyyy-MM-dd");
        return dateFm.format(new Date());
    }

    /**
     * Pairs with isComDay through the "dateToday" key.
     */
    public static void setBindShowDate() {
        String date = getTodayStr();
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        preferences.putString("dateToday", date);
        preferences.commit();
    }

    /**
     * Pairs with isComDayFloorGuide through the "floorDateToday" key.
     */
    public static void setSaveFloorGuide() {
        String date = getTodayStr();
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        preferences.putString("floorDateToday", date);
        preferences.commitImmediate();
    }

    /**
     * Pairs with isComDaySearchBack through the "searchDateToday" key.
     */
    public static void setSaveSearchBack() {
        String date = getTodayStr();
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        preferences.putString("searchDateToday", date);
        preferences.commitImmediate();
    }

    /**
     * True only if setBindShowDate has run on the current calendar date. A missing key gives ""
     * and therefore false.
     */
    public static boolean isComDay() {
        String date = "";
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        date = preferences.getString("dateToday", "");
        String todayStr = getTodayStr();
        boolean isHaveBind = todayStr.equals(date);
        return isHaveBind;
    }

    /**
     * Same rule as isComDay, applied to the "floorDateToday" key.
     */
    public static boolean isComDayFloorGuide() {
        String date = "";
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        date = preferences.getString("floorDateToday", "");
        String todayStr = getTodayStr();
        boolean isHaveBind = todayStr.equals(date);
        return isHaveBind;
    }

    /**
     * Same rule as isComDay, applied to the "searchDateToday" key.
     */
    public static boolean isComDaySearchBack() {
        String date = "";
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        date = preferences.getString("searchDateToday", "");
        String todayStr = getTodayStr();
        boolean isHaveBind = todayStr.equals(date);
        return isHaveBind;
    }

    /**
     * The context argument is not read, because the check uses ContextUtil's context. It returns 1
     * if the package is installed and 0 otherwise.
     */
    public static int hasInstallTaoBao(Context context) {
        if (isAppInstall(ContextUtil.get().getContext(), "com.taobao.taobao")) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Same 1/0 form as hasInstallTaoBao, for a different fixed package.
     */
    public static int hasInstallAliPay(Context context) {
        if (isAppInstall(ContextUtil.get().getContext(), "com.eg.android.AlipayGphone")) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Public, static and not volatile. Only notiGenderDialog reads it here, and it is never
     * persisted.
     */
    public static boolean isNoShowGender = false;


    /**
     * Stores the value as given, and getJumpType returns "" when nothing has been saved.
     */
    public static void saveJumpType(String jumpType) {
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        preferences.putString("jumpType", jumpType);
        preferences.commitImmediate();
    }

    public static String getJumpType() {
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        return preferences.getString("jumpType", "");
    }

    /**
     * Stores the value as given, and getRedBagOrder returns "" when nothing has been saved.
     */
    public static void saveRedBagOrder(String order) {
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        preferences.putString("orderRedBag", order);
        preferences.commitImmediate();
    }

    public static String getRedBagOrder() {
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        return preferences.getString("orderRedBag", "");
    }

    /**
     * Skips null or empty input, so a blank value never overwrites a saved location.
     * clearWebLocation is the way to reset it.
     */
    private static void saveWebLocation(String webLocation) {
        if (!TextUtils.isEmpty(webLocation)) {
            PreferencesManager preferences =
                    PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
            preferences.putString("webLocation", webLocation);
            preferences.commitImmediate();
        }
    }

    /**
     * 保存启动参数中的 data 字段
     *
     * @param jsonStr Action 的 json
     */
    public static void saveWebLocationData(String jsonStr) {
        // Parses an Action with GsonUtil, serializes its launch params back to JSON, and stores
        // their "data" entry. For launch params {"data":"x"} it saves "x". A nested object comes
        // back as its JSON text through optString.
        Action entity = null;
        if (jsonStr != null && !jsonStr.isEmpty()) {
            entity = GsonUtil.fromJson(jsonStr, Action.class);
            if (entity == null) {
                return;
            }
            try {
                String launchStr = GsonUtil.toJson(entity.getLaunchParams());
                // If the launch params do not serialize to a JSON object, this constructor throws,
                // and the exception is caught and printed below.
                JSONObject launchObj = new JSONObject(launchStr);
                if (launchObj.has("data")) {
                    saveWebLocation(launchObj.optString("data"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns "" when nothing has been saved or after clearWebLocation has run.
     */
    public static String getWebLocation() {
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        return preferences.getString("webLocation", "");
    }

    /**
     * Writes "" instead of removing the key. getWebLocation cannot tell this from a value that was
     * never set.
     */
    public static void clearWebLocation() {
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        preferences.putString("webLocation", "");
        preferences.commitImmediate();
    }

    /**
     * 保存皮肤
     *
     * @param themeType 主题类型
     */
    public static void saveThemeType(int themeType) {
        // Stores the int as given, and getThemeType returns 0 when nothing has been saved.
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        preferences.putInt("themeType", themeType);
        preferences.commitImmediate();
    }

    public static int getThemeType() {
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        return preferences.getInt("themeType", 0);
    }

    public static void saveLocationInfo(String locationInfo) {
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        preferences.putString("locationInfo", locationInfo);
        preferences.commit();
    }

    public static String getLocationInfo() {
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        // The default here is "0", not "", so callers that test for "no value" must check for "0".
        return preferences.getString("locationInfo", "0");
    }

    public static void saveIpAddress(String ip) {
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        preferences.putString("ipAddress", ip);
        preferences.commit();
    }

    public static String getIpAddress() {
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        // Returns "" when saveIpAddress has never run.
        return preferences.getString("ipAddress", "");
    }

    public static long getCommentTime() {
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        // Returns 0 when saveCommentTime has never run, so isNeedComment sees an elapsed time
        // equal to the whole epoch time.
        return preferences.getLong("spCommentTime", 0);
    }

    public static void saveCommentTime() {
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        // Stores the current wall-clock time in milliseconds, which restarts the seven-day wait in
        // isNeedComment.
        preferences.putLong("spCommentTime", System.currentTimeMillis());
        preferences.commit();
    }

    public static void saveComment() {
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        // Sets the flag that makes isNeedComment return false from then on, whatever the stored
        // time.
        preferences.putBoolean("spCommentStar", true);
        preferences.commit();
    }

    public static boolean isNeedComment() {
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        boolean isStar = preferences.getBoolean("spCommentStar", false);
        // 7*24*60*60*1000 is 604,800,000 ms, which fits in an int before it is widened for the
        // long comparison. A save three days ago leaves 259,200,000 ms, which is below the limit,
        // so the result is false.
        long lastTime = System.currentTimeMillis() - AppUtils.getCommentTime();
        return !isStar && lastTime >= 7 * 24 * 60 * 60 * 1000;
    }

    public static boolean getFirstExtraCoupon() {
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        // Defaults to true, so the value reads as first until saveFirstExtraCoupon writes false.
        return preferences.getBoolean("extraCoupon", true);
    }

    public static void saveFirstExtraCoupon() {
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        preferences.putBoolean("extraCoupon", false);
        preferences.commit();
    }

    public static void setOpenSignNotify(boolean isOn) {
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        // isOpenSignNotify returns false until this method has stored true.
        preferences.putBoolean("signOpenNotify", isOn);
        preferences.commit();
    }

    public static boolean isOpenSignNotify() {
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        return preferences.getBoolean("signOpenNotify", false);
    }

    /**
     * 保存app引导盒
     */
    public static void saveGuideBoxIds(String boxIds) {
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        // Stores the id string as given. Nothing in this class parses it or resets it.
        preferences.putString("box_guide_ids", boxIds);
        preferences.commit();
    }

    public static String getGuideBoxIds() {
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        return preferences.getString("box_guide_ids", "");
    }

    public static void saveAutoRecommendBoxIds(String boxIds) {
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        preferences.putString("box_auto_recommend_ids", boxIds);
        preferences.commit();
    }

    /**
     * Clears the stored ids whenever today's day-of-year differs from "box_today", but does not
     * update that key. Until getBoxShowCount runs on a new day, every call clears the ids and
     * returns "", including ids saved earlier that day.
     */
    public static String getAutoRecommendBoxIds() {
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        Calendar calendar = Calendar.getInstance();
        // Day-of-year ignores the year, so day 100 of one year matches a "box_today" of 100 saved
        // a year earlier.
        int today = calendar.get(Calendar.DAY_OF_YEAR);
        if (today != getBoxToday()) {
            preferences.putString("box_auto_recommend_ids", "");
            preferences.commit();
        }
        return preferences.getString("box_auto_recommend_ids", "");
    }

    /**
     * Uses the account-private store, and these ids have no daily reset.
     */
    public static void saveReOpenCardBoxIds(String boxIds) {
        PreferencesManager preferences =
                PreferencesManager.getAccountPrivatePreference(ContextUtil.get().getContext());
        preferences.putString("box_reopen_card_ids", boxIds);
        preferences.commit();
    }

    public static String getReOpenCardBoxIds() {
        PreferencesManager preferences =
                PreferencesManager.getAccountPrivatePreference(ContextUtil.get().getContext());
        return preferences.getString("box_reopen_card_ids", "");
    }

    /**
     * 保存显示次数
     */
    public static void saveBoxShowCount(String key, int count) {
        // Any key can be stored, but getBoxShowCount resets only three fixed counter keys each
        // day. Counts under other keys carry over from day to day.
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        preferences.putInt(key, count);
        preferences.commit();
    }

    public static int getBoxToday() {
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        // Day-of-year runs from 1 to 366, so the default of 0 never matches, and the first check
        // after install counts as a new day.
        return preferences.getInt("box_today", 0);
    }

    /**
     * On a new day it first writes today's day-of-year and zeroes three counters. For example,
     * with "box_today" at 45, today at 46 and "box_coupon_count" at 3, it returns 0 for that key.
     */
    public static int getBoxShowCount(String key) {
        int count = 0;
        PreferencesManager preferences =
                PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        Calendar calendar = Calendar.getInstance();
        int today = calendar.get(Calendar.DAY_OF_YEAR);
        if (today != getBoxToday()) {
            preferences.putInt("box_today", today);
            preferences.putInt("box_reopencard_count", 0);
            preferences.putInt("box_coupon_count", 0);
            preferences.putInt("box_tryplay_count", 0);
            preferences.commit();
        }
        // Read after the reset has been committed, so a reset counter comes back as 0 and not its
        // old value.
        count = preferences.getInt(key, 0);
        return count;
    }

}
