/*
 * Keeps guide-page setup for the whole process. getIntance lazily creates one shared instance by
 * double-checked locking on a volatile field, and the setters store the guide image array, the
 * POINTS array and a load flag under the instance lock. isFirstAction and setNotFirst read and
 * write one boolean in default SharedPreferences, which reads false until setNotFirst has run.
 * startGuideActivity opens ViewPagerActivity, adding FLAG_ACTIVITY_NEW_TASK when the context is
 * not an Activity.
 */
package com.ralrotix.savemoney.main.bean;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.log.util.Logger;

import com.ralrotix.savemoney.main.ViewPagerActivity;

public class GuideConfig {
    static String ACTION_FIRST_KEY = "action_first_key";

    private boolean isLoadGuide;
    private int[] IMAGES;
    private int[] POINTS;
    private int adInfoBg;

    /**
     * Volatile so that the unlocked first check in getIntance never sees a half-built instance.
     */
    volatile static GuideConfig current;

    public static GuideConfig getIntance() {
        if (current == null) {
            synchronized (GuideConfig.class) {
                if (current == null) {
                    current = new GuideConfig();
                }
            }
        }
        return current;
    }

    public static boolean isFirstAction(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(ACTION_FIRST_KEY, false);
    }

    public static void setNotFirst(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // commit writes to disk synchronously, so the flag is saved before the call returns.
        sharedPreferences.edit().putBoolean(ACTION_FIRST_KEY, true).commit();
    }

    public int[] getGuideImage() {
        if (IMAGES == null) {
            // Only logs when no images were set; the null is still returned to the caller.
            Logger.log("请设置引导图的图片数组！");
        }
        return IMAGES;
    }

    public boolean getIsLoadGuide() {
        return isLoadGuide;
    }

    public int[] getPointImage() {
        return POINTS;
    }

    public synchronized void setGuideImage(int[] images) {
        IMAGES = images;
    }

    public synchronized void setIsLoadGuide(boolean isLoadGuide) {
        this.isLoadGuide = isLoadGuide;
    }

    public synchronized void setPointImage(int[] IMAGE) {
        POINTS = IMAGE;
    }

    /**
     * 跳转至引导页面
     */
    public void startGuideActivity(Context context) {
        try {
            Intent intent = new Intent(context, ViewPagerActivity.class);
            // Starting an activity from a non-Activity context, such as the application, needs a
            // new task.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure to start, for example when the activity is not declared in the manifest,
            // is rethrown as NullPointerException with this message.
            throw new NullPointerException("请在Mainfest.xml 注册声明  com.ralrotix.savemoney.main.ViewPagerActivity");
        }
    }

}
