package com.ralrotix.mall.detail;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.base.base.BaseActivity;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.callback.MallCallback;
import com.ralrotix.base.provider.IAccountService;
import com.ralrotix.base.provider.IMallService;
import com.ralrotix.base.statistics.StatisticsReporter2;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.ToastUtils;
import com.ralrotix.base.widge.NoDataView;
import com.ralrotix.bussiness.ProductJumpUtils;
import com.ralrotix.bussiness.bean.ProductAction;
import com.ralrotix.bussiness.bean.ProductItem;
import com.ralrotix.bussiness.bean.TbSuiteCodeBean;
import com.ralrotix.bussiness.listener.ProductItemClick;
import com.ralrotix.mall.R;
import com.ralrotix.mall.ViewModelFactory;
import com.ralrotix.mall.bean.DetailProductBean;
import com.ralrotix.mall.bean.LanternBean;
import com.ralrotix.mall.bean.SearchResultBean.ProductsBean.Coupon;
import com.ralrotix.mall.databinding.ActivityProductDetailBinding;
import com.ralrotix.mall.detail.bean.recycle.BabyDetailItem;
import com.ralrotix.mall.detail.bean.recycle.HeadProductTitleItem;
import com.ralrotix.mall.detail.fragment.CalculatorDialogFragment;
import com.ralrotix.mall.widget.BannerLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情页：商品动作（action）里的商品 id 和平台向服务器要详情，列表显示标题价格、店铺、详情图与喜好同款
 */
@Route(path = "/mall/productDetailPage")
public class ProductDetailActivity extends BaseActivity implements OnClickListener, ProductItemClick,
        BannerLayout.OnBoundScrollListener {

    @Autowired
    public String action;
    @Autowired
    public String url;
    @Autowired
    public int firstLevelTopic;//一级专题id
    @Autowired
    public int secondaryTopic;//二级专题id
    @Autowired
    public String searchKey;
    @Autowired
    public int listPosition;
    @Autowired
    public ArrayList<String> category;//三级类目
    @Autowired
    public String title;

    public String itemId;
    public int platform;//商品所属平台
    public int catalogueId;
    private int coverCalculate;
    private Coupon coupon;
    private ProductAction.LaunchParamsBean.DataBean launchData;

    private ActivityProductDetailBinding binding;
    private ProductDetailViewModel viewModel;
    private DetailMultiTypeAsyncAdapter listAdapter;
    private IMallService mallService;
    private IAccountService accountService;

    @NonNull
    public static ProductDetailViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, factory).get(ProductDetailViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail);
        viewModel = obtainViewModel(this);
        viewModel.setClickListener(this);
        viewModel.setBoundScrollListener(this);
        viewModel.setItemClickListener(this);
        mallService = (IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation();
        accountService = ARouter.getInstance().navigation(IAccountService.class);
        initLaunchParams();
        viewModel.setCoupon(coupon);
        binding.setViewModel(viewModel);
        initList();
        setupNoDataView(binding.noDataView, NoDataView.NO_NO_NET_TYPE, new NoDataView.OnRetryListener() {
            @Override
            public void onReload() {
                loadDetail();
            }
        });
        initObserver();
        loadDetail();
    }

    /**
     * 从商品动作里取商品 id、平台、价格和券
     */
    private void initLaunchParams() {
        coupon = new Coupon();
        if (category == null) {
            category = new ArrayList<>();
            category.add("0");
            category.add("0");
            category.add("0");
        }
        ProductAction productAction = GsonUtil.fromJson(action, ProductAction.class);
        if (productAction == null || productAction.getLaunchParams() == null
                || productAction.getLaunchParams().getData() == null) {
            coupon.url = url;
            return;
        }
        launchData = productAction.getLaunchParams().getData();
        itemId = String.valueOf(launchData.getItem_id());
        platform = launchData.getPlatform();
        catalogueId = launchData.getCatalogue_id();
        coverCalculate = launchData.getCover_calculate();
        viewModel.topicId = launchData.getTopic_id();
        viewModel.defaultTitle = TextUtils.isEmpty(title) ? launchData.getTitle() : title;
        viewModel.setFinalPrice(launchData.getFinal_price());
        viewModel.setBeforePrice(launchData.getDiscount_price());
        ProductAction.LaunchParamsBean.DataBean.CouponBean couponBean = launchData.getCoupon();
        if (couponBean == null) {
            coupon.hasCoupon = false;
            coupon.url = TextUtils.isEmpty(launchData.getUrl()) ? url : launchData.getUrl();
            return;
        }
        coupon.info = couponBean.getInfo();
        coupon.value = couponBean.getValue();
        coupon.remain = couponBean.getRemain();
        coupon.start = couponBean.getStart();
        coupon.end = couponBean.getEnd();
        coupon.time_show = couponBean.getTime_show();
        coupon.hasCoupon = !TextUtils.isEmpty(couponBean.getInfo());
        coupon.url = coupon.hasCoupon ? couponBean.getUrl() : launchData.getUrl();
    }

    private void initList() {
        listAdapter = new DetailMultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }
        });
        listAdapter.setOnDownStopListener(new DetailMultiTypeAsyncAdapter.onDownStopListener() {
            @Override
            public void onFinish() {
                //活动倒计时结束，重新拉取商品状态
                loadDetail();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(listAdapter);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadSimilar());
    }

    private void initObserver() {
        viewModel.getActionLiveData();
        viewModel.getSimilarItemsLiveData().observe(this, new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
            @Override
            public void onChanged(@Nullable List<MultiTypeAsyncAdapter.IItem> items) {
                binding.refreshLayout.finishLoadMore();
                if (items != null) {
                    listAdapter.setItems(items);
                }
            }
        });
        viewModel.getLanternLiveData().observe(this, new Observer<List<LanternBean>>() {
            @Override
            public void onChanged(@Nullable List<LanternBean> lanternBeans) {
                if (lanternBeans != null && lanternBeans.size() > 0) {
                    binding.lanternView.setAdapter(lanternBeans);
                }
            }
        });
        viewModel.getCollectLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean done) {
                if (done != null && done) {
                    ToastUtils.showCustomToast(getApplicationContext(), 0);
                }
            }
        });
        viewModel.getCancelCollectLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean done) {
                if (done != null && done) {
                    ToastUtils.showCustomToast(getApplicationContext(), 1);
                }
            }
        });
    }

    private void loadDetail() {
        showLoading();
        MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> detail =
                viewModel.loadProductDetail(platform, itemId, coverCalculate, viewModel.topicId);
        if (!detail.hasObservers()) {
            detail.observe(this, new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
                @Override
                public void onChanged(@Nullable List<MultiTypeAsyncAdapter.IItem> items) {
                    binding.refreshLayout.finishLoadMore();
                    if (items == null) {
                        showError();
                        return;
                    }
                    listAdapter.setItems(items);
                    onLoadingComplete();
                    if (!hasInit) {
                        hasInit = true;
                        trackDetailView();
                        loadSimilar();
                    }
                }
            });
        }
    }

    /**
     * 喜好同款：详情所在类目的其它商品
     */
    private void loadSimilar() {
        long categoryId = viewModel.categoryId > 0 ? viewModel.categoryId : catalogueId;
        viewModel.loadSimilarRecommend(categoryId, itemId, viewModel.topicId);
    }

    private void trackDetailView() {
        HeadProductTitleItem head = viewModel.getTitleItem();
        if (head == null) {
            return;
        }
        StatisticsReporter2.getInstance().reportEvent("view", null, "goods_detail",
                listPosition, String.valueOf(firstLevelTopic), String.valueOf(secondaryTopic),
                null, null, null, String.valueOf(listPosition),
                searchKey, head.title, itemId, head.beforePrice, head.finalPrice,
                head.couponValue, head.videoBean == null ? "0" : "1",
                category.get(0), category.get(1), category.get(2));
    }

    /**
     * 去淘宝：百川套件打开商品详情，打不开时降级到券链接/商品链接的 H5
     */
    private void openTaobao(String pageUrl) {
        TbSuiteCodeBean suiteCodeBean = new TbSuiteCodeBean();
        suiteCodeBean.setItemId(itemId);
        suiteCodeBean.setPlatform(String.valueOf(platform));
        suiteCodeBean.setUrl(TextUtils.isEmpty(pageUrl) ? viewModel.getDetailUrl() : pageUrl);
        if (launchData != null) {
            suiteCodeBean.setPid(launchData.getPid());
            suiteCodeBean.setUnionId(launchData.getUnionId());
            suiteCodeBean.setFlRate(launchData.getFlRate());
            suiteCodeBean.setPageType(launchData.getPageType());
            suiteCodeBean.setCouponActivityId(launchData.getCouponActivityId());
            suiteCodeBean.setSuiteCode(launchData.getSuiteCode());
        }
        mallService.openSuiteBean(this, GsonUtil.toJson(suiteCodeBean));
    }

    private void reportClick(String tag) {
        HeadProductTitleItem head = viewModel.getTitleItem();
        if (head == null) {
            return;
        }
        StatisticsReporter2.getInstance().reportEvent("click", tag, "goods_detail",
                listPosition, String.valueOf(firstLevelTopic), String.valueOf(secondaryTopic),
                null, null, null, String.valueOf(listPosition),
                searchKey, head.title, itemId, head.beforePrice, head.finalPrice,
                head.couponValue, head.videoBean == null ? "0" : "1",
                category.get(0), category.get(1), category.get(2));
    }

    @Override
    public void goToBuyClick(boolean flag) {
        openTaobao(viewModel.hasCoupon.get() ? viewModel.getCoupon().getUrl() : viewModel.getDetailUrl());
        reportClick(!viewModel.hasCoupon.get() ? "bottom_taobao" : "bottom_coupon");
    }

    @Override
    public void goToMiddleBuyClick(int type) {
        openTaobao(viewModel.hasCoupon.get() ? viewModel.getCoupon().getUrl() : viewModel.getDetailUrl());
        reportClick("middle_buy");
    }

    @Override
    public void onCouponClick(String url) {
        openTaobao(url);
        reportClick("middle_coupon");
    }

    @Override
    public void onOpenCalcu(MultiTypeAsyncAdapter.IItem item) {
        if (!(item instanceof HeadProductTitleItem)) {
            return;
        }
        HeadProductTitleItem head = (HeadProductTitleItem) item;
        CalculatorDialogFragment calculator = new CalculatorDialogFragment();
        calculator.setBiPrice(head.beforePrice);
        calculator.setQuanPrice(head.hasCoupon ? head.couponValue : "0");
        calculator.setBackPrice(head.redPacketValue);
        calculator.setIsVip(head.isMember);
        calculator.setIsTaoKe(ProductJumpUtils.isRebateCodeZeroOrTwo(head.rebateType));
        calculator.setKoiFishDesc(head.koiFishDesc);
        calculator.setAction(action);
        calculator.show(getSupportFragmentManager(), "calculator");
    }

    @Override
    public void onSimilarItemClick(MultiTypeAsyncAdapter.IItem item) {
        if (item instanceof ProductItem) {
            onProductItemClick((ProductItem) item);
        }
    }

    @Override
    public void onProductItemClick(ProductItem productItem) {
        StatisticsReporter2.getInstance().reportEvent("click", "list_detail_similar", "goods_detail",
                -1, null, null);
        ProductJumpUtils.jumpToProduct(mActivity, productItem, firstLevelTopic, secondaryTopic,
                searchKey, null);
    }

    @Override
    public void onCartIconClick(final boolean collected) {
        if (mallService.isMallLogin(2) && accountService != null && accountService.isLogin()) {
            changeCollection(collected);
            return;
        }
        mallService.checkLoginWithDialog(2, this, new MallCallback() {
            @Override
            public void onSuccess() {
                changeCollection(collected);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        }, true);
    }

    private void changeCollection(boolean collected) {
        if (!collected) {
            viewModel.addCollection(itemId, platform);
            StatisticsReporter2.getInstance().reportEvent("click", "add_to_cart", "goods_detail", -1, null, null);
        } else {
            viewModel.removeCollection(itemId, platform);
            StatisticsReporter2.getInstance().reportEvent("click", "cancel_to_cart", "goods_detail", -1, null, null);
        }
    }

    @Override
    public void seeMoreCommendClick() {
        DetailProductBean.rateAction rateAction = viewModel.getRateAction();
        if (rateAction == null || TextUtils.isEmpty(rateAction.getLaunch())) {
            return;
        }
        ARouter.getInstance().build(Uri.parse(rateAction.getLaunch()))
                .withString("action", GsonUtil.toJson(rateAction)).navigation();
        StatisticsReporter2.getInstance().reportEvent("click", "to_evaluation", "goods_detail",
                -1, null, null);
    }

    @Override
    public void onOpenBackLi() {
        toastNoFun();
    }

    @Override
    public void onApplyCard() {
        toastNoFun();
    }

    @Override
    public void onLookActivity() {
        toastNoFun();
    }

    @Override
    public void onBound() {
        //头图拖过最后一张：滚到详情图
        List<MultiTypeAsyncAdapter.IItem> items = listAdapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof BabyDetailItem) {
                binding.recyclerView.smoothScrollToPosition(i);
                return;
            }
        }
    }

    @Override
    protected void onDestroy() {
        listAdapter.stopTimer();
        binding.lanternView.onDestroy();
        super.onDestroy();
    }
}
