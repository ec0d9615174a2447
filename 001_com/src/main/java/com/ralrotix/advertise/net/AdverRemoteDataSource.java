/*
 * Sends the module's task requests to the server: beginTask picks one of three POST calls on
 * AdvertiseService by the Task's loading type, builds a JSON body from fields of the Task, and
 * reports either the unwrapped response or an error message through the LoadDataCallback. The
 * Retrofit instance and service proxy are created on first use and kept by this instance. A null
 * type fails at once, while a non-null type that matches no case returns without invoking the
 * callback at all.
 */
package com.ralrotix.advertise.net;

import android.text.TextUtils;

import app.log.util.Logger;

import com.google.gson.JsonObject;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.data.remote.RemoteDataSource;
import com.ralrotix.base.net.CustomBody;
import com.ralrotix.base.net.NetWorkManager;
import com.ralrotix.base.net.exception.ApiException;
import com.ralrotix.base.net.transformer.ResponseTransformer;

import io.reactivex.functions.Consumer;

import retrofit2.Retrofit;

public class AdverRemoteDataSource implements RemoteDataSource {

    /**
     * The loading types beginTask switches on; callers choose one with Task.setLoadingType before
     * calling beginTask.
     */
    public static final String NET_SUBMIT_TASK = "netSubmitTask";
    public static final String NET_SIGN_TASK = "netSignTask";
    public static final String NET_SUBMIT_DOUBLE_ELEVEN = "netSubmitDouble";
    public static final String NET_PARAMS_TASKID = "taskId";


    private Retrofit mRetrofit;
    private AdvertiseService advertiseService;

    @Override
    public void beginTask(final Task task, final LoadDataCallback callback) {
        // Both are created on first use and kept for later calls on this same instance; the
        // AdvertiseTaskService callers build a new instance per request, so each of those calls
        // creates the service proxy anew.
        if (mRetrofit == null) {
            mRetrofit = NetWorkManager.getInstance().getRetrofit();
        }
        if (advertiseService == null) {
            advertiseService = mRetrofit.create(AdvertiseService.class);
        }
        String type = task.getLoadingType();
        // A null type fails immediately with a message asking the caller to set the request type,
        // and nothing is sent.
        if (type == null) {
            callback.onLoadingFailed("请设置task请求类型");
            return;
        }
        switch (type) {
            // Check-in: the task code goes out as task_type and the verify type as request_from;
            // ResponseTransformer.handleResult turns the CustomResponse stream into one of
            // CheckBean, which the callback receives.
            case NET_SIGN_TASK:
                JsonObject object = new JsonObject();
                object.addProperty("task_type", task.getCode());
                object.addProperty("request_from", task.getVerifyType());
                advertiseService.signInTask(CustomBody.getData(object))
                        .compose(ResponseTransformer.handleResult())
                        .subscribe(new Consumer<CheckBean>() {
                            @Override
                            public void accept(CheckBean bean) throws Exception {
                                callback.onLoadingSuccess(bean);
                                Logger.log("签到成功");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // An ApiException is reported by its display message, any other
                                // error by getLocalizedMessage, which is null for exceptions built
                                // without a message.
                                if (throwable instanceof ApiException) {
                                    ApiException exception = (ApiException) throwable;
                                    callback.onLoadingFailed(exception.getDisplayMessage());
                                } else {
                                    callback.onLoadingFailed(throwable.getLocalizedMessage());
                                }
                            }
                        });
                break;
            // Task completion: the code goes out as task_type, and the result arrives as a
            // RewardBean that AdvertiseTaskService later casts back.
            case NET_SUBMIT_TASK:
                JsonObject object1 = new JsonObject();
                object1.addProperty("task_type", task.getCode());
                //传递额外的数据
                String taskExtra = task.getUsername();
                // taskExtra is read from the Task's username field, which the AdvertiseTaskService
                // callers fill with task extras; a null or empty value leaves extra_parameter out
                // of the body entirely.
                if (!TextUtils.isEmpty(taskExtra)) {
                    object1.addProperty("extra_parameter", taskExtra);
                }
                advertiseService.submitTask(CustomBody.getData(object1))
                        .compose(ResponseTransformer.handleResult())
                        .subscribe(new Consumer<RewardBean>() {
                            @Override
                            public void accept(RewardBean bean) throws Exception {
                                callback.onLoadingSuccess(bean);
                                Logger.log("奖励成功");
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
            // Here the code is an order id sent as fanli_order_id with a fixed task_enum; unlike
            // the other two branches, this one subscribes on the io scheduler and reports
            // throwable.getMessage() for every error type, ApiException included.
            case NET_SUBMIT_DOUBLE_ELEVEN:
                JsonObject object2 = new JsonObject();
                object2.addProperty("fanli_order_id", task.getCode());
                object2.addProperty("task_enum", "new_people_buy");
                advertiseService.submitDoubleEleven(CustomBody.getData(object2))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .compose(ResponseTransformer.handleResult())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String o) throws Exception {
                                callback.onLoadingSuccess(o);
                                Logger.log("双十一任务成功" + o);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                                Logger.log("双十一失败");
                            }
                        });
                break;
            default:
                break;
        }
    }
}
