/*
 * Serves mall features to other modules through ARouter, mostly by delegating to TaobaoUtils, the
 * account service and the remote data source. checkLogin uses needAppLogin and the app config to
 * choose between the mall login, a one-click or phone login, a membership dialog, or the default
 * login screen. Taobao login results pass through LoginCallback or TaobaoLoginCallback, and
 * getTaobaoInfo then copies the current session into a TaobaoUser for binding or logging in. The
 * class keeps no fields; shared state lives in AppConfigInfo and HotProductDialog.dialogShowing.
 */
package com.ralrotix.mall.popup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.DialogFragment;

import com.ali.auth.third.core.model.Session;
import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.base.base.BaseDialog;
import com.ralrotix.base.bean.AppConfigInfo;
import com.ralrotix.base.bean.ConfigBean;
import com.ralrotix.base.bean.EvokeJumpBean;
import com.ralrotix.base.bean.LoginResult;
import com.ralrotix.base.bean.TaobaoUser;
import com.ralrotix.base.callback.IGetTaobaoInfoListener;
import com.ralrotix.base.callback.MallCallback;
import com.ralrotix.base.callback.MallCallbackTwo;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.provider.IAccountService;
import com.ralrotix.base.provider.IMainService;
import com.ralrotix.base.provider.IMallService;
import com.ralrotix.base.provider.IWebService;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.RSAUtils;
import com.ralrotix.base.utils.ToastUtils;
import com.ralrotix.bussiness.ProductJumpUtils;
import com.ralrotix.mall.bean.HotGoodsBean;
import com.ralrotix.mall.data.MallRemoteDataSource;
import com.ralrotix.mall.detail.fragment.LoginResultDialog;
import com.ralrotix.mall.detail.view.WebLoadingDialog;
import com.ralrotix.mall.search.dialog.HotProductDialog;
import com.ralrotix.mall.taobao.TaobaoUtils;

import org.json.JSONObject;

import app.log.util.Logger;

/**
 * 为其他 module 提供service
 */
@Route(path = "/mall/provider/MallService")
public class MallServiceImpl implements IMallService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void openTaobaoLogin(int iZhuge, Activity activity, final WebView webView, final MallCallback callback) {
    }

    @Override
    public void authTaobao(Activity activity, LoadDataCallback callback) {
        // loginType -1 is passed unchanged to loginWithTaobao.
        authTaobaoWithType(activity, -1, callback);
    }

    @Override
    public void authTaobaoWithType(final Activity activity, final int loginType, final LoadDataCallback callback) {

        // An existing session is used directly. Otherwise a login is started, and
        // TaobaoLoginCallback continues with the same loginType and callback once it succeeds.
        // When the service lookup or the user is null, the callback is not called.
        IAccountService accountService = ARouterUtils.newAccountService();
        if (accountService.isTaobaoLogin()) {
            getTaobaoInfo(new IGetTaobaoInfoListener() {
                @Override
                public void onTaobaoInfo(TaobaoUser taobaoUser) {
                    IAccountService accountService = (IAccountService) ARouter.getInstance().build("/account/provider/AccountServiceImp").navigation();
                    if (accountService != null && taobaoUser != null) {
                        accountService.loginWithTaobao(taobaoUser, loginType, callback);
                    }
                }
            });
        } else {
            TaobaoUtils.login(activity, new TaobaoLoginCallback(this, loginType, callback));
        }
    }

    @Override
    public boolean checkRelationRecord(Activity activity, final String params) {
        // Returns true only when launchParams.mustRelationRecord is true and needRelationRecord
        // also holds; authRelation is then started through the service found by ARouter. A parse
        // error, an absent launchParams object (its null access throws and is caught) or any false
        // condition returns false.
        try {
            JSONObject jsonObject = new JSONObject(params);
            boolean mustRelationRecord = jsonObject.optJSONObject("launchParams").optBoolean("mustRelationRecord", false);
            IAccountService accountService = ARouterUtils.newAccountService();
            boolean userRecordRelation = accountService.needRelationRecord();
            if (mustRelationRecord && userRecordRelation) {
                IMallService iMallService = (IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation();
                iMallService.authRelation(activity);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public DialogFragment createLoadingDialog() {
        return new WebLoadingDialog();
    }

    @Override
    public void openUrl(int type, Activity activity, String params) {
        // Only type 2 is handled here and in the other type-switched methods; other types do
        // nothing.
        if (type == 2) {
            TaobaoUtils.openUrl(activity, params);
        }
    }

    @Override
    public void openNativeUrl(int type, final String params, Activity activity, final MallCallbackTwo callback) {
        if (type == 2) {
            TaobaoUtils.openUrlNative(activity, params);
        }
    }

    @Override
    public void mallLogout(int type, Activity activity, MallCallback callBack) {
        if (type == 2) {
            TaobaoUtils.logout2(activity, callBack);
        }
    }

    @Override
    public boolean isMallLogin(int type) {
        if (type == 2) {
            // Logged in here means TaobaoUtils.hasNick reports a nick on the AlibcLogin instance;
            // types other than 2 always return false.
            return TaobaoUtils.hasNick(AlibcLogin.getInstance());
        }
        return false;
    }

    @Override
    public void openSuite(Activity activity, String score) {
        TaobaoUtils.openSuiteFromJson(activity, score);
    }

    @Override
    public void openSuiteBean(Activity activity, String url) {
        TaobaoUtils.openSuiteFromBean(activity, url);
    }

    @Override
    public void mallLoginDefault(int type, Activity activity, MallCallback callback) {
        // isLoginEnd false makes LoginCallback bind without the callback and report success
        // itself.
        mallLogin(type, activity, callback, false);
    }

    @Override
    public void checkLoginWithDialog(int type, Activity activity, MallCallback callback, boolean keepCallback) {
        checkLogin(type, activity, callback, keepCallback, true);
    }

    @Override
    public void checkLogin(int type, Activity activity, MallCallback callback, boolean keepCallback, boolean flag) {
        // Users who need no app login go straight to the mall login with the caller's callback.
        // The remaining branches only open login screens and never call the callback.
        if (!needAppLogin()) {
            mallLogin(type, activity, callback, keepCallback);
            return;
        }
        ConfigBean configInfo = AppConfigInfo.getIntance().getConfig();
        // Without config, the defaults are num 1, loginType 0 and one-click off: flag true shows
        // the membership dialog and flag false opens the default login. loginType 3 sets num to 0,
        // which forces the default login.
        int num = 1;
        int loginType = 0;
        boolean openOneClickLogin = false;
        if (configInfo != null && configInfo.getConfig_constant() != null) {
            loginType = configInfo.getConfig_constant().getLoginType();
            num = configInfo.getConfig_constant().getLoginType() == 3 ? 0 : 1;
        }
        if (configInfo != null && configInfo.getConfig_switch() != null) {
            openOneClickLogin = configInfo.getConfig_switch().isOpen_one_click_login();
        }
        // loginType 6 uses one-click login when its switch is on and falls back to phone login if
        // that fails; a success does nothing here.
        if (loginType == 6) {
            if (openOneClickLogin) {
                IAccountService accountService = ARouterUtils.newAccountService();
                accountService.oneClickLogin(new LoadDataCallback() {
                    @Override
                    public void onLoadingSuccess(Object obj) {

                    }

                    @Override
                    public void onLoadingFailed(String msg) {
                        launchPhoneLogin(activity, "");
                    }
                });
            } else {
                launchPhoneLogin(activity, "");
            }
        } else if (flag && num != 0) {
            if (activity == null) {
                ARouter.getInstance().build("/account/MemberShipDialog").navigation(ContextUtil.get().getContext());
            } else {
                ARouter.getInstance().build("/account/MemberShipDialog").navigation(activity);
            }
        } else {
            launchDefaultLogin(activity);
        }
    }

    @Override
    public boolean needAppLogin() {
        IAccountService accountService = ARouterUtils.newAccountService();
        if (AppConfigInfo.getIntance().getConfig() != null
                && AppConfigInfo.getIntance().getConfig().getConfig_switch() != null) {
            // App login is needed unless the user is logged in or the switch login_type is 2; for
            // example, a logged-out user with login_type 1 gets true. Without a config or its
            // switch section, the result is always true.
            return !(accountService.isLogin() | AppConfigInfo.getIntance().getConfig().getConfig_switch().getLogin_type() == 2);
        } else {
            return true;
        }
    }

    @Override
    public void launchPhoneLogin(Activity activity, String phoneNumber) {
        ConfigBean config = AppConfigInfo.getIntance().getConfig();
        int loginType = 0;
        if (config != null && config.getConfig_constant() != null) {
            loginType = config.getConfig_constant().getLoginType();
        }
        // A null activity falls back to the context from ContextUtil for navigation.
        Context context = activity == null ? ContextUtil.get().getContext() : activity;
        if (loginType == 6) {
            ARouterUtils.launchBlackLogin(phoneNumber, context);
        } else {
            // Other login types open the new login screen with selection 3 and the phone as
            // oldPhone; launchDefaultLogin uses selection 1 with an empty phone.
            launchNewLogin(activity, phoneNumber, 3);
        }
    }

    @Override
    public void launchDefaultLogin(Activity activity) {
        launchNewLogin(activity, "", 1);
    }

    @Override
    public void launchNewLogin(Activity activity, String phoneNumber, int defaultSelectLoginType) {
        Context context = activity == null ? ContextUtil.get().getContext() : activity;
        ARouter.getInstance()
                .build("/account/NewLoginActivity")
                .withInt("loginType", defaultSelectLoginType)
                .withString("oldPhone", phoneNumber)
                .navigation(context);
    }

    @Override
    public void getTaobaoInfo(IGetTaobaoInfoListener taobaoInfoListener) {
        // Copies the current AlibcLogin session fields into a new TaobaoUser and calls the
        // listener synchronously on the caller's thread. No login check is made here:
        // authTaobaoWithType checks isTaobaoLogin first, and both login callbacks call this only
        // after a login success.
        Session session = AlibcLogin.getInstance().getSession();
        TaobaoUser taobaoUser = new TaobaoUser();
        taobaoUser.avatarUrl = session.avatarUrl;
        taobaoUser.nick = session.nick;
        taobaoUser.userid = session.userid;
        taobaoUser.openId = session.openId;
        taobaoUser.openSid = session.openSid;
        taobaoUser.topAccessToken = session.topAccessToken;
        taobaoUser.topAuthCode = session.topAuthCode;
        taobaoUser.topExpireTime = session.topExpireTime;
        taobaoInfoListener.onTaobaoInfo(taobaoUser);
    }

    @Override
    public void mallLogin(int type, Activity activity, MallCallback callback, boolean isLoginEnd) {
        // Without the taobao app no login starts: the configured taobao_newer_url opens through
        // the main service if present, and the callback is never called. With the app, type 2
        // wraps the callback in LoginCallback so the account is bound afterwards, type 3 passes it
        // directly, and other types do nothing.
        if (AppUtils.isHaveTaoBao()) {
            if (type == 2) {
                TaobaoUtils.login(activity, new LoginCallback(this, isLoginEnd, callback));
            } else if (type == 3) {
                TaobaoUtils.login(activity, callback);
            }
        } else {
            if (AppConfigInfo.getIntance().getConfig() != null
                    && AppConfigInfo.getIntance().getConfig().getUrls() != null
                    && !TextUtils.isEmpty(AppConfigInfo.getIntance().getConfig().getUrls().getTaobao_newer_url())) {
                IMainService mainService = (IMainService) ARouter.getInstance().build("/main/provider/MainService").navigation();
                mainService.openWeb(activity, AppConfigInfo.getIntance().getConfig().getUrls().getTaobao_newer_url());
            }
        }
    }

    @Override
    public void callbackAfterBuy(String loadingType, int orderDataType, LoadDataCallback callback) {
        MallRemoteDataSource mallRemoteDataSource = new MallRemoteDataSource();
        Task task = new Task();
        task.setLoadingType("callback_after_buy");
        Bundle bundle = new Bundle();
        // sign joins the order id, product id -1 and the data type; for example, order abc with
        // type 5 gives abc,-1,5, which is encrypted through RSAUtils. The loadingType argument is
        // the order id, orderDataType fills both topic keys, and order_data_type is always 3.
        String sign = loadingType + "," + "-1" + "," + orderDataType;
        bundle.putString("order_id", loadingType);
        bundle.putString("product_id", String.valueOf(-1));
        bundle.putInt("special_topic_id", orderDataType);
        bundle.putInt("topicId", orderDataType);
        bundle.putInt("order_data_type", 3);
        bundle.putString("encrypt", RSAUtils.encrypt("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCdDC3Jm23ruHn4bZJLEPq6/ql/+2hvMMTJBzCprv37zxsSmMMHOgxraG/1k4pbw/GWft5dH209TXKSM+Bi5Iv0tj6fHsZwVClyEwKORMjImEA+R0W3AoazzhRX9mfe6Wp+x9gP7TAJyvOMSHe7gog5noNZaLMQvd8JcWMXh77xtQIDAQAB",
                sign));
        task.setObject(bundle);
        mallRemoteDataSource.beginTask(task, callback);
    }

    @Override
    public void reportEvokeJump(EvokeJumpBean mEvokeJumpBean) {
        MallRemoteDataSource mallRemoteDataSource = new MallRemoteDataSource();
        Task task = new Task();
        task.setLoadingType("evokeJump");
        // A null bean is still sent as the task object; only a present bean gets the log type. The
        // result is ignored.
        if (mEvokeJumpBean != null) {
            mEvokeJumpBean.setLogType("state");
        }
        task.setObject(mEvokeJumpBean);
        mallRemoteDataSource.beginTask(task, new LoadDataCallback() {
            @Override
            public void onLoadingFailed(String msg) {

            }

            @Override
            public void onLoadingSuccess(Object obj) {

            }
        });
    }

    @Override
    public void initWebView(int type, Activity activity, WebView webView, WebChromeClient webChromeClient, WebViewClient webViewClient, String url, MallCallback callback) {
        if (type == 2) {
            TaobaoUtils.initWebView(activity, webView, webViewClient, webChromeClient, url);
        }
    }

    @Override
    public void openAutoPage(Activity activity, String url, WebView webViewById, WebViewClient webViewClient, WebChromeClient webChromeClient) {
        TaobaoUtils.openAutoPage(activity, url, webViewById, webViewClient, webChromeClient);
    }

    @Override
    public BaseDialog createLoginResultDialog(Activity activity, String data) {
        return new LoginResultDialog(activity, data);
    }

    @Override
    public void launchLoginWithClick(Activity activity, int clickType) {
        // Opens the login screen with login type 2 and the given click type.
        launchLogin(activity, 2, clickType);
    }

    @Override
    public void launchLogin(Activity activity, int loginType, int clickType) {
        ARouter.getInstance()
                .build("/account/NewLoginActivity")
                .withInt("loginType", loginType)
                .withInt("clickType", clickType)
                .navigation(activity);
    }

    @Override
    public void resetHotDialog() {
        // Clearing this static flag lets showHotGoodsDialog open a dialog again.
        HotProductDialog.dialogShowing = false;
    }

    @Override
    public void jumpProduct(Activity activity, final String data) {
        ProductJumpUtils.noOpStub(activity, data);
    }

    @Override
    public void loadHotGoods(LoadDataCallback loadDataCallback) {
        MallRemoteDataSource mallRemoteDataSource = new MallRemoteDataSource();
        Task task = new Task();
        task.setLoadingType("hotGoods");
        mallRemoteDataSource.beginTask(task, loadDataCallback);
    }

    @Override
    public void showHotGoodsDialog(Activity activity, String data, final int refreshType, LoadDataCallback loadDataCallback) {
        // While the static flag is set, no second dialog opens and the callback gets
        // onLoadingFailed(null). Otherwise the data must parse to a bean with at least one product
        // before the dialog shows the raw JSON and the callback gets onLoadingSuccess(null).
        if (HotProductDialog.dialogShowing) {
            if (loadDataCallback != null) {
                loadDataCallback.onLoadingFailed(null);
            }
            return;
        }

        HotGoodsBean hotGoodsBean = GsonUtil.fromJson(data, HotGoodsBean.class);
        if (hotGoodsBean != null && hotGoodsBean.getProducts() != null && hotGoodsBean.getProducts().size() > 0) {
            HotProductDialog hotProductDialog = new HotProductDialog(activity, data, refreshType);
            hotProductDialog.show();
            if (loadDataCallback != null) {
                loadDataCallback.onLoadingSuccess(null);
            }
        } else {
            if (loadDataCallback != null) {
                loadDataCallback.onLoadingFailed(null);
            }
        }
    }

    @Override
    public void authRelation(final Activity activity) {
        // Runs taobao auth with loginType 1 and treats the result as a LoginResult. An empty
        // second_auth_url saves the login info and shows a toast; otherwise that URL opens through
        // the web service. A failed cast or any other exception is only logged.
        authTaobaoWithType(activity, 1, new LoadDataCallback() {
            @Override
            public void onLoadingSuccess(Object obj) {
                try {
                    LoginResult loginResult = (LoginResult) obj;
                    if (TextUtils.isEmpty(loginResult.getSecond_auth_url())) {
                        IAccountService accountService = ARouterUtils.newAccountService();
                        accountService.saveLoginInfo(loginResult.getAccess_token(), loginResult.getSecond_auth_url(), loginResult.getUser_info(), true);
                        ToastUtils.showSingleToast(activity.getApplicationContext(), "授权成功！");
                    } else {
                        IWebService webService = (IWebService) ARouter.getInstance().build("/web/provider/WebService").navigation();
                        webService.openWebUrl(activity, loginResult.getSecond_auth_url());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.error("饿了么，口碑授权失败");
                }
            }

            @Override
            public void onLoadingFailed(String msg) {
                Logger.error("饿了么，口碑授权失败");
            }
        });

    }
}
