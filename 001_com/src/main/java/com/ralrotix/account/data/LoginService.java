/*
 * Declares the backend endpoints as a Retrofit interface. Each method POSTs the given RequestBody
 * to a path relative to the Retrofit base URL and returns an Observable of the server's
 * CustomResponse wrapper around a typed payload. No request is sent until that Observable is
 * subscribed.
 */
package com.ralrotix.account.data;

import com.ralrotix.account.bean.TbUnBindBean;
import com.ralrotix.base.bean.LoginResult;
import com.ralrotix.base.bean.UserInfo;
import com.ralrotix.base.bean.YzLoginBean;
import com.ralrotix.base.net.CustomResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The paths have no leading slash, so Retrofit resolves them against the base URL's path rather
 * than its host root.
 */
public interface LoginService {

    /**
     * Shared by phone-code, token and Taobao login, which the body's type field tells apart.
     */
    @POST("shop_core/user/login")
    Observable<CustomResponse<LoginResult>> gotoLogin(@Body RequestBody params);

    /**
     * The payload is typed as Object, so callers get an untyped response.
     */
    @POST("shop_core/user/send/sms")
    Observable<CustomResponse<Object>> getVerify(@Body RequestBody params);

    @POST("shop_core/user/associate")
    Observable<CustomResponse<LoginResult>> associate(@Body RequestBody params);

    @POST("shop_core/base/pushDevice")
    Observable<CustomResponse<UserInfo>> gotoLogout(@Body RequestBody params);

    @POST("shop_core/user/info/update")
    Observable<CustomResponse<LoginResult>> updateUserInfo(@Body RequestBody params);

    @POST("shop_extra/selfrun/login")
    Observable<CustomResponse<YzLoginBean>> gotoYouZanLogin(@Body RequestBody params);

    @POST("shop_extra/selfrun/logout")
    Observable<CustomResponse<Object>> gotoYouZanLogout(@Body RequestBody params);

    @POST("shop_user/user/associate")
    Observable<CustomResponse<LoginResult>> setUserAssociate(@Body RequestBody body);

    @POST("shop_user/user/second_auth_result")
    Observable<CustomResponse<LoginResult>> getSecondAuthResult(@Body RequestBody body);

    @POST("shop_core/auth/activation")
    Observable<CustomResponse<String>> addAuthActivation(@Body RequestBody body);

    @POST("shop_core/auth/lively")
    Observable<CustomResponse<String>> addAuthLively(@Body RequestBody body);

    @POST("shop_box/box/account/init")
    Observable<CustomResponse<Boolean>> magicInit(@Body RequestBody body);

    @POST("shop_user/user/untie")
    Observable<CustomResponse<TbUnBindBean>> setTbUnbind(@Body RequestBody body);
}
