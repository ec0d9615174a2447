/* Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core, not served). No share service is reachable here: nothing is sent. */
package com.umeng.socialize.media;

/** Title, description and thumbnail common to the shared media. */
public abstract class BaseMediaObject {
    protected String mText;
    protected String mTitle;
    protected String mDescription;
    protected UMImage mThumb;

    protected BaseMediaObject() {
    }

    protected BaseMediaObject(String text) {
        mText = text;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }

    public UMImage getThumbImage() {
        return mThumb;
    }
}
