/*
 * Implements the account service by delegating most state queries to the AccountManager singleton.
 * Each network operation builds a Task named by a loading-type string and hands it to a new
 * LoginRemoteDataSource with a callback. Login data reaches AccountManager through saveLoginState
 * or handleLoginResult, which can also post "login_success" on EventBus2. Many public methods only
 * forward to another method here, so behaviour lives in a few central ones. init should run first;
 * otherwise oneClickLogin falls back to ContextUtil's context.
 */
package com.ralrotix.account.provider;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.TextUtils;
import com.alibaba.alibclogin.AlibcLogin;
import com.ralrotix.account.AccountManager;
import com.ralrotix.account.IConst;
import com.ralrotix.account.data.LoginRemoteDataSource;
import com.ralrotix.account.utils.AuthInfoLoader;
import com.ralrotix.account.utils.AvatarUtil;
import com.ralrotix.account.utils.AccountUtils;
import com.ralrotix.account.utils.PhoneVerifyUtil;
import com.ralrotix.base.bean.ChangeUserInfo;
import com.ralrotix.base.bean.LoginResult;
import com.ralrotix.base.bean.TaobaoUser;
import com.ralrotix.base.bean.UserInfo;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.callback.BaseAvatar;
import com.ralrotix.base.callback.MallCallback;
import com.ralrotix.base.callback.PicCallBackListener;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.provider.IAccountService;
import com.ralrotix.base.statistics.StatisticsTracker;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.GsonUtil;
import app.log.util.Logger;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.VerifyListener;

/**
 * Registered with ARouter under this path so callers can obtain the service by path; the path ends
 * in "Imp", not the class name.
 */
@Route(path = "/account/provider/AccountServiceImp")
public class AccountServiceImpl implements IAccountService {
    /**
     * 极光认证 loginAuth 成功时的返回码
     */
    private static final int JV_LOGIN_SUCCESS = 6000;
    /**
     * Set only by init and null before it runs.
     */
    private Context appContext;

    @Override
    public void init(Context context) {
        // Keeps the application context rather than the passed one, so an Activity passed in is
        // not retained.
        appContext = context.getApplicationContext();
    }

    @Override
    public void authLivelyAuto() {
        // Same request as addAuthLively, with tracking turned on.
        addAuthLively(true);
    }

    @Override
    public void addAuthActivation() {
        Task task = new Task();
        task.setLoadingType("addAuthActivation");
        LoginRemoteDataSource dataSource = new LoginRemoteDataSource();
        // Success tracks result "0" and failure tracks "-1" under the auth/activation event.
        dataSource.beginTask(task, new LoadDataCallback() {
            @Override
            public void onLoadingSuccess(Object response) {
                StatisticsTracker.track("auth", "activation", null, "0", null);
            }

            @Override
            public void onLoadingFailed(String error) {
                StatisticsTracker.track("auth", "activation", null, "-1", null);
            }
        });
        // A third event with a null result is tracked right after the request is started. Each
        // call therefore records this start event plus one outcome event when a callback fires.
        StatisticsTracker.track("auth", "activation", null, null, null);
    }

    @Override
    public void addAuthLively(final boolean sendTrack) {
        Task task = new Task();
        task.setLoadingType("addAuthLively");
        LoginRemoteDataSource dataSource = new LoginRemoteDataSource();
        dataSource.beginTask(task, new LoadDataCallback() {
            @Override
            public void onLoadingSuccess(Object response) {
                // With sendTrack false the request still runs but no event is tracked. With true
                // it follows the same start/outcome pattern as addAuthActivation under "lively".
                if (sendTrack) {
                    StatisticsTracker.track("auth", "lively", null, "0", null);
                }
            }

            @Override
            public void onLoadingFailed(String error) {
                if (sendTrack) {
                    StatisticsTracker.track("auth", "lively", null, "-1", null);
                }
            }
        });
        if (sendTrack) {
            StatisticsTracker.track("auth", "lively", null, null, null);
        }
    }

    @Override
    public UserInfo getUserInfo() {
        return AccountManager.getInstance().getUserInfo();
    }

    @Override
    public void logout() {
        AccountManager.getInstance().clearAccount();
    }

    @Override
    public boolean isLoggedIn() {
        return AccountManager.getInstance().isLoggedIn();
    }

    @Override
    public String getAccessToken() {
        return AccountManager.getInstance().getAccessToken();
    }

    @Override
    public String getSecondAuth() {
        return AccountManager.getInstance().getSecondAuth();
    }

    @Override
    public void youzanLogin() {
        Task task = new Task();
        task.setLoadingType("youzan_login");
        LoginRemoteDataSource dataSource = new LoginRemoteDataSource();
        dataSource.beginTask(task, new LoadDataCallback() {
            @Override
            public void onLoadingSuccess(Object response) {
                // Success and failure post to the same "youzan_login_success" key; failure posts
                // null, success posts the response.
                EventBus2.getInstance().with("youzan_login_success").postValue(response);

            }

            @Override
            public void onLoadingFailed(String error) {
                EventBus2.getInstance().with("youzan_login_success").postValue(null);
            }
        });
    }

    @Override
    public void youzanLogout(LoadDataCallback loadDataCallback) {
        Task task = new Task();
        task.setLoadingType("youzan_logout");
        LoginRemoteDataSource dataSource = new LoginRemoteDataSource();
        // The caller's callback receives the result directly, and nothing is stored here.
        dataSource.beginTask(task, loadDataCallback);
    }

    @Override
    public void getAuthStatus(LoadDataCallback callback) {
        // Auth status comes from AuthInfoLoader rather than LoginRemoteDataSource; the callback
        // goes straight through.
        AuthInfoLoader loader = new AuthInfoLoader();
        loader.load(callback);
    }

    @Override
    public void getSecondAuthResult(LoadDataCallback loadDataCallback) {
        Task task = new Task();
        task.setLoadingType("secondAuthResult");
        LoginRemoteDataSource dataSource = new LoginRemoteDataSource();
        dataSource.beginTask(task, loadDataCallback);
    }

    @Override
    public BaseAvatar createAvatarSelector(Activity activity, int avatarMode, PicCallBackListener listener) {
        AvatarUtil avatar = new AvatarUtil(activity);
        // mode is set before requestPermissionAndSelect, and the listener is attached only after
        // that call returns. The same AvatarUtil instance is returned as the BaseAvatar.
        avatar.mode = avatarMode;
        avatar.requestPermissionAndSelect();
        avatar.setCallback(listener);
        return avatar;
    }

    @Override
    public void bindTaobao(TaobaoUser user, int bindSource, LoadDataCallback loadDataCallback) {
        // This overload goes through AccountManager.associateTaobao, while the two-argument
        // bindTaobao goes through loginWithTaobao.
        AccountManager.getInstance().associateTaobao(user, bindSource, loadDataCallback);
    }


    @Override
    public void bindTaobaoUser(TaobaoUser user, MallCallback mallCallback) {
        AccountManager.getInstance().loginWithTaobao(user, mallCallback);
    }

    @Override
    public void updateUserInfo(ChangeUserInfo info, MallCallback mallCallback) {
        AccountManager.getInstance().changeUserInfo(info, mallCallback);
    }

    @Override
    public void setGender(int gender, MallCallback mallCallback) {
        // Sends a ChangeUserInfo that carries only the gender through the normal update path.
        ChangeUserInfo info = new ChangeUserInfo();
        info.setGender(gender);
        updateUserInfo(info, mallCallback);
    }

    @Override
    public boolean isTaobaoUnbound() {
        UserInfo userInfo = AccountManager.getInstance().getUserInfo();
        // True only when user info exists and its relation id is empty. With no stored user info
        // the result is false.
        if (userInfo != null) {
            return TextUtils.isEmpty(userInfo.getTaobao_relation_id());
        }
        return false;
    }

    @Override
    public void unbindTaobao(LoadDataCallback callback) {
        Task task = new Task();
        // The callback gets the server result unchanged; no local Taobao fields are cleared here.
        task.setLoadingType("taobaoUnbind");
        LoginRemoteDataSource dataSource = new LoginRemoteDataSource();
        dataSource.beginTask(task, callback);
    }


    @Override
    public void handleLoginResultSilently(String response) {
        // Same as handleLoginResult, but never posts "login_success".
        handleLoginResult(response, false);
    }

    @Override
    public void handleLoginResult(String loginResponse, boolean sendNotify) {
        // Any exception from parsing or saving is caught and only printed. Whatever was stored
        // before the exception stays stored, and the method returns normally.
        try {
            LoginResult result = GsonUtil.fromJson(loginResponse, LoginResult.class);
            // A response that parses to null or has an empty access token is ignored: nothing is
            // stored and no event is posted.
            if (result != null && !TextUtils.isEmpty(result.getAccess_token())) {
                AccountManager.getInstance().setAccessToken(result.getAccess_token());
                // The token is copied into the user info before saving, so the saved UserInfo
                // carries the same token as AccountManager.
                result.getUser_info().setAccess_token(result.getAccess_token());
                saveUserInfo(result.getUser_info());

                if (sendNotify) {
                    // Observers receive the raw JSON string here, whereas saveLoginState posts
                    // null.
                    EventBus2.getInstance().with("login_success").postValue(loginResponse);
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void saveUserInfo(UserInfo userInfo) {
        AccountManager.getInstance().setUserInfo(userInfo);
    }


    @Override
    public void clearLoginState() {
        // Calls setOldTaoBaoLogin only; unlike logout, it does not call clearAccount.
        AccountManager.getInstance().setOldTaoBaoLogin();
    }

    @Override
    public void saveLoginState(String accessToken, String accessToken2, UserInfo userInfo, boolean sendLogin) {
        AccountManager accountManager = AccountManager.getInstance();
        // A null or empty token leaves the stored token untouched, so a call carrying only
        // userInfo keeps the existing token. When a token is given it is also written into
        // userInfo.
        if (!TextUtils.isEmpty(accessToken)) {
            accountManager.setAccessToken(accessToken);
            userInfo.setAccess_token(accessToken);
        }
        if (!TextUtils.isEmpty(accessToken2)) {
            accountManager.setSecondAuth(accessToken2);
        }
        // userInfo is saved whether or not either token was supplied.
        saveUserInfo(userInfo);
        // Runs after the state is saved; it returns at once if magic init already succeeded.
        initMagic();
        if (sendLogin) {
            // Posts null rather than the response, so listeners on "login_success" cannot read
            // login data from the value.
            EventBus2.getInstance().with("login_success").postValue(null);
        }
    }

    @Override
    public boolean isBound() {
        return AccountManager.getInstance().isMallAuthorized();
    }

    @Override
    public boolean isAuthorized() {
        // isAuthorized and isMember both return AccountManager.isMember.
        return AccountManager.getInstance().isMember();
    }

    @Override
    public boolean isAccountActive() {
        // isAccountActive, isPhoneBound and isBindPhone all resolve to
        // AccountManager.isPhoneBound.
        return AccountManager.getInstance().isPhoneBound();
    }

    @Override
    public boolean isVerified() {
        return AccountManager.getInstance().isVerified();
    }

    @Override
    public void initMagic() {
        // The flag is set only after a true response. After success, later calls return here. A
        // failed or false result leaves the flag unset, so the next call sends the request again.
        if (AccountManager.getInstance().isMagicInit()) {
            return;
        }
        Task task = new Task();
        task.setLoadingType("magic_init");
        LoginRemoteDataSource dataSource = new LoginRemoteDataSource();
        dataSource.beginTask(task, new LoadDataCallback() {
            @Override
            public void onLoadingSuccess(Object response) {
                boolean aBoolean = false;
                // A null response is treated as false.
                if (response != null) {
                    aBoolean = (Boolean) response;
                }

                if (aBoolean) {
                    AccountManager.getInstance().setMagicInit(true);
                }
            }

            @Override
            public void onLoadingFailed(String msg) {
                // Failures are only logged, and the flag stays unset.
                Logger.error(msg);
            }
        });
    }

    @Override
    public boolean isTaobaoBound() {
        // isTaobaoBound and needBindTaobao are exact opposites, both derived from
        // isTaobaoSpecialIdMissing.
        return !AccountManager.getInstance().isTaobaoSpecialIdMissing();
    }

    @Override
    public String getUserName() {
        // Returns AccountManager's Wx union id; getSessionId returns the same value.
        return AccountManager.getInstance().getWxUnionId();
    }


    @Override
    public boolean isValidGender(int gender) {
        return AccountUtils.isValidGender(gender);
    }

    @Override
    public boolean isPhoneBound() {
        return isAccountActive();
    }

    @Override
    public String getSessionId() {
        return getUserName();
    }

    @Override
    public void changeUserInfo(ChangeUserInfo info, MallCallback mallCallback) {
        updateUserInfo(info, mallCallback);
    }

    @Override
    public void saveLoginResult(String accessToken, String secondAuthUrl, UserInfo userInfo, boolean sendLogin) {
        saveLoginState(accessToken, secondAuthUrl, userInfo, sendLogin);
    }

    @Override
    public boolean isLogin() {
        return isLoggedIn();
    }

    @Override
    public boolean isMember() {
        return AccountManager.getInstance().isMember();
    }

    @Override
    public boolean isBindPhone() {
        return isAccountActive();
    }

    @Override
    public String getToken() {
        return getAccessToken();
    }

    @Override
    public boolean isTaobaoLogin() {
        // Reads the Alibc login session directly, independent of AccountManager's own login state.
        return AlibcLogin.getInstance().isLogin();
    }

    @Override
    public boolean needRelationRecord() {
        return isTaobaoUnbound();
    }

    @Override
    public boolean needBindTaobao() {
        return AccountManager.getInstance().isTaobaoSpecialIdMissing();
    }

    @Override
    public void bindTaobao(TaobaoUser user, MallCallback mallCallback) {
        bindTaobaoUser(user, mallCallback);
    }

    @Override
    public void loginWithTaobao(TaobaoUser user, int loginType, LoadDataCallback callback) {
        bindTaobao(user, loginType, callback);
    }

    @Override
    public void oneClickLogin(final LoadDataCallback callback) {
        // Falls back to ContextUtil's context when init has not been called.
        Context context = appContext != null ? appContext : ContextUtil.get().getContext();
        // When the verify SDK reports one-click login unavailable, the callback fails at once with
        // a fixed message and loginAuth is never called.
        if (!JVerificationInterface.checkVerifyEnable(context)) {
            if (callback != null) {
                callback.onLoadingFailed("当前网络环境不支持一键登录");
            }
            return;
        }
        JVerificationInterface.loginAuth(context, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator) {
                // Any code other than JV_LOGIN_SUCCESS is reported as a failure, with the SDK
                // content as the message.
                if (code != JV_LOGIN_SUCCESS) {
                    if (callback != null) {
                        callback.onLoadingFailed(content);
                    }
                    return;
                }
                Task task = new Task();
                // The SDK content from a successful auth is sent as the username of a phone-number
                // login task with num type 3.
                task.setLoadingType(IConst.NET_TYPE.PHONE_NUMBER_LOGIN);
                task.setNumType(3);
                task.setUsername(content);
                new LoginRemoteDataSource().beginTask(task, new LoadDataCallback() {
                    @Override
                    public void onLoadingSuccess(Object response) {
                        LoginResult loginResult = (LoginResult) response;
                        // If AccountUtils.handleLoggedOut returns true for the logged_out value,
                        // the login is rejected with the server's message and nothing is saved.
                        if (AccountUtils.handleLoggedOut(loginResult.getLogged_out())) {
                            if (callback != null) {
                                callback.onLoadingFailed(loginResult.getMsg());
                            }
                            return;
                        }
                        // Saving runs before the callback. By the time the caller sees success,
                        // the token, second auth url and user info are stored and "login_success"
                        // has been posted.
                        saveLoginState(loginResult.getAccess_token(), loginResult.getSecond_auth_url(), loginResult.getUser_info(), true);
                        if (callback != null) {
                            callback.onLoadingSuccess(loginResult);
                        }
                    }

                    @Override
                    public void onLoadingFailed(String msg) {
                        if (callback != null) {
                            callback.onLoadingFailed(msg);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void fetchUserInfo(LoadDataCallback callback) {
        // Runs the full one-click login flow, including saving state and posting "login_success".
        oneClickLogin(callback);
    }

    @Override
    public void saveLoginInfo(String accessToken, String secondAuthUrl, UserInfo userInfo, boolean sendLogin) {
        saveLoginState(accessToken, secondAuthUrl, userInfo, sendLogin);
    }

    @Override
    public void switchAccount(String accessToken, String secondAuthUrl, UserInfo userInfo, boolean sendLogin) {
        // Takes the same path as a fresh login save; the previous account's data is not cleared
        // first.
        saveLoginState(accessToken, secondAuthUrl, userInfo, sendLogin);
    }

    @Override
    public void saveLoginResult(String loginResponse) {
        // The saveLoginResult, saveLoginJson and saveAccountInfo variants all forward to
        // handleLoginResultSilently, so none of them posts "login_success".
        handleLoginResultSilently(loginResponse);
    }

    @Override
    public void saveLoginJson(String loginResponse) {
        handleLoginResultSilently(loginResponse);
    }

    @Override
    public void saveAccountInfo(String loginResponse) {
        handleLoginResultSilently(loginResponse);
    }

    @Override
    public void setLoginState(String loginResponse, boolean sendNotify) {
        handleLoginResult(loginResponse, sendNotify);
    }

    @Override
    public BaseAvatar pickPhoto(Activity activity, int type, PicCallBackListener listener) {
        return createAvatarSelector(activity, type, listener);
    }

    @Override
    public void initDeviceInfo() {
        // The cast assumes getApplicationContext returns the Application instance.
        PhoneVerifyUtil.initSdk((Application) ContextUtil.get().getContext().getApplicationContext());
    }

    @Override
    public void syncDeviceInfo() {
        // Starts pre-login verification; no result is returned to the caller from here.
        PhoneVerifyUtil.preLoginVerify();
    }

    /**
     * 性别传 -4 表示不修改，服务端返回当前的用户信息
     */
    @Override
    public void refreshUserInfo() {
        ChangeUserInfo info = new ChangeUserInfo();
        info.setGender(-4);
        // No callback is passed, so the refreshed info is not reported to any caller here.
        updateUserInfo(info, null);
    }

    @Override
    public void checkUserState(boolean force) {
        // force refreshes even when no one is logged in; otherwise a refresh only happens for a
        // logged-in user.
        if (force || isLoggedIn()) {
            refreshUserInfo();
        }
    }

    @Override
    public void checkSecondAuth(LoadDataCallback callback) {
        getSecondAuthResult(callback);
    }

    @Override
    public void handleLoggedOut(int loggedOut) {
        // The boolean from AccountUtils.handleLoggedOut is discarded here, unlike in
        // oneClickLogin, where it decides whether the login is rejected.
        AccountUtils.handleLoggedOut(loggedOut);
    }
}
