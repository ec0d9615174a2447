/*
 * Static wrapper over the JPush SDK that starts it, turning on debug mode for test addresses, and
 * that reads the registration id and stops, resumes or queries push delivery using the context
 * from ContextUtil.
 */
package com.ralrotix.push;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.TestUtil;

/**
 * 推送助手，和推送manager不同
 */

public class JPushHelper {

    public static final String PUSH_CHANNEL = "jiguang";

    public static void initJPush(Application application) {

        if (TestUtil.isTestAddress())
            JPushInterface.setDebugMode(true);
        JPushInterface.init(application);

    }


    public static String getRegistrationId() {
        // Returns null until the user has agreed to the policy, so the SDK is not asked for an id
        // before consent.
        if (!AppUtils.getIsAgreenPolicy())
            return null;
        return JPushInterface.getRegistrationID(ContextUtil.get().getContext());
    }

    public static boolean isPushStopped() {
        return JPushInterface.isPushStopped(ContextUtil.get().getContext());
    }

    public static void resumePush() {
        JPushInterface.resumePush(ContextUtil.get().getContext());
    }

    public static void stopPush() {
        JPushInterface.stopPush(ContextUtil.get().getContext());
    }
}
