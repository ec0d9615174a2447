// Stand-in for Alibaba Ariver's ResourcePackage (mini-app packages and their resources; not served).
package com.alibaba.ariver.resource.api.content;

public interface ResourcePackage {
}
