// Stand-in for the Zenretra ad SDK's CommonUtil (com.zenretra, not served): splits joined URLs.
package com.zenretra.hads.common;

import java.util.ArrayList;
import java.util.Arrays;

public class CommonUtil {
    /** The URLs hads.util.CommonUtil.join put together. */
    public static ArrayList<String> splitUrls(String urls) {
        return new ArrayList<>(Arrays.asList(urls.split(",")));
    }
}
