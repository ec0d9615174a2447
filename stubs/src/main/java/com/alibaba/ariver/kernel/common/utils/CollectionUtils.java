// Stand-in for Alibaba Ariver's CollectionUtils (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.kernel.common.utils;

import java.util.Collection;

public class CollectionUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
