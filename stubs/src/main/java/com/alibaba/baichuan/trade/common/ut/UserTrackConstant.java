// Stand-in for Alibaba Baichuan's UserTrackConstant (not served).
package com.alibaba.baichuan.trade.common.ut;

public class UserTrackConstant {
    public static final String E_CONVERT_MINIAPP_TO_H5 = "convertMiniappToH5";
    public static final String E_SUITE_CONFIG_PREFETCH = "suiteConfigPrefetch";
}
