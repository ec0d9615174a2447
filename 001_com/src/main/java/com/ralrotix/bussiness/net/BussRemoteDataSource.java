/*
 * Turns a Task of type "loadLink" into a JSON request, sends it through a Retrofit service and
 * reports the outcome to the caller's LoadDataCallback. The Retrofit instance and service are
 * created on first use and kept for later tasks. A Task with any other non-null loading type gets
 * no request and no callback.
 */
package com.ralrotix.bussiness.net;

import android.text.TextUtils;

import app.log.util.Logger;

import com.google.gson.JsonObject;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.data.remote.RemoteDataSource;
import com.ralrotix.base.net.CustomBody;
import com.ralrotix.base.net.NetWorkManager;
import com.ralrotix.base.net.transformer.ResponseTransformer;
import com.ralrotix.bussiness.bean.LinkResultBean;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;

public class BussRemoteDataSource implements RemoteDataSource {
    private BussService loginService;
    private Retrofit mRetrofit;

    @Override
    public void beginTask(Task task, final LoadDataCallback callback) {
        // Both are fetched once and then reused; the service is built from mRetrofit, so this
        // order must hold.
        if (mRetrofit == null) {
            mRetrofit = NetWorkManager.getInstance().getRetrofit();
        }
        if (loginService == null) {
            loginService = mRetrofit.create(BussService.class);
        }
        String loadingType = task.getLoadingType();
        // A null type fails at once with a message asking for the request type to be set.
        if (loadingType == null) {
            callback.onLoadingFailed("请设置task请求类型");
            return;
        }
        int taskIndex = -1;
        // The hash check before equals mirrors a string switch; only "loadLink" maps to index 0.
        if (loadingType.hashCode() == 1845364224 && loadingType.equals("loadLink")) {
            taskIndex = 0;
        }
        if (taskIndex == 0) {
            JsonObject jsonObject = new JsonObject();
            // Optional fields are added only when non-empty, so a null or "" value leaves its key
            // out of the body.
            if (!TextUtils.isEmpty(task.getCode())) {
                jsonObject.addProperty("generalization_param", task.getCode());
            }
            if (!TextUtils.isEmpty(task.getUsername())) {
                jsonObject.addProperty("trace_info", task.getUsername());
            }
            // task.getObject() must be a Long; anything else throws ClassCastException, and null
            // throws NullPointerException on unboxing.
            jsonObject.addProperty("item_id", ((Long) task.getObject()).longValue());
            jsonObject.addProperty("platform_id", task.getVerifyType());
            String phoneNumber = task.getPhoneNumber();
            if (!TextUtils.isEmpty(phoneNumber)) {
                jsonObject.addProperty("environment", phoneNumber);
            }
            // The request is subscribed on the io scheduler, and its result passes through
            // ResponseTransformer.handleResult() before reaching these consumers.
            this.loginService.getLinkResult(CustomBody.getData(jsonObject)).subscribeOn(Schedulers.io()).compose(ResponseTransformer.handleResult()).subscribe(new Consumer<LinkResultBean>() {
                @Override
                public void accept(LinkResultBean linkResultBean) throws Exception {
                    callback.onLoadingSuccess(linkResultBean);
                    Logger.o("获取第三方链接成功");
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    callback.onLoadingFailed(throwable.getMessage());
                }
            });
        }
    }
}
