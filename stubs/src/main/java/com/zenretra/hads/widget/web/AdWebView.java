// Stand-in for the Zenretra ad SDK's AdWebView (com.zenretra, not served): the web view an ad page runs in.
package com.zenretra.hads.widget.web;

import android.content.Context;
import android.webkit.WebView;

public class AdWebView extends WebView {
    public AdWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }
}
