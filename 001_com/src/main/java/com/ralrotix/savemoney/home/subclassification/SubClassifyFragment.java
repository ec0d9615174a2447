/*
 * Shows one second-level category page: a staggered two-column product list with a header of
 * third-level category icons and a sort bar, plus a floating copy of the sort bar that appears
 * once the in-list bar scrolls away. Arguments arrive through newInstance and setArguments, views
 * and the view model are wired in onActivityCreated, and the first load starts only when
 * onSelected runs. Product pages, the category header, sort changes and third-level picks all end
 * up in totalObserver, which merges each result into the shared data list and hands it to the
 * adapter. The fields category, mField, mSort and isSortFresh carry the current query between the
 * click handlers and that observer.
 */
package com.ralrotix.savemoney.home.subclassification;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ralrotix.base.base.BaseFragment;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.bean.AppConfigInfo;
import com.ralrotix.base.bean.ConfigBean;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.callback.MallCallback;
import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.base.provider.IMallService;
import com.ralrotix.base.statistics.StatisticsReporter2;
import com.ralrotix.base.statistics.StatisticsTracker;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.widge.FilterOrderView;
import com.ralrotix.base.widge.NoDataView;
import com.ralrotix.bussiness.ProductJumpUtils;
import com.ralrotix.bussiness.bean.ProductConvertUtils;
import com.ralrotix.bussiness.bean.ProductItem;
import com.ralrotix.bussiness.decorate.ClassifyItemDecorationTwo;
import com.ralrotix.bussiness.listener.ProductItemClick;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.ViewModelFactory;
import com.ralrotix.savemoney.data.MainLocalDataSource;
import com.ralrotix.savemoney.data.MainRemoteDataSource;
import com.ralrotix.savemoney.databinding.SubClassifyFragmentBinding;
import com.ralrotix.savemoney.home.bean.ClassifyBean;
import com.ralrotix.savemoney.home.bean.HeadCategoryItem;
import com.ralrotix.savemoney.home.bean.ThirdCategoryItem;
import com.ralrotix.savemoney.home.listener.OnItemClickListener;
import com.ralrotix.statistics.EventIconst;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * 次级分类（二级）
 */
public class SubClassifyFragment extends BaseFragment implements ProductItemClick, NoDataView.OnRetryListener, OnItemClickListener, FilterOrderView.OnFilterItemListener {

    private SubClassifyFragmentViewModel mViewModel;

    /**
     * Default column count; initConfig overwrites it from the app config before it is passed to
     * the view model.
     */
    private int listColumn = 2;
    private StaggeredGridLayoutManager manager;
    private MultiTypeAsyncAdapter headCategoryAdapter; //二级分类
    /**
     * Fixed at the category given in the arguments; whenever category differs from it, a
     * third-level category is selected.
     */
    private String parentCategory; //父级category
    private String category; //二级分类ID

    private MultiTypeAsyncAdapter asyncAdapter; //列表

    private boolean isLoading;
    private String topCategoryName; //一级分类名字
    private String categoryName; //二级分类名字
    private String thirdCategoryName; //三级分类名字
    private boolean showStickLayout;
    private boolean isLogin;

    private ClassifyItemDecorationTwo decor;
    private MultiTypeAsyncAdapter categoryAdapter; //二级分类adapter

    /**
     * Accumulated list shown by asyncAdapter; null or empty means the next result starts the list
     * afresh.
     */
    private List<MultiTypeAsyncAdapter.IItem> data;

    /**
     * Sort field and direction sent with every product request; onClickItem maps the pressed sort
     * tab to these.
     */
    private int mField = 1;
    private int mSort = 0;
    private String lastAction;
    /**
     * True from onSelected until the first product result arrives, so the category observer does
     * not rebuild the list during the first load.
     */
    private boolean isFirstInitData;

    /**
     * The category list is carried as a JSON string, because the Bundle holds only simple values;
     * setArguments parses it back.
     */
    public static SubClassifyFragment newInstance(String category, String categoryName, List<ClassifyBean> data, String topCategoryName, String action) {
        SubClassifyFragment fragment = new SubClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        bundle.putString("categoryName", categoryName);
        bundle.putString("topCategoryName", topCategoryName);
        if (data != null)
            bundle.putString("categoryData", GsonUtil.toJson(data));
        bundle.putString("action", action);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        if (args == null) {
            return;
        }
        category = args.getString("category");
        categoryName = args.getString("categoryName");
        topCategoryName = args.getString("topCategoryName");
        // parentCategory is taken from the same argument as category, so both start equal and no
        // third-level category is selected.
        this.parentCategory = category;
        String data = args.getString("categoryData");
        lastAction = args.getString("action");

        // With a null or empty JSON string, categoryData stays null.
        if (data != null && !data.isEmpty())
            categoryData = GsonUtil.fromJsonArray(data, ClassifyBean.class);
    }

    private SubClassifyFragmentBinding fragmentBinding;
    private List<ClassifyBean> categoryData;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.sub_classify_fragment, container, false);
        return fragmentBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initConfig must run first so that listColumn holds the configured value before
        // setLayoutStyle reads it; it also touches fragmentBinding, so onCreateView must already
        // have run.
        initConfig();
        // requireNonNull throws if the fragment is no longer attached to an activity.
        mViewModel = new SubClassifyFragmentViewModel(Objects.requireNonNull(getActivity()).getApplication(),
                new TasksRepository(getContext(), new MainRemoteDataSource(), new MainLocalDataSource()));
        mViewModel.setLayoutStyle(listColumn);
        mViewModel.putProductItemClick(this, category);
        mViewModel.putCategoryClickListener(this, category);
        mViewModel.filterListener = this;
        mViewModel.dataLoaded = getIsMember();
        fragmentBinding.setViewModel(mViewModel);
        initObserver();
        initAdapter();
        initRefreshLayout();
        initRecycleViewScrollListener();

        fragmentBinding.noDataView.setNoVerticalPosition();
        // The retry button of this empty/error view calls onReload on this fragment.
        setupNoDataView(fragmentBinding.noDataView, 2, this);
    }

    private FilterOrderView mAdaOrderView; //排序工具栏

    private void initAdapter() {
        fragmentBinding.sdhSearchOrderview.setTitleList(getResources().getStringArray(R.array.classify_order_titles));
        fragmentBinding.sdhSearchOrderview.setOnFilterItemListener(this);

        fragmentBinding.sdhSearchOrderviewNo.setTitleList(getResources().getStringArray(R.array.classify_order_titles));
        fragmentBinding.sdhSearchOrderviewNo.setOnFilterItemListener(this);

        // Items match by equals, while contents count as unchanged only for two ProductItems with
        // the same title and member flag; any other type always rebinds.
        asyncAdapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                if (oldItem instanceof ProductItem && newItem instanceof ProductItem) {
                    return ((ProductItem) oldItem).getProductTitle().equals(((ProductItem) newItem).getProductTitle()) && ((ProductItem) oldItem).isMember() == ((ProductItem) newItem).isMember();
                }

                return false;
            }
        }, new MultiTypeAsyncAdapter.OnFullSpanCallBack() {
            // Headers, web views, vertical cards and the in-list sort bar take the full width,
            // while mall cards fill one column; other types keep their layout params unchanged.
            @Override
            public void onFullSpan(StaggeredGridLayoutManager.LayoutParams layoutParams, int type) {
                if (type == R.layout.head_category_item_layout || type == R.layout.main_webview_item) {
                    layoutParams.setFullSpan(true);
                } else if (type == R.layout.mall_item_layout || type == R.layout.level_mall_item_layout) {
                    layoutParams.setFullSpan(false);
                } else if (type == R.layout.vertical_mall_item_layout || type == R.layout.vertical_mall_item_two_layout
                        || R.layout.classify_fragment_order_view == type || R.layout.vertical_tb_activity_item_layout == type) {
                    layoutParams.setFullSpan(true);
                }
            }
        });

        fragmentBinding.swipeTarget.setNestedScrollingEnabled(false);
        manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        fragmentBinding.swipeTarget.setLayoutManager(manager);
        fragmentBinding.swipeTarget.setAdapter(asyncAdapter);
        fragmentBinding.swipeTarget.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The layout resource id doubles as the view type, so it is compared with R.layout
                // constants here just as in the span callback.
                int itemType = parent.getChildViewHolder(view).getItemViewType();
                if (itemType == R.layout.head_category_item_layout || itemType == R.layout.main_webview_item) {
                    outRect.bottom = padding12;
                } else if (itemType == R.layout.mall_item_layout || itemType == R.layout.level_mall_item_layout
                        || itemType == R.layout.tb_double_item_layout) {
                    StaggeredGridLayoutManager.LayoutParams lp
                            = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

                    // With padding12 at 12 px, the left column gets 12 left and 6 right and the
                    // right column 6 left and 12 right, so the middle gap (6 + 6) equals each
                    // outer margin.
                    if (lp.getSpanIndex() == 0) {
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

        // Without an animator, list updates from the adapter appear at once, with no change
        // animation.
        fragmentBinding.swipeTarget.setItemAnimator(null);
    }

    private int padding12, padding10, padding1;

    private void initConfig() {
        // With no app config, this returns before reading the paddings, so they stay 0 and the
        // item decoration adds no spacing.
        if (AppConfigInfo.getIntance().getConfig() == null)
            return;
        ConfigBean.ConfigConstant warmConfig = AppConfigInfo.getIntance().getConfig().getConfig_constant();
        if (warmConfig != null) {
            listColumn = warmConfig.getMainProductListNum();
        }
        padding12 = getResources().getDimensionPixelSize(R.dimen.home_select_two_column_padding_6);
        padding10 = getResources().getDimensionPixelSize(R.dimen.home_goods_two_column_padding_5);
        padding1 = getContext().getResources().getDimensionPixelSize(R.dimen.home_goods_two_column_padding_1);

        ProductConvertUtils.setDoubleListBg(listColumn, fragmentBinding.swipeTarget);
    }


    /**
     * -1 means not yet known; the scroll listener sets it once from the view model's headMode.
     */
    private int showStickItemPosition = -1; //设置显示的固定排序的Position
    private boolean isSortFresh; //是否进行了排序

    private void initObserver() {
        // Fires when the third-level categories change, for example after onItemClick selects one.
        thirdCategoryObserver = new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
            @Override
            public void onChanged(@Nullable List<MultiTypeAsyncAdapter.IItem> iItems) {
                if (iItems == null)
                    return;
                statisticsViewThirdCategory();
                // Skipped during the first load, whose header comes in with the product results.
                if (isFirstInitData)
                    return;
                //将三级分类的Observe转换至二级分类中
                HeadCategoryItem headCategoryItem = new HeadCategoryItem();
                headCategoryItem.setData(iItems);
                List<MultiTypeAsyncAdapter.IItem> categoryItems = new ArrayList<>();
                categoryItems.add(headCategoryItem);
                // Clearing data makes totalObserver start a new list that holds only the new
                // header, and the first-page request below fills in the products.
                data = null;
                totalObserver.onChanged(categoryItems);
                //重新请求
                mViewModel.loadProducts(category, true, mField, mSort);
            }
        };

        // Receives every list result, from first pages, later pages and the header rebuilt above,
        // and merges it into data.
        totalObserver = new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
            @Override
            public void onChanged(@Nullable List<MultiTypeAsyncAdapter.IItem> iItems) {
                // The non-floating sort bar in the layout is shown only in head mode 1.
                if (getHeadType() == 1) {
                    fragmentBinding.sdhSearchOrderviewNo.setVisibility(View.VISIBLE);
                } else {
                    fragmentBinding.sdhSearchOrderviewNo.setVisibility(View.GONE);
                }
                // Clears the guard set in onLoadMore and stops both refresh indicators, whatever
                // the result.
                isLoading = false;
                fragmentBinding.swipeLayout.finishRefresh(true);
                fragmentBinding.swipeLayout.finishLoadMore(true);
                if (iItems == null) {
                    showError();
                    return;
                }

                //只有分类没有商品列表展示为空白页
                if (iItems.size() <= 2 && (data == null || data.size() == 0 || isSortFresh)) {
                    showEmpty();
                } else {
                    onLoadingComplete();
                }

                if (data == null || data.size() == 0) {
                    data = new ArrayList<>(iItems);
                } else {
                    // After a sort or category change, the first non-empty result replaces the
                    // whole list, and the flag is cleared so later pages append.
                    if (isSortFresh && iItems.size() > 0) { //有排序的时候就先清空之前的
                        data.clear();
                        isSortFresh = false;
                    } else if (iItems != null && iItems.size() > 0 && iItems.get(0) instanceof HeadCategoryItem) { //移除多余分类item
                        // A later result that starts with a category header would add a second one
                        // below the list, so that header is removed from the incoming list before
                        // appending.
                        iItems.remove(0);
                    }
                    data.addAll(iItems);
                }

                asyncAdapter.setItems(data);

                // An empty result means the last page was reached, and load-more is turned off.
                if (iItems.size() == 0) { //无更多数据
                    fragmentBinding.swipeLayout.finishLoadMoreWithNoMoreData();
                }

                //判断是否有缓存(有缓存则不再重新加载)
                hasInit = data.size() > 0;
                isFirstInitData = false;
            }
        };

        // Login and logout events keep isLogin current; onProductItemClick checks it before
        // opening items that need login.
        EventBus2.getInstance().with("login_success").observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(@Nullable Object o) {
                        isLogin = true;
                    }
                }
        );

        EventBus2.getInstance().with("logout_success").observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(@Nullable Object o) {
                        isLogin = false;
                    }
                }
        );
        // Reads the present login state once; the events above update it afterwards.
        isLogin = ARouterUtils.newAccountService().isLogin();
    }

    private void initRecycleViewScrollListener() {
        fragmentBinding.swipeTarget.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The floating sort bar is handled only when headMode is 2 or more.
                if (getHeadType() <= 1)
                    return;

                if (showStickItemPosition == -1 && getHeadType() != 0) {
                    // For example headMode 2 gives position 1, the adapter position where the
                    // in-list sort bar is expected.
                    showStickItemPosition = getHeadType() - 1;
                }
                updateStickyView(dy);
            }
        });
    }

    private void updateStickyView(int dy) {
        // When scrolling up, the first visible position is counted one higher, so the floating bar
        // hides one row before the in-list bar fully returns.
        int firstVisibleItemPosition = dy < 0 ? getFirstVisibleItemPosition() + 1 : getFirstVisibleItemPosition();
        //判断是否是添加在index1的位置（防止在index0位置）
        if (mAdaOrderView == null) {
            int childPos = getHeadType() == 0 ? 0 : getHeadType() - 1;
            if (fragmentBinding.swipeTarget.getLayoutManager().getChildAt(childPos) instanceof FilterOrderView) {
                mAdaOrderView = (FilterOrderView) fragmentBinding.swipeTarget.getLayoutManager().getChildAt(childPos);
            }
        }
        showStickLayout(firstVisibleItemPosition, dy);
    }

    /**
     * Returns -1 without a layout manager; GridLayoutManager is tested before LinearLayoutManager
     * because it is a subclass of it.
     */
    private int getFirstVisibleItemPosition() {
        RecyclerView.LayoutManager layoutManager = fragmentBinding.swipeTarget.getLayoutManager();
        int firstVisibPos = -1;
        if (null != layoutManager) {
            if (layoutManager instanceof GridLayoutManager) {
                firstVisibPos = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else if (layoutManager instanceof LinearLayoutManager) {
                firstVisibPos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager sLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                int[] lastPositions = new int[sLayoutManager.getSpanCount()];
                sLayoutManager.findFirstVisibleItemPositions(lastPositions);
                // A staggered layout reports one first position per span, and the smallest is
                // taken; for example spans [3, 2] give 2.
                firstVisibPos = getMin(lastPositions);
            }
        }
        return firstVisibPos;
    }


    /**
     * arr must hold at least one value, since arr[0] seeds the minimum.
     */
    private int getMin(int[] arr) {
        int min = arr[0];
        for (int anArr : arr) {
            if (anArr < min) {
                min = anArr;
            }
        }

        return min;
    }


    /**
     * headMode is read from the view model on each call, so it follows the view model's current
     * value.
     */
    private int getHeadType() {
        return mViewModel.headMode;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mViewModel != null)
            mViewModel.clearAll();
    }

    /**
     * Tapping the selected third-level category deselects it and returns to parentCategory;
     * tapping any other selects its id.
     */
    @Override
    public void onItemClick(MultiTypeAsyncAdapter.IItem item) {
        ThirdCategoryItem thirdCategoryItem = ((ThirdCategoryItem) item);

        if (thirdCategoryItem == null) {
            return;
        }

        // Marks the next product result to replace the list instead of appending to it.
        isSortFresh = true;
        String changeCategory;
        if (thirdCategoryItem.isSelect()) {
            changeCategory = parentCategory;
        } else {
            changeCategory = thirdCategoryItem.getCategoryId();
        }
        // bindSubCategory gets the previous category because category is reassigned only after
        // these two calls.
        mViewModel.bindSubCategory(category, thirdCategoryItem);
        mViewModel.updateCategoryItems(changeCategory);
        category = changeCategory;
        thirdCategoryName = thirdCategoryItem.getName();

        StatisticsReporter2.getInstance().onEvent("click", "third_category_icon", "second_category", ((ThirdCategoryItem) item).getPosition(), topCategoryName, categoryName, null, null, null, thirdCategoryName);
    }

    /**
     * Sort tab 1 maps to field 3, tab 2 to field 2, and any other tab to field 1, while the tab
     * status becomes the sort direction.
     */
    @Override
    public void onClickItem(FilterOrderView filterOrderView, FilterOrderView.FilterBean filterBean) {
        //数据刷新
        if (filterBean.position == 1) {
            mField = 3;
        } else if (filterBean.position == 2) {
            mField = 2;
        } else {
            mField = 1;
        }
        mSort = filterBean.status;
        isSortFresh = true;
        // The request starts from the first page, and isSortFresh makes totalObserver replace the
        // list with its result.
        mViewModel.loadProducts(category, true, mField, mSort);

        // Keeps the floating and in-list sort bars showing the same choice; a click on the
        // non-floating layout bar is not copied to either.
        if (filterOrderView.getId() == R.id.sdh_search_orderview) { //悬浮窗重新赋值
            if (mAdaOrderView != null) {
                mAdaOrderView.setSelectStatus(filterBean.position, filterBean.status);
            }
        } else if (filterOrderView.getId() != R.id.sdh_search_orderview_no) {
            fragmentBinding.sdhSearchOrderview.setSelectStatus(filterBean.position, filterBean.status);
        }

        StatisticsTracker.dispatchStatics("main", "second_category_sorting_tab", 0, filterBean.title, null);

        ProductJumpUtils.trackClickMid(EventIconst.EventId.BUY_IDS[18],
                "third_category",
                "category_result_sorting",
                String.valueOf(filterBean.position),
                null, null,
                lastAction,
                null,
                null,
                null,
                filterBean.title,
                null, null, null,
                category,
                topCategoryName,
                categoryName,
                null, null);
    }

    /**
     * 判断StickLayout是否显示
     */
    public void showStickLayout(int firstVisibleItemPosition, int dy) {
        // Hysteresis around showStickItemPosition: with it at 1, scrolling down to first position
        // 1 shows the floating bar, and scrolling up until the adjusted position is 1 or less
        // hides it.
        if (firstVisibleItemPosition > 0) {
            if (showStickLayout && dy < 0 && firstVisibleItemPosition <= showStickItemPosition) {
                showStickLayout = false;
                fragmentBinding.sdhSearchOrderview.setVisibility(View.GONE);
            } else if (!showStickLayout && dy >= 0 && firstVisibleItemPosition >= showStickItemPosition) {
                showStickLayout = true;
                fragmentBinding.sdhSearchOrderview.setVisibility(View.VISIBLE);
            }
        } else if (showStickItemPosition == 0) {
            showStickLayout = true;
            fragmentBinding.sdhSearchOrderview.setVisibility(View.VISIBLE);
        }
    }

    //一起模拟加载数据
    private void initRefreshLayout() {
        // Pull-to-refresh only closes its indicator after 1000 ms and does not reload data.
        fragmentBinding.swipeLayout.setEnableLoadMore(true);
        fragmentBinding.swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                fragmentBinding.swipeLayout.finishRefresh(1000);
            }
        });
        fragmentBinding.swipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // isLoading is cleared in totalObserver, so at most one next-page request is
                // pending at a time.
                if (isLoading) { //如果正在加载，就不再加载
                    return;
                }
                mViewModel.loadProducts(category, false, mField, mSort);
                isLoading = true;
            }
        });
    }

    //关于列表item的点击事件
    @Override
    public void onProductItemClick(ProductItem productItem) {
        // The action before rewriting is kept for the click tracking at the end.
        String oriUrl = productItem.getAction();
        String trackSrc;
        int positionType;
        // Clicks while a third-level category is selected report position type 13 with its name;
        // otherwise type 12 with "0".
        if (category != null && !category.isEmpty() && !category.equals(this.parentCategory)) { //三级菜单
            positionType = 13;
            trackSrc = thirdCategoryName;
        } else {
            positionType = 12;
            trackSrc = "0";
        }
        productItem.setAction(ProductJumpUtils.injectUpperLevelPage("second_category", productItem.getAction()));
        // The order is top category name, current category id, then second-level category name.
        ArrayList<String> categoryId = new ArrayList<>();
        categoryId.add(topCategoryName);
        categoryId.add(category);
        categoryId.add(categoryName);
        try {
            JSONObject object = new JSONObject(productItem.getAction());
            // optBoolean gives false when the key is missing, so only an action with must_login
            // true can require login.
            Object obj = object.optBoolean("must_login");
            if (obj != null && (boolean) obj) {
                // A logged-out user gets the mall login screen instead of the product, and the
                // empty callbacks do not open the product afterwards.
                if (!isLogin) {
                    IMallService iMallService = (IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation();
                    iMallService.mallLogin(2, getActivity(), new MallCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFailure(int code, String msg) {

                        }
                    }, true);
                } else {
                    ProductJumpUtils.jumpToProductWithCategory(mActivity, productItem, positionType, 0, categoryId);
                }
            } else {
                ProductJumpUtils.jumpToProductWithCategory(mActivity, productItem, positionType, 0, categoryId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        StatisticsReporter2.getInstance().onProductEvent("click", "list_second_category_goods", "second_category",
                String.valueOf(productItem.getPosition()), topCategoryName, categoryName,
                ProductJumpUtils.productToGsonObject(productItem), null, null, null, trackSrc);

        ProductConvertUtils.setTjCardClick(productItem.getCardType(), positionType, productItem.getProductTitle(), productItem.getAction());
        //点击埋点
        ProductJumpUtils.trackProductClick(EventIconst.EventId.BUY_IDS[20],
                "third_category",
                "list_goods",
                productItem.getPosition(),
                productItem.getCardType(),
                categoryName,
                this.category,
                ProductJumpUtils.injectUpperLevelPage(ProductJumpUtils.parseUpperLevelPage(lastAction), oriUrl),
                productItem, categoryId);
    }

    /**
     * Retry from the no-data view reloads the first page with the current category and sort.
     */
    @Override
    public void onReload() {
        mViewModel.loadProducts(category, true, mField, mSort);
    }

    /**
     * Returns the activity-scoped instance built by the app's ViewModelFactory.
     */
    public static SubClassifyFragmentViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, factory).get(SubClassifyFragmentViewModel.class);
    }

    /**
     * The view statistic is sent on every selection, while loading starts only until a result has
     * filled the list.
     */
    @Override
    public void onSelected() {
        super.onSelected();
        statisticsView();
        if (hasInit) {
            return;
        }

        if (mViewModel != null) {
            // The products observer is attached before the request, so the first page reaches
            // totalObserver.
            showLoading(); //加载正在更新状态
            mViewModel.getItemsLiveData(category).observe(this, totalObserver);
            mViewModel.loadProducts(category, true, mField, mSort);

            //避免重复多次重新加载
            isFirstInitData = true;

            // Observed last, after isFirstInitData is set, so a category delivery before the first
            // product result does not reset the list.
            mViewModel.getClassifyLiveData(category, categoryData).observe(this, thirdCategoryObserver);
        }
    }

    private Observer<List<MultiTypeAsyncAdapter.IItem>> thirdCategoryObserver;
    private Observer<List<MultiTypeAsyncAdapter.IItem>> totalObserver;

    /**
     * Uses the same third-level test as onProductItemClick to pick the source label.
     */
    private void statisticsView() {
        String trackSrc;
        if (category != null && !category.isEmpty() && !category.equals(this.parentCategory)) { //三级菜单
            trackSrc = thirdCategoryName;
        } else {
            trackSrc = "0";
        }

        StatisticsReporter2.getInstance().onEvent("view", null, "second_category", -1, topCategoryName, categoryName, null, null, null, trackSrc);
    }

    private void statisticsViewThirdCategory() {
        StatisticsReporter2.getInstance().onEvent("view", "third_category_icon", "second_category", -1, topCategoryName, categoryName);
    }
}
