package com.ralrotix.savemoney.application;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Method;

/**
 * Does what the arouter-register plugin's inserted calls do in LogisticsCenter.loadRouterMap(): registers the
 * generated route tables by name (arouter-api's own and the app modules'). ARouter.init finds them by scanning the
 * APK's dex files, which a JVM host (Robolectric) does not have. A table whose module is not in the build is skipped.
 */
public final class RouteTableRegistrar {

    private static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter$$";

    private static final String[] MODULES = {
            "arouterapi", "account", "advertise", "bussiness", "mall", "push", "savemoney", "web", "imkfsdk"
    };

    private RouteTableRegistrar() {
    }

    /**
     * Call before ARouter.init, as the plugin's calls run inside it: init then finds the interceptor service
     * (arouter-api's own table), without which no activity route is started.
     */
    public static void loadRouterMap() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String module : MODULES) {
                for (String table : new String[]{"Root$$", "Providers$$", "Interceptors$$"}) {
                    if (exists(ROUTES + table + module)) {
                        register.invoke(null, ROUTES + table + module);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter 1.5.x LogisticsCenter.register not found", e);
        }
    }

    private static boolean exists(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
