/*
 * Builds ARouter navigation requests that open in-app screens and the shared web page. Many
 * methods fill an Action with a launch route and a LaunchParamsBean holding the page address,
 * title, header flag and post flag. They serialize it with GsonUtil and pass it as the "action"
 * string extra to the web route. Several portal pages pick a test or production host from
 * TestUtil.isTestAddress. The login and phone-binding jumps read the login type from the cached
 * app config, then either show a routed DialogFragment or start an activity. All methods are
 * static and the class keeps no state between calls.
 */
package com.ralrotix.base.utils;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.base.R;
import com.ralrotix.base.bean.Action;
import com.ralrotix.base.bean.AppConfigInfo;
import com.ralrotix.base.bean.ConfigBean;
import com.ralrotix.base.bus.EventBus2;

import app.log.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用内页面及内置浏览器页面的跳转工具
 */
public class NativeJumpUtil {

    /**
     * Opens the user agreement with the header shown and user post off; the address is fixed, with
     * no test or production switch.
     */
    public static void jumpProtocalPage() {
        Action action = new Action();
        action.setLaunch("/web/CommonWebViewActivity");
        Action.LaunchParamsBean launchParams = new Action.LaunchParamsBean();
        launchParams.setHtmlUrl("https://ext.web-service.example/external_service/common?appid=3&funid=15&prdid=17422");

        launchParams.setTitle("用户协议");
        launchParams.setWithHead(true);
        launchParams.setUserPost(false);
        action.setLaunchParams(launchParams);
        // The same route string is stored in the Action and used as the build path, so changing
        // only one of them leaves the other pointing at the old page.
        ARouter.getInstance().build("/web/CommonWebViewActivity")
                .withString("action", GsonUtil.toJson(action))
                .navigation();
    }
    /**
     * 跳转到隐私政策
     */
    public static void jumpPrivacyPolicy() {
        // Matches the user agreement jump; only the page address and title differ.
        Action action = new Action();
        action.setLaunch("/web/CommonWebViewActivity");
        Action.LaunchParamsBean launchParams = new Action.LaunchParamsBean();
        launchParams.setHtmlUrl("https://ext.web-service.example/external_service/common?appid=3&funid=15&protocol_type=1&prdid=17422");
        launchParams.setTitle("隐私政策");
        launchParams.setWithHead(true);
        launchParams.setUserPost(false);
        action.setLaunchParams(launchParams);
        ARouter.getInstance().build("/web/CommonWebViewActivity")
                .withString("action", GsonUtil.toJson(action))
                .navigation();
    }

    /**
     * 跳转到app的首页某个页面
     */
    public static void jumpHomePage(final String josn) {
        try {
            // Malformed input throws JSONException, which is caught below, so nothing navigates
            // and no event is posted.
            JSONObject object = new JSONObject(josn);
            // optString returns an empty string when the key is absent, so a missing tabName
            // returns here before any navigation or event.
            String tabName = object.optString("tabName");
            if (tabName == null || TextUtils.isEmpty(tabName)) {
                return;
            }
            // Navigation is handed to ThreadUtils to run on the UI thread; after that hand-off the
            // tabChange event carries the whole original JSON, not only tabName.
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    ARouter.getInstance().build(Uri.parse("/main/MainActivity")).withString("tabName", tabName).navigation();
                }
            });
            EventBus2.getDefault().with("tabChange").postValue(josn);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Passes -1 for both transition animations.
     */
    public static void jumpCommweb(String action) {
        jumpCommweb(action, -1, -1);
    }

    public static void jumpCommweb(String action, int enterAnim, int exitAnim) {
        // If parsing yields null, the method returns without navigating.
        Action mAction = GsonUtil.fromJson(action, Action.class);
        if (mAction == null) {
            return;
        }
        // Any launch route in the input is overwritten, so this always opens the common web page
        // while keeping the caller's launch parameters.
        mAction.setLaunch("/web/CommonWebViewActivity");
        if (TextUtils.isEmpty(mAction.getLaunch())) {
            Logger.i("web", "公共网页跳转失败！");
            return;
        }
        Postcard postcard = ARouter.getInstance().build(Uri.parse(mAction.getLaunch()));
        // The Action is serialized again so the overwritten route travels inside the extra; the
        // caller's animations are attached to the transition.
        postcard.withString("action", GsonUtil.toJson(mAction))
                .withTransition(enterAnim, exitAnim)
                .navigation();
    }


    /**
     * Opens any given address under a fixed test title, with the header shown and user post off.
     */
    public static void jumpTestWeb(String url) {
        Action action = new Action();
        action.setLaunch("/web/CommonWebViewActivity");
        Action.LaunchParamsBean launchParamsBean = new Action.LaunchParamsBean();
        launchParamsBean.setHtmlUrl(url);
        launchParamsBean.setTitle("测试");
        launchParamsBean.setWithHead(true);
        launchParamsBean.setUserPost(false);
        action.setLaunchParams(launchParamsBean);
        ARouter.getInstance().build("/web/CommonWebViewActivity")
                .withString("action", GsonUtil.toJson(action))
                .navigation();
    }

    /**
     * 跳转到魔石明细页
     */
    public static void jumpMagicStoneDetail() {
        String url;
        // Picks the test host when TestUtil reports the test address, otherwise the production
        // host; the query is identical in both branches.
        if (TestUtil.isTestAddress()) {
            url = "https://test.h5-portal.example/second_service/common?appid=3&funid=16&isapp=1";
        } else {
            url = "https://h5-portal.example/second_service/common?appid=3&funid=16&isapp=1";
        }
        Action action = new Action();
        action.setLaunch("/web/CommonWebViewActivity");
        Action.LaunchParamsBean launchParamsBean = new Action.LaunchParamsBean();
        launchParamsBean.setHtmlUrl(url);
        launchParamsBean.setTitle("魔石明细");
        launchParamsBean.setWithHead(true);
        launchParamsBean.setUserPost(false);
        action.setLaunchParams(launchParamsBean);
        ARouter.getInstance().build("/web/CommonWebViewActivity")
                .withString("action", GsonUtil.toJson(action))
                .navigation();
    }

    /**
     * 跳转到X5调试设置页
     */
    public static void jumpX5Settting() {
        // Opens the X5 debug page with the header turned off, unlike most web jumps here.
        Action action = new Action();
        action.setLaunch("/web/CommonWebViewActivity");
        Action.LaunchParamsBean launchParams = new Action.LaunchParamsBean();
        launchParams.setHtmlUrl("http://debugx5.qq.com");
        launchParams.setTitle("用户协议");
        launchParams.setWithHead(false);
        launchParams.setUserPost(false);
        action.setLaunchParams(launchParams);
        ARouter.getInstance().build("/web/CommonWebViewActivity")
                .withString("action", GsonUtil.toJson(action))
                .navigation();
    }

    /**
     * 跳往免登录
     */
    public static void jumpAuthTaoBaoPage(FragmentManager fragmentManager, boolean forceLogin) {
        // The config or its constant block may be null; in that case type stays 0 and the activity
        // path below is taken.
        ConfigBean model = AppConfigInfo.getIntance().getConfig();
        int type = 0;
        if (model != null && null != model.getConfig_constant()) {
            type = model.getConfig_constant().getLoginType();
        }
        // Only login type 1 uses the dialog; every other value, including the 0 left by a missing
        // config, starts TaoBaoLoginActivity.
        if (type == 1) {
            // For a fragment route, ARouter's navigation returns a new fragment instance instead
            // of starting a screen, so the cast and show() are what make it visible; forceLogin
            // travels as an argument.
            DialogFragment taoBaoAuthFragment = (DialogFragment) ARouter.getInstance().build("/account/TaoBaoAuthFragment")
                    .withBoolean("forceLogin", forceLogin)
                    .navigation();
            taoBaoAuthFragment.show(fragmentManager, "login");
        } else {
            ARouter.getInstance().build("/account/TaoBaoLoginActivity")
                    .withBoolean("forceLogin", forceLogin)
                    .navigation();
        }
    }

    /**
     * 跳往绑定页面
     */
    public static void jumpBindPhonePage(final Activity activity, final FragmentManager fragmentManager) {
        // Defaults clickType to 0.
        jumpBindPhonePage(activity, fragmentManager, 0);
    }

    /**
     * 跳往绑定页面
     * @param clickType  随跳转一起传递的点击类型
     */
    public static void jumpBindPhonePage(final Activity activity, final FragmentManager fragmentManager, final int clickType) {
        // Uses the same login-type switch as jumpAuthTaoBaoPage: type 1 shows
        // BindingPhoneFragment, and any other value, including a missing config, opens
        // LoginActivity.
        ConfigBean model = AppConfigInfo.getIntance().getConfig();
        int type = 0;
        if (model != null && null != model.getConfig_constant()) {
            type = model.getConfig_constant().getLoginType();
        }
        if (type == 1) {
            // Both branches send identical extras: phone binding not forced, gender hidden, the
            // normal bind-phone entry type and clickType. navigation(activity) uses the given
            // activity as the context.
            DialogFragment bindingPhoneFragment = (DialogFragment)ARouter.getInstance().build("/account/BindingPhoneFragment")
                    .withBoolean("forceLoginPhone",false)
                    .withBoolean("showGender",false)
                    .withString("entryType", "normal_bindphone")
                    .withTransition(R.anim.enter_anim, R.anim.exit_anim)
                    .withInt("clickType", clickType)
                    .navigation(activity);
            // The dialog is shown on the caller's fragment manager under the tag "bindPhone".
            bindingPhoneFragment.show(fragmentManager, "bindPhone");
        } else {
            ARouter.getInstance().build("/account/LoginActivity")
                    .withBoolean("forceLoginPhone",false)
                    .withBoolean("showGender",false)
                    .withString("entryType", "normal_bindphone")
                    .withTransition(R.anim.enter_anim, R.anim.exit_anim)
                    .withInt("clickType", clickType)
                    .navigation(activity);
        }
    }


    public static void jumpDefultWeb(String url) {
        // Passes an empty title.
        jumpDefultWeb(url, "");
    }
    /**
     * Generic web jump for any address and title, with the header shown and user post off.
     */
    public static void jumpDefultWeb(String url, String title) {
        Action action = new Action();
        action.setLaunch("/web/CommonWebViewActivity");
        Action.LaunchParamsBean launchParamsBean = new Action.LaunchParamsBean();
        launchParamsBean.setHtmlUrl(url);
        launchParamsBean.setTitle(title);
        launchParamsBean.setWithHead(true);
        launchParamsBean.setUserPost(false);
        action.setLaunchParams(launchParamsBean);
        ARouter.getInstance().build("/web/CommonWebViewActivity")
                .withString("action", GsonUtil.toJson(action))
                .navigation();
    }

    /**
     * 跳往优惠券列表
     */
    public static void jumpUserCouponList(){
        String url="";
        if (TestUtil.isTestAddress()) {
            url = "https://test.h5-portal.example/second_service/common?appid=3&funid=14&isapp=1";
        } else {
            url = "https://h5-portal.example/second_service/common?appid=3&funid=14&isapp=1";
        }
        Action action = new Action();
        action.setLaunch("/web/CommonWebViewActivity");
        Action.LaunchParamsBean launchParamsBean = new Action.LaunchParamsBean();
        launchParamsBean.setHtmlUrl(url);
        launchParamsBean.setTitle("优惠券");
        launchParamsBean.setWithHead(true);
        launchParamsBean.setUserPost(false);
        // This is the only jump that turns the toolbar off while keeping the header on.
        launchParamsBean.setShowToolbar(false);
        action.setLaunchParams(launchParamsBean);
        ARouter.getInstance().build("/web/CommonWebViewActivity")
                .withString("action", GsonUtil.toJson(action))
                .navigation();
    }

    /**
     * 跳往权限隐私信息列表
     */
    public static void jumpUserPrivacy(final String ruleId) {
        String url="";
        if (TestUtil.isTestAddress()) {
            // ruleId is appended unencoded at the end of the query, so "7" makes it end in
            // ruleId=7. String.concat throws NullPointerException on null, so callers must pass a
            // non-null ruleId.
            url = "https://test.h5-portal.example/frontend_service/common?appid=3&funid=100&isapp=1&ruleId=".concat(ruleId);
        } else {
            url = "https://h5-portal.example/frontend_service/common?appid=3&funid=100&isapp=1&ruleId=".concat(ruleId);
        }
        Action action = new Action();
        action.setLaunch("/web/CommonWebViewActivity");
        Action.LaunchParamsBean launchParamsBean = new Action.LaunchParamsBean();
        launchParamsBean.setHtmlUrl(url);
        launchParamsBean.setTitle("权限规则");
        // The header is off for this page.
        launchParamsBean.setWithHead(false);
        launchParamsBean.setUserPost(false);
        action.setLaunchParams(launchParamsBean);
        ARouter.getInstance().build("/web/CommonWebViewActivity")
                .withString("action", GsonUtil.toJson(action))
                .navigation();
    }

    /**
     * 购买协议
     */
    public static void jumpPurchaseAgreement(){
        // Uses the same host switch as the other portal pages; only the query and the title
        // differ.
        String url="";
        if (TestUtil.isTestAddress()) {
            url = "https://test.h5-portal.example/second_service/common?appid=3&funid=11&isapp=1";
        } else {
            url = "https://h5-portal.example/second_service/common?appid=3&funid=11&isapp=1";
        }
        Action action = new Action();
        action.setLaunch("/web/CommonWebViewActivity");
        Action.LaunchParamsBean launchParamsBean = new Action.LaunchParamsBean();
        launchParamsBean.setHtmlUrl(url);
        launchParamsBean.setTitle("购买协议");
        launchParamsBean.setWithHead(true);
        launchParamsBean.setUserPost(false);
        action.setLaunchParams(launchParamsBean);
        ARouter.getInstance().build("/web/CommonWebViewActivity")
                .withString("action", GsonUtil.toJson(action))
                .navigation();
    }
}
