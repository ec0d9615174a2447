// Stand-in for Alibaba Triver's IEnvProxy (the mini-app host engine; its own classes are not in the tree nor served).
package com.alibaba.triver.kit.api.proxy;

public interface IEnvProxy {
    String getAppGroup();
}
