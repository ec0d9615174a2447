/*
 * Shows search results for a keyword passed in the launching Intent as tabbed fragment pages, plus
 * a suggestion list that takes the place of those pages while the user edits the query. onCreate
 * builds a SearchResultViewModel and copies the Intent extras into both this activity and the view
 * model. It then registers observers, and their last step starts the first tab load. Tab data
 * comes through the view model's tab LiveData and rebuilds the pager, while keyword suggestions
 * come through its keyword LiveData and fill the async adapter. Searches, picked suggestions and
 * several bus events all go through resetPages, which tears down the pager and reloads. Back
 * handling waits for the hot goods load to finish and may show a hot products dialog once before
 * leaving.
 */
package com.ralrotix.mall.search;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.ralrotix.base.base.BaseActivity;
import com.ralrotix.base.base.BaseFragment;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.base.statistics.StatisticsTracker;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.KeyBoardUtils;
import com.ralrotix.base.utils.RegxUtil;
import com.ralrotix.base.utils.StatusBarUtil;
import com.ralrotix.base.widge.NoDataView;
import com.ralrotix.bussiness.ProductJumpUtils;
import com.ralrotix.mall.R;
import com.ralrotix.mall.bean.HotGoodsBean;
import com.ralrotix.mall.bean.HotProductItem;
import com.ralrotix.mall.bean.SearchFragmentBean;
import com.ralrotix.mall.data.MallLocalDataSource;
import com.ralrotix.mall.data.MallRemoteDataSource;
import com.ralrotix.mall.databinding.ActivitySearchResultBinding;
import com.ralrotix.mall.search.adapter.SchPagerAdapter;
import com.ralrotix.mall.search.dialog.HotProductDialog;
import com.ralrotix.mall.search.listener.OnClickListener;
import com.ralrotix.statistics.EventIconst;

import java.util.List;

@Route(path = "/mall/SearchResultPage")
public class SearchResultActivity extends BaseActivity implements OnClickListener {
    private ActivitySearchResultBinding binding;
    private SearchResultViewModel viewModel;

    private SchPagerAdapter pagerAdapter;
    private List<BaseFragment> fragments;
    /**
     * Index of the page last treated as selected; when scrolling settles it is compared with the
     * pager's current item to send onUnSelected and onSelected.
     */
    private int currentPage;

    private MultiTypeAsyncAdapter adapter;

    /**
     * Last non-empty suggestion list received; updateListVisibility reads it.
     */
    private List<MultiTypeAsyncAdapter.IItem> items;
    private Observer<List<MultiTypeAsyncAdapter.IItem>> itemsObserver;

    private String keyword, action;
    /**
     * Each of these is -1 when its Intent extra is absent; readIntent copies them into the view
     * model.
     */
    private int source, searchWay, searchSource;
    private String environment, traceInfo;

    /**
     * Stays -2 until the "apiId" extra parses or a tab is selected; loadTabs receives it on every
     * reload.
     */
    private int apiId = -2;

    /**
     * True only while onKeywordItemClick writes the chosen keyword into the edit text, so the text
     * watcher does not request suggestions for that change.
     */
    private boolean keywordPicked;

    InputMethodManager inputMethodManager;

    /**
     * Serialized HotGoodsBean handed to HotProductDialog; set only when the load returned
     * products.
     */
    private String hotGoodsJson;
    private boolean hasHotGoods;
    /**
     * Gates onBackPressed: until it is true, back presses do nothing but hide the keyboard.
     */
    private boolean loadFinished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_result);
        viewModel = new SearchResultViewModel(getApplication(), new TasksRepository(getApplicationContext(), new MallRemoteDataSource(), new MallLocalDataSource()));
        viewModel.setKeywordClickListener(this);
        // dataLoaded takes the value of getIsMember().
        viewModel.dataLoaded = getIsMember();

        binding.setViewModel(viewModel);
        // hasHotGoods starts as the inverse of AppUtils.isComDaySearchBack(); when it is false,
        // loadHotGoods skips the request and marks loading finished at once.
        hasHotGoods = !AppUtils.isComDaySearchBack();
        loadHotGoods();
        setupStatusBar();
        // readIntent must run before initObserver, because initObserver ends with
        // loadSearchResult, which reads keyword, apiId and traceInfo. setupViews must also come
        // first, since the suggestion observer uses the adapter.
        readIntent();
        setupViews();
        setupListeners();
        initObserver();
    }

    /**
     * Asynchronous. Every callback branch sets loadFinished, and hasHotGoods ends up true only
     * when the result is a HotGoodsBean with a non-empty product list.
     */
    private void loadHotGoods() {

        if (!hasHotGoods) {
            loadFinished = true;
            return;
        }
        ARouterUtils.newIMallService().loadHotGoods(new LoadDataCallback() {
            @Override
            public void onLoadingSuccess(Object object) {
                if(null != object){
                    if(object instanceof HotGoodsBean){
                        List<HotProductItem> products = ((HotGoodsBean) object).getProducts();
                        if(null != products && products.size() > 0){
                            hasHotGoods = true;
                            hotGoodsJson = GsonUtil.toJson(object);
                        }else{
                            hasHotGoods = false;
                        }
                    }else{
                        hasHotGoods = false;
                    }
                }else{
                    hasHotGoods = false;
                }
                loadFinished = true;
            }

            @Override
            public void onLoadingFailed(String error) {
                loadFinished = true;
                hasHotGoods = false;
            }
        });
    }

    /**
     * The result comes back through the tab LiveData observer, which calls onLoadingComplete on
     * success or showError when the bean is null.
     */
    private void loadSearchResult() {
        showLoading();
        viewModel.loadTabs(keyword, apiId, traceInfo);
    }

    /**
     * Suggestions are shown only when the adapter exists and the last received list is non-empty;
     * otherwise the results area is shown.
     */
    private void updateListVisibility() {
        if (adapter != null && items != null && items.size() > 0)
            showSearchList(true);
        else
            showSearchList(false);
    }


    private void setupViews() {

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        binding.recycleViewKeyword.setHasFixedSize(true);
        binding.recycleViewKeyword.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull androidx.recyclerview.widget.RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    //滑动列表收起键盘
                    KeyBoardUtils.hideKeyBoard(
                            getApplicationContext(), binding.recycleViewKeyword);
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        binding.recycleViewKeyword.setLayoutManager(linearLayoutManager);
        // Items match by equals, and areContentsTheSame always returns false, so every matching
        // item is rebound on each list update.
        adapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }
        });

        // On selection, the tab index and text go to both trackers. apiId is then set from
        // pagerAdapter.topBeans at that index, so the next reload asks for that tab's api id. The
        // tab index is used directly as an index into topBeans.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                hideSoftInput();
                int i = tab.getPosition();
                String tVal = tab.getText().toString();
                StatisticsTracker.trackEvent("search_result_page", "tab_select_mall", i, keyword, tVal);
                if (pagerAdapter != null && pagerAdapter.topBeans != null && pagerAdapter.topBeans.size() > 0) {
                    apiId = pagerAdapter.topBeans.get(i).getApi_id();

                }
                ProductJumpUtils.trackClickSimple(EventIconst.EventId.JUMP_IDS[19], "search_result_page", "tab_select_mall", String.valueOf(i), null, null, action, tVal, null, null, null);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.recycleViewKeyword.setAdapter(adapter);
        // Links the tabs to the pager so a tab selection and the current page follow each other.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

    }

    /**
     * When there is no Intent, the fields keep their defaults, but they are still copied into the
     * view model below.
     */
    private void readIntent() {
        Intent intent = getIntent();
        if (intent != null) {

            keyword = intent.getStringExtra("key");
            source = intent.getIntExtra("source", -1);
            searchWay = intent.getIntExtra("searchWay", -1);
            searchSource = intent.getIntExtra("searchSource", -1);
            environment = intent.getStringExtra("environment");
            traceInfo = intent.getStringExtra("traceInfo");
            action = intent.getStringExtra("action");
            if (!TextUtils.isEmpty(keyword)) {
                binding.etSearchText.setText(keyword);
                binding.etSearchText.setSelection(keyword.length());
            }

            // The clear button is shown whether or not a keyword was passed.
            binding.flClear.setVisibility(View.VISIBLE);

            // If the "apiId" extra is missing or is not a number, parseInt throws, the exception
            // is caught, and apiId stays -2.
            try {
                apiId =  Integer.parseInt(intent.getStringExtra("apiId"));
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        viewModel.searchKey = keyword;
        viewModel.source = source;
        viewModel.searchSource = searchSource;
        viewModel.searchWay = searchWay;
        viewModel.environment = environment;
        viewModel.lastAction = action;
    }

    private void setupListeners() {
        // The retry button on the no-data view reloads all tabs through resetPages.
        setupNoDataView(binding.noDataView, 1, new NoDataView.OnRetryListener() {
            @Override
            public void onReload() {
                resetPages();
            }
        });

        binding.etSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action takes the same path as the search button; returning
                // true consumes it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearchBtnClick(binding.etSearchText);
                    return true;
                }

                return false;
            }
        });
        binding.etSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.flClear.setVisibility(View.VISIBLE);
                } else {
                    binding.flClear.setVisibility(View.GONE);
                }

                // keyword tracks the RegxUtil.matchText result of the whole text on every edit, so
                // the search and suggestion paths use the filtered text.
                keyword = RegxUtil.matchText(s.toString());
                // Clearing the text posts clear_edit_content and closes the activity; the rest of
                // this method still runs.
                if (s.length() == 0) {
                    EventBus2.get().with("clear_edit_content").setValue(null);
                    finish();
                }
                // Suggestions load only for user edits whose filtered text is non-empty; otherwise
                // the suggestion list is hidden.
                if (!keywordPicked && !keyword.isEmpty()) {
                    viewModel.loadKeywords(keyword);
                } else {
                    binding.recycleViewKeyword.setVisibility(View.GONE);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etSearchText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Pressing the field reopens suggestions for the current keyword, or shows the
                // results when it is empty. Returning false lets the EditText still take focus and
                // place the cursor.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!keyword.isEmpty()) {
                        viewModel.loadKeywords(keyword);
                        showSearchList(true);
                    } else {
                        showSearchList(false);
                    }
                }
                return false;
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentPage in step with the pager and notifies the new page's fragment,
                // if one exists at that index.
                currentPage = position;
                BaseFragment fragment = getFragment(position);
                if (fragment != null) {
                    fragment.onSelected();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Returns early when there are no fragments yet or the activity is destroyed.
                if (fragments == null || isDestroyed) {
                    return;
                }

                int currentPosition = binding.viewPager.getCurrentItem();
                int size = fragments.size();
                // Every fragment receives the scroll state along with the pager's current item,
                // not only the visible one.
                for (int i = 0; i < size; i++) {
                    fragments.get(i).onPageScrollStateChanged(state, currentPosition);
                }

                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Example: with currentPage 0, if the pager settles on item 2, fragment 0 gets
                    // onUnSelected, currentPage becomes 2, and fragment 2 gets onSelected.
                    if (currentPosition != currentPage) {
                        BaseFragment currentFragment = getFragment(currentPage);
                        if (currentFragment != null) {
                            currentFragment.onUnSelected();
                        }
                        currentPage = currentPosition;
                        currentFragment = getCurrentFragment();
                        if (currentFragment != null) {
                            currentFragment.onSelected();
                        }
                    }
                }
            }
        });
    }

    /**
     * Drops the current fragments and tabs before reloading. A new SchPagerAdapter is built later
     * in the tab observer when the result arrives.
     */
    private void resetPages() {
        if (pagerAdapter != null) {
            pagerAdapter.destroyFragments();
            pagerAdapter.notifyDataSetChanged();
        }
        if (binding.viewPager != null) {
            binding.viewPager.removeAllViewsInLayout();
        }
        if (binding.tabLayout != null) {
            binding.tabLayout.removeAllTabs();
        }

        loadSearchResult();
    }


    private void setupStatusBar() {
        // Below API 21 the status bar is left unchanged.
        if (Build.VERSION.SDK_INT < 21) {
            return;
        }
        //设置透明状态栏
        StatusBarUtil.setTranslateByColor(this, getResources().getColor(R.color.sdh_white));

        // The root view is pushed down by the status bar height as a top margin. The cast needs
        // the root's parent to give it FrameLayout params.
        int statusBarHeight = StatusBarUtil.getStatusBarHeightFit(getResources());
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.getRoot().getLayoutParams();
        layoutParams.setMargins(0, statusBarHeight, 0, 0);

    }


    @Override
    public void onBackIconClick(View v) {
        // Goes through onBackPressed, so it may show the hot goods dialog, or do nothing while hot
        // goods are still loading.
        onBackPressed();
        hideSoftInput();
    }


    @Override
    public void onTextClearClick(View v) {
        // Runs the same back logic instead of clearing the text.
        onBackPressed();
    }

    @Override
    public void onDeleteBtnClick(View v) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no child view consumed hide the keyboard.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            hideSoftInput();

        }


        return super.onTouchEvent(event);
    }

    /**
     * The suggestion list and the results content are always shown one at a time.
     */
    public void showSearchList(boolean show) {
        if (show) {
            binding.recycleViewKeyword.setVisibility(View.VISIBLE);
            binding.llSchResultContent.setVisibility(View.GONE);
        } else {
            binding.recycleViewKeyword.setVisibility(View.GONE);
            binding.llSchResultContent.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onKeywordItemClick(View view, String keyword, int position) {
        if (keyword == null || keyword.isEmpty()) {
            return;
        }

        // setText triggers the text watcher at once: it still updates keyword from the new text,
        // but the flag stops a suggestion request. resetPages therefore searches with the picked
        // keyword.
        keywordPicked = true;
        binding.etSearchText.setText(keyword);
        binding.etSearchText.setSelection(keyword.length());

        resetPages();
        // Cleared right after the reload starts, so later typing loads suggestions again.
        keywordPicked = false;
        viewModel.saveKeyword(keyword);
        hideSoftInput();


        viewModel.searchKey = keyword;

    }

    @Override
    public void onLabelTextClick(String keyword, int 点击的热搜词, int 上下栏, int 屏, boolean 有没有萝卜) {

    }

    @Override
    public void onArrowDownClick(View v) {
        hideSoftInput();
    }

    /**
     * Login, logout, freshMember and freshZeroBuy events each reload all tabs, tied to this
     * activity's lifecycle.
     */
    private void initObserver() {
        EventBus2.get().with("login_success").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object s) {
                resetPages();
            }
        });

        EventBus2.get().with("logout_success").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object s) {
                resetPages();
            }
        });
        EventBus2.get().with("freshMember").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object s) {
                resetPages();
            }
        });
        EventBus2.get().with("freshZeroBuy").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object s) {
                resetPages();
            }
        });

        itemsObserver = new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
            @Override
            public void onChanged(@Nullable List<MultiTypeAsyncAdapter.IItem> iItems) {
                // Null or empty suggestion lists are ignored, so the previous suggestions stay in
                // the adapter.
                if (iItems != null && iItems.size() > 0) {
                    items = iItems;

                    // items is assigned first, so the visibility check sees the new list.
                    updateListVisibility();
                    adapter.clearList();
                    adapter.setItems(iItems);
                }
            }
        };
        viewModel.getKeywordLiveData().observe(this, itemsObserver);

        viewModel.getTabLiveData().observe(this, new Observer<SearchFragmentBean>() {
            @Override
            public void onChanged(SearchFragmentBean searchFragmentBean) {
                // A null bean means the load failed, and the error view is shown.
                if (searchFragmentBean != null) {
                    onLoadingComplete();
                    pagerAdapter = new SchPagerAdapter(getSupportFragmentManager());
                    fragments = searchFragmentBean.getFragmentList();
                    pagerAdapter.setData(fragments, searchFragmentBean.getTopBeanList());

                    showSearchList(false);

                    binding.viewPager.setAdapter(pagerAdapter);
                    binding.tabLayout.upDateTabs(searchFragmentBean.getTopBeanList());

                    // selectIndex comes from the bean and is set without animation. The offscreen
                    // limit equals the fragment count, so every page is kept alive once created.
                    if (fragments != null && fragments.size() > 0) {
                        int selectIndex = searchFragmentBean.getSelectIndex();
                        currentPage = selectIndex;
                        binding.viewPager.setCurrentItem(selectIndex,false);
                        binding.viewPager.setOffscreenPageLimit(fragments.size());
                    }
                } else {
                    showError();
                }

            }
        });

        // Starts the first search once the observers that receive its results are registered.
        loadSearchResult();
    }

    private BaseFragment getFragment(int position) {
        // Returns null when there are no fragments or when position is not below the list size.
        if (fragments != null && fragments.size() > 0 && position < fragments.size()) {
            return fragments.get(position);
        }

        return null;
    }

    public BaseFragment getCurrentFragment() {
        return getFragment(currentPage);
    }

    @Override
    public void onBackPressed() {
        hideSoftInput();
        // If hot goods are available, the first back press shows the dialog instead of leaving.
        // Dismissing it clears hasHotGoods, so the next back press leaves and posts
        // clear_edit_content.
        if (loadFinished) {
            if (hasHotGoods) {
                showHotGoodsDialog();
            } else {
                super.onBackPressed();
                EventBus2.get().with("clear_edit_content").setValue(null);
            }
        }
    }

    @Override
    public void onSearchBtnClick(View view) {
        // An empty keyword is ignored. Both areas stay hidden until the tab observer shows the
        // results through showSearchList(false).
        if (!TextUtils.isEmpty(keyword)) {

            binding.recycleViewKeyword.setVisibility(View.GONE);
            binding.llSchResultContent.setVisibility(View.GONE);

            resetPages();
            hideSoftInput();
            viewModel.saveKeyword(keyword);
        }
    }

    private void showHotGoodsDialog() {
        // Skipped while HotProductDialog reports a dialog already showing.
        if(!hasHotGoods || HotProductDialog.dialogShowing){
            return;
        }

        // Recorded before showing; onCreate reads AppUtils.isComDaySearchBack to decide whether to
        // load hot goods at all.
        AppUtils.setSaveSearchBack();
        Dialog alertDialog = new HotProductDialog(mActivity, hotGoodsJson);
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                hasHotGoods = false;
            }
        });
        alertDialog.show();
    }

    private void hideSoftInput() {
        // Does nothing unless a focused view with a window token exists and the input manager was
        // obtained in setupViews.
        if (getCurrentFocus() != null &&
                getCurrentFocus().getWindowToken() != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets static state shared with the search view models, because static fields outlive
        // this activity.
        SearchViewModel.keywordSaved = false;
        if(!TextUtils.isEmpty(SearchResultViewModel.cachedSearchResult)){
            SearchResultViewModel.cachedSearchResult = null;
        }
    }
}
