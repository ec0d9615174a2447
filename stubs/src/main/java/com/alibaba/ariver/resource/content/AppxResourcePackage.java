// Stand-in for Alibaba Ariver's AppxResourcePackage (mini-app packages and their resources; not served).
// No package is installed here, so it holds no resource.
package com.alibaba.ariver.resource.content;

import com.alibaba.ariver.engine.api.resources.Resource;
import com.alibaba.ariver.resource.api.content.ResourcePackage;
import com.alibaba.ariver.resource.api.content.ResourceQuery;

public class AppxResourcePackage implements ResourcePackage {
    public Resource get(ResourceQuery query) {
        return null;
    }
}
