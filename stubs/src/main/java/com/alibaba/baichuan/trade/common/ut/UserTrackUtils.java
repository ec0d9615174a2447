// Stand-in for Alibaba Baichuan's UserTrackUtils (not served). (user tracking); no tracking service here, nothing is sent.
package com.alibaba.baichuan.trade.common.ut;

import java.util.Map;

public class UserTrackUtils {
    public static void sendUserTrack(String event, Map<String, String> props) {
    }

    public static void sendApplinkUserTrack(String label, boolean success, int code, String applinkType, int from) {
    }
}
