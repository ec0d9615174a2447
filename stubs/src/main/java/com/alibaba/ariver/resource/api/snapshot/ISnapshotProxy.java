// Stand-in for Alibaba Ariver's ISnapshotProxy (mini-app packages and their resources; not served).
package com.alibaba.ariver.resource.api.snapshot;

import com.alibaba.ariver.app.api.App;

public interface ISnapshotProxy {
    boolean isSnapshotFileExist(App app);
}
