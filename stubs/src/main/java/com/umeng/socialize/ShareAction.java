/* Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core, not served). No share service is reachable here: nothing is sent. */
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

/** Builds one share (target + media) and hands it to the share service, which this build does not have. */
public class ShareAction {
    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private BaseMediaObject mMedia;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        mMedia = media;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return mPlatform;
    }

    /** No share service in this build: the share is dropped (the callers set no result listener). */
    public void share() {
        Log.w("ShareAction", "share service unavailable: " + mPlatform + " share of "
                + (mMedia == null ? "nothing" : mMedia.getClass().getSimpleName()) + " not sent");
    }
}
