/*
 * Wraps the Unicorn customer service SDK. initUnicorn configures the SDK with a Glide image loader
 * and status bar notifications. openChat tags the user with the device Android id and opens the
 * service activity. getYSFData separately builds a JSON array string of user fields from a
 * UserInfo, a uid and the device id.
 */
package com.m7.imkfsdk;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.ralrotix.base.bean.UserInfo;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.Machine;

import org.json.JSONArray;
import org.json.JSONObject;

public class KfStartHelper {
    public static void openChat() {
        // Returns before any user setup, so nothing changes while Unicorn.isServiceAvailable is
        // false.
        if (!Unicorn.isServiceAvailable()) {
            return;
        }
        // 请注意： 调用该接口前，应先检查Unicorn.isServiceAvailable()，如果返回为false，
        // 该接口不会有任何动作
        Context context = ContextUtil.get().getContext();
        // The user id given to Unicorn is the device's Android id, so each device is kept as one
        // chat user across calls.
        String uid = Machine.getAndroidId(ContextUtil.get().getContext());
        // The first constructor argument is an empty string, and the title matches the one passed
        // to openServiceActivity below.
        ConsultSource source = new ConsultSource("", "月光魔盒客服", "savemoney");
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = uid;
        // Set before the service activity opens, so the session starts with this user id already
        // in place.
        Unicorn.setUserInfo(userInfo);
        Unicorn.openServiceActivity(context, "月光魔盒客服", source);
    }

    /**
     * Returns a JSON array string of key/value entries, where the display entries also carry index
     * and label. Each entry is added only when its value is non-empty, so with no data the result
     * is "[]".
     */
    public static String getYSFData(Context context, UserInfo userInfo,String uid) {
        JSONArray jsonArray = new JSONArray();
        try {
            // The device id is read once here and reused by both branches below.
            String IMEI = Machine.getAndroidId(context);
            JSONObject json;
            if (userInfo != null) {
                // The names cross: name holds getNick_name and feeds real_name, while nick_name
                // holds getName and feeds the labelled name entry.
                String name = userInfo.getNick_name();
                String nick_name = userInfo.getName();
                String phone_number = userInfo.getPhone_number();
                if (!TextUtils.isEmpty(name)) {
                    json = new JSONObject();
                    json.put("key", "real_name");
                    json.put("value", name);
                    jsonArray.put(json);
                }
                if (!TextUtils.isEmpty(phone_number)) {
                    json = new JSONObject();
                    json.put("key", "mobile_phone");
                    json.put("value", phone_number);
                    jsonArray.put(json);
                }
                if (!TextUtils.isEmpty(nick_name)) {
                    json = new JSONObject();
                    // The index values stay fixed at 0, 1 and 2 even when an earlier entry is
                    // skipped; for example, with an empty nickname the uid entry still has index
                    // 1.
                    json.put("index", 0);
                    json.put("key", "name");
                    json.put("label", "昵称");
                    json.put("value", nick_name);
                    jsonArray.put(json);
                }
                if (!TextUtils.isEmpty(uid)) {
                    json = new JSONObject();
                    json.put("index", 1);
                    json.put("key", "uid");
                    json.put("label", "UserId");
                    json.put("value", uid);
                    jsonArray.put(json);
                }
                if (!TextUtils.isEmpty(IMEI)) {
                    json = new JSONObject();
                    json.put("index", 2);
                    json.put("key", "device");
                    json.put("label", "设备号");
                    json.put("value", IMEI);
                    jsonArray.put(json);
                }

            } else {
                // Without a UserInfo, the device id fills both the real_name entry and the device
                // entry at index 0, and the uid argument is not read.
                if (!TextUtils.isEmpty(IMEI)) {
                    json = new JSONObject();
                    json.put("key", "real_name");
                    json.put("value", IMEI);
                    jsonArray.put(json);
                }
                if (!TextUtils.isEmpty(IMEI)) {
                    json = new JSONObject();
                    json.put("index", 0);
                    json.put("key", "device");
                    json.put("label", "设备号");
                    json.put("value", IMEI);
                    jsonArray.put(json);
                }
            }
        } catch (Exception e) {
            // If put throws, the trace is printed and the entries added before the failure are
            // still returned.
            e.printStackTrace();
        }
        return jsonArray.toString();
    }

    public static void initUnicorn(Context context) {
        // Each call builds fresh options and a new GlideImageLoader, then calls Unicorn.init with
        // a fixed app key string.
        YSFOptions options = new YSFOptions();
        // Attaches a newly constructed StatusBarNotificationConfig, so notifications use its
        // default settings.
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        GlideImageLoader glideImageLoader = new GlideImageLoader(context);
        Unicorn.init(context, "YOUR_UNICORN_APP_KEY", options, glideImageLoader);
    }

}
