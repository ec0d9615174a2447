// Stand-in for the Youzan mall SDK X5 browser (com.youzan.androidsdkx5, not served): an X5 WebView that carries the
// shop pages. The page posts {"type": ..., "data": {...}} through the JS object "YZAndroidJS"; each message goes to the
// subscribed event of that type. File choosing goes out as AbsChooserEvent and comes back through receiveFile.
package com.youzan.androidsdkx5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.Event;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class YouzanBrowser extends WebView {
    private final Map<String, Event> events = new HashMap<>();
    private ValueCallback<Uri[]> pendingFiles;

    public YouzanBrowser(Context context) {
        super(context);
        init();
    }

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        addJavascriptInterface(new Bridge(), "YZAndroidJS");
        super.setWebChromeClient(new ChromeClient(null));
    }

    public void subscribe(Event event) {
        if (event != null) {
            events.put(event.subscribe(), event);
        }
    }

    /** dispatches one message of the page; false when nobody subscribed its type */
    boolean dispatch(String message) {
        try {
            JSONObject json = new JSONObject(message);
            Event event = events.get(json.optString("type"));
            if (event == null) {
                return false;
            }
            event.call(getContext(), json.optJSONObject("data"));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void sync(YouzanToken token) {
        YouzanSDK.sync(getContext(), token);
        reload();
    }

    public boolean pageCanGoBack() {
        return canGoBack();
    }

    public boolean pageGoBack() {
        if (canGoBack()) {
            goBack();
            return true;
        }
        return false;
    }

    public void receiveFile(int requestCode, Intent data) {
        if (requestCode != AbsChooserEvent.REQUEST_CODE || pendingFiles == null) {
            return;
        }
        Uri uri = data == null ? null : data.getData();
        pendingFiles.onReceiveValue(uri == null ? null : new Uri[]{uri});
        pendingFiles = null;
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        super.setWebChromeClient(new ChromeClient(client));
    }

    private class Bridge {
        @JavascriptInterface
        public void postMessage(final String message) {
            post(() -> dispatch(message));
        }
    }

    private class ChromeClient extends WebChromeClient {
        private final WebChromeClient outer;

        ChromeClient(WebChromeClient outer) {
            this.outer = outer;
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            if (outer != null) {
                outer.onProgressChanged(webView, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            if (outer != null) {
                outer.onReceivedTitle(webView, title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
            Event event = events.get(AbsChooserEvent.TYPE);
            if (!(event instanceof AbsChooserEvent)) {
                return false;
            }
            if (pendingFiles != null) {
                pendingFiles.onReceiveValue(null);
            }
            pendingFiles = callback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            try {
                ((AbsChooserEvent) event).call(getContext(), intent, AbsChooserEvent.REQUEST_CODE);
            } catch (Exception e) {
                pendingFiles = null;
                return false;
            }
            return true;
        }
    }
}
