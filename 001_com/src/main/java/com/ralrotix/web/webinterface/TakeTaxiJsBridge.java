/*
 * Bridges page JavaScript and the native screen. The annotated methods run on the WebView's
 * JavaScript thread, and any that touch the view or the container post their work to the UI thread
 * through ThreadUtils. The activity, WebView and container are held weakly, so each call fetches
 * them through the getters and returns quietly when the container is gone. Results go back to the
 * page as a script built from a function name, with arguments injected by JsCallUtils and
 * evaluated through JsEvaluator. Location requests record the page's callback name in a field.
 */
package com.ralrotix.web.webinterface;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.google.gson.JsonObject;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.ralrotix.base.pay.OnPayResultListener;
import com.ralrotix.base.pay.PayHelper;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.Machine;
import com.ralrotix.base.utils.NativeJumpUtil;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.web.JsCallUtils;
import com.ralrotix.web.delegate.TakeTaxiContainer;
import com.ralrotix.web.JsEvaluator;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

@Keep
public class TakeTaxiJsBridge {
    private WeakReference<Activity> activityReference;

    protected WeakReference<WebView> webViewReference;

    protected WeakReference<TakeTaxiContainer> containerReference;

    private String mStartLocationBack;
    private String mGetLocationBack;

    private String mOnBackPressed;

    public boolean isDestory = false;

    public static final String TAG = "TakeTaxiJsBridge";

    public TakeTaxiJsBridge(Activity activity, WebView webView, TakeTaxiContainer taxiContainer) {
        this.activityReference = new WeakReference<>(activity);
        this.webViewReference = new WeakReference<>(webView);
        this.containerReference = new WeakReference<>(taxiContainer);
    }

    /**
     * With no param and no callback, the script is evaluated exactly as given.
     */
    public void onCallbackJs(String methodJs) {
        onCallbackJs(methodJs, null, null);
    }

    /**
     * 执行脚本，并把结果交给回调
     */
    public void onCallbackJs(final String methodJs, final ValueCallback<String> callback) {
        onCallbackJs(methodJs, null, callback);
    }

    public void onCallbackJs(String methodJs, String param) {
        onCallbackJs(methodJs, param, null);
    }

    /**
     * Picked for non-String arguments, since String arguments bind to the String overload. The
     * evaluation result is discarded, and only null, not an empty value, skips argument injection.
     */
    public void onCallbackJs(final String methodJs, final Object param) {
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                String scriptStr = methodJs;
                if (param != null) {
                    scriptStr = JsCallUtils.injectArguments(methodJs, param);
                }
                JsEvaluator.evaluateJavascript(getWebView(), scriptStr, null);
            }
        });
    }

    /**
     * Shared path for the String overloads. A null or empty param leaves the script as written, so
     * onCallbackJs("cb()", "") runs cb() unchanged. Evaluation happens on the UI thread, where
     * getWebView returns null once onDestroy has run.
     */
    private void onCallbackJs(final String methodJs, final String param, final ValueCallback<String> callback) {
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                String js = methodJs;
                if (param != null && !param.isEmpty()) {
                    js = JsCallUtils.injectArguments(methodJs, param);
                }

                JsEvaluator.evaluateJavascript(getWebView(), js, callback);
            }
        });
    }


    @JavascriptInterface
    public void launchWebView(String paramJsonStr) {
        // Expects JSON such as {"url": ..., "param": {"defaultTitle": ...}}. A missing param
        // object gives an empty title, and a missing url gives an empty string. Parse failures are
        // printed and ignored.
        if (TextUtils.isEmpty(paramJsonStr)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(paramJsonStr);
            final String url = jsonObject.optString("url");
            final JSONObject jsonObject1 = jsonObject.optJSONObject("param");

            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    String title = "";
                    if (jsonObject1 != null) {
                        title = jsonObject1.optString("defaultTitle");
                    }
                    NativeJumpUtil.jumpDefultWeb(url, title);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void setSdhTitle(String paramJson) {
        if (TextUtils.isEmpty(paramJson)) {
            return;
        }
        // Returns before parsing if the container has been collected; once found, the captured
        // container is held strongly until the posted runnable runs.
        final TakeTaxiContainer container = getContainer();
        if (container == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(paramJson);
            final String title = jsonObject.optString("title");
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    container.setTitle(title);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void hideSdhTopBar() {
        final TakeTaxiContainer container = getContainer();
        if (container == null) {
            return;
        }
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                container.hideTopBar();
            }
        });
    }

    @JavascriptInterface
    public void getSdhCurrentLocation(String param, final String method) {
        final TakeTaxiContainer container = getContainer();
        if (container == null) {
            return;
        }
        this.mGetLocationBack = method;
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                container.launchLocation(-1);
            }
        });
    }

    @JavascriptInterface
    public void startSdhContinuousLocation(final String paramJson, final String method) {
        final TakeTaxiContainer container = getContainer();
        if (container == null) {
            return;
        }
        // The callback name is stored before the UI-thread work runs, so it is set even if the
        // JSON then fails to parse.
        this.mStartLocationBack = method;
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(paramJson);
                    // Example: {"callbackInterval":5000} passes 5000 and a missing key passes -1;
                    // invalid JSON is printed and launchLocation is not called.
                    int time = jsonObject.optInt("callbackInterval", -1);
                    container.launchLocation(time);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void stopSdhContinuousLocation(String param) {
        final TakeTaxiContainer container = getContainer();
        if (container == null) {
            return;
        }
        // Runs on the calling thread rather than being posted. param is then treated as a script
        // to run with no arguments.
        container.stopLocation();
        onCallbackJs(param);
    }

    @JavascriptInterface
    public void tradeSdhPay(final String paramJson, final String method) {
        if (TextUtils.isEmpty(paramJson)) {
            return;
        }
        if (getContainer() == null) {
            return;
        }
        // Needs non-empty JSON, a live container and a live activity. The whole paramJson, not
        // just orderStr, goes to PayHelper, and payment starts only when orderStr is non-empty.
        Activity activity = getActivity();
        if (activity != null) {
            PayHelper payHelper = new PayHelper(activity);
            try {
                JSONObject jsonObject = new JSONObject(paramJson);
                String orderStr = jsonObject.optString("orderStr");
                if (!TextUtils.isEmpty(orderStr)) {
                    payHelper.pay(paramJson, new OnPayResultListener() {
                        @Override
                        public void onBackResult(String resultCode, String result) {
                            // The page receives {"resultCode": ..., "message": ...} as the
                            // argument to the function named by method.
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("resultCode", resultCode);
                            jsonObject.addProperty("message", result);
                            onCallbackJs(method, jsonObject.toString());
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void getSdhSystemInfo(String param) {
        // Gathers device and network details into one JSON object and passes it to the function
        // named by param; getRiskInfo returns the same object. Collection happens on the
        // JavaScript thread, and only the evaluation is posted.
        Context context = ContextUtil.get().getContext();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("model", Build.MODEL);
        jsonObject.addProperty("version", Machine.buildVersionCode(context));
        jsonObject.addProperty("brand", Build.BRAND);
        jsonObject.addProperty("system", Build.VERSION.SDK_INT);
        jsonObject.addProperty("platform", "Android");
        jsonObject.addProperty("phone", Machine.getPhoneNumber());
        jsonObject.addProperty("imei", Machine.getIMEI(context));
        jsonObject.addProperty("net", Machine.buildNetworkState(context));
        jsonObject.addProperty("ip", Machine.getIPAddress(context));
        onCallbackJs(param, jsonObject.toString());
    }

    @JavascriptInterface
    public void setSdhClipboard(String paramJson) {
        try {
            JSONObject jsonObject = new JSONObject(paramJson);
            Context context = ContextUtil.get().getContext();
            // A missing text key copies an empty string, and invalid JSON is printed and leaves
            // the clipboard unchanged.
            String text = jsonObject.optString("text", "");
            ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("text", text);
            clip.setPrimaryClip(mClipData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void finishWeb() {
        final TakeTaxiContainer container = getContainer();
        if (container == null) {
            return;
        }
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                container.finishWeb();
            }
        });
    }

    @JavascriptInterface
    public void getSdhDeviceId(String param) {
        // The Android ID is passed as one string argument; if it is null or empty, the script runs
        // with no arguments.
        String deviceId = Machine.getAndroidId(ContextUtil.get().getContext());
        onCallbackJs(param, deviceId);
    }


    @JavascriptInterface
    public void getRiskInfo(String param) {
        getSdhSystemInfo(param);
    }

    /**
     * Returns null after onDestroy, or once the activity has been collected.
     */
    protected Activity getActivity() {
        Activity activity = activityReference != null ? activityReference.get() : null;
        return activity;
    }

    /**
     * onDestroy does not clear this reference, so calls keep reaching the container until it is
     * collected.
     */
    protected TakeTaxiContainer getContainer() {
        TakeTaxiContainer container = containerReference != null ? containerReference.get() : null;
        return container;
    }

    protected WebView getWebView() {
        WebView webView = webViewReference != null ? webViewReference.get() : null;
        return webView;
    }

    /**
     * Afterwards, any queued or later script finds no WebView through getWebView.
     */
    public void onDestroy() {
        webViewReference = null;
        activityReference = null;
        this.isDestory = true;
    }
}
