/* Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core, not served). No share service is reachable here: nothing is sent. */
package com.umeng.socialize.bean;

/** Share targets. */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}
