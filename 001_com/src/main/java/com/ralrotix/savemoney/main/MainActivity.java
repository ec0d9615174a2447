/*
 * Hosts the main tabbed screen: a ViewPager of fragments with a custom bottom tab bar, both
 * rebuilt whenever the view model publishes a new tab list. onCreate binds the layout and view
 * model and registers the observers, then after a short post requests tab data and sets up push.
 * The tab observer installs a fresh pager adapter, hides the launch guide and lets the selected
 * tab request its advertise guide, whose result picks a pop-up from stored show counts and
 * intervals. Event-bus keys for login, logout and member refreshes show a loading dialog and force
 * a tab reload. Back presses first try a retention dialog and then fall back to a two-press exit.
 */
package com.ralrotix.savemoney.main;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.ralrotix.account.main.AgreenPolicyFgDialog;
import com.ralrotix.account.main.AgreePolicyDialog;
import com.ralrotix.account.main.BlackLoginActivity;
import com.ralrotix.advertise.utils.TaskDispatcher;
import com.ralrotix.base.base.BaseActivity;
import com.ralrotix.base.base.BaseClickListener;
import com.ralrotix.base.base.BaseFragment;
import com.ralrotix.base.bean.AppConfigInfo;
import com.ralrotix.base.bean.ConfigBean;
import com.ralrotix.base.bean.SdhBaseBean;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.pay.PaymentHelper;
import com.ralrotix.base.provider.IPushService;
import com.ralrotix.base.provider.ISearchService;
import com.ralrotix.base.statistics.StatisticsReporter;
import com.ralrotix.base.statistics.StatisticsTracker;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.GlideApp;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.NetWorkStateReceiver;
import com.ralrotix.base.utils.PreferencesManager;
import com.ralrotix.base.utils.StatusBarUtil;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.base.utils.ToastUtils;
import com.ralrotix.base.widge.loading.LoadingDialog2;
import com.ralrotix.mall.popup.AutoSearchService;
import com.ralrotix.mall.popup.RedPacketServiceImpl;
import com.ralrotix.push.database.DatabaseHolder;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.SplashActivity;
import com.ralrotix.savemoney.ViewModelFactory;
import com.ralrotix.savemoney.databinding.ActivityMainBinding;
import com.ralrotix.savemoney.home.SDHHomeFragment;
import com.ralrotix.savemoney.home.bean.HomeBotThemeBean;
import com.ralrotix.savemoney.main.adapter.MainSectionsPagerAdapter;
import com.ralrotix.savemoney.main.bean.AdvertiseGuideBean;
import com.ralrotix.savemoney.main.bean.HomeBubbleEvent;
import com.ralrotix.savemoney.main.bean.MainTab;
import com.ralrotix.savemoney.main.bean.MainTabBeanList;
import com.ralrotix.savemoney.main.bean.OperateAdverBean;
import com.ralrotix.savemoney.main.viewholder.MainViewHolder;
import com.ralrotix.savemoney.router.ActionSkipHelper;
import com.ralrotix.savemoney.widget.MainTabView;
import com.ralrotix.statistics.EventTracker;
import com.ralrotix.web.ThirdWebFragment;
import com.ralrotix.web.WebFragment;

import app.log.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, so other modules open this screen by route string
 * instead of by class.
 */
@Route(path = "/main/MainActivity")
public class MainActivity extends BaseActivity implements OnHomeMainListener {

    /**
     * Delay in milliseconds before showGuideDelayed hides the launch guide layout and runs the
     * steps that follow it.
     */
    private static final int GUIDE_DELAY_MS = 800;
    /**
     * Static flag, set in onCreate and cleared in onDestroy, so other classes can read it without
     * a reference to this activity.
     */
    public static boolean isFirstOpen = false;
    /**
     * Static request flag raised by the guide, pop-up and event paths and consumed by
     * showFloorGuide, which clears it after notifying the home fragment.
     */
    public static boolean isShowFloorGuide = false;
    /**
     * Registered in onCreate and unregistered in onDestroy only when non-null.
     */
    NetWorkStateReceiver networkReceiver;
    private ActivityMainBinding binding;
    private MainViewHolder viewHolder;
    /**
     * Set to the first page's fragment after each tab rebuild; page changes do not update it, and
     * getCurrentFragment reads pageFragments instead.
     */
    private Fragment currentFragment;
    /**
     * Tab descriptors from the latest non-empty tab data. They are indexed by currentPosition, so
     * this list must stay in step with pageFragments.
     */
    private List<MainTab> tabList;
    private int loginType;
    private ConfigBean config;
    /**
     * Selected pager index. It is reset to 0 on every rebuild and updated in onPageSelected.
     */
    private int currentPosition;
    private boolean pageLoaded;
    /**
     * Set true once showLoginDialog runs, then passed as an extra to the login and bind-phone
     * screens.
     */
    private boolean forceLogin;
    private boolean isFirstLaunch;
    /**
     * True between onPause and onResume. Dialogs that need a resumed activity check it before
     * showing.
     */
    private boolean isPaused;
    /**
     * True from onPurposeListener until the second fade in onStateChanged ends. While it is true,
     * back presses are ignored.
     */
    private boolean isRefreshing;
    private MainSectionsPagerAdapter pagerAdapter;
    private PreferencesManager preferences;
    private LoadingDialog2 loadingDialog;
    private long lastBackPressTime = 0;//用于记录点击退出时的时间
    /**
     * Created lazily by openPolicy and reused on later calls.
     */
    public AgreePolicyDialog mAndPolicyDialog;
    /**
     * Created in onCreate only while the policy is not agreed. showLoginDialog shows it when the
     * mall service requires app login.
     */
    public AgreenPolicyFgDialog mPolicyDialog;
    /**
     * Fragments of the current tab set, in pager order. getFragmentAt indexes this list directly.
     */
    private ArrayList<Fragment> pageFragments;

    private Observer<Boolean> loginObserver;
    private Observer<MainTabBeanList> tabObserver;
    private Observer<AdvertiseGuideBean> guideObserver;


    /**
     * Replaced by the selected tab's id in updateCurrentTabId. The guide observer shows a pop-up
     * only when the response's tab id equals this value, so a response for a tab the user has left
     * falls back to the floor guide.
     */
    private String currentTabId = "6666";
    /**
     * Tab ids whose guide pop-up was already shown during this activity's life. The map is created
     * lazily in updateCurrentTabId and cleared in onDestroy; a later guide response for a marked
     * tab goes straight to the floor guide.
     */
    private ArrayMap<String, Boolean> dialogShownMap;
    /**
     * Latest intent from onNewIntent. It is replayed after each tab rebuild, so a tabName extra
     * can select its tab once the tabs exist.
     */
    private Intent pendingIntent;
    private boolean canShowGuide = true;
    /**
     * Created on the first tab skip and reused afterwards.
     */
    private ActionSkipHelper tabRouter;
    /**
     * Kept as a field so onDestroy can remove a still-pending auto check-in by the same reference.
     */
    private Runnable checkInRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate is wrapped so that an exception there does not stop the layout and
        // observers from being set up.
        try {
            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
        }
        isFirstOpen = true;
        Logger.log("TAG", "开始进来！");
        // Every view used later comes from this binding, so it must exist before any observer or
        // delayed task runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        StatusBarUtil.setTranslate(this, false);
        // ViewModelProviders scopes the view model to this activity, so every obtainViewModel call
        // with this activity returns the same instance.
        viewHolder = obtainViewModel(this);
        binding.setViewModel(viewHolder);
        //加载隐私政策
        if (!AppUtils.getIsAgreenPolicy()) {
            // The fragment dialog is only created here; showLoginDialog shows it later.
            if (mPolicyDialog == null) {
                mPolicyDialog = new AgreenPolicyFgDialog(mActivity);
            }
        }
        // Observers must be built before initPreferences, which subscribes the login and tab
        // observers to live data; reversing the order would subscribe null observers.
        initObserver();
        //加载本地化数据
        initPreferences();
        //设置当前Activity内容的监听事件
        setupPagerAndTabs();
        //请求tab网络数据
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                requestTabData();
                initPush();
                Logger.log("TAG", "tab数据开始请求！");
            }
        }, 40);
        StatisticsTracker.track("main", "view_main", 0.0, null, null);
        registerNetworkReceiver();
    }

    /**
     * 初始化push
     */
    private void initPush() {
        // Any failure in push setup is caught and printed, so it cannot break startup.
        try {
            DialogQueueManager.getInstance().setActivity(mActivity);
            boolean isLogin = ARouterUtils.newAccountService().isLogin();
            // The push service is looked up as an ARouter provider by route. A logged-in user is
            // bound and their info refreshed before init runs.
            IPushService pushService = (IPushService) ARouter.getInstance().build("/push/provider/PushProviderService").navigation();
            if (isLogin) {
                pushService.bindUser();
                ARouterUtils.newAccountService().refreshUserInfo();
            }
            pushService.init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 缓存具体的fragment页面
     */
    private void cacheFirstFragment() {
        // Runs after each rebuild. get(0) relies on a non-empty list, which the tab observer
        // checks before building the adapter.
        if (pagerAdapter != null && pagerAdapter.getFragments() != null) {
            currentFragment = pagerAdapter.getFragments().get(0);
        }
    }

    /**
     * mainViewpager的一些设置
     */
    private void setupPagerAndTabs() {
        // Only onPageSelected does work. It stores the position, tells a BaseFragment page it was
        // selected, and then requests the advertise guide for the new tab.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPosition = i;
                Fragment fragment = getFragmentAt(currentPosition);
                if (fragment != null && fragment instanceof BaseFragment) {
                    BaseFragment baseFragment = (BaseFragment) fragment;
                    if (baseFragment != null) {
                        baseFragment.onSelected();
                    }
                    Logger.log("SDHSELECT", "onPageSelected onSelected");
                }

                // Triggers the per-tab guide request. It does nothing until tabList has been set
                // by a rebuild.
                updateCurrentTabId();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The tab bar listeners are attached once here, while the adapters are swapped on every
        // rebuild.
        binding.mainTab.setViewPager(binding.viewPager);
        binding.mainTab.setOnSkipPageListener(new MainTabView.onSkipPageListener() {
            @Override
            public void onSkipPage(String skipPage) {
                // Tab entries that carry a skip target are routed through ActionSkipHelper instead
                // of switching pages.
                if (tabRouter == null) {
                    tabRouter = new ActionSkipHelper(mActivity);
                }
                tabRouter.skip(skipPage);
            }

            @Override
            public void openPolicy() {
                // Delegates to the activity's openPolicy, which shows the policy dialog when the
                // policy is not yet agreed.
                MainActivity.this.openPolicy();
            }

        });
    }

    /**
     * Returns the fragment at position in the current tab set, or null when no fragments are
     * loaded. Callers must pass an index inside the list, such as currentPosition, which is 0
     * right after a rebuild.
     */
    private Fragment getFragmentAt(int position) {
        if (pageFragments != null && pageFragments.size() > 0) {
            return ((pageFragments.get(position)));
        }
        return null;
    }

    /**
     * 初始化本地数据
     */
    private void initPreferences() {
        // The first-launch flag defaults to true when missing and is written false at once, so
        // only the first run sees true. For example, the first run reads true and stores false,
        // and the second run reads false.
        preferences = PreferencesManager.getDefaultSharedPreference(this);
        if (preferences != null) {
            isFirstLaunch = preferences.getBoolean("app_is_first_in", true);
            AppConfigInfo.getIntance().setFirstLaunch(isFirstLaunch);
            if (isFirstLaunch) {
                preferences.putBoolean("app_is_first_in", false);
                preferences.commit();
            }
        }
        // These subscriptions follow this activity's lifecycle, so callbacks arrive only while it
        // is at least started and stop on destroy.
        viewHolder.getStateLiveData().observe(this, loginObserver);
        viewHolder.getTabLiveData().observe(this, tabObserver);
        StatisticsReporter.ReporterHelper.initSensors(getApplication());
        //检测用户
        checkPhoneStatePermission();
    }

    /**
     * 检测用户的状态 userId
     */
    private void checkPhoneStatePermission() {
        try {
            // The user state check runs only when READ_PHONE_STATE is already granted; no
            // permission is requested here.
            if (getPackageManager().checkPermission(Manifest.permission.READ_PHONE_STATE, getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                ARouterUtils.newAccountService().checkUserState(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 未同意隐私政策时弹出隐私政策提示框
     */
    public boolean openPolicy() {
        // Returns true when the policy is not agreed, after showing the dialog if it was not
        // already showing. It returns false when the policy is agreed, so callers know whether to
        // stop their own action.
        boolean isOpenPolicy = AppUtils.getIsAgreenPolicy();
        if (!isOpenPolicy) {
            if (mAndPolicyDialog == null) {
                mAndPolicyDialog = new AgreePolicyDialog(mActivity);
            }
            if (mAndPolicyDialog != null && !mAndPolicyDialog.isShowing()) {
                mAndPolicyDialog.show();
            }
        }
        return !isOpenPolicy;
    }

    /**
     * Reads pageFragments at the stored position rather than the adapter's primary item.
     */
    public Fragment getCurrentFragment() {
        return getFragmentAt(currentPosition);
    }

    /**
     * 开始请求tab数据
     */
    private void requestTabData() {
        // The result arrives through tabObserver via the view model's tab live data.
        viewHolder.loadTabData();
    }


    @Override
    public void onBackPressed() {
        // If the primary page is a ThirdWebFragment and it consumes the press, nothing else
        // happens.
        boolean isOverHandle = false;
        if (pagerAdapter != null && pagerAdapter.primaryItem != null
                && pagerAdapter.primaryItem instanceof ThirdWebFragment) {
            isOverHandle = ((ThirdWebFragment) pagerAdapter.primaryItem).takeOverBackPress();
        }
        if (isOverHandle) {
            return;
        }
        // Back is ignored while the home refresh animation is running.
        if (isRefreshing) {
            return;
        }
        // Retention ads are loaded on each press. A failure, a non-list result or an empty list
        // falls through to the two-press exit.
        viewHolder.loadRetainData(new LoadDataCallback() {
            @Override
            public void onLoadingSuccess(Object t) {
                if(!(t instanceof List)){
                    handleBackExit();
                    return;
                }
                List<SdhBaseBean> retainAdList = (List<SdhBaseBean>) t;
                if (retainAdList != null && retainAdList.size() > 0) {
                    PreferencesManager manager = PreferencesManager.getDialogPreference(getApplicationContext());
                    SdhBaseBean baseBean = null;
                    boolean isShow = false;
                    // Picks the first ad allowed to show; its stored count defaults to 1. A limit
                    // of -1 is unlimited; otherwise the count must not exceed the limit, and an
                    // interval other than -1 needs more seconds than that since the stored last
                    // show. Example: limit 3, count 2, interval 60, last show 90 s ago gives 90 >
                    // 60, so it shows.
                    for (int i = 0; i < retainAdList.size(); i++) {
                        baseBean = retainAdList.get(i);
                        baseBean.setListPositon(i);
                        int showNums = manager.getInt("backNum" + baseBean.getId(), 1);
                        if (baseBean.getDisplay_limit_time() == -1) {
                            isShow = true;
                        } else if (showNums <= baseBean.getDisplay_limit_time()) {
                            if (baseBean.getDisplay_limit_time_duration() != -1) {
                                long lastShowTime = manager.getLong("backInter" + baseBean.getId(), 0);
                                if ((System.currentTimeMillis() - lastShowTime) / 1000 > baseBean.getDisplay_limit_time_duration()) {
                                    isShow = true;
                                }
                            } else {
                                isShow = true;
                            }
                        }
                        if (isShow) {
                            break;
                        }
                    }
                    // When no ad qualifies, baseBean holds the last entry but isShow is false, so
                    // the exit path runs.
                    if (isShow && baseBean != null) {
                        SdhBaseBean finalInfoBean = baseBean;
                        ThreadUtils.runInUIThread(new Runnable() {
                            @Override
                            public void run() {
                                // The dialog is skipped while paused, so no fragment transaction
                                // is made after the activity state may have been saved.
                                if (isPaused) {
                                    return;
                                }
                                RetainDialogFragment dialog = new RetainDialogFragment();
                                Bundle bundle = new Bundle();
                                // The chosen ad travels to the dialog as JSON under the ExtraData
                                // key, and the dialog's click listener finishes this activity.
                                bundle.putString("ExtraData", GsonUtil.toJson(finalInfoBean));
                                dialog.setArguments(bundle);
                                dialog.setListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                });
                                dialog.show(getSupportFragmentManager(), "RetainShow");
                                ThreadUtils.removeFromUIThread(this::run);
                            }
                        });
                    } else {
                        handleBackExit();
                    }
                } else {
                    handleBackExit();
                }
            }

            @Override
            public void onLoadingFailed(String error) {
                handleBackExit();
            }
        });

    }

    /**
     * Runs on the UI thread because it is called from the retention-data callback and shows a
     * toast. A press more than 2000 ms after the last one toasts and records the time, and a press
     * within 2000 ms finishes. Presses at t=0 and t=1500 exit; presses at t=0 and t=2500 only
     * toast twice.
     */
    private void handleBackExit(){
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                //如果currentTimeMillis-lastBackPressTime大于2000，就视为一次单独的按下操作
                if (currentTimeMillis - lastBackPressTime > 2000) {
                    ToastUtils.showSysToast("连续点击，退出" + getResources().getString(R.string.desk_name) + "！");
                    lastBackPressTime = currentTimeMillis;//更新时间
                } else {
                    finish();
                }
                ThreadUtils.removeFromUIThread(this::run);
            }
        });
    }

    /**
     * The home page signals a refresh. This marks refreshing, sets the tab bar's clickable flag
     * (reset in onStateChanged) and hides the home back-to-top view until the fade ends.
     */
    @Override
    public void onPurposeListener(int i) {
        isRefreshing = true;
        binding.mainTab.setClickables(true);
        updateHomeFragmentVisibility();
    }

    /**
     * 刷新时隐藏首页底部视图
     */
    private void updateHomeFragmentVisibility() {
        // Acts only when the pager's primary item is the home fragment. The back-to-top layout is
        // hidden while isRefreshing is true and shown otherwise.
        if (pagerAdapter != null) {
            final Fragment fragment = pagerAdapter.primaryItem;
            if (fragment != null && fragment instanceof SDHHomeFragment) {
                ((SDHHomeFragment) fragment).fragmentBinding.backTopLayout.setVisibility(isRefreshing ? View.GONE : View.VISIBLE);
            }
        }
    }

    private void initObserver() {
        // Rebuilds the pager for each non-empty tab set. Empty or missing data still runs
        // showGuideDelayed, so the launch guide is hidden either way.
        tabObserver = new Observer<MainTabBeanList>() {
            @Override
            public void onChanged(@Nullable MainTabBeanList tabBeans) {
                try {
                    if (tabBeans == null || tabBeans.getPageFragment() == null || tabBeans.getTabData() == null ||
                            tabBeans.getPageFragment().size() == 0 || tabBeans.getTabData().size() == 0) {
                        showGuideDelayed();
                        return;
                    }
                    Logger.log("TAG", "tab书记成功");
                    // Old fragments are destroyed and the pager's views removed before the new
                    // adapter is created, so pages from the previous set do not remain.
                    resetPagerAdapter();
                    pagerAdapter = new MainSectionsPagerAdapter(getSupportFragmentManager());
                    pageFragments = tabBeans.getPageFragment();
                    pagerAdapter.setFragments(pageFragments);
                    if (pageFragments != null) {
                        // An offscreen limit equal to the page count keeps every tab page alive
                        // once it has been created.
                        binding.viewPager.setOffscreenPageLimit(pageFragments.size());
                    }
                    binding.mainTab.setFragmentAdapter(pagerAdapter);
                    // The position is reset before the adapter is set, so tab lookups and the
                    // guide request start from the first page.
                    currentPosition = 0;
                    binding.viewPager.setAdapter(pagerAdapter);
                    binding.viewPager.setCurrentItem(0, false);
                    pagerAdapter.notifyDataSetChanged();

                    tabList = tabBeans.getTabData();
                    // forceRefresh marks a reload started by showLoadingDialog: the tab bar is
                    // replaced outright and the flag cleared. The normal path updates the tabs
                    // from the network data and runs the delayed guide.
                    if (viewHolder.forceRefresh) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        binding.mainTab.changeTabList(tabList);
                        viewHolder.forceRefresh = false;
                    } else {
                        binding.mainTab.updateTabLayoutFromNet(tabList);
                        showGuideDelayed();
                    }
                    cacheFirstFragment();
                    // Replays the last new intent now that tabList exists, so a requested tabName
                    // can be resolved to an index.
                    handleTabIntent(pendingIntent);
                    Logger.log("TAG", "tab结束了");
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showGuideDelayed();
                }
            }

        };
        Logger.log("TAG", "加载登录方法！");
        // Every login-state change, whatever its value, schedules a check 500 ms later; a
        // logged-out user then gets the forced login flow.
        loginObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isLogin) {
                ThreadUtils.runInUIThreadDelay(new Runnable() {
                    @Override
                    public void run() {
                        ensureLoggedIn();
                    }
                },500);
            }
        };
        // Decides for each tab whether to show an operating pop-up. Most paths that skip the
        // pop-up ask the home page for its floor guide instead.
        guideObserver = new Observer<AdvertiseGuideBean>() {
            @Override
            public void onChanged(@Nullable AdvertiseGuideBean bean) {
                try {
                    if (bean != null) {
                        // A tab that already showed its pop-up during this session goes straight
                        // to the floor guide.
                        if (dialogShownMap != null && dialogShownMap.get(bean.getTabAdId()) != null && dialogShownMap.get(bean.getTabAdId())) {
                            showGuide();
                            return;
                        }
                        if (bean.getDisplay_pop_ups() == 1) {
                            if (bean.getPop_ups_info_list() != null && bean.getPop_ups_info_list().size() > 0) {
                                OperateAdverBean infoBean = null;
                                PreferencesManager manager = PreferencesManager.getDialogPreference(getApplicationContext());
                                boolean isShow = false;
                                // The first qualifying entry wins; its stored count defaults to 0.
                                // A limit of -1 is unlimited, otherwise the count must be at most
                                // the limit, and an interval other than -1 then needs more seconds
                                // than that since the last show. Example: limit 2, count 2,
                                // interval 300, last show 100 s ago passes the count check but
                                // fails 100 > 300, so it is skipped.
                                for (int i = 0; i < bean.getPop_ups_info_list().size(); i++) {
                                    infoBean = bean.getPop_ups_info_list().get(i);
                                    infoBean.setListPositon(i);
                                    int showNums = manager.getInt("guideNum" + infoBean.getId(), 0);
                                    if (infoBean.getDisplay_limit_time() == -1) {
                                        isShow = true;
                                    } else if (showNums <= infoBean.getDisplay_limit_time()) {
                                        isShow = true;
                                    }
                                    if (isShow && infoBean.getDisplay_limit_time_duration() != -1) {
                                        long lastShowTime = manager.getLong("guideInter" + infoBean.getId(), 0);
                                        if ((System.currentTimeMillis() - lastShowTime) / 1000 > infoBean.getDisplay_limit_time_duration()) {
                                            isShow = true;
                                        } else {
                                            isShow = false;
                                        }
                                    }
                                    if (isShow) {
                                        break;
                                    }
                                }
                                if (isShow && infoBean != null) {
                                    OperateAdverBean adverBean = infoBean;
                                    ThreadUtils.runInUIThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Runs on the UI thread and only while the activity is
                                            // not finishing. tabName is taken from the currently
                                            // selected tab.
                                            if (mActivity != null && !mActivity.isFinishing()) {
                                                String tabName = null;
                                                if (tabList != null && !tabList.isEmpty()) {
                                                    tabName = tabList.get(currentPosition).getTitle();
                                                }
                                                // Style type 2 uses OperateAdverDialog and any other
                                                // style uses GuildDialog. Either one shows only when
                                                // no GuildDialog is already showing and the user is
                                                // still on the tab the data was fetched for;
                                                // otherwise the floor guide runs.
                                                if (adverBean.getStyle_type() == 2) {
                                                    OperateAdverDialog dialog = new OperateAdverDialog(mActivity, GsonUtil.toJson(adverBean));
                                                    // A click on the pop-up raises the floor-guide flag,
                                                    // and showing it also calls showFloorGuide at once.
                                                    dialog.setClickListener(new BaseClickListener() {
                                                        @Override
                                                        public void pageClick() {
                                                            isShowFloorGuide = true;
                                                        }

                                                        @Override
                                                        public void pageShow() {
                                                            isShowFloorGuide = true;
                                                            showFloorGuide();
                                                        }
                                                    });
                                                    if (!GuildDialog.isShowing && currentTabId.equals(bean.getTabAdId())) {
                                                        dialog.pageName = currentTabId;
                                                        dialog.pageSource = tabName;
                                                        dialog.show();
                                                        // Marking the tab keeps later responses for it from
                                                        // reopening a pop-up.
                                                        dialogShownMap.put(bean.getTabAdId(), true);
                                                    } else {
                                                        showGuide();
                                                    }
                                                } else {
                                                    GuildDialog dialog = new GuildDialog(mActivity, GsonUtil.toJson(adverBean), tabName);
                                                    dialog.setClickListener(new BaseClickListener() {
                                                        @Override
                                                        public void pageClick() {
                                                            isShowFloorGuide = true;
                                                        }

                                                        @Override
                                                        public void pageShow() {
                                                            isShowFloorGuide = true;
                                                            showFloorGuide();
                                                        }
                                                    });
                                                    if (!GuildDialog.isShowing && currentTabId.equals(bean.getTabAdId())) {
                                                        dialog.pageTag = currentTabId;
                                                        dialog.show();
                                                        dialogShownMap.put(bean.getTabAdId(), true);
                                                    } else {
                                                        showGuide();
                                                    }
                                                }

                                            }
                                        }
                                    });
                                }
                            }
                        } else {
                            showGuide();
                        }
                    } else {
                        showGuide();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Shared fallback that raises the flag and lets showFloorGuide pass it to the home
            // page.
            private void showGuide() {
                isShowFloorGuide = true;
                showFloorGuide();
            }
        };
        // The guide observer is subscribed here, while initPreferences subscribes the tab and
        // login observers.
        viewHolder.getAdvertiseGuideLiveData().observe(this, guideObserver);
        EventBus2.get().with("floorGuide").observe(this, o -> {
            isShowFloorGuide = true;
            showFloorGuide();
        });
        // Logout and login both reload the tabs through showLoadingDialog. Logout also requests
        // the floor guide, and login marks the guide stage done and refreshes user info.
        EventBus2.get().with("logout_success").observe(this, o -> {
            isShowFloorGuide = true;
            showFloorGuide();
            showLoadingDialog();
        });
        EventBus2.get().with("login_success").observe(this, o -> {
            AppConfigInfo.getIntance().setHasShowGuideDone(true);
            showLoadingDialog();
            ARouterUtils.newAccountService().refreshUserInfo();
        });
        EventBus2.get().with("freshMember").observe(this, o -> {
            showLoadingDialog();
        });
        EventBus2.get().with("freshZeroBuy").observe(this, o -> {
            showLoadingDialog();
        });
        //绑定手机号弹框
        EventBus2.get().with("show_bind_phone_dialog").observe(this, o -> {
            // Forced binding comes from the remote config switch and stays false when the config
            // or its switches are missing. forceLogin tells the bind screen whether the forced
            // login path has run.
            ConfigBean configBean = AppConfigInfo.getIntance().getConfig();

            boolean isForceBind = false; // 默认设置不会强制绑定手机号
            if (configBean != null && configBean.getConfig_switch() != null) {
                isForceBind = configBean.getConfig_switch().isConstraint_associate();//是否强制绑定手机号
            }
            ((DialogFragment) ARouter.getInstance().build("/account/BindingPhoneFragment").
                    withBoolean("forceLoginPhone", isForceBind).
                    withBoolean("forceLogin", forceLogin).
                    withString("entryType", "register_bindphone").
                    withTransition(R.anim.enter_anim, R.anim.exit_anim).navigation()).show(getSupportFragmentManager(), "bind_phone");
        });
        // A sign-in request either schedules the auto check-in or, when that is disabled, loads
        // the current tab's guide right away.
        EventBus2.get().with("reqestSign").observe(this, o -> {
            startAutoCheckIn();
        });
        // After the sign-in dialog closes, the current tab's guide is requested 20 ms later.
        EventBus2.get().with("signClose").observe(this, o -> {
            ThreadUtils.runInUIThreadDelay(new Runnable() {
                @Override
                public void run() {
                    updateCurrentTabId();
                }
            }, 20);
        });
    }

    /**
     * When the config switch enables auto check-in, a reusable runnable is posted after the
     * configured delay. Its failure callback loads the tab guide, while success does nothing here.
     * Without config or with the switch off, the tab guide loads immediately.
     */
    private void startAutoCheckIn() {
        boolean dispatched = false;
        ConfigBean config = AppConfigInfo.getIntance().getConfig();
        if (config != null) {
            ConfigBean.ConfigSwitchBean constant = config.getConfig_switch();
            if (constant != null && constant.isApp_auto_check_in()) {
                dispatched = true;
                // Created once and reused, so onDestroy can remove it by the same reference.
                if (checkInRunnable == null) {
                    checkInRunnable = new Runnable() {
                        @Override
                        public void run() {
                            new TaskDispatcher().requestNetSignTask(mActivity, "{\"taskId\":\"1\",\"taskExtra\":{},\"home\":\"homeSelect\"}", new LoadDataCallback() {
                                @Override
                                public void onLoadingSuccess(Object o) {

                                }

                                @Override
                                public void onLoadingFailed(String error) {
                                    updateCurrentTabId();
                                }
                            });
                        }
                    };
                }
                ThreadUtils.runInUIThreadDelay(checkInRunnable, constant.getApp_delay_check_in_value());
            }
        }
        if (!dispatched) {
            updateCurrentTabId();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so the next tab rebuild can apply it again if the tabs were not loaded yet.
        pendingIntent = intent;
        handleTabIntent(intent);
        // Clears the static start-ad flag, so later resume and guide steps treat no start ad as
        // pending.
        if (StartAdvertiseActivity.isHaveAdver) {
            StartAdvertiseActivity.isHaveAdver = false;
        }
    }

    /**
     * 处理intent，底栏切换
     *
     * @param intent intent
     */
    private void handleTabIntent(Intent intent) {
        // Selects the tab named by the tabName extra; an index of -1 from indexOfTabName is
        // ignored. The selection is posted to the UI thread.
        if (intent != null) {
            String tagName = intent.getStringExtra("tabName");
            if (tagName != null && !TextUtils.isEmpty(tagName)) {
                final int index = viewHolder.indexOfTabName(tabList, tagName);
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (index != -1) {
                            TabLayout.Tab tab = binding.mainTab.getTabAt(index);
                            if (tab != null) {
                                tab.select();
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While paused, the retention dialog and the fragment login dialogs are not shown.
        isPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        // Each resume delivers any pending floor-guide request. It posts the home bubble event
        // once when a login screen was opened and no start ad is pending; resetting the flag keeps
        // it from repeating.
        showFloorGuide();
        if(!StartAdvertiseActivity.isHaveAdver&&BlackLoginActivity.isOpenLogin){
            HomeBubbleEvent.postEvent();
            BlackLoginActivity.isOpenLogin = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Static flags shared with other screens are reset so a later launch starts from defaults.
        // Everything is wrapped, so a cleanup failure cannot skip super.onDestroy.
        try {
            StartAdvertiseActivity.isHaveAdver = false;
            AppConfigInfo.getIntance().setHasShowGuideDone(false);
            Glide.get(getApplicationContext()).clearMemory();
            AutoSearchService.dialogShown = false;
            RedPacketServiceImpl.dialogShown = false;
            RedPacketServiceImpl.orderFailPending = false;
            isShowFloorGuide = false;
            DatabaseHolder.getInstance(getApplicationContext()).release();
            if (checkInRunnable != null) {
                // Removing the pending check-in keeps it from running against a destroyed
                // activity.
                ThreadUtils.removeFromUIThread(checkInRunnable);
            }
            if (dialogShownMap != null) {
                dialogShownMap.clear();
                dialogShownMap = null;
            }
            DialogQueueManager.getInstance().clear();
            BlackLoginActivity.isOpenLogin = false;
            SplashActivity.isNoFirstLaunch = false;
            AutoSearchService.searchEnabled = false;
            isFirstOpen = false;
            viewHolder.forceRefresh = false;
            PaymentHelper.clearListeners();
            EventTracker.getInstance().saveToDatabase();
            if(networkReceiver != null)
            unregisterReceiver(networkReceiver);

        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.log("homeTag", "onDestory");
        super.onDestroy();
    }

    /**
     * 是否存在登录标识，存在直接进，不存在强制登录
     */
    private boolean ensureLoggedIn() {
        // Returns the login state, and a false result also starts the forced login flow.
        boolean isLogin = ARouterUtils.newAccountService().isLogin();
        if (!isLogin) {
            showLoginDialog();
        }
        return isLogin;
    }

    /**
     * 显示登录弹出框(强制)
     */
    private void showLoginDialog() {
        // Nothing is shown unless the config's global-login switch is on. The policy dialog comes
        // first when the mall service requires app login; otherwise types 1 and 2 open fragment
        // dialogs (skipped while paused), and any other type opens the login activity route.
        forceLogin = true;
        config = AppConfigInfo.getIntance().getConfig();
        // Defaults to 0 when the config constants are missing, which leads to the login activity
        // route below.
        loginType =      0;
        if(config != null && config.getConfig_constant() != null){
            loginType =  config.getConfig_constant().getLoginType();
        }
        Logger.log("TAG", "加载登录方法成功！");
        if (config != null && config.getConfig_switch() != null && config.getConfig_switch().isGlobal_login()) {
            //第一步，弹出隐私政策提示框
            if (ARouterUtils.newIMallService().needAppLogin()) {
                // isAdded keeps the same fragment dialog from being added a second time.
                if (mPolicyDialog != null && !mPolicyDialog.isAdded()) {
                    mPolicyDialog.showAllowingStateLoss(getSupportFragmentManager(), "policyShow");
                }
            } else if (loginType == 1) {
                if(isPaused){
                    return;
                }
                ((DialogFragment) ARouter.getInstance().build("/account/TaoBaoAuthFragment").
                        withBoolean("forceLogin", forceLogin).navigation()).show(getSupportFragmentManager(), "login");
            }else if(loginType == 2){
                if(isPaused){
                    return;
                }
                ((DialogFragment) ARouter.getInstance().build("/account/NewPeopleAuthFragment").
                        withBoolean("forceLogin", forceLogin).navigation()).show(getSupportFragmentManager(), "loginNew");
            } else {
                ARouter.getInstance().build("/account/TaoBaoLoginActivity").
                        withBoolean("forceLogin", forceLogin).
                        navigation();
            }


        }
    }

    /**
     * viewModel构造
     */
    @NonNull
    public static MainViewHolder obtainViewModel(FragmentActivity activity) {
        // The factory builds the view model from the application. ViewModelProviders returns the
        // existing instance for the same activity.
        return ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity.getApplication())).get(MainViewHolder.class);
    }

    private int getColorById(int id) {
        return getResources().getColor(id);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Any refresh state change fades the tab area to 20% over 500 ms and back to full over
        // 1500 ms. Only after the second fade ends are the clickable flag reset, isRefreshing
        // cleared and the back-to-top view shown again.
        binding.mainTabFrame.animate().alpha(0.2f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.mainTabFrame.animate().alpha(1f).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        binding.mainTab.setClickables(false);
                        isRefreshing = false;
                        updateHomeFragmentVisibility();
                    }
                }).setDuration(1500);
            }
        }).setDuration(500);
    }

    @Override
    public void onThemeStyle(HomeBotThemeBean bean) {
        // Style 0 keeps the default background and colors. Any other style hides the default
        // background, style 2 uses the dark tab colors and other styles the light ones, and a
        // non-empty URL loads a background image; text colors are reapplied in every case.
        int themeSyle = bean.themeStyle;
        String themeBgUrl = bean.themeBgUrl;
        if (themeSyle != 0) {
            binding.mainTabBg.setVisibility(View.GONE);
            //设置底栏样式
            if (themeSyle == 2) {
                binding.mainTab.mTabColorSelected = getColorById(R.color.home_dark_tab_selected);
                binding.mainTab.mTabColorNormal = getColorById(R.color.home_dark_tab_no_selected);

            } else {
                binding.mainTab.mTabColorNormal = getColorById(R.color.home_tab_selected);
                binding.mainTab.mTabColorSelected = getColorById(R.color.home_tab_no_selected);
            }
            //加载主题背景图
            if (!TextUtils.isEmpty(themeBgUrl)) {
                GlideApp.with(mActivity).load(themeBgUrl).into(binding.mainTabBgImage);
            }
        }
        binding.mainTab.updateTabTextColors();

    }

    /**
     * 延时隐藏首页引导
     */
    private void showGuideDelayed() {
        // After GUIDE_DELAY_MS the guide is hidden, a pending floor guide is delivered and
        // logged-in users get the search service. When no start ad is pending, the bubble event is
        // posted unless the login-open flag is set, and the guide stage is marked done.
        ThreadUtils.runInUIThreadDelay(new Runnable() {//延时hideGuide
            @Override
            public void run() {
                binding.guideLayout.setVisibility(View.GONE);
                showFloorGuide();
                if (ARouterUtils.newAccountService().isLogin()) {//用户已登录
                    startSearchService();    //启动查询拉起服务
                }
                if (!StartAdvertiseActivity.isHaveAdver) {
                    if (!BlackLoginActivity.isOpenLogin) {
                        HomeBubbleEvent.postEvent();
                    }
                    AppConfigInfo.getIntance().setHasShowGuideDone(true);
                }
                Logger.log("TAG", "隐藏！");
            }
            }, GUIDE_DELAY_MS);
    }

    // 有待显示的楼层引导时通知首页
    public void showFloorGuide() {
        // The flag is cleared whether or not the home fragment is the primary page, so each
        // request is consumed once.
        if (isShowFloorGuide) {
            if (pagerAdapter != null && pagerAdapter.primaryItem != null && pagerAdapter.primaryItem instanceof SDHHomeFragment) {
                SDHHomeFragment fragment = (SDHHomeFragment) pagerAdapter.primaryItem;
                if (fragment != null) {
                    fragment.autoRefreshFinish();
                }
            }
            isShowFloorGuide = false;
        }

    }

    /**
     * 启动搜索服务
     */
    private void startSearchService() {
        // ARouter resolves the provider by its interface type.
        ISearchService searchService = ARouter.getInstance().
                navigation(ISearchService.class);
        searchService.startSearch();


    }

    /**
     * 展示时自动弹出loadingDialog
     */
    private void showLoadingDialog() {
        // forceRefresh also acts as a re-entry guard: while a forced reload is pending, further
        // calls do nothing. The tab observer clears it and dismisses the dialog when the new tabs
        // arrive.
        if (viewHolder.forceRefresh) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(mActivity);
        }
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        viewHolder.forceRefresh = true;
        viewHolder.loadTabData();
    }

    /**
     * 监听系统网络变化
     */
    private void registerNetworkReceiver() {
        // Listens for connectivity and Wi-Fi state broadcasts; onDestroy unregisters the receiver.
        networkReceiver = new NetWorkStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        this.registerReceiver(networkReceiver, filter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded to each policy dialog that exists and to the current page when it
        // is a WebFragment.
        if (mPolicyDialog != null) {
            mPolicyDialog.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        if (mAndPolicyDialog != null) {
            mAndPolicyDialog.onPermissionsResult(requestCode, permissions, grantResults);
        }

        Fragment fragment = getCurrentFragment();
        if (fragment != null && fragment instanceof WebFragment) {
            WebFragment webFragment = (WebFragment) fragment;
            webFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Destroys the old adapter's fragments and clears the pager's child views before the tab
     * observer installs a new adapter.
     */
    private void resetPagerAdapter() {
        if (pagerAdapter != null) {
            pagerAdapter.destroyFragments();
            pagerAdapter.notifyDataSetChanged();
        }
        if (binding.viewPager != null) {
            binding.viewPager.removeAllViewsInLayout();
        }
    }

    /**
     * Sets currentTabId from the selected tab and requests that tab's advertise guide, whose
     * answer arrives in guideObserver. It returns early when there are no tabs or the id is empty,
     * and creates the shown map here so the observer can record shown tabs.
     */
    private void updateCurrentTabId() {
        if (tabList == null || tabList.isEmpty()) {
            return;
        }
        // currentPosition must index tabList. The tab observer resets the position when it
        // replaces the tab list.
        currentTabId = tabList.get(currentPosition).getId();
        if (viewHolder == null) {
            return;
        }
        if (TextUtils.isEmpty(currentTabId)) {
            return;
        }
        if (dialogShownMap == null) {
            dialogShownMap = new ArrayMap<>();
        }
        viewHolder.loadAdvertiseGuide(currentTabId);
    }
}
