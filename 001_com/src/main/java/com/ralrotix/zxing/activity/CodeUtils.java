package com.ralrotix.zxing.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.ralrotix.base.utils.ContextUtil;

/**
 * 地图导航：高德 / 百度
 */
public class CodeUtils {
    private static final String GD_PACKAGE = "com.autonavi.minimap";
    private static final String BD_PACKAGE = "com.baidu.BaiduMap";

    public static boolean isInstallGd() {
        return isInstalled(GD_PACKAGE);
    }

    public static boolean isInstallBd() {
        return isInstalled(BD_PACKAGE);
    }

    public static void openGdMap(double lng, double lat) {
        open(GD_PACKAGE, "amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng + "&dev=0&t=0");
    }

    public static void openBdMap(double lng, double lat) {
        open(BD_PACKAGE, "baidumap://map/direction?destination=" + lat + "," + lng + "&coord_type=gcj02&mode=driving");
    }

    private static boolean isInstalled(String packageName) {
        try {
            ContextUtil.get().getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static void open(String packageName, String uri) {
        Context context = ContextUtil.get().getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
