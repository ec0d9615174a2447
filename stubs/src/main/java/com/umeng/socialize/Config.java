/* Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core, not served). No share service is reachable here: nothing is sent. */
package com.umeng.socialize;

/** Global share settings: which WeChat mini program build a mini-program share opens. */
public class Config {
    public static final int MINI_RELEASE = 0;
    public static final int MINI_TEST = 1;
    public static final int MINI_PREVIEW = 2;

    public static int sMiniType = MINI_RELEASE;

    public static void setMiniTest() {
        sMiniType = MINI_TEST;
    }

    public static void setMiniPreView() {
        sMiniType = MINI_PREVIEW;
    }
}
