/*
 * Declares the app's HTTP endpoints for Retrofit, which builds an implementation of the interface
 * at runtime. Each method returns an RxJava Observable, and the request is only made once a caller
 * subscribes to it. POST methods take a RequestBody the caller has already encoded and send it
 * unchanged, while the three GET methods send no body. Most responses are decoded into
 * CustomResponse<T> with the payload type named in the signature. receiveCoupon and
 * receiveReopenCard instead hand back the raw ResponseBody, which their callers must read and
 * close themselves. No state is kept here, and each call is independent of the others.
 */
package com.ralrotix.savemoney.data.request;

import com.ralrotix.base.bean.ConfigBean;
import com.ralrotix.base.bean.SdhBaseBean;
import com.ralrotix.base.bean.UserInfoBean;
import com.ralrotix.base.net.CustomResponse;
import com.ralrotix.bussiness.bean.ProductBean;
import com.ralrotix.mall.bean.HotKeyWordBean;
import com.ralrotix.savemoney.home.bean.BoxDetailBean;
import com.ralrotix.savemoney.home.bean.BoxListBean;
import com.ralrotix.savemoney.home.bean.BoxOrderBean;
import com.ralrotix.savemoney.home.bean.CouponBean;
import com.ralrotix.savemoney.home.bean.CouponBean.CouponListBean;
import com.ralrotix.savemoney.home.bean.FlashRefreshBean;
import com.ralrotix.savemoney.home.bean.HomeThemeBean;
import com.ralrotix.savemoney.home.bean.PayBean;
import com.ralrotix.savemoney.home.bean.ReopenCardBean;
import com.ralrotix.savemoney.main.bean.AdScreenBean;
import com.ralrotix.savemoney.main.bean.AdvertiseGuideBean;
import com.ralrotix.savemoney.main.bean.MainTab;
import com.ralrotix.savemoney.my.bean.MinePageBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Paths carry no leading slash, so Retrofit resolves each one relative to the base URL of the
 * Retrofit instance that created this service; adding a slash would drop any path the base URL
 * has. Several methods share the shop_core/export/exports/ prefix and differ only in the last
 * segment. getExportData takes that segment as typeId, so getExportData("21", body) posts to the
 * same URL as getHomeFloat but decodes the result as List<SdhBaseBean> instead of List<MainTab>. A
 * null typeId makes Retrofit throw before any request is made, and any other value is URL-encoded
 * into the path.
 */
public interface MainPageService {
    /**
     * 首页精选列表
     */
    @POST("shop_core/save/home")
    Observable<CustomResponse<ProductBean>> getSelectList(@Body RequestBody body);



    /**
     * 首页tab图片列表
     */
    @POST("shop_core/export/exports/1")
    Observable<CustomResponse<List<MainTab>>> getTabIcon(@Body RequestBody body);

    /**
     * Posts to exports/2 and decodes the same List<MainTab> shape as getTabIcon, which differs
     * only by using exports/1, so a change to MainTab affects both. As with every method here, a
     * non-2xx status or a network failure reaches the subscriber as onError rather than as a
     * decoded body.
     */
    @POST("shop_core/export/exports/2")
    Observable<CustomResponse<List<MainTab>>> getMyPageIcon(@Body RequestBody body);

    /**
     * 首页悬浮ICON
     */
    @POST("shop_core/export/exports/21")
    Observable<CustomResponse<List<MainTab>>> getHomeFloat(@Body RequestBody body);

    /**
     * 首页右下角悬浮购物车
     */
    @POST("shop_core/export/exports/home_bottom_right_shopping_cart")
    Observable<CustomResponse<List<SdhBaseBean>>> getHomeFloatCart(@Body RequestBody body);

    /**
     * 首页二楼ICON
     */
    @POST("shop_core/export/exports/84")
    Observable<CustomResponse<List<SdhBaseBean>>> getHomeSecondFloor(@Body RequestBody body);

    /**
     * 获取备案信息接口
     */
    @POST("shop_core/project/config/version")
    Observable<CustomResponse<ConfigBean>> getConfig(@Body RequestBody body);

    /**
     * 登录方式控制接口
     */
    @GET("shop_core/project/config/constraintlogin")
    Observable<CustomResponse<Boolean>> getLoginWay();



    /**
     * 获取盲盒列表
     */
    @POST("shop_box/box/list")
    Observable<CustomResponse<BoxListBean>> getBoxList(@Body RequestBody body);

    /**
     * 获取盲盒详情列表
     */
    @POST("shop_box/box/detail")
    Observable<CustomResponse<BoxDetailBean>> getBoxDetailInfo(@Body RequestBody body);

    /**
     * 盲盒订单详情列表
     */
    @POST("shop_box/box/order/detail")
    Observable<CustomResponse<BoxOrderBean>> getBoxOrderDetailInfo(@Body RequestBody body);

    /**
     * 提交订单
     */
    @POST("shop_box/box/order/submit")
    Observable<CustomResponse<PayBean>> submitBoxOrder(@Body RequestBody body);

    /**
     * 支付结果查询接口
     */
    @POST("shop_extra/payment/query/order")
    Observable<CustomResponse<Object>> queryOrderStatus(@Body RequestBody body);

    /**
     * 按typeId获取导出位数据
     */
    @POST("shop_core/export/exports/{typeId}")
    Observable<CustomResponse<List<SdhBaseBean>>> getExportData(@Path("typeId") String typeId,@Body RequestBody body);

    /**
     * 首页动态刷新气泡组件
     */
    @POST("shop_core/save/home/mood")
    Observable<CustomResponse<HomeThemeBean>> getHomeTheme(@Body RequestBody body);

    /**
     * 启动屏广告
     */
    @POST("shop_core/opening/screen/advert")
    Observable<CustomResponse<AdScreenBean>> getStartAdvertise(@Body RequestBody body);

    /**
     * 搜索热词
     */
    @POST("shop_core/product/list/input_box/hotwords")
    Observable<CustomResponse<List<HotKeyWordBean>>> findHomeKeyword(@Body RequestBody body);

    /**
     * 刷新快速购物信息
     */
    @POST("shop_core/save/home/refresh/fastbuy")
    Observable<CustomResponse<FlashRefreshBean>> getFreshFastBuy(@Body RequestBody body);


    /**
     * 用户资产信息
     */
    @POST("shop_box/box/account/info")
    Observable<CustomResponse<Object>> getMagicStoneInfo(@Body RequestBody body);

    /**
     * 提交试抽订单
     */
    @POST("shop_box/box/try/try_submit")
    Observable<CustomResponse<Object>> getBoxOrderDemoData(@Body RequestBody body);

    /**
     * 确认回收
     */
    @POST("shop_box/box/recycle/confirm")
    Observable<CustomResponse<Object>> getBoxRecycleData(@Body RequestBody body);

    /**
     * 提交回收
     */
    @POST("shop_box/box/recycle/submit")
    Observable<CustomResponse<Object>> submitBoxRecycle(@Body RequestBody body);


    /**
     * 获取优惠券列表
     */
    @POST("shop_box/box/coupon/list")
    Observable<CustomResponse<CouponListBean>> getCouponList(@Body RequestBody body);

    /**
     * 领取优惠券
     */
    @POST("shop_box/box/coupon/receive")
    Observable<ResponseBody> receiveCoupon(@Body RequestBody body);

    /**
     * 活动券
     */
    @POST("shop_box/box/coupon/activity/list")
    Observable<CustomResponse<CouponBean>> getActivityCouponList(@Body RequestBody body);

    /**
     * 再拆卡列表
     */
    @POST("shop_box/box/reopen_card/list")
    Observable<CustomResponse<ReopenCardBean>> getReopenCardList(@Body RequestBody body);

    /**
     * 领取再拆卡
     */
    @POST("shop_box/box/reopen_card/receive")
    Observable<ResponseBody> receiveReopenCard(@Body RequestBody body);

    /**
     * 使用再拆卡
     */
    @POST("shop_box/box/reopen_card/reopen")
    Observable<CustomResponse<BoxOrderBean.ItemListBean>>  useReopenCard(@Body RequestBody body);

    /**
     * 盲盒头部tab列表
     */
    @POST("shop_core/export/exports/blind_box_index_head_tab")
    Observable<CustomResponse<List<MainTab>>> getBoxTabIcon(@Body RequestBody body);

    /**
     * 获取广告配置
     */
    @POST("shop_core/export/pop_ups")
    Observable<CustomResponse<AdvertiseGuideBean>> getAdvertiseGuide(@Body RequestBody requestBody);

    /**
     * 加载项目配置
     */
    @GET("shop_core/project/config/load")
    Observable<CustomResponse<ConfigBean>> getApkVersion();

    /**
     * 获取盲盒首页配置视频
     */
    @GET("shop_box/box/home/video")
    Observable<CustomResponse<String>> getBoxHomeVideo();

    /**
     * 我的页面接口
     */
    @POST("shop_user/my_page")
    Observable<CustomResponse<MinePageBean>> getMyPageNew(@Body RequestBody body);

    /**
     * Fetches user data from shop_core/user/get into a UserInfoBean. It is separate from
     * getMyPageNew, which posts to shop_user/my_page and decodes a MinePageBean, so the two can be
     * called independently and in either order.
     */
    @POST("shop_core/user/get")
    Observable<CustomResponse<UserInfoBean>> getUserInfo(@Body RequestBody body);


}
