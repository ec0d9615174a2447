/*
 * Shows search results for one query in a two-span staggered grid, fed by the LiveData of
 * SearchResultViewModel. The fragment arguments carry a JSON SearchTopBean (query, sort
 * conditions, tracking values) and a flag that says whether results must be fetched. When no fetch
 * is needed, a cached JSON result is parsed and loaded at once; otherwise the first search starts
 * from onSelected. Sort choices, retries and load-more all go back to the view model with the
 * current mField and mSort, and one observer merges each answer into the shared data list, pushes
 * it to the async adapter and switches the empty or error views. Product and item clicks route to
 * jump helpers, report statistics and close the host's dropdown through OnClickListener.
 */
package com.ralrotix.mall.search;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.ralrotix.base.base.BaseFragment;
import com.ralrotix.base.base.OnItemExposeListener;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.bean.AppConfigInfo;
import com.ralrotix.base.bean.ConfigBean;
import com.ralrotix.base.bean.SdhBaseItem;
import com.ralrotix.base.callback.MallCallback;
import com.ralrotix.base.callback.OnBaseItemClickListener;
import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.base.provider.IMallService;
import com.ralrotix.base.statistics.StatisticsReporter;
import com.ralrotix.base.statistics.StatisticsReporter2;
import com.ralrotix.base.statistics.StatisticsTracker;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.HomePageExposeUtil;
import com.ralrotix.base.widge.NoDataView;
import com.ralrotix.bussiness.R;
import com.ralrotix.bussiness.ProductJumpUtils;
import com.ralrotix.bussiness.bean.ProductConvertUtils;
import com.ralrotix.bussiness.bean.ProductItem;
import com.ralrotix.bussiness.listener.ProductItemClick;
import com.ralrotix.mall.bean.SchBannerItem;
import com.ralrotix.mall.bean.SearchResultBean;
import com.ralrotix.mall.bean.SearchTopBean;
import com.ralrotix.mall.data.MallLocalDataSource;
import com.ralrotix.mall.data.MallRemoteDataSource;
import com.ralrotix.mall.databinding.FragmentSearchResultBinding;
import com.ralrotix.mall.search.adapter.SearchPrivilegeItem;
import com.ralrotix.mall.search.listener.OnClickListener;
import com.ralrotix.mall.widget.SchFilterOrderView;
import com.ralrotix.statistics.EventIconst;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SearchResultFragment extends BaseFragment implements ProductItemClick, OnBaseItemClickListener {

    /**
     * Accumulated list that the observer builds page by page and hands to the adapter; the
     * exposure callback also indexes it with adapter positions, so it must stay in adapter order.
     */
    List<MultiTypeAsyncAdapter.IItem> data = new ArrayList<>();
    /**
     * Stays -2 unless the parsed SearchTopBean supplies an api id; it is sent with every search
     * and page request and is also used as the view model's moduleStyle.
     */
    private int apiId = -2;
    private FragmentSearchResultBinding mBinding;
    private MultiTypeAsyncAdapter asyncAdapter;
    private StaggeredGridLayoutManager manager;
    private HomePageExposeUtil mPageExposeUtil;
    private SearchResultViewModel searchResultViewModel;
    private String contentText;
    private String traceInfo;
    private int searchSource;
    private boolean isHavedOrder;
    private SearchTopBean mSearchTopBean;
    private int source;
    private SearchResultBean mSearchResultBean;
    private Observer<List<MultiTypeAsyncAdapter.IItem>> observer;
    private int searchWay;
    private OnClickListener onClickListener;
    /**
     * Defaults to 2 and is replaced in onCreate by the configured count when the app config has
     * one; a value of 2 also gives the list a gray background.
     */
    private int columnList = 2;
    /**
     * Action string from SearchTopBean; the advert id and upper level page used in click tracking
     * are parsed out of it.
     */
    private String mLastAction;


    /**
     * @return A new instance of fragment SearchResultFragment.
     */
    public static SearchResultFragment newInstance(boolean isNeedReqNet, String paramOne) {
        // The first argument is expected to be SearchTopBean JSON, parsed back in initIntentText;
        // the flag decides whether onSelected starts a network search.
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle args = new Bundle();
        args.putString("ExtraDataOne", paramOne);
        args.putBoolean("ExtraDataTwo", isNeedReqNet);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initModel creates the view model only when none exists yet, so a recreated view reuses
        // the same model and its paging state.
        initModel();//数据处理
        searchResultViewModel.setProductItemClick(this);
        searchResultViewModel.itemClickListener = this;
        searchResultViewModel.setHotWordsView(mBinding.searchRecomList);
        // The member check from BaseFragment is copied into the view model before any results are
        // loaded.
        searchResultViewModel.dataLoaded = getIsMember();
        searchResultViewModel.setResultMode(columnList);
        mBinding.setViewModel(searchResultViewModel);
        mBinding.filterOrderView.setBackgroundResource(com.ralrotix.mall.R.drawable.search_result_order_bg);
        // Must run before initAdapter and before the check below: it sets isNeedReqNet, the cached
        // result bean and mSearchTopBean, whose conditions initAdapter reads.
        initIntentText();
        initObserver();
        initAdapter();
        initNoDataStyle();
        initPullToRefreshListener();
        // Without a network request the bean parsed from the cached JSON is shown directly; with
        // one, the first search waits until onSelected calls setFreshOrder.
        if (!isNeedReqNet) {
            searchResultViewModel.loadResults(mSearchResultBean);
        }

        if (columnList == 2) {
            mBinding.swipeTarget.setBackgroundResource(com.ralrotix.mall.R.color.sdh_home_gray_bg);
        }
    }

    private void initPullToRefreshListener() {
        // Pull-down refresh is off; only load-more runs here, and each one asks for the next page
        // with the sort field, sort type and trace info currently held by the fragment.
        mBinding.swipeLayout.setEnableRefresh(false);
        mBinding.swipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                searchResultViewModel.loadPage(contentText, mField, mSort, apiId, traceInfo);
            }
        });
    }

    private void initNoDataStyle() {
        // The retry re-enables load-more, which the observer turns off after a first-page failure,
        // and then restarts the search from page 1.
        setupNoDataView(mBinding.noDataView, 2, new NoDataView.OnRetryListener() {
            @Override
            public void onReload() {
                mBinding.swipeLayout.setEnableLoadMore(true);
                setFreshOrder();
            }
        });
    }

    private void initAdapter() {
        // padding12 is the outer edge gap; inner edges get half of it, so with 12px the left card
        // gets 12 left and 6 right, the right card 6 left and 12 right, giving a 12px gap between
        // columns that matches the outer edges.
        padding12 = getResources().getDimensionPixelSize(R.dimen.home_select_two_column_padding_6);
        // Conditions can be null here when SearchTopBean has none; the bar is already hidden by
        // initIntentText in that case.
        mBinding.filterOrderView.setTitleList(mSearchTopBean.getConditions());
        mBinding.filterOrderView.setOnFilterItemListener(new SchFilterOrderView.OnFilterItemListener() {
            @Override
            public void onFilterItemSelected(SchFilterOrderView schFilterOrderView, int position, SearchTopBean.ConditionsBean conditionsBean) {
                // Stores the chosen condition so the new first page and every later load-more page
                // use the same sort.
                mField = conditionsBean.getField();//排序
                mSort = conditionsBean.getSort_type();
                mOrderName = conditionsBean.getKey();
                // The paging state is reset before the new search starts, and the dropdown is
                // closed through the host listener.
                resetLoad();
                setFreshOrder();
                if (null != onClickListener) {
                    onClickListener.onArrowDownClick(null);
                }

                // A previous query may have marked the list as having no more data; both calls let
                // load-more work again for the newly sorted list.
                mBinding.swipeLayout.setEnableLoadMore(true);
                mBinding.swipeLayout.resetNoMoreData();

                //统计点击
                StatisticsTracker.trackClick("search_result_page", "search_result_sorting_tab", position, contentText, mOrderName);
                ProductJumpUtils.trackClickSimple(EventIconst.EventId.JUMP_IDS[20],
                        "search_result_page", "search_result_sorting_tab", String.valueOf(position),
                        null, null, mLastAction, conditionsBean.getKey(), null, null, null);
            }
        });
        // Items count as the same only when equal; contents count as unchanged only for two
        // ProductItem objects with equal titles, so every other item type is rebound on each
        // setItems.
        asyncAdapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {

            @Override
            public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                if (oldItem instanceof ProductItem && newItem instanceof ProductItem) {
                    return ((ProductItem) oldItem).getProductTitle().equals(((ProductItem) newItem).getProductTitle());
                }
                return false;
            }
        }, new MultiTypeAsyncAdapter.OnFullSpanCallBack() {
            @Override
            public void onFullSpan(StaggeredGridLayoutManager.LayoutParams p, int type) {
                // View types are layout ids: these layouts span both columns, the product card
                // layouts below take one column, and any other type keeps whatever span its params
                // already have.
                if (type == com.ralrotix.mall.R.layout.search_vertical_mall_item_layout
                        || type == com.ralrotix.mall.R.layout.vertical_mall_item_two_layout
                        || type == com.ralrotix.mall.R.layout.vertical_tb_activity_item_layout
                        || type == com.ralrotix.mall.R.layout.search_tip_layout
                        || type == com.ralrotix.mall.R.layout.item_sch_privilege_view
                        || type == com.ralrotix.mall.R.layout.search_result_empty_view
                        || type == com.ralrotix.mall.R.layout.search_tip_two_layout
                        || type == com.ralrotix.mall.R.layout.search_result_banner_view
                        || type == com.ralrotix.mall.R.layout.vertical_tb_search_item_layout
                ) {
                    p.setFullSpan(true);
                } else if (type == R.layout.mall_item_layout
                        || type == com.ralrotix.mall.R.layout.level_mall_item_layout
                        || type == com.ralrotix.mall.R.layout.similar_mall_item_layout
                        ) {
                    p.setFullSpan(false);
                }
            }
        });
        // The manager has two spans whatever columnList says; one-column rows come from the
        // full-span types above.
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mBinding.swipeTarget.setFocusableInTouchMode(true);
        mBinding.swipeTarget.setItemViewCacheSize(5);
        mBinding.swipeTarget.setHasFixedSize(false);
        mBinding.swipeLayout.setNestedScrollingEnabled(false);
        // Without an item animator, list updates from setItems are applied without change
        // animations.
        mBinding.swipeTarget.setItemAnimator(null);
        mBinding.swipeTarget.requestFocus();
        mBinding.swipeTarget.setLayoutManager(manager);
        mBinding.swipeTarget.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The view type is the layout id, the same value the full-span callback compares.
                int viewType = parent.getChildViewHolder(view).getItemViewType();

                // Only half-width product cards get spacing; full-span rows keep zero offsets.
                if (viewType == R.layout.mall_item_layout
                        || viewType == com.ralrotix.mall.R.layout.level_mall_item_layout
                        || viewType == com.ralrotix.mall.R.layout.similar_mall_item_layout
                        || viewType == com.ralrotix.mall.R.layout.tb_double_item_layout) {
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    // Span index 0 is the left column, so it gets the full outer gap on its left
                    // and half on its right.
                    int spanIndex = layoutParams.getSpanIndex();
                    if (spanIndex == 0) {
                        outRect.left = padding12;
                        outRect.right = padding12 / 2;
                    } else {
                        outRect.left = padding12 / 2;
                        outRect.right = padding12;
                    }
                    // Each card gets the full gap below it, so vertical spacing matches the column
                    // gap.
                    outRect.bottom = padding12;
                }

            }
        });
        mBinding.swipeTarget.setAdapter(asyncAdapter);

        // Reports product exposures while the list scrolls; the listener is handed the adapter
        // position of a visible item.
        mPageExposeUtil = new HomePageExposeUtil();
        mPageExposeUtil.setOnItemExposeListener(new OnItemExposeListener() {

            @Override
            public void onItemExpose(int firstVisibleItem) {
                // Nothing is reported until the list holds more items than the view model's header
                // count, so a list of only headers sends no exposure events.
                if (data != null && data.size() > 0 && data.size() > searchResultViewModel.headerCount) {
                    MultiTypeAsyncAdapter.IItem item = data.get(firstVisibleItem);
                    if (null != item && item instanceof ProductItem) {
                        ProductItem productItem = (ProductItem) item;
                        String IdAsStr = String.valueOf(productItem.getItem_id());
                        // Items the view model marked as search recommendations are reported as
                        // recommend, all other products as result.
                        String sourceName = productItem.isSearchRecom() ? "recommend" : "result";
                        // 曝光位置不计入列表头部的条目
                        int expose_firstVisibleItem = firstVisibleItem - searchResultViewModel.headerCount;
                        StatisticsReporter.ReporterHelper.trackEvent("product_exposure",
                                "search_result_page", "product_exposure",
                                String.valueOf(expose_firstVisibleItem), IdAsStr, ProductJumpUtils.productToJson(productItem),
                                null, null, ProductConvertUtils.getPlatformName(productItem.getPlatform()), productItem.getProductTitle(), contentText,
                                ProductConvertUtils.getAppIdName(apiId), sourceName);
                    }
                }

            }
        });
        // Starts exposure counting on the result list; it must come after the adapter and listener
        // are set.
        mPageExposeUtil.recordViewShowCount(mBinding.swipeTarget);
    }

    private void initIntentText() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Read here before onActivityCreated checks it to decide between loading the cached
            // result and waiting for a search.
            isNeedReqNet = bundle.getBoolean("ExtraDataTwo");
            if (!isNeedReqNet) {//否则就在SearchResultViewModel 里面
                // The cached result is a static JSON string held by SearchResultViewModel; when a
                // request is needed the view model loads data itself instead.
                mSearchResultBean = GsonUtil.fromJson(SearchResultViewModel.cachedSearchResult, SearchResultBean.class);
            }
            // All query values below come from this bean; if it parses to null they keep their
            // defaults, such as apiId -2.
            mSearchTopBean = GsonUtil.fromJson(bundle.getString("ExtraDataOne"), SearchTopBean.class);
            if (null != mSearchTopBean) {
                apiId = mSearchTopBean.getApi_id();
                contentText = mSearchTopBean.getSearchKey();
                searchResultViewModel.searchKey = contentText;
                source = mSearchTopBean.getSource();
                searchWay = mSearchTopBean.getSearchWay();
                searchSource = mSearchTopBean.getSearchSource();
                traceInfo = mSearchTopBean.getTraceInfo();
                mLastAction = mSearchTopBean.getLastAction();
                // The first condition becomes the default sort, so the first request and the
                // filter bar start on the same choice.
                if (mSearchTopBean.getConditions() != null && mSearchTopBean.getConditions().size() > 0) {
                    mField = mSearchTopBean.getConditions().get(0).getField();//排序
                    mSort = mSearchTopBean.getConditions().get(0).getSort_type();
                    mOrderName = mSearchTopBean.getConditions().get(0).getKey();

                    mBinding.filterOrderView.setTitleList(mSearchTopBean.getConditions());
                    isHavedOrder = true;
                } else {
                    // With no conditions the bar stays hidden and isHavedOrder stays false, so the
                    // observer never shows it again.
                    mBinding.filterOrderView.setVisibility(View.GONE);
                    isHavedOrder = false;
                }
                searchResultViewModel.environment = mSearchTopBean.getEnvironment();
                searchResultViewModel.moduleTip = mSearchTopBean.getDescription();
            }
            // Set even when SearchTopBean is null, in which case the model receives the default
            // -2.
            searchResultViewModel.moduleStyle = apiId;
        }
    }

    private void initModel() {
        if (searchResultViewModel == null) {
            // The view model is built with the application context and a repository over the
            // remote and local mall data sources.
            Application application = (Application) ContextUtil.get().getContext();
            searchResultViewModel = new SearchResultViewModel(application, new TasksRepository(application,
                    new MallRemoteDataSource(),
                    new MallLocalDataSource()));
        }
    }

    private void initObserver() {
        observer = new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
            @Override
            public void onChanged(@Nullable List<MultiTypeAsyncAdapter.IItem> iItems) {
                // Loading is hidden first on every update, including errors and empty pages.
                onLoadingComplete();//隐藏loading
                // A null list while nextPage is 1 means the first page failed: the error view is
                // shown, load-more is turned off, and hasInit is set so onSelected does not
                // request again.
                if (iItems == null && searchResultViewModel.nextPage == 1) {//第一页就出错,显示错误页
                    showError();
                    mBinding.swipeLayout.setEnableLoadMore(false);
                    hasInit = true;
                    return;
                }
                // nextPage -1 means no more pages: load-more is finished with no more data and
                // disabled, and the last items are merged only if the view model counted any
                // products, substitutions or module items.
                if (searchResultViewModel.nextPage == -1) {
                    mBinding.swipeLayout.finishLoadMoreWithNoMoreData();
                    mBinding.swipeLayout.setEnableLoadMore(false);

                    if (searchResultViewModel.substitutionCount > 0 || searchResultViewModel.productCount > 0 || searchResultViewModel.moduleItemCount > 0) {
                        // When substitutions or module items arrived, they replace what was shown
                        // instead of being appended.
                        if ((searchResultViewModel.substitutionCount > 0 || searchResultViewModel.moduleItemCount > 0) && data.size() > 0) {
                            data.clear();
                        }
                        if (iItems != null) {
                            data.addAll(iItems);
                        } else {
                            // When no list arrived, nextPage is stepped back by one in this branch
                            // and in the two below.
                            searchResultViewModel.nextPage = searchResultViewModel.nextPage - 1;
                        }
                    }
                } else if (searchResultViewModel.nextPage == 2) {//更新排序重新请求
                    if (data.size() > 0) {
                        data.clear();
                    }
                    if (iItems != null) {
                        data.addAll(iItems);
                    } else {
                        searchResultViewModel.nextPage = searchResultViewModel.nextPage - 1;
                    }
                } else {
                    // Later pages are appended; a list with fewer than 3 items is cleared first so
                    // the new page replaces it.
                    if (data.size() < 3) {
                        data.clear();
                    }
                    if (iItems != null) {
                        data.addAll(iItems);
                    } else {
                        searchResultViewModel.nextPage = searchResultViewModel.nextPage - 1;
                    }
                }
                // finishLoadMore is skipped for a fresh first page, which was not started by a
                // load-more gesture.
                if (searchResultViewModel.nextPage != 2) {
                    mBinding.swipeLayout.finishLoadMore();
                }
                // Any data marks the fragment as initialised; the filter bar is shown again if
                // conditions exist and it is not already shown.
                if (data.size() > 0) {//数据正常
                    hasInit = true;
                    asyncAdapter.setItems(data);//刷入数据
                    if (isHavedOrder) {
                        if (!mBinding.filterOrderView.isShown())
                            mBinding.filterOrderView.setVisibility(View.VISIBLE);//重新排序后显示
                    }
                } else {
                    // With no data and no substitutions the list has ended; the empty view appears
                    // only if nothing was ever shown, and load-more is turned off.
                    if (searchResultViewModel.substitutionCount < 1) {
                        if (!hasInit) {//数据为空 是否显示空View
                            mBinding.noDataView.setStyle(0);
                            mBinding.noDataView.setVisibility(View.VISIBLE);
                            mBinding.noDataView.mErrorTipView.setVisibility(View.VISIBLE);
                            mBinding.noDataView.mLoadingView.setVisibility(View.GONE);
                        }
                        mBinding.swipeLayout.finishLoadMoreWithNoMoreData();
                        mBinding.swipeLayout.setEnableLoadMore(false);
                        hasInit = true;
                    }
                }
                // A page view event with the current product and substitution counts is reported
                // on every update, including empty ones.
                StatisticsReporter2.getInstance().trackView("view", null, "search_result_page", -1.0, contentText, String.valueOf(searchSource), null, null, null, String.valueOf(searchWay),
                        String.valueOf(searchResultViewModel.productCount), String.valueOf(searchResultViewModel.substitutionCount));
                ProductJumpUtils.trackViewSimple(EventIconst.EventId.JUMP_IDS[16], "search_result_page",
                        null, null, null, null, mLastAction, null, ProductConvertUtils.getAppIdName(apiId), null, contentText, null, null, null);
            }
        };
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed.
        searchResultViewModel.getResultLiveData().observe(getViewLifecycleOwner(), observer);
        // The login state is read once here and reused by every later product click until the
        // observer is set up again.
        isLogin = ARouterUtils.newAccountService().isLogin();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an app config, columnList keeps its default of 2.
        if (AppConfigInfo.getIntance().getConfig() == null) {
            return;
        }
        ConfigBean.ConfigConstant configConstant = AppConfigInfo.getIntance().getConfig().getConfig_constant();
        if (null != configConstant) {
            columnList = configConstant.getSearchProductListNum();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, com.ralrotix.mall.R.layout.fragment_search_result, container, false);
        return mBinding.getRoot();
    }


    @Override
    public void onItemClick(MultiTypeAsyncAdapter.IItem item) {
        // Banner and other base items both jump through the main service's action handling; only
        // the non-banner path also reports click statistics.
        if (item instanceof SdhBaseItem) {
            if (item instanceof SchBannerItem) {
                ARouterUtils.newIMainService().handleActionSkip(mActivity, ((SdhBaseItem) item).getAction_json_str());
            } else {
                ARouterUtils.newIMainService().handleActionSkip(mActivity, ((SdhBaseItem) item).getAction_json_str());
                SdhBaseItem sdhItem = (SdhBaseItem) item;
                // STATISTIC
                StatisticsTracker.trackClick("search_result_privilege", "list_search_privilege_item",
                        -1.0, contentText, sdhItem.getTitle());

                // For privilege items, the action is rewritten with this page as the upper level
                // page and stored back on the item after the jump, so tracking and later clicks
                // use the rewritten action.
                if (item instanceof SearchPrivilegeItem) {
                    SearchPrivilegeItem sdhBaseItem = (SearchPrivilegeItem) item;
                    String actionJsonStr = sdhBaseItem.getAction_json_str();
                    actionJsonStr = ProductJumpUtils.injectUpperLevelPage("search_result_page", actionJsonStr);
                    sdhBaseItem.setAction_json_str(actionJsonStr);
                    ProductJumpUtils.trackClickShort(EventIconst.EventId.JUMP_IDS[17],
                            "search_result_page",
                            "list_search_privilege_item", String.valueOf(sdhBaseItem.getListPositon()),
                            null, null, sdhBaseItem.getAction_json_str(), null, null, null, sdhBaseItem.getTitle(), null, null, null);
                }
            }
        }

        // Any item click closes the host's dropdown, including clicks on item types not handled
        // above.
        if (null != onClickListener) {
            onClickListener.onArrowDownClick(null);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity receives dropdown close calls only if it implements OnClickListener;
        // otherwise clicks skip that step.
        if (context != null && context instanceof OnClickListener) {
            onClickListener = (OnClickListener) context;
        }
    }

    @Override
    public void onProductItemClick(ProductItem item) {
        //拼接商品类型的action
        String detailAction = ProductJumpUtils.injectLaunchParams("search_result_page",
                ProductJumpUtils.parseAdvertId(mLastAction),
                item.getAction());
        item.setAction(detailAction);

        try {
            if (null != onClickListener) {
                onClickListener.onArrowDownClick(null);
            }

            //判断该商品是否必须要登录才能跳转
            if (new JSONObject(item.getAction()).optBoolean("must_login")) {
                if (isLogin) {
                    // checkRelationRecord can take over the click; when it returns true, this
                    // method returns before the statistics below are sent.
                    if (((IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation()).checkRelationRecord(mActivity, item.getAction())) {
                        return;
                    }
                    ProductJumpUtils.jumpToProduct(mActivity, item, source, item.getSourceType(), contentText, null);
                } else {
                    ((IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation()).mallLogin(2, mActivity, new MallCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFailure(int errorCode, String msg) {
                        }
                    }, true);
                }
            } else {
                if (((IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation()).checkRelationRecord(mActivity, item.getAction())) {
                    return;
                }
                ProductJumpUtils.jumpToProduct(mActivity, item, source, item.getSourceType(), contentText, null);
            }
        } catch (Exception e) {
            // A failure to parse the action is only printed; the statistics below still run.
            e.printStackTrace();
        }

        String eventId;
        String descName;
        String name;
        // Source type 3 marks similar products, which use their own event id and names; all other
        // types count as normal results.
        if (item.getSourceType() == 3) {//相似商品
            eventId = EventIconst.EventId.JUMP_IDS[22];
            descName = "list_search_similar";
            name = "search_more";
        } else {
            eventId = EventIconst.EventId.JUMP_IDS[21];
            descName = "list_search_result";
            name = "search_result";
        }
        StatisticsReporter2.getInstance().trackClick("click", descName,
                "search_result_page", String.valueOf(item.getPosition()),
                contentText, String.valueOf(searchSource), ProductJumpUtils.productToGsonObject(item), null, null, null, String.valueOf(searchWay), String.valueOf(searchResultViewModel.productCount),
                String.valueOf(searchResultViewModel.substitutionCount), item.getProductTitle(), mSearchTopBean.getName(), mOrderName, TextUtils.isEmpty(item.getTitle_image_label()) ? "普通商品" : "标签商品", traceInfo);

        ProductConvertUtils.setTjCardClick(item.getCardType(), 6, item.getProductTitle(), item.getAction());

        // This local source hides the field of the same name; it takes the upper level page from
        // mLastAction and injects it into the item's action for tracking only.
        String source = ProductJumpUtils.parseUpperLevelPage(mLastAction);
        source = ProductJumpUtils.injectUpperLevelPage(source, item.getAction());
        ProductJumpUtils.trackProductClick(eventId, "search_result_page",
                "list_goods", item.getPosition(), item.getCardType(), name, null, source, item, null);


    }

    @Override
    public void onSelected() {
        super.onSelected();
        // Once any result or error has been shown, later selections do not search again.
        if (hasInit) return;
        // Only fragments created with the network flag start a search here; cached-result
        // fragments were already filled in onActivityCreated.
        if (null != searchResultViewModel && isNeedReqNet) {

            setFreshOrder();//重新请求 全部
        }
    }

    /**
     * Both stay -2 until a sort condition is taken from SearchTopBean or chosen in the filter bar;
     * the values are sent as they are with each request.
     */
    private int mField = -2;
    private int mSort = -2;
    private String mOrderName;

    private boolean reSearch;
    private int padding12;
    private boolean isNeedReqNet;
    private boolean isLogin;


    //设置更新排序
    private void setFreshOrder() {
        // Shows loading and clears the view model's recommendation flag before asking for page 1
        // again with the current sort; the observer then treats the answer as a fresh first page.
        reSearch = true;
        showLoading();
        searchResultViewModel.hasRecommend = false;//重置
        searchResultViewModel.resetAndSearch(contentText, 1, mField, mSort, apiId, traceInfo);//重置排序
    }

}
