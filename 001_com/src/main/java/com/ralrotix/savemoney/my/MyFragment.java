/*
 * Builds the personal center screen: it inflates a data-bound layout, takes the activity-scoped
 * MyViewModel, registers itself as that view model's click, item and power listener, and watches
 * its user info, page content and magic stone LiveData. Selecting the page or a login event calls
 * obtainNetData, which asks for user info; the user info observer fills in the header and then
 * asks for the page, whose observer refills the list adapter. Click callbacks turn JSON action
 * strings into router jumps, with login or phone-binding checks in front of some, and report
 * statistics. The isLogin and info fields are shared by almost every handler, and myViewModel must
 * be set before initObserver runs.
 */
package com.ralrotix.savemoney.my;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralrotix.account.AccountManager;
import com.ralrotix.base.base.BaseFragment;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.bean.Action;
import com.ralrotix.base.bean.AppConfigInfo;
import com.ralrotix.base.bean.ConfigBean;
import com.ralrotix.base.bean.SdhBaseBean;
import com.ralrotix.base.bean.SdhBaseItem;
import com.ralrotix.base.bean.UserInfo;
import com.ralrotix.base.bean.UserInfoBean;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.callback.MallCallback;
import com.ralrotix.base.provider.IChatService;
import com.ralrotix.base.provider.IMallService;
import com.ralrotix.base.statistics.StatisticsReporter2;
import com.ralrotix.base.statistics.StatisticsTracker;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.NativeJumpUtil;
import com.ralrotix.base.utils.NotificationStateUtils;
import com.ralrotix.base.utils.PreferencesManager;
import com.ralrotix.base.utils.StatusBarUtil;
import com.ralrotix.base.utils.WxAuthLoginHelper;
import com.ralrotix.bussiness.bean.ProductConvertUtils;
import com.ralrotix.bussiness.ProductJumpUtils;
import com.ralrotix.mall.taobao.TaobaoUtils;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.ViewModelFactory;
import com.ralrotix.savemoney.databinding.MyFragmentBinding;
import com.ralrotix.savemoney.my.bean.MineBuyInnerItem;
import com.ralrotix.savemoney.my.bean.MineComPowerItem;
import com.ralrotix.savemoney.my.bean.MineInnerItem;
import com.ralrotix.savemoney.my.bean.MineLifePowerInnerItem;
import com.ralrotix.savemoney.my.bean.MineLifePowerItem;
import com.ralrotix.savemoney.my.bean.MinePageBean;
import com.ralrotix.savemoney.my.bean.MinePushItem;
import com.ralrotix.savemoney.my.listener.OnClickListener;
import com.ralrotix.savemoney.my.listener.OnItemClickListener;
import com.ralrotix.savemoney.my.listener.OnPowerClickListener;
import com.ralrotix.savemoney.my.view.SpacesItemDecoration;
import com.ralrotix.savemoney.router.ActionSkipHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * 个人中心页
 */
public class MyFragment extends BaseFragment implements OnClickListener, OnItemClickListener, OnPowerClickListener {
    /**
     * Scoped to the host activity through obtainViewModel, so fragments in the same activity get
     * the same instance; assigned in onCreateView before anything reads it.
     */
    private MyViewModel myViewModel;

    private MyFragmentBinding myBinding;
    /**
     * Set when the user is sent to notification settings; onResume reads it to reload the page
     * once on return, then clears it.
     */
    private boolean isClickPushNoti = false;
    /**
     * Last user info from the user info observer; a non-null value is what gotoGetMoney,
     * gotoLoginClick and gotoOpenMember check for a known user.
     */
    private UserInfo info;
    /**
     * Read from AccountManager in initData, set true by login events and setUserInfo, set false on
     * logout; drives the header text and whether click statistics are sent.
     */
    private boolean isLogin = false;
    /**
     * Holds AccountManager's phone-bound state as of the last setUserInfo call.
     */
    private boolean isBindPhone = false;
    /**
     * Handed to the adapter without copying, so clearing or refilling this list changes the
     * adapter's items directly.
     */
    private List<MultiTypeAsyncAdapter.IItem> mMineDatas = new ArrayList<>();

    private MultiTypeAsyncAdapter adapter;
    /**
     * Preference key set after the first automatic pull-down animation in onSelected, so that
     * animation only runs while the key is absent.
     */
    private static final String FIRST_AUTO = "firstAuto";
    /**
     * True only when the user info's is_member equals 1; reset on logout and sent as 1 or 0 in the
     * member page statistic.
     */
    private boolean isMember = false;
    /**
     * Member block from the most recent page bean, read when the member entry is clicked.
     */
    private MinePageBean.MemberDescInfoBean memberDescInfo;
    /**
     * Created on first use by whichever click handler needs it, then reused.
     */
    private ActionSkipHelper comSkipHelper;

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    /**
     * Builds four observers and subscribes three of them with the fragment as owner; the
     * bind-phone observer is only subscribed later, by handleAfterBindingPhone. The null check
     * below guards one assignment only, so myViewModel must already be set.
     */
    private void initObserver() {
        userInfoObserver = new Observer<UserInfoBean>() {
            @Override
            public void onChanged(@Nullable UserInfoBean userInfoBean) {
                // A non-null bean always triggers a page load, even when the user info inside it
                // is null, so logged-out users still get the page content; a null bean ends
                // loading and shows the error view.
                if (userInfoBean != null) {
                    info = userInfoBean.getUserInfo();
                    if (info != null) {
                        setUserInfo(info);
                    }
                    myViewModel.loadMyPage();
                    changeViewState();
                } else {
                    onLoadingComplete();
                    showError();
                }
            }
        };

        magicStoneInfoObserver = new Observer<String>() {
            @Override
            public void onChanged(String magicStr) {
                // An empty value is ignored, leaving the previous text or the logged-out "--" on
                // screen.
                if (!TextUtils.isEmpty(magicStr)) {
                    myBinding.magicValueText.setText(magicStr);
                }
            }
        };

        //我的中心首页信息页面
        mineObserver = new Observer<MinePageBean>() {
            @Override
            public void onChanged(@Nullable MinePageBean minePageBean) {
                // Loading ends whether or not a bean arrived.
                onLoadingComplete();
                if (minePageBean == null) {
                    showError();
                    return;
                }
                memberDescInfo = minePageBean.getMember_desc_info();
                // A missing or empty item list keeps the current items on screen; only a non-empty
                // list replaces them.
                if (adapter != null && minePageBean.getMineItems() != null && minePageBean.getMineItems().size() > 0) {
                    if (mMineDatas.size() > 0) {
                        mMineDatas.clear();
                    }

                    mMineDatas.addAll(minePageBean.getMineItems());
                    // The same list object is handed back and fully rebound with
                    // notifyDataSetChanged rather than diffed.
                    adapter.setItemsNoCopy(mMineDatas);
                    adapter.notifyDataSetChanged();
                }
                // Inherited flag marking the page loaded once any non-null bean arrives, even one
                // with no items.
                hasInit = true;
            }
        };

        observer = new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The payload is unboxed, so it must be a non-null Boolean; only true, and only
                // when AppUtils.isKeepOldLogic() holds, continues to the red packet page.
                if ((boolean) o && AppUtils.isKeepOldLogic()) {
                    //老用户跳转之前逻辑
                    gotoRedPacketPage();
                }
            }
        };

        if (myViewModel != null) {
            // Tells the view model whether notifications are off before the first page load;
            // onResume refreshes the same flag after a trip to settings.
            myViewModel.displayGetuiConfig = !NotificationStateUtils.isNotificationEnabled();
        }

        myViewModel.getMinePage().observe(this, mineObserver);

        myViewModel.getUserInfo().observe(this, userInfoObserver);

        myViewModel.getMaginstoneInfo().observe(this, magicStoneInfoObserver);
    }

    private Observer<Object> observer;
    private Observer<UserInfoBean> userInfoObserver;
    private Observer<String> magicStoneInfoObserver;
    private Observer<MinePageBean> mineObserver;

    /**
     * Uses the activity as scope, so every call with the same activity returns the same
     * MyViewModel built by the shared factory.
     */
    public static MyViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, factory).get(MyViewModel.class);
    }


    /**
     * For a logged-in user only the detail label changes, since the name is written by
     * setUserInfo; logged out, the header shows login prompts and placeholder values.
     */
    private void changeViewState() {
        if (isLogin) {
            myBinding.magicDetailText.setText("查看明细");
        } else {
            myBinding.nameText.setText("登录");
            // This listener stays attached after login; the isLogin check at click time keeps it
            // from opening login again, though the click is still tracked.
            myBinding.nameText.setOnClickListener(view -> {
                if (!isLogin) {
                    myViewModel.getClickListener().gotoLoginClick();
                }
                // Reports the click to the analytics SDK's auto-tracking.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            myBinding.magicDetailText.setText("登录查看明细");
            myBinding.magicValueText.setText("--");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the root is returned at the end.
        myBinding = DataBindingUtil.inflate(inflater, R.layout.my_fragment, container, false);
        // Throws if the fragment has no activity yet.
        myViewModel = obtainViewModel(Objects.requireNonNull(getActivity()));
        myBinding.setViewModel(myViewModel);
        myViewModel.setClickListener(this);
        myViewModel.setItemClickListener(this);
        myViewModel.powerClickListener = this;
        // Pull-to-refresh only closes the header after 100 ms; it does not reload data.
        myBinding.swipeRefreshLayout.setOnRefreshListener(refreshlayout -> myBinding.swipeRefreshLayout.finishRefresh(100));
        // Observers need myViewModel; initData sets isLogin before changeViewState reads it;
        // initView creates the adapter that the page observer fills, and that observer still
        // checks the adapter for null.
        initObserver();
        initData();
        initView();
        // Retry from the empty view reloads user info, and magic stone data only when logged in
        // and AccountManager reports it initialised.
        setupNoDataView(myBinding.noDataView, 2, () -> {
            myViewModel.refreshUserInfo();
            if (isLogin && AccountManager.getInstance().isMagicInit()) {
                myViewModel.loadMaginstoneInfo();
            }
        });
        changeViewState();
        return myBinding.getRoot();
    }

    //监听登录操作
    private void initData() {
        // A login event marks the user logged in and reloads everything through obtainNetData.
        EventBus2.getInstance().with("login_success").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                isLogin = true;
                obtainNetData();
            }
        });
        // Logout clears both flags and reloads user info, whose observer then redraws the header
        // and the page.
        EventBus2.getInstance().with("logout_success").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                isLogin = false;
                isMember = false;
                myViewModel.refreshUserInfo();
            }
        });
        // Re-reads the account service's user and refreshes only the name and the flags set by
        // setUserInfo, without reloading the page.
        EventBus2.getInstance().with("user_change_success").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                UserInfo userInfo = ARouterUtils.newAccountService().getUserInfo();
                if (userInfo != null) {
                    setUserInfo(userInfo);
                }
            }
        });

        // Observed with the activity as owner, so this subscription follows the activity's
        // lifecycle rather than the fragment's.
        EventBus2.getInstance().with("freshMember").observe(getActivity(), new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                myViewModel.refreshUserInfo();

            }
        });
        // Read after the listeners are registered so changeViewState in onCreateView sees the
        // current state.
        isLogin = AccountManager.getInstance().isLoggedIn();
    }

    /**
     * Returns false when the config or its switch block is missing; otherwise the isMineBindPhone
     * switch decides.
     */
    private boolean isNeedBindPhone() {
        ConfigBean configBean = AppConfigInfo.getIntance().getConfig();
        return configBean != null && configBean.getConfig_switch() != null ? configBean.getConfig_switch().isMineBindPhone() : false;
    }

    private void initView() {
        // Items count as the same when equal, and contents are never reported equal, so every
        // matched item is rebound on each update.
        adapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                //默认每次都更新
                return false;
            }
        });
        myBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        myBinding.recyclerView.addItemDecoration(new SpacesItemDecoration());
        myBinding.recyclerView.setAdapter(adapter);
        myBinding.recyclerView.setFocusableInTouchMode(false);
        myBinding.recyclerView.setFocusable(false);
        myBinding.recyclerView.setHasFixedSize(true);
        myBinding.recyclerView.setItemViewCacheSize(1);
        // No item animator, so full refreshes from the page observer don't animate.
        myBinding.recyclerView.setItemAnimator(null);
        myBinding.recyclerView.requestFocus();

        // Logged in, the detail text opens the magic stone detail page; otherwise it opens login.
        myBinding.magicDetailText.setOnClickListener(view -> {
            if (isLogin) {
                NativeJumpUtil.jumpMagicStoneDetail();
            } else {
                myViewModel.getClickListener().gotoLoginClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Shows loading, which the user info or page observer later ends.
     */
    private void obtainNetData() {
        showLoading();
        if (myViewModel != null) {
            myViewModel.refreshUserInfo();
            // Magic stone data is requested only for a logged-in user with AccountManager's magic
            // state initialised.
            if (isLogin && AccountManager.getInstance().isMagicInit()) {
                myViewModel.loadMaginstoneInfo();
            }
        }
    }

    //设置用户信息
    private void setUserInfo(UserInfo info) {
        // Any call marks the user logged in; the name falls back to the phone number, and if both
        // are empty the header text is left as it was.
        isLogin = true;
        if (!TextUtils.isEmpty(info.getName())) {
            myBinding.nameText.setText(info.getName());
        } else if (!TextUtils.isEmpty(info.getPhone_number())) {
            myBinding.nameText.setText(info.getPhone_number());
        }
        isBindPhone = AccountManager.getInstance().isPhoneBound();
        isMember = info.getIs_member() == 1;
    }

    //看权益查看红包点击
    @Override
    public void gotoGetMoney(View view) {
        // Three cases by view id: open notification settings, dismiss the push prompt item, or any
        // other view, which goes to the rebate flow.
        if (view.getId() == R.id.mine_noti_open_lt) {
            isClickPushNoti = true;
            NotificationStateUtils.openDetailSettingIntent(getActivity());
            // Returns before the shared click report at the end, so this branch sends only this
            // statistic.
            StatisticsTracker.track("mine", "message", 0, null, null);
            return;
        } else if (view.getId() == R.id.mine_noti_open_close) {
            if (adapter != null && adapter.getItems() != null) {
                int index = -1;
                // Keeps the index of the last MinePushItem found; only that one is removed, and
                // nothing happens when none exists.
                for (int i = 0; i < adapter.getItems().size(); i++) {
                    if (adapter.getItems().get(i) instanceof MinePushItem) {
                        index = i;
                    }
                }
                if (index != -1) {
                    adapter.removeItem(index);
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            // A known, logged-in user goes straight on; otherwise login starts and the flow
            // continues only from onSuccess.
            if (info != null && AccountManager.getInstance().isLoggedIn()) {
                handleAfterBindingPhone();
            } else {
                IMallService loginService = (IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation();
                loginService.startLogin(2, getActivity(), new MallCallback() {
                    @Override
                    public void onSuccess() {
                        handleAfterBindingPhone();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {

                    }
                }, true);
            }
            StatisticsTracker.track("mine", "to_myrebate", 0, null, null);
        }
        // Sent for the dismiss and rebate branches only, since the settings branch returned
        // earlier.
        StatisticsReporter2.getInstance().report("click", null, "mine", -1, null, null);

    }


    private void handleAfterBindingPhone() {
        // Goes straight on when binding is off in config, AppUtils.isComDay() holds, or the phone
        // is already bound; otherwise it waits for the bind_phone_state event while the bind page
        // is open.
        if (!isNeedBindPhone() || AppUtils.isComDay() || AccountManager.getInstance().isPhoneBound()) {
            gotoRedPacketPage();
        } else {
            EventBus2.getInstance().with("bind_phone_state").observe(this, observer);
            ARouterUtils.newIMallService().openBindPhone(mActivity, 1);
        }
    }

    private void gotoRedPacketPage() {
        // Stops silently without user info or a withdraw action.
        if (info == null) {
            return;
        }
        String action_str = info.getWithdraw_action();
        if (action_str == null || TextUtils.isEmpty(action_str)) {
            return;
        }
        Action action = GsonUtil.fromJson(action_str, Action.class);
        // Routes to the action's launch path and passes the raw action string as the "action"
        // extra; an unparsable string makes the GsonUtil parse result decide what happens.
        ARouter.getInstance().build(Uri.parse(action.getLaunch())).withString("action", action_str).navigation();
    }


    //头像点击---我的页面
    @Override
    public void gotoLoginClick() {
        // With user info, only an unbound phone leads anywhere, to the bind page; without it,
        // login starts and its callbacks ignore the outcome.
        IMallService loginService = (IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation();
        if (info != null) {
            if (!ARouterUtils.newAccountService().isPhoneBound()) {
                //false代表未绑定
                ARouterUtils.newIMallService().openBindPhone(mActivity, 0);
                StatisticsReporter2.getInstance().report("click", "to_bind", "mine", -1, null, null);
            }
        } else {
            loginService.startLogin(2, getActivity(), new MallCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {

                }
            }, true);
            StatisticsReporter2.getInstance().report("click", "to_login", "mine", -1, null, null);
        }

    }

    //会员开通和查看服务
    @Override
    public void gotoOpenMember() {
        // Without a member module nothing opens, but the statistic below is still sent.
        if (memberDescInfo != null && memberDescInfo.getMember_module() != null) {
            SdhBaseBean baseBean = memberDescInfo.getMember_module();
            // A must-login module needs both user info and a bound phone; missing either sends the
            // user through gotoLoginClick instead.
            if (baseBean.isMust_login() && (info == null || !ARouterUtils.newAccountService().isPhoneBound())) {
                gotoLoginClick();
            } else {
                onTobComClick(baseBean.getAction_json_str());
            }
        }
        StatisticsTracker.track("mine", "to_vippage", isMember ? 1 : 0, null, null);
    }

    //通用跳转逻辑
    private void onTobComClick(String action_json_str) {
        // Adds the "mine" page to the action JSON, then picks a handler by the first substring
        // match on "launch", so the order of checks decides ties; a missing "launch" reads as ""
        // and falls through to ARouterUtils.launchAction.
        String jsonStr = ProductJumpUtils.injectUpperLevelPage("mine", action_json_str);
        try {
            JSONObject object = new JSONObject(jsonStr);
            String launcher = object.optString("launch");
            if (launcher.contains("go_to_tab")) {
                String secondJumpTab = object.optString("secondLaunch");
                ARouter.getInstance().build(Uri.parse("/main/MainActivity")).withString("tabName", secondJumpTab).navigation();
            } else if (launcher.contains("/qmchat/ChatActivity")) {
                //客服特殊处理
                ARouter.getInstance().navigation(IChatService.class).openChat(mActivity);
            } else if (launcher.contains("/web/CommonWebViewActivity")) {
                NativeJumpUtil.jumpCommweb(jsonStr);
            } else if (launcher.contains("/search/SearchActivity")) {
                ARouterUtils.launchSearch(jsonStr);
            } else if (launcher.contains("/alibaichuan/shoppingCart")) {
                TaobaoUtils.openSuiteFromJson(mActivity, jsonStr);
            } else if (launcher.contains("/mall/jd")) {
                ProductJumpUtils.noOpStub(mActivity, jsonStr);
            } else if (launcher.contains("/alibaichuan/dgLiveDetail")) {
                if (comSkipHelper == null) {
                    comSkipHelper = new ActionSkipHelper(getActivity());
                }
                //直接跳转详情
                comSkipHelper.handleAction(jsonStr);
            } else {
                ARouterUtils.launchAction(jsonStr);
            }
            // Runs after every branch that returns normally.
            ProductConvertUtils.doThirdPartStatus(jsonStr);
        } catch (Exception e) {
            // A JSON parse failure or any exception thrown while jumping ends in the no-function
            // toast.
            e.printStackTrace();
            toastNoFun();
        }
    }

    //用户权益分组显示样式--点击查看更多
    @Override
    public void onMoreClick(MineComPowerItem powerBeanItem) {
        // Saves the jump action through AppUtils.saveWebLocationData after handing it over;
        // statistics are sent only for logged-in users.
        if (comSkipHelper == null) {
            comSkipHelper = new ActionSkipHelper(getActivity());
        }
        comSkipHelper.handleAction(powerBeanItem.getJump_action());
        AppUtils.saveWebLocationData(powerBeanItem.getJump_action());
        if (isLogin) {
            if (powerBeanItem instanceof MineLifePowerItem) {
                StatisticsTracker.track("mine", "vip_partner_privilege", 1, powerBeanItem.getTitle(), "");
            } else {
                // Type 51 is reported as "vip_seconds_kill" and any other type as "zerobuy", at
                // position 2.
                StatisticsTracker.track("mine", powerBeanItem.getType() == 51 ? "vip_seconds_kill" : "zerobuy", 2, "", powerBeanItem.getTitle());
            }
        }
    }

    //用户权益分组显示样式--查看更多之后的条目点击
    @Override
    public void onPowerItemClick(MineLifePowerInnerItem powerInnerBeanItem) {
        if (comSkipHelper == null) {
            comSkipHelper = new ActionSkipHelper(getActivity());
        }
        comSkipHelper.handleAction(powerInnerBeanItem.getAction_json_str());
        AppUtils.saveWebLocationData(powerInnerBeanItem.getAction_json_str());
        if (isLogin) {
            StatisticsTracker.track("mine", "vip_partner_privilege", 2, powerInnerBeanItem.getTitle(), "");
        }
    }

    //专属服务和常用推荐最外层条目点击
    @Override
    public void onItemClick(SdhBaseItem sdhBaseItem) {
        // Inner items and main-tab launches go through the mall service's relation check, behind a
        // login check when must_login is set; every other item goes to ActionSkipHelper and is
        // reported by tjType. For non-inner items getAction() must be non-null.
        if (sdhBaseItem instanceof MineInnerItem ||
                "launch_main_tab".equals(sdhBaseItem.getAction().getLaunch())) {
            if (sdhBaseItem.isMust_login()) {
                if (isLogin) {
                    try {
                        IMallService loginService = (IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation();
                        // A false result falls back to gotoWebActivity; a true result ends the
                        // click here.
                        boolean isJumpComSkill = loginService.checkRelationRecord(mActivity, sdhBaseItem.getAction_json_str());
                        if (!isJumpComSkill) {
                            gotoWebActivity(sdhBaseItem);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    gotoLoginClick();
                }
            } else {
                IMallService loginService = (IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation();
                boolean isJumpComSkill = loginService.checkRelationRecord(mActivity, sdhBaseItem.getAction_json_str());
                if (!isJumpComSkill) {
                    gotoWebActivity(sdhBaseItem);
                }
            }
        } else {
            if (comSkipHelper == null) {
                comSkipHelper = new ActionSkipHelper(getActivity());
            }
            comSkipHelper.handleAction(sdhBaseItem.getAction_json_str());
            // tjType 2 gives "banner", 8 gives "Commonly_icon", and 1 or any other value, for
            // example 5, stays "main_icon".
            int tjType = sdhBaseItem.getTjType();
            String string = "main_icon";
            if (1 == tjType) {
                string = "main_icon";
            } else if (2 == tjType) {
                string = "banner";
            } else if (8 == tjType) {
                string = "Commonly_icon";
            }
            StatisticsTracker.track("mine", string, sdhBaseItem.getListPositon(), sdhBaseItem.getTitle(), null);
            ProductConvertUtils.doThirdPartStatus(sdhBaseItem.getAction_json_str());
        }
    }

    private void gotoWebActivity(SdhBaseItem mineComItem) {
        String token = ARouterUtils.newAccountService().getToken();
        // An item that needs the gotoWeiXin authorisation and has an empty token is sent there
        // instead of navigating.
        if (mineComItem.isMust_wechat_auth() && TextUtils.isEmpty(token)) {
            new WxAuthLoginHelper().gotoWeiXin();
            return;
        }
        Action action = mineComItem.getAction();

        // Without a second launch path nothing opens and the user gets the no-function toast.
        if (TextUtils.isEmpty(action.getSecondLaunch())) {
            toastNoFun();
            return;
        }

        if (!action.getSecondLaunch().contains("/qmchat/ChatActivity")) {
            Postcard path=
                    ARouter.getInstance().build(Uri.parse(action.getSecondLaunch())).withString("action", mineComItem.getAction_json_str());
            path.navigation();
        } else {
            ARouter.getInstance().navigation(IChatService.class).openChat(mActivity);
        }
        // Reported only after a jump actually happened.
        StatisticsReporter2.getInstance().report("click", "list_entry", "mine", mineComItem.getPosition(), mineComItem.getName(), mineComItem.getTitle());
    }

    //0元购商品点击
    @Override
    public void onBuyItemClick(MineBuyInnerItem mineBuyInnerItem) {
        if (comSkipHelper == null) {
            comSkipHelper = new ActionSkipHelper(getActivity());
        }
        // Hands over the raw action string; statistics below are only for logged-in users.
        comSkipHelper.handleAction(mineBuyInnerItem.getAction());
        if (isLogin) {
            String typeName = mineBuyInnerItem.getType() == 51 ? "vip_seconds_kill" : "zerobuy";
            String title = mineBuyInnerItem.getProductTitle();
            String item_id = "";
            try {
                // item_id stays "" when the action isn't valid JSON or has no such key, and the
                // statistic is still sent.
                JSONObject jsonObject = new JSONObject(mineBuyInnerItem.getAction());
                item_id = jsonObject.optString("item_id", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            StatisticsTracker.track("mine", typeName, 2, item_id, title);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only after returning from notification settings: refreshes the notification flag,
        // reloads the page so the prompt item matches it, and clears the flag so later resumes
        // skip this.
        if (myViewModel != null && isClickPushNoti) {
            myViewModel.displayGetuiConfig = !NotificationStateUtils.isNotificationEnabled();
            myViewModel.loadMyPage();
            isClickPushNoti = false;
        }
    }

    @Override
    public void onSelected() {
        super.onSelected();
        // On every onSelected call the status bar is set, data reloads and a page view is
        // reported.
        StatusBarUtil.setTranslate(getActivity(), true);
        obtainNetData();
        StatisticsReporter2.getInstance().report("view", null, "mine", -1, null, null);
        PreferencesManager defaultSharedPreference = PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
        if (!defaultSharedPreference.getBoolean(FIRST_AUTO, false)) {
            // An early return here leaves FIRST_AUTO unset, so the animation is tried again on the
            // next selection.
            if (myBinding == null) {
                return;
            }
            if (myBinding.swipeRefreshLayout == null) {
                return;
            }
            myBinding.swipeRefreshLayout.autoRefresh(200, 500, 0.7f, false);
            PreferencesManager preferencesManager = PreferencesManager.getDefaultSharedPreference(ContextUtil.get().getContext());
            // Stored only after the animation starts, then committed so it persists.
            preferencesManager.putBoolean(FIRST_AUTO, true);
            preferencesManager.commit();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
