package com.ralrotix.savemoney.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.base.bean.Action;
import com.ralrotix.base.provider.IChatService;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.NativeJumpUtil;
import com.ralrotix.bussiness.ProductJumpUtils;
import com.ralrotix.mall.taobao.TaobaoUtils;

import app.log.util.Logger;

/**
 * Runs a server action {launch, secondLaunch, launchParams}: "launch_main_tab" and "go_to_tab" select the main
 * screen's tab named by secondLaunch, the launches the app's pages dispatch by name (MyFragment.onTobComClick,
 * SelectClassifyFragment.commSkip) go the same way, any other launch is a route path that gets the action as "action".
 */
public class ActionSkipHelper {

    private static final String LAUNCH_MAIN_TAB = "launch_main_tab";
    private static final String WEB_PAGE = "/web/CommonWebViewActivity";

    private final Activity activity;
    private final boolean newTask;

    public ActionSkipHelper(Activity activity) {
        this.activity = activity;
        this.newTask = false;
    }

    /**
     * @param newTask no activity to start from (service, receiver): pages are started in a new task
     */
    public ActionSkipHelper(boolean newTask) {
        this.activity = null;
        this.newTask = newTask;
    }

    public void skip(String actionJson) {
        if (TextUtils.isEmpty(actionJson)) {
            return;
        }
        Action action = GsonUtil.fromJson(actionJson, Action.class);
        if (action == null || TextUtils.isEmpty(action.getLaunch())) {
            Logger.log("ActionSkipHelper", "no launch in " + actionJson);
            return;
        }
        Context context = activity != null ? activity : ContextUtil.get().getContext();
        if (action.isMustLogin() && !ARouterUtils.newAccountService().isLogin()) {
            ARouterUtils.launchBlackLogin(null, context);
            return;
        }
        String launch = action.getLaunch();
        if (launch.contains("/qmchat/ChatActivity")) {
            ARouter.getInstance().navigation(IChatService.class).openChat(activity);
            return;
        } else if (launch.contains("/web/CommonWebViewActivity")) {
            NativeJumpUtil.jumpCommweb(actionJson);
            return;
        } else if (launch.contains("/search/SearchActivity")) {
            ARouterUtils.launchSearch(actionJson);
            return;
        } else if (launch.contains("/alibaichuan/shoppingCart")) {
            TaobaoUtils.openSuiteFromJson(activity, actionJson);
            return;
        } else if (launch.contains("/mall/jd")) {
            ProductJumpUtils.noOpStub(context, actionJson);
            return;
        }
        Postcard postcard;
        if (LAUNCH_MAIN_TAB.equals(launch) || launch.contains("go_to_tab")) {
            postcard = ARouter.getInstance().build(Uri.parse("/main/MainActivity"))
                    .withString("tabName", action.getSecondLaunch());
        } else {
            postcard = ARouter.getInstance().build(Uri.parse(action.getLaunch()))
                    .withString("action", actionJson);
        }
        if (activity == null && newTask) {
            postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            postcard.navigation(context);
        } catch (Exception e) {
            e.printStackTrace();
            ARouterUtils.toastNoFun();
        }
    }

    public void handleAction(String actionJson) {
        skip(actionJson);
    }

    /**
     * Opens a page of the web in the app's browser.
     */
    public void open(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Action action = new Action();
        action.setLaunch(WEB_PAGE);
        Action.LaunchParamsBean launchParams = new Action.LaunchParamsBean();
        launchParams.setHtmlUrl(url);
        launchParams.setWithHead(true);
        launchParams.setUserPost(false);
        action.setLaunchParams(launchParams);
        skip(GsonUtil.toJson(action));
    }
}
