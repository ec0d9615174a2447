// Stand-in for Alibaba Triver's OnPreloadPoint (the mini-app host engine; its own classes are not in the tree nor served). (the extension point of preload moments).
package com.alibaba.triver.point;

import android.os.Bundle;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.resource.api.models.AppModel;

import java.util.Map;

public interface OnPreloadPoint {
    void onInitialized();

    void onFinalized();

    void appInfoPointPreload(String url, long startToken, AppModel appInfo, Bundle startParams);

    void closeAppPointPreload(App app);

    void createActivityPreload(Map<String, Object> preloadParams);

    void createAppContext(App app);

    void openPagePointPreload(Page page);

    void processCreatedPointPreload();

    void processDiedPreload();
}
