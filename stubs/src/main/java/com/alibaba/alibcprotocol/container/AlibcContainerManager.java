// Stand-in for Alibaba Baichuan's AlibcContainerManager (not served). (opens a URL in the SDK's own pages); no such page is here.
package com.alibaba.alibcprotocol.container;

import android.content.Context;

public class AlibcContainerManager {
    public static void loadUrl(String type, String url) {
    }

    public static void loadUrl(String type, String url, String target, Context context) {
    }
}
