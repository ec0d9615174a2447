// Stand-in for Alibaba Ariver's ResourcePackagePool (mini-app packages and their resources; not served).
package com.alibaba.ariver.resource.content;

import com.alibaba.ariver.resource.api.content.ResourcePackage;

public class ResourcePackagePool {
    private static final ResourcePackagePool INSTANCE = new ResourcePackagePool();

    public static ResourcePackagePool getInstance() {
        return INSTANCE;
    }

    public void attach(ResourcePackage resourcePackage) {
    }
}
