// Stand-in for the Youzan mall SDK (com.youzan.androidsdk.event, not served): an event the shop page sends to the app.
package com.youzan.androidsdk.event;

import android.content.Context;

import org.json.JSONObject;

public abstract class Event {
    /** message type the page posts for this event */
    public abstract String subscribe();

    /** called with the "data" object of the page's message */
    public abstract void call(Context context, JSONObject data);
}
