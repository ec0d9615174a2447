/*
 * Keeps the signed-in account in the account private preferences and runs the network calls that
 * change it. Getters read keys such as access_token, user_info, secondAuth and gender_system on
 * each call, so nothing is cached in memory and each caller sees the last stored value. Login and
 * profile changes go through a LoginRemoteDataSource task. On success they write the token, the
 * second-auth URL and the user info in that order, and only then fire callbacks and bus events.
 * isLoggedIn, isPhoneBound, isVerified and isMember are all derived from those stored values.
 */
package com.ralrotix.account;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.ralrotix.account.data.LoginRemoteDataSource;
import com.ralrotix.account.utils.AccountUtils;
import com.ralrotix.base.bean.ChangeUserInfo;
import com.ralrotix.base.bean.LoginResult;
import com.ralrotix.base.bean.TaobaoUser;
import com.ralrotix.base.bean.UserInfo;
import com.ralrotix.base.bean.YzLoginBean;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.callback.MallCallback;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.net.NetConstant;
import com.ralrotix.base.provider.IMallService;
import com.ralrotix.base.provider.IWebService;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.PreferencesManager;
import com.ralrotix.base.utils.ThreadUtils;

/**
 * 用户登录过程中本地所需要存取的属性
 */
public class AccountManager {


    /**
     * Holder idiom: the instance is built when getInstance first touches this class, and JVM class
     * initialisation makes that creation happen once.
     */
    private static final class SingletonHolder {
        private static final AccountManager instance = new AccountManager();
    }

    public static AccountManager getInstance() {
        return SingletonHolder.instance;
    }


    public void ignore(String access_token, String message) {

    }

    /**
     * Only the token, user info and second-auth keys are reset. gender_system, oldTaoBaoLogin,
     * magic_init and wx_unionid keep their values, since setUserInfo skips the gender update for
     * null.
     */
    public void clearAccount() {
        setAccessToken("");
        setUserInfo(null);
        setSecondAuth("");
    }

    public String getAccessToken() {
        return PreferencesManager.getAccountPrivatePreference(ContextUtil.get().getContext())
                .getString("access_token", "");

    }

    /**
     * Returns -1 until setGenderSystem, or setUserInfo with a non-null user, has stored a gender.
     */
    public int getGenderSystem() {
        return PreferencesManager.getAccountPrivatePreference(ContextUtil.get().getContext())
                .getInt("gender_system", -1);
    }

    public boolean isOldTaoBaoLogin() {
        return PreferencesManager
                .getAccountPrivatePreference(ContextUtil.get().getContext())
                .getBoolean("oldTaoBaoLogin", false);
    }

    public String getSecondAuth() {
        return PreferencesManager.getAccountPrivatePreference(ContextUtil.get().getContext())
                .getString("secondAuth", "");
    }

    /**
     * An empty string is the stored form of no user, as written by setUserInfo(null); any other
     * value is parsed as JSON, so a fresh object is built on every call.
     */
    public UserInfo getUserInfo() {
        String userInfo = PreferencesManager.getAccountPrivatePreference(ContextUtil.get().getContext())
                .getString("user_info", "");
        if (TextUtils.isEmpty(userInfo)) {
            return null;
        }
        return JSON.parseObject(userInfo, UserInfo.class);
    }

    public String getWxUnionId() {
        return PreferencesManager.getAccountPrivatePreference(ContextUtil.get().getContext())
                .getString("wx_unionid", "");
    }

    /**
     * 淘宝登录
     */
    public void loginWithTaobao(TaobaoUser taobaoUser, final MallCallback mallCallback) {
        // Steps on success: reject a logged-out account, persist the account state, start a
        // follow-up Youzan login without waiting for it, then report success. Every failure here
        // is reported with code 1000.
        final Task task = new Task();
        task.setLoadingType(IConst.NET_TYPE.TAOBAO_LOGIN);
        task.setObject(taobaoUser);
        LoginRemoteDataSource loginRemoteDataSource = new LoginRemoteDataSource();
        loginRemoteDataSource.beginTask(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object result) {
                // A null result, or one without user info, falls through to the failure branch
                // below.
                LoginResult loginResult = (LoginResult) result;
                if (loginResult != null && loginResult.getUser_info() != null) {
                    // An account reported as logged out is rejected with code 1000 and an empty
                    // message, and nothing is stored.
                    if (AccountUtils.isLoggedOut(loginResult.getLogged_out())) {
                        //已注销
                        if (mallCallback != null) {
                            mallCallback.onFailure(1000, "");
                        }
                        return;
                    }
                    // The token is copied into the user info before setUserInfo, so the persisted
                    // JSON also carries it alongside the separate access_token key.
                    loginResult.getUser_info().setAccess_token(loginResult.getAccess_token());
                    AccountManager.getInstance().setAccessToken(loginResult.getAccess_token());
                    setSecondAuth(loginResult.getSecond_auth_url());
                    setUserInfo(loginResult.getUser_info());
                    // The Youzan login starts only after the token and user info are stored. Its
                    // outcome is published on the youzan_login_success bus channel, with null on
                    // failure, and it neither delays nor changes the result reported below.
                    Task otherTask = new Task();
                    otherTask.setLoadingType(IConst.NET_TYPE.YOUZAN_LOGIN);
                    loginRemoteDataSource.beginTask(otherTask, new LoadDataCallback() {
                        @Override
                        public void onLoadingSuccess(Object o) {
                            if (o != null && o instanceof YzLoginBean) {
                                YzLoginBean yzLoginBean = (YzLoginBean) o;
                                // The web module is reached through an ARouter path lookup, and
                                // only a YzLoginBean result is passed to it; any other result is
                                // still posted on the bus.
                                IWebService webService = (IWebService) ARouter.getInstance().build("/web/provider/WebService").navigation();
                                webService.syncYouzanLogin(yzLoginBean);
                            }
                            EventBus2.getInstance().with("youzan_login_success").postValue(o);
                        }

                        @Override
                        public void onLoadingFailed(String message) {
                            EventBus2.getInstance().with("youzan_login_success").postValue(null);
                        }
                    });
                    // onSuccess and the login_success event are posted to the UI thread, whereas
                    // the onFailure calls in this method run on whichever thread the data source
                    // calls back on.
                    if (mallCallback != null) {
                        ThreadUtils.runInUIThread(new Runnable() {
                            @Override
                            public void run() {
                                mallCallback.onSuccess();
                            }
                        });
                    }
                    ThreadUtils.runInUIThread(new Runnable() {
                        @Override
                        public void run() {
                            EventBus2.getInstance().with("login_success").postValue(null);
                        }
                    });
                } else if (mallCallback != null) {
                    mallCallback.onFailure(1000, "");
                }
            }

            @Override
            public void onLoadingFailed(String errorMessage) {
                if (mallCallback != null) {
                    mallCallback.onFailure(1000, errorMessage);
                }
            }
        });
    }


    /**
     * 淘宝授权后关联app账号
     */
    public void associateTaobao(TaobaoUser taobaoUser, int verifyType, final LoadDataCallback callback) {
        // The task carries the Taobao user, the ASSOCIATE_TAOBAO account type and the caller's
        // verify type. Nothing is stored here; both outcomes are handed to the callback on the UI
        // thread with the raw result or message.
        final Task task = new Task();
        task.setLoadingType(IConst.NET_TYPE.NEW_USER_ASSOCIATE);
        task.setObject(taobaoUser);
        task.setAccount_type(NetConstant.NetParams.ASSOCIATE_TAOBAO);
        task.setVerifyType(verifyType);
        LoginRemoteDataSource loginRemoteDataSource = new LoginRemoteDataSource();
        loginRemoteDataSource.beginTask(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object result) {
                if (callback != null) {
                    ThreadUtils.runInUIThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onLoadingSuccess(result);
                        }
                    });
                }
            }

            @Override
            public void onLoadingFailed(String errorMessage) {
                if (callback != null) {
                    ThreadUtils.runInUIThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onLoadingFailed(errorMessage);
                        }
                    });
                }
            }
        });
    }


    /**
     * True for a stored user with a non-empty phone number, or with account type PHONE (3) even
     * when the number is empty. For example, a Taobao account (type 1) with no number gives false.
     */
    public boolean isPhoneBound() {
        UserInfo userInfo = getUserInfo();
        return userInfo != null && (!TextUtils.isEmpty(userInfo.getPhone_number())
                || userInfo != null && userInfo.getAccount_type() == IConst.ACCOUNT_TYPE.PHONE);
    }

    /**
     * 记录 magic 是否初始化成功
     */
    public boolean isMagicInit() {
        // Stays false until setMagicInit has stored a value.
        return PreferencesManager.getAccountPrivatePreference(ContextUtil.get().getContext())
                .getBoolean("magic_init", false);
    }

    /**
     * 是否登录
     */
    public boolean isLoggedIn() {
        // A token left without stored user info still counts as logged out, because both are
        // required.
        String token = getAccessToken();
        UserInfo userInfo = getUserInfo();
        return !TextUtils.isEmpty(token) && userInfo != null;
    }

    /**
     * 判断特殊用户组Id是否存在
     *
     * @return 用户信息为空或特殊Id为空时返回true
     */
    public boolean isTaobaoSpecialIdMissing() {
        // Each getUserInfo call re-reads and re-parses the stored JSON.
        if (getUserInfo() == null) {
            return true;
        }
        return TextUtils.isEmpty(getUserInfo().getTaobao_special_id());
    }

    public boolean isMallAuthorized() {
        // Looks up the mall service by its ARouter path and asks isMallLogin with the argument 2;
        // the answer comes entirely from that service.
        IMallService mallService = (IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation();
        return mallService.isMallLogin(2);
    }

    public void setAccessToken(String access_token) {
        // An empty string, as written by clearAccount, is read back by getAccessToken and makes
        // isLoggedIn false.
        PreferencesManager preferencesManager = PreferencesManager.getAccountPrivatePreference(ContextUtil.get().getContext());
        preferencesManager.putString("access_token", access_token);
        preferencesManager.commitImmediate();
    }

    /**
     * Only ever sets the flag to true; nothing in this class clears it, clearAccount included.
     */
    public void setOldTaoBaoLogin() {
        PreferencesManager preferencesManager = PreferencesManager.getAccountPrivatePreference(ContextUtil.get().getContext());
        preferencesManager.putBoolean("oldTaoBaoLogin", true);
        preferencesManager.commitImmediate();
    }

    public void setSecondAuth(String second_auth_url) {
        PreferencesManager preferencesManager = PreferencesManager.getAccountPrivatePreference(ContextUtil.get().getContext());
        preferencesManager.putString("secondAuth", second_auth_url);
        preferencesManager.commitImmediate();
    }

    public void setUserInfo(UserInfo userInfo) {
        // A non-null user is written as JSON via GsonUtil and its gender is also copied into
        // gender_system; a null user is stored as an empty string, which getUserInfo turns back
        // into null.
        String user_info = null != userInfo ? GsonUtil.toJson(userInfo) : "";
        PreferencesManager preferencesManager = PreferencesManager.getAccountPrivatePreference(ContextUtil.get().getContext());
        preferencesManager.putString("user_info", user_info);
        preferencesManager.commitImmediate();
        if (userInfo != null) {
            setGenderSystem(userInfo.getGender());
        }
    }

    /**
     * This setter and setWxUnionId finish with commit, while the other setters use
     * commitImmediate.
     */
    public void setGenderSystem(int gender) {
        PreferencesManager preferencesManager = PreferencesManager.getAccountPrivatePreference(ContextUtil.get().getContext());
        preferencesManager.putInt("gender_system", gender);
        preferencesManager.commit();
    }

    /**
     * 记录 magic 是否初始化成功
     */
    public void setMagicInit(boolean isSuccess) {
        PreferencesManager preferencesManager = PreferencesManager.getAccountPrivatePreference(ContextUtil.get().getContext());
        preferencesManager.putBoolean("magic_init", isSuccess);
        preferencesManager.commitImmediate();
    }

    public void setWxUnionId(String unionid) {
        PreferencesManager preferencesManager = PreferencesManager.getAccountPrivatePreference(ContextUtil.get().getContext());
        preferencesManager.putString("wx_unionid", unionid);
        preferencesManager.commit();
    }

    /**
     * 修改用户信息
     */
    public void changeUserInfo(ChangeUserInfo changeInfo, final MallCallback mallCallback) {
        // On success the returned token, second-auth URL and user info are stored the same way
        // loginWithTaobao does. onSuccess is called directly on the callback thread, not posted to
        // the UI thread. When the result has no user info nothing is stored and neither callback
        // runs.
        final Task task = new Task();
        task.setLoadingType(IConst.NET_TYPE.CHANGE_USER_INFO);
        task.setObject(changeInfo);
        LoginRemoteDataSource loginRemoteDataSource = new LoginRemoteDataSource();
        loginRemoteDataSource.beginTask(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object result) {
                LoginResult loginResult = (LoginResult) result;
                if (loginResult != null && loginResult.getUser_info() != null) {
                    loginResult.getUser_info().setAccess_token(loginResult.getAccess_token());
                    AccountManager.getInstance().setAccessToken(loginResult.getAccess_token());
                    setSecondAuth(loginResult.getSecond_auth_url());
                    setUserInfo(loginResult.getUser_info());
                    if (mallCallback != null) {
                        mallCallback.onSuccess();
                    }
                    // The user_change_success event fires only when the requested gender was -4;
                    // other changes raise no bus event.
                    if (changeInfo.getGender() == -4) {
                        EventBus2.getInstance().with("user_change_success").postValue(null);
                    }
                }
            }

            @Override
            public void onLoadingFailed(String errorMessage) {
                if (mallCallback != null) {
                    mallCallback.onFailure(1000, errorMessage);
                }
            }
        });
    }

    /**
     * 已登录且绑定了手机号（手机号已验证）
     */
    public boolean isVerified() {
        // Each of the two checks reads the user info from preferences separately.
        return isLoggedIn() && isPhoneBound();
    }

    public boolean isMember() {
        // Only an is_member value of exactly 1 counts, and no stored user gives false.
        UserInfo userInfo = getUserInfo();
        return userInfo != null && userInfo.getIs_member() == 1;
    }
}
