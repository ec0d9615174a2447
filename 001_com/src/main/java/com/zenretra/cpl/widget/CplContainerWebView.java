/*
 * Hosts a web page in a WebView and offers a JavaScript bridge through which the page asks native
 * code to show reward or full-screen video ads and task or ad popups, open a news list screen,
 * navigate or close, change a title, start a QQ chat and encrypt request parameters. Bridge
 * methods that call back into the view post their work to the main looper. Results go back to the
 * page as javascript: URLs that call a named page function only if it is defined. When ads are
 * missing or fail, the page's moneying function is called and a toast is shown. The current ad
 * objects and popups live in fields so release() can dismiss or destroy them, and the host must
 * assign activity before the page uses the bridge.
 */
package com.zenretra.cpl.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenretra.core.config.Config;
import com.zenretra.core.device.AppInfoProvider;
import com.zenretra.core.util.ParamSigner;
import com.zenretra.security.crypto.Encryptor;
import com.zenretra.cpl.ad.FullScreenVideoAd;
import com.zenretra.cpl.ad.RewardVideoAd;
import com.zenretra.cpl.ad.listener.DefendAdListener;
import com.zenretra.cpl.ad.listener.RewardAdListener;
import com.zenretra.cpl.ad.listener.VideoAdListener;
import com.zenretra.cpl.model.ad.AdData;
import com.zenretra.cpl.model.task.TaskInfo;
import com.zenretra.cpl.util.CplDataParser;
import com.zenretra.cpl.util.PackageChecker;
import com.zenretra.cpl.ui.CPLNewsListActivity;
import com.zenretra.hads.model.AdItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * WebView subclass whose public layout, progress, title and activity fields are filled in by the
 * host; the inner bridge reads activity and titleView and calls loadUrl and history methods on
 * this view.
 */
public class CplContainerWebView extends WebView {

    public LinearLayout linearLayout;
    public ProgressBar progressBar;
    /**
     * Set only through setPageError here; the view itself does not read it.
     */
    public boolean pageError = false;
    /**
     * Created on the first task-done popup request and then reused through update(), so later
     * calls change its content rather than building a new popup.
     */
    private DownloadManager taskDonePop;
    private RewardVideoAd rewardAd;
    private FullScreenVideoAd fullScreenVideoAd;
    private DefendAdPop defendAdPop;
    public RelativeLayout relativeLayout;
    /**
     * Needed by nearly every bridge method for toasts, launching screens, building ads and
     * finishing; a null value makes those calls fail.
     */
    public Activity activity;
    /**
     * Optional; cplChangeTitle skips the update while this is null.
     */
    public TextView titleView;

    public CplContainerWebView(Context context) {
        super(context);
    }

    public CplContainerWebView(final Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageError(boolean error) {
        pageError = error;
    }

    /**
     * Tears down whatever popups and ads the bridge has created, checking each link of the chain
     * for null because any of them may never have been built. It can be called repeatedly, since
     * each step only dismisses or destroys.
     */
    public final void release() {
        if (taskDonePop != null) {
            if (taskDonePop.taskDoneController != null) {
                if (taskDonePop.taskDoneController.dialog != null) {
                    taskDonePop.taskDoneController.dialog.dismiss();
                }
            }
        }
        if (rewardAd != null) {
            if (rewardAd.videoAd != null) {
                rewardAd.videoAd.destroy();
            }
        }
        if (fullScreenVideoAd != null) {
            if (fullScreenVideoAd.videoAd != null) {
                fullScreenVideoAd.videoAd.destroy();
            }
        }
        if (defendAdPop != null) {
            defendAdPop.destroy();
        }
    }

    /**
     * Methods a page can call once this object is registered as a JavaScript interface. Such calls
     * arrive on a WebView background thread, which is why the methods that touch the view post to
     * the main looper first.
     */
    public final class JsBridge {

        @JavascriptInterface
        public final void cplShareWx(String shareInfo) {

        }

        @JavascriptInterface
        public final void cplDownload(String apkUrl, String filePath) {
        }

        @JavascriptInterface
        public final void cplCallWxApp(String wxInfo) {
        }

        @JavascriptInterface
        public final void cplIsWxInstall(String wxCallBack) {
        }

        @JavascriptInterface
        public final void cplCallNewsTask(String infoStr) {
            // The raw JSON-like string from the page is passed through unchanged under the
            // cpl_newsInfo extra; the result returns to the host activity with request code 1283.
            Intent intent = new Intent(activity, CPLNewsListActivity.class);
            intent.putExtra("cpl_newsInfo", infoStr);
            activity.startActivityForResult(intent, 1283);
        }

        @JavascriptInterface
        public final void cplPasteToClip(String msgStr) {

        }

        @JavascriptInterface
        public final void cplGetFromClip(String getKey) {
        }

        @JavascriptInterface
        public final void cplGoBackOrForward(final int page) {
            // goBackOrForward and loadUrl must run on the UI thread, not on the bridge thread this
            // call arrives on.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // A backward step with no history closes the hosting activity instead. With
                    // page -1 on the first page, canGoBack() is false, so cplMainClose() posts
                    // finish().
                    if (page < 0 && !canGoBack()) {
                        cplMainClose();
                    }
                    goBackOrForward(page);
                }
            });
        }

        @JavascriptInterface
        public final void cplShowFullScreenVideo(final String adStr, final String type, final String callBack) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Parsing happens on the main thread; the page's adStr must yield non-null ad
                    // lists, since their sizes are read directly.
                    AdData adData = CplDataParser.parseAdData(adStr);
                    if (adData.fullScreenAds.size() == 0) {
                        loadUrl("javascript:if(typeof moneying != 'undefined'){moneying()}else{}");
                        Toast.makeText(activity, "手气不佳，可以在点击一次", Toast.LENGTH_SHORT).show();
                    } else {
                        if (fullScreenVideoAd != null) {
                            fullScreenVideoAd = null;
                        }
                        // A fresh ad object replaces any earlier one on each request, so release()
                        // destroys only the ad from the latest call.
                        fullScreenVideoAd = new FullScreenVideoAd(activity, adData, new VideoAdListener() {
                            @Override
                            public void onAdResult(int f) {
                                if (f == 0) {
                                    // Result code 0 invokes the page's callback by name; other
                                    // codes produce no page call.
                                    loadUrl("javascript:if(typeof " + callBack + " != 'undefined'){" + callBack + "()}else{}");
                                }
                            }

                            @Override
                            public void onAdFailed(String error) {
                                // A play failure is ignored silently, while any other error string
                                // falls back to moneying plus a toast.
                                if (error.equals("play_video_failed")) {

                                } else {
                                    loadUrl("javascript:if(typeof moneying != 'undefined'){moneying()}else{}");
                                    Toast.makeText(activity, "手气不佳，可以在点击一次", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                }
            });

        }

        @JavascriptInterface
        public final void cplShowRewardAd(final String adStr, final String type, final String callBack) {
            // Single-element array so the anonymous listener can change a flag shared across
            // callbacks, as captured locals must be effectively final.
            final boolean[] isReward = {false};
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    AdData adData = CplDataParser.parseAdData(adStr);
                    if (adData.rewardAds.size() == 0) {
                        loadUrl("javascript:if(typeof moneying != 'undefined'){moneying()}else{}");
                        Toast.makeText(activity, "手气不佳，可以在点击一次", Toast.LENGTH_SHORT).show();
                    } else {
                        if (rewardAd != null) {
                            rewardAd = null;
                        }
                        rewardAd = new RewardVideoAd(activity, adData, new RewardAdListener() {
                            @Override
                            public void onAdResult(int f) {
                                if (f == 0) {
                                    // The callback fires only when a result of 0 follows
                                    // onRewardReady. The flag is then cleared, so a second result
                                    // of 0 without a new ready signal does nothing.
                                    if (isReward[0]) {
                                        loadUrl("javascript:if(typeof " + callBack + " != 'undefined'){" + callBack + "()}else{}");
                                        isReward[0] = false;
                                    }
                                }
                            }

                            @Override
                            public void onAdFailed(String error) {
                                // Any failure clears a pending reward so a later result cannot
                                // grant it.
                                isReward[0] = false;
                                if (error.equals("play_video_failed")) {

                                } else {
                                    loadUrl("javascript:if(typeof moneying != 'undefined'){moneying()}else{}");
                                    Toast.makeText(activity, "手气不佳，可以在点击一次", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onRewardReady() {
                                // Marks that the reward condition was reached; onAdResult checks
                                // this before notifying the page.
                                isReward[0] = true;
                            }
                        });
                    }
                }
            });
        }

        @JavascriptInterface
        public final void cplTaskDonePop(final String adStr, final String taskStr, final String closeBack) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    final TaskInfo taskInfo = CplDataParser.parseTaskInfo(taskStr);
                    AdData adData = CplDataParser.parseAdData(adStr);
                    // Both strings are parsed before this check, but a null task aborts without
                    // showing anything, leaving any earlier popup as it was.
                    if (taskInfo == null) {
                        return;
                    }
                    if (taskDonePop == null) {
                        taskDonePop = new DownloadManager(activity, taskInfo, adData.adItems);
                    } else {
                        taskDonePop.update(taskInfo, adData.adItems);
                    }
                    // Listeners are replaced on every call so they capture this call's taskInfo
                    // and closeBack, not those of the call that first built the popup.
                    taskDonePop.closeListener = new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            loadUrl("javascript:if(typeof moneying != 'undefined'){moneying()}else{}");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    };
                    taskDonePop.actionListener = new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            // Show type 1 hands control to the page's own close callback; every
                            // other type calls moneying.
                            if (taskInfo.showType == 1) {
                                loadUrl("javascript:if(typeof " + closeBack + " != 'undefined'){" + closeBack + "()}else{}");
                            } else {
                                loadUrl("javascript:if(typeof moneying != 'undefined'){moneying()}else{}");
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    };
                    taskDonePop.show();
                }
            });
        }

        @JavascriptInterface
        public final void cplInit(String initStr) {

        }

        @JavascriptInterface
        public final void cplMainClose() {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    activity.finish();
                }
            });

        }

        @JavascriptInterface
        public final void cplDecrypt(final String[] dataStr, final String callBack, final String callBackErr) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Map map = new HashMap<>();
                    // Base fields sent with every request: package name, app key and the user id
                    // derived from that key.
                    map.put("packName", AppInfoProvider.getInstance(activity).getPackageName());
                    map.put("appKey", String.valueOf(Config.appKey));
                    map.put("userId", AppInfoProvider.getInstance(activity).getUserId(String.valueOf(Config.appKey)));
                    // Entries from the page are added after the base fields, so a key such as
                    // appKey replaces the base value. Each entry must hold a colon; for "a:b:c"
                    // only "b" is stored under "a".
                    if (dataStr != null && dataStr.length > 0) {
                        // each entry is "key:value"
                        for (int i = 0; i < dataStr.length; i++) {
                            String[] pair = dataStr[i].split(":");
                            map.put(pair[0], pair[1]);
                        }
                    }
                    // The map is turned into JSON text and encrypted with a new Encryptor, so each
                    // call uses whatever key that instance produces.
                    String toSign = ParamSigner.toJson(map).toString();
                    Encryptor encryptor = new Encryptor();
                    String key = encryptor.getKey();
                    // Only the part of the key after its first colon is sent to the page, for it
                    // to forward to the server.
                    String secretForServer = key.split(":")[1];
                    // Encoded twice, so a "+" in the cipher text becomes "%2B" and then "%252B",
                    // surviving one decode on the page and one on the server.
                    String jmStr = URLEncoder.encode(URLEncoder.encode(encryptor.encrypt(toSign)));
                    String secretForServerEnCode = URLEncoder.encode(URLEncoder.encode(secretForServer));
                    // The error callback's name is passed as a third plain string argument, not
                    // invoked.
                    loadUrl("javascript:if(typeof " + callBack + " != 'undefined'){" + callBack + "('" + jmStr + "','" + secretForServerEnCode + "','" + callBackErr + "')}else{}");
                }
            });

        }

        @JavascriptInterface
        public final void cplChangeTitle(final String title) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Null title or missing titleView leaves the title unchanged.
                    if (titleView != null && title != null) {
                        titleView.setText(title);
                    }
                }
            });
        }

        @JavascriptInterface
        public final void cplDefendAdPop(final String adStr) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    AdData adData = CplDataParser.parseAdData(adStr);
                    if (defendAdPop != null) {
                        defendAdPop = null;
                    }
                    // Built anew on each request with the parsed ad items; the listener calls
                    // moneying after a click or after a failure, and shows a toast too on failure.
                    defendAdPop = new DefendAdPop(activity, adData.adItems, new DefendAdListener() {
                        @Override
                        public void onAdClicked(AdItem adItem) {
                            // The clicked item is bound to the popup before the page is told.
                            defendAdPop.bindAd(adItem);
                            loadUrl("javascript:if(typeof moneying != 'undefined'){moneying()}else{}");
                        }

                        @Override
                        public void onAdFailed(String error) {
                            loadUrl("javascript:if(typeof moneying != 'undefined'){moneying()}else{}");
                            Toast.makeText(activity, "手气不佳，可以在点击一次", Toast.LENGTH_SHORT).show();
                        }
                    });
                    // Assigned after construction, so the popup relies on clickListener being read
                    // later, not during setup.
                    defendAdPop.clickListener = new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            loadUrl("javascript:if(typeof moneying != 'undefined'){moneying()}else{}");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    };

                }
            });
        }

        @JavascriptInterface
        public final void cplQQSession(final String qq) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (PackageChecker.isQQInstalled(activity)) {
                            // The number from the page goes unmodified into the QQ chat URI as
                            // uin.
                            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq + "&version=1";
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } else {
                            Toast.makeText(activity, "亲！您还没有安装QQ哦~", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Throwable e) {
                        Toast.makeText(activity, "亲！您还没有安装QQ哦~", Toast.LENGTH_SHORT).show();
                    }

                }
            });

        }

    }
}
