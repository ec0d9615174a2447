/* Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core, not served). No share service is reachable here: nothing is sent. */
package com.umeng.socialize.media;

import android.content.Context;

/** An image to share: from a URL, a drawable resource or raw bytes. */
public class UMImage extends BaseMediaObject {
    private String mUrl;
    private int mResId;
    private byte[] mBytes;

    public UMImage(Context context, String url) {
        super(url);
        mUrl = url;
    }

    public UMImage(Context context, int resId) {
        mResId = resId;
    }

    public UMImage(Context context, byte[] bytes) {
        mBytes = bytes;
    }

    public String toUrl() {
        return mUrl;
    }

    public int getResId() {
        return mResId;
    }

    public byte[] toByte() {
        return mBytes;
    }
}
