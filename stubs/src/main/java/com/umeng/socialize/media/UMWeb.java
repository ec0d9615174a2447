/* Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core, not served). No share service is reachable here: nothing is sent. */
package com.umeng.socialize.media;

/** A web page to share. */
public class UMWeb extends BaseMediaObject {

    public UMWeb(String url) {
        super(url);
    }

    public String toUrl() {
        return mText;
    }
}
