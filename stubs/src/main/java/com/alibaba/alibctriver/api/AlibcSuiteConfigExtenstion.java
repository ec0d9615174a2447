// Stand-in for Alibaba Baichuan's AlibcSuiteConfigExtenstion (not served). (an extension point).
package com.alibaba.alibctriver.api;

import android.content.Context;

public interface AlibcSuiteConfigExtenstion {
    String fetchSuiteConfig(Context context, String appId);
}
