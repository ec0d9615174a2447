// Stand-in for Alibaba Triver's FileUtils (the mini-app host engine; its own classes are not in the tree nor served).: files have no separate ap URL here.
package com.alibaba.triver.kit.api.utils;

public class FileUtils {
    public static String filePathToApUrl(String filePath, String type) {
        return filePath;
    }

    public static String apUrlToFilePath(String apUrl) {
        return apUrl;
    }
}
