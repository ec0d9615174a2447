/*
 * Loads and assembles a product detail screen. loadProductDetail sends a repository task, and
 * handleDetailBean either builds a three-entry list (title, owner, picture detail) and publishes
 * it, or fetches an HTML page by URL and posts it back through uploadDetail or uploadDetailInfo,
 * whose replies re-enter handleDetailBean. Building the title entry parses the calculate_action
 * JSON into price, red packet, page state and one-buy fields, and later requests such as goods
 * status, coupon and banner read those fields back. loadSimilarRecommend either appends a fourth
 * similar-products entry to the built list or refills the existing one. Most LiveData fields are
 * created lazily by their getters, so a getter must run before a callback that writes to its
 * LiveData.
 */
package com.ralrotix.mall.detail;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import com.ralrotix.mall.detail.OnClickListener;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.log.util.Logger;

import com.ralrotix.base.base.BaseViewModel;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.mall.bean.SearchResultBean.ProductsBean.Coupon;
import com.ralrotix.base.bean.PreSaleInfoBean;
import com.ralrotix.base.bean.RedPacketDialogBean;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.RSAUtils;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.bussiness.bean.LevelProductItem;
import com.ralrotix.bussiness.bean.ProductAction;
import com.ralrotix.bussiness.bean.ProductBean;
import com.ralrotix.bussiness.bean.ProductConvertUtils;
import com.ralrotix.bussiness.bean.ProductItem;
import com.ralrotix.bussiness.bean.TbDoubleProductItem;
import com.ralrotix.bussiness.bean.TbProductItem;
import com.ralrotix.bussiness.bean.VerticalProductItem;
import com.ralrotix.bussiness.bean.VerticalTwoProductItem;
import com.ralrotix.bussiness.listener.ProductItemClick;
import com.ralrotix.mall.bean.DetailProductBean;
import com.ralrotix.mall.bean.HeadViewPagerBean;
import com.ralrotix.mall.bean.LanternBean;
import com.ralrotix.mall.bean.VideoBean;
import com.ralrotix.mall.detail.bean.DetailBannerBean;
import com.ralrotix.mall.detail.bean.ImageItem;
import com.ralrotix.mall.detail.bean.recycle.BabyDetailItem;
import com.ralrotix.mall.detail.bean.recycle.CommendItem;
import com.ralrotix.mall.detail.bean.recycle.HeadProductTitleItem;
import com.ralrotix.mall.detail.bean.recycle.HeadViewPagerItem;
import com.ralrotix.mall.detail.bean.recycle.OneBuyTitleItem;
import com.ralrotix.mall.detail.bean.recycle.OwnerItem;
import com.ralrotix.mall.detail.bean.recycle.SimilarRecommendItem;
import com.ralrotix.mall.detail.bean.recycle.TbActTitleItem;
import com.ralrotix.mall.widget.BannerLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class ProductDetailViewModel extends BaseViewModel {

    private MutableLiveData<List<String>> imagesLiveData;
    //商品详情页数据
    private MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> detailLiveData;
    //喜好同款
    private MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> similarItemsLiveData;
    private MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> itemsLiveData;

    //滚动广告
    private MutableLiveData<List<LanternBean>> lanternLiveData;
    //收藏
    private MutableLiveData<Boolean> collectLiveData;
    //取消收藏
    private MutableLiveData<Boolean> cancelCollectLiveData;
    //领取红包
    private MutableLiveData<RedPacketDialogBean> redPacketLiveData;
    //获取红包信息
    private MutableLiveData<ProductAction> actionLiveData;
    //广告数据
    private MutableLiveData<Object> adverLiveData;
    //优惠券
    private MutableLiveData<Object> couponLiveData;
    //详情页横幅
    private MutableLiveData<DetailBannerBean> bannerLiveData;
    public MutableLiveData<DetailProductBean.ProductDetailBean> productDetailLiveData;
    /**
     * Replaced from every DetailProductBean that reaches handleDetailBean before the timeout. This
     * happens before the null product-detail check, so it updates even when nothing is published.
     */
    private DetailProductBean.rateAction rateAction;//评论
    /**
     * Set from getHasAddCart() == 1 when a complete detail arrives, then flipped to true or false
     * by a successful addCollection or removeCollection.
     */
    public ObservableBoolean collected;
    /**
     * updateCouponInfo only sets this to true and never resets it; setCoupon mirrors
     * coupon.hasCoupon into it.
     */
    public ObservableBoolean hasCoupon;//是否有优惠券
    public ObservableField<String> couponValue;//优惠券金额
    public ObservableField<String> couponTimeShow;//优惠券时间描述
    /**
     * Filled by updateCouponInfo only when the product's coupon flag is 1, or through setCoupon.
     * buildTitleItem reads its fields without a null check, and handleDetailBean uses its URL as a
     * fallback, so it must be non-null by the time a complete detail is handled.
     */
    public Coupon coupon;//优惠券数据实体类
    /**
     * Only overwritten by a positive category id from the detail, so a later zero or negative
     * value keeps the earlier one.
     */
    public long categoryId;//分类id

    /**
     * Taken from the calculate action and sent as "period" by requestGoodsStatus.
     */
    public String period; //期数
    /**
     * Used as the title when the detail's title is empty.
     */
    public String defaultTitle; //默认标题

    /**
     * A value of 1 makes toProductItems build vertical item types; it is also copied into each
     * SimilarRecommendItem.
     */
    private int listColumn;
    /**
     * status, buyType, inventory, daySale and the one-buy times are refilled by
     * updateCalculateAction; buyType 2 selects the one-buy title entry, and buyType and status
     * also go out with requestGoodsStatus.
     */
    public int status;
    public int buyType, inventory, daySale;
    /**
     * currentTime starts as the device clock when the view model is created and is replaced by the
     * server timestamp only when a one-buy title entry is built.
     */
    public long oneBuyStartTime, oneBuyEndTime, unusedTime, currentTime = System.currentTimeMillis();
    public int unusedMemberType;

    /**
     * Holds the calculate action's final price. When rebateType is 1, buildTitleItem shows a
     * converted member price without changing this field. requestBanner sends it in the task's
     * username slot.
     */
    private String finalPrice;//价格
    public PreSaleInfoBean preSaleInfo;
    /**
     * Only the value 1 turns on the red packet display in the title entry.
     */
    private int redPacketType;
    private String redPacketValue;
    private String sales;//销量
    private String beforePrice;//价格
    /**
     * Either the detail bean's URL or, when that is empty, the coupon URL.
     */
    private String detailUrl;//详情页
    /**
     * Stored by loadProductDetail so the HTML upload requests that follow can send the same item
     * id.
     */
    private String productId;//商品id
    /**
     * Rebuilt on each complete detail by buildDetailItems; it is the first entry of detailItems.
     */
    private HeadProductTitleItem titleItem;//商品详情标题数据
    private HeadViewPagerItem headPagerItem;//头部图片数据

    public String koiFishDesc;
    public String shopLogo;
    public String shopDesc;//描述
    public boolean isSelfSale;

    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs the view model; only the 20-second timeout uses it.
     */
    private Handler handler;//用于控制详情加载超时考虑
    /**
     * Reset to false by each loadProductDetail and set to true 20000 ms later; while true, any
     * detail reply publishes null instead of content.
     */
    private boolean loadTimeout;//加载超时
    /**
     * Set to 3 when similar products arrive, matching the three entries buildDetailItems creates,
     * so index 3 is where the similar entry goes.
     */
    private int expectedItemCount;//当前详情数据的size,用于判断是否追加喜好同款数据

    /**
     * Stored by loadProductDetail and resent by both HTML upload requests.
     */
    private int platform;
    public String extraCode;
    public String extraText;
    public String placeholderText;
    public OnClickListener clickListener;
    BannerLayout.OnBoundScrollListener boundScrollListener;
    public ProductItemClick itemClickListener;
    /**
     * pageState is derived in updateCalculateAction (2, 1 or 0) and sent as is_zero_purchase by
     * requestShowCoupon. topicId is a public field that getProductDetailLiveData and
     * callbackAfterBuy read directly.
     */
    public int pageState, zeroPurchase, rebateType, topicId, newMemberStyle;
    /**
     * Shared between the detail and similar-product callbacks: the detail callback replaces it,
     * and loadSimilarRecommend appends to it or edits its fourth entry in place.
     */
    private List<MultiTypeAsyncAdapter.IItem> detailItems;
    public ObservableField<HeadViewPagerBean> headPagerData;    //头部图片新数据
    public ObservableField<List<String>> carouselImages;
    public ObservableField<VideoBean> videoData;
    /**
     * A value of -1 makes loadSimilarRecommend publish an empty list without sending a request;
     * otherwise it is sent as the "page" argument.
     */
    private int page = 1;//喜好同款的页数
    public boolean flag = false;

    /**
     * initObservables runs first so bindings see non-null observables. The Handler is created
     * here, on the constructing thread.
     */
    public ProductDetailViewModel(@NonNull Application application, TasksRepository repository) {
        super(application, repository);
        initObservables();
        handler = new Handler();
    }

    /**
     * 初始化被观察者对象
     */
    private void initObservables() {
        collected = new ObservableBoolean(false);
        hasCoupon = new ObservableBoolean(false);

        couponValue = new ObservableField<>();
        couponTimeShow = new ObservableField<>();

        // Seeds the header with an empty bean and the carousel with an empty list, so bindings
        // have non-null values before any detail arrives.
        headPagerData = new ObservableField<>();
        headPagerData.set(new HeadViewPagerBean());
        carouselImages = new ObservableField<>();
        carouselImages.set(new ArrayList<>());
        videoData = new ObservableField<>();
    }

    /**
     * Sends HTML fetched for a product whose detail lacked text content. The reply is treated as a
     * DetailProductBean and handled again, so the loop repeats while the server still reports
     * missing parts. A failure is ignored, and detailLiveData keeps its last value.
     */
    private void uploadDetail(String detailHtml) {
        Task task = new Task();
        Bundle args = new Bundle();
        args.putInt("platform", platform);
        args.putString("itemId", productId);
        args.putString("detail", detailHtml);
        args.putInt("topicId", topicId);
        task.setObject(args);
        task.setLoadingType("uploading_taobao_detail");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object data) {
                DetailProductBean detailProductBean = (DetailProductBean) data;
                handleDetailBean(detailProductBean);
            }

            @Override
            public void onLoadingFailed(String error) {

            }
        }, 1);
    }

    /**
     * Same as uploadDetail but with the picture-info loading type; handleDetailBean picks this
     * path when text detail exists but pictures do not.
     */
    private void uploadDetailInfo(String detailHtml) {
        Task task = new Task();
        Bundle args = new Bundle();
        args.putInt("platform", platform);
        args.putString("itemId", productId);
        args.putString("detail", detailHtml);
        args.putInt("topicId", topicId);
        task.setObject(args);
        task.setLoadingType("uploading_taobao_detail_info");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object data) {
                DetailProductBean detailProductBean = (DetailProductBean) data;
                handleDetailBean(detailProductBean);
            }

            @Override
            public void onLoadingFailed(String error) {

            }
        }, 1);
    }

    /**
     * Fetches a raw page and forwards its body text to the upload method named by loadType. Any
     * other loadType only logs the HTML. If reading the body throws IOException, the chain stops
     * and nothing is published.
     */
    private void loadDetailHtml(final String url, final String loadType) {
        Task task = new Task();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putInt("topicId", topicId);
        task.setObject(args);
        task.setLoadingType("loading_taobao_detail");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object data) {
                ResponseBody responseBody = (ResponseBody) data;
                try {
                    // ResponseBody.string() reads the whole body into memory and consumes it, so
                    // it is read once and reused.
                    String html = responseBody.string();
                    if (loadType.equals("uploading_taobao_detail")) {
                        uploadDetail(html);
                    } else if (loadType.equals("uploading_taobao_detail_info")) {
                        uploadDetailInfo(html);
                    }
                    Logger.debug(html);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadingFailed(String error) {
                Logger.debug(error);
            }
        }, 1);
    }

    /**
     * Central handler for every detail reply: from the first load and from both upload paths.
     */
    private void handleDetailBean(DetailProductBean detailBean) {
        // Once the 20-second timer has fired, every later reply, including those from the upload
        // chain, turns into a null publication on the main thread.
        if (loadTimeout) {
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    if (detailLiveData != null) {
                        detailLiveData.setValue(null);
                    }
                }
            });
            return;
        }

        this.rateAction = detailBean.getRateAction();
        DetailProductBean.ProductDetailBean detail = detailBean.getProductDetail();
        // A missing product detail ends here without publishing anything, so observers keep
        // waiting.
        if (detail == null) {
            return;
        }
        // Both flags 1 means the detail is complete. Otherwise, hasDetail 1 with hasPictures 0
        // fetches the picture URL and posts it through uploadDetailInfo, and hasDetail 0 fetches
        // the base URL through uploadDetail whatever the picture flag is.
        if (detail.getHasDetail() == 1 && detail.getHasPictures() == 1) {//详情数据正常
            // Nothing is published unless loadProductDetail has created detailLiveData.
            if (detailLiveData != null) {
                if (detailBean.getProductDetail() == null) {
                    return;
                }
                collected.set(detailBean.getHasAddCart() == 1);
                updateHeadData(detailBean);
                // buildDetailItems calls buildTitleItem, which refreshes the coupon, price, page
                // state and one-buy fields, so these are current before detailUrl is chosen.
                detailItems = buildDetailItems(detailBean);
                if (TextUtils.isEmpty(detailBean.getUrl())) {
                    detailUrl = coupon.getUrl();
                } else {
                    detailUrl = detailBean.getUrl();
                }
                // The list is built on the callback thread, but setValue must run on the main
                // thread. lanternLiveData must already exist through getLanternLiveData.
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        detailLiveData.setValue(detailItems);
                        lanternLiveData.setValue(detailBean.getLanternList());
                    }
                });
            }
        } else {
            if (detail.getHasDetail() == 1) {
                if (!(detail.getHasPictures() == 1)) {
                    loadDetailHtml(detailBean.getPicDetailUrl(), "uploading_taobao_detail_info");
                }
            } else {
                loadDetailHtml(detailBean.getBaseDetailUrl(), "uploading_taobao_detail");
            }
        }
    }

    /**
     * The coupon and calculate action are applied first because the choice of entry type reads
     * buyType and preSaleInfo, which updateCalculateAction sets.
     */
    private HeadProductTitleItem buildTitleItem(DetailProductBean detailBean) {
        updateCouponInfo(detailBean);
        updateCalculateAction(detailBean);
        HeadProductTitleItem titleItem = new HeadProductTitleItem();
        // buyType 2 builds a one-buy entry that carries the server timestamp, which is also stored
        // in currentTime. Otherwise a non-null preSaleInfo builds a TbActTitleItem, and anything
        // else keeps the plain HeadProductTitleItem.
        if (buyType == 2) {
            OneBuyTitleItem oneBuyTitleItem = new OneBuyTitleItem();
            oneBuyTitleItem.oneBuyEndTime = oneBuyEndTime;
            oneBuyTitleItem.oneBuyStartTime = oneBuyStartTime;
            oneBuyTitleItem.buyType = buyType;
            oneBuyTitleItem.status = status;
            oneBuyTitleItem.daySale = daySale;
            oneBuyTitleItem.inventory = inventory;
            oneBuyTitleItem.currentTime = detailBean.getCurrent_timestamp();
            this.currentTime = detailBean.getCurrent_timestamp();
            titleItem = oneBuyTitleItem;
        } else if (preSaleInfo != null) {
            TbActTitleItem tbActTitleItem = new TbActTitleItem();
            titleItem = tbActTitleItem;
        }
        if (detailBean == null) {
            return titleItem;
        }
        DetailProductBean.ProductDetailBean productDetail = detailBean.getProductDetail();
        if (productDetail == null) {
            return titleItem;
        }
        titleItem.imgUrl = detailBean.getCarouselImageList();
        titleItem.videoBean = detailBean.getVideo();
        titleItem.title = productDetail.getTitle();
        if (TextUtils.isEmpty(titleItem.title)) {
            titleItem.title = defaultTitle;
        }
        // The local copy lets the member price be shown without changing the field. If
        // getMemberPrice throws, the unconverted final price is shown.
        String finalPrice = this.finalPrice;
        if (rebateType == 1) {
            try {
                finalPrice = ProductConvertUtils.getMemberPrice(rebateType, finalPrice, redPacketValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        titleItem.finalPrice = finalPrice;
        titleItem.beforePrice = beforePrice;
        titleItem.sales = sales;
        titleItem.source = detailBean.getPlatform();
        titleItem.onClickListener = clickListener;
        titleItem.redPacketValue = redPacketValue;
        // Takes the inherited dataLoaded flag as the member marker.
        titleItem.isMember = dataLoaded;
        titleItem.pageState = pageState;
        titleItem.rebateType = rebateType;
        // Example: a red packet type of 1 gives showRedPacket true, and 0 gives false.
        titleItem.showRedPacket = redPacketType == 1;
        titleItem.postage = productDetail.getHasFreePost() == 1;
        titleItem.hasCoupon = hasCoupon.get();
        titleItem.couponStart = coupon.getStart();
        titleItem.couponEnd = coupon.getEnd();
        titleItem.couponUrl = coupon.getUrl();
        titleItem.couponValue = coupon.getValue();
        titleItem.couponTimeShow = coupon.getTime_show();
        // Mirrors the coupon text into the observables that bindings read, so the layout and the
        // title entry show the same values.
        couponTimeShow.set(titleItem.couponTimeShow);
        couponValue.set(titleItem.couponValue);
        titleItem.setYueSheng();
        titleItem.preSaleInfoBean = preSaleInfo;
        titleItem.shopLogo = shopLogo;
        titleItem.shopDesc = shopDesc;
        titleItem.koiFishDesc = koiFishDesc;
        titleItem.isSelfSale = isSelfSale;
        titleItem.isNewMemberStyle = newMemberStyle;
        return titleItem;
    }

    /**
     * A null bean or detail still returns an empty OwnerItem, so the detail list keeps three
     * entries.
     */
    private OwnerItem buildOwnerItem(DetailProductBean detailBean) {
        if (detailBean == null) {
            return new OwnerItem();
        }
        DetailProductBean.ProductDetailBean productDetail = detailBean.getProductDetail();
        if (productDetail == null) {
            return new OwnerItem();
        }
        OwnerItem ownerItem = new OwnerItem();
        // The three scores and the seller name and icon come straight from the product detail.
        ownerItem.babyDes = productDetail.getDescScore();
        ownerItem.buyerServer = productDetail.getServScore();
        ownerItem.expressServer = productDetail.getPostScore();
        ownerItem.shopName = productDetail.getSellerName();
        ownerItem.shopImgUrl = productDetail.getSellerIcon();
        return ownerItem;
    }

    /**
     * When the picture list is null, data stays unset; callers get an empty BabyDetailItem rather
     * than null.
     */
    private BabyDetailItem buildBabyDetailItem(DetailProductBean detailBean) {
        if (detailBean == null) {
            return new BabyDetailItem();
        }
        if (detailBean.getProductDetail() == null) {
            return new BabyDetailItem();
        }
        BabyDetailItem babyDetailItem = new BabyDetailItem();
        List<String> images = detailBean.getPicureList();
        if (images != null) {
            babyDetailItem.data = toImageItems(images);
        }
        return babyDetailItem;
    }

    /**
     * Creates one ImageItem per URL in the same order; an empty list gives an empty result.
     */
    private List<MultiTypeAsyncAdapter.IItem> toImageItems(List<String> images) {
        List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
        for (String image : images) {
            ImageItem item = new ImageItem();
            item.setUrl(image);
            items.add(item);
        }
        return items;
    }

    /**
     * Builds the comment entry with the shared click listener, the detail's comment count and the
     * bean's rate data; a null bean or detail gives an empty CommendItem.
     */
    private CommendItem buildCommendItem(DetailProductBean detailBean) {
        if (detailBean == null) {
            return new CommendItem();
        }
        DetailProductBean.ProductDetailBean productDetail = detailBean.getProductDetail();
        if (productDetail == null) {
            return new CommendItem();
        }
        CommendItem commendItem = new CommendItem();
        commendItem.onClickListener = clickListener;
        commendItem.commendCount = productDetail.getCommentCount();
        commendItem.commentData = detailBean.getRate();
        return commendItem;
    }

    // 空值或含有"null"字样的字符串视为无效
    private boolean isInvalidValue(String value) {
        // Examples: null or "" give true, "12.5" gives false, and "null" gives true because any
        // value containing the substring counts.
        if (value != null && !TextUtils.isEmpty(value)) {
            return value.contains("null");
        }
        return true;
    }

    /**
     * The fixed order of title, owner and picture detail gives exactly three entries, which
     * loadSimilarRecommend relies on when it checks for size 3 and reads index 3.
     */
    private List<MultiTypeAsyncAdapter.IItem> buildDetailItems(DetailProductBean detailBean) {
        List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
        titleItem = buildTitleItem(detailBean);
        OwnerItem ownerItem = buildOwnerItem(detailBean);
        BabyDetailItem babyDetailItem = buildBabyDetailItem(detailBean);
        items.add(titleItem);
        items.add(ownerItem);
        items.add(babyDetailItem);
        return items;
    }

    /**
     * 构建喜好同款数据
     */
    private SimilarRecommendItem buildSimilarItem(ProductBean productBean) {
        if (productBean == null) {
            return new SimilarRecommendItem();
        }
        SimilarRecommendItem similarItem = new SimilarRecommendItem();
        similarItem.listColumn = listColumn;
        similarItem.data = toProductItems(productBean.getProducts());
        return similarItem;
    }

    /**
     * Takes the carousel images and video from the same bean and writes them into both the
     * combined header bean and the separate observables.
     */
    private void updateHeadData(DetailProductBean detailBean) {
        HeadViewPagerBean data = new HeadViewPagerBean();
        data.setImgData(detailBean.getCarouselImageList());
        data.setVideoBean(detailBean.getVideo());
        headPagerData.set(data);
        carouselImages.set(detailBean.getCarouselImageList());
        videoData.set(detailBean.getVideo());
    }

    /**
     * A null bean or empty action string posts null and returns, leaving every price and state
     * field from the previous action as it was.
     */
    private void updateCalculateAction(DetailProductBean detailBean) {

        if (detailBean==null|| TextUtils.isEmpty(detailBean.getCalculate_action())){
            actionLiveData.postValue(null);
            return;
        }

        // Parses the JSON and reads launchParams.data without null checks, so a parsed action
        // needs both parts.
        ProductAction action = GsonUtil.fromJson(detailBean.getCalculate_action(), ProductAction.class);
        ProductAction.LaunchParamsBean.DataBean data = action.getLaunchParams().getData();
        setRedPacketValue(data.getRed_packet());
        setRedPacketType(data.getType());
        setFinalPrice(data.getFinal_price());
        setBeforePrice(data.getDiscount_price());
        setSales(data.getDetail_month_sales());
        zeroPurchase = data.getIs_zero_purchase();
        rebateType = data.getRebate_type();
        shopLogo = data.getShopLogo();
        shopDesc = data.getShopDesc();
        koiFishDesc = data.getKoiFishDesc();
        isSelfSale = data.getSelf_run() == 1;
        // Example: zero purchase 1 gives pageState 2 whatever the rebate type; zero purchase 0
        // with rebateType 3 gives 1; rebateType 1 gives 0.
        if (zeroPurchase == 1) {
            pageState = 2;
        } else if (rebateType == 2 || rebateType == 3) {
            pageState = 1;
        } else {
            pageState = 0;
        }
        // A null pre-sale block keeps the earlier value, so pre-sale state can carry over from a
        // previous action.
        if (data.getPre_sale_info() != null) {
            preSaleInfo = data.getPre_sale_info();
        }
        oneBuyEndTime = data.getOneBuyEndTime();
        oneBuyStartTime = data.getOneBuyStartTime();
        buyType = data.getBuyType();
        status = data.getStatus();
        daySale = data.getDaySale();
        inventory = data.getInventory();
        period = data.getPeriod();
        // postValue is used because this runs on the repository callback thread. actionLiveData
        // must already exist, which getProductDetailLiveData ensures by calling getActionLiveData.
        actionLiveData.postValue(action);
    }

    /**
     * The bean's coupon is adopted only when the bean, its coupon and its detail are all present
     * and the detail's coupon flag is 1; otherwise the current coupon and hasCoupon stay as they
     * are.
     */
    private void updateCouponInfo(final DetailProductBean detailBean) {
        if (detailBean == null) {
            return;
        }
        Coupon coupon = detailBean.getCoupon();
        if (coupon == null) {
            return;
        }
        DetailProductBean.ProductDetailBean product = detailBean.getProductDetail();
        if (product == null) {
            return;
        }
        if (product.getHasCoupon() == 1) {
            this.coupon = coupon;
            hasCoupon.set(true);
        }
        if (product.getCategoryId() > 0) {
            categoryId = product.getCategoryId();
        }
    }

    /**
     * Maps similar products into grid entries unless listColumn is 1. A null list gives an empty
     * list.
     */
    private List<MultiTypeAsyncAdapter.IItem> toProductItems(List<ProductBean.ProductItem> data) {
        if (listColumn == 1) {
            return toVerticalProductItems(data);
        }
        List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
        if (data == null) {
            return items;
        }
        for (ProductBean.ProductItem pd : data) {
            ProductItem productItem = new ProductItem();
            // A pre-sale block wins over the card style. For example, a new-style card with
            // pre-sale info becomes a TbDoubleProductItem, while a new-style card without it
            // becomes a LevelProductItem.
            if (ProductConvertUtils.isNewStyle(pd.getCardType())) {
                productItem = new LevelProductItem();
            }
            if (pd.getPre_sale_info() != null) {
                productItem = new TbDoubleProductItem();
            }
            productItem.setProductImg(pd.getProductImg());
            productItem.setProductFrom(pd.getProductFrom());
            productItem.setProductItemClick(itemClickListener);
            productItem.setProductSales(pd.getProductSales());
            productItem.setProductTitle(pd.getProductTitle());
            productItem.setShowPostLabel(pd.isShowPostLabel());
            productItem.setRedPacket(pd.getRedPacket());
            productItem.setTaoType(pd.getType());
            productItem.setAction(pd.getAction());
            productItem.setMember(dataLoaded);
            productItem.setIs_zero_purchase(pd.getIs_zero_purchase());
            productItem.setRebate_type(pd.getRebate_type());
            productItem.setThemeType(pd.getThemeType());
            productItem.setPreSaleInfoBean(pd.getPre_sale_info());
            productItem.setImgLeftUrl(pd.getImgLeftUrl());
            productItem.setShopDesc(pd.getShopDesc());
            productItem.setShopLogo(pd.getShopLogo());
            productItem.setKoiFishDesc(pd.getKoiFishDesc());
            productItem.setSelfSale(pd.getSelfRunType()==1);
            productItem.setTitle_image_label(pd.getTitle_image_label());
            productItem.setOneBuyEndTime(pd.getOneBuyEndTime());
            productItem.setOneBuyStartTime(pd.getOneBuyStartTime());
            productItem.setBuyType(pd.getBuyType());
            productItem.setStatus(pd.getStatus());
            productItem.setDaySale(pd.getDaySale());
            productItem.setInventory(pd.getInventory());
            productItem.setCardType(pd.getCardType());
            productItem.setProductDes(pd.getProductDes());
            productItem.setBtnContent(pd.getBtnContent());
            productItem.setProductLabel(ProductConvertUtils.getProductLabel(pd.getProductLabel()));
            // Each item gets its own Coupon. With a ticket, all of the ticket's fields are copied
            // and the ticket value is also set as the product ticket; without one, only the
            // product URL is set on the coupon.
            Coupon coupon = new Coupon();
            ProductBean.ProductItem.Coupon ticket = pd.getProductTicket();
            if (ticket != null) {
                coupon.setEnd(ticket.getEnd());
                coupon.setInfo(ticket.getInfo());
                coupon.setUrl(ticket.getUrl());
                coupon.setTotal(ticket.getTotal());
                coupon.setRemain(ticket.getRemain());
                coupon.setStart(ticket.getStart());
                coupon.setValue(ticket.getValue());
                coupon.setTime_show(ticket.getTime_show());
                productItem.setProductTicket(ticket.getValue());
            } else {
                coupon.setUrl(pd.getUrl());
            }
            productItem.setCoupon(coupon);
            productItem.setUrl(pd.getUrl());
            productItem.setProductPrice(pd.getProductPrice());
            productItem.setProductBeforePrice(pd.getProductBeforePrice());
            items.add(productItem);
        }
        return items;
    }

    /**
     * Same mapping as toProductItems but for the single-column layout: VerticalProductItem by
     * default, VerticalTwoProductItem for new-style cards, and TbProductItem when pre-sale info is
     * present, which takes precedence.
     */
    private List<MultiTypeAsyncAdapter.IItem> toVerticalProductItems(List<ProductBean.ProductItem> data) {
        List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
        if (data == null) {
            return items;
        }
        for (ProductBean.ProductItem pd : data) {
            ProductItem productItem = new VerticalProductItem();
            if (ProductConvertUtils.isNewStyle(pd.getCardType())) {
                productItem = new VerticalTwoProductItem();
            }
            if (pd.getPre_sale_info() != null) {
                productItem = new TbProductItem();
            }
            productItem.setProductImg(pd.getProductImg());
            productItem.setProductFrom(pd.getProductFrom());
            productItem.setProductItemClick(itemClickListener);
            productItem.setProductSales(pd.getProductSales());
            productItem.setProductTitle(pd.getProductTitle());
            productItem.setShowPostLabel(pd.isShowPostLabel());
            productItem.setRedPacket(pd.getRedPacket());
            productItem.setTaoType(pd.getType());
            productItem.setAction(pd.getAction());
            productItem.setMember(dataLoaded);
            productItem.setIs_zero_purchase(pd.getIs_zero_purchase());
            productItem.setRebate_type(pd.getRebate_type());
            productItem.setThemeType(pd.getThemeType());
            productItem.setPreSaleInfoBean(pd.getPre_sale_info());
            productItem.setImgLeftUrl(pd.getImgLeftUrl());
            productItem.setShopDesc(pd.getShopDesc());
            productItem.setShopLogo(pd.getShopLogo());
            productItem.setKoiFishDesc(pd.getKoiFishDesc());
            productItem.setSelfSale(pd.getSelfRunType()==1);
            productItem.setTitle_image_label(pd.getTitle_image_label());
            productItem.setOneBuyEndTime(pd.getOneBuyEndTime());
            productItem.setOneBuyStartTime(pd.getOneBuyStartTime());
            productItem.setBuyType(pd.getBuyType());
            productItem.setStatus(pd.getStatus());
            productItem.setDaySale(pd.getDaySale());
            productItem.setInventory(pd.getInventory());
            productItem.setCardType(pd.getCardType());
            productItem.setProductDes(pd.getProductDes());
            productItem.setBtnContent(pd.getBtnContent());
            productItem.setProductLabel(ProductConvertUtils.getProductLabel(pd.getProductLabel()));
            Coupon coupon = new Coupon();
            ProductBean.ProductItem.Coupon ticket = pd.getProductTicket();
            if (ticket != null) {
                coupon.setEnd(ticket.getEnd());
                coupon.setInfo(ticket.getInfo());
                coupon.setUrl(ticket.getUrl());
                coupon.setTotal(ticket.getTotal());
                coupon.setRemain(ticket.getRemain());
                coupon.setStart(ticket.getStart());
                coupon.setValue(ticket.getValue());
                coupon.setTime_show(ticket.getTime_show());
                productItem.setProductTicket(ticket.getValue());
            } else {
                coupon.setUrl(pd.getUrl());
            }
            productItem.setCoupon(coupon);
            productItem.setUrl(pd.getUrl());
            productItem.setProductPrice(pd.getProductPrice());
            productItem.setProductBeforePrice(pd.getProductBeforePrice());
            items.add(productItem);
        }
        return items;

    }

    public DetailProductBean.rateAction getRateAction() {
        return rateAction;
    }

    public void setRateAction(DetailProductBean.rateAction action) {
        this.rateAction = action;
    }

    public String getBeforePrice() {
        return beforePrice;
    }

    public void setBeforePrice(String beforePrice) {
        this.beforePrice = beforePrice;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    /**
     * Reads coupon.hasCoupon, so the argument must be non-null; hasCoupon follows the coupon's own
     * flag, which can be false.
     */
    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
        hasCoupon.set(coupon.hasCoupon);
    }

    /**
     * Returns null when no coupon is held, unlike buildTitleItem, which reads the coupon directly.
     */
    public String getCouponValue() {
        return coupon != null ? coupon.getValue() : null;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public HeadProductTitleItem getTitleItem() {
        return titleItem;
    }

    public void setTitleItem(HeadProductTitleItem titleItem) {
        this.titleItem = titleItem;
    }

    public HeadViewPagerItem getHeadPagerItem() {
        return headPagerItem;
    }

    public void setHeadPagerItem(HeadViewPagerItem headPagerItem) {
        this.headPagerItem = headPagerItem;
    }

    public int getListColumn() {
        return listColumn;
    }

    public void setListColumn(int listColumn) {
        this.listColumn = listColumn;
    }

    public BannerLayout.OnBoundScrollListener getBoundScrollListener() {
        return boundScrollListener;
    }

    public void setBoundScrollListener(BannerLayout.OnBoundScrollListener boundScrollListener) {
        this.boundScrollListener = boundScrollListener;
    }

    public OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public ProductItemClick getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(ProductItemClick itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getRedPacketValue() {
        return redPacketValue;
    }

    public void setRedPacketValue(String redPacketValue) {
        this.redPacketValue = redPacketValue;
    }

    public int getRedPacketType() {
        return redPacketType;
    }

    public void setRedPacketType(int redPacketType) {
        this.redPacketType = redPacketType;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    /**
     * Lazy creation means each of these getters must be called before any callback that writes to
     * its LiveData; the callbacks use the field directly and never create it.
     */
    MutableLiveData<List<LanternBean>> getLanternLiveData() {
        if (lanternLiveData == null) {
            lanternLiveData = new MutableLiveData<>();
        }
        return lanternLiveData;
    }

    MutableLiveData<RedPacketDialogBean> getRedPacketLiveData() {
        if (redPacketLiveData == null) {
            redPacketLiveData = new MutableLiveData<>();
        }
        return redPacketLiveData;
    }

    MutableLiveData<Boolean> getCollectLiveData() {
        if (collectLiveData == null) {
            collectLiveData = new MutableLiveData<>();
        }
        return collectLiveData;
    }

    MutableLiveData<ProductAction> getActionLiveData() {
        if (actionLiveData == null) {
            actionLiveData = new MutableLiveData<>();
        }
        return actionLiveData;
    }

    MutableLiveData<Boolean> getCancelCollectLiveData() {
        if (cancelCollectLiveData == null) {
            cancelCollectLiveData = new MutableLiveData<>();
        }
        return cancelCollectLiveData;
    }

    public MutableLiveData<DetailBannerBean> getBannerLiveData() {
        if (bannerLiveData == null) {
            bannerLiveData = new MutableLiveData<>();
        }
        return bannerLiveData;
    }

    public MutableLiveData<Object> getCouponLiveData() {
        if (couponLiveData == null) {
            couponLiveData = new MutableLiveData<>();
        }
        return couponLiveData;
    }

    MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> getSimilarItemsLiveData() {
        if (similarItemsLiveData == null) {
            similarItemsLiveData = new MutableLiveData<>();
        }
        return similarItemsLiveData;
    }

    public MutableLiveData<Object> getAdverLiveData() {
        if (adverLiveData == null) {
            adverLiveData = new MutableLiveData<>();
        }
        return adverLiveData;
    }

    /**
     * Reuses one LiveData across calls and returns it at once, before the reply arrives. The
     * request carries coverCalculate.
     */
    MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> loadProductDetail(final int platform, String productId, int coverCalculate, int topicId) {
        if (detailLiveData == null) {
            detailLiveData = new MutableLiveData<>();
        }
        loadTimeout = false;
        // The timer only sets the flag and publishes nothing itself. Its effect shows when a reply
        // arrives after 20000 ms.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                handler.removeCallbacks(this);
                loadTimeout = true;
            }
        }, 20000);
        // Stored before the request is sent so the HTML upload calls triggered by handleDetailBean
        // send the same platform and item.
        this.platform = platform;
        this.productId = productId;
        Task task = new Task();
        Bundle args = new Bundle();
        args.putInt("platform", platform);
        args.putString("itemId", productId);
        args.putInt("coverCalculate", coverCalculate);
        args.putInt("topicId", topicId);
        task.setObject(args);
        task.setLoadingType("loading_product_detail");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object data) {
                DetailProductBean detailBean = (DetailProductBean) data;
                handleDetailBean(detailBean);
            }

            @Override
            public void onLoadingFailed(String error) {
                // A failed first load publishes null on the main thread, unlike the upload steps,
                // whose failures publish nothing.
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        detailLiveData.setValue(null);
                    }
                });
            }
        }, 1);
        return detailLiveData;
    }

    /**
     * 新详情页加载详情（不覆盖计算价）；处理详情时会发出计算参数，先备好它的 LiveData
     */
    MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> getProductDetailLiveData(int platform, String productId) {
        // topicId comes from the public field, not a parameter, so callers set it beforehand.
        getActionLiveData();
        return loadProductDetail(platform, productId, 0, topicId);
    }

    /**
     * Requires getSimilarItemsLiveData to have run, since the short-circuit and failure paths
     * write to that field directly.
     */
    void loadSimilarRecommend(long categoryId, String currentItemId, int topicId) {
        if (page == -1) {
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
                    similarItemsLiveData.setValue(items);
                }
            });
            return;
        }
        Task task = new Task();
        Bundle args = new Bundle();
        args.putLong("catalogue_id", categoryId);
        args.putString("item_id", currentItemId);
        // Sends the page counter as "page" alongside the category and current item id.
        args.putInt("page", page);
        args.putInt("topicId", topicId);
        task.setObject(args);
        task.setLoadingType("loading_similar_recommend");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object data) {
                final ProductBean productBean = (ProductBean) data;
                expectedItemCount = 3;
                // First arrival: a list with exactly three entries gets the similar entry appended
                // and is republished in full on detailLiveData. Later arrivals with four entries
                // take the branch below. If detailItems is still null because the detail has not
                // arrived, nothing is published.
                if (detailItems != null && detailItems.size() == expectedItemCount) {
                    detailItems.add(buildSimilarItem(productBean));
                    ThreadUtils.runInUIThread(new Runnable() {
                        @Override
                        public void run() {
                            detailLiveData.setValue(detailItems);
                        }
                    });
                } else if (detailItems != null) {
                    // Treats index 3 as the similar entry that an earlier call appended, empties
                    // its data, refills it with the new products, and publishes the whole list on
                    // similarItemsLiveData instead of detailLiveData.
                    SimilarRecommendItem similarItem = (SimilarRecommendItem) detailItems.get(expectedItemCount);
                    if (similarItem != null) {
                        if (similarItem.data != null && similarItem.data.size() > 0) {
                            similarItem.data.clear();
                        }
                    }
                    similarItem.data.addAll(toProductItems(productBean.getProducts()));
                    ThreadUtils.runInUIThread(new Runnable() {
                        @Override
                        public void run() {
                            similarItemsLiveData.setValue(detailItems);
                        }
                    });
                }
            }

            @Override
            public void onLoadingFailed(String error) {
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        similarItemsLiveData.setValue(null);
                    }
                });
            }
        }, 1);
    }

    /**
     * On success, collected flips to true on the callback thread and true is published on
     * collectLiveData; on failure, false is published. getCollectLiveData must have run first.
     */
    void addCollection(String productId, int platform) {
        Task task = new Task();
        task.setLoadingType("add_collection_type");
        Bundle args = new Bundle();
        args.putString("itemId", productId);
        args.putInt("platform", platform);
        task.setObject(args);
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object data) {
                collected.set(true);
                ThreadUtils.runInUIThread(new Runnable() {

                    @Override
                    public void run() {
                        collectLiveData.setValue(true);
                    }
                });
            }

            @Override
            public void onLoadingFailed(String error) {
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        collectLiveData.setValue(false);
                    }
                });
            }
        });
    }

    /**
     * Mirror of addCollection: collected becomes false on success, and the outcome is published as
     * true or false on cancelCollectLiveData, which must already exist.
     */
    void removeCollection(String productId, int platform) {
        Task task = new Task();
        task.setLoadingType("del_collection_type");
        Bundle args = new Bundle();
        args.putString("itemId", productId);
        args.putInt("platform", platform);
        task.setObject(args);
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object data) {
                collected.set(false);
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        cancelCollectLiveData.setValue(true);
                    }
                });
            }

            @Override
            public void onLoadingFailed(String error) {
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        cancelCollectLiveData.setValue(false);
                    }
                });
            }
        });
    }

    /**
     * A non-numeric productId is sent as 0. Success posts the raw reply to couponLiveData, while
     * failure posts null to redPacketLiveData and leaves couponLiveData unchanged.
     */
    public void requestShowCoupon(String productId, int topicId, String recordData) {
        long pId;
        try {
            pId = Long.parseLong(productId);
        } catch (Exception e) {
            e.printStackTrace();
            pId = 0;
        }
        Task task = new Task();
        task.setLoadingType("showCoup");
        Bundle args = new Bundle();
        // Example: pageState 2 sends is_zero_purchase 1, and pageState 0 or 1 sends 0.
        int isZeroPurchase = pageState == 2 ? 1 : 0;
        args.putInt("is_zero_purchase", isZeroPurchase);
        args.putLong("product_id", pId);
        args.putInt("special_topic_id", topicId);
        args.putString("trace_info", recordData);
        task.setObject(args);
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object data) {
                couponLiveData.postValue(data);
            }

            @Override
            public void onLoadingFailed(String error) {
                redPacketLiveData.postValue(null);
            }
        });
    }

    /**
     * 加载详情页横幅数据
     */
    public void requestBanner(String productId, int cpId, int platformType, String extraText, int pageState) {
        // Packs its arguments into the Task's own fields instead of a Bundle. A non-numeric
        // productId becomes 0, and finalPrice comes from the last calculate action.
        long id;
        try {
            id = Long.parseLong(productId);
        } catch (Exception e) {
            e.printStackTrace();
            id = 0L;
        }
        Task task = new Task();
        task.setLoadingType("detail_banner");
        task.setUsername(finalPrice);
        task.setObject(id);
        task.setVerifyType(cpId);
        task.setAccount_type(platformType);
        task.setCode(extraText);
        task.setNumType(pageState);
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object data) {
                // A reply that is not a DetailBannerBean goes through the failure path, which
                // posts null; nothing is posted unless getBannerLiveData has created the LiveData.
                if (bannerLiveData != null && data != null && data instanceof DetailBannerBean) {
                    bannerLiveData.postValue((DetailBannerBean) data);
                } else {
                    onLoadingFailed("解析出错");
                }
            }

            @Override
            public void onLoadingFailed(String error) {
                if (bannerLiveData != null) {
                    bannerLiveData.postValue(null);
                }
            }
        });
    }

    /**
     * Sends the order, product and topic both in plain form and as an RSA-encrypted string joined
     * with commas. For example, order "A1", product "123" and topic 7 give "A1,123,7". Both the
     * topicId parameter and the field are sent, under different keys.
     */
    void callbackAfterBuy(String order, String productId, int topicId) {
        Task task = new Task();
        task.setLoadingType("callback_after_buy");
        Bundle args = new Bundle();
        String updateSign = order + "," + productId + "," + topicId;
        args.putString("order_id", order);
        args.putString("product_id", productId);
        args.putInt("special_topic_id", topicId);
        args.putInt("topicId", this.topicId);
        String encrypt = RSAUtils.encrypt("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCdDC3Jm23ruHn4bZJLEPq6/ql/+2hvMMTJBzCprv37zxsSmMMHOgxraG/1k4pbw/GWft5dH209TXKSM+Bi5Iv0tj6fHsZwVClyEwKORMjImEA+R0W3AoazzhRX9mfe6Wp+x9gP7TAJyvOMSHe7gog5noNZaLMQvd8JcWMXh77xtQIDAQAB",
                updateSign);
        args.putString("encrypt", encrypt);
        task.setObject(args);
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(final Object data) {
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // The reply is cast to RedPacketDialogBean on the main thread; failure
                        // publishes null to the same LiveData.
                        redPacketLiveData.setValue((RedPacketDialogBean) data);
                    }
                });
            }

            @Override
            public void onLoadingFailed(String error) {
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        redPacketLiveData.setValue(null);
                    }
                });
            }
        });
    }

    /**
     * Fire-and-forget report whose outcome is only logged; no view model state changes.
     */
    public void reportGoodsSearch(String keyWord, String productId, String productName, String productPlatform, String rebateAmount, String searchSource, String recordData) {
        Task task = new Task();
        task.setLoadingType("goodsSearchData");
        Bundle args = new Bundle();
        args.putString("keyword", keyWord);
        args.putString("productId", productId);
        args.putString("productName", productName);
        args.putString("productPlatform", productPlatform);
        args.putString("rebateAmount", rebateAmount);
        args.putString("source", searchSource);
        args.putString("trace_info", recordData);
        task.setObject(args);
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object data) {
                Logger.debug("推送上报_成功：");
            }

            @Override
            public void onLoadingFailed(String error) {
                Logger.info("推送上报_失败", error);
            }
        });
    }

    /**
     * Goes through the advert service from ARouterUtils instead of the repository. Non-null data
     * is posted only if getAdverLiveData has already run, and failure is ignored.
     */
    public void requestAdver(int platform, String productId) {
        ARouterUtils.newAdverService().loadProductAdver(platform, productId, new LoadDataCallback() {
            @Override
            public void onLoadingSuccess(Object data) {
                if (adverLiveData != null && data != null) {
                    adverLiveData.postValue(data);
                }
            }

            @Override
            public void onLoadingFailed(String error) {

            }
        });
    }

    /**
     * Builds the task and hands the reply to the caller's callback; no field is read or changed
     * beyond the arguments.
     */
    void requestGoodsPassword(int platform, String productId, int topicId, String traceInfo, LoadDataCallback callback) {
        Task task = new Task();
        Bundle args = new Bundle();
        args.putInt("platform", platform);
        args.putString("itemId", productId);
        args.putInt("topicId", topicId);
        args.putString("trace_info", traceInfo);
        task.setObject(args);
        task.setLoadingType("goodsPassword");
        repository.loadingData(task, callback, 1);
    }

    /**
     * Sends buyType, period and status left by the last calculate action, so it reflects the most
     * recent detail handled and sends defaults before any detail has arrived.
     */
    void requestGoodsStatus(int platform, String productId, int topicId, String traceInfo, LoadDataCallback callback) {
        Task task = new Task();
        Bundle args = new Bundle();
        args.putInt("platform", platform);
        args.putString("itemId", productId);
        args.putInt("topicId", topicId);
        args.putInt("buy_type", buyType);
        args.putString("period", period);
        args.putInt("status", status);
        args.putString("trace_info", traceInfo);
        task.setObject(args);
        task.setLoadingType("get_goods_status");
        repository.loadingData(task, callback, 1);
    }

    /**
     * Drops the listener references the view model holds, so the objects they point at are no
     * longer reachable from it after clearing.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (boundScrollListener != null) {
            boundScrollListener = null;
        }
        if (clickListener != null) {
            clickListener = null;
        }
        if (itemClickListener != null) {
            itemClickListener = null;
        }
    }
}
