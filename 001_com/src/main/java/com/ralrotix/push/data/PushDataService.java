package com.ralrotix.push.data;

import com.ralrotix.base.net.CustomResponse;
import com.ralrotix.push.bean.MsgTaskResultBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PushDataService {

    //上报推送 clientId
    @POST("shop_core/push/client/update")
    Observable<CustomResponse<String>> updateClientId(@Body RequestBody params);

    //查询推送任务结果
    @POST("shop_core/push/task/info")
    Observable<CustomResponse<MsgTaskResultBean>> getMsgInfoTask(@Query("task_id") int taskId, @Body RequestBody params);

    //绑定极光 registrationId
    @POST("shop_core/push/jg/bind")
    Observable<CustomResponse<String>> bindJGRegId(@Body RequestBody params);

    //解绑极光 registrationId
    @POST("shop_core/push/jg/unbind")
    Observable<CustomResponse<String>> unBindJGRegId(@Body RequestBody params);
}
