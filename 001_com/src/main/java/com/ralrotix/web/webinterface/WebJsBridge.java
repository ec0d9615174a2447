/*
 * Lets page JavaScript store one key/value pair for native code to read back, and ask native code
 * to start a QR scan. A scan request records the page's callback script and then notifies the
 * listener on the UI thread.
 */
package com.ralrotix.web.webinterface;

import android.content.Context;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.ralrotix.base.utils.ThreadUtils;

@Keep
public class WebJsBridge {
    private String value;
    private String key;
    private Context context;
    /**
     * Replaced on each getScancode call, so the default applies only until the page first asks for
     * a scan.
     */
    public String mScanQrCallBack = "javascript:showCodeResult()";

    private OnStartScanQrListener onStartScanQrListener;

    public WebJsBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void setExtraInfoHead(String key, String value) {
        this.setKey(key);
        this.setValue(value);
    }

    private void setKey(String key) {
        this.key = key;
    }

    private void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return this.key;
    }

    @JavascriptInterface
    public void getScancode(String mScanQrCallBack) {
        // Stored on the JavaScript thread before the listener is posted, so the listener sees the
        // new callback; with no listener set, only the callback changes.
        this.mScanQrCallBack = mScanQrCallBack;
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                if (onStartScanQrListener != null) {
                    onStartScanQrListener.onStartScanQr();
                }
            }
        });
    }

    public void setOnStartScanQrListener(OnStartScanQrListener onStartScanQrListener) {
        this.onStartScanQrListener = onStartScanQrListener;
    }

    public String getValue() {
        return this.value;
    }


}
