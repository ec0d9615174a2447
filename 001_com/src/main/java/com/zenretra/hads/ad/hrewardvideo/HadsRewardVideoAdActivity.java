/*
 * Runs a full-screen rewarded video ad and then an end card, and reports each step to tracking
 * URLs. onCreate reads the video URL, tracking URL lists, landing or HTML content and card texts
 * from the launching Intent, then stacks a hidden WebView container under a VideoPlayerView in one
 * root FrameLayout. It plays a cached copy of the video if one exists and otherwise streams the
 * URL. Player callbacks (start, click, pause, resume, progress, complete, error) fire tracking
 * requests and notify the static RewardVideoCallback. Completion or a video click swaps to the
 * WebView end card. Touches, APK links and APK downloads in that WebView go through startDownload.
 */
package com.zenretra.hads.ad.hrewardvideo;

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
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.zenretra.R;
import com.zenretra.common.net.HttpRequest;
import com.zenretra.common.crypto.HashUtil;
import com.zenretra.common.util.AndroidUtil;
import com.zenretra.hads.device.DeviceInfo;
import com.zenretra.hads.util.CommonUtil;
import com.zenretra.hads.util.UriUtil;
import com.zenretra.hads.util.data.IntentKeys;
import com.zenretra.hads.util.data.JsonParser;
import com.zenretra.hads.util.download.DownloadInfo;
import com.zenretra.hads.util.download.DownloadReporter;
import com.zenretra.hads.download.HadsdLoadService;
import com.zenretra.hads.widget.web.AdWebView;
import com.zenretra.hads.widget.rewardvideo.VideoPlayerListener;
import com.zenretra.hads.widget.rewardvideo.VideoPlayerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.ArrayList;

/**
 * 激励视频播放Activity
 */
public class HadsRewardVideoAdActivity extends Activity implements View.OnTouchListener, DownloadListener, RewardVideoListener,
        VideoPlayerListener {

    /**
     * Static, so one callback is shared by every instance; setCallback must run before the
     * activity starts, and onDestroy clears it.
     */
    private static RewardVideoCallback callback;
    private FrameLayout webContainer;
    private ImageButton closeButton;
    private VideoPlayerView videoPlayer;

    private WebView webView;
    private Context context;
    
	private String videoUrl;

    /**
     * Set only by onVideoComplete; it picks onClose over onError in onDestroy and stops onResume
     * and onPause from touching the player after the video has ended.
     */
    private boolean playbackCompleted = false;

	    private FrameLayout rootLayout;

	    /**
	     * Each list holds the tracking URLs for one event and starts empty, so an event with no
	     * Intent extra sends nothing.
	     */
	    private ArrayList<String> endCardShowUrls = new ArrayList<String>();
	    private ArrayList<String> downloadClickUrls = new ArrayList<String>();
	    private ArrayList<String> videoStartUrls = new ArrayList<String>();
	    private ArrayList<String> videoCompleteUrls = new ArrayList<String>();
	    private ArrayList<String> videoClickUrls = new ArrayList<String>();
        private ArrayList<String> downloadStartUrls = new ArrayList<String>();
        private ArrayList<String> downloadFinishUrls = new ArrayList<String>();
        private ArrayList<String> installStartUrls = new ArrayList<String>();
        private ArrayList<String> installFinishUrls = new ArrayList<String>();
        private ArrayList<String> appOpenUrls = new ArrayList<String>();
	    
        private ArrayList<String> videoErrorUrls = new ArrayList<String>();
        private ArrayList<String> resumeUrls = new ArrayList<String>();
        private ArrayList<String> pauseUrls = new ArrayList<String>();
        /**
         * Filled from the Intent with a default of false; no other code in this class reads it.
         */
        private boolean closeEnabled = false;

        private String htmlContent;
        private String landingUrl;

        private String appId;
        private String appVersion;

        private int sourceType;
        
        private boolean handlerPending = false;

        private String imageUrl;
        private String buttonText;
        private String title;
        private String content;
        private String iconUrl;

        /**
         * True after a video click has opened the end card early; the close button then returns to
         * the video instead of finishing.
         */
        private boolean videoFinished;

        /**
         * The whole setup is inside one Throwable catch, so any failure here is passed to
         * callback.onError and closes the activity.
         */
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            try {
    			context = this;
                this.getIntent().getExtras();

                // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN. requestFeature must come
                // before setContentView or the framework throws.
                getWindow().setFlags(1024, 1024);
                getWindow().requestFeature(Window.FEATURE_NO_TITLE);

    			if (getIntent().hasExtra(new String(IntentKeys.VIDEO_URL))) {
    				videoUrl = getIntent().getStringExtra(new String(IntentKeys.VIDEO_URL));
    			}
    			// finish() does not return, so the rest of onCreate still runs. With a null URL
    			// the videoUrl.getBytes() call for the cache file throws, and the outer catch
    			// reports the error.
    			if (TextUtils.isEmpty(videoUrl)) {
    				finish();
    			}

	            // getStringArrayListExtra can return null when the key holds another type;
	            // addAll(null) then throws and sends the setup to the outer catch.
	            if (getIntent().hasExtra(new String(IntentKeys.END_CARD_SHOW_URLS))) {
	                endCardShowUrls
	                        .addAll(getIntent().getStringArrayListExtra(new String(IntentKeys.END_CARD_SHOW_URLS)));
	            }
	            
	            if (getIntent().hasExtra(new String(IntentKeys.DOWNLOAD_CLICK_URLS))) {
	                downloadClickUrls.addAll(getIntent().getStringArrayListExtra(new String(IntentKeys.DOWNLOAD_CLICK_URLS)));
	            }

	            if (getIntent().hasExtra("video_complete")) {
	                videoCompleteUrls.addAll(getIntent().getStringArrayListExtra(
	                        "video_complete"));
	            }
	            
	            if (getIntent().hasExtra("video_click")) {
	                videoClickUrls.addAll(getIntent().getStringArrayListExtra(
	                        "video_click"));
	            }
	            
	            if (getIntent().hasExtra(new String(IntentKeys.VIDEO_START_URLS))) {
	                videoStartUrls.addAll(getIntent().getStringArrayListExtra(new String(IntentKeys.VIDEO_START_URLS)));
	            }
	            
	            if (getIntent().hasExtra(new String(IntentKeys.DOWNLOAD_START_URLS))) {
	                downloadStartUrls.addAll(getIntent().getStringArrayListExtra(new String(IntentKeys.DOWNLOAD_START_URLS)));
	            }

	            if (getIntent().hasExtra(new String(IntentKeys.DOWNLOAD_FINISH_URLS))) {
	                downloadFinishUrls.addAll(getIntent().getStringArrayListExtra(new String(IntentKeys.DOWNLOAD_FINISH_URLS)));
	            }

	            if (getIntent().hasExtra(new String(IntentKeys.APP_OPEN_URLS))) {
	                appOpenUrls.addAll(getIntent().getStringArrayListExtra(new String(IntentKeys.APP_OPEN_URLS)));
	            }

	            if (getIntent().hasExtra(new String(IntentKeys.INSTALL_FINISH_URLS))) {
	                installFinishUrls.addAll(getIntent().getStringArrayListExtra(new String(IntentKeys.INSTALL_FINISH_URLS)));
	            }
	            
	            if (getIntent().hasExtra(new String(IntentKeys.INSTALL_START_URLS))) {
	                installStartUrls.addAll(getIntent().getStringArrayListExtra(new String(IntentKeys.INSTALL_START_URLS)));
	            }
	            
	            if (getIntent().hasExtra(new String(IntentKeys.HTML_CONTENT))) {
	                htmlContent = getIntent().getStringExtra(new String(IntentKeys.HTML_CONTENT));
	            }

	            if (getIntent().hasExtra(new String(IntentKeys.LANDING_URL))) {
	                landingUrl = getIntent().getStringExtra(new String(IntentKeys.LANDING_URL));
	            }

                if (getIntent().hasExtra(new String(IntentKeys.CLOSE_ENABLED))) {
                    closeEnabled = getIntent().getBooleanExtra(new String(IntentKeys.CLOSE_ENABLED), false);
                }

                if (getIntent().hasExtra(new String(IntentKeys.APP_ID))) {
                    appId = getIntent().getStringExtra(new String(IntentKeys.APP_ID));
                }

                if (getIntent().hasExtra(new String(IntentKeys.APP_VERSION))) {
                    appVersion = getIntent().getStringExtra(new String(IntentKeys.APP_VERSION));
                }

                if (getIntent().hasExtra(new String(IntentKeys.VIDEO_ERROR_URLS))) {
                    videoErrorUrls
                            .addAll(getIntent().getStringArrayListExtra(new String(IntentKeys.VIDEO_ERROR_URLS)));
                }

                if (getIntent().hasExtra(new String(IntentKeys.PAUSE_URLS))) {
                    pauseUrls.addAll(getIntent().getStringArrayListExtra(new String(IntentKeys.PAUSE_URLS)));
                }

                if (getIntent().hasExtra(new String(IntentKeys.RESUME_URLS))) {
                    resumeUrls
                            .addAll(getIntent().getStringArrayListExtra(new String(IntentKeys.RESUME_URLS)));
                }
                
                if (getIntent().hasExtra(new String(IntentKeys.IMAGE_URL))) {
                    imageUrl = getIntent().getStringExtra(new String(IntentKeys.IMAGE_URL));
                }
    			// The value stored under the "endcardhtml" key becomes the button label in the
    			// generated card below.
    			if (getIntent().hasExtra("endcardhtml")) {
                    buttonText = getIntent().getStringExtra("endcardhtml");
    			}

                if (getIntent().hasExtra(new String(IntentKeys.TITLE))) {
                	title = getIntent().getStringExtra(new String(IntentKeys.TITLE));
    			}

                if (getIntent().hasExtra(new String(IntentKeys.CONTENT))) {
                    content = getIntent().getStringExtra(new String(IntentKeys.CONTENT));
    			}

                if (getIntent().hasExtra(new String(IntentKeys.ICON_URL))) {
                    iconUrl = getIntent().getStringExtra(new String(IntentKeys.ICON_URL));
    			}

                // Child order in rootLayout sets the z-order: webContainer is added first and lies
                // under videoPlayer. The close button added later by uiHandler sits on top of
                // both.
                rootLayout = new FrameLayout(this);
                rootLayout.setBackgroundColor(Color.BLACK);
                playbackCompleted = false;
                webContainer = new FrameLayout(this);
                this.webView = new AdWebView(this);
                this.webView.setAnimationCacheEnabled(true);
                this.webView.setBackgroundColor(Color.WHITE);
                this.webView.setWebViewClient(new WebClient());
                this.webView.setWebChromeClient(new ChromeClient());
                this.webView.setDownloadListener(this);

                FrameLayout.LayoutParams webContainerParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                webContainer.addView(this.webView, webContainerParams);
                // The end card stays hidden until showEndCard makes it visible.
                webContainer.setVisibility(View.GONE);

                // The end-card source is chosen in this order: a generated image card when
                // imageUrl is set, otherwise landingUrl, otherwise the raw htmlContent string.
                String share = "";
    				if (!TextUtils.isEmpty(imageUrl)) {
    				    share += "<!DOCTYPE html>\n" +
    				            "<html>\n" +
    				            "<head>\n" +
    				            "<meta charset=\"utf-8\">\n" +
    				            "</head>\n" +
    				            "<body>\n" +
    				            "<div style=\"margin: 0;height: 40%; width: 100%;\">\n" +
    				            "<img style=\"margin: 0;\" width=\"100%\" height=\"100%\"src='+loadImg+'/>\n" +
    				            "<div style=\"float: left;clear: all;width: 100%;\">\n" +
    				            "<div style=\"float: left;width:100%;\">\n" +
    				            "\t<p style=\"margin-top:80px;margin-left:80px;margin-right:80px;text-align: left;color: dodgerblue;font-size: 45px\">标题</p >\n" +
    				            "</div>\n" +
    				            "</div>\n" +
    				            "<p style=\"margin-top:80px;margin-left:80px;margin-right:80px;text-align: center;color: dodgerblue;font-size: 45px;clear: both;\">内容</p >\n" +
    				            "<div style=\"text-align: center;\"><a href=\" \">\n" +
    				            "<button style=\"margin-top:80px;border-radius:15px;padding-left:30px;padding-right:30px;padding-top:20px;padding-bottom:20px;color: white;font-size: 50px;background-color: deepskyblue;width: 80%;\">立即前往</button></ a></div>" +
    				            "</div>" +
    				            "</body>" +
    				            "<html>";
    						
    					// Each placeholder is replaced with String.replace, which swaps every
    					// occurrence. For example, with title "Game", every title placeholder
    					// becomes "Game", and an empty title removes it.
    					share = share.replace("+loadImg+", imageUrl);
    					
    					if (iconUrl != null) {
    						share = share.replace("+iocImg+", iconUrl);
    					}

    					// If buttonText is empty, the template keeps its default button label.
    					if (!TextUtils.isEmpty(buttonText)) {
    						share = share.replace("立即前往", buttonText);
    					} 

    					if (!TextUtils.isEmpty(title)) {
                        share = share.replace("标题", title);
    					} else {
                        share = share.replace("标题", "");
                    }

                    if (!TextUtils.isEmpty(content)) {
    					share = share.replace("内容", content);
    					} else {
                        share = share.replace("内容", "");
                    }

        				// A null base URL loads the card as data, so the image URL must be
        				// absolute to load.
        				webView.loadDataWithBaseURL(null, share, "text/html", "UTF-8", null);
                    } else if (!TextUtils.isEmpty(this.landingUrl)) {
                        // The landing page loads now, in the background, so it is ready when the
                        // end card appears.
                        this.webView.loadUrl(this.landingUrl);
                    } else {
                        this.webView.loadDataWithBaseURL(null, this.htmlContent, "text/html", "UTF-8",
                                null);
                    }

                FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                rootLayout.addView(webContainer, rootParams);

        		// The player also gets title and content for its own views; its text views are
        		// only set when both exist.
        		videoPlayer = new VideoPlayerView(this);
                videoPlayer.title = title;
                videoPlayer.content = content;
                if (videoPlayer.titleView != null && videoPlayer.contentView != null) {
                    videoPlayer.titleView.setText(title);
                    videoPlayer.contentView.setText(content);
                }
                // A tap on the player's action view is handled like a video click and opens the
                // end card early.
                if (videoPlayer.actionView != null) {
                    videoPlayer.actionView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onVideoClick();
                        }
                    });
                }
        		FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(
    					FrameLayout.LayoutParams.MATCH_PARENT,
    					FrameLayout.LayoutParams.MATCH_PARENT);
    			rootLayout.addView(videoPlayer, videoParams);

        		// The cache file name is the hash of the video URL's bytes plus ".mp4" in the app
        		// download directory, so the same URL always maps to the same file.
        		File file=new File(AndroidUtil.getDownloadDir(context), HashUtil.hash(videoUrl.getBytes())+".mp4"); //创建文件
        		Uri uri = UriUtil.fromFile(context, file);

        		// A cached file is played through a content Uri from UriUtil. Otherwise, URLs
        		// starting with "http" are streamed as a Uri and anything else is treated as a
        		// local path.
        		if (file.exists()) {
                    videoPlayer.videoView.setVideoURI(uri);
                    videoPlayer.videoView.requestFocus();
                    videoPlayer.videoView.start();
        		}else{
                    if (this.videoUrl.startsWith("http")) {
                        videoPlayer.videoView.setVideoURI(Uri.parse(this.videoUrl));
                    } else {
                        videoPlayer.videoView.setVideoPath(this.videoUrl);
                    }
                    videoPlayer.videoView.requestFocus();
                    videoPlayer.videoView.start();
        		}
        		// The listener is set after start(), so events raised before this point would not
        		// reach this activity.
        		videoPlayer.videoView.setListener(this);
        		
                setContentView(rootLayout);

                // The close button is created here but only attached to the layout when uiHandler
                // handles message 0.
                try {
                    closeButton = new ImageButton(context);
                    closeButton.setBackgroundResource(R.drawable.qa_comm_close);
                    // If the end card was opened by a video click, closing it restores the video
                    // and hides the button. In every other case it finishes the activity.
                    closeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            // 从落地页返回，继续播放视频
                            if (videoFinished) {
                                videoPlayer.setVisibility(View.VISIBLE);
                                webContainer.setVisibility(View.GONE);
                                videoPlayer.videoView.requestFocus();
                                videoPlayer.videoView.start();
                                closeButton.setVisibility(View.GONE);
                                videoFinished = false;
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            } else {
                                finish();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }
                    });
                } catch (Exception e) {
                }

                // Touches on the end card reach onTouch, which handles the first tap as an ad
                // click.
                webView.setOnTouchListener(this);
                if (handlerPending) {
                    uiHandler.sendEmptyMessageDelayed(0, 0);
                }
            } catch (Throwable e) {
                e.printStackTrace();

                // The message is null if the caught Throwable has no message.
                if (callback != null) {
                    callback.onError(e.getMessage());
                }

                finish();
            }
        }

    /**
     * Replaces the shared static callback used by every instance.
     */
    public static void setCallback(RewardVideoCallback cb) {
            callback = cb;
        }

        @Override
        public void onVideoStart() {
            // The latch makes start tracking fire once per activity, even if the player reports a
            // start again after a pause.
            if (!videoStartReported) {
                sendTrackingUrls(videoStartUrls);
                videoStartReported = true;
            }
        }

        boolean videoStartReported = false;

        @Override
        public void onVideoClick() {
            // A click sends click tracking, opens the end card (which sends its own show
            // tracking), pauses the video and sets videoFinished so close returns to playback.
            sendTrackingUrls(videoClickUrls);
            showEndCard();
            videoPlayer.pause();
            videoFinished = true;
        }

        @Override
        public void onVideoResume() {
            sendTrackingUrls(resumeUrls);
        }

        @Override
        public void onVideoPause() {
            sendTrackingUrls(pauseUrls);
        }

        /**
         * Static and synchronous in this class. Each URL is sent through HttpRequest with the
         * fixed value 260 and a JsonParser. The try wraps the whole loop, so one failing URL stops
         * every URL after it, and a null list is caught the same way.
         */
        private static void sendTrackingUrls(ArrayList<String> as) {
        try {
        		for (String u : as)
        		{
        			String url = u.replaceAll("\\{", "").replaceAll("\\}","");
	      			    
					HttpRequest.send(url, 260, new JsonParser(), null);
        		}
        } catch (Exception e) {
	  			e.printStackTrace();
	  	}
        }

        @Override
        public void onBackPressed() {
            super.onBackPressed();
        }

        /**
         * For the back key this returns false without calling super, so Activity's own back-key
         * handling in onKeyDown is skipped.
         */
        public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return false;
            }
            return super.onKeyDown(keyCode, keyEvent);
        }

        /**
         * One-shot latch: only the first ACTION_UP on the end card counts as a click.
         */
        boolean touchEnabled = true;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            try {
                // Only ACTION_UP on the WebView is handled, and only once.
                if (v == webView) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                            if (touchEnabled) {
                                touchEnabled = false;

                                String finalLandingUrl = this.landingUrl;
                            // An APK landing URL starts a download straight away and returns
                            // before callback.onClick, so that path does not report a click to the
                            // callback.
                            if (finalLandingUrl != null && finalLandingUrl.endsWith(".apk")) {
                                    sendTrackingUrls(downloadClickUrls);
                                    startDownload(finalLandingUrl);
                                    return false;
                                }

                    				// With an image card showing, the tap replaces it with the
                    				// real content: htmlContent if there is no landing URL,
                    				// otherwise the landing page.
                    				if (!TextUtils.isEmpty(imageUrl)) {
    								if(TextUtils.isEmpty(landingUrl)) {
    									String share = htmlContent;
    		        				    webView.loadDataWithBaseURL(null, share, "text/html", "UTF-8", null);
    								}else {
    									webView.loadUrl(landingUrl);
    								}
    								sendTrackingUrls(downloadClickUrls);
    	                    	}
                    	
                                if (callback != null) {
                                    callback.onClick();
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            } catch (Exception e) {
            }
            // Always returns false so the WebView still gets every touch for its own link and
            // scroll handling.
            return false;
        }

        public void onDownloadStart(String url, String userAgent, String contentDisposition,
                String mimetype, long contentLength) {
            // Only APK downloads are acted on. A null mimetype throws here, because equals is
            // called on it.
            if (mimetype.equals("application/vnd.android.package-archive")) {
                startDownload(url);
                sendTrackingUrls(downloadClickUrls);
            }
        }

        /**
         * Reports the download with its tracking lists, shows a toast, then asks HadsdLoadService
         * to run action "b" with the URL and app id. A failed report is swallowed and does not
         * stop the toast or the service call.
         */
        private void startDownload(String finalLandingUrl) {
            Context context2 = context;
            try {
                // 下载应用
                DownloadInfo downloadInfo = new DownloadInfo();
                downloadInfo.url = finalLandingUrl;
                if (!TextUtils.isEmpty(appId)) {
                    downloadInfo.appId = appId;
                }
                // The lists are joined by CommonUtil into one value each, so DownloadInfo carries
                // them as strings.
                downloadInfo.downloadStartUrls = CommonUtil.join(downloadStartUrls);
                downloadInfo.downloadFinishUrls = CommonUtil.join(downloadFinishUrls);
                downloadInfo.appOpenUrls = CommonUtil.join(appOpenUrls);
                downloadInfo.sourceType = sourceType;
                downloadInfo.appVersion = appVersion;
                // This is the package name of the host app running this activity, not of the app
                // being downloaded.
                downloadInfo.packageName = context2.getPackageName();
                downloadInfo.deviceInfo = DeviceInfo.get();
                downloadInfo.installStartUrls = CommonUtil.join(installStartUrls);
                downloadInfo.installFinishUrls = CommonUtil.join(installFinishUrls);

                DownloadReporter.report(context2, downloadInfo);
            } catch (Exception e) {
            }
            
            CommonUtil.showToast(context, "软件正在下载");

    			
    			    // The bundle keys are the same IntentKeys used to read the Intent in onCreate.
    			    Bundle bundle = new Bundle();
    				bundle.putString(new String(IntentKeys.LANDING_URL), finalLandingUrl);
    				bundle.putString(new String(IntentKeys.APP_ID), appId);
    				
    				HadsdLoadService.sendAction(context, "b", bundle);

        }

        @Override
        public void onDetachedFromWindow() {
            super.onDetachedFromWindow();
        }

        /**
         * Handles JavaScript dialogs, title, progress and geolocation requests from end-card
         * pages.
         */
        private final class ChromeClient extends WebChromeClient {
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Once the activity is finishing, the alert is dropped but still reported as handled,
            // which prevents a dialog on a dying window.
            if (isFinishing()) {
                return true;
            }

            // The alert is confirmed at once; pressing the button only records the dialog click
            // for analytics.
            AlertDialog.Builder builder = new AlertDialog.Builder(HadsRewardVideoAdActivity.this, 4);
            builder.setMessage(message).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
            builder.create().show();
            // Confirming before the user sees the dialog lets page JavaScript continue without
            // waiting.
            result.confirm();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            // Every confirm() is answered as OK before the default handling runs.
            result.confirm();
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                JsPromptResult result) {
            // The prompt is confirmed with no value, and the message is passed on as the default
            // value.
            result.confirm();
            return super.onJsPrompt(view, url, message, message, result);
        }

        @Override
        public void onReceivedTitle(WebView view, String title2) {
            HadsRewardVideoAdActivity.this.setTitle(title2);
            super.onReceivedTitle(view, title2);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            HadsRewardVideoAdActivity.this.setProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin,
                GeolocationPermissions.Callback callback) {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
            // Geolocation is always denied, and the second false stops the answer from being
            // remembered.
            callback.invoke(origin, false, false);
        }
    }

    /**
     * Sends http and https pages to this WebView, sends APK links to startDownload and hands every
     * other scheme to external apps.
     */
    private final class WebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The default WebViewClient sends this call to the String overload below, so both
            // routes reach the same scheme handling.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A URL with no scheme throws NullPointerException at toLowerCase, and the catch falls
            // back to the default handling.
            try {
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme().toLowerCase();
                Intent targetIntent = new Intent(Intent.ACTION_VIEW, uri);
                if ((scheme.equals("http")) || (scheme.equals("https"))) {
                    // For an APK link the download starts and false is returned, so the WebView
                    // also goes on to load the URL itself.
                    if (uri.getPath().toLowerCase().endsWith(".apk")) {
                        startDownload(url);
                        return false;
                    }
                    // Other web pages load in this WebView, so links never leave the end card.
                    view.loadUrl(url);
                    return true;
                }
                // tel and sms links open the dialer or messaging app in a new task.
                if (scheme.equals("tel")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse(url));
                    context.startActivity(intent);
                    return true;
                }

                if (scheme.equals("sms")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse(url));
                    context.startActivity(intent);
                    return true;
                } else if (AndroidUtil.canHandle(context,
                        targetIntent)) {
                    // Whether or not canHandle finds an app, the Intent is launched with
                    // CLEAR_TASK and NEW_TASK. With no handler, startActivity throws
                    // ActivityNotFoundException, and the catch returns the default result.
                    targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    
                    targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    
                    context.startActivity(targetIntent);
                    return true;
                } else {
                    targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(targetIntent);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // On API 16 and above, the WebView gets 2px scrollbars and layer type 2
            // (LAYER_TYPE_HARDWARE) after each page load.
            if (Build.VERSION.SDK_INT >= 16) {
                HadsRewardVideoAdActivity.this.webView.setScrollBarSize(2);
                HadsRewardVideoAdActivity.this.webView.setLayerType(2, null);
            }

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    }

    /**
     * Message 0 attaches the close button to the top-right of rootLayout. It runs on the main
     * thread so the layout change happens outside the current callback.
     */
    android.os.Handler uiHandler = new android.os.Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    try {
                        // Size is 29dp in pixels. At density 3.0, (int)(29.0*3.0) = 87px. The left
                        // and bottom margins are 0.
                        float density = getResources().getDisplayMetrics().density;
                        int margin = (int) (0 * density);
                        int size = (int) (29.0 * density);
                        
                        FrameLayout.LayoutParams buttonLayout = new FrameLayout.LayoutParams(
                            size, size, Gravity.RIGHT | Gravity.TOP);
                        
                        // The top and right margins are 13 raw pixels, not scaled by density.
                        buttonLayout.setMargins(margin, 13, 13, margin);
                        // Adding the same button a second time throws IllegalStateException, which
                        // the empty catch absorbs, so repeated showEndCard calls leave one button.
                        rootLayout.addView(closeButton, buttonLayout);
                        rootLayout.requestLayout();
                    } catch (Exception e) {
                    }
                    break;
                default:
                    break;
            }

        }
    };

    @Override
    public void onVideoComplete() {
    	// The finally block ensures the end card appears even if the callback or tracking throws.
    	try {
            if (callback != null) {
                callback.onVideoComplete();
            }
    	
            // Setting this stops onResume from restarting the finished video and makes onDestroy
            // report onClose.
            playbackCompleted = true;
            webView.requestFocus();
            webView.requestLayout();
            sendTrackingUrls(videoCompleteUrls);
    	} catch (Exception e) {
    	} finally {
	        showEndCard();
    	}
    }

    /**
     * Swaps the video for the end card, schedules the close button, sends end-card show tracking
     * and makes the button visible. Both a video click and completion call this.
     */
    private void showEndCard() {
        videoPlayer.setVisibility(View.GONE);
        webContainer.setVisibility(View.VISIBLE);
        // A zero delay still defers the addView until after the current callback returns.
        uiHandler.sendEmptyMessageDelayed(0, 0);
        sendTrackingUrls(endCardShowUrls);
        closeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVideoError() {
        if (callback != null) {
            callback.onError("Video player error");
        }
        sendTrackingUrls(videoErrorUrls);
        finish();
    }

    @Override
    public void onVideoProgress(int percent, int timeSecond) {
        // Only the percentage is forwarded; timeSecond is dropped.
        if (callback != null) {
            callback.onProgress(percent);
        }
    }

    @Override
    protected void onResume() {
        // VideoPlayerView.lastPosition is a static slot where -1 means no saved position. It is
        // reset after the seek so the position is used once.
        if (videoPlayer != null && !playbackCompleted) {
            // 恢复到暂停前记录的播放位置
            if (VideoPlayerView.lastPosition != -1) {
                videoPlayer.videoView.seekTo(VideoPlayerView.lastPosition);
                VideoPlayerView.lastPosition = -1;
            }
            videoPlayer.videoView.resume();
            videoPlayer.videoView.start();
        }
        // Resume tracking is sent on every activity resume, including the first one after onCreate
        // and after the video has ended.
        sendTrackingUrls(resumeUrls);
        super.onResume();
    }

    @Override
    protected void onPause() {
        // The video is only paused while it is still playing toward completion.
        super.onPause();
        sendTrackingUrls(pauseUrls);
        if (videoPlayer != null && !playbackCompleted) {
            videoPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            if (videoPlayer != null) {
                // A completed video reports onClose, and any other exit reports onError. Both need
                // the player to exist.
                if (playbackCompleted && callback != null) {
                    callback.onClose();
                } else if (callback != null) {
                    callback.onError("Video play error");
                }
                videoPlayer.videoView.stopPlayback();
                videoPlayer = null;
            }
            // Clearing the static callback stops a later instance from calling into a stale
            // listener, so the caller must set it again before the next launch.
            if (callback != null) {
                callback = null;
            }
            // A collection request after releasing the player. Any Throwable during teardown is
            // ignored so super.onDestroy always runs.
            System.gc();
        } catch (Throwable e) {
        }

        super.onDestroy();
    }
}
