// Stand-in for Alibaba Triver's AppInfoDao (the mini-app host engine; its own classes are not in the tree nor served).
package com.alibaba.triver.center.storage;

import com.alibaba.ariver.resource.api.models.AppModel;

public class AppInfoDao {
    public AppModel appInfo;
    public long lastRequestTimeStamp;
}
