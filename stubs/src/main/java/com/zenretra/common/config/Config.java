// Stand-in for the Zenretra ad SDK's Config (com.zenretra, not served): the host app's key; this app has none.
package com.zenretra.common.config;

public class Config {
    public static String appKey;
}
