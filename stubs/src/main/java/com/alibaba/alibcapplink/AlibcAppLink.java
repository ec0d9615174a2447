// Stand-in for Alibaba Baichuan's AlibcAppLink (opens the Taobao/Tmall app) (not served). No such app is installed here.
package com.alibaba.alibcapplink;

import android.content.Context;

import com.alibaba.alibcprotocol.callback.AppLinkOpenCallback;

import java.util.Map;

public class AlibcAppLink {
    private static final AlibcAppLink INSTANCE = new AlibcAppLink();

    public static AlibcAppLink getInstance() {
        return INSTANCE;
    }

    public void openUrl(Context context, String url, Map<String, Object> params, AppLinkOpenCallback callback) {
        callback.getLinkUrl(false, "taobao", url, -1);
    }
}
