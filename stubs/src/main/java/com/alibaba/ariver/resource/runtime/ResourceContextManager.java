// Stand-in for Alibaba Ariver's ResourceContextManager (mini-app packages and their resources; not served).
package com.alibaba.ariver.resource.runtime;

import com.alibaba.ariver.resource.api.ResourceContext;

public class ResourceContextManager {
    private static final ResourceContextManager INSTANCE = new ResourceContextManager();

    public static ResourceContextManager getInstance() {
        return INSTANCE;
    }

    public ResourceContext get(String appId) {
        return new ResourceContext();
    }
}
