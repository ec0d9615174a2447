// Stand-in for Alibaba Triver's AppxPackage (the mini-app host engine; its own classes are not in the tree nor served). (the appx framework package).
package com.alibaba.triver.resource;

import com.alibaba.ariver.resource.api.ResourceContext;
import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.ariver.resource.content.AppxResourcePackage;

public class AppxPackage extends AppxResourcePackage {
    public AppxPackage(ResourceContext resourceContext) {
    }

    public AppModel getAppModel() {
        return null;
    }
}
