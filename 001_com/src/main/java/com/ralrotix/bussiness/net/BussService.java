package com.ralrotix.bussiness.net;

import com.ralrotix.base.net.CustomResponse;
import com.ralrotix.bussiness.bean.LinkResultBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BussService {
    //获取第三方链接
    @POST("shop_core/product/link")
    Observable<CustomResponse<LinkResultBean>> getLinkResult(@Body RequestBody body);
}
