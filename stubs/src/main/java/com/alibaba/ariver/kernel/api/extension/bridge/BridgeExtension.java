// Stand-in for Alibaba Ariver's BridgeExtension (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.kernel.api.extension.bridge;

import com.alibaba.ariver.kernel.api.security.Permission;

public interface BridgeExtension {
    void onInitialized();

    void onFinalized();

    Permission permit();
}
