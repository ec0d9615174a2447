/*
 * Runs the home screen. It has a pull-to-refresh header with an optional second-floor panel, a
 * themed search bar with scrolling hot words, and two tab strips tied to one ViewPager of category
 * fragments. It also shows a full-category grid overlay, a floating icon and a cart icon.
 * onActivityCreated gets the activity-scoped SDHHomeViewModel, registers every LiveData observer
 * and listener in initObserver, attaches the page listener in initAdapter, then sets header
 * offsets and the theme. Observers copy view-model results into fields such as data, categoryBean,
 * mThemeStyle and mFloorBean, which later click, swipe, scroll and refresh callbacks read.
 * currentTab changes as soon as a page or tab is selected, while mCurrentIndex changes only when a
 * swipe gesture fires or the pager settles.
 */
package com.ralrotix.savemoney.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.OnTwoLevelListener;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.account.AccountManager;
import com.ralrotix.base.base.BaseFragment;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.bean.Action;
import com.ralrotix.base.bean.AppConfigInfo;
import com.ralrotix.base.bean.ConfigBean;
import com.ralrotix.base.bean.SdhBaseBean;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.statistics.StatisticsReporter2;
import com.ralrotix.base.statistics.StatisticsTracker;
import com.ralrotix.base.utils.AnimationUtil;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.DeviceUtils;
import com.ralrotix.base.utils.DrawUtil;
import com.ralrotix.base.utils.GlideApp;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.StatusBarUtil;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.base.utils.ViewUtil;
import com.ralrotix.base.widge.ImageBindingAdapter;
import com.ralrotix.base.widge.NoDataView;
import com.ralrotix.base.widge.tablayout.TabLayout;
import com.ralrotix.bussiness.ProductJumpUtils;
import com.ralrotix.mall.bean.HotKeyWordBean;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.ViewModelFactory;
import com.ralrotix.savemoney.classification.item.CategoryGridItem;
import com.ralrotix.savemoney.databinding.SdhomeFragmentBinding;
import com.ralrotix.savemoney.home.adapter.MyPagerAdapter;
import com.ralrotix.savemoney.home.adapter.TbMarqueeAdapter;
import com.ralrotix.savemoney.home.bean.ClassifyBean;
import com.ralrotix.savemoney.home.bean.HomeBotThemeBean;
import com.ralrotix.savemoney.home.bean.HomePageBean;
import com.ralrotix.savemoney.home.bean.HomeThemeBean;
import com.ralrotix.savemoney.home.classification.EmptyRefreshListener;
import com.ralrotix.savemoney.home.classification.SelectClassifyFragment;
import com.ralrotix.savemoney.home.listener.HomePageFragmentClickListener;
import com.ralrotix.savemoney.home.listener.OnItemClickListener;
import com.ralrotix.savemoney.home.listener.SwipeGestureListener;
import com.ralrotix.savemoney.main.MainActivity;
import com.ralrotix.savemoney.main.OnHomeMainListener;
import com.ralrotix.savemoney.main.bean.MainTab;
import com.ralrotix.savemoney.router.ActionSkipHelper;
import com.ralrotix.statistics.EventIconst;
import com.ralrotix.statistics.EventReporter;

import app.log.util.Logger;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Also registered as the view model's click and item-click listener, so bound layout actions call
 * back into the overridden click methods below.
 */
public class SDHHomeFragment extends BaseFragment  implements HomePageFragmentClickListener, OnItemClickListener {
    //视图绑定实例
    public SdhomeFragmentBinding fragmentBinding;
    //viewModel
    private SDHHomeViewModel mViewModel;

    /**
     * Kept in a field and registered against getHomePageLiveData with this fragment as lifecycle
     * owner; each emission rebuilds the pager adapter from scratch.
     */
    private Observer<HomePageBean> observer;
    // 适配器
    private MyPagerAdapter adapter;

    /**
     * Set to true by changeFloatData once a non-empty float list has been shown; the floatState
     * bus handler ignores events until then.
     */
    public boolean isShowFloat;
    //分类列表
    private MultiTypeAsyncAdapter categoryAdapter;
    //当前显示的是哪个tab
    private int currentTab;

    /**
     * Index of the page whose onSelected was last called. The swipe gestures and the pager's idle
     * state update it, and getCurrentFragment reads it.
     */
    private int mCurrentIndex;



    /**
     * Page fragments from the latest HomePageBean; a position here is expected to match the same
     * position in categoryBean, the pager and both tab strips.
     */
    private List<BaseFragment> data;

    //一级分类
    private List<ClassifyBean> categoryBean;

    /**
     * Builds the full-category grid overlay each time classify items are loaded for the current
     * tab.
     */
    private Observer<List<MultiTypeAsyncAdapter.IItem>> classifyBeanObserver;
    //主题风格
    private int mThemeStyle =0;
    /**
     * Reset to sdh_white at the start of every setTopTheme and replaced only by a parsable remark
     * colour; it paints homeRefreshBg behind the pull-down header.
     */
    private int mThemeColor;
    /**
     * Raw colour strings, image URL, action JSON and title copied from top_mood_config; colour
     * strings are parsed only when they contain '#'.
     */
    private String mSearchTvBgColor;
    private String mSearchFont;
    private String mThemeColorStr;
    private String mThemeBgUrl;
    private String mThemeAction;
    private String mThemeTitle;

    /**
     * Name of the category at currentTab, attached to the open-all-categories click report.
     */
    private String mCurTabName;
    /**
     * Extra 4dp added to the backTopLayout slide distance so the layout ends fully past its own
     * width.
     */
    private int moveRightDis;
    private float mRange;
    /**
     * Tab text colours chosen by setTopTheme and applied by TabSelectListener and the delayed
     * first-tab colouring.
     */
    private int mTabSelected;
    private int mTabNoSelected;

    //主界面监听
    private OnHomeMainListener mMainListener;
    /**
     * Holds the result of DeviceUtils.hasNotchScreen; false below API 21 or when that call throws.
     */
    private boolean mIsLiuHai;

    /**
     * 浮标
     */
    private List<MainTab> mFloatList;

    /**
     * Position in mFloatList shown by floatIcon; it advances on each click and changeFloatData
     * wraps it back to 0.
     */
    private int mFloatIndex;




    /**
     * 跳转通用类
     */
    private ActionSkipHelper mComSkipHelper;

    /**
     * First item of the latest non-empty second-floor list. An empty or null list does not clear
     * it, so an earlier bean stays in effect.
     */
    private SdhBaseBean mFloorBean;
    /**
     * Width of backTopLayout, read on first need because the view has no width before layout.
     */
    private int mFloatWidth;

    /**
     * True while backTopLayout is translated off to the right: set when the outward slide starts
     * and cleared when the return slide ends, so a repeated state does nothing.
     */
    private boolean isShow = false;

    /**
     * isHavedFloor is true only when a second-floor bean with a non-empty image URL exists;
     * isNeedFloorGuide additionally needs display_limit_time == -1.
     */
    private boolean isHavedFloor;
    private boolean isNeedFloorGuide;

    public static SDHHomeFragment newInstance() {
        return new SDHHomeFragment();
    }

    /**
     * Scoped to the activity, so every caller with the same activity shares one SDHHomeViewModel
     * and its LiveData.
     */
    public static SDHHomeViewModel obtainViewModel(FragmentActivity activity) {
        return ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity.getApplication())).get(SDHHomeViewModel.class);
    }

    /**
     * Attached as the touch listener of homeSearchPicFt: horizontal swipes on the theme picture
     * page the ViewPager without animation, and a tap opens the theme action.
     */
    private class GestureSwitchListener extends SwipeGestureListener {

        public GestureSwitchListener(Context context) {
            super(context);
        }

        @Override
        public boolean onSwipeRight() {
            // A right swipe moves to the next page, clamped to the last one; for example, with 5
            // pages and index 4 the index becomes 5 and is clamped back to 4.
            mCurrentIndex++;
            if (mCurrentIndex >= adapter.getCount()) {
                mCurrentIndex = adapter.getCount() - 1;
            }
            // mCurrentIndex is updated before the jump, so if the pager later reports an idle
            // state its listener finds currentItem equal to mCurrentIndex and does not call
            // onSelected a second time.
            fragmentBinding.viewPager.setCurrentItem(mCurrentIndex, false);
            BaseFragment fragment = getFragment(mCurrentIndex);
            if (fragment != null) {
                fragment.onSelected();
            }
            return super.onSwipeRight();
        }

        @Override
        public boolean onSwipeLeft() {
            // A left swipe moves to the previous page; an index of 0 or below is pinned to 0.
            mCurrentIndex--;
            if (mCurrentIndex <= 0) {
                mCurrentIndex = 0;
            }
            fragmentBinding.viewPager.setCurrentItem(mCurrentIndex, false);
            BaseFragment fragment = getFragment(mCurrentIndex);
            if (fragment != null) {
                fragment.onSelected();
            }
            return super.onSwipeLeft();
        }

        @Override
        public void onSingleTap() {
            // Taps do nothing while the host MainActivity reports openPolicy() as true.
            if (isOpenPolicy()){
                return;
            }
            // Only a theme with an action string reacts to taps; the skip helper is created on
            // first use before skip is called.
            if (!TextUtils.isEmpty(mThemeAction)) {
                initComSkipHelp();
                mComSkipHelper.skip(mThemeAction);
                StatisticsTracker.trackClick("main", "event_atmosphere_main", -1, null, mThemeTitle);
                ProductJumpUtils.trackClickSimple(EventIconst.EventId.BUY_IDS[4], "main", "event_atmosphere_main", "1", null, null, mThemeAction, mThemeTitle, null, null, null);

            }
            super.onSingleTap();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Order matters: the binding exists from onCreateView, the view model must be set before
        // initObserver reads it, and setTopTheme runs last so the default style 0 look applies
        // before any theme arrives.
        super.onActivityCreated(savedInstanceState);
        StatusBarUtil.setTranslate(getActivity(), false);
        // 在Activity范围创建ViewModel的实例
        mViewModel = obtainViewModel(Objects.requireNonNull(getActivity()));
        // Listeners are given to the view model before setViewModel, so bound click expressions
        // can reach this fragment as soon as binding takes effect.
        mViewModel.clickListener = this;
        mViewModel.setItemClickListener(this);
        fragmentBinding.setViewModel(mViewModel);
        initObserver();
        initAdapter();
        openImmersePaddingMode();
        initConfig();
        setTopTheme();
        EventReporter.logView(EventIconst.EventId.BUY_IDS[0], "main", null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mMainListener stays null when the host does not implement OnHomeMainListener; every call
        // site in this class checks for null first.
        if (context != null && context instanceof OnHomeMainListener) {
            mMainListener = (OnHomeMainListener) context;

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guard avoids the exception greenrobot EventBus throws on a second
        // register of the same subscriber; onDestroy unregisters with the same guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates and sets up the retry view; listeners and observers are attached later in
        // onActivityCreated.
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.sdhome_fragment, container, false);
        fragmentBinding.noDataView.setStyle(2);
        fragmentBinding.noDataView.setmListener(new NoDataView.OnRetryListener() {
            @Override
            public void onReload() {
                // Retry switches the no-data view back to loading and reloads; the home-page
                // observer then either hides it through loadingComplete or shows the error tip
                // again on a null result.
                fragmentBinding.noDataView.showLoading(true);
                fragmentBinding.noDataView.showErrorTip(false);
                mViewModel.loadHomePage();
            }
        });
        return fragmentBinding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void onDetach() {
        // Clears the pager and tabs and requests a fresh home page before the fragment leaves its
        // host.
        refreshTab();
        super.onDetach();
    }

    private int getColor(int colorid) {
        return getResources().getColor(colorid);
    }

    /**
     * 根据position获取viewpager的资源
     */
    private BaseFragment getFragment(int position) {
        if (data != null && data.size() > 0 && position < data.size()) {
            return data.get(position);
        }
        return null;
    }

    /**
     * A null bean hides the guide at once; a non-null bean is shown only to logged-in users with
     * member level below 2.
     */
    public void setActivateGulde(SdhBaseBean mainFoModel) {
        if (mainFoModel == null) {
            fragmentBinding.activateGuideRoot.setVisibility(View.GONE);
            return;
        }


        // For example, level 1 shows the guide, while level 2 or no user info returns without
        // touching the guide's current visibility.
        boolean isStart = (AccountManager.getInstance().getUserInfo() != null && AccountManager.getInstance().getUserInfo().getMemberLevel() < 2);

        if (!isStart) {
            return;
        }


        if (mainFoModel != null) {

            fragmentBinding.activateGuideRoot.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mainFoModel.getContent())) {
                TextView activateDesc = fragmentBinding.activateGuideRoot.findViewById(R.id.activate_desc);
                activateDesc.setText(mainFoModel.getContent());
            }
            TextView activateSkip = fragmentBinding.activateGuideRoot.findViewById(R.id.activate_skip);
            if (!TextUtils.isEmpty(mainFoModel.getRemark())) {
                activateSkip.setText(mainFoModel.getRemark());
            }

            activateSkip.setOnClickListener(v -> {
                    if (isOpenPolicy()){
                        // The click is recorded for Sensors auto-tracking on every path, including
                        // the policy early return.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    if (!TextUtils.isEmpty(mainFoModel.getAction_json_str())) {
                        initComSkipHelp();
                        mComSkipHelper.skip(mainFoModel.getAction_json_str());
                    }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            fragmentBinding.activateGuideRoot.findViewById(R.id.activate_close).setOnClickListener(v -> {
                fragmentBinding.activateGuideRoot.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Returning true consumes every touch on the guide overlay, so taps there do not reach
            // the views beneath it.
            fragmentBinding.activateGuideRoot.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });

        }


    }


    /**
     * 新用户
     */
    @Override
    public void clickNoviceCourse(View view) {

        // beginner_guidance is a JSON action string: its launch field becomes the ARouter route
        // URI, and the whole string is passed on as the "action" extra.
        ConfigBean.UrlsBean urlsBean = AppConfigInfo.getIntance().getConfig() == null ? null : AppConfigInfo.getIntance().getConfig().getUrls();
        if (urlsBean != null) {
            String setting = urlsBean.getBeginner_guidance();
            Action action = GsonUtil.fromJson(setting, Action.class);
            if (action != null) {
                ARouter.getInstance().build(Uri.parse(action.getLaunch())).withString("action", setting).navigation();
            }
        }
        // The report is sent even when the config or the parsed action is missing and no
        // navigation happened.
        StatisticsReporter2.getInstance().reportEvent("click", "savemoney_guide", "main", -1, null, null);
    }

    /**
     * 右边分类的查看分类icon
     */
    @Override
    public void clickRightCategoryIcon(View view) {

        if (getContext() == null) {
            return;
        }

        // Loads the classify items for the tab currently selected; the result reaches
        // classifyBeanObserver, which fills the grid and slides the overlay in.
        mViewModel.loadClassifyItems(currentTab);
        StatisticsReporter2.getInstance().reportEvent("click", "open_all_first_category", "main", -1, null, null);
        EventReporter.logClickWithExtras(EventIconst.EventId.BUY_IDS[3], "main", "open_all_first_category", null, null, mCurTabName);


    }

    /**
     * 分类列表的item的点击事件
     */
    @Override
    public void onItemClick(MultiTypeAsyncAdapter.IItem item) {
        // The overlay slides out before the item is checked. categoryTitle is disabled while the
        // slide runs so it cannot start another animation.
        AnimationUtil.slideOut(fragmentBinding.allCategoryLayout, fragmentBinding.categoryLayout, new AnimationUtil.OnAnimationListener() {

            @Override
            public void onAniStart() {
                fragmentBinding.categoryTitle.setEnabled(false);
            }

            @Override
            public void onAnimEnd() {
                fragmentBinding.categoryTitle.setEnabled(true);
            }
        });
        CategoryGridItem itemField = (CategoryGridItem) item;
        if (itemField == null) {
            return;
        }
        // The clicked grid title is matched to a pager position; -1 means no match, and then
        // neither the page changes nor any report is sent.
        final int position = mViewModel.indexOfClassify(itemField.getTitle());
        if (position != -1) {
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    fragmentBinding.viewPager.setCurrentItem(position);
                }
            });
        }
        if (position == -1) {
            return;
        }
        // The position from the view model is also used to index categoryBean, so both lists are
        // expected to share the same order.
        StatisticsReporter2.getInstance().reportEvent("click", "all_first_category_pop", "main", position, categoryBean.get(position).getName(), null);
        EventReporter.logClickWithExtras(EventIconst.EventId.BUY_IDS[2], "main", "first_category_tab", String.valueOf(position), "1", null, "", "", "", categoryBean.get(position).getName());

    }


    /**
     * Maps a category id to a tab position by the first matching category_id; empty categories or
     * no match give 0. For example, ids [5, 8, 12] and type 8 give 1, and type 99 gives 0.
     */
    public int indexTab(int type) {
        if (categoryBean == null || categoryBean.size() == 0) {
            return 0;
        }
        for (int i = 0; i < data.size(); i++) {
            if (categoryBean.get(i).getCategory_id() == type) {
                return i;
            }
        }
        return 0;
    }

    private void initAdapter() {
        // Placeholder adapter; the home-page observer replaces it with a new MyPagerAdapter on
        // every data emission.
        adapter = new MyPagerAdapter(getChildFragmentManager());
        fragmentBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Tracks the selected position as soon as the pager chooses it, ahead of the
                // idle-state bookkeeping below.
                currentTab = position;
                if (categoryBean != null && position < categoryBean.size() && categoryBean.get(position) != null) {
                    mCurTabName = categoryBean.get(position).getName();
                    StatisticsReporter2.getInstance().reportEvent("click", "first_category_tab", "main", position, categoryBean.get(position).getName(), null);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Stops forwarding once there is no page list or the base fragment's isDestroy
                // flag is set.
                if (data == null || isDestroy) {
                    return;
                }
                final int s = data.size();
                int currentItem = fragmentBinding.viewPager.getCurrentItem();
                // Every page fragment gets every scroll-state change together with the current
                // item, not only the visible one.
                for (int i = 0; i < s; i++) {
                    data.get(i).onPageScrollStateChanged(state, currentItem);
                }

                if (state == ViewPager.SCROLL_STATE_DRAGGING) {

                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // When the pager settles on a new page, the old page gets onUnSelected and the
                    // new one onSelected. For example, settling on page 2 from 0 calls
                    // onUnSelected on 0, then sets mCurrentIndex to 2 and calls onSelected on 2.
                    if (currentItem != mCurrentIndex) {
                        BaseFragment oldPrimary = getFragment(mCurrentIndex);
                        if (oldPrimary != null) {
                            oldPrimary.onUnSelected();
                        }

                        mCurrentIndex = currentItem;
                        BaseFragment newPrimaryItem = getCurrentFragment();
                        if (newPrimaryItem != null) {
                            newPrimaryItem.onSelected();
                        }
                    }

                }


            }
        });

        // Both tab strips follow the same ViewPager, so they show the same pages; each has its own
        // TabSelectListener to restyle its tabs.
        fragmentBinding.tabLayout.addOnTabSelectedListener(new TabSelectListener());
        fragmentBinding.whiteTopLayout.tabLayout.addOnTabSelectedListener(new TabSelectListener());
        fragmentBinding.whiteTopLayout.tabLayout.setupWithViewPager(fragmentBinding.viewPager);
        fragmentBinding.tabLayout.setupWithViewPager(fragmentBinding.viewPager);
        fragmentBinding.homeSearchPicFt.setClickable(true);
        // homeSearchPicFt is made clickable so it receives the full touch stream the gesture
        // listener needs.
        fragmentBinding.homeSearchPicFt.setOnTouchListener(new GestureSwitchListener(mActivity.getApplicationContext()));
    }


    /**
     * 跳转通用类
     */
    private void initComSkipHelp() {
        // Created once and bound to mActivity; every skip path calls this first so mComSkipHelper
        // is non-null when skip runs.
        if (mComSkipHelper == null) {
            mComSkipHelper = new ActionSkipHelper(mActivity);
        }
    }

    /**
     * The column count defaults to 2 when config_constant is missing. Exactly 1 gives a white
     * background and any other value gives a gray one; with no config at all, the layout
     * background is left as it was.
     */
    private void initConfig() {

        if (AppConfigInfo.getIntance().getConfig() == null) {
            return;
        }

        ConfigBean.ConfigConstant configConstant = AppConfigInfo.getIntance().getConfig().getConfig_constant();
        int columu = 2;
        if (configConstant != null) {
            columu = configConstant.getMainProductListNum();
        }
        if (columu == 1) {
            fragmentBinding.coordinatorLayout.setBackgroundResource(R.color.sdh_white);
        } else {
            fragmentBinding.coordinatorLayout.setBackgroundResource(R.color.sdh_home_gray_bg);
        }

    }

    private void initObserver() {

        //下拉刷新
        fragmentBinding.swipeLayout.setEnableRefresh(true);
        //上拉加载
        fragmentBinding.swipeLayout.setEnableLoadMore(false);
        // Style 0 always keeps whiteTopLayout invisible. Other styles show it once the app bar has
        // scrolled at least 5px; for example, offset -4 hides it and -5 shows it.
        fragmentBinding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Logger.info("swipeLayout", " appBar  offset:  " + verticalOffset);
                if (mThemeStyle == 0) {
                    fragmentBinding.whiteTopLayout.getRoot().setVisibility(View.INVISIBLE);
                } else {
                    if (verticalOffset <= -5) {
                        fragmentBinding.whiteTopLayout.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        fragmentBinding.whiteTopLayout.getRoot().setVisibility(View.INVISIBLE);
                    }
                }

            }
        });

        //关闭顶部推一刷新
        fragmentBinding.twoLevelHeader.setEnablePullToCloseTwoLevel(false);
        //是否开启二楼
        fragmentBinding.twoLevelHeader.setEnableTwoLevel(isHavedFloor);

        // On opening the second floor, the main listener gets purpose 0. After 2000 ms the main
        // listener is notified and a show is tracked; if the floor has an action, the content
        // fades to 0.2 over 500 ms, then the action opens and the floor closes 700 ms later, about
        // 3200 ms after opening.
        fragmentBinding.twoLevelHeader.setOnTwoLevelListener(new OnTwoLevelListener() {
            @Override
            public boolean onTwoLevel(@NonNull RefreshLayout refreshLayout) {

                if (mMainListener != null) {
                    mMainListener.onPurposeListener(0);
                }
                ThreadUtils.runInUIThreadDelay(new Runnable() {
                    @Override
                    public void run() {

                        if (mMainListener != null) {
                            mMainListener.onStateChanged(null, null, null);
                        }
                        StatisticsTracker.trackShow("second_main", null, -1, null, null);

                        if (mFloorBean == null || TextUtils.isEmpty(mFloorBean.getAction_json_str())) {
                            return;
                        }
                        initComSkipHelp();
                        fragmentBinding.secondFloorContent.animate().alpha(0.2f).setDuration(500).setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                mComSkipHelper.skip(mFloorBean.getAction_json_str());
                                StatisticsTracker.trackClick("second_main", "second_main_next", -1, null, null);
                                ThreadUtils.runInUIThreadDelay(new Runnable() {
                                    @Override
                                    public void run() {
                                        fragmentBinding.twoLevelHeader.finishTwoLevel();

                                    }
                                }, 700);
                            }
                        });
                    }
                }, 2000);
                Logger.debug("floor", "打开");

                // Returning true lets the header go ahead into the two-level state.
                return true;

            }
        });
        fragmentBinding.swipeLayout.setOnMultiPurposeListener(new EmptyRefreshListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
                super.onHeaderMoving(header, isDragging, percent, offset, height, maxDragHeight);
                Logger.info("swipeLayout", "headerHeight:  " + height + "  offset:  " + offset + " percent:  " + percent);
                if (isHavedFloor) {
                    // The floor content follows the pull: its translation is the header offset
                    // minus its own height, capped at the refresh layout height minus that height.
                    // For example, content 1600, layout 1800: offset 300 gives -1300 (300px in
                    // view), and offset 2000 caps at 200.
                    fragmentBinding.secondFloorContent.setTranslationY(Math.min(offset - fragmentBinding.secondFloorContent.getHeight(), fragmentBinding.swipeLayout.getHeight() - fragmentBinding.secondFloorContent.getHeight()));

                } else {
                    // Without a floor, the themed background view grows to exactly the header
                    // offset in pixels, so its colour fills the pulled gap.
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) fragmentBinding.homeRefreshBg.getLayoutParams();
                    layoutParams.height = offset;
                    fragmentBinding.homeRefreshBg.setLayoutParams(layoutParams);

                }

            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                super.onStateChanged(refreshLayout, oldState, newState);
                // 离开二楼时恢复二楼内容的透明度
                if (oldState == RefreshState.TwoLevel) {
                    Logger.debug("floor", "TwoLevel");

                    fragmentBinding.secondFloorContent.animate().alpha(1.0f).setDuration(500).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);

                        }
                    });

                }
            }
        });


        //分类下拉刷新---》tab的下拉刷新
        fragmentBinding.swipeLayout.setOnRefreshListener(new OnRefreshListener() {


            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With no categories loaded, a pull reloads the whole home page and ends the
                // refresh at once; otherwise the refresh goes to the adapter's primary page
                // through onDataRefresh.
                if (categoryBean == null || categoryBean.size() <= 0) {
                    mViewModel.loadHomePage();
                    fragmentBinding.swipeLayout.finishRefresh();
                } else {
                    if (adapter == null || adapter.primaryFragment == null) return;
                    adapter.primaryFragment.onDataRefresh();
                }
            }
        });
        // The category grid sits inside the coordinator layout; turning nested scrolling off keeps
        // its scrolling from moving the app bar.
        fragmentBinding.recycleViewCategory.setNestedScrollingEnabled(false);
        //搜索关键词
        mViewModel.getHotWordsLiveData().observe(this, new Observer<List<HotKeyWordBean>>() {

            @Override
            public void onChanged(@Nullable List<HotKeyWordBean> hotKeyWordBeans) {
                // Listeners on both marquees are set again on each emission; a keyword click opens
                // search with that keyword unless the policy gate is open.
                fragmentBinding.searchFlipper.setListener(new TbMarqueeAdapter.OnMarqueeItemListener() {
                    @Override
                    public void onItemClick(String key) {
                        if (isOpenPolicy()) {
                            return;
                        }
                        topSearchLayoutClick(null, key);
                    }
                });
                fragmentBinding.whiteTopLayout.marqueeView.setListener(new TbMarqueeAdapter.OnMarqueeItemListener() {
                    @Override
                    public void onItemClick(String key) {
                        if (isOpenPolicy()) {
                            return;
                        }

                        topSearchLayoutClick(null, key);
                    }
                });
                // Both marquees receive the same hot-word list, so the collapsed and expanded
                // search bars show the same words.
                fragmentBinding.whiteTopLayout.marqueeView.initList(hotKeyWordBeans);
                fragmentBinding.searchFlipper.initList(hotKeyWordBeans);
            }
        });
        mViewModel.loadHotWords();
        observer = new Observer<HomePageBean>() {
            @Override
            public void onChanged(@Nullable HomePageBean list) {


                // A null page marks a failed load: loading stops and the retry tip is shown,
                // leaving the previous pager untouched.
                if (list == null) {
                    fragmentBinding.noDataView.showLoading(false);
                    fragmentBinding.noDataView.showErrorTip(true);
                    return;
                }
                loadingComplete();
                data = list.getFragments();
                categoryBean = list.getClassifyBeanList();
                // A new adapter is built for every result rather than reusing the old one, so
                // earlier fragments and categories are replaced as a whole.
                adapter = new MyPagerAdapter(getChildFragmentManager());
                adapter.setData(data, categoryBean);
                fragmentBinding.viewPager.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                try {

                    if (data != null && data.size() > 0) {

                        // After 1000 ms, themed styles select the first tab in both strips and
                        // colour its custom TextView with mTabSelected directly, in addition to
                        // setTabTextColors.
                        ThreadUtils.runInUIThreadDelay(new Runnable() {
                            @Override
                            public void run() {

                                if (mThemeStyle != 0) {
                                    fragmentBinding.whiteTopLayout.tabLayout.setTabTextColors(mTabNoSelected, mTabSelected);
                                    if (fragmentBinding.whiteTopLayout.tabLayout.getTabAt(0) != null) {
                                        fragmentBinding.whiteTopLayout.tabLayout.getTabAt(0).select();
                                        TextView tab_one = fragmentBinding.whiteTopLayout.tabLayout.getTabAt(0).getCustomView().findViewById(android.R.id.text1);
                                        tab_one.setTextColor(mTabSelected);
                                    }

                                    fragmentBinding.tabLayout.setTabTextColors(mTabNoSelected, mTabSelected);
                                    if (fragmentBinding.tabLayout.getTabAt(0) != null) {
                                        fragmentBinding.tabLayout.getTabAt(0).select();
                                        TextView tab_one = fragmentBinding.tabLayout.getTabAt(0).getCustomView().findViewById(android.R.id.text1);
                                        tab_one.setTextColor(mTabSelected);
                                        Logger.debug("tabColor", "设置111");
                                    }

                                }


                            }
                        }, 1000);


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        };

        //一级分类 点击后会弹出一级分类内嵌的选择分类
        classifyBeanObserver = new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
            @Override
            public void onChanged(@Nullable List<MultiTypeAsyncAdapter.IItem> categoryItems) {
                // Ignores empty results and emissions after the fragment has lost its context.
                if (getContext() == null || categoryItems == null || categoryItems.size() == 0) {
                    return;
                }

                // The close icon and the mask behind the grid both slide the overlay out,
                // disabling categoryTitle while it animates.
                fragmentBinding.closeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        AnimationUtil.slideOut(fragmentBinding.allCategoryLayout, fragmentBinding.categoryLayout, new AnimationUtil.OnAnimationListener() {

                            @Override
                            public void onAniStart() {
                                fragmentBinding.categoryTitle.setEnabled(false);
                            }

                            @Override
                            public void onAnimEnd() {
                                fragmentBinding.categoryTitle.setEnabled(true);
                            }
                        });
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                //点击三个点后，这个弹窗里装了一级分类的数据，这里初始化这个数据
                RecyclerView recyclerView = fragmentBinding.recycleViewCategory;
                // The all-categories grid has 4 columns, and a new adapter is built each time the
                // overlay opens.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
                recyclerView.setHasFixedSize(true);
                categoryAdapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
                    @Override
                    public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                        // Both callbacks return false, so setItems treats every item as new and
                        // rebinds all cells.
                        return false;
                    }

                    @Override
                    public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                        return false;
                    }
                });
                recyclerView.setAdapter(categoryAdapter);
                categoryAdapter.setItems(categoryItems);
                // The slide-in is posted to run after the grid has its items and can lay them out.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        AnimationUtil.slideIn(fragmentBinding.allCategoryLayout, fragmentBinding.categoryLayout, fragmentBinding.closeIcon);
                    }
                });
                fragmentBinding.viewMark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        AnimationUtil.slideOut(fragmentBinding.allCategoryLayout, fragmentBinding.categoryLayout, new AnimationUtil.OnAnimationListener() {


                            @Override
                            public void onAniStart() {
                                fragmentBinding.categoryTitle.setEnabled(false);
                            }

                            @Override
                            public void onAnimEnd() {
                                fragmentBinding.categoryTitle.setEnabled(true);
                            }
                        });
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
        };


        // Observed with the fragment as lifecycle owner, so results are delivered only while it is
        // at least started.
        mViewModel.getHomePageLiveData().observe(this, observer);
        mViewModel.getClassifyItemsLiveData().observe(this, classifyBeanObserver);

        //浮标点击
        fragmentBinding.floatIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                if (isOpenPolicy()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    return;
                }

                // With no float list the click does nothing besides auto-tracking.
                if (mFloatList == null || mFloatList.size() <= 0) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    return;
                }
                // Opens the action of the icon currently shown and reports a show, a click and a
                // product jump for it.
                MainTab floatModel = mFloatList.get(mFloatIndex);
                String action_json = floatModel.getAction_json_str();
                if (!TextUtils.isEmpty(action_json)) {
                    initComSkipHelp();
                    mComSkipHelper.skip(action_json);
                    StatisticsTracker.trackShow("main_right_corner", String.valueOf(floatModel.getId()), Integer.valueOf(floatModel.getId()), floatModel.getTitle(), null);
                    StatisticsTracker.trackClick("main_right_corner", String.valueOf(floatModel.getId()), Integer.valueOf(floatModel.getId()), floatModel.getTitle(), null);
                    ProductJumpUtils.trackClickSimple(EventIconst.EventId.BUY_IDS[9], "main", "main_right_corner", String.valueOf(mFloatIndex), null, null, action_json, floatModel.getTitle(), null, null, null);

                }

                // With more than one float entry each click moves to the next; for example, with 3
                // entries index 2 becomes 3 and changeFloatData wraps it to 0.
                if (mFloatList != null && mFloatList.size() > 1) {
                    mFloatIndex++;
                    changeFloatData();

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 返回顶部
        fragmentBinding.backTop.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                if (isOpenPolicy()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    return;
                }
                // Setting the AppBarLayout behavior offset back to 0 expands the app bar at once,
                // without animation.
                CoordinatorLayout.Behavior behavior =
                        ((CoordinatorLayout.LayoutParams) fragmentBinding.appBar.getLayoutParams()).getBehavior();
                if (behavior instanceof AppBarLayout.Behavior) {
                    AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                    int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                    if (topAndBottomOffset != 0) {
                        appBarLayoutBehavior.setTopAndBottomOffset(0);
                    }
                }
                // Tells list pages to scroll to the top; this fragment also receives the string
                // through its own String subscriber, which ignores it.
                EventBus.getDefault().post("calssBackTop");
                fragmentBinding.backTop.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        //浮标
        mViewModel.loadFloatTabs().observe(this, new Observer<List<MainTab>>() {
            @Override
            public void onChanged(@Nullable List<MainTab> data) {
                // A null or empty list hides the float icon in changeFloatData; otherwise the
                // entry at mFloatIndex is shown.
                mFloatList = data;
                changeFloatData();
            }
        });


        mViewModel.loadFloatCart().observe(this, new Observer<List<SdhBaseBean>>() {
            @Override
            public void onChanged(List<SdhBaseBean> data) {


                // Only the first cart entry is used, and the cart shows only when that entry has
                // an image URL.
                if (data != null && data.size() > 0) {
                    SdhBaseBean floatModel = data.get(0);
                    final String url = floatModel.getImgurl();
                    if (!TextUtils.isEmpty(url)) {
                        fragmentBinding.floatCart.setVisibility(View.VISIBLE);
                        ImageBindingAdapter.loadImage(fragmentBinding.floatCart, url);
                        fragmentBinding.floatCart.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (isOpenPolicy()) {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                                    return;
                                }
                                initComSkipHelp();
                                String action = floatModel.getAction_json_str();
                                mComSkipHelper.skip(action);
                                StatisticsTracker.trackEvent("main", "main_shopping_cart", "", "", "");
                                ProductJumpUtils.trackClickSimple(EventIconst.EventId.BUY_IDS[10], "main", "main_right_cart", String.valueOf(mFloatIndex), null, null, action, floatModel.getTitle(), null, null, null);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                }


            }
        });

        mViewModel.loadSecondFloor().observe(this, new Observer<List<SdhBaseBean>>() {
            @Override
            public void onChanged(List<SdhBaseBean> data) {

                // An empty or null list leaves an earlier mFloorBean in place, so the flags below
                // are then recomputed from that earlier bean.
                if (data != null && data.size() > 0) {
                    mFloorBean = data.get(0);
                }

                if (mFloorBean == null || TextUtils.isEmpty(mFloorBean.getImgurl())) {

                    isHavedFloor = false;
                    isNeedFloorGuide = false;
                } else {

                    isHavedFloor = true;

                    // A display_limit_time of exactly -1 asks for the floor guide; any other value
                    // turns it off.
                    if (mFloorBean.getDisplay_limit_time() == -1) {
                        isNeedFloorGuide = true;
                    } else {
                        isNeedFloorGuide = false;
                    }
                    final String url = mFloorBean.getImgurl();
                    ImageBindingAdapter.setLottieOrImageUrl(mActivity, fragmentBinding.secondFloorIv, fragmentBinding.secondFloorLottieView, url);
                    if (isHavedFloor && !TextUtils.isEmpty(url)) {
                        // Image URLs ending in "json" or "zip" go to the Lottie view, which is
                        // resized 1200 ms later, after layout has measured the floor content.
                        if (url.endsWith("json") || url.endsWith("zip")) {
                            ThreadUtils.runInUIThreadDelay(new Runnable() {
                                @Override
                                public void run() {
                                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) fragmentBinding.secondFloorLottieView.getLayoutParams();
                                    int screenWidth = DrawUtil.getsWidthPixels(mActivity.getApplicationContext());
                                    // For example, a 1080px-wide screen gives height 2341.44, cast
                                    // to 2341.
                                    float height = screenWidth * 2.168f;
                                    float visibleHeight = fragmentBinding.secondFloorContent.getMeasuredHeight() >= 0 ? fragmentBinding.secondFloorContent.getMeasuredHeight() :
                                            (DrawUtil.getsHeightPixels(mActivity.getApplicationContext()) - ViewUtil.dp2px(51));
                                    // The expression reduces to height minus visibleHeight minus
                                    // 2dp. With visibleHeight 1800 and 2dp = 6px it gives 535.44,
                                    // so topMargin is -535 and the view's bottom ends 2dp below
                                    // the visible content.
                                    float offsetHeight = (1f * ((height - visibleHeight) / visibleHeight)) * (visibleHeight) - ViewUtil.dp2px(2);
                                    layoutParams.width = screenWidth;
                                    layoutParams.height = (int) height;
                                    layoutParams.topMargin = -(int) offsetHeight;
                                    fragmentBinding.secondFloorLottieView.setLayoutParams(layoutParams);
                                }
                            }, 1200);
                        }
                    }


                }

                // The header's second-floor switch and the header's own flag follow the new state;
                // a floor present also switches the header to its light-on-dark icons.
                fragmentBinding.twoLevelHeader.setEnableTwoLevel(isHavedFloor);
                fragmentBinding.homeClassHeader.isHavedFloor = isHavedFloor;
                if (isHavedFloor){
                    setFreshClassUi();
                }
                // The guide is shown by MainActivity only when a floor exists, the guide is wanted
                // and AppUtils.isComDayFloorGuide() is true; autoRefreshFinish acts on the
                // opposite result of that check.
                if (isHavedFloor && isNeedFloorGuide && AppUtils.isComDayFloorGuide()) {
                    if (mActivity instanceof MainActivity) {
                        ((MainActivity) mActivity).showFloorGuide();
                    }
                }
            }
        });

        //获取头部主题
        mViewModel.loadHomeTheme().observe(this, new Observer<HomeThemeBean>() {
            @Override
            public void onChanged(HomeThemeBean homeThemeBean) {

                // The top config replaces every theme field at once, so fields absent from it
                // become null and fall back to defaults in setTopTheme.
                if (homeThemeBean != null && homeThemeBean.getTop_mood_config() != null) {
                    HomeThemeBean.ThemeBean themeBean = homeThemeBean.getTop_mood_config();
                    mThemeStyle = themeBean.getPage_tone();
                    mSearchTvBgColor = themeBean.getSearch_box_color();
                    mSearchFont = themeBean.getSearch_box_font_color();
                    mThemeColorStr = themeBean.getRemark();
                    mThemeBgUrl = themeBean.getImgurl();
                    mThemeAction = themeBean.getAction_json_str();
                    mThemeTitle = themeBean.getTitle();

                    setTopTheme();
                    // The primary page's inner pager gets no top padding under a themed header and
                    // 12dp under style 0.
                    if (adapter != null && adapter.primaryFragment != null && adapter.primaryFragment instanceof SelectClassifyFragment){
                        View footView = ((SelectClassifyFragment) adapter.primaryFragment).asyncAdapter.viewPager;
                        if (footView != null) {
                            if (mThemeStyle != 0) {
                                footView.setPadding(0, 0, 0, 0);
                            } else {
                                footView.setPadding(0, ViewUtil.dp2px(12), 0, 0);
                            }
                        }
                    }

                }


                // Saved even when the bean carries no top config, in which case the previous
                // mThemeStyle is stored.
                AppUtils.saveThemeType(mThemeStyle);
                if (homeThemeBean != null && homeThemeBean.getBottom_mood_config() != null) {
                    HomeThemeBean.ThemeBean botThemeBean = homeThemeBean.getBottom_mood_config();

                    // Only the tone and image URL of the bottom config are passed to the host
                    // activity.
                    HomeBotThemeBean homeBotThemeBean = new HomeBotThemeBean();

                    homeBotThemeBean.themeStyle = botThemeBean.getPage_tone();
                    homeBotThemeBean.themeBgUrl = botThemeBean.getImgurl();
                    if (mMainListener != null) {
                        mMainListener.onThemeStyle(homeBotThemeBean);
                    }

                }
            }
        });


        EventBus2.get().with("viewPageEvent").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // The payload must be a Boolean; false locks pager swiping and asks parents not to
                // intercept touches.
                boolean scroll = (boolean) o;
                fragmentBinding.viewPager.setCanScroll(scroll);
                fragmentBinding.viewPager.requestDisallowInterceptTouchEvent(!scroll);
            }
        });

        EventBus2.get().with("change_gender_event").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // A gender change rebuilds the tabs and reloads the home page.
                refreshTab();
            }
        });
        EventBus2.get().with("homeBackTop").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object value) {

            }
        });

        EventBus2.get().with("floatState").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The payload must be a Boolean: true slides backTopLayout out to the right, false
                // slides it back, and nothing happens until the float icon has been shown.
                boolean state = (boolean) o;
                if (isShowFloat) {
                    showFloatState(state);
                }
            }

            private void showFloatState(boolean state) {
                if (mFloatWidth == 0) {
                    mFloatWidth = fragmentBinding.backTopLayout.getWidth();

                }

                if (state) {
                    if (isShow) {
                        return;
                    }

                    // The outward slide goes from 0 to the layout width plus 4dp; for example, a
                    // 150px layout with 12px for 4dp ends at 162px.
                    ObjectAnimator enterAnimator = ObjectAnimator.ofFloat(fragmentBinding.backTopLayout, "translationX", 0, mFloatWidth + moveRightDis);
                    enterAnimator.setDuration(600);
                    enterAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    enterAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            animation.removeAllListeners();
                        }

                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            isShow = true;
                        }
                    });
                    enterAnimator.start();
                } else {
                    if (!isShow) {
                        return;
                    }
                    // The return slide starts from the whole fragment width rather than from the
                    // current translation, and ends at 0.
                    ObjectAnimator exitAnimator = ObjectAnimator.ofFloat(fragmentBinding.backTopLayout, "translationX", getView().getWidth(), 0);
                    exitAnimator.setDuration(600);
                    exitAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    exitAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            isShow = false;
                            animation.removeAllListeners();
                        }

                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);

                        }
                    });

                    exitAnimator.start();
                }

            }
        });


        EventBus2.get().with("tabChange").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // The payload must be a JSON string whose "type" names a category id; goSelectTab
                // turns it into a tab position.
                String jsonStr = (String) o;
                goSelectTab(jsonStr);
            }
        });


    }

    private void loadingComplete() {
        fragmentBinding.noDataView.showErrorTip(false);
        fragmentBinding.noDataView.showLoading(false);
    }

    /**
     * Based on mCurrentIndex, so while the pager is still settling it can differ from the page the
     * pager shows.
     */
    public BaseFragment getCurrentFragment() {
        return getFragment(mCurrentIndex);
    }

    /**
     * Empties the adapter, pager views and both tab strips, then reloads; the home-page observer
     * later rebuilds them with a new adapter.
     */
    private void refreshTab() {
        //更新界面
        if (adapter != null) {
            adapter.clearFragments();
            adapter.notifyDataSetChanged();
        }
        if (fragmentBinding.viewPager != null) {
            fragmentBinding.viewPager.removeAllViewsInLayout();
        }
        if (fragmentBinding.tabLayout != null) {
            fragmentBinding.tabLayout.removeAllTabs();
            fragmentBinding.whiteTopLayout.tabLayout.removeAllTabs();
        }
        mViewModel.loadHomePage();
    }

    /**
     * Tabs get a custom text layout on first use; the selected tab is bold in mTabSelected and the
     * others are normal in mTabNoSelected.
     */
    private class TabSelectListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (tab.getCustomView() == null) {
                tab.setCustomView(R.layout.sdh_home_tab_text_view);
            }

            TextView onnse = tab.getCustomView().findViewById(android.R.id.text1);
            onnse.setTextColor(mTabSelected);
            onnse.setTypeface(Typeface.DEFAULT_BOLD);
            int position = tab.getPosition();
            // A tab tap updates currentTab right away, so clickRightCategoryIcon loads the
            // category the user just picked.
            currentTab = position;

            if (categoryBean != null && position < categoryBean.size() && categoryBean.get(position) != null) {
                mCurTabName = categoryBean.get(position).getName();
                EventReporter.logClickWithExtras(EventIconst.EventId.BUY_IDS[2], "main", "first_category_tab", String.valueOf(position), "0", null, "", "", "", categoryBean.get(position).getName());

            }

        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            if (tab.getCustomView() == null) {
                tab.setCustomView(R.layout.sdh_home_tab_text_view);
            }

            TextView tab_one = tab.getCustomView().findViewById(android.R.id.text1);
            tab_one.setTextColor(mTabNoSelected);
            tab_one.setTypeface(Typeface.DEFAULT);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }


    /**
     * Style 0 gives a white header with no theme picture. Any other style shows the theme picture
     * or Lottie over a transparent app bar, and style 2 picks the dark tab colours, dark menu icon
     * and a translucent status bar.
     */
    private void setTopTheme() {
        mThemeColor = getColor(R.color.sdh_white);
        if (mThemeStyle == 0) {
            fragmentBinding.homeSearchPicFt.setVisibility(View.GONE);
            fragmentBinding.appBar.setBackgroundResource(R.color.sdh_white);
            ((GradientDrawable) fragmentBinding.homeSearchTopRt.getBackground()).setColor(getColor(R.color.home_search_frame_color));
            ((GradientDrawable) fragmentBinding.searchText.getBackground()).setColor(getColor(R.color.home_tab_selected));
            mTabSelected = getColor(R.color.home_tab_selected);
            mTabNoSelected = getColor(R.color.home_tab_no_selected);
            setFreshClassUi();
            StatusBarUtil.setTranslate(getActivity(), false);

        } else {
            fragmentBinding.homeSearchPicFt.setVisibility(View.VISIBLE);
            ImageBindingAdapter.setLottieOrImageUrl(mActivity, fragmentBinding.homeSearchPic, fragmentBinding.homeLottieView, mThemeBgUrl);
            fragmentBinding.appBar.setBackgroundResource(R.color.transparent);
            if (fragmentBinding.homeSearchFloat.getLayoutParams() instanceof AppBarLayout.LayoutParams) {
                AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) fragmentBinding.homeSearchFloat.getLayoutParams();
                // With only the scroll flag, the search row scrolls away with the content instead
                // of snapping back.
                layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
            }
            int searchColor;
            int searchTextColor;
            int searchLeftIcon;
            if (mThemeStyle == 2) {
                searchColor = getColor(R.color.home_dark_search_frame_color);
                searchTextColor = getColor(R.color.home_tab_selected);
                mTabSelected = getColor(R.color.home_dark_tab_selected);
                mTabNoSelected = getColor(R.color.home_dark_tab_no_selected);
                searchLeftIcon = R.drawable.sdh_dark_menu;
                StatusBarUtil.setTranslate(mActivity, true);
            } else {
                searchColor = getColor(R.color.home_dark_search_frame_color);
                searchTextColor = getColor(R.color.home_tab_selected);
                mTabSelected = getColor(R.color.home_tab_selected);
                mTabNoSelected = getColor(R.color.home_tab_no_selected);
                StatusBarUtil.setTranslate(mActivity, false);
                searchLeftIcon = R.drawable.sdh_menu;
            }
            setFreshClassUi();
            try {
                // Server colours are parsed only when they contain '#'. For example, "#FF0000"
                // turns the search text background red, while "red" keeps the default; a bad value
                // such as "#GG" throws, and the rest of this block is skipped.
                if (!TextUtils.isEmpty(mSearchTvBgColor) && mSearchTvBgColor.contains("#")) {
                    searchTextColor = Color.parseColor(mSearchTvBgColor);
                }
                if (!TextUtils.isEmpty(mSearchFont) && mSearchFont.contains("#")) {
                    int fontColor = Color.parseColor(mSearchFont);
                    fragmentBinding.searchText.setTextColor(fontColor);

                    fragmentBinding.whiteTopLayout.titleText.setTextColor(fontColor);
                }
                if (!TextUtils.isEmpty(mThemeColorStr) && mThemeColorStr.contains("#")) {

                    mThemeColor = Color.parseColor(mThemeColorStr);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ((GradientDrawable) fragmentBinding.homeSearchTopRt.getBackground()).setColor(searchColor);
            ((GradientDrawable) fragmentBinding.searchText.getBackground()).setColor(searchTextColor);
            fragmentBinding.tabLayout.setTabTextColors(mTabNoSelected, mTabSelected);
            fragmentBinding.searchLeftIcon.setImageResource(searchLeftIcon);
            fragmentBinding.tabLayout.setSelectedTabIndicatorColor(mTabSelected);
            ((GradientDrawable) fragmentBinding.whiteTopLayout.layoutTwo.getBackground()).setColor(searchColor);
            ((GradientDrawable) fragmentBinding.whiteTopLayout.titleText.getBackground()).setColor(searchTextColor);
            fragmentBinding.whiteTopLayout.tabLayout.setTabTextColors(mTabNoSelected, mTabSelected);
            fragmentBinding.whiteTopLayout.imageOne.setImageResource(searchLeftIcon);
            fragmentBinding.whiteTopLayout.tabLayout.setSelectedTabIndicatorColor(mTabSelected);

            // The layoutThree background is set only when a remark colour string was supplied,
            // even if parsing it failed.
            if (!TextUtils.isEmpty(mThemeColorStr)) {
                fragmentBinding.whiteTopLayout.layoutThree.setBackgroundColor(mThemeColor);
            }
        }

        // Runs for every style, so the pull-down background always matches the current theme
        // colour.
        fragmentBinding.homeRefreshBg.setBackgroundColor(mThemeColor);
    }


    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onSelected() {
        super.onSelected();
        // When the home tab is reselected, the status bar is reset to the current style, since
        // other tabs may have changed it.
        if (mThemeStyle == 2) {
            StatusBarUtil.setTranslate(getActivity(), true);
        } else {
            StatusBarUtil.setTranslate(getActivity(), false);
        }
    }

    /**
     * 首页，下拉刷新，流海屏处理
     */
    public void openImmersePaddingMode() {

        // For example, with a 72px status bar and 3 px per dp, topMargin is 72+18=90 without a
        // notch or 72+36=108 with one. Without a notch the toolbar is 90+219=309px high and the
        // category layout starts 90+114=204px from the top.
        moveRightDis = ViewUtil.dp2px(4);

        mRange = ViewUtil.dp2px(100);
        ViewGroup.MarginLayoutParams menuParams = (ViewGroup.MarginLayoutParams) fragmentBinding.homeSearchTopRt.getLayoutParams();
        ViewGroup.MarginLayoutParams whiteMenuParams = (ViewGroup.MarginLayoutParams) fragmentBinding.whiteTopLayout.layoutTwo.getLayoutParams();
        if (Build.VERSION.SDK_INT < 21) {
            menuParams.topMargin = ViewUtil.dp2px(6);
        } else {
            mIsLiuHai = false;
            try {
                mIsLiuHai = DeviceUtils.hasNotchScreen(mActivity);
            } catch (Exception e) {

            }

            if (mIsLiuHai) {
                menuParams.topMargin = StatusBarUtil.getStatusBarHeightFit(getResources()) + ViewUtil.dp2px(12);
            } else {
                menuParams.topMargin = StatusBarUtil.getStatusBarHeightFit(getResources()) + ViewUtil.dp2px(6);
            }
        }

        // The collapsed white header copies the expanded header's top margin so both search bars
        // sit at the same height.
        whiteMenuParams.topMargin = menuParams.topMargin;

        fragmentBinding.homeSearchTopRt.setLayoutParams(menuParams);
        fragmentBinding.whiteTopLayout.layoutTwo.setLayoutParams(whiteMenuParams);
        int deviceHeight = menuParams.topMargin + ViewUtil.dp2px(73);
        ViewGroup.MarginLayoutParams toolbarParams = (ViewGroup.MarginLayoutParams) fragmentBinding.toolbar.getLayoutParams();
        toolbarParams.height = deviceHeight;
        fragmentBinding.toolbar.setLayoutParams(toolbarParams);

        ViewGroup.MarginLayoutParams categoryParams = (ViewGroup.MarginLayoutParams) fragmentBinding.categoryLayout.getLayoutParams();
        categoryParams.topMargin = menuParams.topMargin + ViewUtil.dp2px(38);
        fragmentBinding.categoryLayout.setLayoutParams(categoryParams);

        // Passes the notch result to the refresh header.
        fragmentBinding.homeClassHeader.isLiuHai = mIsLiuHai;

    }

    /**
     * 切换浮标用户需要的
     */
    private void changeFloatData() {
        // Empty or null lists hide the icon; otherwise the icon is shown and mFloatIndex is kept
        // inside the list. For example, -1 becomes 0 and 3 with 3 entries wraps to 0.
        if (mFloatList == null || mFloatList.size() == 0) {
            fragmentBinding.floatIcon.setVisibility(View.GONE);

            return;
        }
        fragmentBinding.floatIcon.setVisibility(View.VISIBLE);
        isShowFloat = true;

        if (mFloatIndex <= 0) {
            mFloatIndex = 0;
        }

        if (mFloatIndex > mFloatList.size() - 1) {
            mFloatIndex = 0;
        }
        MainTab floatModel = mFloatList.get(mFloatIndex);
        GlideApp.with(this).load(floatModel.getImgurl()).into(fragmentBinding.floatIcon);
    }


    /**
     * 搜索的事件
     */
    @Override
    public void topSearchLayoutClick(View view, String key) {
        // Records the jump type before opening search. The keyword, which may be null, goes in
        // ExtraData, and the built upper-level action goes in "action".
        AppUtils.saveJumpType("second_jump");
        String search_action =  ProductJumpUtils.buildUpperLevelAction("main");
        ARouter.getInstance().build("/search/SearchActivity").withString("action",search_action).withString("ExtraData", key).navigation();
        StatisticsReporter2.getInstance().reportEvent("click", "search_entrance", "main", -1, null, null);
        EventReporter.logClickWithExtras(EventIconst.EventId.BUY_IDS[1], "main", "search_box", null, null, null, "", "", "", key);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // A page view is reported each time the fragment becomes visible to the user.
        if (isVisibleToUser) {
            StatisticsReporter2.getInstance().reportEvent("view", null, "main", -1, null, null);
        }
    }

    public boolean isOpenPolicy() {
        // Hosts other than MainActivity never block clicks.
        if (mActivity != null && mActivity instanceof MainActivity) {

            return ((MainActivity) mActivity).openPolicy();

        }
        return false;
    }


    /**
     * Receives every String event posted on the default bus while registered; only "OPENPOLICY"
     * leads to any call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEndAllActivity(String event) {
        if ("OPENPOLICY".equals(event)) {
            isOpenPolicy();
        }
    }

    public void autoRefreshFinish() {
        // Runs the automatic floor reveal when a floor exists, the guide is wanted and
        // AppUtils.isComDayFloorGuide() is false; the header is marked as an automatic guide and
        // the guide is recorded as saved first.
        if (isHavedFloor && isNeedFloorGuide && !AppUtils.isComDayFloorGuide()) {
            fragmentBinding.homeClassHeader.isAutoGuide = true;
            AppUtils.setSaveFloorGuide();
            ThreadUtils.runInUIThreadDelay(new Runnable() {
                @Override
                public void run() {

                    // Delayed 1000 ms so the automatic refresh finish starts after the current
                    // refresh has settled on screen.
                    fragmentBinding.swipeLayout.autoRefreshFinish(0, 3000, 2.7f, false);

                }
            }, 1000);
        }
    }

    private void goSelectTab(String jsonStr) {
        // An empty string or a JSON object without "type" does nothing; malformed JSON throws
        // JSONException, which is caught and printed.
        try {
            if (!TextUtils.isEmpty(jsonStr)) {
                JSONObject jsonObject = new JSONObject(jsonStr);
                if (jsonObject.has("type")) {
                    int type = jsonObject.optInt("type");
                    // For example, {"type":8} with category ids [5, 8] selects position 1 in both
                    // strips and posts the same JSON to "listTop" once per strip that has that
                    // tab.
                    int tabIndex = indexTab(type);
                    ThreadUtils.runInUIThread(new Runnable() {
                        @Override
                        public void run() {
                            if (tabIndex != -1) {
                                TabLayout.Tab tab = fragmentBinding.tabLayout.getTabAt(tabIndex);
                                TabLayout.Tab topTab = fragmentBinding.whiteTopLayout.tabLayout.getTabAt(tabIndex);
                                if (tab != null) {
                                    tab.select();
                                    EventBus2.get().with("listTop").postValue(jsonStr);
                                }
                                if (topTab != null) {
                                    topTab.select();
                                    EventBus2.get().with("listTop").postValue(jsonStr);
                                }


                            }
                        }
                    });
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Style 2 or a present second floor gives white refresh icons on the dark search-frame colour;
     * any other case gives black icons on the selected-tab colour.
     */
    private void setFreshClassUi() {

        int bgColor = 0;
        int refreshIcon = 0;
        int loadingIcon = 0;

        if (mThemeStyle == 2 || isHavedFloor) {
            bgColor = getColor(R.color.home_dark_search_frame_color);
            refreshIcon = R.drawable.ic_arrow_red_white;
            loadingIcon = R.drawable.ic_refresh_loading_white;
        } else {
            bgColor = getColor(R.color.home_tab_selected);
            refreshIcon = R.drawable.ic_arrow_red_black;
            loadingIcon = R.drawable.ic_refresh_loading_black;
        }

        fragmentBinding.homeClassHeader.setUpdateUi(bgColor,refreshIcon,loadingIcon);
    }


}
