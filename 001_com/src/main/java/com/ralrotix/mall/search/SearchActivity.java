/*
 * Runs the search home screen. It binds the layout, reads launch extras, and wires the input box,
 * the history, hot keyword and suggestion lists, and two product lists to a SearchViewModel, then
 * routes a chosen keyword to a result page. Data flows from the view model's LiveData into
 * observers that store each list in a field, update that section's visibility and feed the
 * matching MultiTypeAsyncAdapter. Typing hides the home sections and requests suggestions;
 * clearing the box restores them from the stored lists. The static flags isFristExpand,
 * isClickDelete and SearchViewModel.keywordSaved carry state between calls and are reset in
 * onDestroy. onCreate must build the binding and view model before any init method runs, since
 * each one dereferences them.
 */
package com.ralrotix.mall.search;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.ralrotix.base.base.BaseActivity;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.bean.Action;
import com.ralrotix.base.bean.AppConfigInfo;
import com.ralrotix.base.bean.ConfigBean;
import com.ralrotix.base.bean.SdhBaseBean;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.statistics.StatisticsReporter2;
import com.ralrotix.base.statistics.StatisticsTracker;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.DeviceUtils;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.KeyBoardUtils;
import com.ralrotix.base.utils.PreferencesManager;
import com.ralrotix.base.utils.RegxUtil;
import com.ralrotix.base.utils.StatusBarUtil;
import com.ralrotix.base.utils.ToastUtils;
import com.ralrotix.bussiness.ProductJumpUtils;
import com.ralrotix.bussiness.bean.ProductItem;
import com.ralrotix.bussiness.bean.SearchZeroBuyItem;
import com.ralrotix.bussiness.listener.ProductItemClick;
import com.ralrotix.mall.R;
import com.ralrotix.mall.ViewModelFactory;
import com.ralrotix.mall.bean.HotKeywordItem;
import com.ralrotix.mall.bean.LabelItem;
import com.ralrotix.mall.databinding.ActivitySearchBinding;
import com.ralrotix.mall.search.listener.OnClickListener;
import com.ralrotix.mall.search.listener.ZeroBuyListener;
import com.ralrotix.statistics.EventIconst;
import com.ralrotix.statistics.EventReporter;
import app.log.util.Logger;

import java.util.List;

/**
 * Registers the screen under a router path so it can be opened through ARouter. The activity also
 * acts as the view model's listener for keyword clicks and product clicks.
 */
@Route(path = "/search/SearchActivity")
public class SearchActivity extends BaseActivity implements OnClickListener, ProductItemClick {
    /**
     * Launch extras copied from the intent in onCreate and forwarded unchanged to the result page.
     * Each stays null when the intent lacks it.
     */
    private String apiId;
    private String traceInfo;
    private FlexboxLayoutManager labelLayoutManager;
    private MultiTypeAsyncAdapter labelAdapter;
    /**
     * Last history list emitted by the view model, or null before the first emission.
     * updateLabelVisibility and the posted sizing runnable both read it.
     */
    private List<MultiTypeAsyncAdapter.IItem> labelItems;
    private MultiTypeAsyncAdapter resultAdapter;
    private List<MultiTypeAsyncAdapter.IItem> resultItems;
    private FlexboxLayoutManager hotKeywordLayoutManager;
    private MultiTypeAsyncAdapter hotKeywordAdapter;
    private List<MultiTypeAsyncAdapter.IItem> hotKeywordItems;
    /**
     * Current input after RegxUtil.matchText filtering. When it is empty, onSearchBtnClick falls
     * back to extraData and then to the hint text.
     */
    private String searchText;
    /**
     * Value of the "ExtraData" extra. It is shown as the input hint, used as the keyword when the
     * box is empty, and searched at once when autoSkip is set.
     */
    private String extraData;
    /**
     * Observers kept in fields, created in initObserver and registered there against the view
     * model's LiveData.
     */
    private Observer<List<MultiTypeAsyncAdapter.IItem>> labelObserver, resultObserver, hotKeywordObserver;
    private Observer<String> toastObserver;
    private SearchViewModel viewModel;
    /**
     * When true, onCreate searches extraData immediately after setting up the screen.
     */
    private boolean autoSkip;

    /**
     * Static, so it is shared by every instance. It becomes true once the history list has been
     * collapsed for the first time; after that the sizing runnable leaves the height alone.
     * onDeleteBtnClick and onDestroy set it back to false.
     */
    public static boolean isFristExpand;//是否是第一次展开。用来更新标签列表高度等相关数据
    /**
     * Fixed pixel height of the collapsed history list. It is read from dimen_130 in initKeyboard.
     */
    private int collapsedHeight;//标签列表收起时的高度
    /**
     * Tracks the arrow toggle in onArrowDownClick. Deleting the history resets it to false.
     */
    private boolean arrowExpanded;//箭头是否展开

    private ActivitySearchBinding binding;
    /**
     * Set only by initCourseEntry when the tutorial entry is shown. It gates the title text and
     * the click handler setup.
     */
    private boolean showCourse;
    /**
     * The "action" launch extra. It goes into every tracking call and is passed to searchKeyword
     * as the launch action for the result page.
     */
    private String action;
    /**
     * Static flag. onDeleteBtnClick sets it to true; the sizing runnable and onDestroy set it back
     * to false.
     */
    public static boolean isClickDelete;//是否点击了清除按钮
    /**
     * Created lazily by the getHotRecommendData observer and bound to recycleHotRecom.
     */
    private MultiTypeAsyncAdapter zeroBuyAdapter;
    /**
     * Created lazily by the getZeroBuyData observer and bound to recycleZeroBy.
     */
    private MultiTypeAsyncAdapter recommendAdapter;
    /**
     * Set by the banner observer. The text watcher reads it to decide whether to show the banner
     * again when the input is cleared.
     */
    private boolean hasBanner;
    private String environment;
    /**
     * Holds the list from getHotRecommendData. updateZeroBuyVisibility uses it to show or hide
     * rlTopRecommend.
     */
    private List<MultiTypeAsyncAdapter.IItem> zeroBuyItems;
    /**
     * Holds the list from getZeroBuyData. updateRecommendVisibility uses it to show or hide
     * rlZeroBuy.
     */
    private List<MultiTypeAsyncAdapter.IItem> recommendItems;

    /**
     * Opens the soft keyboard on the search box. It also fixes the collapsed history height, which
     * setLabelListExpanded and the sizing runnable depend on.
     */
    private void initKeyboard() {
        KeyBoardUtils.showKeyBoard(this, binding.etSearch);
        collapsedHeight = getResources().getDimensionPixelOffset(R.dimen.dimen_130);
    }

    /**
     * Requests both product lists. The results arrive through the getHotRecommendData and
     * getZeroBuyData observers. Called from onCreate and on every "freshZeroBuy" bus post.
     */
    private void refreshData() {
        viewModel.loadHotRecommend();
        viewModel.loadZeroBuy();
    }

    /**
     * Asks the view model to search, with a listener that picks the destination: a non-empty
     * jumpAction is launched as a router action, otherwise the result page opens with the keyword
     * and the codes below. Callers pass these source and searchWay codes: typed text 3 and 1, hint
     * fallback 19 and 1, history 4 and 2, hot keyword 5 and 3, suggestion click and autoSkip -1
     * and -1.
     */
    private void searchKeyword(final String keyword, final boolean insertData, final int source, final int searchWay, final String action, final String bizTag) {
        viewModel.searchAndNotify(keyword, new ZeroBuyListener() {
            @Override
            public void onSelected(String jumpAction) {
                // A non-empty jump action returned with the search takes priority over opening the
                // result page.
                if (!TextUtils.isEmpty(jumpAction)) {
                    ARouterUtils.launchAction(jumpAction);
                } else {
                    // The action extra goes through injectLaunchParamsIfEmpty with page
                    // "search_main" and bizTag. The autoSkip path passes a null bizTag.
                    ARouter.getInstance().build("/mall/SearchResultPage")
                            .withString("key", keyword)
                            .withInt("source", source)
                            .withInt("searchSource", 1)
                            .withInt("searchWay", searchWay)
                            .withString("apiId", apiId)
                            .withString("traceInfo", traceInfo)
                            .withString("environment", environment)
                            .withString("action", ProductJumpUtils.injectLaunchParamsIfEmpty("search_main", bizTag, action))
                            .navigation();
                }
            }
        });
        // The history save runs as soon as searchAndNotify returns, regardless of which
        // destination the listener picks.
        if (insertData) {
            viewModel.saveLabelHistory(keyword);
        }
    }

    /**
     * 更新历史搜索标签
     */
    private void updateLabelVisibility() {
        // The history section shows only when there is a non-empty list. In that case the banner
        // sits directly under it with no top margin; otherwise the banner gets a top margin of
        // dimen_16.
        if (labelAdapter != null && labelItems != null && labelItems.size() > 0) {
            binding.rlHistory.setVisibility(View.VISIBLE);

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.ivBanner.getLayoutParams();
            // Layout params are written back only when the margin actually changes, since
            // setLayoutParams requests a new layout pass.
            if (layoutParams.topMargin > 0) {
                layoutParams.topMargin = 0;
                binding.ivBanner.setLayoutParams(layoutParams);
            }


        } else {
            binding.rlHistory.setVisibility(View.GONE);

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.ivBanner.getLayoutParams();
            int margin = (int) getResources().getDimension(R.dimen.dimen_16);
            layoutParams.topMargin = margin;
            binding.ivBanner.setLayoutParams(layoutParams);
        }
    }

    /**
     * 更新热门搜索标签
     */
    private void updateHotKeywordVisibility() {
        // The hot keyword section rlCourse is visible only once its adapter exists and the last
        // emitted list is non-empty.
        if (hotKeywordAdapter != null && hotKeywordItems != null && hotKeywordItems.size() > 0) {
            binding.rlCourse.setVisibility(View.VISIBLE);
        } else {
            binding.rlCourse.setVisibility(View.GONE);
        }
    }

    private void updateZeroBuyVisibility() {
        // rlTopRecommend follows zeroBuyItems, which holds the hot-recommend data. A null or empty
        // list hides it.
        if (zeroBuyItems != null && zeroBuyItems.size() > 0) {
            binding.rlTopRecommend.setVisibility(View.VISIBLE);
        } else {
            binding.rlTopRecommend.setVisibility(View.GONE);
        }
    }

    private void updateResultVisibility() {
        // The suggestion list is visible only when the adapter exists and the last suggestion list
        // is non-empty.
        if (resultAdapter != null && resultItems != null && resultItems.size() > 0) {
            binding.recycleKeyword.setVisibility(View.VISIBLE);
        } else {
            binding.recycleKeyword.setVisibility(View.GONE);
        }
    }

    /**
     * rlZeroBuy follows recommendItems, which holds the zero-buy data. A null or empty list hides
     * it.
     */
    private void updateRecommendVisibility() {
        if (recommendItems != null && recommendItems.size() > 0) {
            binding.rlZeroBuy.setVisibility(View.VISIBLE);
        } else {
            binding.rlZeroBuy.setVisibility(View.GONE);
        }

    }

    /**
     * Sets up the vertical suggestion list with a fixed-size RecyclerView. Its diff callback
     * matches items by equals.
     */
    private void initResultList() {
        binding.recycleKeyword.setHasFixedSize(true);
        binding.recycleKeyword.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        resultAdapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem iItem, MultiTypeAsyncAdapter.IItem t1) {
                return iItem.equals(t1);
            }

            @Override
            public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem iItem, MultiTypeAsyncAdapter.IItem t1) {
                // Returning false makes DiffUtil treat every matched item as changed, so each one
                // is rebound on every update.
                return false;
            }
        });
        binding.recycleKeyword.setAdapter(resultAdapter);
    }

    /**
     * Hooks the search key on the soft keyboard and the live text watcher to the input box.
     */
    private void initSearchInput() {
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME search action behaves like the search button and then hides the
                // keyboard. Returning true consumes the action; any other action returns false so
                // default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearchBtnClick(binding.etSearch);
                    KeyBoardUtils.hideKeyBoard(getApplicationContext(), binding.etSearch);
                    return true;
                }
                return false;
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Logger.debug("text", "beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // searchText keeps the filtered form of the input, and onSearchBtnClick later
                // reads it.
                searchText = charSequence.toString();
                searchText = RegxUtil.matchText(searchText);
                // Input counts as a query only when both the raw text and the filtered text are
                // non-empty. For example, text that the filter strips down to nothing takes the
                // else branch and restores the home sections.
                if (charSequence.length() > 0 && !TextUtils.isEmpty(searchText)) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    // Every home section is hidden, so only the suggestion list, made visible by
                    // resultObserver, remains.
                    binding.rlHistory.setVisibility(View.GONE);

                    binding.rlCourse.setVisibility(View.GONE);
                    binding.rlTopRecommend.setVisibility(View.GONE);

                    binding.rlZeroBuy.setVisibility(View.GONE);
                    binding.ivBanner.setVisibility(View.GONE);
                    binding.llCourseTitle.setVisibility(View.GONE);
                    binding.etSearch.setTextColor(getResources().getColor(R.color.action_bar_title_color));
                } else {
                    // Each section is restored from its last stored list rather than refetched.
                    // The suggestion list is hidden, and the banner returns only if the banner
                    // observer had data.
                    binding.ivClear.setVisibility(View.GONE);
                    updateLabelVisibility();
                    updateHotKeywordVisibility();
                    updateZeroBuyVisibility();
                    updateRecommendVisibility();
                    binding.recycleKeyword.setVisibility(View.GONE);
                    binding.llCourseTitle.setVisibility(View.VISIBLE);
                    if (hasBanner) {
                        binding.ivBanner.setVisibility(View.VISIBLE);
                    }
                }

                // Suggestions are requested on every change whose filtered text is non-empty. The
                // answers come back through resultObserver.
                if (!searchText.isEmpty()) {
                    viewModel.loadKeywordSuggestions(searchText);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Logger.debug("text", "afterTextChanged");
            }
        });
    }

    /**
     * Lays out hot keywords as left-aligned chips that wrap onto new rows. onCreate calls this
     * after initObserver has already registered hotKeywordObserver and requested hot keywords, so
     * that observer checks hotKeywordAdapter for null.
     */
    private void initHotKeywordList() {
        hotKeywordLayoutManager = new FlexboxLayoutManager(this);
        hotKeywordLayoutManager.setFlexDirection(FlexDirection.ROW);
        hotKeywordLayoutManager.setFlexWrap(FlexWrap.WRAP);
        hotKeywordLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.recycleHotLabel.setLayoutManager(hotKeywordLayoutManager);
        hotKeywordAdapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem iItem, MultiTypeAsyncAdapter.IItem t1) {
                return iItem.equals(t1);
            }

            @Override
            public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem iItem, MultiTypeAsyncAdapter.IItem t1) {
                return false;
            }
        });
        binding.recycleHotLabel.setAdapter(hotKeywordAdapter);
    }

    /**
     * Uses the same wrapping chip layout for history. It runs before initObserver in onCreate, so
     * labelAdapter already exists when the first history list arrives.
     */
    private void initLabelList() {
        labelLayoutManager = new FlexboxLayoutManager(this);
        labelLayoutManager.setFlexDirection(FlexDirection.ROW);
        labelLayoutManager.setFlexWrap(FlexWrap.WRAP);
        labelLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.recycleLabel.setLayoutManager(labelLayoutManager);
        labelAdapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem iItem, MultiTypeAsyncAdapter.IItem t1) {
                return iItem.equals(t1);
            }

            @Override
            public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem iItem, MultiTypeAsyncAdapter.IItem t1) {
                return false;
            }
        });
        binding.recycleLabel.setAdapter(labelAdapter);
    }

    /**
     * Detects the keyboard opening on each global layout pass. The keyboard counts as shown when
     * the gap between the root height and the visible frame's bottom exceeds the navigation bar
     * height. For example, with a root of 2400, a visible bottom of 1500 and a bar of 130, the gap
     * is 900 and the keyboard is shown; with a bottom of 2270 the gap is 130, which is not
     * greater, so it is not.
     */
    private void initKeyboardListener() {
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Remembers the previous state so the view event fires only on the change from hidden
            // to shown, not on every layout pass while the keyboard stays open.
            private boolean keyboardShown;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //获取屏幕的可用区域
                decorView.getWindowVisibleDisplayFrame(r);
                boolean shown = decorView.getRootView().getHeight() - r.bottom > DeviceUtils.getNavigationBarHeight(SearchActivity.this);
                boolean justShown = shown && !keyboardShown;
                keyboardShown = shown;
                if (justShown) {
                    //可用区域底部与屏幕高度之差超过导航栏高度，说明输入键盘弹出了
                    StatisticsReporter2.getDefault().onEvent("view", null, "search_inputting", -1, null, null);
                    ProductJumpUtils.trackViewSimple(EventIconst.EventId.JUMP_IDS[13], "search_inputting_page", null, null, null,
                            null, action, null, null, null, null, null, null, null);

                }
            }
        });
    }


    /**
     * Expanding switches the history list to WRAP_CONTENT; collapsing pins it to collapsedHeight.
     * setLayoutParams applies the new height.
     */
    private void setLabelListExpanded(boolean isExpand) {
        RelativeLayout.LayoutParams labelListLayoutParams = (RelativeLayout.LayoutParams) binding.recycleLabel.getLayoutParams();
        if (isExpand) {
            labelListLayoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        } else {
            labelListLayoutParams.height = collapsedHeight;
        }
        binding.recycleLabel.setLayoutParams(labelListLayoutParams);
    }


    /**
     * Decides whether to show the tutorial entry from remote config and a persisted show counter.
     * A missing config, a missing switch object or a disabled switch hides it. A maximum of zero
     * or less shows it on every launch without storing a count.
     */
    private void initCourseEntry() {
        final ConfigBean config = AppConfigInfo.getIntance().getConfig();
        boolean isShowSearchCourse = false;

        int searchCourseMaxTime = 0;
        int showCount = 0;
        if (config == null || config.getConfig_switch() == null) {
            binding.llCourseTitle.setVisibility(View.GONE);
        } else {
            isShowSearchCourse = config.getConfig_switch().isShowSearchCourse();
            if (!isShowSearchCourse) {
                binding.llCourseTitle.setVisibility(View.GONE);
            } else {
                searchCourseMaxTime = config.getConfig_switch().getSearchCourseMaxTime();

                PreferencesManager preferencesManager = PreferencesManager.getDialogPreference(ContextUtil.get().getContext());
                showCount = preferencesManager.getInt("searchCourseCount", 0);
                showCount++;
                if (searchCourseMaxTime <= 0) {
                    binding.llCourseTitle.setVisibility(View.VISIBLE);
                    showCourse = true;
                } else if (showCount <= searchCourseMaxTime) {
                    binding.llCourseTitle.setVisibility(View.VISIBLE);
                    preferencesManager.putInt("searchCourseCount", showCount);
                    preferencesManager.commit();
                    //展示次数未超过最大次数时显示教程入口，否则不显示。
                    showCourse = true;
                } else {
                    binding.llCourseTitle.setVisibility(View.GONE);
                }
            }

            // Titles and the click handler are set up only when the entry is shown. Config texts
            // replace the layout's defaults only when they are non-empty.
            if (showCourse) {


                ConfigBean.ConfigConstant configConstant = config.getConfig_constant();
                String tempTitle = null;
                String tempTitleR = null;
                if (configConstant != null) {
                    tempTitle = configConstant.getSearchTitle();
                    tempTitleR = configConstant.getSearchRightTitle();
                }
                if (!TextUtils.isEmpty(tempTitle)) {
                    binding.tvCourseOpen.setText(tempTitle);
                }

                if (!TextUtils.isEmpty(tempTitleR)) {
                    binding.tvCourseTitle.setText(tempTitleR);
                }

                binding.llCourseRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // beginner_guidance holds Action JSON. Its launch string is routed as a
                        // URI, and the raw JSON is passed along as the "action" extra. The click
                        // event is reported even when urls is absent.
                        ConfigBean.UrlsBean urlsBean = config.getUrls();
                        if (null != urlsBean) {
                            String beginnerGuidanceAction = urlsBean.getBeginner_guidance();
                            Action action = GsonUtil.fromJson(beginnerGuidanceAction, Action.class);

                            ARouter.getInstance().build(Uri.parse(action.getLaunch()))
                                    .withString("action", beginnerGuidanceAction)
                                    .navigation();
                        }
                        StatisticsReporter2.getDefault()
                                .onEvent("click", "savemoney_guide", "main", -1, null, null);
                    }
                });
            }
        }
    }

    /**
     * From Lollipop on, the status bar is tinted white and the search bar's top margin is set to
     * the status bar height. Earlier versions are left untouched.
     */
    private void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setTranslateByColor(this, getResources().getColor(R.color.sdh_white));
            int heightFit = StatusBarUtil.getStatusBarHeightFit(getResources());
            //为状态栏留出空间
            ((FrameLayout.LayoutParams) binding.rlSearch.getLayoutParams()).setMargins(0, heightFit, 0, 0);
        }
    }

    /**
     * Returns a code for the visible product section: "1" when rlTopRecommend is shown, else "2"
     * when rlZeroBuy is shown, else "3". Because the later check overwrites the earlier one, "1"
     * wins when both are shown. isShown also requires every ancestor view to be visible.
     */
    private String getSearchSource() {
        String searchSource = "3";
        if (binding.rlZeroBuy.isShown()) {
            searchSource = "2";
        }
        if (binding.rlTopRecommend.isShown()) {
            searchSource = "1";
        }
        return searchSource;
    }

    /**
     * Registers the bus and LiveData observers bound to this activity's lifecycle, starts the
     * first loads of hot keywords, banner and history, and configures the tutorial entry.
     */
    private void initObserver() {
        //刷新推荐商品和0元购数据
        EventBus2.get().with("freshZeroBuy").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Any post on "freshZeroBuy" reloads both product lists.
                refreshData();
            }
        });

        //历史记录列表更新
        labelObserver = new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
            @Override
            public void onChanged(@Nullable List<MultiTypeAsyncAdapter.IItem> iItems) {
                // The field is updated before updateLabelVisibility so the check sees the new
                // list. A null list hides the history section and skips the adapter.
                labelItems = iItems;
                updateLabelVisibility();
                if (iItems != null && labelAdapter != null) {
                    labelAdapter.clearList();
                    labelAdapter.setItems(iItems);
                    // Posted so the check runs after the list has been laid out with the new
                    // items, which lets labelLayoutManager.getHeight reflect them.
                    binding.recycleLabel.post(new Runnable() {
                        @Override
                        public void run() {
                            if (labelLayoutManager != null) {
                                // Once the list has been collapsed the first time, later updates
                                // keep whatever expand or collapse state the user has set.
                                if (isFristExpand) {
                                    return;
                                } else if (labelLayoutManager.getHeight() >= collapsedHeight && labelItems.size() > 1) {
                                    setLabelListExpanded(false);
                                    binding.ivArrowDown.setVisibility(View.VISIBLE);
                                    isFristExpand = true;
                                } else {
                                    binding.ivArrowDown.setVisibility(View.GONE);
                                    setLabelListExpanded(true);
                                }
                                // Cleared after each sizing pass. The early return above leaves it
                                // untouched once the list has been collapsed before.
                                isClickDelete = false;
                            }
                        }
                    });
                }
            }
        };
        hotKeywordObserver = new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
            @Override
            public void onChanged(@Nullable List<MultiTypeAsyncAdapter.IItem> iItems) {
                // Stores the hot keyword list, then updates the section's visibility before
                // refreshing the adapter.
                hotKeywordItems = iItems;
                updateHotKeywordVisibility();
                if (iItems != null && hotKeywordAdapter != null) {
                    hotKeywordAdapter.setItems(iItems);
                }
            }
        };//热门关键词
        //搜索建议联想词列表更新
        resultObserver = new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
            @Override
            public void onChanged(@Nullable List<MultiTypeAsyncAdapter.IItem> iItems) {
                // Visibility follows the new list, but the adapter is refreshed only for a
                // non-empty list. A null or empty result only hides the suggestion list.
                resultItems = iItems;
                updateResultVisibility();
                if (iItems != null && iItems.size() > 0) {
                    resultAdapter.clearList();
                    resultAdapter.setItems(iItems);
                }
            }
        };

        //Toast消息
        toastObserver = new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // Besides showing the message, every toast reloads the history list.
                ToastUtils.showSingleToast(SearchActivity.this, s);
                viewModel.loadLabelHistory();
            }
        };

        // A post is either a LabelItem for a history click or, in every other case, a
        // HotKeywordItem for a hot keyword click. A history click uses source 4 and searchWay 2; a
        // hot keyword uses 5 and 3. isHot decides in onLabelTextClick whether the keyword is saved
        // to history. onDestroy removes this channel explicitly.
        EventBus2.get().with("label_item_click").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object item) {
                // Null posts are ignored.
                if (item == null) return;
                String keyword;
                String eventId;
                String refer;
                int position;
                int source;
                int searchWay;
                boolean isHot;
                if (item instanceof LabelItem) {
                    LabelItem labelItem = (LabelItem) item;
                    keyword = labelItem.getName();
                    position = labelItem.getPosition();
                    StatisticsReporter2.getDefault().onEvent("click", "search_history", "search_main", position, keyword, null);

                    refer = "search_history";
                    eventId = EventIconst.EventId.JUMP_IDS[9];
                    source = 4;
                    searchWay = 2;
                    isHot = false;
                } else {
                    // Precondition: any non-null post that is not a LabelItem must be a
                    // HotKeywordItem, or this cast throws ClassCastException.
                    HotKeywordItem hotKeywordItem = (HotKeywordItem) item;
                    keyword = hotKeywordItem.getName();
                    position = hotKeywordItem.getPosition();
                    StatisticsReporter2.getDefault().onEvent("click", "search_hot", "search_main", position, keyword, null);
                    refer = "search_hot";
                    eventId = EventIconst.EventId.JUMP_IDS[10];
                    source = 5;
                    searchWay = 3;
                    isHot = true;
                }
                onLabelTextClick(keyword, position, source, searchWay, isHot);
                ProductJumpUtils.trackClickSimple(eventId, "search_main", "search", String.valueOf(position)
                        , refer, null, action, keyword, null, null, null);
            }
        });

        //通知清空输入框内容
        EventBus2.get().with("clear_edit_content").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Clearing the box runs the text watcher's empty-text branch, which brings the
                // home sections back.
                if (binding.etSearch != null) {
                    binding.etSearch.setText("");
                }
            }
        });
        //搜索联想列表滚动收起键盘
        binding.recycleKeyword.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The keyboard hides as soon as the user starts dragging the suggestion list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyBoardUtils.hideKeyBoard(getApplicationContext(), binding.recycleKeyword);
                }
            }
        });

        binding.searchNestScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch on the scroll view hides the keyboard. Returning false leaves the
                // touch for the scroll view to handle, so scrolling still works.
                KeyBoardUtils.hideKeyBoard(getApplicationContext(), v);
                return false;
            }
        });

        //搜索历史记录列表滚动收起键盘
        binding.recycleLabel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging the history list hides the keyboard, using recycleKeyword as the view
                // passed to the helper.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyBoardUtils.hideKeyBoard(getApplicationContext(), binding.recycleKeyword);
                }
            }
        });

        viewModel.getBannerData().observe(this, new Observer<List<SdhBaseBean>>() {
            @Override
            public void onChanged(List<SdhBaseBean> data) {
                // Only the first banner is used. Its view is tracked as soon as data arrives, and
                // the banner is made visible even when its image URL is empty. A click hands its
                // action JSON to the main service.
                if (data != null && data.size() > 0) {
                    final SdhBaseBean sdhBaseBean = data.get(0);
                    StatisticsTracker.trackAdView("search_main_banner", "view_ads_banner", 0D,
                            sdhBaseBean.getTitle(), null, null, null, null, String.valueOf(sdhBaseBean.getId()));
                    if (!TextUtils.isEmpty(sdhBaseBean.getImgurl())) {
                        Glide.with(mActivity)
                                .load(sdhBaseBean.getImgurl())
                                .into(binding.ivBanner);
                    }
                    binding.ivBanner.setVisibility(View.VISIBLE);
                    binding.ivBanner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouterUtils.newIMainService().handleActionSkip(SearchActivity.this, sdhBaseBean.getAction_json_str());
                            StatisticsTracker.trackAdClick("search_main_banner", "banner", 0D, sdhBaseBean.getTitle(), null, null, null, null, String.valueOf(sdhBaseBean.getId()));
                        }
                    });
                    // The text watcher reads this flag to restore the banner after the input is
                    // cleared.
                    hasBanner = true;
                } else {
                    hasBanner = false;
                    binding.ivBanner.setVisibility(View.GONE);
                }
            }

        });
        // These four view model streams are registered after the observers are built, then the
        // first loads are requested.
        viewModel.getToastMessage().observe(this, toastObserver);
        viewModel.getLabelItems().observe(this, labelObserver);
        viewModel.getKeywordItems().observe(this, resultObserver);
        viewModel.getHotKeywordItems().observe(this, hotKeywordObserver);

        viewModel.loadHotKeywords();
        viewModel.loadBanner();
        viewModel.loadLabelHistory();

        // Runs on every creation of the activity, so each creation can advance the stored show
        // counter.
        initCourseEntry();
        viewModel.getHotRecommendData().observe(this, new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
            @Override
            public void onChanged(List<MultiTypeAsyncAdapter.IItem> iItems) {
                // The hot-recommend data feeds zeroBuyItems, zeroBuyAdapter and recycleHotRecom,
                // and the adapter is created on the first non-empty list. A non-empty list leaves
                // rlTopRecommend's visibility as it is; a null or empty one hides it and clears
                // the side title.
                zeroBuyItems = iItems;
                if (null != iItems && iItems.size() >= 1) {
                    if (zeroBuyAdapter == null) {
                        zeroBuyAdapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
                            @Override
                            public boolean areItemsTheSame(@NonNull MultiTypeAsyncAdapter.IItem iItem, @NonNull MultiTypeAsyncAdapter.IItem t1) {
                                // No two items ever match, so DiffUtil removes every old row and
                                // inserts every new one on each update.
                                return false;
                            }

                            @Override
                            public boolean areContentsTheSame(@NonNull MultiTypeAsyncAdapter.IItem iItem, @NonNull MultiTypeAsyncAdapter.IItem t1) {
                                return false;
                            }
                        });
                        zeroBuyAdapter.setItems(zeroBuyItems);
                        binding.recycleHotRecom.setAdapter(zeroBuyAdapter);
                        binding.recycleHotRecom.setLayoutManager(new LinearLayoutManager(getBaseContext(),
                                RecyclerView.VERTICAL, false));
                    } else {
                        zeroBuyAdapter.setItems(zeroBuyItems);
                    }
                } else {
                    binding.rlTopRecommend.setVisibility(View.GONE);
                    binding.tvCourseRightTitle.setVisibility(View.GONE);
                    binding.tvCourseRightTitle.setText("");
                }
            }
        });

        viewModel.getZeroBuyData().observe(this, new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
            @Override
            public void onChanged(List<MultiTypeAsyncAdapter.IItem> iItems) {
                // Mirrors the observer above for the zero-buy data, which feeds recommendItems,
                // recommendAdapter and recycleZeroBy. A null or empty list hides rlZeroBuy and
                // clears tvZeroBy.
                recommendItems = iItems;
                if (null != iItems && iItems.size() >= 1) {
                    if (recommendAdapter == null) {
                        recommendAdapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
                            @Override
                            public boolean areItemsTheSame(@NonNull MultiTypeAsyncAdapter.IItem iItem, @NonNull MultiTypeAsyncAdapter.IItem t1) {
                                return false;
                            }

                            @Override
                            public boolean areContentsTheSame(@NonNull MultiTypeAsyncAdapter.IItem iItem, @NonNull MultiTypeAsyncAdapter.IItem t1) {
                                return false;
                            }
                        });
                        recommendAdapter.setItems(recommendItems);
                        binding.recycleZeroBy.setAdapter(recommendAdapter);
                        binding.recycleZeroBy.setLayoutManager(new LinearLayoutManager(getBaseContext(),
                                RecyclerView.VERTICAL, false));
                    } else {
                        recommendAdapter.setItems(recommendItems);
                    }
                } else {
                    binding.rlZeroBuy.setVisibility(View.GONE);
                    binding.tvZeroBy.setVisibility(View.GONE);
                    binding.tvZeroBy.setText("");
                }
            }
        });
    }

    /**
     * Builds the view model with an application-wide factory and scopes it to the given activity,
     * so repeated calls for the same activity return the same instance.
     */
    @NonNull
    public static SearchViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory viewModelFactory = ViewModelFactory.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, viewModelFactory).get(SearchViewModel.class);
    }

    @Override
    public void onArrowDownClick(View view) {
        // Toggles the history list between its collapsed height and its full height, swaps the
        // arrow icon to match, then hides the keyboard.
        if (arrowExpanded) {
            setLabelListExpanded(false);
            binding.ivArrowDown.setImageResource(R.drawable.ic_search_arrow_down);
            arrowExpanded = false;
        } else {
            setLabelListExpanded(true);
            binding.ivArrowDown.setImageResource(R.drawable.ic_search_arrow_up);
            arrowExpanded = true;
        }
        KeyBoardUtils.hideKeyBoard(getApplicationContext(), view);
    }

    @Override
    public void onBackIconClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any init method runs, because each of them dereferences
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        viewModel = obtainViewModel(this);
        // The view model calls back into this activity for keyword clicks and product clicks.
        viewModel.setItemClickListener(this);
        viewModel.productItemClick = this;
        binding.setViewModel(viewModel);

        // Extras the intent does not carry stay null, and autoSkip stays false.
        if (getIntent() != null) {
            extraData = getIntent().getStringExtra("ExtraData");
            apiId = getIntent().getStringExtra("apiId");
            environment = getIntent().getStringExtra("environment");
            traceInfo = getIntent().getStringExtra("traceInfo");
            autoSkip = getIntent().getBooleanExtra("autoSkip", false);
            action = getIntent().getStringExtra("action");
        }
        // extraData becomes the visible hint, which onSearchBtnClick also falls back on.
        if (!TextUtils.isEmpty(extraData)) {
            binding.etSearch.setHint(extraData);
        }
        binding.tvSearch.setEnabled(true);
        // Order matters: initLabelList runs before initObserver so the history adapter exists, and
        // initKeyboard fixes collapsedHeight before the posted sizing runnable reads it.
        initStatusBar();
        initLabelList();
        initSearchInput();
        initKeyboardListener();
        initResultList();
        initObserver();
        initHotKeywordList();
        initKeyboard();
        refreshData();

        // The launch keyword is searched at once and saved to history, with source and searchWay
        // -1 and a null bizTag.
        if (autoSkip) {
            searchKeyword(extraData, true, -1, -1, action, null);
        }

        StatisticsReporter2.getDefault().onEvent("view", null, "search_main", -1, null, null);
        ProductJumpUtils.trackViewSimple(EventIconst.EventId.JUMP_IDS[8], "search_main", null, null, null,
                null, action, null, null, null, null, null, null, null);
    }

    @Override
    public void onDeleteBtnClick(View view) {
        // Clearing the history resets the collapse state so the next history emission is measured
        // afresh. The arrow is hidden and the list collapsed before the view model deletes the
        // history.
        isFristExpand = false;
        arrowExpanded = false;
        isClickDelete = true;
        binding.ivArrowDown.setImageResource(R.drawable.ic_search_arrow_down);
        binding.ivArrowDown.setVisibility(View.GONE);
        setLabelListExpanded(false);
        viewModel.deleteLabelHistory();
    }

    @Override
    protected void onDestroy() {
        // The label click channel is removed before super.onDestroy, and the static flags are
        // reset so the next instance starts clean.
        EventBus2.get().remove("label_item_click");
        super.onDestroy();
        SearchViewModel.keywordSaved = false;
        isFristExpand = false;
        isClickDelete = false;
    }

    //点击搜索联想词
    @Override
    public void onKeywordItemClick(View view, String key, int position) {
        // A suggestion click searches the chosen key and saves it to history, with source and
        // searchWay -1, then reports the click with its position.
        searchKeyword(key, true, -1, -1, action, EventIconst.Constant.IDS[3]);
        StatisticsReporter2.getDefault().onEvent("click", "correlative", "search_inputting", position, key, null);
        ProductJumpUtils.trackClickSimple(EventIconst.EventId.JUMP_IDS[14], "search_inputting", "to_search", String.valueOf(position),
                null, null, action, key, null, null, null);
    }

    @Override
    public void onLabelTextClick(String sKeyword, int position, int source, int searchWay, boolean isHotKey) {
        // Hot keywords get tag IDS[5] and history labels IDS[4]. isHotKey is passed as insertData,
        // so only hot keywords are saved to history again.
        String bizIdTag = EventIconst.Constant.IDS[5];
        if (!isHotKey) {
            bizIdTag = EventIconst.Constant.IDS[4];
        }
        searchKeyword(sKeyword, isHotKey, source, searchWay, action, bizIdTag);
    }


    //点击商品
    @Override
    public void onProductItemClick(ProductItem item) {

        // Navigation comes first. A SearchZeroBuyItem is tracked with its own refer, jump id and
        // page label; any other item keeps the hot-recommend values.
        ARouterUtils.newIMainService().handleActionSkip(this,
                ProductJumpUtils.injectLaunchParams("search_main", EventIconst.Constant.IDS[6], item.getAction()));
        KeyBoardUtils.hideKeyBoard(getApplicationContext(), binding.recycleHotRecom);
        String refer = "search_hot_recomm";
        String jumpPage = "推荐商品";
        String jumpId = EventIconst.EventId.JUMP_IDS[11];
        if (item instanceof SearchZeroBuyItem) {
            refer = "search_new_recomm";
            jumpId = EventIconst.EventId.JUMP_IDS[12];
            jumpPage = "0元购商品";
        }
        StatisticsReporter2.getDefault().onItemEvent("click", refer, "search_main", String.valueOf(item.getPosition()),
                item.getProductTitle(), item.getProductDes(), null);

        // The tracked launch params use the upper-level page parsed from action, while the
        // navigation above used "search_main".
        ProductJumpUtils.trackProductClick(jumpId, "search_main", "list_goods", item.getPosition(), 0, jumpPage, null,
                ProductJumpUtils.injectLaunchParams(ProductJumpUtils.parseUpperLevelPage(action), EventIconst.Constant.IDS[6], item.getAction()),
                item, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When SearchViewModel.keywordSaved is true, the history list is reloaded and the flag is
        // cleared so the reload happens once.
        if (SearchViewModel.keywordSaved) {
            viewModel.loadLabelHistory();
            SearchViewModel.keywordSaved = false;
        }
        if (binding.etSearch != null) {
            // Restores the hint color that onSearchBtnClick switches to the title color when it
            // searches by hint.
            binding.etSearch.setHintTextColor(getResources().getColor(R.color.text_hint_color));
        }
    }


    @Override
    public void onSearchBtnClick(View view) {
        // Typed text uses source 3. An empty input falls back to extraData with source 19; if that
        // is empty too, the trimmed hint is used and the source stays 19. For example, an empty
        // box with extraData "shoes" searches "shoes" with source 19.
        int source = 3;
        if (TextUtils.isEmpty(searchText)) {
            searchText = extraData;
            binding.etSearch.setHintTextColor(getResources().getColor(R.color.action_bar_title_color));
            source = 19;
        }
        if (TextUtils.isEmpty(searchText)) {
            searchText = binding.etSearch.getHint().toString().trim();
        }
        String keyword = RegxUtil.matchText(this.searchText);
        // The search runs only when the filtered keyword is non-empty. The unfiltered searchText
        // is what gets passed and saved, and both tracking calls below run either way.
        if (!keyword.isEmpty()) {
            searchKeyword(this.searchText, true, source, 1, action, EventIconst.Constant.IDS[3]);
        }
        StatisticsReporter2.getDefault().onEvent("click", "to_search", "search_inputting", -1, keyword, null);
        EventReporter.logClickWithExtras(EventIconst.EventId.JUMP_IDS[15], "search_inputting",
                "to_search", String.valueOf(0), null, searchText);

    }

    @Override
    public void onTextClearClick(View view) {
        // Setting null text fires the text watcher with empty text, which restores the home
        // sections.
        binding.etSearch.setText(null);
    }
}
