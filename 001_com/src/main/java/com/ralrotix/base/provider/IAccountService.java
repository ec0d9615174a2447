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
    boolean isVip();

    /**
     * 是否游客
     */
    boolean isGuest();

    /**
     * 获取用户id
     */
    String getUserId();

    /**
     * 获取登录用户凭证
     */
    String getSessionId();

    /**
     * 获取推送用户凭证
     */
    String getPushToken();

    /**
     * 是否绑定淘宝
     */
    boolean isTaobaoBound();

    void requestLogin(LoadDataCallback callback);

    void loadUserInfo(LoadDataCallback callback);

    void loadUserProfile(LoadDataCallback callback);

    void updateUserInfo(UserInfo userInfo);

    void syncUserData(LoadDataCallback callback);

    void refreshAccount();

    void updateAccountState();

    void clearCache();

    void fetchMallAccount(int type, MallCallback callback);

    void checkTaobaoLogin(TaobaoUser taobaoUser, MallCallback callback);

    void bindTaobaoUser(TaobaoUser taobaoUser, int mallId, LoadDataCallback callback);
    void changeUserInfo(ChangeUserInfo changeUserInfo, MallCallback callback);

    UserInfo getUserInfo();

    boolean isAuthorized();

    /**
     * 是否已实名认证
     */
    boolean isRealNameVerified();

    void refreshLoginState();

    /**
     * 是否具备某项功能
     */
    boolean isFeatureEnabled(int featureId);

    /**
     * 设置自动登录
     */
    void setAutoLoginEnabled(boolean enabled);

    /**
     * 保存userId,token,userInfo
     */
    void saveLoginResult(String userId, String token, UserInfo userInfo, boolean isVerified);

    void saveToken(String token, boolean isNeedReLoad);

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

    void updateNickname(String nickname);

    /**
     * 选择头像回调
     */
    BaseAvatar pickAvatar(Activity activity, int type, PicCallBackListener photoParameterListener);

    /**
     * 显示登录主页
     */
    void showLoginPage();

    void clearUserInfo();

    // web
    String getAccessToken();

    void youzanLogin();
}
