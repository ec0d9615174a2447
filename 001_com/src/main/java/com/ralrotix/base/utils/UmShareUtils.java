/*
 * Wraps the Umeng ShareAction to share a web link, an image or a mini program to a platform chosen
 * by a string key. getShareType turns the key into a SHARE_MEDIA. Both shareNormal overloads go
 * through shareUrlComment, and sharePic goes through sharePicComment; both helpers end in
 * shareBase, which attaches one piece of media and calls share(). shareUMMin builds its own
 * ShareAction from a ShareBean's extra data.
 */
package com.ralrotix.base.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.ralrotix.base.R;
import com.ralrotix.base.bean.ShareBean;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

public class UmShareUtils {

    public static final String PLAT_WX = "platWx"; //微信
    public static final String PLAT_WX_PY = "platWxCircle"; //朋友圈

    /**
     * Compared with the extra's miniType in shareUMMin to choose a Config call.
     */
    public static final String STYLE_PIC = "1";

    public static final String STYLE_MIN = "2";

    public static final String STYLE_NORMAL = "0";

    /**
     * "platWx" maps to WEIXIN and "platWxCircle" to WEIXIN_CIRCLE. Any other key, including an
     * empty one, maps to QQ. A null key throws, because equals is called on it.
     */
    private static SHARE_MEDIA getShareType(String platform) {
        SHARE_MEDIA shareType ;
        if (platform.equals(PLAT_WX)) {
            shareType = SHARE_MEDIA.WEIXIN;
        } else if (platform.equals(PLAT_WX_PY)) {
            shareType = SHARE_MEDIA.WEIXIN_CIRCLE;
        } else {
            shareType = SHARE_MEDIA.QQ;
        }
        return shareType;
    }

    /**
     * The image wins when both are given; the web object is used only when the image is null.
     */
    private static void shareBase(Activity activity, SHARE_MEDIA shareType, UMImage image, UMWeb web) {
        ShareAction shareAction = new ShareAction(activity).setPlatform(shareType);

        if (image != null) {
            shareAction.withMedia(image);
        } else {
            shareAction.withMedia(web);
        }
        shareAction.share();
    }

    /**
     * The platform key, link, title, description and thumbnail URL all come from the bean.
     */
    public static void shareNormal(Activity activity, ShareBean shareBean) {
        SHARE_MEDIA shareType = getShareType(shareBean.getPlatform());
        //纯分享链接，样式都是一样的
        shareUrlComment(activity, shareBean.getUrl(), shareBean.getTitle(), shareBean.getContent(), shareBean.getImgUrl(), shareType);
    }

    public static void sharePic(Activity activity, byte[] bitmapBytes, String plat) {
        SHARE_MEDIA shareMedia = getShareType(plat);
        sharePicComment(activity, bitmapBytes, shareMedia);
    }

    private static void sharePicComment(Activity activity, byte[] bitmapBytes, SHARE_MEDIA shareType) {
        // The same UMImage object is both the shared image and its own thumbnail.
        UMImage thumb = new UMImage(activity.getBaseContext(), bitmapBytes);

        UMImage thumbImage = thumb;

        thumb.setThumb(thumbImage);

        shareBase(activity, shareType, thumb, null);
    }


    //分享小程序
    public static void shareUMMin(final Activity activity, ShareBean shareBean) {
        SHARE_MEDIA shareType = getShareType(shareBean.getPlatform());

        ShareBean.ExtraBean extraBean = shareBean.getExtra();
        // With no extra data, nothing is shared and the caller is not told.
        if (extraBean != null) {

            // The path is passed to the constructor and also set again explicitly.
            UMMin umMin = new UMMin(extraBean.getPath());
            umMin.setPath(extraBean.getPath());
            umMin.setUserName(extraBean.getSourceId());

            // A miniType of "2" calls setMiniPreView and "1" calls setMiniTest. Any other value,
            // including null, leaves Config as it was. The check runs before the share action is
            // built.
            if (STYLE_MIN.equals(extraBean.getMiniType())) {
                Config.setMiniPreView();
            } else if (STYLE_PIC.equals(extraBean.getMiniType())) {
                Config.setMiniTest();
            }

            // The thumbnail is loaded from the bean's image URL.
            umMin.setThumb(new UMImage(activity, shareBean.getImgUrl()));
            umMin.setTitle(shareBean.getTitle());
            umMin.setDescription(shareBean.getContent());

            new ShareAction(activity).withMedia(umMin).setPlatform(shareType).share();
        }
    }


    //分享网页或者app
    public static void shareUrlComment(Activity activity, String shardUrl, String title, String description, String bitmapUrl, SHARE_MEDIA plIndex) {
        UMWeb web = new UMWeb(shardUrl);
        web.setTitle(title);
        web.setDescription(description);//描述
        // A null or empty thumbnail URL falls back to the app's launcher drawable.
        if (TextUtils.isEmpty(bitmapUrl)) {
            web.setThumb(new UMImage(activity, R.drawable.ic_launcher));
        } else {
            web.setThumb(new UMImage(activity, bitmapUrl));
        }
        shareBase(activity, plIndex, null, web);
    }


    /**
     * Overload for callers holding raw strings; the plat key follows the same mapping, with
     * unknown keys sent to QQ.
     */
    public static void shareNormal(Activity activity, String shareUrl, String title, String description,
                                   String imageUrl, String plat) {
        SHARE_MEDIA shareType = getShareType(plat);
        //纯分享链接，样式都是一样的
        shareUrlComment(activity, shareUrl, title, description, imageUrl, shareType);


    }
}
