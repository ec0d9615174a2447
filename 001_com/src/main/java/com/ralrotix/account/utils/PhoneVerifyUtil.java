/*
 * Configures and starts the JVerification SDK, and preloads its one-tap login. initSdk sets the
 * debug and network switches before init, and preLoginVerify is meant to be called afterwards.
 */
package com.ralrotix.account.utils;

import android.app.Application;
import android.os.Build;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.PreLoginListener;

import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.TestUtil;

import java.lang.reflect.Method;

public class PhoneVerifyUtil {

    public static void initSdk(Application application) {
        // Debug logging is turned on only when TestUtil reports a debug build.
        if (TestUtil.isDebugMode()) JVerificationInterface.setDebugMode(true);
        /**
         * 只在OPPO手机上通过反射关闭SDK的WLAN开关控制
         */
        if (android.os.Build.MANUFACTURER.toLowerCase().contains("oppo")) {
            // Reflection lets a non-public method be called; any failure is printed and init still
            // proceeds.
            try {
                Method setControlWifiSwitch = JVerificationInterface.class.getDeclaredMethod("setControlWifiSwitch", boolean.class);
                setControlWifiSwitch.setAccessible(true);
                setControlWifiSwitch.invoke(JVerificationInterface.class, false);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        JVerificationInterface.init(application);
    }

    public static void preLoginVerify(){
        // Waits at most 3000 ms; the result code and message are only logged, not returned.
        JVerificationInterface.preLogin(ContextUtil.get().getContext(), 3000, new PreLoginListener() {
            @Override
            public void onResult(int code, String content) {
                app.log.util.Logger.logWithTag("JVerificationInterface","[" + code + "]message=" + content);
            }
        });
    }



}
