/*
 * Process-wide holder of app configuration: a ConfigBean kept as JSON in the default shared
 * preferences under app_config_info, plus several in-memory flags. getConfig parses the stored
 * JSON on every call, and the save methods serialize a ConfigBean back to the same key.
 * getLoginType and getServiceLogin each read one value from that config and fall back when the
 * config or its section is missing. The boolean flags are never written to preferences here, so
 * they reset each time the process starts.
 */
package com.ralrotix.base.bean;

import androidx.annotation.NonNull;

import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.PreferencesManager;

public class AppConfigInfo {
    private boolean hasRedPacket;
    private boolean hasShowGuideDone;//主页面引导页是否显示完成
    private boolean hasGetRedPacketDataDone;
    private boolean isFirstLaunch;
    private boolean isDoing;

    /**
     * The instance is created when the nested Instance class is first loaded on the first call,
     * which the JVM does once and thread-safely.
     */
    public static AppConfigInfo getIntance() {
        return AppConfigInfo.Instance.mIns;
    }

    /**
     * 获取登录类型，无配置时为 0
     */
    public int getLoginType() {
        int loginType = 0;
        ConfigBean configBean = getConfig();
        if (configBean == null || configBean.getConfig_constant() == null) {
            return loginType;
        }
        // For example, a stored config whose constant section has loginType 2 yields 2.
        loginType = configBean.getConfig_constant().getLoginType();
        return loginType;
    }

    /**
     * 是否开启全局登录
     */
    public boolean getServiceLogin() {
        AppConfigInfo appConfigInfo = AppConfigInfo.getIntance();
        ConfigBean configBean = appConfigInfo.getConfig();
        if (configBean == null || configBean.getConfig_switch() == null) {
            return false;
        }
        return configBean.getConfig_switch().isGlobal_login();

    }

    /**
     * Nothing is cached: each call reads preferences and parses again, so it sees the latest saved
     * value but pays for a parse every time.
     */
    public ConfigBean getConfig() {
        PreferencesManager preferencesManager = PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        String userJson = preferencesManager.getString("app_config_info", "");
        ConfigBean configBean = GsonUtil.fromJson(userJson, ConfigBean.class);
        return configBean;
    }

    public void saveConfig(@NonNull ConfigBean info) {

        if (info != null) {
            PreferencesManager preferencesManager = PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
            preferencesManager.putString("app_config_info", GsonUtil.toJson(info));
            // saveConfig and saveConfigSync write the same key and differ only in finishing with
            // commit or commitImmediate.
            preferencesManager.commit();
        }
    }

    public void saveConfigSync(@NonNull ConfigBean info) {
        if (info != null) {
            PreferencesManager preferencesManager = PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
            preferencesManager.putString("app_config_info", GsonUtil.toJson(info));
            preferencesManager.commitImmediate();
        }
    }

    public boolean isHasRedPacket() {
        return hasRedPacket;
    }

    public void setHasRedPacket(boolean hasRedPacket) {
        this.hasRedPacket = hasRedPacket;
    }

    public boolean isHasShowGuideDone() {
        return hasShowGuideDone;
    }

    public void setHasShowGuideDone(boolean hasShowGuideDone) {
        this.hasShowGuideDone = hasShowGuideDone;
    }

    public boolean isFirstLaunch() {
        return isFirstLaunch;
    }

    public void setFirstLaunch(boolean firstLaunch) {
        isFirstLaunch = firstLaunch;
    }

    public boolean isDoing() {
        return isDoing;
    }

    public void setDoing(boolean doing) {
        isDoing = doing;
    }

    public boolean isHasGetRedPacketDataDone() {
        return hasGetRedPacketDataDone;
    }

    public void setHasGetRedPacketDataDone(boolean hasGetRedPacketDataDone) {
        this.hasGetRedPacketDataDone = hasGetRedPacketDataDone;
    }

    public static class Instance {
        static final AppConfigInfo mIns = new AppConfigInfo();
    }
}
