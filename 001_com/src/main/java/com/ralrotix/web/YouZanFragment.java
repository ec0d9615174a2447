/*
 * Hosts a Youzan shop page in a YouzanBrowser. Its URL, title and toolbar flag come from a
 * ConfigParams JSON in the fragment arguments. onCreate parses the arguments and registers two
 * event-bus observers. onViewCreated binds views, starts the load with a 30-second timeout, and
 * subscribes to the shop's login, share, chooser, buy-now and payment events. A paid order
 * triggers the mall service's after-buy call. That call's result is posted on the REDPACKET_BACK
 * channel, whose observer opens a red-packet dialog and stores the order ids. Loading, error and
 * timeout state live in three flags shared by loadUrl, the timeout runnable and the progress
 * callback.
 */
package com.ralrotix.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.ralrotix.base.base.BaseFragment;
import com.ralrotix.base.bean.ConfigParams;
import com.ralrotix.base.bean.RedPacketDialogBean;
import com.ralrotix.base.bean.YzLoginBean;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.callback.MallCallback;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.provider.IAccountService;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.Machine;
import com.ralrotix.base.utils.UmShareUtils;
import com.ralrotix.base.widge.CommonNorToolbar;
import com.ralrotix.base.widge.NoDataView;
import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.event.AbsAuthEvent;
import com.youzan.androidsdk.event.AbsBuyNowEvent;
import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.AbsPaymentFinishedEvent;
import com.youzan.androidsdk.event.AbsShareEvent;
import com.youzan.androidsdk.model.goods.GoodsOfCartModel;
import com.youzan.androidsdk.model.goods.GoodsShareModel;
import com.youzan.androidsdk.model.trade.TradePayFinishedModel;
import com.youzan.androidsdkx5.YouzanBrowser;

import java.util.ArrayList;
import java.util.List;

import app.log.util.Logger;

public class YouZanFragment extends BaseFragment {

    /**
     * Serves both as the event-bus channel name for after-buy results and as a log tag.
     */
    public static final String REDPACKET_BACK = "callBack";

    /**
     * Set only when the after-buy call succeeds, and read by the red-packet observer for event
     * reporting and as a fallback order list.
     */
    protected String mOrderId;
    /**
     * A value of 1 means the next paid order triggers the after-buy call. It is raised after that
     * call and reset to 1 on each buy-now event.
     */
    protected int mOrderCount = 1;

    private Handler mHandler;
    private Runnable mTimeoutRunnable;
    /**
     * Milliseconds, so a load that has not reached 100% within 30 seconds shows the error page.
     */
    private static final int LOAD_TIME_OUT = 30000;

    private boolean timeout;
    private boolean loadSuccess;
    private boolean hasError = false;

    protected YouzanBrowser mYouZanView;
    protected CommonNorToolbar mToolBar;
    protected NoDataView mNoDataView;
    protected ConfigParams configParams;

    protected WebImageSaver webSavePhotoUtils;
    protected int firstLevelTopic;

    /**
     * The Handler binds to the looper of the thread that creates it. It is built in onViewCreated,
     * before the first loadUrl, because loadUrl only schedules the timeout when both objects
     * exist.
     */
    private void initHandleAndRunnable() {
        mHandler = new Handler();
        mTimeoutRunnable = new Runnable() {
            @Override
            public void run() {
                // Setting timeout makes a late 100% progress event skip its success handling, so
                // the error page stays.
                YouZanFragment.this.timeout = true;
                hasError = true;
                showErrorPage();
            }
        };

    }

    private void initObsever() {
        // Bound to this fragment's lifecycle, so updates stop when it is destroyed. A non-null
        // value that is not a YzLoginBean is ignored, and null is logged as a login failure.
        EventBus2.getInstance().with("youzan_login_success").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (o != null) {
                    if (o instanceof YzLoginBean) {
                        YzLoginBean yzLoginBean = (YzLoginBean) o;

                        YouzanToken token = new YouzanToken();
                        token.setAccessToken(yzLoginBean.getAccess_token());
                        token.setCookieKey(yzLoginBean.getCookie_key());
                        token.setCookieValue(yzLoginBean.getCookie_value());

                        // The token goes both to the SDK and to this browser view, so the open
                        // page picks up the login.
                        YouzanSDK.sync(mActivity.getApplicationContext(), token);
                        mYouZanView.sync(token);

                    }
                } else {
                    Logger.print(REDPACKET_BACK, "有赞登录失败！");
                }
            }
        });

        // Receives the after-buy result or null. Any exception, including a dialog that fails to
        // build, is caught and printed.
        EventBus2.getInstance().with(REDPACKET_BACK).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                try {
                    //o可能是null，所以取扩展字段时需先进行判空，避免空指针异常
                    if (o != null && o instanceof RedPacketDialogBean) {
                        RedPacketDialogBean redpackBean = (RedPacketDialogBean) o;
                        if (redpackBean == null) return;
                        if (redpackBean.isDisplay_redpacket()) {
                            // The list fields are passed to the dialog as JSON strings under fixed
                            // keys.
                            DialogFragment redpacketDialogFragment = (DialogFragment) ARouter.getInstance().build("/mall/RedPacketDialogFragment")
                                    .withString("redPacketValue", redpackBean.getRedpacket_balance())
                                    .withString("action", redpackBean.getAction())
                                    .withString("front_ad_positions", GsonUtil.toJson(redpackBean.getFront_ad_positions()))
                                    .withString("redpacket_info", GsonUtil.toJson(redpackBean.getRedpacket_info_list()))
                                    .withString("redpacketAdList", GsonUtil.toJson(redpackBean.getAd_positions()))
                                    .navigation();
                            redpacketDialogFragment.show(getFragmentManager(), "redPacket");
                            //发红包弹窗，埋点上报
                            ARouterUtils.newAdverService().reportOrderEvent(8, mOrderId);
                            List<String> orderList = redpackBean.getOrder_id_list_original();
                            // When the server gives no original order list, the saved list holds
                            // just the current order id.
                            if (orderList == null) {
                                orderList = new ArrayList<>();
                                orderList.add(mOrderId);
                            }
                            AppUtils.saveRedBagOrder(GsonUtil.toJson(orderList));
                        }
                    } else {
                        Logger.error("");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }


        });
        // getInt gives 0 when the key is absent, so 0 falls back to 31. A positive topic id in the
        // config then overrides both. For example, a missing argument and a config topic of 12
        // give 12.
        if (firstLevelTopic == 0) {
            firstLevelTopic = 31;
        }
        if (configParams != null && configParams.getData() != null && configParams.getData().getTopic_id() > 0) {
            firstLevelTopic = configParams.getData().getTopic_id();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read before initObsever, because that method adjusts firstLevelTopic using
        // the values set here.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String extraData = arguments.getString("ExtraData");
            firstLevelTopic = arguments.getInt("ExtraDataOne");
            // configParams stays null when there are no arguments, and onViewCreated reads it
            // without a check.
            this.configParams = GsonUtil.fromJson(extraData, ConfigParams.class);
        }
        initObsever();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_youzan_browser, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolBar = view.findViewById(R.id.youzan_toolbar);
        mYouZanView = view.findViewById(R.id.youzan_browser);
        mNoDataView = view.findViewById(R.id.no_data_view);

        initHandleAndRunnable();
        // Retry starts a fresh load with the flags and the timeout reset.
        mNoDataView.setmListener(new NoDataView.OnRetryListener() {
            @Override
            public void onReload() {
                loadUrl();
            }
        });

        // This title is replaced by the page title once onReceivedTitle fires with a non-empty
        // value.
        if (!TextUtils.isEmpty(configParams.getTitle())) {
            mToolBar.setTitle(configParams.getTitle());
        }
        mToolBar.openImmersePaddingMode();

        // An empty URL is only logged; no load or timeout starts.
        if (TextUtils.isEmpty(configParams.getHtmlUrl())) {
            Logger.print(REDPACKET_BACK, "有赞的加载链接是null");
        } else {
            loadUrl();
        }

        if (!configParams.isShowToolbar()) {
            mToolBar.setVisibility(View.GONE);
        }

        mToolBar.setBackButtonOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Goes back through the page history first, and finishes the activity only when
                // there is none.
                if (mYouZanView.pageCanGoBack()) {
                    mYouZanView.pageGoBack();
                } else {
                    if (mActivity != null) {
                        mActivity.finish();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        setYouZanView();

        // One saver is kept per fragment instance, but the listeners are bound again for each new
        // view.
        if (webSavePhotoUtils == null) {
            webSavePhotoUtils = new WebImageSaver(mActivity, mYouZanView);
        }
        webSavePhotoUtils.bindLongClickListener();
    }

    /**
     * Clears all three flags and shows the loading view before loading. The old timeout is removed
     * before posting, so a retry never leaves two timers running.
     */
    private void loadUrl() {
        loadSuccess = false;
        hasError = false;
        timeout = false;
        showLoadingPage();
        mYouZanView.loadUrl(configParams.getHtmlUrl());
        if (mHandler != null && mTimeoutRunnable != null) {
            mHandler.removeCallbacks(mTimeoutRunnable);
            mHandler.postDelayed(mTimeoutRunnable, LOAD_TIME_OUT);
        }
    }


    /**
     * 订阅有赞事件，支付完成后获取订单红包
     */
    private void setYouZanView() {
        // 登录授权事件响应
        mYouZanView.subscribe(new AbsAuthEvent() {
            @Override
            public void call(final Context context, boolean b) {
                // A logged-in account goes through the account service's Youzan login. Otherwise
                // the mall login screen opens with empty callbacks.
                final IAccountService iAccountService = ARouterUtils.newAccountService();
                if (iAccountService.isLogin()) {
                    iAccountService.youzanLogin();
                } else {
                    ARouterUtils.newIMallService().mallLogin(2, mActivity, new MallCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFailure(int errorCode, String msg) {
                        }
                    }, false);
                }
            }
        });

        // 分享事件响应
        mYouZanView.subscribe(new AbsShareEvent() {
            @Override
            public void call(final Context context, GoodsShareModel goodsShareModel) {
                // The shop's share data is passed to the share helper with the "platWx" target.
                String title = goodsShareModel.getTitle();
                String content = goodsShareModel.getDesc();
                String url = goodsShareModel.getLink();
                String coverImage = goodsShareModel.getImgUrl();

                if (mActivity != null) {
                    UmShareUtils.shareNormal(mActivity, url, title, content, coverImage, "platWx");
                }
            }
        });

        // 图片选择器事件响应
        mYouZanView.subscribe(new AbsChooserEvent() {
            @Override
            public void call(Context context, Intent intent, int requestCode) throws ActivityNotFoundException {
                if (mActivity != null) {
                    // onActivityResult below passes successful results to receiveFile with the
                    // same request code.
                    mActivity.startActivityForResult(intent, requestCode);
                }
            }
        });

        //立即购买事件响应
        mYouZanView.subscribe(new AbsBuyNowEvent() {
            @Override
            public void call(Context context, GoodsOfCartModel cartModel) {
                Logger.print(REDPACKET_BACK, cartModel.toString());
                // A new purchase re-arms the after-buy call for the next payment.
                mOrderCount = 1;//次数清零
            }
        });

        // 支付完成的回调
        mYouZanView.subscribe(new AbsPaymentFinishedEvent() {
            @Override
            public void call(Context context, final TradePayFinishedModel model) {
                // status 为1表示已支付
                if (model != null && model.getStatus() == 1 && !TextUtils.isEmpty(model.getTid())) {
                    // The first paid order after a buy-now calls the after-buy service. A later
                    // payment event in the same run only steps back a page.
                    if (mOrderCount == 1) {
                        //发红包
                        ARouterUtils.newIMallService().callbackAfterBuy(model.getTid(), firstLevelTopic, new LoadDataCallback() {
                            @Override
                            public void onLoadingSuccess(Object o) {
                                mOrderId = model.getTid();
                                // The result goes through the event bus, so the red-packet
                                // observer runs on the main thread under this fragment's
                                // lifecycle.
                                EventBus2.getInstance().with(REDPACKET_BACK).postValue(o);
                            }

                            @Override
                            public void onLoadingFailed(String s) {
                                EventBus2.getInstance().with(REDPACKET_BACK).postValue(null);
                            }
                        });
                        mOrderCount++;
                    } else {
                        mYouZanView.pageGoBack();
                    }
                }

            }
        });

        mYouZanView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                if (newProgress >= 100) {
                    // If the timeout already fired, this clears the flag and returns. The error
                    // page stays, and the timer and hasInit are left as they are.
                    if (timeout) {
                        timeout = false;
                        return;
                    }
                    hideLoadingPage();
                    // hasError may have been set during loading by the network check below, in
                    // which case the error page is shown instead of a success.
                    if (!hasError) {
                        loadSuccess = true;
                    } else {
                        loadSuccess = false;
                        hasError = true;
                        showErrorPage();
                    }
                    if (mHandler != null && mTimeoutRunnable != null) {
                        mHandler.removeCallbacks(mTimeoutRunnable);
                    }
                    // Sets the inherited hasInit flag once a load finishes without timing out.
                    hasInit = true;
                } else {
                    // Checked on every progress update under 100%. Loading continues, but the
                    // error state is already set.
                    if (!Machine.isNetworkOK(mActivity.getApplicationContext())) {
                        hasError = true;
                        showErrorPage();
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                if (!TextUtils.isEmpty(s)&&mToolBar!=null) {
                    mToolBar.setTitle(s);

                }
            }
        });
    }

    /**
     * Switches the tip and spinner only and leaves the view's visibility as it is, unlike the two
     * methods below.
     */
    private void showErrorPage() {
        mNoDataView.showErrorTip(true);
        mNoDataView.showLoading(false);
    }

    public void showLoadingPage() {
        mNoDataView.showLoading(true);
        mNoDataView.showErrorTip(false);
        mNoDataView.setVisibility(View.VISIBLE);
    }


    public void hideLoadingPage() {
        mNoDataView.showLoading(false);
        mNoDataView.showErrorTip(false);
        mNoDataView.setVisibility(View.GONE);
    }


    /**
     * 接收文件选择器返回数据
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are not passed to the browser.
        if (resultCode == Activity.RESULT_OK) {
            mYouZanView.receiveFile(requestCode, data);
        }
    }


    /**
     * Not an override, so the host activity has to call it. It does nothing before the browser
     * view exists.
     */
    public void onBackPressed() {
        if (mYouZanView != null) {
            if (mYouZanView.pageCanGoBack()) {
                mYouZanView.pageGoBack();
            } else {
                mActivity.finish();
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results so the image saver's request (code 250) reaches its
        // listener.
        if (webSavePhotoUtils != null) {
            webSavePhotoUtils.onPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
