// Stand-in for Alibaba Ariver's GlobalPackagePool (mini-app packages and their resources; not served).
// No package is installed here.
package com.alibaba.ariver.resource.content;

import com.alibaba.ariver.resource.api.content.ResourcePackage;

public class GlobalPackagePool {
    private static final GlobalPackagePool INSTANCE = new GlobalPackagePool();

    public static GlobalPackagePool getInstance() {
        return INSTANCE;
    }

    public ResourcePackage getPackage(String appId) {
        return null;
    }

    public void add(ResourcePackage resourcePackage) {
    }
}
