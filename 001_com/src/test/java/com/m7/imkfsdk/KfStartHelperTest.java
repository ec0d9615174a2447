package com.m7.imkfsdk;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.provider.Settings;

import com.google.gson.Gson;
import com.ralrotix.base.bean.UserInfo;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The user data the chat is opened with: from the logged-in user, or only the device when nobody is logged in. */
@RunWith(RobolectricTestRunner.class)
public class KfStartHelperTest {

    @Test
    public void ysfDataCarriesTheLoggedInUserElseOnlyTheDevice() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "dev-1");
        UserInfo user = new Gson().fromJson("{\"name\":\"小明\",\"nick_name\":\"Ming\",\"phone_number\":\"13800000000\"}", UserInfo.class);

        JSONArray loggedIn = new JSONArray(KfStartHelper.getYSFData(context, user, "u42"));
        assertEquals("real_name=Ming mobile_phone=13800000000 name=小明 uid=u42 device=dev-1", pairs(loggedIn));

        JSONArray anonymous = new JSONArray(KfStartHelper.getYSFData(context, null, "u42"));
        assertEquals("real_name=dev-1 device=dev-1", pairs(anonymous));
    }

    private static String pairs(JSONArray array) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            sb.append(i == 0 ? "" : " ").append(item.getString("key")).append('=').append(item.getString("value"));
        }
        return sb.toString();
    }
}
