/*
 * Singleton that decides whether to open the start advertisement page: the caller stores the ad
 * payload and extra data, marks a time with updateSaveTime, and later calls openAdvertise, which
 * opens the page once enough seconds have passed since that mark.
 */
package com.ralrotix.savemoney.main;

import android.net.Uri;
import android.text.TextUtils;

import app.log.util.Logger;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.base.bean.AppConfigInfo;
import com.ralrotix.base.bean.ConfigBean;

public class LaunchAdvertise {
    /**
     * Seconds that must pass since saveTime; refreshed from app config on each openAdvertise and
     * kept at its last value when config is missing.
     */
    private long adDurationSeconds = 0;//0为关闭
    private int extraData = 0;
    private String startAdvertiseData = null;
    /**
     * Starts at creation time and moves only on updateSaveTime; openAdvertise does not reset it.
     */
    private long saveTime = System.currentTimeMillis();

    private static class InstanceHolder {
        private final static LaunchAdvertise INSTANCE = new LaunchAdvertise();
    }

    public static synchronized LaunchAdvertise getInstance() {
        return LaunchAdvertise.InstanceHolder.INSTANCE;
    }

    private LaunchAdvertise() {
    }

    public void openAdvertise(){
        synchronized (LaunchAdvertise.this) {
            //广告如果距离上次打开app的间隔大于设置的值，则进入后展示广告
            ConfigBean configBean = AppConfigInfo.getIntance().getConfig();
            if (configBean != null && configBean.getConfig_constant() != null ) {
                adDurationSeconds = configBean.getConfig_constant().getApp_launch_ad_duration();
            }
            Logger.log(LaunchAdvertise.class.getName(),"launchAdvertise");
            // A duration of 0 or 1 disables the ad, and so does having no ad data stored. Example:
            // duration 30 with updateSaveTime called 45 seconds ago gives 45 >= 30, so the page
            // opens; after only 20 seconds it does not.
            if (adDurationSeconds > 1) {
                if (!TextUtils.isEmpty(startAdvertiseData)) {
                    long saveInterver = (System.currentTimeMillis() - saveTime)/1000;
                    if (saveInterver >= adDurationSeconds) {
                        ARouter.getInstance().build(Uri.parse("/main/StartAdvertiseActivity"))
                                .withString("startAdvertiseData",startAdvertiseData )
                                .withInt("ExtraData", extraData)
                                .withBoolean("AdHelp",true)
                                .navigation();
                        Logger.log(LaunchAdvertise.class.getName(),"广告打开");
                    }
                }
            }
        }
    }

    /**
     * Setters return this so calls can be chained.
     */
    public LaunchAdvertise setStartAdvertiseData(String startAdvertiseData){
        this.startAdvertiseData = startAdvertiseData;
        return this;
    }

    public LaunchAdvertise setExtraData(int extraData){
        this.extraData = extraData;
        return this;
    }

    public LaunchAdvertise updateSaveTime(){
        saveTime = System.currentTimeMillis();
        Logger.log(LaunchAdvertise.class.getName(),"保存时间");
        return this;
    }

}
