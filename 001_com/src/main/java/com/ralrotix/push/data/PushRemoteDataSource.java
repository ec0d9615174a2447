/*
 * Runs push-related network requests chosen by a Task's loading type and reports the outcome
 * through a LoadDataCallback. beginTask takes the Retrofit instance from NetWorkManager on first
 * use and builds a PushDataService on each call. For each recognised type it subscribes to the
 * matching request on the RxJava io scheduler, after ResponseTransformer.handleResult processes
 * the response. Only the client-id upload and the message-task fetch call back; the bind and
 * unbind requests only log.
 */
package com.ralrotix.push.data;

import app.log.util.Logger;

import com.google.gson.JsonObject;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.data.remote.RemoteDataSource;
import com.ralrotix.base.net.CustomBody;
import com.ralrotix.base.net.NetWorkManager;
import com.ralrotix.base.net.transformer.ResponseTransformer;
import com.ralrotix.push.bean.MsgTaskResultBean;

import io.reactivex.functions.Consumer;

import retrofit2.Retrofit;

public class PushRemoteDataSource implements RemoteDataSource {
    /**
     * Null until the first beginTask call. After that the same Retrofit instance is reused for
     * every later task.
     */
    private Retrofit mRetrofit;

    @Override
    public void beginTask(final Task task, final LoadDataCallback callback) {
        if (mRetrofit == null) {
            mRetrofit = NetWorkManager.getInstance().getRetrofit();
        }
        String entrance = task.getLoadingType();
        // A task without a loading type fails at once with a message asking for the request type
        // to be set, and no request is made.
        if (entrance == null) {
            callback.onLoadingFailed("请设置task请求类型");
            return;
        }
        PushDataService service = mRetrofit.create(PushDataService.class);
        // A loading type that matches none of the four cases does nothing, and neither callback
        // method is invoked.
        switch (entrance) {
            case "update_client_id":
                // The task's object must be a JsonObject, otherwise the cast throws before any
                // request starts. On success the callback receives the fixed upload-success text,
                // not the server's string.
                service.updateClientId(CustomBody.getData((JsonObject) task.getObject()))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .compose(ResponseTransformer.handleResult())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String object) throws Exception {
                                callback.onLoadingSuccess("上传成功");
                                Logger.info("上传成功");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // throwable.getMessage() can be null, so onLoadingFailed may
                                // receive null here and in the other failure handlers.
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "message_task_id":
                // The request body is built from an empty JsonObject, so only the task's verify
                // type varies between calls.
                JsonObject params = new JsonObject();
                service.getMsgInfoTask(task.getVerifyType(),CustomBody.getData(params))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .compose(ResponseTransformer.handleResult())
                        .subscribe(new Consumer<MsgTaskResultBean>() {
                            @Override
                            public void accept(MsgTaskResultBean object) throws Exception {
                                // The MsgTaskResultBean produced by the transformer is passed to
                                // the callback unchanged.
                                callback.onLoadingSuccess(object);
                                Logger.info("获取push信息成功");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "bindJgId":
                // The callback is never invoked for this type. Success and failure only go to the
                // log, so a caller waiting on LoadDataCallback gets no result.
                service.bindJGRegId(CustomBody.getData(new JsonObject()))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .compose(ResponseTransformer.handleResult())
                        .subscribe(new Consumer<String>() {

                            @Override
                            public void accept(String s) throws Exception {
                                Logger.e("绑定极光id成功" + s);
                            }
                        }, new Consumer<Throwable>() {

                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Logger.e("绑定极光id失败");
                            }
                        });
                break;
            case "unBindJg":
                // Like binding, unbinding sends an empty body and reports only to the log, never
                // to the callback.
                service.unBindJGRegId(CustomBody.getData(new JsonObject()))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .compose(ResponseTransformer.handleResult())
                        .subscribe(new Consumer<String>() {

                            @Override
                            public void accept(String s) throws Exception {
                                Logger.e("解绑极光成功"+s);
                            }
                        }, new Consumer<Throwable>() {

                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Logger.e("解绑极光失败");

                            }
                        });
                break;
        }
    }
}
