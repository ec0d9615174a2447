// Stand-in for Alibaba Triver's PageUtils (the mini-app host engine; its own classes are not in the tree nor served).
package com.alibaba.triver.utils;

import com.alibaba.ariver.app.api.Page;

public class PageUtils {
    public static String getPageUrl(Page page) {
        return page == null ? null : page.getOriginalURI();
    }
}
