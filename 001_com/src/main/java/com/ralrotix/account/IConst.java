/*
 * Constants shared by the account module, grouped into nested interfaces. They hold numeric result
 * codes under JIGUANG_RESULT, the loading-type strings that AccountManager sets on each Task to
 * pick a request, and the account types compared with UserInfo.getAccount_type.
 */
package com.ralrotix.account;

public interface IConst {
    interface JIGUANG_RESULT {
        int SUCCESS = 9000;          //成功
        int USER_CANCELLED = 6001;   //用户取消
        int CONFIG_ERROR = 2000;     //设置错误码
        int LOGIN_FAILED = 6000;     //登录失败
        int NETWORK_ERROR = 6002;    //网络问题
    }

    /**
     * Each value is passed to Task.setLoadingType; for example, TAOBAO_LOGIN starts the Taobao
     * login request and YOUZAN_LOGIN starts its follow-up.
     */
    interface NET_TYPE {
        String GET_VERIFY = "get_verify"; //获取验证码
        String TAOBAO_LOGIN = "taobao_login"; //淘宝登录
        String PHONE_NUMBER_LOGIN = "phone_number_login"; //手机号码登录
        String GOTO_LOGOUT = "goto_logout"; //登出
        String ASSOCIATE_TAOBAO = "associate_taobao"; //关联淘宝账号
        String ASSOCIATE_PHONE = "associate_phone"; //关联手机号
        String CHANGE_USER_INFO = "change_user_info"; //修改用户信息
        String NEW_USER_ASSOCIATE = "newUserAssociate"; //新用户关联
        String YOUZAN_LOGIN = "youzan_login"; //有赞登录
        String YOUZAN_LOGOUT = "youzan_logout"; //有赞登出
        String TAOBAO_UNBIND = "taobaoUnbind"; //淘宝解绑
        String SECOND_AUTH_RESULT = "secondAuthResult"; //判断是否授权
        String ADD_AUTH_ACTIVATION = "addAuthActivation"; //淘宝激活
        String ADD_AUTH_LIVELY = "addAuthLively";  //淘宝激活心跳
        String MAGIC_INIT = "magic_init";
    }

    /**
     * AccountManager.isPhoneBound treats type PHONE (3) as bound even without a stored number.
     */
    interface ACCOUNT_TYPE {
        int TAOBAO = 1;   //淘宝登陆
        int YOUZAN = 2;   //有赞登陆
        int PHONE = 3;    //手机号登陆
    }
}
