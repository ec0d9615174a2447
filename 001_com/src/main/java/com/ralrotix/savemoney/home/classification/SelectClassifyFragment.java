/*
 * Shows one category's page as a two-column staggered list: header modules (icons, flash sale,
 * banners, grids, grab-goods cards) followed by products, all supplied by SelectClassifyViewModel.
 * onCreate registers for EventBus and reads config. onCreateView inflates the binding.
 * onViewCreated builds the view model, the adapter and the LiveData observer in that order, then
 * starts loading. Each batch the observer receives is merged into mItems and handed to the
 * adapter. Module clicks run onItemClick, then onTobComClick, then commSkip, which parse an action
 * JSON, check login and relation state and route on its "launch" text; product clicks run
 * onProductItemClick. The fragment also sums scroll distance to drive a back-to-top signal and
 * reports which products are exposed.
 */
package com.ralrotix.savemoney.home.classification;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ralrotix.account.AccountManager;
import com.ralrotix.base.base.BaseFragment;
import com.ralrotix.base.base.OnItemExposeListener;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter.IItem;
import com.ralrotix.base.bean.AppConfigInfo;
import com.ralrotix.base.bean.ConfigBean;
import com.ralrotix.base.bean.SdhBaseItem;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.callback.MallCallback;
import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.base.provider.IChatService;
import com.ralrotix.base.provider.IMallService;
import com.ralrotix.base.statistics.StatisticsReporter;
import com.ralrotix.base.statistics.StatisticsReporter2;
import com.ralrotix.base.statistics.StatisticsTracker;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.DrawUtil;
import com.ralrotix.base.utils.HomePageExposeUtil;
import com.ralrotix.base.utils.NativeJumpUtil;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.base.utils.ToastUtils;
import com.ralrotix.base.utils.WxAuthLoginHelper;
import com.ralrotix.base.widge.NoDataView;
import com.ralrotix.bussiness.ProductJumpUtils;
import com.ralrotix.bussiness.bean.ProductConvertUtils;
import com.ralrotix.bussiness.bean.ProductItem;
import com.ralrotix.bussiness.listener.ProductItemClick;
import com.ralrotix.mall.taobao.TaobaoUtils;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.classification.adapter.SelectMultiTypeAsyncAdapter;
import com.ralrotix.savemoney.data.MainLocalDataSource;
import com.ralrotix.savemoney.data.MainRemoteDataSource;
import com.ralrotix.savemoney.databinding.SelectClassifyFragmentBinding;
import com.ralrotix.savemoney.home.SDHHomeFragment;
import com.ralrotix.savemoney.home.bean.MainWebViewItem;
import com.ralrotix.savemoney.home.bean.SelectBannerInnerItem;
import com.ralrotix.savemoney.home.bean.SelectBannerItem;
import com.ralrotix.savemoney.home.bean.SelectFlashSaleInnerItem;
import com.ralrotix.savemoney.home.bean.SelectFlashSaleItem;
import com.ralrotix.savemoney.home.bean.SelectGrabGoodsItem;
import com.ralrotix.savemoney.home.bean.SelectGridInnerItem;
import com.ralrotix.savemoney.home.bean.SelectSudokuInnerItem;
import com.ralrotix.savemoney.home.bean.SelectSudokuItem;
import com.ralrotix.savemoney.home.listener.OnItemClickListener;
import com.ralrotix.savemoney.widget.ViewRecycleManager;
import com.ralrotix.statistics.EventIconst;

import java.util.ArrayList;
import java.util.List;

import app.log.util.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 类目对应的加选page
 */
public class SelectClassifyFragment extends BaseFragment implements OnItemClickListener, ProductItemClick {
    /**
     * Created in onCreateView; almost every method below reads it, so they may run only once the
     * view exists.
     */
    private SelectClassifyFragmentBinding binding;
    /**
     * Pixel sizes read in initConfig; padding12 sets the column gutters in the item decoration.
     */
    private int padding10;
    private int padding12;
    private int padding1;
    /**
     * Defaults to 2 and is replaced by the config's main product list count when present; it only
     * reaches the view model through setLayoutType, while the layout manager keeps two spans.
     */
    private int listColumn = 2;
    /**
     * -1 means unset. A flash-sale click sets 16, and onProductItemClick fills in 1 only while it
     * is still -1, so a value set by one click carries over to later product clicks.
     */
    private int detailSource = -1;
    /**
     * Filled from the arguments; smoothTop compares it with the "type" of a listTop message, and
     * product-click tracking sends it as the parent tab name.
     */
    private String category;
    private String categoryName;
    /**
     * Seeded from AccountManager in onViewCreated, then flipped by the login_success and
     * logout_success events; it decides whether a must_login action proceeds or opens the login
     * flow instead.
     */
    private boolean isLogin;
    public SelectMultiTypeAsyncAdapter asyncAdapter;
    private SelectClassifyViewModel viewModel;
    /**
     * Set by onDataRefresh; together with nextPage 2 it makes the observer scroll the list back to
     * the top.
     */
    private boolean isDownRefresh;
    /**
     * Must be assigned before initData runs, because initData attaches it to the LiveData returned
     * by loadInitialData.
     */
    private Observer<List<IItem>> totalObserver;
    /**
     * Holds every item shown so far: pages are appended to it, and a batch arrives with
     * canLoadMore set, it is cleared first. The exposure listener indexes into it by adapter
     * position.
     */
    private List<IItem> mItems = new ArrayList<>();
    private HomePageExposeUtil mPageExposeUtil;

    /**
     * Packs both values into the argument bundle under the same keys that setArguments reads back.
     */
    public static SelectClassifyFragment newInstance(String category, String categoryName) {
        SelectClassifyFragment fragment = new SelectClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        bundle.putString("categoryName", categoryName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Copies the two strings into fields as soon as arguments are set, so they are available
     * before onCreate; null arguments leave the fields as they are.
     */
    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        if (args == null) {
            return;
        }
        category = args.getString("category");
        categoryName = args.getString("categoryName");
    }

    /**
     * The registration here pairs with the unregister in onDestroy and enables the setBackTop
     * subscriber; initConfig needs resources, so it runs after the fragment is attached.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        initConfig();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Any exception from retaining the instance is printed, and inflation continues
            // regardless.
            setRetainInstance(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.select_classify_fragment, container, false);
        // The retry button reloads through viewModel, which exists only once onViewCreated has
        // run.
        setupNoDataView(binding.noDataView, 2, new NoDataView.OnRetryListener() {
            @Override
            public void onReload() {
                viewModel.loadInitialData();
            }
        });
        return binding.getRoot();
    }

    /**
     * Does nothing until onViewCreated has created the view model. It marks the refresh as
     * pull-down so the observer can scroll to the top, and clears the no-more-data state so
     * load-more works again. The LiveData returned by the reload is not observed here.
     */
    @Override
    public void onDataRefresh() {
        super.onDataRefresh();
        if (viewModel != null) {
            isDownRefresh = true;
            binding.swipeLayout.resetNoMoreData();
            viewModel.loadInitialData();

        }
    }

    /**
     * Stops the adapter's timer, drops the EventBus registration made in onCreate, and turns off
     * ViewRecycleManager's recycle flag.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (asyncAdapter != null) {
            asyncAdapter.stopTimer();
        }
        EventBus.getDefault().unregister(this);
        ViewRecycleManager.get().setRecycle(false);
    }

    /**
     * Returns early while the parent's policy is open. Otherwise each branch picks the item's
     * action, starts navigation and fills the tracking fields. The SdhBaseItem branch is tested
     * last, so a type matched by an earlier branch never reaches it. Both trackers fire after the
     * chain for every item, including types no branch matches, which are reported with null module
     * and title.
     */
    @Override
    public void onItemClick(IItem item) {
        if (isOpenPolicy()){
            return;
        }
        String action = null;
        String moduleName = null;
        String index = "0";
        String title = null;
        String eventId = null;
        String category_ids = null;
        if (item instanceof SelectGridInnerItem) {
            SelectGridInnerItem gridInnerItem = (SelectGridInnerItem) item;
            // This branch casts getListPosition to String, while the other branches convert with
            // String.valueOf.
            index = (String) gridInnerItem.getListPosition();
            title = gridInnerItem.getTitle();
            action = gridInnerItem.getAction();
            // Icons pass an empty url and position -1 to onTobComClick.
            onTobComClick(action, "", -1);
            moduleName = "icon";
            eventId = EventIconst.EventId.BUY_IDS[5];
            category_ids = "icon";

        } else if (item instanceof SelectFlashSaleInnerItem) {
            // Set before navigating so that a product detail opened through commSkip and
            // onProductItemClick carries source 16.
            detailSource = 16;
            SelectFlashSaleInnerItem saleInnerItem = (SelectFlashSaleInnerItem) item;
            index = String.valueOf(saleInnerItem.getListPosition());
            title = saleInnerItem.getTitle();
            action = saleInnerItem.getAction();
            // A sold-out item only shows a toast and is not opened, yet the click is still tracked
            // below.
            if (saleInnerItem.isSaleFinish()) {
                ToastUtils.showSingleToast(getContext(), "已经抢光！");
            } else {
                onTobComClick(action, saleInnerItem.getSkipUrl(), saleInnerItem.getListPosition());
            }
            moduleName = "timed_sales_goods";
        } else if (item instanceof SelectBannerInnerItem) {
            SelectBannerInnerItem bannerInnerItem = (SelectBannerInnerItem) item;
            index = String.valueOf(bannerInnerItem.getListPosition());
            title = bannerInnerItem.getTitle();
            action = bannerInnerItem.getAction();
            onTobComClick(action, "", bannerInnerItem.getListPosition());
            moduleName = "middle_banner";
            eventId = EventIconst.EventId.BUY_IDS[6];
            category_ids = "main_banner";
        } else if (item instanceof SelectFlashSaleItem) {
            // The flash-sale container itself, with its own action and no index or title, is
            // tracked as the "more" entry.
            action = ((SelectFlashSaleItem) item).getAction();
            onTobComClick(action, "", 0);
            moduleName = "timed_sales_more";
        } else if (item instanceof SelectSudokuItem) {
            SelectSudokuItem sudokuItem = (SelectSudokuItem) item;
            // The grid card takes its action, position and title from its banner bean.
            action = sudokuItem.getBannerBean().getAction_json_str();
            onTobComClick(action, "", 0);
            index = String.valueOf(sudokuItem.getBannerBean().getListPositon());
            title = sudokuItem.getBannerBean().getTitle();
            moduleName = "graphic_grid";
        } else if (item instanceof SelectSudokuInnerItem) {
            SelectSudokuInnerItem sudokuInnerItem = (SelectSudokuInnerItem) item;
            action = sudokuInnerItem.getAction_json_str();
            onTobComClick(action, "", sudokuInnerItem.getListPositon());
            index = String.valueOf(sudokuInnerItem.getListPositon());
            title = sudokuInnerItem.getTitle();
            moduleName = "graphic_grid";
        } else if (item instanceof SdhBaseItem) {
            SdhBaseItem baseBean = (SdhBaseItem) item;
            action = baseBean.getAction_json_str();
            onTobComClick(action, "", 0);
            eventId = EventIconst.EventId.BUY_IDS[8];
            String position = baseBean.getListPositonStr();
            // The left grab card keeps the default index "0", the right card forces "1", and any
            // other SdhBaseItem uses its own list position string.
            if (item instanceof SelectGrabGoodsItem.GradLeftItem) {
                moduleName = "left_oneyuan";
                eventId = EventIconst.EventId.BUY_IDS[7];
                category_ids = "marketing_banner";
            } else if (item instanceof SelectGrabGoodsItem.GradRightItem) {
                index = "1";
                moduleName = "right_banner";
                eventId = EventIconst.EventId.BUY_IDS[7];
                category_ids = "marketing_banner";
            } else {
                index = position;
                moduleName = "gpicture_grid";
                category_ids = "gpicture_grid";
            }
            title = baseBean.getTitle();
        }
        //进行统计
        StatisticsTracker.track("main", moduleName, index, title, null, null);
        // eventId and category_ids stay null for the flash-sale and grid branches, so those clicks
        // reach this tracker with nulls.
        ProductJumpUtils.trackClickSimple(eventId, "main", category_ids, index, null, null, action, title, null, null, null);
    }

    /**
     * Parses the action as JSON. Text that is not valid JSON throws, which prints the stack and
     * shows toastNoFun. A must_login action from a logged-out user only starts mallLogin, and its
     * empty callbacks do not resume the click afterwards. In every other case, a true result from
     * checkRelationRecord stops the click before commSkip and before doThirdPartStatus.
     */
    private void onTobComClick(String action, String url, int position) {
        try {
            JSONObject jsonObject = new JSONObject(action);
            if (jsonObject.optBoolean("must_login")) {
                if (isLogin) {
                    IMallService mallService = (IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation();
                    boolean authFlag = mallService.checkRelationRecord(mActivity, action);
                    if (authFlag)
                        return;
                    commSkip(action, url, position, jsonObject);

                } else {
                    IMallService mallService = (IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation();
                    mallService.mallLogin(2, getActivity(), new MallCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFailure(int code, String message) {
                        }
                    }, true);
                }
            } else {
                IMallService mallService = (IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation();
                boolean authFlag = mallService.checkRelationRecord(mActivity, action);
                if (authFlag)
                    return;
                commSkip(action, url, position, jsonObject);
            }
            // Runs after commSkip, and also after a login prompt has been opened; it is skipped
            // only when the relation check returns early or an exception is thrown.
            ProductConvertUtils.doThirdPartStatus(action);
        } catch (Exception e) {
            e.printStackTrace();
            toastNoFun();
        }
    }

    /**
     * Injects the upper-level page "main" into the action, and most routes use that rewritten
     * string. An action that needs WeChat auth while the account token is empty goes to WeChat
     * login and stops. "launch" is matched with contains, in the order below, so the first
     * matching branch wins. A missing "launch" key gives "" from optString, matches nothing, and
     * falls through to launchAction.
     */
    private void commSkip(String action, String url, int index, JSONObject jsonObject) {
        String actionSet = ProductJumpUtils.injectUpperLevelPage("main", action);
        boolean isWxLogin = jsonObject.optBoolean("must_wechat_auth");
        String token = ARouterUtils.newAccountService().getToken();
        if (isWxLogin && TextUtils.isEmpty(token)) {
            new WxAuthLoginHelper().gotoWeiXin();
            return;
        }
        String launch = jsonObject.optString("launch");
        // Opens MainActivity on the tab named by secondLaunch; a missing secondLaunch key is sent
        // as "".
        if (launch.contains("go_to_tab")) {
            String secondLaunch = jsonObject.optString("secondLaunch");
            ARouter.getInstance()
                    .build(Uri.parse("/main/MainActivity"))
                    .withString("tabName", secondLaunch).navigation();
        } else if (launch.contains("/mall/productDetailPage") || launch.contains("/alibaichuan/dgLiveDetail")){
            // Product detail and live detail routes are wrapped in a ProductItem and handed to
            // onProductItemClick, which parses the action again and runs its own login check,
            // relation check and tracking.
            ProductItem productItem = new ProductItem();
            productItem.setAction(actionSet);
            productItem.setPosition(index);
            productItem.setUrl(url);
            onProductItemClick(productItem);
        } else if (launch.contains("/qmchat/ChatActivity")) {
            ARouter.getInstance().navigation(IChatService.class).openChat(mActivity);
        } else if (launch.contains("/web/CommonWebViewActivity")) {
            NativeJumpUtil.jumpCommweb(actionSet);
        } else if (launch.contains("/search/SearchActivity")) {
            ARouterUtils.launchSearch(actionSet);
        } else if (launch.contains("/alibaichuan/shoppingCart")){
            TaobaoUtils.openSuiteFromJson(mActivity, actionSet);
        } else if (launch.contains("/mall/jd")){
            ProductJumpUtils.noOpStub(mActivity, actionSet);
        } else {
            ARouterUtils.launchAction(actionSet);
        }
    }

    private void initAdapter() {
        // Items count as the same when equals says so. Contents match for products with the same
        // title and member flag, for banners whose inner lists have the same size, and for web
        // items with the same URL. Any other pair returns false, so those rows are rebound on
        // every setItems.
        asyncAdapter = new SelectMultiTypeAsyncAdapter(mActivity, new DiffUtil.ItemCallback<IItem>() {
            @Override
            public boolean areItemsTheSame(IItem oldItem, IItem newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(IItem oldItem, IItem newItem) {
                if (oldItem instanceof ProductItem && newItem instanceof ProductItem) {
                    return ((ProductItem) oldItem).getProductTitle().equals(((ProductItem) newItem).getProductTitle()) && ((ProductItem) oldItem).isMember() == ((ProductItem) newItem).isMember();
                } else if (oldItem instanceof SelectBannerItem && newItem instanceof SelectBannerItem) {
                    return ((SelectBannerItem) oldItem).mLists.size() == ((SelectBannerItem) newItem).mLists.size();

                } else if (oldItem instanceof MainWebViewItem && newItem instanceof MainWebViewItem) {
                    return ((MainWebViewItem) oldItem).getUrl().equals(((MainWebViewItem) newItem).getUrl());

                }
                return false;
            }
        });
        // The listener is set before the adapter is attached, so every bound row can report clicks
        // back to onItemClick.
        asyncAdapter.itemClickListener = this;
        // The layout manager must be installed before the decoration below casts layout params to
        // StaggeredGridLayoutManager.LayoutParams.
        initGridLayoutManage();
        binding.swipeTarget.setAdapter(asyncAdapter);
        binding.swipeTarget.setRecyclerListener(new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(RecyclerView.ViewHolder holder) {
                Logger.log("hello");
            }
        });
        binding.swipeTarget.setFocusableInTouchMode(true);
        binding.swipeTarget.setItemViewCacheSize(1);
        binding.swipeTarget.setHasFixedSize(false);
        // With no item animator, diff updates apply without change animations.
        binding.swipeTarget.setItemAnimator(null);
        binding.swipeTarget.requestFocus();
        // Only the three product cell layouts get offsets; header modules keep their own spacing.
        // The left span gets the full gutter on its outer edge and half on its inner edge, and the
        // right span is the mirror. For example, padding12 = 12 gives the left cell 12/6 and the
        // right cell 6/12, so both outer margins and the middle gap come to 12px.
        binding.swipeTarget.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
                int viewType = holder.getItemViewType();
                if (viewType == R.layout.mall_item_layout || viewType == R.layout.level_mall_item_layout || viewType == R.layout.tb_double_item_layout) {
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    if (layoutParams.getSpanIndex() == 0) {
                        outRect.left = padding12;
                        outRect.right = padding12 / 2;
                    } else {
                        outRect.left = padding12 / 2;
                        outRect.right = padding12;
                    }
                    outRect.bottom = padding12;
                }
            }
        });
    }

    /**
     * With no app config it returns before the dimension reads, so the paddings stay 0 and product
     * cells get no gutters. A null config_constant keeps listColumn at 2 but still reads the
     * paddings.
     */
    private void initConfig() {
        if (AppConfigInfo.getIntance().getConfig() == null) {
            return;
        }
        ConfigBean.ConfigConstant configConstant = AppConfigInfo.getIntance().getConfig().getConfig_constant();
        if (configConstant != null) {
            int mList = configConstant.getMainProductListNum();
            listColumn = mList;
        }
        padding12 = getResources().getDimensionPixelSize(R.dimen.home_goods_two_column_padding_6);
        padding10 = getResources().getDimensionPixelSize(R.dimen.home_goods_two_column_padding_5);
        padding1 = getContext().getResources().getDimensionPixelSize(R.dimen.home_goods_two_column_padding_1);
    }

    /**
     * hasInit becomes true once the observer receives a non-empty batch, so a view recreated after
     * a successful load does not reload. The LiveData is observed with the fragment as owner,
     * which detaches the observer when the fragment is destroyed.
     */
    private void initData() {
        if (hasInit) {
            return;
        }
        if (viewModel != null) {
            showLoading();
            viewModel.loadInitialData()
                    .observe(this, totalObserver);

        }
    }

    /**
     * Ends the parent's pull-to-refresh animation; it does nothing when the parent is not an
     * SDHHomeFragment.
     */
    private void finishRefreshData() {
        SmartRefreshLayout mSmartRefreshLayout = getParentFreshLayout();
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    /**
     * Reaches into the parent SDHHomeFragment's binding for its refresh layout, and returns null
     * for any other parent.
     */
    private SmartRefreshLayout getParentFreshLayout() {
        Fragment mFragment = getParentFragment();
        if (mFragment != null && mFragment instanceof SDHHomeFragment) {
            return ((SDHHomeFragment) mFragment).fragmentBinding.swipeLayout;
        }
        return null;
    }

    /**
     * Acts only on a JSON message whose "type" equals this fragment's category and whose
     * "isScrolled" is "1". After 300ms it moves the item at index moduleCount to the top, which is
     * where products begin after the header modules. Malformed JSON, or a null category, ends up
     * in the catch and is only printed.
     */
    private void smoothTop(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (jsonObject.has("type")) {
                String type = jsonObject.optString("type");
                String isScrolled = jsonObject.optString("isScrolled");
                if (category.equals(type) && "1".equals(isScrolled)) {
                    ThreadUtils.runInUIThreadDelay(new Runnable() {
                        @Override
                        public void run() {
                            int position = viewModel.moduleCount;
                            SelectClassifyFragment.this.moveToPosition(position);
                        }
                    }, 300L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives every String posted on the greenrobot EventBus, on the main thread, and reacts only
     * to "calssBackTop". After 300ms it scrolls to the top and zeroes the scroll sum so the
     * back-top threshold starts over.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBackTop(String data) {
        if ("calssBackTop".equals(data)) {
            ThreadUtils.runInUIThreadDelay(new Runnable() {
                @Override
                public void run() {
                    setScrollTop();
                    mScrollHeight = 0;
                }
            }, 300L);
        }
    }

    /**
     * A resumed page jumps straight to the top; otherwise the scroll is animated.
     */
    private void setScrollTop() {
        if (isResumed()) {
            binding.swipeTarget.scrollToPosition(0);
        } else {
            binding.swipeTarget.smoothScrollToPosition(0);
        }
    }


    /**
     * Computed once, lazily, as 2.5 times the screen height; a 2000px screen gives 5000.
     */
    private int mScreenHeight;
    /**
     * Running sum of the vertical scroll deltas; only setBackTop resets it.
     */
    private int mScrollHeight;

    /**
     * Posts true on homeBackTop once the scroll sum reaches the threshold, and false below it.
     * With a 5000 threshold, 4999 posts false and 5000 posts true. It runs on every scroll
     * callback and whenever the tab is selected.
     */
    private void isShowTop() {
        if (mScreenHeight <= 1) {
            mScreenHeight = (int) (DrawUtil.getsHeightPixels(ContextUtil.get().getContext()) * 2.5f);
        }
        if (mScrollHeight >= mScreenHeight) {
            EventBus2.get().with("homeBackTop").postValue(true);
        } else {
            EventBus2.get().with("homeBackTop").postValue(false);
        }
    }

    /**
     * Re-posts the back-top state when this tab becomes selected, so the shared button reflects
     * this page's own scroll position.
     */
    @Override
    public void onSelected() {
        super.onSelected();
        isShowTop();
    }

    /**
     * The order matters here. The view model and the adapter come first, then totalObserver, and
     * initData last because it attaches that observer. Pull and load-more start disabled;
     * load-more is enabled by the first non-null batch, and pull refresh is left to the parent's
     * layout through finishRefreshData.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TasksRepository tasksRepository = new TasksRepository(getContext(), new MainRemoteDataSource(), new MainLocalDataSource());
        viewModel = new SelectClassifyViewModel(getActivity().getApplication(), tasksRepository);
        viewModel.setActivity(getActivity());
        viewModel.itemClickListener = this;
        viewModel.productItemClick = this;
        binding.setViewModel(viewModel);
        viewModel.setLayoutType(listColumn);
        viewModel.dataLoaded = getIsMember();
        binding.swipeLayout.setEnableRefresh(false);
        binding.swipeLayout.setEnableLoadMore(false);
        binding.swipeLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadMoreProducts();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadInitialData();
            }
        });
        initAdapter();
        // A null list means the load failed: both refresh states end, the error view shows, and it
        // is re-themed when the theme type is not 0. A batch with canLoadMore set finishes the
        // parent refresh, updates the guide and replaces mItems. Any other batch is appended after
        // finishing load-more, and nextPage -1 or an empty batch marks no more data. When nextPage
        // is 2 after a pull-down refresh, the list returns to the top after 800ms.
        totalObserver = new Observer<List<IItem>>() {
            @Override
            public void onChanged(@Nullable List<IItem> t) {
                if (t != null) {
                    binding.swipeLayout.setEnableLoadMore(true);
                    if (viewModel.canLoadMore) {
                        finishRefreshData();
                        setActivateGulde();
                        if (!mItems.isEmpty()) {
                            mItems.clear();
                        }
                    } else {
                        binding.swipeLayout.finishLoadMore();
                        if (viewModel.nextPage == -1 || t.size() < 1) {
                            binding.swipeLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                    mItems.addAll(t);
                    asyncAdapter.setItems(mItems);
                    onLoadingComplete();
                    hasInit = t.size() <= 0 ? false : true;
                    if (viewModel.nextPage == 2 && isDownRefresh) {
                        ThreadUtils.runInUIThreadDelay(new Runnable() {
                            @Override
                            public void run() {
                                setScrollTop();
                            }
                        }, 800L);
                    }
                } else {
                    finishRefreshData();
                    binding.swipeLayout.finishLoadMore();
                    showError();
                    if (AppUtils.getThemeType() != 0) {
                        if (binding.noDataView != null) {
                            //主题色更新
                            binding.noDataView.setThemePosition();
                        }
                    }

                }
            }

        };


        //注册下拉事件
        EventBus2.get().with("freshSelectHtml")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(@Nullable Object o) {
                        onDataRefresh();
                    }
                });

        //注册login
        EventBus2.get().with("login_success")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(@Nullable Object o) {
                        isLogin = true;
                    }
                });


        //注册logout
        EventBus2.get().with("logout_success")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(@Nullable Object o) {
                        isLogin = false;
                    }
                });

        // Read after the login and logout observers are registered, so later changes overwrite
        // this starting value.
        isLogin = AccountManager.getInstance().isLoggedIn();

        // Must follow the assignment of totalObserver, which initData attaches to the loaded
        // LiveData.
        initData();

        //注册listTop
        EventBus2.get().with("listTop")
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        smoothTop((String) o);
                    }
                });
    }

    /**
     * Hands the view model's bottomGuide to the parent SDHHomeFragment; with any other parent it
     * does nothing.
     */
    private void setActivateGulde() {
        Fragment mFragment = getParentFragment();
        if (mFragment != null && mFragment instanceof SDHHomeFragment) {
            ((SDHHomeFragment) mFragment).setActivateGulde(viewModel.bottomGuide);
        }
    }

    private void moveToPosition(int n) {
        binding.swipeTarget.scrollToPosition(n);
        // Casts to the staggered manager set in initGridLayoutManage; the offset of 0 pins item n
        // to the top edge rather than just bringing it into view.
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) binding.swipeTarget.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(n, 0);
    }

    /**
     * Returns early while the parent's policy is open. The flags are read from the original
     * action, and the item's action is then rewritten with launch params before the relation check
     * and the jump. The pre-rewrite action is kept for trackProductClick. A relation hit returns
     * before any tracking, while a logged-out must_login click opens login and is still tracked.
     * An action that is not valid JSON only prints the exception.
     */
    @Override
    public void onProductItemClick(ProductItem item) {
        if (isOpenPolicy()){
            return;
        }
        if (detailSource == -1) {
            detailSource = 1;
        }
        // This local list hides the category field, which is why the tab name below is read
        // through this.category.
        ArrayList<String> category = new ArrayList<>();
        category.add("精选");
        category.add("1000");
        category.add("");
        String action = item.getAction();
        try {
            JSONObject jsonObject = new JSONObject(item.getAction());
            // Rewrites the passed item in place, so the caller's ProductItem keeps the new action
            // afterwards.
            item.setAction(ProductJumpUtils.injectLaunchParams("main", EventIconst.Constant.IDS[7], item.getAction()));
            if (jsonObject.optBoolean("must_login")) {
                if (isLogin) {
                    IMallService mallService = (IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation();
                    boolean authFlag = mallService.checkRelationRecord(mActivity, item.getAction());
                    if (authFlag)
                        return;

                    ProductJumpUtils.jumpToProductWithCategory(mActivity, item, detailSource, 0, category);

                } else {
                    IMallService mallService = (IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation();
                    mallService.mallLogin(2, getActivity(), new MallCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFailure(int code, String message) {
                        }
                    }, true);
                }
            } else {
                IMallService mallService = (IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation();
                boolean authFlag = mallService.checkRelationRecord(mActivity, item.getAction());
                if (authFlag)
                    return;

                ProductJumpUtils.jumpToProductWithCategory(mActivity, item, detailSource, 0, category);
            }

            //首页 - 精选 - 商品点击
            StatisticsReporter2.getInstance().track(
                    "click",
                    "list_select_goods"
                    , "main", String.valueOf(item.getPosition()),
                    "精选", item.getProductTitle(),
                    ProductJumpUtils.productToGsonObject(item),
                    "",
                    "", "");
            // Receives the rewritten action, whereas trackProductClick below receives the original
            // one saved before the rewrite.
            ProductConvertUtils.setTjCardClick(item.getCardType(), detailSource, item.getProductTitle(), item.getAction());
            String allParentTabName = this.category;
            ProductJumpUtils.trackProductClick(EventIconst.EventId.BUY_IDS[11], "main",
                    "list_goods", item.getPosition(),
                    item.getCardType(), "精选", allParentTabName, action, item, category);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false when the parent is not an SDHHomeFragment, so clicks are never blocked in that
     * case.
     */
    protected boolean isOpenPolicy() {
        Fragment mFragment = getParentFragment();
        if (mFragment != null && mFragment instanceof SDHHomeFragment ) {
            return ((SDHHomeFragment) mFragment).isOpenPolicy();
        }
        return  false;
    }

    /**
     * Always uses two vertical spans, whatever listColumn holds.
     */
    private void initGridLayoutManage() {
        int gridSpanCount = 2;
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(gridSpanCount, StaggeredGridLayoutManager.VERTICAL);
        binding.swipeTarget.setLayoutManager(staggeredGridLayoutManager);
        binding.swipeTarget.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is signed, so scrolling back up lowers the sum that isShowTop compares with
                // the threshold.
                mScrollHeight += dy;
                isShowTop();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only while the parent shows its floating view: dragging posts true on floatState
                // and idle posts false; the settling state leaves the value unchanged.
                if (getParentFragment() instanceof SDHHomeFragment && ((SDHHomeFragment) getParentFragment()).isShowFloat) {
                    MutableLiveData liveData = EventBus2.get().with("floatState");
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        liveData.setValue(true);
                    }
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        liveData.setValue(false);
                    }
                }
            }
        });
        //添加统计
        mPageExposeUtil = new HomePageExposeUtil();
        // Skips reporting when mItems is empty or holds no more than moduleCount items, that is,
        // only header modules. Only ProductItem rows are reported, with the position counted from
        // the first product. For example, moduleCount 3 and position 5 report "2". The last field
        // is "标签商品" when the title image label is non-empty and "普通商品" otherwise.
        mPageExposeUtil.setOnItemExposeListener(new OnItemExposeListener() {
            @Override
            public void onItemExpose(int position) {
                if (mItems != null) {
                    if (mItems.size() <= 0) {
                        return;
                    }
                    //保证头部
                    if (mItems.size() <= viewModel.moduleCount) {
                        return;
                    }
                    IItem tmpItem = mItems.get(position);
                    if (tmpItem != null) {
                        if (tmpItem instanceof ProductItem) {
                            ProductItem productItem = ((ProductItem) tmpItem);
                            String productId = String.valueOf(productItem.getItem_id());
                            //发送统计

                            StatisticsReporter.ReporterHelper.trackEvent(
                                    "product_exposure", "main", "product_exposure",
                                    String.valueOf(position - viewModel.moduleCount),
                                    productId, ProductJumpUtils.productToJson(productItem), null, null,
                                    ProductConvertUtils.getPlatformName(productItem.getPlatform()), productItem.getProductTitle(),
                                    TextUtils.isEmpty(productItem.getTitle_image_label()) ? "普通商品" : "标签商品"
                            );
                        }
                    }
                }
            }
        });
        // Binds the exposure tracker to the list so that it can call the listener above as rows
        // are shown.
        mPageExposeUtil.recordViewShowCount(binding.swipeTarget);
    }

}
