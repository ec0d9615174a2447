package com.ralrotix.net;

import com.ralrotix.base.net.CustomNewResponse;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 计数器上传接口（单条 / 批量）
 */
public interface EventDataService {
    @POST("shop_statistics/base/event/upload")
    Observable<CustomNewResponse<Object>> postEvent(@Body RequestBody body);

    @POST("shop_statistics/base/event/batch-upload")
    Observable<CustomNewResponse<Object>> postEvents(@Body RequestBody body);
}
