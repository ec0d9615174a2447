// Stand-in for the Youzan mall SDK (not served): the shop page asks the app to log the user in.
package com.youzan.androidsdk.event;

import android.content.Context;

import org.json.JSONObject;

public abstract class AbsAuthEvent extends Event {
    @Override
    public String subscribe() {
        return "getUserInfo";
    }

    @Override
    public void call(Context context, JSONObject data) {
        call(context, data != null && data.optBoolean("needLogin"));
    }

    public abstract void call(Context context, boolean needLogin);
}
