/*
 * Full-screen activity that loads an ad page in a web view and decides where each navigation goes:
 * ordinary web links stay in the view, links whose path ends in .apk and APK downloads go to
 * downloadApk, and tel, sms and other schemes are opened by outside apps. onCreate builds the view
 * tree and wires AdWebViewClient, AdChromeClient and this class as the download listener.
 * downloadApk first reports the download with the source id taken from the launching intent, then
 * shows a toast and hands the URL to the download service. A small spinner follows load progress,
 * and the back key walks the page history before leaving.
 */
package com.zenretra.hads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.zenretra.R;
import com.zenretra.common.util.AndroidUtil;
import com.zenretra.hads.core.CommonUtil;
import com.zenretra.hads.core.constants.IntentKeys;
import com.zenretra.hads.core.report.DownloadInfo;
import com.zenretra.hads.core.report.DownloadReporter;
import com.zenretra.hads.device.DeviceInfo;
import com.zenretra.hads.download.HadsdLoadService;
import com.zenretra.hads.widget.web.AdWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class HadsAdActivity extends Activity implements DownloadListener {

    private WebView webView;
    private Activity activity;
    String sourceId;
    /**
     * Static, so it is shared by every instance; onCreate clears it and an .apk link sets it.
     */
    private static volatile boolean apkDownloading;
    public static long startTime;
    ProgressBar progressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qa_hads_webview);
        activity = this;
        try {

            // Both statics are reset each time an instance is created, so values from an earlier
            // instance do not carry over.
            apkDownloading = false;
            startTime = 0L;
            // The source id is optional; without it sourceId stays null, and downloadApk then
            // leaves the report's source id unset.
            if(getIntent().hasExtra(new String(IntentKeys.EXTRA_SOURCE_ID))) {
                sourceId = getIntent().getStringExtra(new String(IntentKeys.EXTRA_SOURCE_ID));
            }
            String adurl = getIntent().getStringExtra("url");
            progressBar= new ProgressBar(activity,null, android.R.attr.progressBarStyleSmallInverse);

            FrameLayout frameLayout = (FrameLayout) findViewById(R.id.h_webview_container);
            webView= new AdWebView(this);
            webView.setWebViewClient(new AdWebViewClient());
            webView.setWebChromeClient(new AdChromeClient());
            webView.setDownloadListener(this);
            webView.loadUrl(adurl);
            webView.setBackgroundColor(Color.WHITE);
            FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            frameLayout.addView(webView,frameLayoutParams);

            // The spinner is centred at 66 by 66 px and added after the web view, so it is drawn
            // on top of the page.
            FrameLayout.LayoutParams progressParams= new FrameLayout.LayoutParams(66, 66, Gravity.CENTER);
            frameLayout.addView(progressBar,progressParams);

            ImageView blackImageView=(ImageView) findViewById(R.id.h_ads_back);
            blackImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    HadsAdActivity.this.finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // System UI flags need API 11 or later. The flags are posted again on every visibility
            // change, so when the user reveals the bars they are hidden again on the next
            // main-loop pass.
            if (Build.VERSION.SDK_INT >= 11) {
                final Handler h = new Handler(Looper.getMainLooper());
                final Runnable r = new Runnable(){
                    @Override
                    public void run() {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }
                };
                h.post(r);
                getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                    public void onSystemUiVisibilityChange(int arg0) {
                        h.post(r);
                    }
                });
            }
        } catch (Throwable e) {
            // Any failure during setup, such as a missing view in the layout, is only logged; the
            // activity stays open with whatever was built before the failure.
            e.printStackTrace();
        }

    }
    @Override
    protected void onStop()
    {
        super.onStop();

    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView !=null) {
                // Back steps through the page history while there is any, without the default
                // handling; only when there is no history, or no web view, does the default back
                // behaviour run.
                if (webView.canGoBack()) {
                    webView.goBack();
                    return false;
                }else return super.onKeyDown(keyCode, event);
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    private final class AdWebViewClient extends WebViewClient
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView wxWebView, String adUrl) {
            try {
                Uri parsedUrl = Uri.parse(adUrl);
                // A URL with no scheme makes getScheme return null; the resulting
                // NullPointerException is caught below and the base behaviour decides.
                String scheme = parsedUrl.getScheme().toLowerCase();

                Intent intent=new Intent(Intent.ACTION_VIEW,parsedUrl);

                if (scheme.equals("http") || scheme.equals("https")) {
                    // Only the lowercased path is checked, so a path such as /files/App.APK
                    // counts, while a query string ending in .apk does not.
                    if (parsedUrl .getPath().toLowerCase().endsWith(".apk")) {
                        downloadApk(adUrl);
                        apkDownloading=true;
                        return true;
                    }else {
                        wxWebView.loadUrl(adUrl);
                        return true;
                    }

                } else if (scheme.equals("tel")) {
                    Intent intent2 = new Intent();
                    intent2.setAction(Intent.ACTION_VIEW);
                    // tel and sms links open the dialer or messaging app in a new task while this
                    // activity stays on its own stack.
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent2.setData(Uri.parse(adUrl));
                    activity.startActivity(intent2);
                    return true;
                } else if (scheme.equals("sms")) {
                    Intent intent2 = new Intent();
                    intent2.setAction(Intent.ACTION_VIEW);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent2.setData(Uri.parse(adUrl));
                    activity.startActivity(intent2);
                return true;
                }else if(AndroidUtil.canResolveIntent(activity, intent)){
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                return true;
                }
                 else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    return true;

                }

            } catch (Exception e)
            {
                e.printStackTrace();
                // Covers null schemes or paths and intents no app can handle by deferring to
                // WebViewClient's default decision.
                return super.shouldOverrideUrlLoading(wxWebView, adUrl);
            }
        }
        @Override
        public void onPageFinished(WebView webView, String str)
        {
           super.onPageFinished(webView, str);
        }

        @Override
        public void onPageStarted(WebView webView, String str, Bitmap bitmap)
        {
            super.onPageStarted(webView, str, bitmap);


        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Any certificate error cancels the load rather than proceeding with the page.
            sslErrorHandler.cancel();
        }
    }
    private final class AdChromeClient extends WebChromeClient
    {

        /**
         * The dialog is shown, but the result is confirmed at once and true is returned, so the
         * script continues without waiting for the user; the OK button only records the click for
         * analytics.
         */
        @Override
        public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult)
        {
            (new AlertDialog.Builder(HadsAdActivity.this)).setMessage(s1).
                    setPositiveButton("确定", new DialogInterface.OnClickListener(){
                @Override
                @SensorsDataInstrumented
                public final void onClick(DialogInterface dialo, int which)
                {  SensorsDataAutoTrackHelper.trackDialog(dialo, which);
                }

            }).create().show();
            jsResult.confirm();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
            Log.e("onJsConfirm", "onJsConfirm:" + message);
            // Confirmed right after logging, so a page's confirm() call acts as if the user
            // accepted, before the base handler runs.
            jsResult.confirm();
            return super.onJsConfirm(webView, url, message, jsResult);
        }
        @Override
        public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult result) {
            Log.e("onJsPrompt", "onJsPrompt:" + message);
            // Confirmed without a value, so a prompt() call finishes without user input before the
            // base handler is called.
            result.confirm();
            return super.onJsPrompt(webView, url, message, message, result);
        }
        @Override
        public void onReceivedTitle(WebView webView, String str) {
            super.onReceivedTitle(webView,str);
        }


        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Also feeds the activity's window progress. The spinner is hidden at 100 and shown
            // again for any lower value, e.g. when a new page starts loading after the first one
            // finished.
            HadsAdActivity.this.setProgress(newProgress);
            super.onProgressChanged(view, newProgress);
            if (newProgress == 100) {

                progressBar.setVisibility(View.GONE);

            } else  {
                if (progressBar.getVisibility() == View.GONE)
                    progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // The permission is answered here for every origin, whatever the base handler did.
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            callback.invoke(origin, false, false);//注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
        }

    }
    /**
     * Called for .apk links and for APK downloads the page starts. Reporting comes first, and any
     * exception from it is swallowed, so the toast and the service request still happen when
     * reporting fails.
     */
    private void downloadApk(String adUrl) {
        final Context context = activity;
        try {
            final DownloadInfo downloadInfo = new DownloadInfo();
            if (!TextUtils.isEmpty(sourceId)) {

                downloadInfo.sourceId = sourceId;
            }
            downloadInfo.url = adUrl;
            downloadInfo.packageName = context.getPackageName();
            downloadInfo.deviceInfo = DeviceInfo.get();
            DownloadReporter.report(context, downloadInfo, sourceId);
        } catch (final Exception ignored) {
        }

        CommonUtil.showToast(activity, "软件正在下载");
        Bundle extras = new Bundle();
        extras.putString(new String(IntentKeys.EXTRA_DOWNLOAD_URL), adUrl);
        // The service gets the URL with an empty source id; the real id goes only into the report
        // above.
        extras.putString(new String(IntentKeys.EXTRA_SOURCE_ID), "");
        // Passes the action string shown, with these extras, to the download service, which does
        // the actual download.
        HadsdLoadService.sendAction(activity, "b", extras);
    }

     @Override
    protected void onPause()
    {
        super.onPause();
     }
    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
    }
    @Override
    public void onDownloadStart(String adUrl, String userAgent, String contentDisposition,
                                String mimeType, long contentLength) {
        // Only the APK MIME type is acted on; any other download the page starts is ignored.
        if(mimeType.equals("application/vnd.android.package-archive")) {
            downloadApk(adUrl);
        }
    }
}
