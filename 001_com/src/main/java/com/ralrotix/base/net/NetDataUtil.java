/*
 * Assembles the common device and account header that CustomBody attaches to each request body as
 * phead. It looks up the account and push services through ARouter by path, then fills one
 * JsonObject with app version, device identifiers, locale, network, the stored access token and
 * gender, account flags and the push token. Many keys are sent with fixed empty strings or -1, so
 * they are present even without data. An optional OAID JSON from AppUtils adds oaid, vaid and aaid
 * when it parses.
 */
package com.ralrotix.base.net;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ralrotix.base.channel.ChannelUtil;
import com.ralrotix.base.provider.IAccountService;
import com.ralrotix.base.provider.IPushService;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.Machine;
import com.ralrotix.base.utils.PreferencesManager;

import org.json.JSONObject;

public class NetDataUtil {
    /**
     * 公共参数
     */
    public static JsonObject getPheadGson(Context context) {
        // Stays empty when getUserInfo returns null, so phone_number is then sent as an empty
        // string.
        String phoneNumber

                = "";

        // Both services are resolved before the context check, so they are looked up even when
        // context is null.
        IAccountService iAccountService = (IAccountService) ARouter.getInstance()
                .build("/account/provider/AccountServiceImp")
                .navigation();
        if (iAccountService.getUserInfo() != null) {
            phoneNumber = iAccountService.getUserInfo().getPhone_number();
        }
        IPushService iPushService = (IPushService) ARouter.getInstance().build("/push/provider/PushProviderService").navigation();


        JsonObject phead = new JsonObject();
        // With a null context the method returns an empty object, so phead is sent as {}.
        if (context != null) {
            phead.addProperty("pversion", 30);
            phead.addProperty("cversionname", Machine.buildVersion(context));
            phead.addProperty("phoneid", Machine.getAndroidId(context));
            phead.addProperty("imei", Machine.getIMEI(context));
            phead.addProperty("idfa", "");
            phead.addProperty("cversion", Machine.buildVersionCode(context));
            phead.addProperty("channel", ChannelUtil.getChannelId(context));
            phead.addProperty("original_channel", -1);
            phead.addProperty("activity_channel", -1);
            phead.addProperty("lang", Machine.language(context));
            phead.addProperty("local", "");
            phead.addProperty("sdk", android.os.Build.VERSION.SDK_INT);
            phead.addProperty("imsi", Machine.getCnUser(context));

            // Example: release 10 on API level 29 gives sys "10-29".
            phead.addProperty("sys", Build.VERSION.RELEASE + "-" + android.os.Build.VERSION.SDK_INT);
            phead.addProperty("dpi", Machine.getDisplay(context));
            phead.addProperty("phone", Build.MODEL);
            // Read from the account private preferences; a missing token gives an empty string and
            // a missing gender gives -1.
            phead.addProperty("accessToken", PreferencesManager.getAccountPrivatePreference(context).getString("access_token", ""));
            phead.addProperty("resolution", "");
            phead.addProperty("net", Machine.buildNetworkState(context));
            phead.addProperty("cip", "");
            phead.addProperty("lng", "");
            phead.addProperty("lat", "");
            phead.addProperty("cityid", "");
            phead.addProperty("gcityid", "");
            phead.addProperty("platform", "android");
            phead.addProperty("cversionname", Machine.buildVersion(context));
            phead.addProperty("advid", "");
            phead.addProperty("time_zone", "");
            phead.addProperty("timezoneid", "");
            phead.addProperty("userCreateTime", "");
            phead.addProperty("phone_number", phoneNumber);
            phead.addProperty("referrer", "");
            phead.addProperty("androidId", Machine.getAndroidId(context));
            phead.addProperty("carrier", "");
            phead.addProperty("mac", Machine.getMacAddress(context));
            phead.addProperty("gender", PreferencesManager.getAccountPrivatePreference(context).getInt("gender_system", -1));
            phead.addProperty("available_capacity", -1);
            phead.addProperty("capacity", -1);
            phead.addProperty("memory", -1);
            phead.addProperty("serial_id", -1);
            phead.addProperty("brand", "");
            phead.addProperty("channel_name", "");
            phead.addProperty("ph", "");
            phead.addProperty("pw", "");
            phead.addProperty("densty", "");
            phead.addProperty("vendor", "");
            phead.addProperty("ua", Machine.getSystemUa());
            phead.addProperty("shumeiid", "");
            // Same product number that CustomBody mixes into the task signature.
            phead.addProperty("prdid", 17422);
            // The install checks go in as JSON booleans, while isMember is mapped to 1 or 0.
            phead.addProperty("isInstallTaobao", AppUtils.hasInstallTaoBao(context));
            phead.addProperty("isInstallAlipay", AppUtils.hasInstallAliPay(context));
            phead.addProperty("isMember", iAccountService.isTaobaoBound() ? 1 : 0);
            phead.addProperty("wechatUnionid", iAccountService.getSessionId());
            phead.addProperty("registrationId", iPushService.getDeviceToken());
            phead.addProperty("ip", Machine.getIPAddress(context));
            // oaIdPhone is expected to be a JSON object string; optString yields an empty string
            // for any of the three keys that is absent, and a parse failure only prints the stack
            // trace, leaving those keys out.
            String oaIdPhone = AppUtils.getOaIdPhone();
            if (!TextUtils.isEmpty(oaIdPhone)) {
                try {
                    JSONObject json = new JSONObject(oaIdPhone);
                    phead.addProperty("oaid", json.optString("oaid"));
                    phead.addProperty("vaid", json.optString("vaid"));
                    phead.addProperty("aaid", json.optString("aaid"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        return phead;
    }

}
