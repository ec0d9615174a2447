/*
 * Turns a Task into one HTTP call to the login and account backend and reports the outcome through
 * a LoadDataCallback. beginTask lazily builds a LoginService from the shared Retrofit instance. It
 * then switches on the task's loading type to pick an endpoint and builds a JSON body from task
 * fields or from the task's attached object. Each request is subscribed on the RxJava io
 * scheduler, and most chains pass through ResponseTransformer.handleResult so that the callback
 * receives the unwrapped payload. Errors are reduced to a single message string, and results reach
 * the caller only through the callback.
 */
package com.ralrotix.account.data;

import android.text.TextUtils;

import app.log.util.Logger;

import com.google.gson.JsonObject;
import com.ralrotix.account.bean.TbUnBindBean;
import com.ralrotix.base.bean.ChangeUserInfo;
import com.ralrotix.base.bean.LoginResult;
import com.ralrotix.base.bean.TaobaoUser;
import com.ralrotix.base.bean.YzLoginBean;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.data.remote.RemoteDataSource;
import com.ralrotix.base.net.CustomBody;
import com.ralrotix.base.net.NetConstant.RequestNetKey;
import com.ralrotix.base.net.NetWorkManager;
import com.ralrotix.base.net.exception.ApiException;
import com.ralrotix.base.net.transformer.ResponseTransformer;
import com.ralrotix.base.utils.GsonUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

/**
 * Apart from the two cached network objects, no state is kept between calls, so one instance can
 * serve many tasks and each beginTask call starts its own request.
 */
public class LoginRemoteDataSource implements RemoteDataSource {

    /**
     * Null until the first beginTask call, then created from mRetrofit and reused for every later
     * task.
     */
    private LoginService loginService;
    /**
     * Fetched once from the NetWorkManager singleton and cached; it must exist before loginService
     * is created, which the order of the two checks in beginTask ensures.
     */
    private Retrofit mRetrofit;

    /**
     * Starts the request and returns at once; onLoadingSuccess or onLoadingFailed comes later. No
     * observeOn is applied, so callbacks are not switched to the main thread. The success value's
     * type depends on the case: a JSON String, LoginResult, YzLoginBean, TbUnBindBean, String,
     * Boolean or a plain Object.
     */
    @Override
    public void beginTask(Task task, final LoadDataCallback callback) {
        if (mRetrofit == null) {
            mRetrofit = NetWorkManager.getInstance().getRetrofit();
        }

        if (loginService == null) {
            // Retrofit.create builds a proxy for the LoginService interface; caching it avoids
            // rebuilding the proxy for every task.
            loginService = mRetrofit.create(LoginService.class);
        }

        String loadingType = task.getLoadingType();
        // A switch on a null String throws NullPointerException, so a missing type is reported as
        // a failure here and no request is sent.
        if (loadingType == null) {
            callback.onLoadingFailed("请设置task请求类型");
            return;
        }

        // A value that matches no case leaves the switch without sending a request and without
        // calling either callback method.
        switch (loadingType) {
            // The phone number travels in the task's username field, and the SMS type is taken
            // from task.getAccount_type().
            case "get_verify":
                JsonObject json = new JsonObject();
                json.addProperty("phone", task.getUsername());
                json.addProperty("type", task.getVerifyType());
                json.addProperty("sms_type", task.getAccount_type());
                // Unlike the other cases, this chain skips handleResult, so the callback gets the
                // whole CustomResponse wrapper serialized back to a JSON string by GsonUtil, and
                // the caller must parse it.
                loginService.getVerify(CustomBody.getData(json))
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                callback.onLoadingSuccess(GsonUtil.toJson(o));
                                Logger.o("获取验证码成功");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // ApiException carries a message meant for display; any other
                                // Throwable falls back to its localized message, which may be
                                // null.
                                if (throwable instanceof ApiException) {
                                    ApiException apiException = (ApiException) throwable;
                                    if (apiException != null) {
                                        callback.onLoadingFailed(((ApiException) throwable).getDisplayMessage());
                                    }
                                } else {
                                    callback.onLoadingFailed(throwable.getLocalizedMessage());
                                }
                            }
                        });
                break;

            case "phone_number_login":
                JsonObject json2 = new JsonObject();
                // numType 3 is a token login: the token travels in the task's username field and
                // is sent as loginToken with type 3. Any other numType, for example 1, sends type
                // 1 with the SMS code and the phone number as username.
                if (task.getNumType() == 3) {
                    json2.addProperty("type", 3);//类型
                    json2.addProperty("loginToken", task.getUsername());
                } else {
                    json2.addProperty("type", 1);//类型
                    json2.addProperty("code", task.getCode());
                    json2.addProperty("username", task.getUsername());
                }
                // handleResult turns CustomResponse<LoginResult> into its LoginResult payload,
                // which is what the success consumer receives; the same endpoint also serves the
                // Taobao case with type 2.
                loginService.gotoLogin(CustomBody.getData(json2))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<LoginResult>handleResult())
                        .subscribe(new Consumer<LoginResult>() {
                            @Override
                            public void accept(LoginResult loginResult) throws Exception {
                                callback.onLoadingSuccess(loginResult);
                                Logger.o("登录成功");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable instanceof ApiException) {
                                    ApiException exception = (ApiException) throwable;
                                    callback.onLoadingFailed(exception.getDisplayMessage());
                                } else {
                                    callback.onLoadingFailed(throwable.getLocalizedMessage());
                                }
                            }
                        });
                break;

            case "taobao_login":
                // task.getObject() must be a non-null TaobaoUser; a null or a different type
                // throws from the cast or from the field reads below, out of beginTask, before any
                // request is made.
                TaobaoUser loginUser = (TaobaoUser) task.getObject();
                JsonObject socialUserInfo2 = new JsonObject();
                /*头像 */
                socialUserInfo2.addProperty("head_image", loginUser.avatarUrl);

                socialUserInfo2.addProperty("id", loginUser.userid);

                /*昵称 */
                socialUserInfo2.addProperty("nick_name", loginUser.nick);

                JsonObject json3 = new JsonObject();
                // Type 2 selects the Taobao login on the shared endpoint; the Taobao userid is
                // sent both as username and inside social_user_info, and the open id goes at the
                // top level.
                json3.addProperty("type", 2);//类型
                json3.addProperty("username", loginUser.userid);
                json3.add("social_user_info", socialUserInfo2);
                json3.addProperty("open_id", loginUser.openId);

                loginService.gotoLogin(CustomBody.getData(json3))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<LoginResult>handleResult())
                        .subscribe(new Consumer<LoginResult>() {
                            @Override
                            public void accept(LoginResult loginResult) throws Exception {
                                callback.onLoadingSuccess(loginResult);
                                Logger.o("登录成功");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable instanceof ApiException) {
                                    ApiException exception = (ApiException) throwable;
                                    callback.onLoadingFailed(exception.getDisplayMessage());
                                } else {
                                    callback.onLoadingFailed(throwable.getLocalizedMessage());
                                }
                            }
                        });
                break;

            // Links a phone number to the account by posting account_type from the task, the phone
            // carried in username, and its SMS code to the associate endpoint.
            case "associate_phone":
                JsonObject json4 = new JsonObject();
                json4.addProperty("account_type", task.getAccount_type());
                json4.addProperty("phone", task.getUsername());
                json4.addProperty("code", task.getCode());
                loginService.associate(CustomBody.getData(json4))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<LoginResult>handleResult())
                        .subscribe(new Consumer<LoginResult>() {
                            @Override
                            public void accept(LoginResult loginResult) throws Exception {
                                callback.onLoadingSuccess(loginResult);
                                Logger.o("关联成功");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable instanceof ApiException) {
                                    ApiException exception = (ApiException) throwable;
                                    callback.onLoadingFailed(exception.getDisplayMessage());
                                } else {
                                    callback.onLoadingFailed(throwable.getLocalizedMessage());
                                }
                            }
                        });
                break;


            // Uses the same associate endpoint as the phone case, but with the Taobao profile in
            // place of phone and code. Unlike taobao_login, no open_id or username is sent. The
            // attached object must again be a non-null TaobaoUser.
            case "associate_taobao":
                JsonObject socialUserInfo = new JsonObject();
                TaobaoUser associateUser = (TaobaoUser) task.getObject();
                /*头像 */
                socialUserInfo.addProperty("head_image", associateUser.avatarUrl);

                socialUserInfo.addProperty("id", associateUser.userid);

                /*昵称 */
                socialUserInfo.addProperty("nick_name", associateUser.nick);

                JsonObject json5 = new JsonObject();
                json5.addProperty("account_type", task.getAccount_type());//类型
                json5.add("social_user_info", socialUserInfo);
                loginService.associate(CustomBody.getData(json5))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<LoginResult>handleResult())
                        .subscribe(new Consumer<LoginResult>() {
                            @Override
                            public void accept(LoginResult loginResult) throws Exception {
                                callback.onLoadingSuccess(loginResult);
                                Logger.o("关联成功");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable instanceof ApiException) {
                                    ApiException exception = (ApiException) throwable;
                                    callback.onLoadingFailed(exception.getDisplayMessage());
                                } else {
                                    callback.onLoadingFailed(throwable.getLocalizedMessage());
                                }
                            }
                        });
                break;

            // Builds a partial update where each field goes into the body only when it holds a
            // value. For example, gender -4, an empty image and the name "abc" yield a body
            // holding only the name key. If nothing is set, an empty object is still posted.
            case "change_user_info":
                JsonObject json6 = new JsonObject();
                // Requires task.getObject() to be a non-null ChangeUserInfo; otherwise the cast or
                // the getter calls throw before any request.
                ChangeUserInfo data = (ChangeUserInfo) task.getObject();
                // -4 marks an unchanged gender
                if (data.getGender() != -4) {
                    json6.addProperty("gender", data.getGender());
                }

                // TextUtils.isEmpty treats both null and an empty string as empty, so neither
                // value is sent for the image or the name.
                if (!TextUtils.isEmpty(data.getHead_image_base64())) {
                    json6.addProperty(RequestNetKey.NET_REQ_USER_IMG, data.getHead_image_base64());
                }

                if (!TextUtils.isEmpty(data.getName())) {
                    json6.addProperty(RequestNetKey.NET_REQ_USER_NAME, data.getName());
                }

                loginService.updateUserInfo(CustomBody.getData(json6))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<LoginResult>handleResult())
                        .subscribe(new Consumer<LoginResult>() {
                            @Override
                            public void accept(LoginResult loginResult) throws Exception {
                                callback.onLoadingSuccess(loginResult);
                                Logger.o("修改用户信息成功");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable instanceof ApiException) {
                                    ApiException exception = (ApiException) throwable;
                                    callback.onLoadingFailed(exception.getDisplayMessage());
                                } else {
                                    callback.onLoadingFailed(throwable.getLocalizedMessage());
                                }
                            }
                        });
                break;

            // No task fields are read: the body is an empty JSON object passed through
            // CustomBody.getData, and the success value is a YzLoginBean.
            case "youzan_login":
                JsonObject json7 = new JsonObject();
                loginService.gotoYouZanLogin(CustomBody.getData(json7))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<YzLoginBean>handleResult())
                        .subscribe(new Consumer<YzLoginBean>() {
                            @Override
                            public void accept(YzLoginBean loginResult) throws Exception {
                                callback.onLoadingSuccess(loginResult);
                                Logger.o("有赞登录成功！");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable instanceof ApiException) {
                                    ApiException exception = (ApiException) throwable;
                                    callback.onLoadingFailed(exception.getDisplayMessage());
                                } else {
                                    callback.onLoadingFailed(throwable.getLocalizedMessage());
                                }
                            }
                        });
                break;

            case "youzan_logout":
                // Also posts an empty body; the payload type is Object, so the callback receives
                // whatever handleResult emits without a typed bean.
                JsonObject json8 = new JsonObject();
                loginService.gotoYouZanLogout(CustomBody.getData(json8))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<Object>handleResult())
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object loginResult) throws Exception {
                                callback.onLoadingSuccess(loginResult);
                                Logger.o("有赞退出成功！");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable instanceof ApiException) {
                                    ApiException exception = (ApiException) throwable;
                                    callback.onLoadingFailed(exception.getDisplayMessage());
                                } else {
                                    callback.onLoadingFailed(throwable.getLocalizedMessage());
                                }
                            }
                        });
                break;

            // Every field here is optional: the Taobao profile, code, phone, record and open id
            // are each added only when present, and only the associate type is always sent. With a
            // null TaobaoUser and verifyType -1, the body holds just that one key.
            case "newUserAssociate":
                JsonObject json9 = new JsonObject();
                TaobaoUser taobaoUser = (TaobaoUser) task.getObject();
                // Here a null attached object is allowed, unlike in taobao_login and
                // associate_taobao.
                if (taobaoUser != null) {
                    // The profile block depends on avatarUrl alone: userid and nick are sent only
                    // when an avatar is set, even if they themselves have values.
                    if (!TextUtils.isEmpty(taobaoUser.avatarUrl)) {
                        JsonObject tbObject = new JsonObject();
                        tbObject.addProperty(RequestNetKey.NET_REQ_TB_ID, taobaoUser.userid);
                        /*头像 */
                        tbObject.addProperty(RequestNetKey.NET_REQ_TB_IMG, taobaoUser.avatarUrl);
                        /*昵称 */
                        tbObject.addProperty(RequestNetKey.NET_REQ_TB_NICK_NAME, taobaoUser.nick);
                        json9.add(RequestNetKey.NET_REQ_SOCIAL_USER_INFO, tbObject);
                    }

                    if (!TextUtils.isEmpty(taobaoUser.code)) {
                        json9.addProperty(RequestNetKey.NET_REQ_CODE, taobaoUser.code);
                    }

                    if (!TextUtils.isEmpty(taobaoUser.phoneNumber)) {
                        json9.addProperty(RequestNetKey.NET_REQ_PHONE_NUMBER, taobaoUser.phoneNumber);
                    }
                }

                // The task's verify type is reused as the record value; only -1 omits the key, so
                // 0 or any other number is sent.
                int record = task.getVerifyType();
                if (record != -1) {
                    json9.addProperty(RequestNetKey.NET_REQ_RECORD, record);
                }

                // This null check is separate from the block above, so a null TaobaoUser still
                // reaches the associate-type line instead of throwing.
                if (taobaoUser != null && !TextUtils.isEmpty(taobaoUser.openId)) {
                    json9.addProperty(RequestNetKey.NET_REQ_OPEN_ID, taobaoUser.openId);
                }

                json9.addProperty(RequestNetKey.NET_REQ_ASSOCIATE_TYPE, task.getAccount_type());

                loginService.setUserAssociate(CustomBody.getData(json9))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<LoginResult>handleResult())
                        .subscribe(new Consumer<LoginResult>() {
                            @Override
                            public void accept(LoginResult loginResult) throws Exception {
                                callback.onLoadingSuccess(loginResult);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable instanceof ApiException) {
                                    callback.onLoadingFailed(((ApiException) throwable).getDisplayMessage());
                                } else {
                                    // Failures other than ApiException get a fixed Chinese retry
                                    // message here rather than the throwable's own text.
                                    callback.onLoadingFailed("网络错误，稍后重试！");
                                }
                            }
                        });
                break;

            // Unbinds the linked Taobao account with an empty body; the result arrives as a
            // TbUnBindBean.
            case "taobaoUnbind":

                JsonObject json10 = new JsonObject();

                loginService.setTbUnbind(CustomBody.getData(json10))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<TbUnBindBean>handleResult())
                        .subscribe(new Consumer<TbUnBindBean>() {
                            @Override
                            public void accept(TbUnBindBean tbUnBindBean) throws Exception {
                                callback.onLoadingSuccess(tbUnBindBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (throwable instanceof ApiException) {
                                    callback.onLoadingFailed(((ApiException) throwable).getDisplayMessage());
                                } else {
                                    callback.onLoadingFailed("网络错误，稍后重试！");
                                }
                            }
                        });
                break;

            // Fetches the outcome of a second authorization with an empty body and returns a
            // LoginResult on success. Both outcomes are logged at error level, and non-API
            // failures get a fixed message.
            case "secondAuthResult":
                JsonObject json11 = new JsonObject();
                loginService.getSecondAuthResult(CustomBody.getData(json11))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<LoginResult>handleResult())
                        .subscribe(new Consumer<LoginResult>() {
                            @Override
                            public void accept(LoginResult loginResult) throws Exception {
                                callback.onLoadingSuccess(loginResult);
                                Logger.e("获取二次授权的结果成功");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Logger.e("获取结果失败");
                                if (throwable instanceof ApiException) {
                                    String errorInfo = ((ApiException) throwable).getDisplayMessage();
                                    callback.onLoadingFailed(errorInfo);
                                } else {
                                    callback.onLoadingFailed("授权失败，请稍后再试");
                                }
                            }
                        });
                break;

            // Posts an activation statistics event with an empty body, and success forwards the
            // String payload.
            case "addAuthActivation":
                JsonObject json12 = new JsonObject();
                loginService.addAuthActivation(CustomBody.getData(json12))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<String>handleResult())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                callback.onLoadingSuccess(s);
                                Logger.e("活跃统计上传成功");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Logger.e("活跃统计结果失败");
                                if (throwable instanceof ApiException) {
                                    String errorInfo = ((ApiException) throwable).getDisplayMessage();
                                    callback.onLoadingFailed(errorInfo);
                                } else {
                                    callback.onLoadingFailed("活跃统计结果失败");
                                }
                            }
                        });
                break;

            // Same shape as addAuthActivation, but aimed at the lively endpoint; the two differ
            // only in path and in their log and failure texts.
            case "addAuthLively":
                JsonObject json13 = new JsonObject();
                loginService.addAuthLively(CustomBody.getData(json13))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<String>handleResult())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                callback.onLoadingSuccess(s);
                                Logger.e("首页活跃上传成功");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Logger.e("首页活跃结果失败");
                                if (throwable instanceof ApiException) {
                                    String errorInfo = ((ApiException) throwable).getDisplayMessage();
                                    callback.onLoadingFailed(errorInfo);
                                } else {
                                    callback.onLoadingFailed("首页活跃结果失败");
                                }
                            }
                        });
                break;

            // Initializes an account on the box service with an empty body; whatever Boolean
            // handleResult emits is forwarded unchanged as the success value.
            case "magic_init":
                JsonObject json14 = new JsonObject();
                loginService.magicInit(CustomBody.getData(json14))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<Boolean>handleResult())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean s) throws Exception {
                                callback.onLoadingSuccess(s);
                                Logger.e("魔石账号初始化成功");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Logger.e("魔石账号初始化失败");
                                if (throwable instanceof ApiException) {
                                    String errorInfo = ((ApiException) throwable).getDisplayMessage();
                                    callback.onLoadingFailed(errorInfo);
                                } else {
                                    callback.onLoadingFailed("魔石账号初始化失败");
                                }
                            }
                        });
                break;
        }
    }
}
