/*
 * Turns a Task into one HTTP request and delivers the decoded reply to a LoadDataCallback.
 * beginTask switches on the task's loading type and builds a Gson JsonObject body from fixed
 * values or from the Bundle, JsonObject, username or code the task carries. It wraps that body
 * with CustomBody.getData and calls the matching method on a Retrofit service proxy. Most chains
 * subscribe on the RxJava io scheduler and pass through ResponseTransformer.handleResult before
 * onLoadingSuccess, and errors from a started request reach onLoadingFailed as a message string.
 * The cached Retrofit is the only shared state, and the Disposables from subscribe are not kept,
 * so nothing here cancels a started request.
 */
package com.ralrotix.savemoney.data;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralrotix.base.bean.ConfigBean;
import com.ralrotix.base.bean.SdhBaseBean;
import com.ralrotix.base.bean.UserInfoBean;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.data.remote.RemoteDataSource;
import com.ralrotix.base.net.CustomBody;
import com.ralrotix.base.net.NetWorkManager;
import com.ralrotix.base.net.transformer.ResponseTransformer;
import com.ralrotix.bussiness.bean.ProductBean;
import com.ralrotix.mall.bean.HotKeyWordBean;
import com.ralrotix.savemoney.data.request.HomePageService;
import com.ralrotix.savemoney.data.request.MainPageService;
import com.ralrotix.savemoney.home.bean.BoxDetailBean;
import com.ralrotix.savemoney.home.bean.BoxListBean;
import com.ralrotix.savemoney.home.bean.BoxOrderBean;
import com.ralrotix.savemoney.home.bean.ClassifyBean;
import com.ralrotix.savemoney.home.bean.CouponBean;
import com.ralrotix.savemoney.home.bean.CouponBean.CouponListBean;
import com.ralrotix.savemoney.home.bean.HomeThemeBean;
import com.ralrotix.savemoney.home.bean.PayBean;
import com.ralrotix.savemoney.home.bean.ReopenCardBean;
import com.ralrotix.savemoney.main.bean.AdScreenBean;
import com.ralrotix.savemoney.main.bean.AdvertiseGuideBean;
import com.ralrotix.savemoney.main.bean.MainTab;
import com.ralrotix.savemoney.my.bean.MinePageBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

import app.log.util.Logger;

/**
 * Holds no state apart from the lazily fetched Retrofit. Each beginTask call is independent and
 * may be issued any number of times, and each starts its own request with its own anonymous
 * consumers bound to the callback passed in.
 */
public class MainRemoteDataSource implements RemoteDataSource {

    /**
     * Null until the first beginTask, then reused for every later task. Each case still calls
     * create on it, so a fresh service proxy is built per request.
     */
    private Retrofit mRetrofit;

    /**
     * Returns as soon as the request is started, and the result arrives later through callback.
     * For some types task.getObject must be a Bundle or a JsonObject holding the keys read below.
     * If it is the wrong type, the cast throws ClassCastException; if it is null, a method call on
     * it throws NullPointerException. Either exception is thrown here in beginTask, before any
     * callback is made.
     */
    @Override
    public void beginTask(final Task task, final LoadDataCallback callback) {
        // The shared Retrofit is read from NetWorkManager only once, on the first task, and then
        // cached in the field for every later call on this instance.
        if (mRetrofit == null){
            mRetrofit = NetWorkManager.getInstance().getRetrofit();
        }
        String loadType = task.getLoadingType();
        // A task without a loading type fails at once through onLoadingFailed with a fixed
        // message, and no request is made. The return keeps the string switch below from running
        // on null, which would throw NullPointerException.
        if (loadType == null) {
            callback.onLoadingFailed("请设置task请求类型");
            return;
        }
        // Dispatches on the exact loading type string, and matching is case sensitive. There is no
        // default branch, so an unrecognised type starts no request and neither callback method is
        // ever called.
        switch (loadType) {
            // Sends an empty JSON object through CustomBody.getData. The reply is unwrapped to a
            // UserInfoBean, written in full to the log with Logger.logObject and then passed to
            // onLoadingSuccess.
            case "loading_user_info":
                JsonObject userInfo = new JsonObject();
                mRetrofit.create(MainPageService.class)
                        .getUserInfo(CustomBody.getData(userInfo))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<UserInfoBean>handleResult())
                        .subscribe(new Consumer<UserInfoBean>() {
                            @Override
                            public void accept(UserInfoBean result) throws Exception {
                                Logger.logObject(result);
                                callback.onLoadingSuccess(result);

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Failures from the request or from handleResult land here.
                                // getLocalizedMessage may return null, and that null is passed on
                                // to the callback as it is.
                                callback.onLoadingFailed(throwable.getLocalizedMessage());
                            }
                        });
                break;
            // Sends an empty body to getSelectList. The reply is decoded as ProductBean, the same
            // type that the classify_fragment_loading_data case returns for its paged list.
            case "sdm_fragment_select_data":
                JsonObject sdhFragmentJson = new JsonObject();
                mRetrofit.create(MainPageService.class)
                        .getSelectList(CustomBody.getData(sdhFragmentJson))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<ProductBean>handleResult())
                        .subscribe(new Consumer<ProductBean>() {
                            @Override
                            public void accept(ProductBean sdhSelectBean) throws Exception {
                                callback.onLoadingSuccess(sdhSelectBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getLocalizedMessage());
                            }
                        });
                break;
            // Fetches the top-level classification list from HomePageService with an empty body,
            // as a List of ClassifyBean. From here on the error path uses getMessage instead of
            // getLocalizedMessage. For a Throwable both give the same text unless the exception
            // class overrides getLocalizedMessage.
            case "sdm_fragment_loading_data":
                JsonObject topClassifyJson = new JsonObject();
                mRetrofit.create(HomePageService.class)
                        .getTopClassifyList(CustomBody.getData(topClassifyJson))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<List<ClassifyBean>>handleResult())
                        .subscribe(new Consumer<List<ClassifyBean>>() {
                            @Override
                            public void accept(List<ClassifyBean> classifyBeans) throws Exception {
                                callback.onLoadingSuccess(classifyBeans);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            // Fetches the child classification list. The caller must put a Bundle in the task
            // holding category_id as a String, and parent and is_all as ints.
            case "sub_classify_fragment_loading_data":
                JsonObject subClassifyJson = new JsonObject();
                Bundle subClassifyBundle = (Bundle) task.getObject();
                // A missing category_id yields a null String, which Gson's addProperty stores as
                // JSON null. Missing parent or is_all values read as 0 through Bundle.getInt. For
                // example, category_id "5", parent 1 and is_all 0 give
                // {"category_id":"5","parent":1,"is_all":0}.
                subClassifyJson.addProperty("category_id", subClassifyBundle.getString("category_id"));
                subClassifyJson.addProperty("parent", subClassifyBundle.getInt("parent"));
                subClassifyJson.addProperty("is_all", subClassifyBundle.getInt("is_all"));
                mRetrofit.create(HomePageService.class)
                        .getSubClassifyList(CustomBody.getData(subClassifyJson))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<List<ClassifyBean>>handleResult())
                        .subscribe(new Consumer<List<ClassifyBean>>() {
                            @Override
                            public void accept(List<ClassifyBean> classifyBeans) throws Exception {
                                callback.onLoadingSuccess(classifyBeans);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            // Requests a paged product list for one category, with a nested sort object and an
            // optional environment field.
            case "classify_fragment_loading_data":
                JsonObject productJson = new JsonObject();
                JsonObject sortJson = new JsonObject();
                Bundle productBundle = (Bundle) task.getObject();
                // category travels as a String in the Bundle but is sent as a JSON number, so it
                // must be a decimal integer. A non-numeric or absent value makes Integer.valueOf
                // throw NumberFormatException out of beginTask before any request is made. page
                // reads as 0 when it is absent.
                String category = productBundle.getString("category");
                int page = productBundle.getInt("page");
                productJson.addProperty("catalogue_id", Integer.valueOf(category));
                productJson.addProperty("page", page);
                // field and sort default to 0 when the Bundle lacks them. Traced: category "12",
                // page 2, field 1, and no sort or environment give
                // {"catalogue_id":12,"page":2,"sort":{"field":1,"sort":0}}.
                sortJson.addProperty("field", productBundle.getInt("field", 0));
                sortJson.addProperty("sort", productBundle.getInt("sort", 0));
                productJson.add("sort", sortJson);
                String environment = productBundle.getString("environment");
                // environment is added only when it is non-empty, so a null or empty value leaves
                // the key out of the body instead of sending it.
                if (!TextUtils.isEmpty(environment)) productJson.addProperty("environment", environment);
                // Unlike the other cases, this chain has no subscribeOn and places observeOn with
                // the Android main thread before handleResult. The subscription therefore happens
                // on whichever thread calls beginTask, and the steps after observeOn, including
                // both consumers, run on the main thread.
                mRetrofit.create(HomePageService.class)
                        .getProductList(CustomBody.getData(productJson))
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(ResponseTransformer.<ProductBean>handleResult())
                        .subscribe(new Consumer<ProductBean>() {
                            @Override
                            public void accept(ProductBean productBean) throws Exception {
                                callback.onLoadingSuccess(productBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            // Fetches a List of MainTab from getHomeFloat with an empty body. The same MainTab
            // type also serves the tab icon, mine item and box tab icon cases.
            case "main_activity_get_home_float":
                mRetrofit.create(MainPageService.class)
                        .getHomeFloat(CustomBody.getData(new JsonObject()))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<List<MainTab>>handleResult())
                        .subscribe(new Consumer<List<MainTab>>() {
                            @Override
                            public void accept(List<MainTab> mainTabs) throws Exception {
                                callback.onLoadingSuccess(mainTabs);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "main_activity_get_home_adver_guide":
                // The body is the task's object itself, which must already be a JsonObject built
                // by the caller. It goes to CustomBody.getData unchanged, with no fields added
                // here.
                JsonObject advBodyData = (JsonObject) task.getObject();
                mRetrofit.create(MainPageService.class)
                        .getAdvertiseGuide(CustomBody.getData(advBodyData))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<AdvertiseGuideBean>handleResult())
                        .subscribe(new Consumer<AdvertiseGuideBean>() {
                            @Override
                            public void accept(AdvertiseGuideBean advertiseGuideBean) throws Exception {
                                callback.onLoadingSuccess(advertiseGuideBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            // Requests the app configuration with an empty body and decodes it to ConfigBean. Like
            // the first two cases, errors are reported with getLocalizedMessage.
            case "main_activity_get_app_config":
                mRetrofit.create(MainPageService.class)
                        .getConfig(CustomBody.getData(new JsonObject()))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<ConfigBean>handleResult())
                        .subscribe(new Consumer<ConfigBean>() {
                            @Override
                            public void accept(ConfigBean configBean) throws Exception {
                                callback.onLoadingSuccess(configBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getLocalizedMessage());
                            }
                        });
                break;
            // Unlike the config request, getApkVersion takes no body at all, yet its reply is
            // decoded to the same ConfigBean type and delivered the same way.
            case "main_activity_get_app_version":
                mRetrofit.create(MainPageService.class)
                        .getApkVersion()
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<ConfigBean>handleResult())
                        .subscribe(new Consumer<ConfigBean>() {
                            @Override
                            public void accept(ConfigBean configBean) throws Exception {
                                callback.onLoadingSuccess(configBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getLocalizedMessage());
                            }
                        });
                break;
            case "main_activity_get_tab_icon":
                // Sends an empty body to getTabIcon, and the reply arrives as a List of MainTab.
                JsonObject tabIconBody = new JsonObject();
                mRetrofit.create(MainPageService.class)
                        .getTabIcon(CustomBody.getData(tabIconBody))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<List<MainTab>>handleResult())
                        .subscribe(new Consumer<List<MainTab>>() {
                            @Override
                            public void accept(List<MainTab> mainTabs) throws Exception {
                                callback.onLoadingSuccess(mainTabs);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            // Reuses MainTab for the items returned by getMyPageIcon. Only the endpoint differs
            // from the tab icon case above.
            case "loading_mine_item":
                JsonObject myPageBody = new JsonObject();
                mRetrofit.create(MainPageService.class)
                        .getMyPageIcon(CustomBody.getData(myPageBody))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<List<MainTab>>handleResult())
                        .subscribe(new Consumer<List<MainTab>>() {
                            @Override
                            public void accept(List<MainTab> myTabs) throws Exception {
                                callback.onLoadingSuccess(myTabs);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "main_activity_get_start_adver":
                // Holding the service proxy in a local first does not change behaviour compared
                // with the chained calls elsewhere.
                MainPageService adverService = mRetrofit.create(MainPageService.class);
                JsonObject object = new JsonObject();
                // The only field sent is type, taken from task.getUsername(), so callers pass this
                // value through the username slot of the Task. A null username is sent as JSON
                // null.
                object.addProperty("type", task.getUsername());
                adverService
                        .getStartAdvertise(CustomBody.getData(object))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<AdScreenBean>handleResult())
                        .subscribe(new Consumer<AdScreenBean>() {
                            @Override
                            public void accept(AdScreenBean adScreenBean) throws Exception {
                                callback.onLoadingSuccess(adScreenBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "main_activity_get_home_hotword":
                // Requests the keyword list from findHomeKeyword with an empty body and decodes it
                // to a List of HotKeyWordBean.
                mRetrofit.create(MainPageService.class)
                        .findHomeKeyword(CustomBody.getData(new JsonObject()))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<List<HotKeyWordBean>>handleResult())
                        .subscribe(new Consumer<List<HotKeyWordBean>>() {
                            @Override
                            public void accept(List<HotKeyWordBean> hotKeyWordBeans) throws Exception {
                                callback.onLoadingSuccess(hotKeyWordBeans);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "loading_maginstone_info":
                // handleResult is used here with no explicit type argument and the consumer
                // accepts Object. The callback therefore receives whatever the transformer
                // produces, and no bean type is chosen in this class.
                mRetrofit.create(MainPageService.class)
                        .getMagicStoneInfo(CustomBody.getData(new JsonObject()))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.handleResult())
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                callback.onLoadingSuccess(o);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "main_activity_get_home_export":
                // task.getCode() is passed as a separate first argument to getExportData beside an
                // empty body. The code therefore travels outside the JSON payload, in whatever
                // part of the request the service method binds it to.
                mRetrofit.create(MainPageService.class)
                        .getExportData(task.getCode(), CustomBody.getData(new JsonObject()))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<List<SdhBaseBean>>handleResult())
                        .subscribe(new Consumer<List<SdhBaseBean>>() {
                            @Override
                            public void accept(List<SdhBaseBean> sdhBaseBeans) throws Exception {
                                callback.onLoadingSuccess(sdhBaseBeans);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "main_activity_homeTheme":
                // Requests the home theme with an empty body and decodes it to HomeThemeBean.
                mRetrofit.create(MainPageService.class)
                        .getHomeTheme(CustomBody.getData(new JsonObject()))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<HomeThemeBean>handleResult())
                        .subscribe(new Consumer<HomeThemeBean>() {
                            @Override
                            public void accept(HomeThemeBean homeThemeBean) throws Exception {
                                callback.onLoadingSuccess(homeThemeBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "main_activity_SecondFloor":
                // This case and the next each call their own endpoint with an empty body, and each
                // returns a List of SdhBaseBean, the same type as the export case.
                mRetrofit.create(MainPageService.class)
                        .getHomeSecondFloor(CustomBody.getData(new JsonObject()))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<List<SdhBaseBean>>handleResult())
                        .subscribe(new Consumer<List<SdhBaseBean>>() {
                            @Override
                            public void accept(List<SdhBaseBean> sdhBaseBeans) throws Exception {
                                callback.onLoadingSuccess(sdhBaseBeans);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "main_activity_get_home_float_cart":
                mRetrofit.create(MainPageService.class)
                        .getHomeFloatCart(CustomBody.getData(new JsonObject()))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<List<SdhBaseBean>>handleResult())
                        .subscribe(new Consumer<List<SdhBaseBean>>() {
                            @Override
                            public void accept(List<SdhBaseBean> sdhBaseBeans) throws Exception {
                                callback.onLoadingSuccess(sdhBaseBeans);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "loading_my_page":
                // As in the advertise guide case, the body is a caller-built JsonObject taken
                // straight from task.getObject(). If that object is null, the null is forwarded to
                // CustomBody.getData.
                JsonObject pageJson = (JsonObject)task.getObject();
                mRetrofit.create(MainPageService.class)
                        .getMyPageNew(CustomBody.getData(pageJson))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<MinePageBean>handleResult())
                        .subscribe(new Consumer<MinePageBean>() {
                            @Override
                            public void accept(MinePageBean pageInfoBean) throws Exception {
                                callback.onLoadingSuccess(pageInfoBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "mainhome_fragment_get_box_tab_icon":
                // Requests box tab icons as a List of MainTab with an empty body. This case and
                // every case below use MainPageService.
                mRetrofit.create(MainPageService.class).
                        getBoxTabIcon(CustomBody.getData(new JsonObject())).
                        subscribeOn(Schedulers.io()).
                        compose(ResponseTransformer.<List<MainTab>>handleResult()).
                        subscribe(new Consumer<List<MainTab>>() {
                            @Override
                            public void accept(List<MainTab> mainTabs) throws Exception {
                                callback.onLoadingSuccess(mainTabs);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "mainhome_fragment_box_list_data":
                // Requests the box list with an empty body and decodes it to BoxListBean.
                mRetrofit.create(MainPageService.class).getBoxList(CustomBody.getData(new JsonObject()))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<BoxListBean>handleResult())
                        .subscribe(new Consumer<BoxListBean>() {
                            @Override
                            public void accept(BoxListBean boxListBean) throws Exception {
                                callback.onLoadingSuccess(boxListBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });

                break;
            case "mainhome_fragment_box_detail_data":
                JsonObject detailJson = new JsonObject();
                // Needs a Bundle holding boxId as a String, and a missing key sends JSON null for
                // boxId. The task object is cast again at each read in this and later box cases,
                // so the same ClassCastException rule applies to every read.
                detailJson.addProperty("boxId",((Bundle)task.getObject()).getString("boxId"));
                mRetrofit.create(MainPageService.class).getBoxDetailInfo(CustomBody.getData(detailJson))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<BoxDetailBean>handleResult())
                        .subscribe(new Consumer<BoxDetailBean>() {
                            @Override
                            public void accept(BoxDetailBean boxDetailBean) throws Exception {
                                callback.onLoadingSuccess(boxDetailBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "mainhome_fragment_submit_box_order":
                JsonObject orderJson = new JsonObject();
                // Submits a box order. The Bundle must carry boxId as a String and entryType,
                // orderType, payType and payWay as ints, and each int reads as 0 when absent. The
                // reply is decoded to a PayBean.
                Bundle bundle = (Bundle) task.getObject();
                orderJson.addProperty("boxId",bundle.getString("boxId"));
                orderJson.addProperty("entryType",bundle.getInt("entryType"));
                orderJson.addProperty("orderType",bundle.getInt("orderType"));
                orderJson.addProperty("payType",bundle.getInt("payType"));
                orderJson.addProperty("payWay",bundle.getInt("payWay"));
                // userCouponId is sent only when the key exists, so an order without a coupon
                // simply leaves the key out. If the key exists with a null value, Gson writes JSON
                // null.
                if(bundle.containsKey("userCouponId")) orderJson.addProperty("userCouponId",bundle.getString("userCouponId"));
                mRetrofit.create(MainPageService.class).submitBoxOrder(CustomBody.getData(orderJson))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<PayBean>handleResult())
                        .subscribe(new Consumer<PayBean>() {
                            @Override
                            public void accept(PayBean payBean) throws Exception {
                                callback.onLoadingSuccess(payBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "mainhome_fragment_coupon_list_data":
                JsonObject couponJson = new JsonObject();
                // Requests the coupon list for one box. boxId is read as a String and type as an
                // int, both from the task's Bundle, and the reply is decoded into the nested
                // CouponListBean type.
                couponJson.addProperty("boxId",((Bundle)task.getObject()).getString("boxId"));
                couponJson.addProperty("type",((Bundle)task.getObject()).getInt("type"));
                mRetrofit.create(MainPageService.class).getCouponList(CustomBody.getData(couponJson))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<CouponListBean>handleResult())
                        .subscribe(new Consumer<CouponListBean>() {
                            @Override
                            public void accept(CouponListBean couponListBean) throws Exception {
                                callback.onLoadingSuccess(couponListBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "mainhome_fragment_query_order_status":
                JsonObject statusJson = new JsonObject();
                // bizType is the fixed number 13, and bizId is the Bundle's payOrderId string, so
                // the id is sent under a different key name from the one it is stored under. The
                // reply is passed on as a plain Object.
                statusJson.addProperty("bizType",13);
                statusJson.addProperty("bizId",((Bundle)task.getObject()).getString("payOrderId"));
                mRetrofit.create(MainPageService.class).queryOrderStatus(CustomBody.getData(statusJson))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<Object>handleResult())
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                callback.onLoadingSuccess(o);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "mainhome_fragment_get_box_order_detail":
                JsonObject orderDetailJson = new JsonObject();
                // Requests the detail of one box order, keyed by the orderId string from the
                // Bundle, and decodes it to BoxOrderBean.
                orderDetailJson.addProperty("orderId",((Bundle)task.getObject()).getString("orderId"));
                mRetrofit.create(MainPageService.class).getBoxOrderDetailInfo(CustomBody.getData(orderDetailJson))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<BoxOrderBean>handleResult())
                        .subscribe(new Consumer<BoxOrderBean>() {
                            @Override
                            public void accept(BoxOrderBean boxOrderBean) throws Exception {
                                callback.onLoadingSuccess(boxOrderBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "mainhome_fragment_get_box_recycle_data":
                JsonObject recycleJson = new JsonObject();
                // This read and the submit case below use the same body shape, a single orderId
                // string, and both hand back an untyped Object.
                recycleJson.addProperty("orderId",((Bundle)task.getObject()).getString("orderId"));
                mRetrofit.create(MainPageService.class).getBoxRecycleData(CustomBody.getData(recycleJson))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<Object>handleResult())
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                callback.onLoadingSuccess(o);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "mainhome_fragment_submit_box_recycle":
                JsonObject submitRecycleJson = new JsonObject();
                submitRecycleJson.addProperty("orderId",((Bundle)task.getObject()).getString("orderId"));
                mRetrofit.create(MainPageService.class).submitBoxRecycle(CustomBody.getData(submitRecycleJson))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<Object>handleResult())
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                callback.onLoadingSuccess(o);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "mainhome_fragment_get_box_order_demo_data":
                JsonObject demoJson = new JsonObject();
                // Requests demo order data with an empty body, and the result is an untyped
                // Object.
                mRetrofit.create(MainPageService.class).getBoxOrderDemoData(CustomBody.getData(demoJson))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<Object>handleResult())
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                callback.onLoadingSuccess(o);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "mainhome_fragment_reopencard_list_data":
                JsonObject reopenCardJson = new JsonObject();
                // The body always carries the fixed type value HOME_PAGE. No caller data is read,
                // so task.getObject may be null for this case.
                reopenCardJson.addProperty("type","HOME_PAGE");
                mRetrofit.create(MainPageService.class).getReopenCardList(CustomBody.getData(reopenCardJson))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<ReopenCardBean>handleResult())
                        .subscribe(new Consumer<ReopenCardBean>() {
                            @Override
                            public void accept(ReopenCardBean reopenCardBean) throws Exception {
                                callback.onLoadingSuccess(reopenCardBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "mainhome_fragment_receive_reopencard":
                JsonObject receiveReopenJson = new JsonObject();
                // reopenCardId is read as an int and is 0 when absent.
                receiveReopenJson.addProperty("reopenCardId",((Bundle)task.getObject()).getInt("reopenCardId"));
                // This chain has no handleResult step, so the callback receives the raw okhttp
                // ResponseBody instead of a decoded bean. Reading and closing that body are left
                // to the receiver.
                mRetrofit.create(MainPageService.class).receiveReopenCard(CustomBody.getData(receiveReopenJson))
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<ResponseBody>() {
                            @Override
                            public void accept(ResponseBody responseBody) throws Exception {
                                callback.onLoadingSuccess(responseBody);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "mainhome_fragment_use_reopencard":
                JsonObject useReopenJson = new JsonObject();
                // orderItemId is an int read from the Bundle. The reply is a single
                // BoxOrderBean.ItemListBean, the nested item type, rather than a whole order.
                useReopenJson.addProperty("orderItemId",((Bundle)task.getObject()).getInt("orderItemId"));
                mRetrofit.create(MainPageService.class).useReopenCard(CustomBody.getData(useReopenJson))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<BoxOrderBean.ItemListBean>handleResult())
                        .subscribe(new Consumer<BoxOrderBean.ItemListBean>() {
                            @Override
                            public void accept(BoxOrderBean.ItemListBean itemListBean) throws Exception {
                                callback.onLoadingSuccess(itemListBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "mainhome_fragment_receive_coupon":
                JsonObject reveiveCouponJson = new JsonObject();
                // couponIds arrives as one comma-separated String and is sent as a JSON array of
                // strings. For "3,7" the array is ["3","7"]. Because split drops trailing empty
                // pieces, "3,7," gives the same array. An empty string gives an array holding one
                // empty string, and a missing key throws NullPointerException at split.
                String[] ids = ((Bundle)task.getObject()).getString("couponIds").split(",");
                if(ids != null){
                    JsonArray array = new JsonArray();
                    for(String str : ids){
                        array.add(str);
                    }
                    // The array is the only field in the body, so couponIds is all that this
                    // request carries.
                    reveiveCouponJson.add("couponIds",array);
                }
                // As in the reopen card receive case, no handleResult step is applied, and the raw
                // ResponseBody goes to the callback.
                mRetrofit.create(MainPageService.class).receiveCoupon(CustomBody.getData(reveiveCouponJson))
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<ResponseBody>() {
                            @Override
                            public void accept(ResponseBody responseBody) throws Exception {
                                callback.onLoadingSuccess(responseBody);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "mainhome_fragment_get_box_activity_coupon_data":
                JsonObject activityCouponJson = new JsonObject();
                // type is read with getString here, so it is sent as a JSON string, unlike the int
                // type in the coupon list case.
                activityCouponJson.addProperty("type",((Bundle)task.getObject()).getString("type"));
                String boxIdStr = ((Bundle)task.getObject()).getString("boxId");
                // boxId is added only when it is non-empty, so the same endpoint can be asked for
                // coupons without naming a box.
                if(!TextUtils.isEmpty(boxIdStr)) activityCouponJson.addProperty("boxId",boxIdStr);
                mRetrofit.create(MainPageService.class).getActivityCouponList(CustomBody.getData(activityCouponJson))
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<CouponBean>handleResult())
                        .subscribe(new Consumer<CouponBean>() {
                            @Override
                            public void accept(CouponBean couponBean) throws Exception {
                                callback.onLoadingSuccess(couponBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
            case "mainhome_fragment_get_home_video":
                // getBoxHomeVideo takes no body. Its reply is unwrapped to a String and passed to
                // the callback as it is.
                mRetrofit.create(MainPageService.class).getBoxHomeVideo()
                        .subscribeOn(Schedulers.io())
                        .compose(ResponseTransformer.<String>handleResult())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                callback.onLoadingSuccess(s);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                callback.onLoadingFailed(throwable.getMessage());
                            }
                        });
                break;
        }
    }
}
