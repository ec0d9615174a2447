/*
 * Turns a Task into one HTTP request against the mall endpoints and reports the outcome through a
 * LoadDataCallback. beginTask creates the Retrofit instance and the MallService proxy on its first
 * call, keeps both in fields for reuse, and then switches on the task's loading type string. Most
 * cases read parameters from the task payload, usually a Bundle, pack them into a Gson JsonObject,
 * wrap it with CustomBody.getData and subscribe to the matching service call on the RxJava io
 * scheduler. A successful call passes the received value to onLoadingSuccess, and an error passes
 * its message text to onLoadingFailed.
 */
package com.ralrotix.mall.data;

import android.os.Bundle;
import android.text.TextUtils;

import app.log.util.Logger;

import com.google.gson.JsonObject;
import com.ralrotix.base.bean.EvokeJumpBean;
import com.ralrotix.base.bean.RedPacketDialogBean;
import com.ralrotix.base.bean.SdhBaseBean;
import com.ralrotix.base.bean.ZeroIdentityBean;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.data.remote.RemoteDataSource;
import com.ralrotix.base.net.CustomBody;
import com.ralrotix.base.net.NetWorkManager;
import com.ralrotix.base.net.transformer.ResponseTransformer;
import com.ralrotix.bussiness.bean.ProductBean;
import com.ralrotix.mall.bean.CouponShowBean;
import com.ralrotix.mall.bean.DetailProductBean;
import com.ralrotix.mall.bean.HotGoodsBean;
import com.ralrotix.mall.bean.HotKeyWordBean;
import com.ralrotix.mall.bean.PurchaseBean;
import com.ralrotix.mall.bean.SearchResultBean;
import com.ralrotix.mall.bean.SecKillRecBean;
import com.ralrotix.mall.detail.bean.DetailBannerBean;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

/**
 * 调用网络请求作为远程数据调用
 */
public class MallRemoteDataSource implements RemoteDataSource {

    /**
     * Fetched from the NetWorkManager singleton on the first beginTask call and kept for the life
     * of this object, so later tasks skip the lookup.
     */
    private Retrofit mRetrofit;

    /**
     * Retrofit proxy for MallService, built once from mRetrofit and shared by every case of the
     * switch below.
     */
    private MallService loginService;

    /**
     * Checks the task type, builds the request for it and starts it. Because of subscribeOn the
     * method returns without waiting, and the outcome arrives later through callback. An exception
     * thrown while reading the payload, such as a failed cast, escapes this method and never
     * reaches onLoadingFailed.
     */
    @Override
    public void beginTask(Task task, LoadDataCallback callback) {

        // mRetrofit must exist before the service can be created from it, so this check has to run
        // before the one below.
        if (mRetrofit==null){
            mRetrofit= NetWorkManager.getInstance().getRetrofit();
        }
        if (loginService==null){
            loginService=mRetrofit.create(MallService.class);
        }

        // The loading type string alone selects the request. The switch matches it exactly and is
        // case-sensitive.
        String loadingType = task.getLoadingType();

        // A task without a type gets this fixed message, and no request is sent.
        if(loadingType == null){
            callback.onLoadingFailed("请设置task请求类型");
            return;
        }

           // A switch on a String compares with equals, so a type that matches no case sends
           // nothing and calls neither callback method. Each matched case subscribes once and then
           // breaks.
           switch (loadingType){
               //查询热门关键词
               case "loading_hot_keyword_data":
                   // This request carries an empty JSON object, so the endpoint gets no parameters
                   // from the task.
                   JsonObject mDataObjectData = new JsonObject();
                   // subscribeOn moves the call onto the io scheduler. No observeOn is added in
                   // this chain, so this code does not switch the callbacks to another thread.
                   // After handleResult the consumer receives a List<HotKeyWordBean>, which is
                   // what onLoadingSuccess is given.
                   loginService.findHotKeyword(CustomBody.getData(mDataObjectData))
                           .subscribeOn(Schedulers.io())
                           .compose(ResponseTransformer.handleResult())
                           .subscribe(new Consumer<List<HotKeyWordBean>>() {
                               @Override
                               public void accept(List<HotKeyWordBean> hotKeyWordBeans) throws Exception {
                                   callback.onLoadingSuccess(hotKeyWordBeans);
                                   Logger.log("查询热门成功");
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // The caller learns of the failure only as text.
                                   // Throwable.getMessage can be null, for example for an
                                   // exception created without a message, so onLoadingFailed may
                                   // receive null.
                                   callback.onLoadingFailed(throwable.getMessage());

                               }
                           });
                   break;

               //根据关键词查询下拉
               case "loading_keyword_data":
                   JsonObject mDataObject2 = new JsonObject();
                    // The payload is turned into text with String.valueOf, so any object type is
                    // accepted. A String passes through unchanged, and a null payload becomes the
                    // literal text null, which is then sent as the word.
                    mDataObject2.addProperty("word",String.valueOf(task.getObject()));
                   loginService.findKeyword(CustomBody.getData(mDataObject2))
                           .subscribeOn(Schedulers.io())
                           .compose(ResponseTransformer.handleResult())
                           .subscribe(new Consumer<List<String>>() {
                               @Override
                               public void accept(List<String> strings) throws Exception {
                                   callback.onLoadingSuccess(strings);
                                   Logger.log("查询成功");
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   callback.onLoadingFailed(throwable.getMessage());
                               }
                           });
                   break;

               case "loading_search_data":
                   JsonObject mDataObject3 = new JsonObject();
                   JsonObject sortObject = new JsonObject();
                   // From here on, most cases require the payload to be an android Bundle. Any
                   // other type throws ClassCastException at the cast. A null payload throws
                   // NullPointerException at the first get call. Both happen before any request is
                   // made.
                   Bundle bundle = (Bundle) task.getObject();
                   // A missing key falls back to the Bundle default: 0 for getInt, false for
                   // getBoolean and null for getString. An absent page is therefore sent as page
                   // 0, and an absent auto_substitution as false.
                   mDataObject3.addProperty("page", bundle.getInt("page"));
                   mDataObject3.addProperty("key", bundle.getString("key"));
                   mDataObject3.addProperty("auto_substitution", bundle.getBoolean("auto_substitution"));
                   // Sorting is optional, and -2 is the only value that leaves it out. Example:
                   // with no field key, field reads as 0, so the body gets sort {field: 0, sort:
                   // 0}. With field set to -2, the body has no sort key at all.
                   int field = bundle.getInt("field",0);
                   if (field != -2) {
                       sortObject.addProperty("field", field);
                       sortObject.addProperty("sort", bundle.getInt("sort", 0));
                       mDataObject3.add("sort", sortObject);
                   }
                   // Same rule as field: an absent api_id is sent as 0, and only -2 leaves the key
                   // out of the body.
                   int api_id = bundle.getInt("api_id",0);
                   if (api_id != -2) {
                       mDataObject3.addProperty("api_id", api_id);
                   }
                   String  environment= bundle.getString("environment");
                   // TextUtils.isEmpty is true for both null and the empty string, so environment
                   // is added only when it holds at least one character.
                   if (!TextUtils.isEmpty(environment)) {
                       mDataObject3.addProperty("environment", environment);
                   }
                   // The value stored under the Bundle key traceInfo is sent under the JSON key
                   // trace_info, and only when it is non-empty. Callers of this case must use the
                   // camel-case key, while several other cases read trace_info directly.
                   String unionId = bundle.getString("traceInfo");
                   if (!TextUtils.isEmpty(unionId)) {
                       mDataObject3.addProperty("trace_info", unionId);
                   }
                   loginService.searchProduct(CustomBody.getData(mDataObject3))
                           .subscribeOn(Schedulers.io())
                           .compose(ResponseTransformer.handleResult())
                           .subscribe(new Consumer<SearchResultBean>() {
                               @Override
                               public void accept(SearchResultBean searchResultBean) throws Exception {
                                   callback.onLoadingSuccess(searchResultBean);
                                   Logger.log("搜索成功");
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   callback.onLoadingFailed(throwable.getMessage());
                               }
                           });
                   break;

               case "loading_similar_recommend":
                   //获取相似推荐
                   JsonObject mDataObject5 = new JsonObject();
                   Bundle  bundle6 = (Bundle) task.getObject();
                   // catalogue_id is read with getLong, so the caller must store it as a long. A
                   // value stored as an int under this key is not returned by getLong, and 0 is
                   // sent instead.
                   mDataObject5.addProperty("catalogue_id", bundle6.getLong("catalogue_id"));
                   mDataObject5.addProperty("item_id", bundle6.getString("item_id"));
                   mDataObject5.addProperty("page", bundle6.getInt("page"));
                   loginService.findSimilarProduct(CustomBody.getData(mDataObject5))
                           .subscribeOn(Schedulers.io())
                           .compose(ResponseTransformer.handleResult())
                           .subscribe(new Consumer<ProductBean>() {
                               @Override
                               public void accept(ProductBean productBean) throws Exception {
                                   callback.onLoadingSuccess(productBean);
                                   Logger.log("获取相似推荐成功");
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   callback.onLoadingFailed(throwable.getMessage());
                               }
                           });
                   break;

               //获取商品详情页数据
               case "loading_product_detail":
                   JsonObject mDataObject6 = new JsonObject();
                   Bundle  bundle7 = (Bundle) task.getObject();
                   // The Bundle key coverCalculate goes out as cover_calculate. platform and
                   // topicId are read as ints and itemId as a string, each keeping its name.
                   mDataObject6.addProperty("platform", bundle7.getInt("platform"));
                   mDataObject6.addProperty("cover_calculate", bundle7.getInt("coverCalculate"));
                   mDataObject6.addProperty("itemId", bundle7.getString("itemId"));
                   mDataObject6.addProperty("topicId", bundle7.getInt("topicId"));
                   loginService.getProductDetail(CustomBody.getData(mDataObject6))
                           .subscribeOn(Schedulers.io())
                           .compose(ResponseTransformer.handleResult())
                           .subscribe(new Consumer<DetailProductBean>() {
                               @Override
                               public void accept(DetailProductBean detailProductBean) throws Exception {
                                   callback.onLoadingSuccess(detailProductBean);
                                   Logger.log("获取详情页成功");
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   callback.onLoadingFailed(throwable.getMessage());
                               }
                           });
                   break;

               case "loading_taobao_detail":
                   // Unlike the other cases, this one builds no JSON body. The url string from the
                   // Bundle goes straight to getTaoBaoData.
                   Bundle  bundle8 = (Bundle) task.getObject();
                   String url = bundle8.getString("url");
                   // No ResponseTransformer is composed in this chain, so the callback gets the
                   // raw OkHttp ResponseBody rather than a parsed bean.
                   loginService.getTaoBaoData(url)
                           .subscribeOn(Schedulers.io())
                           .subscribe(new Consumer<ResponseBody>() {
                               @Override
                               public void accept(ResponseBody responseBody) throws Exception {
                                   // The ResponseBody is passed on unread, so reading and closing
                                   // it falls to whoever receives it.
                                   callback.onLoadingSuccess(responseBody);
                                   Logger.log("获取淘宝详细成功");
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   callback.onLoadingFailed(throwable.getMessage());
                               }
                           });

                   break;
                   //上传淘宝详情//上传淘宝详情图片
               case "uploading_taobao_detail":
               // Both upload types share one request body of platform, itemId, detail and topicId.
               // Only the endpoint differs, and both deliver a DetailProductBean.
               case "uploading_taobao_detail_info":
                   JsonObject mDataObject8 = new JsonObject();
                   Bundle bundle2 = (Bundle)task.getObject();
                   String detail = bundle2.getString("detail");
                   mDataObject8.addProperty("platform", bundle2.getInt("platform"));
                   mDataObject8.addProperty("itemId", bundle2.getString("itemId"));
                   // detail is sent exactly as the Bundle holds it. If the key is absent,
                   // getString returns null and Gson stores the property as JSON null.
                   mDataObject8.addProperty("detail", detail);
                   mDataObject8.addProperty("topicId", bundle2.getInt("topicId"));
                   // loadingType was checked for null above, so equals cannot throw here.
                   // uploading_taobao_detail goes to findProductBase, and
                   // uploading_taobao_detail_info falls to the else branch and findProductPicture.
                   if(loadingType.equals("uploading_taobao_detail")) {
                       loginService.findProductBase(CustomBody.getData(mDataObject8))
                               .subscribeOn(Schedulers.io())
                               .compose(ResponseTransformer.handleResult())
                               .subscribe(new Consumer<DetailProductBean>() {
                                   @Override
                                   public void accept(DetailProductBean detailProductBean) throws Exception {
                                       callback.onLoadingSuccess(detailProductBean);
                                       Logger.log("上传详细成功");
                                   }
                               }, new Consumer<Throwable>() {
                                   @Override
                                   public void accept(Throwable throwable) throws Exception {
                                       callback.onLoadingFailed(throwable.getMessage());
                                   }
                               });

                   }else{
                       loginService.findProductPicture(CustomBody.getData(mDataObject8))
                               .subscribeOn(Schedulers.io())
                               .compose(ResponseTransformer.handleResult())
                               .subscribe(new Consumer<DetailProductBean>() {
                                   @Override
                                   public void accept(DetailProductBean detailProductBean) throws Exception {
                                       callback.onLoadingSuccess(detailProductBean);
                                       Logger.log("上传图片成功");
                                   }
                               }, new Consumer<Throwable>() {
                                   @Override
                                   public void accept(Throwable throwable) throws Exception {
                                       callback.onLoadingFailed(throwable.getMessage());

                                   }
                               });

                   }
                   break;

               //添加收藏
               case "add_collection_type":
                   // Adding and deleting a collection send the same two fields, itemId as a string
                   // and platform as an int, to different endpoints. The server's String reply is
                   // passed on unchanged.
                   JsonObject mDataObject9 = new JsonObject();
                   Bundle  bundle9 = (Bundle) task.getObject();
                   mDataObject9.addProperty("itemId", bundle9.getString("itemId"));
                   mDataObject9.addProperty("platform", bundle9.getInt("platform"));
                   loginService.addFav(CustomBody.getData(mDataObject9))
                           .subscribeOn(Schedulers.io())
                           .compose(ResponseTransformer.handleResult())
                           .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String s) throws Exception {
                                   callback.onLoadingSuccess(s);
                                   Logger.log("添加收藏成功");
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   callback.onLoadingFailed(throwable.getMessage());
                               }
                           });
                   break;

                   //删除收藏
               case "del_collection_type":
                   JsonObject mDataObject10 = new JsonObject();
                   // Same payload contract as add_collection_type: a Bundle with itemId and
                   // platform. A missing platform is sent as 0.
                   Bundle  bundle10 = (Bundle) task.getObject();
                   mDataObject10.addProperty("itemId", bundle10.getString("itemId"));
                   mDataObject10.addProperty("platform", bundle10.getInt("platform"));
                   loginService.deleteFav(CustomBody.getData(mDataObject10))
                           .subscribeOn(Schedulers.io())
                           .compose(ResponseTransformer.handleResult())
                           .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String s) throws Exception {
                                   callback.onLoadingSuccess(s);
                                   Logger.log("删除收藏成功");
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   callback.onLoadingFailed(throwable.getMessage());
                               }
                           });
                   break;

               case "loading_show_red_packet_type":
                   // Empty request body. The reply is parsed as a RedPacketDialogBean and written
                   // to the log before it is delivered.
                   JsonObject dataObject15 = new JsonObject();
                   loginService.getShowRedPacketValue(CustomBody.getData(dataObject15))
                           .subscribeOn(Schedulers.io())
                           .compose(ResponseTransformer.handleResult())
                           .subscribe(new Consumer<RedPacketDialogBean>() {
                               @Override
                               public void accept(RedPacketDialogBean redPacketDialogBean) throws Exception {
                                   Logger.log(redPacketDialogBean);
                                   callback.onLoadingSuccess(redPacketDialogBean);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // This case and the next few use getLocalizedMessage. For a
                                   // Throwable that does not override it, that method returns the
                                   // same text as getMessage.
                                   callback.onLoadingFailed(throwable.getLocalizedMessage());
                               }
                           });
                   break;

               case "open_red_packet_type":
                   // Empty request body as well. The reply is a String that is logged and then
                   // passed to the callback unchanged.
                   JsonObject dataObject16 = new JsonObject();
                   loginService.openRedPacket(CustomBody.getData(dataObject16))
                           .subscribeOn(Schedulers.io())
                           .compose(ResponseTransformer.handleResult())
                           .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String s) throws Exception {
                                   Logger.log(s);
                                   callback.onLoadingSuccess(s);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   callback.onLoadingFailed(throwable.getLocalizedMessage());
                               }
                           });
                   break;

               case "callback_after_buy":
                   JsonObject dataObject17 = new JsonObject();
                   // encrypt, order_id and product_id are read as strings, and special_topic_id,
                   // topicId and order_data_type as ints. A missing int goes out as 0, and a
                   // missing string as JSON null.
                   Bundle bundle17 = (Bundle)task.getObject();
                   dataObject17.addProperty("encrypt",bundle17.getString("encrypt"));
                   dataObject17.addProperty("order_id",bundle17.getString("order_id"));
                   dataObject17.addProperty("product_id",bundle17.getString("product_id"));
                   dataObject17.addProperty("special_topic_id",bundle17.getInt("special_topic_id"));
                   dataObject17.addProperty("topicId",bundle17.getInt("topicId"));
                   dataObject17.addProperty("order_data_type",bundle17.getInt("order_data_type"));
                   // The reply is parsed as the same RedPacketDialogBean type that
                   // loading_show_red_packet_type returns.
                   loginService.callbackBuy(CustomBody.getData(dataObject17))
                           .subscribeOn(Schedulers.io())
                           .compose(ResponseTransformer.handleResult())
                           .subscribe(new Consumer<RedPacketDialogBean>() {
                               @Override
                               public void accept(RedPacketDialogBean dialogBean) throws Exception {
                                   Logger.log(dialogBean);
                                   callback.onLoadingSuccess(dialogBean);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   callback.onLoadingFailed(throwable.getLocalizedMessage());
                               }
                           });
                   break;

               case "zeroIdentity":
                   // No parameters are taken from the task. The whole request is an empty JSON
                   // object, and the reply is a ZeroIdentityBean.
                   JsonObject dataObject18 = new JsonObject();
                   loginService.getZeroIdentity(CustomBody.getData(dataObject18))
                           .subscribeOn(Schedulers.io())
                           .compose(ResponseTransformer.handleResult())
                           .subscribe(new Consumer<ZeroIdentityBean>() {
                               @Override
                               public void accept(ZeroIdentityBean zeroIdentityBean) throws Exception {
                                   Logger.log(zeroIdentityBean);
                                   callback.onLoadingSuccess(zeroIdentityBean);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   callback.onLoadingFailed(throwable.getLocalizedMessage());
                               }
                           });
                   break;

               case "get_goods_status":

                   JsonObject mDataObject20 = new JsonObject();
                   // Bundle keys are renamed on the way out: topicId becomes topic_id, itemId
                   // becomes item_id and platform becomes platform_id. buy_type, period, status
                   // and trace_info keep their names. trace_info is sent even when absent, unlike
                   // in loading_search_data.
                   Bundle  bundle20 = (Bundle) task.getObject();
                   mDataObject20.addProperty("topic_id", bundle20.getInt("topicId"));
                   mDataObject20.addProperty("item_id", bundle20.getString("itemId"));
                   mDataObject20.addProperty("platform_id", bundle20.getInt("platform"));
                   mDataObject20.addProperty("buy_type", bundle20.getInt("buy_type"));
                   mDataObject20.addProperty("period", bundle20.getString("period"));
                   mDataObject20.addProperty("status", bundle20.getInt("status"));
                   mDataObject20.addProperty("trace_info", bundle20.getString("trace_info"));
                   // The reply is parsed as a PurchaseBean and handed to onLoadingSuccess as is.
                   loginService.getGoodStatus(CustomBody.getData(mDataObject20))
                           .subscribeOn(Schedulers.io())
                           .compose(ResponseTransformer.handleResult())
                           .subscribe(new Consumer<PurchaseBean>() {
                               @Override
                               public void accept(PurchaseBean purchaseBean) throws Exception {
                                   callback.onLoadingSuccess(purchaseBean);
                                   Logger.log("获取相似推荐成功");
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   callback.onLoadingFailed(throwable.getMessage());
                               }
                           });
                   break;
               //获取秒杀数据
               case "secKillRec":
                   JsonObject mDataSecKill = new JsonObject();
                   Bundle  bundlesec = (Bundle) task.getObject();
                   // The three ids are read with getLong, and page and size with getInt, so the
                   // caller must store each with the matching Bundle type. A mismatched type
                   // yields the default 0.
                   mDataSecKill.addProperty("destination_topic_id", bundlesec.getLong("destination_topic_id"));
                   mDataSecKill.addProperty("page", bundlesec.getInt("page"));
                   // period and trace_info are strings sent as they are. An absent one goes out as
                   // JSON null rather than being left out.
                   mDataSecKill.addProperty("period", bundlesec.getString("period"));
                   mDataSecKill.addProperty("reference_item_id", bundlesec.getLong("reference_item_id"));
                   mDataSecKill.addProperty("reference_topic_id", bundlesec.getLong("reference_topic_id"));
                   mDataSecKill.addProperty("size", bundlesec.getInt("size"));
                   mDataSecKill.addProperty("trace_info", bundlesec.getString("trace_info"));

                   loginService.getSecKillRecomment(CustomBody.getData(mDataSecKill))
                           .subscribeOn(Schedulers.io())
                           .compose(ResponseTransformer.handleResult())
                           .subscribe(new Consumer<SecKillRecBean>() {
                               @Override
                               public void accept(SecKillRecBean secKillRecBean) throws Exception {
                                   callback.onLoadingSuccess(secKillRecBean);
                                   Logger.log("获取秒杀产品成功");
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   callback.onLoadingFailed(throwable.getMessage());
                               }
                           });


                   break;
               case "showCoup":
                   JsonObject jsonObject=new JsonObject();
                   Bundle  bundle1=(Bundle)task.getObject();
                   // is_zero_purchase and special_topic_id are ints. product_id is read as a long
                   // here, while callback_after_buy reads a product_id string.
                   jsonObject.addProperty("is_zero_purchase",bundle1.getInt("is_zero_purchase"));
                   jsonObject.addProperty("product_id",bundle1.getLong("product_id"));
                   jsonObject.addProperty("special_topic_id",bundle1.getInt("special_topic_id"));
                   // trace_info is attached only when present and non-empty. The Bundle is read
                   // twice, once for the test and once for the value.
                   if(!TextUtils.isEmpty(bundle1.getString("trace_info"))) {
                       jsonObject.addProperty("trace_info", bundle1.getString("trace_info"));
                   }
                   loginService.getShowCoupon(CustomBody.getData(jsonObject))
                           .subscribeOn(Schedulers.io())
                           .compose(ResponseTransformer.handleResult())
                           .subscribe(new Consumer<CouponShowBean>() {
                               @Override
                               public void accept(CouponShowBean couponShowBean) throws Exception {
                                   callback.onLoadingSuccess(couponShowBean);
                                   Logger.log("获取展示优惠券");
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   callback.onLoadingFailed(throwable.getMessage());
                               }
                           });

                   break;
               case "search_banner":
                   // Empty request body. The reply is a List of SdhBaseBean passed to the callback
                   // unchanged.
                   JsonObject jsonObject1=new JsonObject();
                   loginService.getSearchBanner(CustomBody.getData(jsonObject1))
                           .subscribeOn(Schedulers.io())
                           .compose(ResponseTransformer.handleResult())
                           .subscribe(new Consumer<List<SdhBaseBean>>() {
                               @Override
                               public void accept(List<SdhBaseBean> sdhBaseBeans) throws Exception {
                                   callback.onLoadingSuccess(sdhBaseBeans);
                                   Logger.log("过去搜索的banner数据");
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   callback.onLoadingFailed(throwable.getMessage());
                               }
                           });
                   break;
               case "detail_banner":
                   JsonObject jsonObject2=new JsonObject();
                   // This case takes no Bundle. The other five fields come from Task getters:
                   // getUsername feeds final_price, getVerifyType feeds platform, getAccount_type
                   // feeds topic_id, getCode feeds trace_info and getNumType feeds price_type.
                   jsonObject2.addProperty("final_price",task.getUsername());
                   // The payload must be a Long item id. It is unboxed with longValue, so a null
                   // or non-Long payload throws before the request is made.
                   jsonObject2.addProperty("itemId",((Long)task.getObject()).longValue());
                   jsonObject2.addProperty("platform",task.getVerifyType());
                   jsonObject2.addProperty("topic_id",task.getAccount_type());
                   jsonObject2.addProperty("trace_info",task.getCode());
                   jsonObject2.addProperty("price_type",task.getNumType());
                   loginService.getDetailBanner(CustomBody.getData(jsonObject2))
                           .subscribeOn(Schedulers.io())
                           .compose(ResponseTransformer.handleResult())
                           .subscribe(new Consumer<DetailBannerBean>() {
                               @Override
                               public void accept(DetailBannerBean detailBannerBeans) throws Exception {
                                   callback.onLoadingSuccess(detailBannerBeans);
                                   Logger.log("过去详情的banner数据");
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   callback.onLoadingFailed(throwable.getMessage());
                               }
                           });
                   break;

                   case "hotRecom":
                       // hotRecom, zeroBuy and hotGoods each send an empty body. The first two
                       // parse a SearchResultBean, the same type as loading_search_data. hotGoods
                       // parses a HotGoodsBean.
                       JsonObject jsinobj=new JsonObject();
                       loginService.getHotRecom(CustomBody.getData(jsinobj))
                               .subscribeOn(Schedulers.io())
                               .compose(ResponseTransformer.handleResult())
                               .subscribe(new Consumer<SearchResultBean>() {
                                   @Override
                                   public void accept(SearchResultBean searchResultBean) throws Exception {
                                       callback.onLoadingSuccess(searchResultBean);
                                       Logger.log("搜索的推荐结果成功");
                                   }
                               }, new Consumer<Throwable>() {
                                   @Override
                                   public void accept(Throwable throwable) throws Exception {
                                       callback.onLoadingFailed(throwable.getMessage());
                                   }
                               });
                       break;
                       case "zeroBuy":
                           JsonObject jsonObject3=new JsonObject();
                           loginService.getSearchZero(CustomBody.getData(jsonObject3))
                                   .subscribeOn(Schedulers.io())
                                   .compose(ResponseTransformer.handleResult())
                                   .subscribe(new Consumer<SearchResultBean>() {

                                       @Override
                                       public void accept(SearchResultBean searchResultBean) throws Exception {
                                           callback.onLoadingSuccess(searchResultBean);
                                           Logger.log("搜索的0元结果成功");
                                       }
                                   }, new Consumer<Throwable>() {
                                       @Override
                                       public void accept(Throwable throwable) throws Exception {
                                           callback.onLoadingFailed(throwable.getMessage());
                                       }
                                   });
                           break;

                   case "hotGoods":
                       JsonObject jsinobj1=new JsonObject();
                       loginService.getHotGoods(CustomBody.getData(jsinobj1))
                               .subscribeOn(Schedulers.io())
                               .compose(ResponseTransformer.handleResult())
                               .subscribe(new Consumer<HotGoodsBean>() {

                                   @Override
                                   public void accept(HotGoodsBean searchResultBean) throws Exception {
                                       callback.onLoadingSuccess(searchResultBean);
                                       Logger.log("搜索的推荐结果成功");
                                   }
                               }, new Consumer<Throwable>() {
                                   @Override
                                   public void accept(Throwable throwable) throws Exception {
                                       callback.onLoadingFailed(throwable.getMessage());
                                   }
                               });
                       break;

                   case "evokeJump":
                       JsonObject jsinobj3=new JsonObject();
                       // The payload must be an EvokeJumpBean rather than a Bundle. A null payload
                       // throws NullPointerException at the first getter.
                       EvokeJumpBean jumpBean= (EvokeJumpBean) task.getObject();
                       // Only logType and the param fields copied below go into the body, keyed by
                       // their own names. Any other fields of the bean are not sent.
                       jsinobj3.addProperty("logType",jumpBean.getLogType());

                       jsinobj3.addProperty("param4",jumpBean.getParam4());
                       jsinobj3.addProperty("param6",jumpBean.getParam6());
                       jsinobj3.addProperty("param7",jumpBean.getParam7());
                       jsinobj3.addProperty("param8",jumpBean.getParam8());
                       jsinobj3.addProperty("param9",jumpBean.getParam9());
                       jsinobj3.addProperty("param10",jumpBean.getParam10());
                       jsinobj3.addProperty("param12",jumpBean.getParam12());
                       jsinobj3.addProperty("param13",jumpBean.getParam13());
                       jsinobj3.addProperty("param14",jumpBean.getParam14());
                       jsinobj3.addProperty("param15",jumpBean.getParam15());
                       jsinobj3.addProperty("param16",jumpBean.getParam16());
                       jsinobj3.addProperty("param18",jumpBean.getParam18());
                       jsinobj3.addProperty("param23",jumpBean.getParam23());
                       jsinobj3.addProperty("param24",jumpBean.getParam24());

                       // The server answers with a String, which is handed to onLoadingSuccess
                       // unchanged.
                       loginService.cacheEvokeJump(CustomBody.getData(jsinobj3))
                               .subscribeOn(Schedulers.io())
                               .compose(ResponseTransformer.handleResult())
                               .subscribe(new Consumer<String>() {
                                   @Override
                                   public void accept(String conf) throws Exception {
                                       callback.onLoadingSuccess(conf);
                                       Logger.log("evoke_jump埋点成功");
                                   }
                               }, new Consumer<Throwable>() {
                                   @Override
                                   public void accept(Throwable throwable) throws Exception {
                                       callback.onLoadingFailed(throwable.getMessage());
                                   }
                               });
                           break;

                   case "goodsPassword":
                       JsonObject mDataObjectGoodsPassword = new JsonObject();
                       Bundle  bundleGoodsPassword = (Bundle) task.getObject();
                       // topicId becomes topic_id, itemId becomes item_id and platform keeps its
                       // name. trace_info is read under its snake-case key and sent even when
                       // absent.
                       mDataObjectGoodsPassword.addProperty("topic_id", bundleGoodsPassword.getInt("topicId"));
                       mDataObjectGoodsPassword.addProperty("item_id", bundleGoodsPassword.getString("itemId"));
                       mDataObjectGoodsPassword.addProperty("platform", bundleGoodsPassword.getInt("platform"));
                       mDataObjectGoodsPassword.addProperty("trace_info", bundleGoodsPassword.getString("trace_info"));
                       // The reply is a plain String passed to the callback without parsing.
                       loginService.getGoodPassword(CustomBody.getData(mDataObjectGoodsPassword))
                               .subscribeOn(Schedulers.io())
                               .compose(ResponseTransformer.handleResult())
                               .subscribe(new Consumer<String>() {
                                   @Override
                                   public void accept(String s) throws Exception {
                                       callback.onLoadingSuccess(s);
                                       Logger.log("获取淘口令成功");
                                   }
                               }, new Consumer<Throwable>() {
                                   @Override
                                   public void accept(Throwable throwable) throws Exception {
                                       callback.onLoadingFailed(throwable.getMessage());
                                   }
                               });
                       break;

                   case "goodsSearchData":
                       JsonObject mDataGoodSearchData = new JsonObject();
                       Bundle  bundleGoodSearchData = (Bundle) task.getObject();
                       // All seven fields are read with getString, so numeric-looking values such
                       // as rebateAmount must be stored as strings. A value stored as a number is
                       // not returned by getString, and the field goes out as JSON null.
                       mDataGoodSearchData.addProperty("keyword", bundleGoodSearchData.getString("keyword"));
                       mDataGoodSearchData.addProperty("productId", bundleGoodSearchData.getString("productId"));
                       mDataGoodSearchData.addProperty("productName", bundleGoodSearchData.getString("productName"));
                       mDataGoodSearchData.addProperty("productPlatform", bundleGoodSearchData.getString("productPlatform"));
                       mDataGoodSearchData.addProperty("rebateAmount", bundleGoodSearchData.getString("rebateAmount"));
                       mDataGoodSearchData.addProperty("source", bundleGoodSearchData.getString("source"));
                       mDataGoodSearchData.addProperty("trace_info", bundleGoodSearchData.getString("trace_info"));
                       // The String reply is forwarded unchanged once the upload succeeds. A
                       // failure reports only the throwable's message.
                       loginService.uploadGoodSearchData(CustomBody.getData(mDataGoodSearchData))
                               .subscribeOn(Schedulers.io())
                               .compose(ResponseTransformer.handleResult())
                               .subscribe(new Consumer<String>() {
                                   @Override
                                   public void accept(String s) throws Exception {
                                       callback.onLoadingSuccess(s);
                                       Logger.log("上报成功");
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
