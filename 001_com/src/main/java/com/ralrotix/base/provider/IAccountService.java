/*
 * Declares the account contract that other modules look up by interface through ARouter's
 * IProvider. It covers login-state queries, session and push credentials, Taobao binding, profile
 * edits and saving login results. The interface has no default methods, so an implementation must
 * supply every one of them. That includes the later block of names that other modules call,
 * several of which repeat the signatures of earlier methods. Asynchronous work reports through
 * LoadDataCallback or MallCallback rather than through return values.
 */
package com.ralrotix.base.provider;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ralrotix.base.bean.ChangeUserInfo;
import com.ralrotix.base.bean.TaobaoUser;
import com.ralrotix.base.bean.UserInfo;
import com.ralrotix.base.callback.BaseAvatar;
import com.ralrotix.base.callback.MallCallback;
import com.ralrotix.base.callback.PicCallBackListener;
import com.ralrotix.base.data.LoadDataCallback;

/**
 * 账号信息服务
 */
public interface IAccountService extends IProvider {

    /**
     * 是否已经授权登录
     */
    boolean isLoggedIn();

    /**
     * 是否手机号已注册
     */
    boolean isPhoneBound();

    /**
     * 是否会员
     */
    boolean isBound();

    /**
     * 是否游客
     */
    boolean isTaobaoUnbound();

    /**
     * 获取用户id
     */
    String getUserName();

    /**
     * 获取登录用户凭证
     */
    String getSessionId();

    /**
     * 获取推送用户凭证
     */
    String getSecondAuth();

    /**
     * 是否绑定淘宝
     */
    boolean isTaobaoBound();

    void youzanLogout(LoadDataCallback callback);

    void getAuthStatus(LoadDataCallback callback);

    void getSecondAuthResult(LoadDataCallback callback);

    void saveUserInfo(UserInfo userInfo);

    void unbindTaobao(LoadDataCallback callback);

    void authLivelyAuto();

    void addAuthActivation();

    void logout();

    void setGender(int gender, MallCallback callback);

    void bindTaobaoUser(TaobaoUser taobaoUser, MallCallback callback);

    /**
     * Differs from the two-argument bindTaobao overload by taking a bindSource value and by
     * reporting through LoadDataCallback instead of MallCallback.
     */
    void bindTaobao(TaobaoUser taobaoUser, int bindSource, LoadDataCallback callback);
    /**
     * updateUserInfo declares the same parameter list, but the two are separate abstract methods.
     */
    void changeUserInfo(ChangeUserInfo changeUserInfo, MallCallback callback);

    UserInfo getUserInfo();

    boolean isAuthorized();

    /**
     * 是否已实名认证
     */
    boolean isVerified();

    void youzanLogin();

    /**
     * 是否具备某项功能
     */
    boolean isValidGender(int gender);

    /**
     * 设置自动登录
     */
    void addAuthLively(boolean sendTrack);

    /**
     * 保存userId,token,userInfo
     */
    void saveLoginResult(String userId, String token, UserInfo userInfo, boolean isVerified);

    /**
     * setLoginState declares the same (String, boolean) parameters, and an implementation must
     * supply both.
     */
    void handleLoginResult(String loginResponse, boolean sendNotify);

    void handleLoginResultSilently(String response);

    /**
     * 保存登录结果(json)
     */
    void saveLoginResult(String loginResult);

    boolean isMember();

    void handleLoggedOut(int loggedOut);

    /**
     * 检查二次授权
     */
    void checkSecondAuth(LoadDataCallback callback);

    /**
     * 选择头像回调
     */
    BaseAvatar createAvatarSelector(Activity activity, int type, PicCallBackListener photoParameterListener);

    /**
     * 显示登录主页
     */
    void initMagic();

    void clearLoginState();

    String getAccessToken();


    boolean isAccountActive();

    void updateUserInfo(ChangeUserInfo changeUserInfo, MallCallback callback);

    /**
     * saveLoginInfo and switchAccount declare the same four parameters, yet each is a separate
     * abstract method that an implementation must define.
     */
    void saveLoginState(String accessToken, String secondAuthUrl, UserInfo userInfo, boolean sendLogin);

    /*
     * 以下为各模块调用时使用的名称
     */
    boolean isLogin();

    /**
     * Like isPhoneBound, this returns a boolean and takes no arguments; the interface does not tie
     * the two together.
     */
    boolean isBindPhone();

    String getToken();

    boolean isTaobaoLogin();

    boolean needRelationRecord();

    boolean needBindTaobao();

    void bindTaobao(TaobaoUser taobaoUser, MallCallback callback);

    void loginWithTaobao(TaobaoUser taobaoUser, int loginType, LoadDataCallback callback);

    /**
     * 极光一键登录，不可用或失败时回调 onLoadingFailed
     */
    void oneClickLogin(LoadDataCallback callback);

    void fetchUserInfo(LoadDataCallback callback);

    void saveLoginInfo(String accessToken, String secondAuthUrl, UserInfo userInfo, boolean sendLogin);

    void switchAccount(String accessToken, String secondAuthUrl, UserInfo userInfo, boolean sendLogin);

    /**
     * saveLoginJson, saveAccountInfo and the one-string saveLoginResult each take a single
     * response string, and each is abstract.
     */
    void saveLoginJson(String loginResponse);

    void saveAccountInfo(String loginResponse);

    void setLoginState(String loginResponse, boolean sendNotify);

    /**
     * Has the same parameters and return type as createAvatarSelector.
     */
    BaseAvatar pickPhoto(Activity activity, int type, PicCallBackListener photoParameterListener);

    void initDeviceInfo();

    void syncDeviceInfo();

    void refreshUserInfo();

    void checkUserState(boolean force);
}
