// Stand-in for Alimama's AdSDK (ad click tracking; not served): no service is registered here.
package com.taobao.alimama.bc.api;

public class AdSDK {
    public static <T> T getService(Class<T> type) {
        return null;
    }
}
