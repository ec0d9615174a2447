// Stand-in for Alibaba Triver's IConfigProxy (the mini-app host engine; its own classes are not in the tree nor served).
package com.alibaba.triver.kit.api.proxy;

import java.util.Map;

public interface IConfigProxy {
    Map<String, String> getConfigsByGroup(String group);
}
