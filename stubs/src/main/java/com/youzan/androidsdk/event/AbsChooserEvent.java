// Stand-in for the Youzan mall SDK (not served): the shop page wants a file; the app starts the chooser intent
// and hands the result back through YouzanBrowser.receiveFile.
package com.youzan.androidsdk.event;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

public abstract class AbsChooserEvent extends Event {
    public static final int REQUEST_CODE = 0x1201;
    public static final String TYPE = "fileChooser";

    @Override
    public String subscribe() {
        return TYPE;
    }

    @Override
    public void call(Context context, JSONObject data) {
    }

    public abstract void call(Context context, Intent intent, int requestCode) throws ActivityNotFoundException;
}
