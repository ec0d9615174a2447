/*
 * Declares the mall module's HTTP endpoints for Retrofit, covering product search, hot words,
 * product detail data, favourites, zero-price purchase, recommendations, coupons, red packets and
 * order callbacks. Every method except getTaoBaoData is a POST whose path is resolved against the
 * Retrofit base URL, takes a prebuilt RequestBody as the whole request body, and returns an RxJava
 * Observable of CustomResponse wrapping the typed payload. Retrofit sends nothing until the
 * Observable is subscribed, so callers choose the thread, as RedPacketServiceImpl does by creating
 * the service from NetWorkManager's Retrofit, subscribing on the io scheduler and unwrapping with
 * ResponseTransformer.handleResult.
 */
package com.ralrotix.mall.data;

import com.ralrotix.base.bean.RedPacketDialogBean;
import com.ralrotix.base.bean.SdhBaseBean;
import com.ralrotix.base.bean.ZeroIdentityBean;
import com.ralrotix.base.net.CustomResponse;
import com.ralrotix.bussiness.bean.ProductBean;
import com.ralrotix.mall.bean.CouponShowBean;
import com.ralrotix.mall.bean.DetailProductBean;
import com.ralrotix.mall.bean.HotGoodsBean;
import com.ralrotix.mall.bean.HotKeyWordBean;
import com.ralrotix.mall.bean.PreSearchBean;
import com.ralrotix.mall.bean.PurchaseBean;
import com.ralrotix.mall.bean.SearchResultBean;
import com.ralrotix.mall.bean.SecKillRecBean;
import com.ralrotix.mall.detail.bean.DetailBannerBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface MallService {
    /**
     * Precise search, returning a PreSearchBean instead of the SearchResultBean of the general
     * search below.
     */
    @POST("shop_core/product/list/precise/search")
    Observable<CustomResponse<PreSearchBean>> searchNewProduct(@Body RequestBody body);

    //淘口令解析
    @POST("shop_core/product/list/generate/password")
    Observable<CustomResponse<String>> getGoodPassword(@Body RequestBody body);

    //用户购物相关下单状态
    @POST("shop_core/product/purchase")
    Observable<CustomResponse<PurchaseBean>> getGoodStatus(@Body RequestBody body);


    /**
     * General product search; its SearchResultBean payload is also the return type of the
     * zero-price and hot recommendation lists.
     */
    @POST("shop_core/product/list/search")
    Observable<CustomResponse<SearchResultBean>> searchProduct(@Body RequestBody body);

    //请求热搜
    @POST("shop_core/product/list/hotwords")
    Observable<CustomResponse<List<HotKeyWordBean>>> findHotKeyword(@Body RequestBody body);

    //    shop_core/data/base  基础数据  标题卖点 价格 图片 0元标识
    @POST("shop_core/data/base")
    Observable<CustomResponse<DetailProductBean>> findProductBase(@Body RequestBody body);

    ////    shop_core/data/picture  图片基础数据 例如标题 价格 卖点
    @POST("shop_core/data/picture")
    Observable<CustomResponse<DetailProductBean>> findProductPicture(@Body RequestBody body);

    ////    shop_core/data/cart  淘宝html上传接口
    @POST("shop_core/data/cart")
    Observable<CustomResponse<String>> updateCartHtml(@Body RequestBody body);

    //    shop_core/product/list/similar  类似商品
    @POST("shop_core/product/list/similar")
    Observable<CustomResponse<ProductBean>> findSimilarProduct(@Body RequestBody body);


    //收藏 取消收藏   favorites_id
    @POST("shop_core/fav/add")
    Observable<CustomResponse<String>> addFav(@Body RequestBody body);

    /**
     * Counterpart of addFav, taking the same kind of body and returning a plain String payload.
     */
    @POST("shop_core/fav/del")
    Observable<CustomResponse<String>> deleteFav(@Body RequestBody body);

    /**
     * Reports a detail-page jump to the server; only a String comes back.
     */
    @POST("shop_core/detail/cacheEvokeJump")
    Observable<CustomResponse<String>> cacheEvokeJump(@Body RequestBody body);

   // 根据关键字查询 热词
    @POST("shop_core/product/list/fuzzywords")
    Observable<CustomResponse<List<String>>> findKeyword(@Body RequestBody body);

    //获取商品详情
    @POST("shop_core/detail/get")
    Observable<CustomResponse<DetailProductBean>> getProductDetail(@Body RequestBody body);



    /**
     * Detail page advertisements, returned as a DetailBannerBean.
     */
    @POST("shop_core/detail/ads")
    Observable<CustomResponse<DetailBannerBean>> getDetailBanner(@Body RequestBody body);

    @GET
    Observable<ResponseBody> getTaoBaoData(@Url String url);

    //获取搜索大图广告
    @POST("shop_core/product/list/search_home/ads")
    Observable<CustomResponse<List<SdhBaseBean>>> getSearchBanner(@Body RequestBody body);

    //获取0元购身份信息
    @POST("shop_core/user/identity")
    Observable<CustomResponse<ZeroIdentityBean>> getZeroIdentity(@Body RequestBody body);

    //获取0元购商品信息
    @POST("shop_core/product/list/search/hot-recommend/zero")
    Observable<CustomResponse<SearchResultBean>> getSearchZero(@Body RequestBody body);

    //获取首页底部新人引导推荐
    @POST("shop_core/product/activity/newer/guided-transformation/recommend")
    Observable<CustomResponse<HotGoodsBean>> getHotGoods(@Body RequestBody body);

    //优享限时低价购推荐商品信息
    @POST("shop_core/product/activity/seckill/recommend")
    Observable<CustomResponse<SecKillRecBean>> getSecKillRecomment(@Body RequestBody body);

    //详情页优惠券展示
    @POST("shop_core/detail/display/coupon")
    Observable<CustomResponse<CouponShowBean>> getShowCoupon(@Body RequestBody body);

    //获取首页底部新人引导推荐(刷新)
    @POST("shop_core/product/list/search/hot/recommend")
    Observable<CustomResponse<SearchResultBean>> getHotRecom(@Body RequestBody body);

    /**
     * Asks whether a red packet dialog should be shown; RedPacketServiceImpl sends it an empty
     * JSON object.
     */
    @POST("shop_core/userBalance/display_open_redpacket")
    Observable<CustomResponse<RedPacketDialogBean>> getShowRedPacketValue(@Body RequestBody body);

    @POST("shop_core/userBalance/openRedPacket")
    Observable<CustomResponse<String>> openRedPacket(@Body RequestBody body);

    /**
     * Records a product detail view; the response is only a String.
     */
    @POST("shop_core/product/push/add_detail_record")
    Observable<CustomResponse<String>> uploadGoodSearchData(@Body RequestBody body);

    /**
     * Order callback whose reply uses the same RedPacketDialogBean type as the red packet display
     * query.
     */
    @POST("shop_core/order/callback")
    Observable<CustomResponse<RedPacketDialogBean>> callbackBuy(@Body RequestBody body);




}
