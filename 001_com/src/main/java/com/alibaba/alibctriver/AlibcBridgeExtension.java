/*
 * Exposes trade-related actions to mini-app pages through the bridge: login state, per-app
 * override parameters, link conversion, rebate lookup, opening other apps, and fetching a suite
 * config. The navigation path runs tbJumpNative through buildShopUrl and getRecoveryId into
 * executeTaokeTask, which commits the link on a background executor, then parseConvertResponse,
 * navigateUrl and launchApplink, ending in handleApplinkResult, which sends the bridge reply.
 * Override parameters live in the app start params under "triverOverParams". tbSetBizParam writes
 * them, and tbGetBizParam, getRecoveryId and buildOpenParams read them. The suite config is cached
 * per App as a SuiteConfigHolder.
 */
package com.alibaba.alibctriver;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.alibcad.AlibcAdSDK;
import com.alibaba.alibcapplink.AlibcAppLink;
import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.base.AlibcTradeContext;
import com.alibaba.alibcprotocol.base.AlibcURLCheck;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.alibaba.alibcprotocol.callback.AppLinkOpenCallback;
import com.alibaba.alibcprotocol.callback.CpsCommitCallback;
import com.alibaba.alibcprotocol.container.AlibcContainerManager;
import com.alibaba.alibcprotocol.manager.AlibcSdkManager;
import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.route.config.AlibcConfigService;
import com.alibaba.alibcprotocol.utils.AlibcProtocolUtils;
import com.alibaba.alibctriver.api.AlibcSuiteConfigExtenstion;
import com.alibaba.alibctriver.common.CanvasCallback;
import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.AppContext;
import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingApiContext;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingNode;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingParam;
import com.alibaba.ariver.engine.api.bridge.model.ApiContext;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.annotation.ThreadType;
import com.alibaba.ariver.kernel.api.extension.ExtensionPoint;
import com.alibaba.ariver.kernel.api.extension.bridge.BridgeExtension;
import com.alibaba.ariver.kernel.api.security.Permission;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.mtop.IMtopProxy;
import com.alibaba.ariver.kernel.common.mtop.SendMtopParams;
import com.alibaba.ariver.kernel.common.mtop.SendMtopResponse;
import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.baichuan.trade.common.executor.ExecutorManager;
import com.alibaba.baichuan.trade.common.mtop.NetworkRequestListener;
import com.alibaba.baichuan.trade.common.mtop.NetworkResponse;
import com.alibaba.baichuan.trade.common.ut.UserTrackConstant;
import com.alibaba.baichuan.trade.common.ut.UserTrackParams;
import com.alibaba.baichuan.trade.common.ut.UserTrackUtils;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.triver.utils.PageUtils;
import com.taobao.alimama.bc.api.AdSDK;
import com.taobao.alimama.bc.service.CommonService;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import mtopsdk.mtop.domain.MtopResponse;

public class AlibcBridgeExtension implements BridgeExtension {
    /**
     * Also passed as the tag of the trace log written after an applink attempt.
     */
    static final String logTag = "AlibcBridgeExtension";

    /**
     * Wrapper stored through app.setData, keyed by its own class, so a parsed config stays on the
     * App and later getAlibcSuiteConfig calls return it without fetching again. Its config is null
     * when the response has an outer "data" object but no inner one.
     */
    private static class SuiteConfigHolder {
        JSONObject config;

        private SuiteConfigHolder(JSONObject config) {
            this.config = config;
        }
    }

    @Override
    public Permission permit() {
        return null;
    }

    @Override
    public void onInitialized() {
    }

    @Override
    public void onFinalized() {
    }

    @ActionFilter
    @ThreadType(ExecutorType.SYNC)
    public void tbIsLogin(@BindingCallback final BridgeCallback callback) {
        if (!AlibcSdkManager.getInstance().verifySdkExist("login_sdk")) {
            callback.sendBridgeResponse(new BridgeResponse.Error(-1, "login sdk not exits"));
            return;
        }
        boolean isLogin = AlibcLogin.getInstance().isLogin();
        JSONObject result = new JSONObject();
        result.put("isLogin", (Object) Boolean.valueOf(isLogin));
        callback.sendBridgeResponse(new BridgeResponse(result));
    }

    @ActionFilter
    @ThreadType(ExecutorType.SYNC)
    public void tbLogin(@BindingCallback final BridgeCallback callback) {
        if (!AlibcSdkManager.getInstance().verifySdkExist("login_sdk")) {
            callback.sendBridgeResponse(new BridgeResponse.Error(-1, "login sdk not exits"));
        } else {
            AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                @Override
                public void onSuccess(String userId, String nick) {
                    JSONObject result = new JSONObject();
                    result.put("userId", (Object) userId);
                    result.put("nick", (Object) nick);
                    callback.sendBridgeResponse(new BridgeResponse(result));
                }

                @Override
                public void onFailure(int code, String message) {
                    callback.sendBridgeResponse(new BridgeResponse.Error(code, message));
                }
            });
        }
    }

    @ActionFilter
    @ThreadType(ExecutorType.SYNC)
    public void tbLogout(@BindingCallback final BridgeCallback callback) {
        if (!AlibcSdkManager.getInstance().verifySdkExist("login_sdk")) {
            callback.sendBridgeResponse(new BridgeResponse.Error(-1, "login sdk not exits"));
        } else {
            AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
                @Override
                public void onSuccess(String userId, String nick) {
                    callback.sendBridgeResponse(BridgeResponse.SUCCESS);
                }

                @Override
                public void onFailure(int code, String message) {
                    callback.sendBridgeResponse(BridgeResponse.newError(code, message));
                }
            });
        }
    }

    @ActionFilter
    @ThreadType(ExecutorType.SYNC)
    public void bcGetPageUrl(@BindingNode(Page.class) Page page, @BindingCallback BridgeCallback callback) {
        String pageUrl = PageUtils.getPageUrl(page);
        // An empty URL and the literal text "null" both count as no URL.
        if (TextUtils.isEmpty(pageUrl) || "null".equals(pageUrl)) {
            callback.sendBridgeResponse(BridgeResponse.INVALID_PARAM);
            return;
        }
        JSONObject result = new JSONObject();
        result.put("url", (Object) pageUrl);
        callback.sendBridgeResponse(new BridgeResponse(result));
    }

    @ActionFilter
    @ThreadType(ExecutorType.SYNC)
    public void tbJumpNative(@BindingNode(Page.class) Page page, @BindingParam(name = {"url"}) String url, @BindingParam(name = {"linkKey"}) String linkKey, @BindingCallback BridgeCallback callback) {
        AlibcLogger.i(logTag, "linkKey = " + linkKey + ", url = " + url);
        if (TextUtils.isEmpty(url) || "null".equals(url)) {
            callback.sendBridgeResponse(BridgeResponse.INVALID_PARAM);
            return;
        }
        // isMiniapp and bizType decide both whether conversion runs and how the open parameters
        // are built later in buildOpenParams.
        boolean isMiniapp = AlibcProtocolUtils.verifyMiniappUrl(url);
        String bizType = AlibcProtocolUtils.getBizType(url);
        Bundle overrideParams = getOverrideParams(page);
        Context context = getPageContext(page);
        // Any bizType other than "shop" or "detail" skips conversion and opens the original URL
        // with converted set to false.
        if (!"shop".equals(bizType) && !"detail".equals(bizType)) {
            navigateUrl(url, context, callback, isMiniapp, false, bizType, linkKey, page);
            return;
        }
        try {
            String recoveryId = getRecoveryId(overrideParams, isMiniapp, url);
            // Computed before the SDK check, but when the ad SDK is absent the fallback navigates
            // with the original url rather than shopUrl.
            String shopUrl = buildShopUrl(isMiniapp, url, bizType);
            if (AlibcSdkManager.getInstance().verifySdkExist("ad_sdk")) {
                executeTaokeTask(callback, isMiniapp, bizType, shopUrl, recoveryId, context, linkKey, page);
            } else {
                navigateUrl(url, context, callback, isMiniapp, false, bizType, linkKey, page);
            }
        } catch (Exception e) {
            // Exceptions from building the recovery id or the shop URL, including those thrown by
            // resolveAdUrl, are only logged here.
            AlibcLogger.e(logTag, "found exception: " + e.getMessage());
        }
    }

    @ActionFilter
    @ThreadType(ExecutorType.SYNC)
    public void bcGetClickId(@BindingParam(name = {"url"}) String url, @BindingCallback BridgeCallback callback) {
        String clickId = "";
        try {
            if (AlibcSdkManager.getInstance().verifySdkExist("ad_sdk")) {
                clickId = AdSDK.getService(CommonService.class).handleAdUrlForClickId(url);
            }
        } catch (Exception e) {
            AlibcLogger.e(logTag, "get clickId fail: " + e.getMessage());
            callback.sendBridgeResponse(new BridgeResponse.Error(-1, "get clickId exception"));
            return;
        }
        callback.sendBridgeResponse(BridgeResponse.newValue("clickId", clickId));
    }

    @ActionFilter
    @ThreadType(ExecutorType.SYNC)
    public void bcConvertUrl(@BindingParam(name = {"url"}) String url, @BindingParam(name = {"params"}) Map<String, String> params, @BindingCallback final BridgeCallback callback) {
        if (TextUtils.isEmpty(url)) {
            AlibcLogger.e(logTag, "url is empty");
            callback.sendBridgeResponse(new BridgeResponse.Error(-1, "url is empty"));
        } else {
            AlibcAdSDK.getInstance().commitTaokeInfo(url, params, new CpsCommitCallback() {
                @Override
                public void onSuccess(MtopResponse response) {
                    org.json.JSONObject dataJsonObject = response.getDataJsonObject();
                    if (dataJsonObject != null) {
                        // opt returns null for a missing key, and String.valueOf turns that into
                        // the text "null", which is why the checks below reject "null" as well as
                        // empty.
                        String convertedUrl = String.valueOf(dataJsonObject.opt("url"));
                        String ext = String.valueOf(dataJsonObject.opt("ext"));
                        JSONObject result = new JSONObject();
                        // Each field is added only when it has a usable value, so a successful
                        // reply can be {} when the service returns neither.
                        if (!TextUtils.isEmpty(convertedUrl) && !"null".equals(convertedUrl)) {
                            result.put("url", (Object) convertedUrl);
                        }
                        if (!TextUtils.isEmpty(ext) && !"null".equals(ext)) {
                            result.put("ext", (Object) ext);
                        }
                        callback.sendBridgeResponse(new BridgeResponse(result));
                    }
                }

                @Override
                public void onFail(String code, String msg) {
                    AlibcLogger.e(AlibcBridgeExtension.logTag, "json parse exception: code = " + code + ", msg = " + msg);
                    callback.sendBridgeResponse(new BridgeResponse.Error(-1, "convert service call fail"));
                }
            });
        }
    }

    @ActionFilter
    @ThreadType(ExecutorType.SYNC)
    public void bcNavigateToOutside(@BindingNode(Page.class) Page page, @BindingParam(name = {"url"}) String url, @BindingCallback BridgeCallback callback) {
        Context context = getPageContext(page);
        // Handlers are tried in list order, and the first one whose openUrl returns true ends the
        // search.
        for (AlibcNavigateCenter.IUrlNavigate urlNavigate : AlibcNavigateCenter.getNavigateUrlList()) {
            if (urlNavigate.openUrl(context, url)) {
                AlibcLogger.i(logTag, "url load by third app");
                callback.sendBridgeResponse(new BridgeResponse.NamedValue("info", "url load by third app"));
                return;
            }
        }
        // Fallback when no handler accepted the URL: the "h5" container loads it with the
        // "thirdWebView" type and the page context.
        AlibcLogger.i(logTag, "url load by default webview");
        AlibcContainerManager.loadUrl("h5", url, "thirdWebView", context);
    }

    @ActionFilter
    @ThreadType(ExecutorType.SYNC)
    public void tbGetBizParam(@BindingCallback BridgeCallback callback, @BindingNode(Page.class) Page page) {
        Bundle overrideParams = getOverrideParams(page);
        JSONObject result = new JSONObject();
        if (overrideParams != null) {
            Set<String> keySet = overrideParams.keySet();
            if (keySet != null && keySet.size() > 0) {
                for (String key : keySet) {
                    Object value = overrideParams.get(key);
                    // Entries with an empty key or a null value are left out of the reply.
                    if (!TextUtils.isEmpty(key) && value != null) {
                        result.put(key, value);
                    }
                }
            }
        }
        callback.sendBridgeResponse(new BridgeResponse(result));
    }

    @ActionFilter
    @ThreadType(ExecutorType.SYNC)
    public void tbSetBizParam(@BindingCallback BridgeCallback callback, @BindingNode(Page.class) Page page, @BindingParam(name = {"params"}) Map<String, String> params) {
        // A missing params map is rejected; an empty map falls through and succeeds without
        // changing anything.
        if (params == null) {
            AlibcLogger.e(logTag, "params is empty");
            callback.sendBridgeResponse(new BridgeResponse.Error(-1, "params is empty"));
            return;
        }
        Bundle overrideParams = getOverrideParams(page);
        if (overrideParams == null) {
            overrideParams = new Bundle();
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Pairs with an empty key or value are skipped, so this call can add or overwrite a
            // key but cannot clear one.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                overrideParams.putString(key, value);
            }
        }
        // The bundle is written back because it may be a new Bundle created above, which the start
        // params would not yet hold.
        page.getApp().getStartParams().putBundle("triverOverParams", overrideParams);
        callback.sendBridgeResponse(BridgeResponse.SUCCESS);
    }

    @ActionFilter
    @ThreadType(ExecutorType.SYNC)
    public void tbRebate(@BindingNode(Page.class) Page page, @BindingCallback BridgeCallback callback) {
        String pageUrl = PageUtils.getPageUrl(page);
        if (TextUtils.isEmpty(pageUrl) || "null".equals(pageUrl)) {
            callback.sendBridgeResponse(BridgeResponse.INVALID_PARAM);
            return;
        }
        boolean isMiniapp = AlibcProtocolUtils.verifyMiniappUrl(pageUrl);
        String bizType = AlibcProtocolUtils.getBizType(pageUrl);
        Bundle overrideParams = getOverrideParams(page);
        if (!"detail".equals(bizType) && !"shop".equals(bizType)) {
            callback.sendBridgeResponse(new BridgeResponse.Error(-1, "url is not shop or detail"));
            return;
        }
        try {
            String recoveryId = getRecoveryId(overrideParams, isMiniapp, pageUrl);
            // clickId is non-empty only for mini-app URLs with the ad SDK present, so
            // appendClickId changes nothing for other URLs.
            String clickId = resolveAdUrl(isMiniapp, pageUrl);
            String rebateUrl = appendClickId(isMiniapp, clickId, pageUrl);
            if (AlibcSdkManager.getInstance().verifySdkExist("ad_sdk")) {
                executeRebateTask(callback, isMiniapp, bizType, rebateUrl, recoveryId, clickId);
            } else {
                callback.sendBridgeResponse(new BridgeResponse.Error(-1, "ad component not exist"));
            }
        } catch (Exception e) {
            AlibcLogger.e(logTag, "[BridgeExtension]url is invalid");
            callback.sendBridgeResponse(new BridgeResponse.Error(-1, e.getMessage()));
        }
    }

    /**
     * Returns null when the page, its app, the start params or the "triverOverParams" bundle is
     * missing; callers treat null as having no overrides.
     */
    private Bundle getOverrideParams(Page page) {
        if (page == null || page.getApp() == null) {
            return null;
        }
        Bundle startParams = page.getApp().getStartParams();
        if (startParams == null) {
            return null;
        }
        return startParams.getBundle("triverOverParams");
    }

    /**
     * Returns "" for non-mini-app URLs or when there is no override bundle. Otherwise a recoveryId
     * query parameter in the URL wins over the bundle's value.
     */
    private String getRecoveryId(Bundle bundle, boolean isMiniapp, String url) {
        if (bundle == null || !isMiniapp) {
            return "";
        }
        String param = AlibcProtocolUtils.parseTriverParam(url, "recoveryId");
        // When neither the URL nor the bundle has the key, String.valueOf turns the missing value
        // into the text "null".
        return TextUtils.isEmpty(param) ? String.valueOf(bundle.get("recoveryId")) : param;
    }

    /**
     * For mini-app URLs, rebuilds the URL with a clickid parameter (when one was resolved) plus a
     * "shop" extra set to bizType. Other URLs go through replaceShopId instead.
     */
    private String buildShopUrl(boolean isMiniapp, String url, String bizType) throws Exception {
        // resolveAdUrl returns "" for non-mini-app URLs, so the params map only matters in the
        // mini-app branch.
        String clickId = resolveAdUrl(isMiniapp, url);
        Map<String, String> params = new HashMap<>(16);
        if (!TextUtils.isEmpty(clickId)) {
            params.put("clickid", clickId);
        }
        if (isMiniapp) {
            Map<String, Object> extraParams = new HashMap<>();
            extraParams.put("shop", bizType);
            return AlibcProtocolUtils.reAssembleUrl(url, params, true, extraParams);
        }
        return replaceShopId(url, bizType);
    }

    /**
     * Adds clickid only to mini-app URLs with a non-empty clickId. Unlike buildShopUrl, it passes
     * false and no extras to reAssembleUrl.
     */
    private String appendClickId(boolean isMiniapp, String clickId, String url) throws Exception {
        String result = url;
        if (!TextUtils.isEmpty(clickId)) {
            AlibcLogger.i(logTag, "clickid = " + clickId);
            Map<String, String> params = new HashMap<>(16);
            params.put("clickid", clickId);
            if (isMiniapp) {
                result = AlibcProtocolUtils.reAssembleUrl(url, params, false, null);
            }
        }
        return result;
    }

    /**
     * Asks the ad SDK for a click id only for mini-app URLs with the ad SDK present; otherwise
     * returns "".
     */
    private String resolveAdUrl(boolean isMiniapp, String url) throws Exception {
        if (isMiniapp && AlibcSdkManager.getInstance().verifySdkExist("ad_sdk")) {
            return AlibcAdSDK.getInstance().handleAdUrl(url);
        }
        return "";
    }

    /**
     * For shop links, when trade context biz params are set, swaps the first "shop_id=<digits>"
     * for "user_id=<sellerId>". For example, "?shop_id=123&a=1" with seller "456" becomes
     * "?user_id=456&a=1".
     */
    private String replaceShopId(String url, String bizType) {
        AlibcBizParams bizParams;
        if ("shop".equals(bizType) && (bizParams = AlibcTradeContext.getInstance().bizParams) != null) {
            String sellerId = bizParams.getSellerId();
            // contains only guards the regex; a URL whose shop_id value is not all digits, such as
            // "shop_id=abc", comes back unchanged.
            if (url.contains("shop_id")) {
                return url.replaceFirst("shop_id=\\d+", "user_id=" + sellerId);
            }
        }
        return url;
    }

    /**
     * Runs the commit on the NORMAL task executor, then navigates either way. Success uses the
     * converted URL and flag from parseConvertResponse; failure uses the unconverted url with
     * converted set to false.
     */
    private void executeTaokeTask(final BridgeCallback callback, final boolean isMiniapp, final String bizType, final String url, final String recoveryId, final Context context, final String linkKey, final Page page) {
        // Captured before scheduling, so the logged cost includes time spent waiting in the
        // executor queue.
        final long startTime = System.currentTimeMillis();
        ExecutorManager.getTaskExecutor(com.alibaba.baichuan.trade.common.executor.ExecutorType.NORMAL).execute(new Runnable() {
            @Override
            public void run() {
                // A fresh state per task keeps concurrent conversions from overwriting each
                // other's URL and flag.
                final ConvertState convertState = new ConvertState(url);
                Map<String, String> taokeParams = new HashMap<>(16);
                if (!TextUtils.isEmpty(recoveryId)) {
                    taokeParams.put("recoveryId", recoveryId);
                }
                AlibcAdSDK.getInstance().commitTaokeInfo(url, taokeParams, new CpsCommitCallback() {
                    @Override
                    public void onSuccess(MtopResponse response) {
                        AlibcLogger.i(AlibcBridgeExtension.logTag, "union convert cost: " + (System.currentTimeMillis() - startTime));
                        // parseConvertResponse must run first because navigateUrl reads
                        // convertedUrl and converted from the state it fills in.
                        AlibcBridgeExtension.this.parseConvertResponse(response, null, convertState);
                        AlibcBridgeExtension.this.navigateUrl(convertState.convertedUrl, context, callback, isMiniapp, convertState.converted, bizType, linkKey, page);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        AlibcLogger.i(AlibcBridgeExtension.logTag, "union convert cost: " + (System.currentTimeMillis() - startTime));
                        AlibcBridgeExtension.this.logCodeMsg(code, msg);
                        AlibcBridgeExtension.this.navigateUrl(url, context, callback, isMiniapp, false, bizType, linkKey, page);
                    }
                });
            }
        });
    }

    /**
     * Same commit as executeTaokeTask, but it also sends clickid when present and replies with
     * JSON instead of navigating. On failure the reply is the fallback object from
     * buildConvertParams.
     */
    private void executeRebateTask(final BridgeCallback callback, final boolean isMiniapp, final String bizType, final String url, final String recoveryId, final String clickId) {
        ExecutorManager.getTaskExecutor(com.alibaba.baichuan.trade.common.executor.ExecutorType.NORMAL).execute(new Runnable() {
            @Override
            public void run() {
                final ConvertState convertState = new ConvertState(url);
                Map<String, String> taokeParams = new HashMap<>(16);
                if (!TextUtils.isEmpty(clickId)) {
                    taokeParams.put("clickid", clickId);
                }
                if (!TextUtils.isEmpty(recoveryId)) {
                    taokeParams.put("recoveryId", recoveryId);
                }
                AlibcAdSDK.getInstance().commitTaokeInfo(url, taokeParams, new CpsCommitCallback() {
                    @Override
                    public void onSuccess(MtopResponse response) {
                        callback.sendBridgeResponse(new BridgeResponse(AlibcBridgeExtension.this.parseConvertResponse(response, clickId, convertState)));
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        AlibcBridgeExtension.this.logCodeMsg(code, msg);
                        callback.sendBridgeResponse(new BridgeResponse(AlibcBridgeExtension.this.buildConvertParams(clickId, url)));
                    }
                });
            }
        });
    }

    /**
     * Returns null if the page, app or app context is missing; that null context is passed on to
     * the navigation and container calls.
     */
    private Context getPageContext(Page page) {
        AppContext appContext;
        if (page == null || page.getApp() == null || (appContext = page.getApp().getAppContext()) == null) {
            return null;
        }
        return appContext.getContext();
    }

    /**
     * Fallback reply shaped like parseConvertResponse's result. For url "u" it yields clickid, url
     * "u" and ext as the string {"detailUrl":"u"}.
     */
    final JSONObject buildConvertParams(String clickId, String url) {
        JSONObject result = new JSONObject();
        result.put("clickid", clickId);
        result.put("url", (Object) url);
        JSONObject extObject = new JSONObject();
        extObject.put("detailUrl", (Object) url);
        String ext = extObject.toJSONString();
        result.put("ext", (Object) ext);
        AlibcLogger.i(logTag, "union convert fail: url = " + url + ", ext = " + ext);
        return result;
    }

    /**
     * Picks one of three routes. URLs matching CanvasCallback.urlPattern open directly.
     * Unconverted mini-app URLs are first turned into an H5 URL over the network. All other URLs
     * open as given.
     */
    private void navigateUrl(final String url, final Context context, final BridgeCallback callback, boolean isMiniapp, final boolean converted, String bizType, final String linkKey, final Page page) {
        final Map<String, Object> openParams = buildOpenParams(bizType, isMiniapp, linkKey, page);
        // Depends only on converted and isMiniapp, and is used solely for tracking in
        // handleApplinkResult.
        final String applinkType = AlibcProtocolUtils.getApplinkType(converted, isMiniapp);
        if (AlibcURLCheck.regular.check(CanvasCallback.urlPattern, url)) {
            launchApplink(callback, context, openParams, url, applinkType);
        } else if (isMiniapp && !converted) {
            final long startTime = System.currentTimeMillis();
            AlibcProtocolUtils.convertUrl(url, new NetworkRequestListener() {
                @Override
                public void onSuccess(int code, NetworkResponse response) {
                    if (response != null) {
                        // Tracks a successful mini-app-to-H5 conversion with its cost in
                        // milliseconds, measured from just before the request.
                        UserTrackUtils.sendUserTrack(UserTrackConstant.E_CONVERT_MINIAPP_TO_H5, new UserTrackParams.UTBuilder().setSuccess("1").setCostTime(String.valueOf(System.currentTimeMillis() - startTime)).build().getProps());
                        Map<String, Object> data = response.data;
                        if (data != null) {
                            // The H5 address comes from the "result" entry of the response data.
                            String h5Url = String.valueOf(data.get("result"));
                            AlibcLogger.i(AlibcBridgeExtension.logTag, "convert h5 url: " + h5Url);
                            AlibcBridgeExtension.this.launchApplink(callback, context, openParams, h5Url, applinkType);
                        }
                    }
                }

                @Override
                public void onError(int code, NetworkResponse response) {
                    AlibcLogger.e(AlibcBridgeExtension.logTag, "covert h5 fail: code = " + response.errorCode + ", msg = " + response.errorMsg);
                    UserTrackUtils.sendUserTrack(UserTrackConstant.E_CONVERT_MINIAPP_TO_H5, new UserTrackParams.UTBuilder().setSuccess("0").setErrCode(response.errorCode).setErrMsg(response.errorMsg).setCostTime(String.valueOf(System.currentTimeMillis() - startTime)).build().getProps());
                    // When conversion fails, the original mini-app URL is opened instead, so
                    // navigation still proceeds.
                    AlibcBridgeExtension.this.launchApplink(callback, context, openParams, url, applinkType);
                }
            });
        } else {
            launchApplink(callback, context, openParams, url, applinkType);
        }
    }

    /**
     * For mini-app links, copies each override bundle entry with a non-empty key and non-null
     * value. For other links, maps the trade context's show and taoke params through obj2Map.
     */
    private Map<String, Object> buildOpenParams(String bizType, boolean isMiniapp, String linkKey, Page page) {
        Map<String, Object> params = new HashMap<>();
        if (isMiniapp) {
            // Unlike getOverrideParams, this reads through page.getApp() without null checks, so
            // mini-app navigation needs a page with an app.
            Bundle bundle = page.getApp().getStartParams().getBundle("triverOverParams");
            if (bundle != null) {
                Set<String> keySet = bundle.keySet();
                if (keySet != null && keySet.size() > 0) {
                    for (String key : keySet) {
                        Object value = bundle.get(key);
                        if (!TextUtils.isEmpty(key) && value != null) {
                            params.put(key, value);
                        }
                    }
                }
            }
        } else {
            AlibcTradeContext tradeContext = AlibcTradeContext.getInstance();
            params = AlibcProtocolUtils.obj2Map(tradeContext.showParams, tradeContext.taokeParams, bizType, false, null);
        }
        // Put last, so clientType always holds linkKey, replacing any same-named entry from either
        // source.
        params.put("clientType", linkKey);
        return params;
    }

    /**
     * Opens the URL through the applink SDK. getLinkUrl sends the bridge reply through
     * handleApplinkResult and then writes a trace log. Without the applink SDK the attempt is only
     * logged.
     */
    private void launchApplink(final BridgeCallback callback, final Context context, final Map<String, Object> params, final String url, final String applinkType) {
        if (AlibcSdkManager.getInstance().verifySdkExist("applink_sdk")) {
            AlibcAppLink.getInstance().openUrl(context, url, params, new AppLinkOpenCallback() {
                @Override
                public void getLinkUrl(boolean success, String targetClient, String linkUrl, int code) {
                    AlibcBridgeExtension.this.handleApplinkResult(success, callback, code, targetClient, context, applinkType);
                    // The trace log records the request (url plus params as JSON), the target
                    // client and code, and the error code under "errorCode".
                    String request = "url=" + url + ", params=" + JSON.toJSONString(params);
                    String result = "targetClient=" + targetClient + ", code=" + code;
                    String summary = success ? "唤端成功" : "唤端失败";
                    Map<String, Object> extra = new HashMap<>();
                    extra.put("errorCode", code);
                    AlibcProtocolUtils.sendTraceLog(success, AlibcBridgeExtension.logTag, "com.alibaba.alibctriver.AlibcBridgeExtension.executeApplink", request, result, summary, extra);
                }

                @Override
                public void supportFail(String code, String msg) {
                    AlibcBridgeExtension.this.logCodeMsg(code, msg);
                }
            });
        } else {
            AlibcLogger.i(logTag, "applink sdk not exist");
        }
    }

    /**
     * Records the applink outcome, then replies: SUCCESS on success, otherwise an error carrying
     * the applink code.
     */
    private void handleApplinkResult(boolean success, BridgeCallback callback, int code, String targetClient, Context context, String applinkType) {
        UserTrackUtils.sendApplinkUserTrack(null, success, code, applinkType, -1);
        if (success) {
            callback.sendBridgeResponse(BridgeResponse.SUCCESS);
            return;
        }
        AlibcLogger.e(logTag, "launch app fail: code = " + code);
        callback.sendBridgeResponse(new BridgeResponse.Error(code, "唤端失败"));
        // For two specific target client names, a download page is also opened after the error
        // reply. The page context is stored on the shared AlibcTradeContext first, because this
        // two-argument loadUrl is given no context of its own.
        if ("taobao".equals(targetClient)) {
            AlibcTradeContext.getInstance().context = context;
            AlibcContainerManager.loadUrl("h5", "https://h5.m.taobao.com/bcec/downloadTaobao.html?appstore=false");
        } else if ("tmall".equals(targetClient)) {
            AlibcTradeContext.getInstance().context = context;
            AlibcContainerManager.loadUrl("h5", "https://pages.tmall.com/wow/mit/act/download");
        }
    }

    private void logCodeMsg(String code, String msg) {
        AlibcLogger.i(logTag, "code = " + code + ", msg = " + msg);
    }

    /**
     * Reads url, ext and status from the response data and fills convertState, returning the
     * clickid, url and ext reply. For example, data {"url":"A","ext":"E"} keeps converted true and
     * returns url "A" with ext "E".
     */
    private JSONObject parseConvertResponse(MtopResponse response, String clickId, ConvertState convertState) {
        String ext;
        String extText = "";
        org.json.JSONObject dataJsonObject = response.getDataJsonObject();
        String convertedUrl = "";
        if (dataJsonObject != null) {
            AlibcLogger.i(logTag, "union convert success: data = " + dataJsonObject.toString());
            // org.json get throws on a missing key, so reads stop at the first absent field: a
            // missing url leaves both url and ext empty, and a missing ext keeps url.
            try {
                convertedUrl = String.valueOf(dataJsonObject.get("url"));
                extText = String.valueOf(dataJsonObject.get("ext"));
                convertState.status = String.valueOf(dataJsonObject.get("status"));
            } catch (Exception e) {
                AlibcLogger.e(logTag, "解析json对象异常: " + e.getMessage());
            }
        }
        JSONObject result = new JSONObject();
        result.put("clickid", (Object) clickId);
        // No usable converted URL clears the converted flag and falls back to the original URL.
        // navigateUrl then treats the link as unconverted and may send it through H5 conversion.
        if (TextUtils.isEmpty(convertedUrl) || "null".equals(convertedUrl)) {
            convertState.converted = false;
            convertedUrl = convertState.originalUrl;
        }
        convertState.convertedUrl = convertedUrl;
        result.put("url", (Object) convertedUrl);
        // An empty ext is replaced by {"detailUrl": originalUrl}, the same shape
        // buildConvertParams uses.
        if (TextUtils.isEmpty(extText)) {
            JSONObject extObject = new JSONObject();
            extObject.put("detailUrl", (Object) convertState.originalUrl);
            ext = extObject.toJSONString();
        } else {
            ext = extText;
        }
        result.put("ext", (Object) ext);
        AlibcLogger.i(logTag, "union convert success: url = " + convertedUrl + ", ext = " + ext);
        return result;
    }

    /**
     * Per-task conversion result. converted starts true and is cleared only by
     * parseConvertResponse; convertedUrl is null until that method runs.
     */
    class ConvertState {
        String convertedUrl;
        String status;
        boolean converted = true;
        String originalUrl;

        public ConvertState(String originalUrl) {
            this.originalUrl = originalUrl;
        }
    }

    @ActionFilter
    @ThreadType(ExecutorType.NETWORK)
    public void getAlibcSuiteConfig(@BindingNode(App.class) final App app, @BindingApiContext ApiContext apiContext, @BindingCallback final BridgeCallback callback) {
        SuiteConfigHolder cachedHolder = app.getData(SuiteConfigHolder.class);
        if (cachedHolder != null) {
            sendSuiteConfig(cachedHolder, callback);
            return;
        }
        String fetchedConfig;
        try {
            AppModel appModel = app.getData(AppModel.class);
            AlibcSuiteConfigExtenstion suiteConfigExtension = (AlibcSuiteConfigExtenstion) ExtensionPoint.as(AlibcSuiteConfigExtenstion.class).node(app).create();
            // Any exception here, including a missing AppModel, ends the call with an error reply
            // without trying the later tiers.
            fetchedConfig = suiteConfigExtension.fetchSuiteConfig(app.getAppContext().getContext(), appModel.getAppId());
        } catch (Exception e) {
            RVLogger.e(logTag, "getSuiteConfig error", e);
            callback.sendBridgeResponse(BridgeResponse.newError(-1, "getSuiteConfig error"));
            return;
        }
        if (!TextUtils.isEmpty(fetchedConfig)) {
            try {
                // OrderedField keeps the config's keys in response order in the reply.
                JSONObject configObject = JSON.parseObject(fetchedConfig, Feature.OrderedField);
                if (configObject != null) {
                    SuiteConfigHolder suiteConfigHolder = new SuiteConfigHolder(configObject.getJSONObject("data").getJSONObject("data"));
                    app.setData(SuiteConfigHolder.class, suiteConfigHolder);
                    sendSuiteConfig(suiteConfigHolder, callback);
                    return;
                }
            } catch (Exception ignored) {
            }
        }
        SendMtopParams sendMtopParams;
        long startTime;
        String prefetchedConfig;
        try {
            // The ext config API is given as a URI. Its host becomes the mtop API name and its
            // "version" query parameter the API version; the same params serve the prefetch lookup
            // and the live request.
            Uri uri = Uri.parse(AlibcConfigService.getInstance().getConfig().getMisc().getExtConfigApi());
            sendMtopParams = new SendMtopParams();
            sendMtopParams.api = uri.getHost();
            sendMtopParams.v = uri.getQueryParameter("version");
            sendMtopParams.addData("hostAppId", app.getAppId());
            // Taken before the prefetch lookup, so both the "hint" and "miss" events report the
            // time from here.
            startTime = System.currentTimeMillis();
            prefetchedConfig = com.alibaba.triver.prefetch.mtop.c_2.b(sendMtopParams);
        } catch (Exception e) {
            RVLogger.e(logTag, "getSuiteConfig error", e);
            callback.sendBridgeResponse(BridgeResponse.newError(-1, "getSuiteConfig error"));
            return;
        }
        if (!TextUtils.isEmpty(prefetchedConfig)) {
            try {
                JSONObject configObject = JSON.parseObject(prefetchedConfig, Feature.OrderedField);
                SuiteConfigHolder suiteConfigHolder = new SuiteConfigHolder(configObject.getJSONObject("data").getJSONObject("data"));
                app.setData(SuiteConfigHolder.class, suiteConfigHolder);
                sendSuiteConfig(suiteConfigHolder, callback);
                String costTime = String.valueOf(System.currentTimeMillis() - startTime);
                // A prefetch hit is tracked with status "hint" along with the app id.
                UserTrackParams hintParams = new UserTrackParams.UTBuilder().setSuccess("1").setStatus("hint").setCostTime(costTime).build();
                hintParams.getProps().put("appId", app.getAppId());
                UserTrackUtils.sendUserTrack(UserTrackConstant.E_SUITE_CONFIG_PREFETCH, hintParams.getProps());
                return;
            } catch (Exception ignored) {
            }
        }
        try {
            // A prefetch miss is tracked with status "miss" before the live request is sent.
            UserTrackParams missParams = new UserTrackParams.UTBuilder().setSuccess("1").setStatus("miss").setCostTime(String.valueOf(System.currentTimeMillis() - startTime)).build();
            missParams.getProps().put("appId", app.getAppId());
            UserTrackUtils.sendUserTrack(UserTrackConstant.E_SUITE_CONFIG_PREFETCH, missParams.getProps());
            IMtopProxy mtopProxy = RVProxy.get(IMtopProxy.class);
            if (mtopProxy != null) {
                mtopProxy.requestInnerAsync(sendMtopParams, new IMtopProxy.Callback() {
                    @Override
                    public void onResult(SendMtopResponse response) {
                        // A failed response, or one with no body, ends with an error carrying the
                        // response's errorMsg.
                        if (response.success) {
                            byte[] data = response.data;
                            if (data != null && data.length > 0) {
                                // The body is decoded as UTF-8 before parsing.
                                String responseText = new String(response.data, Charset.forName("UTF-8"));
                                if (TextUtils.isEmpty(responseText)) {
                                    return;
                                }
                                try {
                                    JSONObject configObject = JSON.parseObject(responseText, Feature.OrderedField);
                                    SuiteConfigHolder suiteConfigHolder = new SuiteConfigHolder(configObject.getJSONObject("data").getJSONObject("data"));
                                    app.setData(SuiteConfigHolder.class, suiteConfigHolder);
                                    AlibcBridgeExtension.this.sendSuiteConfig(suiteConfigHolder, callback);
                                    return;
                                } catch (Exception e) {
                                    callback.sendBridgeResponse(BridgeResponse.newError(-1, e.getMessage()));
                                    return;
                                }
                            }
                        }
                        callback.sendBridgeResponse(BridgeResponse.newError(-1, response.errorMsg));
                    }
                });
            } else {
                // Without an mtop proxy the live tier cannot run, so the reply is NOT_FOUND.
                callback.sendBridgeResponse(BridgeResponse.NOT_FOUND);
            }
        } catch (Exception e) {
            RVLogger.e(logTag, "getSuiteConfig error", e);
            callback.sendBridgeResponse(BridgeResponse.newError(-1, "getSuiteConfig error"));
        }
    }

    /**
     * Sends the cached config as the JSON response, or {} when the holder or its config is null,
     * so a successful lookup always replies with an object.
     */
    private void sendSuiteConfig(SuiteConfigHolder suiteConfigHolder, BridgeCallback callback) {
        JSONObject config;
        if (suiteConfigHolder == null || (config = suiteConfigHolder.config) == null) {
            callback.sendJSONResponse(new JSONObject());
        } else {
            callback.sendJSONResponse(config);
        }
    }
}
