/*
 * Shows a category's subcategories as swipeable tabbed pages, plus a slide-in grid of all
 * subcategories. On creation it injects route arguments, decodes the action JSON into category id,
 * parent and all flag, wires the pager, then observes the view model: home-page data builds the
 * fragments and tabs, and item data fills the grid. Page changes are reported to analytics and
 * dispatched to every fragment, and when scrolling settles the selected and unselected callbacks
 * move between fragments. Tapping a grid cell closes the panel and jumps the pager to the tab with
 * the same name.
 */
package com.ralrotix.savemoney.home.subclassification;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.base.base.BaseActivity;
import com.ralrotix.base.base.BaseFragment;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.statistics.StatisticsReporter2;
import com.ralrotix.base.utils.AnimationUtil;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.StatusBarUtil;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.base.widge.NoDataView;
import com.ralrotix.bussiness.bean.ProductAction;
import com.ralrotix.bussiness.ProductJumpUtils;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.ViewModelFactory;
import com.ralrotix.savemoney.classification.item.CategoryGridItem;
import com.ralrotix.savemoney.databinding.ActivitySubClassifyBinding;
import com.ralrotix.savemoney.home.adapter.MyPagerAdapter;
import com.ralrotix.savemoney.home.bean.ClassifyBean;
import com.ralrotix.savemoney.home.bean.HomePageBean;
import com.ralrotix.savemoney.home.listener.OnItemClickListener;
import com.ralrotix.savemoney.home.subclassification.listener.SubCategoryListener;
import com.ralrotix.statistics.EventIconst;
import com.ralrotix.statistics.EventReporter;

import java.util.List;

/**
 * 二级分类
 */
@Route(path = "/main/subClassifyPage")
public class SubClassifyActivity extends BaseActivity implements SubCategoryListener, OnItemClickListener {

    /**
     * Route argument holding a JSON action; parsed into categoryId, parentId and allFlag, and also
     * handed to the view model and analytics.
     */
    @Autowired
    public String action;//内链

    @Autowired
    public String categoryName;
    /**
     * Name of the tab to open first; when the view model cannot find it, the first tab is used.
     */
    @Autowired
    public String selectCategoryName;

    /**
     * Filled from the action's launch data; stays null if the action or its data is missing, and
     * is still sent in the data request.
     */
    public String categoryId;
    private int parentId;
    private int allFlag;

    /**
     * Cleared on each page selection, before the analytics event there reads it.
     */
    private boolean allCategorySelected;//是否全部分类点击

    private MyPagerAdapter pagerAdapter;

    /**
     * Updated as soon as a page is selected; opening the all-categories grid loads items for this
     * position.
     */
    private int selectedPosition;//选中位置

    /**
     * Changes only when scrolling settles, so during a drag it still names the previous page;
     * select callbacks and category-name lookups use it.
     */
    private int currentPosition;//需要上报大数据时的position 不改变 只有页面滑动才改变

    /**
     * Pages and their tab beans come from the same HomePageBean and are indexed in parallel by
     * pager position.
     */
    private List<BaseFragment> fragments;
    private List<ClassifyBean> classifyBeans;

    private SubClassifyViewModel viewModel;
    private ActivitySubClassifyBinding binding;

    private Observer<HomePageBean> homePageObserver;
    private Observer<List<MultiTypeAsyncAdapter.IItem>> itemsObserver;
    private Observer<List<MultiTypeAsyncAdapter.IItem>> emptyItemsObserver;
    private MultiTypeAsyncAdapter itemAdapter;

    /**
     * Returns the page at position, or null while no pages are loaded; a position outside a
     * non-empty list throws.
     */
    private BaseFragment getFragment(int position) {
        if (fragments != null && fragments.size() > 0) {
            return fragments.get(position);
        }
        return null;
    }

    /**
     * Adds the page listener and links the tab strip to the pager; the adapter made here is
     * replaced when data arrives, and only then is an adapter set on the pager.
     */
    private void setupPager() {
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                allCategorySelected = false;
                selectedPosition = position;
                // Guards against a selection index beyond the loaded tab list before reporting the
                // click.
                if (classifyBeans != null && position < classifyBeans.size()&& classifyBeans.get(position) != null) {
                    StatisticsReporter2.getInstance().trackEvent("click", "second_category_tab", "second_category",
                            position, categoryName,selectCategoryName);
                    EventReporter.logClickWithExtras(EventIconst.EventId.BUY_IDS[19], "third_category", "open_ategory", String.valueOf(allCategorySelected?999:position),categoryName,getCurrentCategoryName(), allCategorySelected?"1":"0");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Every state change goes to all fragments with the pager's current item, so each
                // page can tell whether it is the active one.
                if (fragments != null && !isDestroyed) {
                    int newPosition = binding.viewPager.getCurrentItem();

                    int size = fragments.size();
                    for (int position = 0; position < size; position++) {
                        //这里将状态分发给子页
                        fragments.get(position).onPageScrollStateChanged(state, newPosition);
                    }
                    switch (state) {
                        case ViewPager.SCROLL_STATE_DRAGGING:
                            break;
                        case ViewPager.SCROLL_STATE_IDLE:
                            // Example: swiping from tab 1 to tab 2 calls onUnSelected on page 1,
                            // sets currentPosition to 2, then calls onSelected on page 2; a drag
                            // that snaps back changes nothing.
                            if (newPosition != currentPosition) {
                                //将前一个页面回调 更新位置
                                BaseFragment unSelectedFragment = getFragment(currentPosition);
                                if (unSelectedFragment != null) {
                                    unSelectedFragment.onUnSelected();
                                }
                                currentPosition = newPosition;//更新当前选择位置
                                BaseFragment selectedFragment = getCurrentFragment();
                                selectedFragment.onSelected();//通知需要处理的页面
                            }
                            break;
                    }
                }
            }
        });

        binding.allCategoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Name of the tab at currentPosition, or null when beans are not loaded or the position is
     * past the list.
     */
    private String getCurrentCategoryName() {
        String name = null;
        if (classifyBeans != null && classifyBeans.size() > 0 && currentPosition < classifyBeans.size()) {
            name = classifyBeans.get(currentPosition).getName();
        }
        return name;
    }

    public BaseFragment getCurrentFragment() {
        return getFragment(currentPosition);
    }

    @Override
    public void onCategoryCloseClick() {
        // Fades the dimming mask and slides the category panel away; the mask tap reuses this
        // close path.
        binding.markView.animate().alpha(0);
        AnimationUtil.slideOut(binding.allCategoryLayout, binding.categoryLayout, new AnimationUtil.OnAnimationListener() {
            @Override
            public void onAniStart() {

            }

            @Override
            public void onAnimEnd() {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first so action, categoryName and selectCategoryName are set before
        // they reach the view model and toolbar.
        ARouter.getInstance().inject(this);
        StatusBarUtil.setTranslateByColor(SubClassifyActivity.this, Color.WHITE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_classify);

        // ViewModelProviders scopes the view model to this activity, so it survives configuration
        // changes.
        viewModel = obtainViewModel(this);
        viewModel.setCategoryListener(this);
        viewModel.setCategoryName(categoryName);
        viewModel.fromTag = action;
        viewModel.setItemClickListener(this);
        binding.toolbar.setTitle(categoryName);
        binding.toolbar.setTitleCenter();
        binding.toolbar.openImmersePaddingMode();
        binding.toolbar.setBackgroundColor(Color.WHITE);
        binding.toolbar.setBackButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.setViewModel(viewModel);

        // Retry shows the loader and re-requests the page with the ids parsed from the action.
        setupNoDataView(binding.noDataView, 2, new NoDataView.OnRetryListener() {
            @Override
            public void onReload() {
                showLoading();
                viewModel.loadHomePage(categoryId, parentId, allFlag);
            }
        });

        // Must precede initObserver, whose data request uses categoryId, parentId and allFlag.
        parseLaunchParams();

        setupPager();

        initObserver();

        // Page-view event sent once on creation; currentPosition is still 0 here.
        String eventId = EventIconst.EventId.BUY_IDS[17];
        String position = currentPosition+"";
        ProductJumpUtils.trackViewEvent(eventId, "third_category", null, position, null, null, action, null, null, categoryName, null, null, null, null, null, null, null, null, null, categoryId, null, null, categoryName, selectCategoryName, selectCategoryName, null, null, null, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void parseLaunchParams() {
        // If parsing yields null or the launch data is absent, the three ids keep their defaults:
        // null for the id, 0 for the others.
        ProductAction productAction = GsonUtil.fromJson(action, ProductAction.class);
        if (productAction != null) {
            if (productAction.getLaunchParams() != null && productAction.getLaunchParams().getData() != null) {
                ProductAction.LaunchParamsBean.DataBean dataBean = productAction.getLaunchParams().getData();

                categoryId = dataBean.getCategory_id();
                allFlag = dataBean.getIs_all();
                parentId = dataBean.getParent();
            }
        }
    }

    private void trackPageView() {
        StatisticsReporter2.getInstance().trackEventWithExtra("view", null, "second_category",
                -1, categoryName,selectCategoryName,null,null,null,"0");
    }

    /******************************************************************  数据相关 ******************************************************************/

    private void initObserver() {
        //获取页面所有数据
        homePageObserver = new Observer<HomePageBean>() {
            @Override
            public void onChanged(@Nullable HomePageBean classifyBeans) {
                // Any missing or empty tab or fragment list counts as a failed load and shows the
                // error view instead of the pager.
                if (classifyBeans == null || classifyBeans.getClassifyBeanList() == null || classifyBeans.getFragments() == null || classifyBeans.getClassifyBeanList().size() == 0 || classifyBeans.getFragments().size() == 0) {
                    showError();
                } else {
                    onLoadingComplete();

                    fragments = classifyBeans.getFragments();
                    SubClassifyActivity.this.classifyBeans = classifyBeans.getClassifyBeanList();

                    // A fresh adapter for each result, so a reload replaces all pages instead of
                    // merging them with the previous set.
                    pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
                    pagerAdapter.setData(fragments, SubClassifyActivity.this.classifyBeans);
                    binding.viewPager.setAdapter(pagerAdapter);
                    pagerAdapter.notifyDataSetChanged();
                    if (fragments != null && fragments.size() > 0) {
                        // Math.max turns any negative lookup result into 0, so an unknown name
                        // also opens the first tab.
                        int index = Math.max(0, viewModel.indexOfName(selectCategoryName)); // no name asked for: the first tab
                        if (index != -1) {
                            // Posted to the UI thread after the adapter is attached; the chosen
                            // page is notified directly instead of waiting for a scroll to settle.
                            ThreadUtils.runInUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.viewPager.setCurrentItem(index);
                                    fragments.get(index).onSelected();
                                }
                            });
                        }
                    }

                    // Marks that a successful load has filled the pager.
                    hasInit = true;
                }
            }
        };
        itemsObserver = new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
            @Override
            public void onChanged(@Nullable List<MultiTypeAsyncAdapter.IItem> iItems) {
                // An empty item list shows the error view and leaves the panel closed.
                if (iItems == null || iItems.size() == 0) {
                    showError();
                } else {
                    // Opening the panel is driven by this data: onRightCategoryClick asks the view
                    // model for items, and this observer slides the panel in and fills a 4-column
                    // grid.
                    AnimationUtil.slideIn(binding.allCategoryLayout, binding.categoryLayout, binding.closeImage);
                    binding.markView.animate().alpha(1);
                    RecyclerView recyclerView = binding.categoryRecyclerView;
                    recyclerView.setLayoutManager(new GridLayoutManager(SubClassifyActivity.this, 4));
                    recyclerView.setHasFixedSize(true);
                    // Both callbacks return false, so DiffUtil treats every item as new and each
                    // update redraws the whole grid.
                    itemAdapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
                        @Override
                        public boolean areItemsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                            return false;
                        }

                        @Override
                        public boolean areContentsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                            return false;
                        }
                    });
                    recyclerView.setAdapter(itemAdapter);
                    itemAdapter.setItems(iItems);
                }
            }
        };

        emptyItemsObserver = new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
            @Override
            public void onChanged(@Nullable List<MultiTypeAsyncAdapter.IItem> iItems) {

            }
        };

        // Both observers are tied to this activity's lifecycle, so their callbacks stop once it is
        // destroyed.
        showLoading();
        viewModel.getHomePageData(categoryId, parentId, allFlag).observe(this, homePageObserver);
        viewModel.getItemsLiveData().observe(this, itemsObserver);
    }

    /**
     * Static, so other code can fetch the same activity-scoped instance through the shared
     * factory.
     */
    public static SubClassifyViewModel obtainViewModel(FragmentActivity activity) {
        SubClassifyViewModel viewModel = ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity.getApplication())).get(SubClassifyViewModel.class);
        return viewModel;
    }


    /******************************************************************  其他 ******************************************************************/

    @Override
    public void onMarkViewClick() {
        // Tapping the dimmed mask behaves exactly like the close button.
        onCategoryCloseClick();
    }

    @Override
    public void onRightCategoryClick() {
        // Items are loaded for the last selected tab, not the settled currentPosition; the grid
        // appears once itemsObserver receives them.
        viewModel.loadItems(selectedPosition);
        StatisticsReporter2.getInstance().trackEvent("click", "open_all_second_category", "second_category", -1, null,null);
        ProductJumpUtils.trackClickMid(EventIconst.EventId.BUY_IDS[18], "third_category", "category_result_sorting", "999", null, null, action, null, null, null, getCurrentCategoryName(), null, null, null, categoryId, categoryName, selectCategoryName, null, null);
    }

    @Override
    public void onItemClick(MultiTypeAsyncAdapter.IItem iItem) {
        binding.markView.animate().alpha(0);
        AnimationUtil.slideOut(binding.allCategoryLayout, binding.categoryLayout, new AnimationUtil.OnAnimationListener() {
            @Override
            public void onAniStart() {

            }

            @Override
            public void onAnimEnd() {

            }
        });
        // The cast assumes every grid cell is a CategoryGridItem; the check below only handles a
        // null item.
        CategoryGridItem categoryGridItem = (CategoryGridItem) iItem;
        if (categoryGridItem == null) {
            return;
        }
        // Tabs are matched by title text; if no tab has that name, the pager stays put but the
        // click is still reported with index -1.
        int index =  viewModel.indexOfName(categoryGridItem.getTitle());
        if(index!=-1){
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    binding.viewPager.setCurrentItem(index);
                }
            });
        }
        StatisticsReporter2.getInstance().trackEvent("click", "all_second_category_pop", "main", index,categoryName,selectCategoryName);
    }
}
