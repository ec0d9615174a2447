// Stand-in for Alibaba Triver's PluginInfoCenter (the mini-app host engine; its own classes are not in the tree nor served).
package com.alibaba.triver.center;

public class PluginInfoCenter {
    public static void clearExpiredCache(long checkTime) {
    }
}
