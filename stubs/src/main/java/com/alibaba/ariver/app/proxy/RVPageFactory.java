// Stand-in for Alibaba Ariver's RVPageFactory (the mini-app engine Triver runs on; not served).
package com.alibaba.ariver.app.proxy;

import android.os.Bundle;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.Page;

public interface RVPageFactory {
    Page createPage(App app, String pagePath, Bundle startParams, Bundle extraData);
}
