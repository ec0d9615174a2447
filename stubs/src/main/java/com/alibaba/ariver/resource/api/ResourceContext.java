// Stand-in for Alibaba Ariver's ResourceContext (mini-app packages and their resources; not served).
package com.alibaba.ariver.resource.api;

public class ResourceContext {
    public void attachResourcePackage(String appId) {
    }
}
