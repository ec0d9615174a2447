/*
 * Static helpers that turn an action JSON string, a route path or a route Uri into an ARouter
 * navigation, and that fetch module service providers by route path. launchAction parses the
 * action into an Action, routes to its launch value as a Uri, and passes the raw string on as the
 * "action" extra. launchSearch instead reads keyword, api id and trace info from the action's
 * launch params. Failures either show a toast or are printed, depending on the method.
 */
package com.ralrotix.base.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.base.bean.Action;
import com.ralrotix.base.provider.IAccountService;
import com.ralrotix.base.provider.IAdverService;
import com.ralrotix.base.provider.IMainService;
import com.ralrotix.base.provider.IMallService;

import org.json.JSONObject;

public class ARouterUtils {

    /**
     * 执行行为跳转
     * 跳转具体页面
     *
     * @param actionStr
     */
    public static void launchAction(String actionStr) {
        // Passes -1 for both animations to the three-argument overload, which hands them to
        // withTransition.
        launchAction(actionStr, -1, -1);
    }

    /**
     * 跳转 BlackLoginActivity
     *
     * @param oldPhone 绑定的手机号
     * @param context  当前页面的上下文
     */
    public static void launchBlackLogin(String oldPhone, Context context) {
        // Defaults isJiGuangOpen to false.
        launchBlackLogin(oldPhone, false, context);
    }

    public static void launchHomeTab(String tabName) {
        ARouter.getInstance().build(Uri.parse("/main/MainActivity")).withString("tabName", tabName).navigation();
    }

    public static void launchSearch(String actionStr) {
        // A null result returns without navigating. Once data exists, optString yields "" for
        // missing keys, so fields are then "" rather than null.
        Action action = GsonUtil.fromJson(actionStr, Action.class);
        String keyword = null;
        String api_id = null;
        String environment = null;
        String traceInfo = null;
        if (action == null) {
            return;
        }
        // The launch params data is re-serialized to JSON so any object type can be read by key. A
        // parse failure is only printed, and navigation still runs with whatever was read before
        // it.
        try {
            if (action.getLaunchParams() != null) {
                environment = action.getLaunchParams().getEnvironment();
                Object dataObj = action.getLaunchParams().getData();
                if (dataObj != null) {
                    String data = GsonUtil.toJson(dataObj);
                    JSONObject jsonObject = new JSONObject(data);
                    keyword = jsonObject.optString("keyword");
                    api_id = jsonObject.optString("api_id");
                    traceInfo = jsonObject.optString("trace_info");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: data {"keyword":"tea"} gives ExtraData "tea", apiId "" and autoSkip true. With
        // no data, keyword stays null and autoSkip is false.
        boolean autoSkip = !TextUtils.isEmpty(keyword);
        ARouter.getInstance().build("/search/SearchActivity")
                .withString("ExtraData", keyword)
                .withString("apiId", api_id)
                .withString("environment", environment)
                .withString("traceInfo", traceInfo)
                .withBoolean("autoSkip", autoSkip)
                .withString("action", actionStr)
                .navigation();
    }

    public static void launchSearchResult(String action, String keyword, String api_id, String environment, int skipWay, int searchSource) {
        // skipWay travels under the extra key "source", not "skipWay".
        ARouter.getInstance()
                .build("/mall/SearchResultPage")
                .withString("key", keyword)
                .withString("apiId", api_id)
                .withString("environment", environment)
                .withInt("source", skipWay)
                .withInt("searchSource", searchSource)
                .withString("action", action)
                .navigation();
    }


    /**
     * 跳转h5
     *
     * @param url
     */
    public static void launchWebActivity(String url) {
        NativeJumpUtil.jumpCommweb(url);
    }


    public static void navigation(String action, Context context) {
        if (TestUtil.isDebugMode()) {
            String message = "action：" + action;
        }
        // An empty or null action does nothing. Routing errors are caught, and in debug mode they
        // are shown as a toast with the action and the exception message.
        if (!TextUtils.isEmpty(action)) {
            try {
                ARouter.getInstance().build(Uri.parse(action)).navigation();
            } catch (Exception e) {
                e.printStackTrace();
                if (TestUtil.isDebugMode()) {
                    ToastUtils.showSingleToast(context, action + ":" + e.getMessage());
                }
            }
        }
    }

    /**
     * 根据路由路径跳转具体页面
     *
     * @param path 路由路径
     */
    public static void navigationPath(String path) {
        if (TestUtil.isDebugMode()) {
            String message = "path：" + path;
        }
        if (!TextUtils.isEmpty(path)) {
            // Unlike navigation(String, Context), this has no try/catch, so routing exceptions
            // reach the caller.
            ARouter.getInstance().build(path).navigation();
        }
    }

    /**
     * Account模块Util
     */

    public static IAccountService newAccountService() {
        // The navigation result for a provider path is cast to the interface, so a provider of
        // another type fails with a ClassCastException here.
        return (IAccountService) ARouter.getInstance().build("/account/provider/AccountServiceImp").navigation();
    }

    /**
     * main模块Util
     */

    public static IMainService newIMainService() {
        return (IMainService) ARouter.getInstance().build("/main/provider/MainService").navigation();
    }


    /**
     * mall模块Util
     */

    public static IMallService newIMallService() {
        return (IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation();
    }

    /**
     * adver Util
     */

    public static IAdverService newAdverService() {
        return (IAdverService) ARouter.getInstance().build("/advertise/provider/AdvertiseTaskService").navigation();
    }

    public static void toastNoFun() {
        // Uses the context from ContextUtil, so it works without a caller-supplied context.
        ToastUtils.showSingleToast(ContextUtil.get().getContext(), "功能暂不支持，敬请期待！");
    }

    public static void launchAction(String actionStr, int enterAnim, int exitAnim) {
        try {
            // Any exception while parsing or routing, including from the launch value, is caught
            // and shown as the unsupported-feature toast. A null Action returns silently.
            Action action = GsonUtil.fromJson(actionStr, Action.class);
            if (action == null) {
                return;
            }
            ARouter.getInstance().build(Uri.parse(action.getLaunch()))
                    .withString("action", actionStr)
                    .withTransition(enterAnim, exitAnim)
                    .navigation();
        } catch (Exception e) {
            e.printStackTrace();
            toastNoFun();
        }
    }

    public interface OnSkipProductListener {
        void onSkipProduct(String productStr);
    }


    public static void launchBlackLogin(String oldPhone, boolean isJiGuangOpen, Context context) {
        // With an empty phone the oldPhone extra is left out, so the target finds no such key.
        // Both branches navigate with the caller's context.
        if (TextUtils.isEmpty(oldPhone)) {
            ARouter.getInstance().build("/account/BlackLoginActivity").withBoolean("isJiGuangOpen", isJiGuangOpen).navigation(context);
        } else {
            ARouter.getInstance().build("/account/BlackLoginActivity")
                    .withString("oldPhone", oldPhone)
                    .withBoolean("isJiGuangOpen", isJiGuangOpen)
                    .navigation(context);
        }
    }

}
