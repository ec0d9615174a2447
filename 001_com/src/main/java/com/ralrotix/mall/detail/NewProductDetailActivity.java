/*
 * Drives a product detail screen reached through the "/mall/productNewDetailPage" route. onCreate
 * binds the layout and obtains the activity-scoped ProductDetailViewModel. It then parses the JSON
 * `action` extra into item id, platform, list position, prices and coupon, and finally registers
 * LiveData observers and mall callbacks. The order matters: launch parsing writes prices into the
 * view model, so the view model must already exist, and the detail request uses the platform and
 * itemId that parsing fills in. Click callbacks from the view model feed StatisticsReporter2
 * reports that share topic ids, position, search key and the category list. Page visibility is
 * broadcast on EventBus from onResume and onPause.
 */
package com.ralrotix.mall.detail;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.log.util.Logger;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.base.base.BaseActivity;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.bean.AppConfigInfo;
import com.ralrotix.base.bean.ConfigBean;
import com.ralrotix.mall.bean.SearchResultBean.ProductsBean.Coupon;
import com.ralrotix.base.bus.event.PageVisibilityEvent;
import com.ralrotix.base.callback.MallCallback;
import com.ralrotix.base.provider.IAccountService;
import com.ralrotix.base.provider.IWebService;
import com.ralrotix.base.statistics.StatisticsReporter2;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.ToastUtils;
import com.ralrotix.bussiness.ProductJumpUtils;
import com.ralrotix.bussiness.bean.ProductAction;
import com.ralrotix.bussiness.bean.ProductItem;
import com.ralrotix.bussiness.listener.ProductItemClick;
import com.ralrotix.mall.R;
import com.ralrotix.mall.ViewModelFactory;
import com.ralrotix.mall.bean.DetailProductBean;
import com.ralrotix.mall.bean.LanternBean;
import com.ralrotix.mall.databinding.ActivityNewProductDetailBinding;
import com.ralrotix.mall.detail.bean.recycle.HeadViewPagerItem;
import com.ralrotix.mall.popup.MallServiceImpl;
import com.ralrotix.mall.widget.BannerLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Deprecated
@Route(path = "/mall/productNewDetailPage")
public class NewProductDetailActivity extends BaseActivity implements OnClickListener, ProductItemClick,
        BannerLayout.OnBoundScrollListener {

    /**
     * JSON launch description, parsed by initLaunchParams into a ProductAction; every per-product
     * field below comes from it.
     */
    @Autowired
    public String action;
    /**
     * String form of the launch data's item_id. It stays null when the action cannot be parsed,
     * and it is the key for the detail request and for collection changes.
     */
    public String itemId;
    private boolean detailTracked;//详情页的首次展示是否上报过
    /**
     * Until trackDetailView stores an item here, goToBuyClick returns before reporting.
     */
    private HeadViewPagerItem currentItem;//首次展示时上报的商品
    /**
     * Built in initLaunchParams and handed to the view model in onCreate right after parsing.
     */
    private Coupon coupon;
    private MallCallback taobaoCallback;
    private MallCallback paymentCallback;
    private int viewState = 0;

    private ActivityNewProductDetailBinding binding;
    private ProductDetailViewModel viewModel;
    private Observer<DetailProductBean.ProductDetailBean> detailObserver;
    private Observer<List<MultiTypeAsyncAdapter.IItem>> itemsObserver;
    private Observer<List<MultiTypeAsyncAdapter.IItem>> similarItemsObserver;
    private Observer<List<MultiTypeAsyncAdapter.IItem>> recommendItemsObserver;
    private Observer<List<LanternBean>> lanternObserver;

    private IAccountService accountService;
    private MallServiceImpl mallService;
    private IWebService webService;

    /**
     * Index from the launch data; reports send it both as an int and as its string.
     */
    public int position;
    public int catalogueId;
    public int platform;//商品所属平台

    @Autowired
    public String url;
    private Observer<List<String>> labelsObserver;

    private Observer<Boolean> customToast0Observer;
    private Observer<Boolean> customToast1Observer;
    private MultiTypeAsyncAdapter recommendAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Keeps its default of 0 unless injected or overwritten from the entry topic in
     * initLaunchParams.
     */
    @Autowired
    public int firstLevelTopic = 0;//一级专题id
    /**
     * Derived from firstLevelTopic in onProductItemClick just before jumping to another product.
     */
    public int secondaryTopic;//二级专题id
    private MultiTypeAsyncAdapter listAdapter;
    @Autowired
    public String searchKey;
    @Autowired
    public ArrayList<String> category;//三级类目

    /**
     * Reports "buy_success" after payment. The video flag is "1" when the stored item has a video
     * and "0" otherwise, and it reads currentItem and the first three category entries.
     */
    private void trackBuySuccess() {
        String channelTag = StatisticsReporter2.getInstance().getChannelTag();
        StatisticsReporter2.getInstance().reportBuyEvent("view", null, "buy_success", position,
                String.valueOf(firstLevelTopic), String.valueOf(secondaryTopic), null, null, null,
                String.valueOf(position), searchKey, channelTag,
                currentItem.videoBean == null ? "0" : "1", category.get(0), category.get(1), category.get(2));
    }

    /**
     * Only the first non-null item is reported and stored; later calls return at once, so
     * currentItem stays fixed to that first item.
     */
    private void trackDetailView(HeadViewPagerItem headViewPagerItem) {
        if (headViewPagerItem == null || detailTracked) {
            return;
        }
        // The flag is set before reporting, so the report is sent at most once per activity
        // instance.
        detailTracked = true;
        this.currentItem = headViewPagerItem;
        StatisticsReporter2.getInstance().reportEvent("view", null, "goods_detail",
                position, String.valueOf(firstLevelTopic),
                String.valueOf(secondaryTopic),
                null, null, null, String.valueOf(position),
                searchKey, headViewPagerItem.title, itemId,
                headViewPagerItem.beforePrice, headViewPagerItem.finalPrice,
                headViewPagerItem.couponValue, headViewPagerItem.videoBean == null ? "0" : "1",
                category.get(0), category.get(1), category.get(2));
    }

    /**
     * Acts only when the view model's coupon has a non-empty URL; in that case it asks the mall
     * service about login with type 2.
     */
    private void openTaobaoIfNeeded() {
        if (viewModel != null && viewModel.getCoupon() != null
                && !TextUtils.isEmpty(viewModel.getCoupon().getUrl())) {
            String url = viewModel.getCoupon().getUrl();
            ConfigBean config = AppConfigInfo.getIntance().getConfig();
            if (config != null) {
                config.getConfig_switch().isOpen_taobao_client();
            }
            mallService.isMallLogin(2);
        }
    }

    private void initCallbacks() {
        // A successful callback repeats openTaobaoIfNeeded; onFailure has no body.
        taobaoCallback = new MallCallback() {
            @Override
            public void onSuccess() {
                openTaobaoIfNeeded();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        };
        // On success the buy event is reported first, then the "支付成功" toast is shown.
        paymentCallback = new MallCallback() {
            @Override
            public void onSuccess() {
                trackBuySuccess();
                ToastUtils.showSingleToast(NewProductDetailActivity.this, "支付成功");
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        };
    }

    /**
     * If the action does not parse, or lacks launch params or data, only an empty coupon is kept
     * and itemId, platform and position stay at their defaults.
     */
    private void initLaunchParams() {
        coupon = new Coupon();
        ProductAction productLaunchParam = GsonUtil.fromJson(action, ProductAction.class);
        if (productLaunchParam == null || productLaunchParam.getLaunchParams() == null ||
                productLaunchParam.getLaunchParams().getData() == null) {
            this.coupon = new Coupon();
        } else {
            int secondary = StatisticsReporter2.getInstance().getEntryTopic();
            // Entry topics 8, 9, 10 and 11 are taken over as the first-level topic and then reset
            // to 0, so they apply only once. For example, entry topic 10 gives firstLevelTopic 10
            // and clears the reporter's value, while entry topic 5 leaves firstLevelTopic as
            // injected.
            if (secondary == 9 || secondary == 10 || secondary == 11 || secondary == 8) {
                firstLevelTopic = secondary;
                StatisticsReporter2.getInstance().setEntryTopic(0);
            }
            // Fills three "0" placeholders so that category.get(0..2) in the reports finds
            // entries.
            if (category == null) {
                category = new ArrayList<>();
                category.add("0");
                category.add("0");
                category.add("0");
            }
            ProductAction.LaunchParamsBean.DataBean data = productLaunchParam.getLaunchParams().getData();
            catalogueId = data.getCatalogue_id();
            itemId = String.valueOf(data.getItem_id());
            platform = data.getPlatform();
            position = data.getIndex();
            ProductAction.LaunchParamsBean.DataBean.CouponBean coupon = data.getCoupon();
            // Writes into the view model, which is why onCreate calls obtainViewModel before this
            // method.
            viewModel.setFinalPrice(data.getFinal_price());
            viewModel.setBeforePrice(data.getDiscount_price());
            // Without coupon data the coupon is marked absent and takes the product URL, and the
            // early return skips the coupon fields.
            if (coupon == null) {
                this.coupon.hasCoupon = false;
                this.coupon.url = data.getUrl();
                return;
            }
            this.coupon.info = coupon.getInfo();
            this.coupon.value = coupon.getValue();
            this.coupon.remain = coupon.getRemain();
            this.coupon.start = coupon.getStart();
            this.coupon.end = coupon.getEnd();
            this.coupon.time_show = coupon.getTime_show();
            // hasCoupon is true only for a non-null, non-empty info. For example, info "" gives
            // false, and the URL then falls back to the product's own URL.
            this.coupon.hasCoupon = coupon.getInfo() != null && !coupon.getInfo().isEmpty();
            if (this.coupon.hasCoupon) {
                this.coupon.url = coupon.getUrl();
            } else {
                this.coupon.url = data.getUrl();
            }
        }
    }

    /**
     * 初始化各种监听的Observer
     */
    private void initObserver() {

        // Each observe(this, ...) below ties its observer to this activity's lifecycle. LiveData
        // delivers values only while the activity is at least started and detaches the observer on
        // destroy.
        recommendItemsObserver = new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
            @Override
            public void onChanged(@Nullable List<MultiTypeAsyncAdapter.IItem> items) {
                if (items == null) {
                    return;
                }
                if (items.size() == 0) {
                }
            }
        };
        viewModel.getSimilarItemsLiveData().observe(this, recommendItemsObserver);

        similarItemsObserver = new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
            @Override
            public void onChanged(@Nullable List<MultiTypeAsyncAdapter.IItem> items) {
                if (items == null) {
                    return;
                }
                if (items.size() == 0) {

                }
            }
        };
        // The loading state is shown before the detail LiveData is requested with the platform and
        // itemId from initLaunchParams.
        showLoading();
        viewModel.getProductDetailLiveData(platform, itemId).observe(this, similarItemsObserver);

        // Shows custom toast type 0 when the collect LiveData emits true; null and false are
        // ignored.
        customToast0Observer = new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean bol) {
                if (bol == null) {
                    return;
                }
                if (bol) {
                    ToastUtils.showCustomToast(getApplicationContext(), 0);
                }
            }
        };
        // Same pattern as the collect observer, using toast type 1 for the cancel-collect
        // LiveData.
        customToast1Observer = new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean bol) {
                if (bol == null) {
                    return;
                }
                if (bol) {
                    ToastUtils.showCustomToast(getApplicationContext(), 1);
                }
            }
        };
        lanternObserver = new Observer<List<LanternBean>>() {
            @Override
            public void onChanged(@Nullable List<LanternBean> lanternBeans) {
                if (lanternBeans == null) {
                    return;
                }
                if (lanternBeans.size() == 0) {

                }
            }
        };
        viewModel.getLanternLiveData().observe(this, lanternObserver);
        // Adding a collection is paired with toast type 0 and cancelling with type 1.
        viewModel.getCollectLiveData().observe(this, customToast0Observer);
        viewModel.getCancelCollectLiveData().observe(this, customToast1Observer);
    }

    @Override
    public void goToMiddleBuyClick(int position) {

    }

    /**
     * Compares with equals on tabName, so the argument must not be null; onBound passes "详情".
     */
    private void selectTab(String tabName) {
        if (tabName.equals("宝贝")) {
        } else if (tabName.equals("评价")) {
        } else if (tabName.equals("详情")) {
        }
    }

    /**
     * ViewModelProviders scopes the instance to the activity, so every caller passing the same
     * activity gets the same ProductDetailViewModel, created through the application-wide factory.
     */
    @NonNull
    public static ProductDetailViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, factory).get(ProductDetailViewModel.class);
    }

    /**
     * openTaobaoIfNeeded runs first; the click is reported only after a detail item has been
     * stored.
     */
    @Override
    public void goToBuyClick(boolean fromSticker) {
        openTaobaoIfNeeded();
        if (currentItem == null) {
            return;
        }
        //优惠券有效
        String tag = !viewModel.hasCoupon.get() ? "bottom_taobao" : "bottom_coupon";
        StatisticsReporter2.getInstance().reportEvent("click", tag, "goods_detail",
                position, String.valueOf(firstLevelTopic),
                String.valueOf(secondaryTopic), null, null,
                null, String.valueOf(position),
                searchKey, currentItem.title, itemId,
                currentItem.beforePrice, currentItem.finalPrice,
                currentItem.couponValue, currentItem.videoBean == null ? "0" : "1",
                category.get(0), category.get(1), category.get(2));
    }

    @Override
    public void onLookActivity() {

    }

    @Override
    public void onApplyCard() {

    }

    @Override
    public void onOpenBackLi() {

    }

    /**
     * isLike true means the item is already collected, so the click removes it; false adds it.
     */
    @Override
    public void onCartIconClick(boolean isLike) {
        // Both mall login (type 2) and account login are needed to toggle directly with a report.
        // The && stops before the account check when the mall check fails.
        if (mallService.isMallLogin(2)&&accountService.isLogin()) {
            if (!isLike) {
                viewModel.addCollection(itemId, platform);
                StatisticsReporter2.getInstance().reportEvent("click", "add_to_cart", "goods_detail", -1, null, null);
            } else {
                viewModel.removeCollection(itemId, platform);
                StatisticsReporter2.getInstance().reportEvent("click", "cancel_to_cart", "goods_detail", -1, null, null);
            }
        } else {
            // Otherwise a login dialog is shown, and on success the same toggle runs without
            // sending the click report.
            mallService.checkLoginWithDialog(2, this, new MallCallback() {
                @Override
                public void onSuccess() {
                    if (!isLike) {
                        viewModel.addCollection(itemId, platform);
                    } else {
                        viewModel.removeCollection(itemId, platform);
                    }
                    IWebService webService = NewProductDetailActivity.this.webService;
                }

                @Override
                public void onFailure(int code, String msg) {

                }
            }, true);
        }
    }

    /**
     * Reports "middle_coupon" with the stored item's title, prices and coupon value after
     * openTaobaoIfNeeded.
     */
    @Override
    public void onCouponClick(String url) {
        openTaobaoIfNeeded();
        StatisticsReporter2.getInstance().reportEvent("click", "middle_coupon", "goods_detail",
                position, String.valueOf(firstLevelTopic),
                String.valueOf(secondaryTopic), null, null,
                null, String.valueOf(position),
                searchKey, currentItem.title, itemId,
                currentItem.beforePrice, currentItem.finalPrice,
                currentItem.couponValue, currentItem.videoBean == null ? "0" : "1",
                category.get(0), category.get(1), category.get(2));
    }

    @Override
    public void onOpenCalcu(MultiTypeAsyncAdapter.IItem item) {

    }

    /**
     * The order of steps below follows the dependencies described for launch parsing and
     * observers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_product_detail);
        viewModel = obtainViewModel(this);
        viewModel.setClickListener(this);
        viewModel.setBoundScrollListener(this);
        viewModel.setItemClickListener(this);
        // Must run after obtainViewModel, because it sets prices on the view model, and before
        // setCoupon, which passes the coupon it builds.
        initLaunchParams();
        viewModel.setCoupon(coupon);
        binding.setViewModel(viewModel);
        // Services are looked up by route path; the mall service is cast to the concrete
        // MallServiceImpl.
        mallService = (MallServiceImpl) ARouter.getInstance().build("/mall/provider/MallService")
                .navigation();
        webService = (IWebService) ARouter.getInstance().build("/web/provider/WebService").navigation();
        accountService = ARouter.getInstance().navigation(IAccountService.class);
        // Observers start after launch params so the detail request has its platform and itemId.
        initObserver();
        initCallbacks();
    }

    @Override
    protected void onDestroy() {
        // Both callbacks are cleared before the superclass teardown.
        Logger.log("on destroy");
        paymentCallback = null;
        taobaoCallback = null;
        super.onDestroy();
    }

    @Override
    public void onSimilarItemClick(MultiTypeAsyncAdapter.IItem item) {

    }

    @Override
    protected void onPause() {
        // Posts visibility 0 on pause, matching the 1 posted in onResume, before the superclass
        // call.
        EventBus.getDefault().post(new PageVisibilityEvent(0));
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBound() {
        selectTab("详情");
    }

    /**
     * Maps the first-level topic to a second-level one: 9, 10 and 11 give 1; 3, 4, 5, 6 and 7 give
     * 3; anything else, such as 0 or 8, gives 2.
     */
    @Override
    public void onProductItemClick(ProductItem productItem) {
        if (firstLevelTopic == 9)
            secondaryTopic = 1;
        else if (firstLevelTopic == 10)
            secondaryTopic = 1;
        else if (firstLevelTopic == 11)
            secondaryTopic = 1;
        else if (firstLevelTopic == 3)
            secondaryTopic = 3;
        else if (firstLevelTopic == 6)
            secondaryTopic = 3;
        else if (firstLevelTopic == 4)
            secondaryTopic = 3;
        else if (firstLevelTopic == 5)
            secondaryTopic = 3;
        else if (firstLevelTopic == 7)
            secondaryTopic = 3;
        else
            secondaryTopic = 2;
        StatisticsReporter2.getInstance().reportEvent("click", "list_detail_similar", "goods_detail",
                -1, null, null);
        // The jump carries both topic ids and the search key into the next product page.
        ProductJumpUtils.jumpToProduct(mActivity, productItem, firstLevelTopic, secondaryTopic,
                searchKey, null);
    }

    @Override
    protected void onResume() {
        EventBus.getDefault().post(new PageVisibilityEvent(1));
        super.onResume();
    }

    /**
     * Navigates to the URI in the rating action's launch field and passes the whole action as JSON
     * under the "action" extra, then logs the URI and reports "to_evaluation".
     */
    @Override
    public void seeMoreCommendClick() {
        DetailProductBean.rateAction rateAction = viewModel.getRateAction();
        ARouter.getInstance().build(Uri.parse(rateAction.getLaunch()))
                .withString("action", GsonUtil.toJson(rateAction)).navigation();
        Logger.log(rateAction.getLaunch());
        StatisticsReporter2.getInstance().reportEvent("click", "to_evaluation", "goods_detail",
                -1, null, null);
    }

}
