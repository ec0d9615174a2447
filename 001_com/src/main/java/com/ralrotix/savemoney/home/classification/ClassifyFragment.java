/*
 * Shows one category's product feed in a two-span staggered RecyclerView whose pages come from
 * ClassifyViewModel and are merged into a MultiTypeAsyncAdapter. newInstance packs the arguments
 * and setArguments unpacks them. onActivityCreated then builds the view model, observers, adapter,
 * refresh layout and scroll listener. The first load waits until the fragment is selected
 * (onSelected calls initData). Sort clicks on either FilterOrderView reload page one with a
 * field/sort pair, and totalObserver swaps out the old product rows. Scroll deltas drive a pinned
 * copy of the order bar, the swipe layout's enabled state and the "homeBackTop" event. Product and
 * category-icon clicks route through ARouter and report statistics.
 */
package com.ralrotix.savemoney.home.classification;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ralrotix.account.AccountManager;
import com.ralrotix.base.base.BaseFragment;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.bean.Action;
import com.ralrotix.base.bean.AppConfigInfo;
import com.ralrotix.base.bean.ConfigBean;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.callback.MallCallback;
import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.base.provider.IMallService;
import com.ralrotix.base.statistics.StatisticsReporter2;
import com.ralrotix.base.statistics.StatisticsTracker;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.DrawUtil;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.base.utils.ViewUtil;
import com.ralrotix.base.widge.FilterOrderView;
import com.ralrotix.base.widge.NoDataView;
import com.ralrotix.bussiness.ProductJumpUtils;
import com.ralrotix.bussiness.bean.ProductConvertUtils;
import com.ralrotix.bussiness.bean.ProductItem;
import com.ralrotix.bussiness.bean.VerticalProductItem;
import com.ralrotix.bussiness.listener.ProductItemClick;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.ViewModelFactory;
import com.ralrotix.savemoney.classification.item.CategoryGridItem;
import com.ralrotix.savemoney.data.MainLocalDataSource;
import com.ralrotix.savemoney.data.MainRemoteDataSource;
import com.ralrotix.savemoney.databinding.ClassifyFragmentBinding;
import com.ralrotix.savemoney.home.SDHHomeFragment;
import com.ralrotix.savemoney.home.bean.ClassifyBean;
import com.ralrotix.savemoney.home.listener.OnItemClickListener;
import com.ralrotix.savemoney.widget.ViewRecycleManager;
import com.ralrotix.statistics.EventIconst;
import com.ralrotix.statistics.EventReporter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ClassifyFragment extends BaseFragment implements ProductItemClick, NoDataView.OnRetryListener, OnItemClickListener, FilterOrderView.OnFilterItemListener {
    private ClassifyViewModel mViewModel;
    private ClassifyFragmentBinding fragmentBinding;
    /**
     * Accumulated rows handed to asyncAdapter; while null or empty, the next total result replaces
     * it instead of being appended.
     */
    private List<MultiTypeAsyncAdapter.IItem> data;
    public MultiTypeAsyncAdapter asyncAdapter;
    private MultiTypeAsyncAdapter categoryAdapter;
    /**
     * Receives whole-page results from loadProducts: first page, later pages and sort reloads.
     */
    private Observer<List<MultiTypeAsyncAdapter.IItem>> totalObserver;
    /**
     * Receives the view model's sub live data; it only settles load-more state and refreshes the
     * last adapter row.
     */
    private Observer<List<MultiTypeAsyncAdapter.IItem>> observer;
    private Observer<List<String>> subCategoryDataObserver;
    /**
     * JSON scroll request delivered through the "listTop" bus key, consumed by smoothTop and
     * cleared in onDetach.
     */
    private String jsonLocation;
    private String category;
    private String categoryName;
    /**
     * Set by a sort click so the next non-empty total result drops the current product rows before
     * appending; stays set until such a result arrives.
     */
    private boolean isSortFresh;
    private String mPosition;
    //二级页分类标签
    private List<ClassifyBean> categoryData;
    /**
     * Keeps load-more to one outstanding request; both observers reset it when a result arrives.
     */
    private boolean isLoading;
    private boolean isLogin;
    /**
     * Column count read from remote config and passed to setListStyle; the layout manager itself
     * is built with two spans regardless.
     */
    private int listColumn = 2;

    private int padding1;
    private int padding10;
    /**
     * Filled only when app config exists; otherwise stays 0 and the grid decoration adds no gaps.
     */
    private int padding12;

    /**
     * Running sum of every dy seen by onScrolled, reset to 0 by setBackTop, compared with the
     * screen height in isShowTop.
     */
    private int mScrollHeight;
    /**
     * Screen height in pixels, read lazily on the first scroll while still 0 or 1.
     */
    private int mScreenHeight;
    /**
     * Adapter position of the in-list order bar; -1 means not yet computed, and the first
     * onScrolled sets it to headCount - 1.
     */
    public int showStickItemPosition=-1;
    /**
     * Whether the pinned orderView above the list is currently visible.
     */
    public boolean showStickLayout;
    /**
     * The in-list FilterOrderView, fetched once as the laid-out child at index headCount - 1 on
     * the first scroll, and kept in sync with the pinned bar.
     */
    private FilterOrderView mAdaOrderView;
    private LinearLayoutManager manager;

    /**
     * Category data is stored as a JSON string because the Bundle only carries strings here; it is
     * omitted when null, so setArguments leaves categoryData null.
     */
    public static ClassifyFragment newInstance(String category,  String categoryName, String positionName,  List<ClassifyBean> categoryData) {
        ClassifyFragment fragment = new ClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        bundle.putString("categoryName", categoryName);
        if (categoryData !=null) {
            bundle.putString("categoryData", GsonUtil.toJson(categoryData));
        }
        bundle.putString("position", positionName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns the activity-scoped ClassifyViewModel from the shared factory, so fragments of one
     * activity obtaining it this way get the same instance.
     */
    public static ClassifyViewModel obtainViewModel(FragmentActivity activity) {
        return ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity.getApplication())).get(ClassifyViewModel.class);
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        if (args == null) {
            return;
        }
        category = args.getString("category");
        categoryName = args.getString("categoryName");
        String categoryJson = args.getString("categoryData");
        mPosition = args.getString("position");
        if (categoryJson != null && !categoryJson.isEmpty()) {
            categoryData = GsonUtil.fromJsonArray(categoryJson, ClassifyBean.class);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed for the setBackTop subscriber and is undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must run before the view model is configured, because listColumn is passed to
        // setListStyle just after.
        initConfig();
        // Builds a fresh repository from remote and local sources for this fragment alone rather
        // than using obtainViewModel.
        mViewModel = new ClassifyViewModel(Objects.requireNonNull(getActivity()).getApplication(), new TasksRepository(getContext(), new MainRemoteDataSource(), new MainLocalDataSource()));
        mViewModel.filterListener = this;
        mViewModel.setListStyle(listColumn);
        mViewModel.putProductItemClick(this, category);
        mViewModel.putItemClickListener(this, category);
        mViewModel.setActivity(getActivity());
        fragmentBinding.setViewModel(mViewModel);

        mViewModel.source = categoryName;
        mViewModel.dataLoaded = this.getIsMember();

        initObserver();
        initAdapter();
        initRefreshLayout();
        initRecycleViewScrollListener();
        // Passes this fragment as retry listener, so the no-data view's retry calls onReload.
        setupNoDataView(fragmentBinding.noDataView, 2, this);

        String productTab = mPosition;
        // Reports the second-level page view, carrying the category name and id in fixed slots of
        // the extras array.
        EventReporter.logViewWithExtras(EventIconst.EventId.BUY_IDS[13], "second_category",
                null, productTab, null, null, new String[]{
                        null, null, null, categoryName, null, null, null, null,
                        null, null, null, null, null, category, null, categoryName});
    }

    /**
     * Current sort field and order, reused by load-more and onReload so later pages keep the
     * chosen ordering.
     */
    private int mField = 1;
    private int mSort = 0;

    @Override
    public void onClickItem(FilterOrderView view, FilterOrderView.FilterBean filterBean) {
        int field = 1;
        if (filterBean.position == 1) {
            field = 3;
        } else if (filterBean.position == 2) {
            field = 2;
        }
        mField = field;
        mSort = filterBean.status;
        // Must be set before the reload so totalObserver replaces the old products instead of
        // appending after them.
        isSortFresh = true;
        mViewModel.loadProducts(category, true, mField, mSort);
        if (view.getId() == R.id.sdh_search_orderview) {
            if (mAdaOrderView != null) {
                mAdaOrderView.setSelectStatus(filterBean.position, filterBean.status);
            }
        } else {
            fragmentBinding.orderView.setSelectStatus(filterBean.position, filterBean.status);
        }
        //行为统计
        StatisticsTracker.trackEvent("main", "first_category_sorting_tab", 0, filterBean.title, null);
        ProductJumpUtils.trackClickMid(EventIconst.EventId.BUY_IDS[14], "second_category",
                "category_result_sorting",String.valueOf(filterBean.position),null,null, null,null,
                null, null, filterBean.title,null,null,category,null,
                categoryName,null,null,null );
    }

    private void initRecycleViewScrollListener() {
        // Each scroll event feeds the float-state bus, the sticky bar, the swipe-enable toggle and
        // the back-to-top check.
        fragmentBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Only when the parent home fragment shows its float view: dragging posts true and
                // idle posts false; settling posts nothing.
                if (getParentFragment() instanceof SDHHomeFragment && ((SDHHomeFragment)getParentFragment()).isShowFloat) {
                    MutableLiveData<Object> liveData = EventBus2.getDefault().with("floatState");
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        liveData.setValue(true);
                    }
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        liveData.setValue(false);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //吸顶
                String test2 = "dy:    " + dy;
                // Deferred to the first scroll because headCount is only known once data has
                // loaded.
                if (showStickItemPosition==-1){
                    showStickItemPosition=mViewModel.headCount-1;
                }
                updateStickyView(dy);

                // Enables the swipe layout while content moves down the list (dy >= 0) and
                // disables it while moving back up.
                if (dy >= 0) {
                    fragmentBinding.swipeLayout.setEnabled(true);
                } else {
                    fragmentBinding.swipeLayout.setEnabled(false);
                }
                mScrollHeight = mScrollHeight + dy;
                isShowTop();
            }
        });
    }

    private void updateStickyView(int dy) {
        int firstVisibleItemPosition;
        // When scrolling back up, the index is shifted by one so the pinned bar hides only once
        // the row before the in-list bar reaches the top. With headCount 3 (sticky position 2), a
        // raw first position of 2 gives 3 and the bar stays; a raw 1 gives 2 and it hides.
        if (dy < 0) {
            firstVisibleItemPosition = getFirstVisibleItemPosition() + 1;
        } else {
            firstVisibleItemPosition = getFirstVisibleItemPosition();
        }
        // Reads the view at child index headCount - 1 among the currently laid-out children and
        // keeps it for later sync.
        if (mAdaOrderView == null) {
            mAdaOrderView = (FilterOrderView)fragmentBinding.recyclerView.getLayoutManager().getChildAt(mViewModel.headCount - 1);
        }
        showStickLayout(firstVisibleItemPosition, dy);
    }


    public void showStickLayout(int firstVisibleItemPosition, int dy) {
        // Hides the pinned bar when scrolling up to or above the sticky position, and shows it
        // when scrolling down to or past it; nothing changes while the direction matches the
        // current state.
        if (firstVisibleItemPosition > 0) {
            if (showStickLayout && dy < 0) {//向下滑动
                if (firstVisibleItemPosition <= showStickItemPosition) {
                    showStickLayout = false;
                    fragmentBinding.orderView.setVisibility(View.GONE);
                }
            } else if (!showStickLayout && dy >= 0) {//向上滑动
                if (firstVisibleItemPosition >= showStickItemPosition) {
                    showStickLayout = true;
                    fragmentBinding.orderView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // At the list top (or with no first position, -1), the bar is forced visible only when
            // the order bar is the first item, that is when headCount is 1.
            if (showStickItemPosition == 0) {
                showStickLayout = true;
                fragmentBinding.orderView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initConfig() {
        // Without config, returns early and leaves listColumn at 2 and all paddings at 0.
        if (AppConfigInfo.getIntance().getConfig() == null) {
            return;
        }
        ConfigBean.ConfigConstant constantBean = AppConfigInfo.getIntance().getConfig().getConfig_constant();
        if (constantBean != null) {
            listColumn = constantBean.getMainProductListNum();
        }
        padding12 = getResources().getDimensionPixelSize(R.dimen.home_select_two_column_padding_6);
        padding10 = getResources().getDimensionPixelSize(R.dimen.home_goods_two_column_padding_5);
        padding1 = getContext().getResources().getDimensionPixelSize(R.dimen.home_goods_two_column_padding_1);
    }

    /**
     * Sets up the pinned order bar, then an async diffing adapter whose full-span callback and
     * item decoration key on the layout id used as view type.
     */
    private void initAdapter() {
        fragmentBinding.orderView.setTitleList(getResources().getStringArray(R.array.classify_order_titles));
        fragmentBinding.orderView.setOnFilterItemListener(this);
        asyncAdapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                // Identity relies on the items' equals.
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                // Only product pairs can count as unchanged, judged by title and member flag;
                // every other pair is reported changed and rebound on each setItems.
                if (oldItem instanceof ProductItem && newItem instanceof ProductItem) {
                    ProductItem oldProduct = (ProductItem) oldItem;
                    ProductItem newProduct = (ProductItem) newItem;
                    return oldProduct.getProductTitle().equals(newProduct.getProductTitle()) && oldProduct.isMember() == newProduct.isMember();
                }
                return false;
            }
        },new MultiTypeAsyncAdapter.OnFullSpanCallBack() {
            @Override
            public void onFullSpan(StaggeredGridLayoutManager.LayoutParams layoutParams, int viewType) {
                // Header, web view, vertical product and order-bar rows span both columns;
                // two-column product rows take one; other view types keep their layout params as
                // given.
                if (viewType == R.layout.main_head_category_item || viewType == R.layout.main_webview_item) {
                    layoutParams.setFullSpan(true);
                }else if (viewType == R.layout.mall_item_layout || viewType == R.layout.level_mall_item_layout) {
                    layoutParams.setFullSpan(false);
                }else if (viewType == R.layout.vertical_mall_item_layout
                        || viewType == R.layout.vertical_mall_item_two_layout
                        ||R.layout.classify_fragment_order_view == viewType
                        ||R.layout.vertical_tb_activity_item_layout == viewType
                ) {
                    layoutParams.setFullSpan(true);
                }
            }
        });
        initGridLayoutManage();
        fragmentBinding.recyclerView.setAdapter(asyncAdapter);
        fragmentBinding.recyclerView.setRecyclerListener(new RecyclerView.RecyclerListener() {

            @Override
            public void onViewRecycled(RecyclerView.ViewHolder holder) {
                app.log.util.Logger.log("hello");
            }
        });
        // For the tab named by this literal, ViewRecycleManager recycling is switched off.
        if (categoryName.equals("精选")) {
            ViewRecycleManager.get().setRecycle(false);
        }
        fragmentBinding.recyclerView.setFocusableInTouchMode(true);
        fragmentBinding.recyclerView.setItemViewCacheSize(1);
        fragmentBinding.swipeLayout.setNestedScrollingEnabled(false);
        // With no item animator, diff updates rebind rows without change animations.
        fragmentBinding.recyclerView.setItemAnimator(null);
        fragmentBinding.recyclerView.requestFocus();
    }

    private void initGridLayoutManage(){
        // Two vertical spans are fixed here, independent of listColumn.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        fragmentBinding.recyclerView.setLayoutManager(gridLayoutManager);
        fragmentBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int layoutId = parent.getChildViewHolder(view).getItemViewType();
                // Header and web view rows get no offsets.
                if (layoutId == R.layout.main_head_category_item || layoutId == R.layout.main_webview_item) {
                    return;
                }

                switch (layoutId) {
                    case R.layout.mall_item_layout:
                    case R.layout.level_mall_item_layout:
                    case R.layout.tb_double_item_layout:
                        //判断左右边距
                        int pos = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                        // The span index picks the side. Each column gets the full padding on the
                        // outside and half on the inside, so two neighbours add up to one full
                        // gap. With padding12 = 12px, the left item gets 12/6, the right item
                        // 6/12, and the gap between columns is 12.
                        if (pos == 0) {
                            //左列
                            outRect.left = padding12;
                            outRect.right = padding12/2;
                        } else {
                            //右列
                            outRect.left = padding12/2;
                            outRect.right = padding12;
                        }
                        outRect.bottom = padding12;
                        break;

                }
            }
        });
    }

    /**
     * GridLayoutManager is tested before LinearLayoutManager because it is a subclass. For a
     * staggered layout the smallest first-visible position across spans is returned, and -1 when
     * no layout manager is set.
     */
    private int getFirstVisibleItemPosition() {
        RecyclerView.LayoutManager layoutManager = fragmentBinding.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager linearLayoutManager = (GridLayoutManager) layoutManager;
                return linearLayoutManager.findFirstVisibleItemPosition();
            } else if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                return linearLayoutManager.findFirstVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                int[] lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                staggeredGridLayoutManager.findFirstVisibleItemPositions(lastPositions);
                return getMin(lastPositions);
            }
        }
        return -1;
    }

    /**
     * Expects at least one element, which holds for span arrays because span count is at least 1.
     */
    private int getMin(int[] arr) {
        int minimum = arr[0];
        for (int a : arr) {
            if (a < minimum) {
                minimum = a;
            }
        }
        return minimum;
    }

    private void initObserver() {
        observer = new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
            @Override
            public void onChanged(@Nullable List<MultiTypeAsyncAdapter.IItem> list) {
                // A non-empty page refreshes only the last adapter row, and an empty one marks
                // load-more as exhausted.
                fragmentBinding.swipeLayout.finishLoadMore(true);
                if (list == null) {
                    isLoading = false;
                    return;
                }
                if (list.size() > 0) {
                    asyncAdapter.notifyItemChanged(asyncAdapter.getItemCount() - 1);
                } else {
                    fragmentBinding.swipeLayout.finishLoadMoreWithNoMoreData();
                }
                isLoading = false;
            }
        };
        totalObserver = new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
            @Override
            public void onChanged(@Nullable List<MultiTypeAsyncAdapter.IItem> list) {
                fragmentBinding.swipeLayout.finishLoadMore(true);
                // A null list means the load failed and the error view is shown, with the theme
                // applied to the no-data view for non-default themes.
                onLoadingComplete();

                if (list == null) {
                    showError();
                    if (AppUtils.getThemeType() != 0 && fragmentBinding.noDataView != null) {
                        fragmentBinding.noDataView.setThemePosition();
                    }
                    isLoading = false;
                } else {
                    if (list.size() <= 0) {
                        fragmentBinding.swipeLayout.finishLoadMoreWithNoMoreData();
                    }
                    isLoading = false;
                    // The first result replaces the data. After a sort, every ProductItem and
                    // VerticalProductItem row is removed, header rows are kept, and the new page
                    // is appended. For example, 3 headers and 20 products followed by a 20-item
                    // sorted page gives 3 headers and the 20 new products. Later pages are
                    // appended to the existing rows.
                    if (data == null || data.size() == 0) {//首次加载
                        data = new ArrayList<>(list);
                    } else {
                        if (isSortFresh && list.size() > 0) {
                            List<MultiTypeAsyncAdapter.IItem> itemtemps = new ArrayList<>();
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i) instanceof ProductItem || data.get(i) instanceof VerticalProductItem) {
                                    itemtemps.add(data.get(i));
                                }
                            }
                            data.removeAll(itemtemps);
                            isSortFresh = false;
                        }
                        data.addAll(list);
                    }
                    asyncAdapter.setItems(data);
                    // hasInit is true only after a non-empty result, so an empty first load lets
                    // initData run again on the next selection.
                    hasInit = list.size() > 0;

                    // Without header rows there is no in-list order bar, so the pinned bar stays
                    // visible and the swipe layout is pushed down 44dp below it.
                    if (!mViewModel.hasHeadItem) {//表示没有头条目，如果有的话，orderview就在头条第一条
                        fragmentBinding.orderView.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fragmentBinding.swipeLayout.getLayoutParams();
                        layoutParams.topMargin = ViewUtil.dp2px(44);
                        fragmentBinding.swipeLayout.setLayoutParams(layoutParams);
                    }
                    // Re-applies any pending "listTop" request once rows exist to scroll to.
                    smoothTop();
                }
            }
        };
        subCategoryDataObserver = new Observer<List<String>>() {
            @Override
            public void onChanged(@Nullable List<String> subCategoryTopViewData) {
                String subCategoryTopViewDataStr = GsonUtil.toJson(subCategoryTopViewData);
                // Reports the sub-category icon names as one JSON string under the category name.
                StatisticsReporter2.getInstance().reportEvent("view", "second_category_icon", "main", -1, categoryName, subCategoryTopViewDataStr);
            }
        };

        EventBus2.getDefault().with("calssBackTop").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {

            }

        });

        EventBus2.getDefault().with("listTop").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object s) {
                // The payload is cast to String; smoothTop parses it and scrolls only if it
                // targets this category.
                jsonLocation = (String) s;
                smoothTop();
            }
        });

        EventBus2.getDefault().with("login_success").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Login state is cached here and read by onProductItemClick for products that
                // require login.
                isLogin = true;
            }
        });

        EventBus2.getDefault().with("logout_success").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                isLogin = false;
            }
        });

        // Seeds the cached login state before any bus event arrives.
        isLogin = AccountManager.getInstance().isLoggedIn();
    }

    private void initRefreshLayout() {
        // Pull-to-refresh is disabled and only load-more is active; the refresh listener just
        // closes the header after 1000 ms.
        fragmentBinding.swipeLayout.setEnableLoadMore(true);
        fragmentBinding.swipeLayout.setEnableRefresh(false);
        fragmentBinding.swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                fragmentBinding.swipeLayout.finishRefresh(1000);
            }
        });
        fragmentBinding.swipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page (not a first load) with the current sort, then sets the
                // guard that the observers clear.
                if (!isLoading) {
                    mViewModel.loadProducts(category, false,mField,mSort);
                    isLoading = true;
                }
            }
        });
    }

    /**
     * Posts true on "homeBackTop" once the summed scroll reaches one screen height, and false
     * otherwise, on every scroll event. With a 1920px screen, a sum of 2000 posts true.
     */
    private void isShowTop() {
        if (mScreenHeight <= 1) {
            mScreenHeight = (int) (DrawUtil.getsHeightPixels(ContextUtil.get().getContext())  * 1.0f);
        }
        if (mScrollHeight >= mScreenHeight) {
            EventBus2.getDefault().with("homeBackTop").postValue(true);
        } else {
            EventBus2.getDefault().with("homeBackTop").postValue(false);
        }
    }


    /**
     * Delegates to the parent home fragment; clicks are ignored while it returns true, and it is
     * false without that parent.
     */
    protected boolean isOpenPolicy() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null && parentFragment instanceof SDHHomeFragment) {
            return ((SDHHomeFragment) parentFragment).isOpenPolicy();
        }
        return false;
    }

    @Override
    public void onProductItemClick(ProductItem productEntity) {
        if (isOpenPolicy()) {
            return;
        }
        String eventId;
        int jumpType;

        if (categoryName != null && !categoryName.isEmpty() && categoryName.equals("精选")) {
            eventId = "list_select_goods";
            jumpType = 1;
        } else {
            eventId = "list_category_goods";
            jumpType = 2;
        }
        String tempAction25 = productEntity.getAction();
        ArrayList<String> firstPages = new ArrayList<>();

        firstPages.add(categoryName);
        firstPages.add(category);
        firstPages.add("");

        try {

            // Parsed before injection, so the must_login flag is read from the original action.
            JSONObject jsonObject = new JSONObject(productEntity.getAction());
            String tempAction = productEntity.getAction();
            // Writes the injected action back onto the item, so the jump and the relation check
            // see the launch params.
            tempAction = ProductJumpUtils.injectLaunchParams("second_category",
                    EventIconst.Constant.IDS[7], tempAction);
            productEntity.setAction(tempAction);
            if (jsonObject.optBoolean("must_login")) {
                if (isLogin) {
                    IMallService mallService = (IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation();
                    if (mallService.checkRelationRecord(mActivity, productEntity.getAction())) {
                        return;
                    }
                    ProductJumpUtils.jumpToProductWithCategory(mActivity, productEntity, jumpType, 0, firstPages);

                } else {
                    // Logged out: only the login flow starts, with no jump afterwards, yet the
                    // click statistics below are still reported.
                    IMallService mallService = (IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation();
                    mallService.mallLogin(2, getActivity(), new MallCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFailure(int i, String s) {
                        }
                    }, true);
                }
            } else {
                IMallService mallService = (IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation();
                if (mallService.checkRelationRecord(mActivity, productEntity.getAction())) {
                    return;
                }
                ProductJumpUtils.jumpToProductWithCategory(mActivity, productEntity, jumpType, 0, firstPages);
            }
            StatisticsReporter2.getInstance().reportProductEvent("click", eventId, "main", String.valueOf(productEntity.getPosition()), categoryName, productEntity.getProductTitle(), ProductJumpUtils.productToGsonObject(productEntity), "", "", "");
            ProductConvertUtils.setTjCardClick(productEntity.getCardType(), jumpType, productEntity.getProductTitle(), productEntity.getAction());
            // Uses the pre-injection action saved at the top of the method.
            ProductJumpUtils.trackProductClick(
                    EventIconst.EventId.BUY_IDS[16],
                    "second_category",
                    "list_goods",
                    productEntity.getPosition(),
                    productEntity.getCardType(),
                    categoryName,

                    category,
                    tempAction25,
                    productEntity,
                    firstPages);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //分类跳转
    @Override
    public void onItemClick(MultiTypeAsyncAdapter.IItem tag) {
        if (isOpenPolicy()) {
            return;
        }
        if (tag instanceof CategoryGridItem) {
            CategoryGridItem item = (CategoryGridItem) tag;
            String action = item.getAction();
            if (action != null && !action.isEmpty()) {
                Action parseData = GsonUtil.fromJson(action, Action.class);
                String launch = parseData.getLaunch();
                Uri uri = Uri.parse(launch);
                ARouter.getInstance().build(uri)
                        .withString("action", ProductJumpUtils.injectUpperLevelPage("main", action))
                        .withString("categoryName", categoryName)
                        .withString("selectCategoryName", item.getTitle())
                        .navigation();
            }
            StatisticsReporter2.getInstance().reportEvent("click", "second_category_icon", "main", item.getCount(), categoryName, item.getTitle());
            ProductJumpUtils.trackClickMid(EventIconst.EventId.BUY_IDS[15], "second_category",
                    "category_result_icon", String.valueOf(item.getCount()), null, null, action,
                    null, null, null, item.getTitle(), null, null,
                    category, null, categoryName, null, null, null);
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            setRetainInstance(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.classify_fragment, container, false);
        return fragmentBinding.getRoot();
    }

    /**
     * Runs on selection until a non-empty page arrives. It shows loading, starts the first-page
     * load with the current sort, and attaches the total, sub-list and icon-name observers with
     * this fragment as lifecycle owner.
     */
    private void initData() {
        if (hasInit)
            return;
        if (this.mViewModel != null) {
            //loading提示
            showLoading();
            mViewModel.loadProducts(category, true,mField,mSort).observe(this, totalObserver);
            mViewModel.getSubLiveData(category).observe(this, observer);
            //标签分类
            mViewModel.postClassifyNames(category, categoryData).observe(this, subCategoryDataObserver);
            // Hands the parsed category tabs to the view model after the name list is posted.
            mViewModel.putClassifyBeans(category, categoryData);
        }
    }

    @Override
    public void onSelected() {
        super.onSelected();
        initData();
    }

    @Override
    public void onUnSelected() {
        super.onUnSelected();
    }


    /**
     * Expects JSON such as {"type":"<category>","isScrolled":"1"} and acts only when type equals
     * this category and isScrolled is "1". After 300 ms on the UI thread it moves to headCount -
     * 1, the in-list order bar; parse errors are caught.
     */
    private void smoothTop() {
        if (TextUtils.isEmpty(jsonLocation)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonLocation);
            String name = jsonObject.optString("type");
            String isScrolled = jsonObject.optString("isScrolled");
            if (jsonObject.has("type") && category.equals(name) && "1".equals(isScrolled)) {
                // scroll to the item just before the list head count after a short delay
                ThreadUtils.runInUIThreadDelay(new Runnable() {
                    @Override
                    public void run() {
                        int position = mViewModel.headCount - 1;
                        moveToPosition(position);
                    }
                }, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * scrollToPositionWithOffset with offset 0 pins the target row to the top edge instead of
     * merely bringing it into view.
     */
    private void moveToPosition(int position) {
        fragmentBinding.recyclerView.scrollToPosition(position);
        ((StaggeredGridLayoutManager)fragmentBinding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(position,
                0);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Drops any pending scroll request so it is not re-applied after the fragment is attached
        // again.
        jsonLocation = null;
    }

    @Override
    public void onDataRefresh() {
        super.onDataRefresh();
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null && parentFragment instanceof SDHHomeFragment) {
            ((SDHHomeFragment) parentFragment).fragmentBinding.swipeLayout.finishRefresh(1000);
        }
    }

    @Override
    public void onReload() {
        mViewModel.loadProducts(category, true,mField,mSort);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBackTop(String message) {
        if ("calssBackTop".equals(message)) {
            if (isResumed()) {
                fragmentBinding.recyclerView.scrollToPosition(0);
            } else {
                fragmentBinding.recyclerView.smoothScrollToPosition(0);
            }
            if (mViewModel.hasHeadItem) {
                fragmentBinding.orderView.setVisibility(View.GONE);
            }
            showStickItemPosition=-1;
            showStickLayout=false;
            mScrollHeight = 0;
        }
    }


}
