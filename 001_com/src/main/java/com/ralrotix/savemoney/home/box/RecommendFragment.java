/*
 * Shows a swipeable carousel of boxes, with a horizontal tab strip kept in step with it and labels
 * for price, coupon, reopen card and discount under the current box. onCreateView inflates the
 * binding, and onActivityCreated fetches the activity-scoped view model, wires the click handlers,
 * builds the tab strip, registers the LiveData and bus observers and starts the arrow animations.
 * When the box list arrives, its observer copies it into list, rebuilds the tabs and banner, and
 * calls selectedBox, which fills the labels and asks for the box detail. The fields list,
 * currentPosition, couponViewListItems, couponIds and isLogin are shared by all of these, along
 * with comma-joined id strings that AppUtils persists for guide, reopen-card and auto-recommend
 * state. Later visits go through initData to selectedManage, which may pop a dialog or pick a box
 * automatically.
 */
package com.ralrotix.savemoney.home.box;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.account.AccountManager;
import com.ralrotix.base.base.BaseFragment;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.provider.IMallService;
import com.ralrotix.base.statistics.StatisticsReporter2;
import com.ralrotix.base.utils.AmountUtils;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.ToastUtils;
import com.ralrotix.base.utils.Utils;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.ViewModelFactory;
import com.ralrotix.savemoney.databinding.RecommendFragmentBinding;
import com.ralrotix.savemoney.home.adapter.BoxBannerImageAdapter;
import com.ralrotix.savemoney.home.bean.BannerSortItem;
import com.ralrotix.savemoney.home.bean.BoxDetailBean;
import com.ralrotix.savemoney.home.bean.BoxListBean;
import com.ralrotix.savemoney.home.bean.CouponBean;
import com.ralrotix.savemoney.home.bean.ReopenCardBean;
import com.ralrotix.savemoney.home.listener.OnItemClickListener;
import com.ralrotix.savemoney.widget.CenterLayoutManager;
import com.youth.banner.indicator.CircleIndicator;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class RecommendFragment extends BaseFragment implements OnItemClickListener {
    /**
     * Latest coupon list from couponObserver, or null when none was delivered; selectedBox scans
     * it to decide the coupon labels.
     */
    private List<CouponBean.CouponListBean.CouponViewListItem> couponViewListItems;
    private RecommendViewModel mViewModel;
    private RecommendFragmentBinding fragmentBinding;
    /**
     * Cleared and refilled in place by the box-list observer, so the banner adapter built over it
     * and every click handler read the same instance.
     */
    private List<BoxListBean.ListBean> list = new ArrayList<>();
    private MultiTypeAsyncAdapter asyncAdapter;
    private CenterLayoutManager layoutManager;
    private Observer<List<BoxListBean.ListBean>> observer;
    /**
     * Seeded from AccountManager in initObserver, then flipped by the login and logout bus events;
     * it gates the purchase, coupon and reopen-card actions and the coupon and reopen badges.
     */
    private boolean isLogin;
//    箭头动画
    private ObjectAnimator rightAnimation;
    private ObjectAnimator leftAnimation;

    /**
     * Detail of the currently selected box; selectedBox resets it to null before requesting the
     * new detail, so the guarantee icon does nothing until the matching detail arrives.
     */
    private BoxDetailBean boxDetailBean = null;
    /**
     * One BannerSortItem per box, where the item index equals the box position; the adapter shares
     * this list through setItemsNoCopy, so flag changes made here are what it draws.
     */
    private List<MultiTypeAsyncAdapter.IItem> sortList = new ArrayList<>();

    private int currentPosition = 0;//当前所选位置

    /**
     * Size of the latest coupon list, or 0 when it is null; it drives the coupon badge and
     * autoShowCouponDialog.
     */
    private int couponCount = 0;
    /**
     * Box id each coupon is restricted to, in coupon order, and may hold duplicates; a null coupon
     * delivery leaves its previous contents in place.
     */
    private List<String> couponIds = new ArrayList<>();


    public static RecommendFragment newInstance() {
        return new RecommendFragment();
    }

    /**
     * Scoped to the activity, so every call with the same activity returns the same view model,
     * which ViewModelFactory creates on first use.
     */
    public static RecommendViewModel obtainViewModel(FragmentActivity activity) {
        return ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity.getApplication())).get(RecommendViewModel.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // requireNonNull throws if the fragment is not attached to an activity.
        mViewModel = obtainViewModel(Objects.requireNonNull(getActivity()));
        mViewModel.setActivity(getActivity());
        // fragmentBinding already exists, because onCreateView runs before onActivityCreated.
        fragmentBinding.setViewModel(mViewModel);

        // The tab strip's layoutManager and asyncAdapter must exist before any observer callback
        // fills the strip or selects a box.
        initView();
        initRecyclerView();
        initObserver();
        arrowAnim();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Retaining the instance keeps fields such as list, currentPosition and hasInit across
            // configuration changes; a failure here is only logged.
            setRetainInstance(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.recommend_fragment, container, false);
        fragmentBinding.noDataView.setStyle(2);
        // Retry on the empty or error view: it switches back to loading and requests all three
        // data sets again.
        fragmentBinding.noDataView.setmListener(() -> {
            fragmentBinding.noDataView.showLoading(true);
            fragmentBinding.noDataView.showErrorTip(false);
            mViewModel.loadBoxList();
            mViewModel.loadCoupons();
            mViewModel.loadReopenCards();
        });
        return fragmentBinding.getRoot();
    }

    private void initView() {
        //立即开一单
        fragmentBinding.viewOne.setOnClickListener(view -> {
            showPayDialog(1);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        //连开5单
        fragmentBinding.viewTwo.setOnClickListener(view -> {
            showPayDialog(5);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        //向左滚动
        fragmentBinding.leftLayout.setOnClickListener(view -> {
            // selectedBox makes this arrow INVISIBLE at position 0, so it only takes clicks when a
            // previous box exists.
            fragmentBinding.banner.setCurrentItem(currentPosition - 1);
            // The number argument tells the arrows apart: 0 is reported for left, 1 for right.
            StatisticsReporter2.getInstance().report("click",
                    "to_arrow ",
                    "mlbox_recomm_page",
                    0,
                    null,
                    null);
    
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        //向右滚动
        fragmentBinding.rightLayout.setOnClickListener(view -> {
            // The right arrow wraps; with 4 boxes, a tap from position 3 goes to 0 and a tap from
            // position 1 goes to 2.
            if (currentPosition == list.size() - 1) {
                fragmentBinding.banner.setCurrentItem(0);
            } else {
                fragmentBinding.banner.setCurrentItem(currentPosition + 1);
            }
            StatisticsReporter2.getInstance().report("click",
                    "to_arrow ",
                    "mlbox_recomm_page",
                    1,
                    null,
                    null);
    
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        //试玩icon
        int count = AppUtils.getBoxShowCount("box_tryplay_count");
        fragmentBinding.imageOne.setVisibility(count < 2 ? View.VISIBLE : View.GONE);
        fragmentBinding.imageOne.setOnClickListener(view -> {
            if (list == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // The handler goes on only when Utils.isFastClick returns true; otherwise it just
            // records the tap with the tracker and stops.
            if(!Utils.isFastClick()){
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Opens the result page for the current box with type -1.
            ARouter.getInstance().build("/main/boxResultPage").withString("boxId", list.get(currentPosition).getId()).withInt("type",-1).navigation(getActivity());
            int count1 = AppUtils.getBoxShowCount("box_tryplay_count");
            AppUtils.saveBoxShowCount("box_tryplay_count", count1 + 1);
            if (count1 >= 1) {
                fragmentBinding.imageOne.setVisibility(View.GONE);
            }
            doStatistics("to_try_icon");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        //点击优惠券
        fragmentBinding.imageTwo.setOnClickListener(view -> {
            // Logged-out users get the login flow from the mall service provider instead of the
            // coupon dialog.
            if (!isLogin) {
                ((IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation()).startLogin(2, getActivity(), null,true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if(!Utils.isFastClick()){
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            CouponDialog couponDialog = new CouponDialog(getActivity());
            couponDialog.show();
            doStatistics("to_coupon_icon");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        //点击保底信息
        fragmentBinding.imageThree.setOnClickListener(view -> {
            if(!Utils.isFastClick()){
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // The guarantee dialog opens only once the current box's detail has arrived; it shows
            // the current box image, and its listener opens the five-order purchase.
            if (boxDetailBean != null) {
                GuaranteeDialog guaranteeDialog = new GuaranteeDialog(getActivity());
                guaranteeDialog.setBoxDetail(boxDetailBean);
                guaranteeDialog.setImageUrl(list.get(currentPosition).getBodyImg());
                guaranteeDialog.setListener(() -> showPayDialog(5));
                guaranteeDialog.show();
                doStatistics("to_minimum_icon");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        //点击重开卡
        fragmentBinding.imageFour.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Here the fast-click check comes before the login check, the reverse of the
                // coupon icon's order.
                if(!Utils.isFastClick()){
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (!isLogin) {
                    ((IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation()).startLogin(2, getActivity(), null,true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                ReOpenCardConpouDialog reopenCardDialog = new ReOpenCardConpouDialog(getActivity());
                reopenCardDialog.show();
                doStatistics("to_reopen_new_icon");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void initRecyclerView() {
        // Orientation 0 is horizontal, not reversed.
        layoutManager = new CenterLayoutManager(getContext(), 0, false);
        fragmentBinding.recyclerView.setLayoutManager(layoutManager);
        // 创建异步装置器实例
        DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem> diff = new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }
        };
        asyncAdapter = new MultiTypeAsyncAdapter( diff);
        fragmentBinding.recyclerView.setHasFixedSize(true);
        fragmentBinding.recyclerView.setAdapter(asyncAdapter);
    }


    private void initObserver() {
        // A null list means loading failed and shows the error tip; a non-null list replaces the
        // contents of list and rebuilds the tabs and banner.
        observer = list -> {
            if (list == null) {
                fragmentBinding.noDataView.showLoading(false);
                fragmentBinding.noDataView.showErrorTip(true);
            } else {
                loadingComplete();
                // Once hasInit is true, later initData calls skip reloading and run selectedManage
                // instead.
                hasInit = true;
                this.list.clear();
                this.list.addAll(list);
                loadRecyclerData();
                BoxBannerImageAdapter bannerImageAdapter = new BoxBannerImageAdapter(this.list);
                // The indicator is attached and then removed at once, so no page indicator is
                // shown.
                fragmentBinding.banner.setAdapter(bannerImageAdapter, false).setIndicator(new CircleIndicator(fragmentBinding.banner.getContext()));
                fragmentBinding.banner.removeIndicator();
                // The first tap on a box while its guide overlay is visible hides the overlay and
                // appends the id to the persisted guide ids, for example "a" becoming "a,b";
                // selectedBox keeps the overlay hidden for ids in that list.
                fragmentBinding.banner.setOnBannerListener((obj, position) -> {
                    if(!Utils.isFastClick()){
                        return;
                    }
                    String boxId = ((BoxListBean.ListBean) obj).getId();
                    if (fragmentBinding.bgOpenView.getVisibility() == View.VISIBLE) {
                        fragmentBinding.bgOpenView.setVisibility(View.GONE);
                        String ids = AppUtils.getGuideBoxIds();
                        if (TextUtils.isEmpty(ids)) {
                            ids = boxId;
                        } else {
                            ids = ids + "," + boxId;
                        }
                        AppUtils.saveGuideBoxIds(ids);
                    }
                    // hasOneCoupon and hasFiveCoupon are read back from the label text and
                    // visibility that selectedBox wrote, so the reopen text does not count as a
                    // coupon.
                    ARouter.getInstance().build("/main/boxDetailPage").withString("boxId", boxId)
                            .withString("payDesc", mViewModel.getPayDesc())
                            .withBoolean("hasOneCoupon", fragmentBinding.oneCouponSpanText.getVisibility() == View.VISIBLE && fragmentBinding.oneCouponSpanText.getText().toString().contains("可领取"))
                            .withBoolean("hasFiveCoupon", fragmentBinding.fiveCouponSpanText.getVisibility() == View.VISIBLE && fragmentBinding.fiveCouponSpanText.getText().toString().contains("可领取")).navigation(getActivity());
                });
                fragmentBinding.banner.addOnPageChangeListener(new BoxPageChangeListener(this));
                // Auto-loop is off, so the page only changes through swipes, arrows, tabs and
                // events, and BoxPageChangeListener reacts to each change.
                fragmentBinding.banner.isAutoLoop(false);
                fragmentBinding.banner.start();
                // Reapplies the remembered position, so a retry or a redelivered list keeps the
                // box that was selected before.
                selectedBox(currentPosition);
            }

        };
        // A null detail is ignored; a non-null one hides the guarantee icon when either getObtainR
        // or getFirstMinimum is 0.
        Observer<BoxDetailBean> boxDetailObserver = boxDetailBean -> {
            if (boxDetailBean != null) {
                this.boxDetailBean = boxDetailBean;
                fragmentBinding.imageThree.setVisibility(boxDetailBean.getObtainR() == 0 || boxDetailBean.getFirstMinimum() == 0 ? View.GONE : View.VISIBLE);
            }
        };
        // A null coupon list is treated as zero coupons.
        Observer couponObserver = (Observer<List<CouponBean.CouponListBean.CouponViewListItem>>) couponViewListItems -> {
            if (couponViewListItems == null) {
                couponCount = 0;
                this.couponViewListItems = null;
            } else {
                couponCount = couponViewListItems.size();
                this.couponViewListItems = couponViewListItems;
            }
            // Logged out shows both the icon and the badge; logged in with 0 coupons hides both;
            // logged in with n > 0 shows both. The badge is capped, so 3 shows "3" and 12 shows
            // "9".
            fragmentBinding.imageTwo.setVisibility(isLogin && couponCount == 0 ? View.GONE : View.VISIBLE);
            fragmentBinding.couponNumText.setVisibility(!isLogin || couponCount != 0 ? View.VISIBLE : View.GONE);
            fragmentBinding.couponNumText.setText(couponCount >= 9 ? "9" : String.valueOf(couponCount));
            if (this.couponViewListItems != null) {
                couponIds.clear();
                for (int i = 0; i < this.couponViewListItems.size(); i++) {
                    couponIds.add(this.couponViewListItems.get(i).getBoxIdCondition());
                }
            }
        };
        // Logged out shows the icon with no badge. Logged in with no cards hides both and clears
        // the persisted reopen ids. Otherwise the badge is capped at 9, and the ids of cards whose
        // count has reached their receive limit are persisted.
        Observer<List<ReopenCardBean.ReopenCardListItem>> reopenCardObserver = new Observer<List<ReopenCardBean.ReopenCardListItem>>() {
            @Override
            public void onChanged(@Nullable List<ReopenCardBean.ReopenCardListItem> reopenCardListItems) {
                if (!isLogin) {
                    fragmentBinding.imageFour.setVisibility(View.VISIBLE);
                    fragmentBinding.reopenNumText.setVisibility(View.GONE);
                } else {
                    if (reopenCardListItems == null || reopenCardListItems.isEmpty()) {
                        fragmentBinding.imageFour.setVisibility(View.GONE);
                        fragmentBinding.reopenNumText.setVisibility(View.GONE);
                        AppUtils.saveReOpenCardBoxIds("");
                        return;
                    }
                    fragmentBinding.imageFour.setVisibility(View.VISIBLE);
                    fragmentBinding.reopenNumText.setVisibility(View.VISIBLE);
                    fragmentBinding.reopenNumText.setText(reopenCardListItems.size() >= 9 ? "9" : String.valueOf(reopenCardListItems.size()));
                    // The ids are joined with a trailing comma that is then removed, so qualifying
                    // ids "a" and "c" give "a,c"; if no card qualifies, the persisted string is
                    // left unchanged.
                    StringBuffer boxIds = new StringBuffer();
                    for (int i = 0; i < reopenCardListItems.size(); i++) {
                        if (reopenCardListItems.get(i).getCount() >= reopenCardListItems.get(i).getReceiveLimit()) {
                            boxIds.append(reopenCardListItems.get(i).getBoxIdCondition());
                            boxIds.append(",");
                        }
                    }
                    if (boxIds.length() > 0) {
                        boxIds.deleteCharAt(boxIds.length() - 1);
                        AppUtils.saveReOpenCardBoxIds(boxIds.toString());
                    }
                }
            }
        };
        // All observers are bound to the fragment's own lifecycle, and each is called once the
        // fragment is at least started.
        mViewModel.getReopenCardLiveData().observe(this, reopenCardObserver);

        mViewModel.getBoxListLiveData().observe(this, observer);
        mViewModel.getBoxDetailLiveData().observe(this, boxDetailObserver);
        mViewModel.getCouponLiveData().observe(this, couponObserver);
        // These flags only change isLogin; the badges update on the next coupon or reopen-card
        // delivery.
        EventBus2.getInstance().with("login_success").observe(this, o -> isLogin = true);
        EventBus2.getInstance().with("logout_success").observe(this, o -> isLogin = false);
        // The payload and each id are compared as strings, and the banner moves to every match in
        // turn, so the last matching index wins.
        EventBus2.getInstance().with("selected_box").observe(this, o -> {
            if (list == null) {
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                if (String.valueOf(list.get(i).getId()).equals(String.valueOf(o))) {
                    fragmentBinding.banner.setCurrentItem(i);
                }
            }
        });
        EventBus2.getInstance().with("reopenCardRefresh").observe(this, o -> mViewModel.loadReopenCards());
        // isLogin is set after the observers are registered and before initData, which may read it
        // through selectedManage.
        isLogin = AccountManager.getInstance().isLoggedIn();
        initData();

    }


    /**
     * On the first call it shows loading and requests the boxes, coupons and reopen cards; after
     * the list has arrived, each call runs selectedManage. It is called from initObserver and
     * onSelected.
     */
    private void initData() {
        if (hasInit) {
            selectedManage();
            return;
        }
        if (mViewModel != null) {
            showLoading();
            mViewModel.loadBoxList();
            mViewModel.loadCoupons();
            mViewModel.loadReopenCards();
        }
    }

    /**
     * Builds one tab per box, with the first tab selected and position equal to the index;
     * selectedBox then moves the selection to currentPosition through updataRecycler.
     */
    private void loadRecyclerData() {
        sortList.clear();
        for (int i = 0; i < list.size(); i++) {
            BannerSortItem bannerSortItem = new BannerSortItem();
            bannerSortItem.setListener(this);
            if (i == 0) {
                bannerSortItem.setSelected(true);
            } else {
                bannerSortItem.setSelected(false);
            }
            bannerSortItem.setTitle(list.get(i).getShortTitle());
            bannerSortItem.setPosition(i);
            sortList.add(bannerSortItem);
        }
        // The adapter shares sortList without copying it, and notifyDataSetChanged redraws every
        // tab.
        asyncAdapter.setItemsNoCopy(sortList);
        asyncAdapter.notifyDataSetChanged();
    }


    /**
     * 加载完成
     */
    private void loadingComplete() {
        fragmentBinding.noDataView.showErrorTip(false);
        fragmentBinding.noDataView.showLoading(false);
    }

    /**
     * 选中box
     *
     * @param position 位置
     */
    final void selectedBox(int position) {
        currentPosition = position;
        // Only the left arrow is hidden at the ends, because the right arrow wraps around.
        fragmentBinding.leftLayout.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);

        BoxListBean.ListBean listBean = list.get(position);
        // Clears the old detail before the async load, so the guarantee click is ignored until the
        // new detail is delivered.
        boxDetailBean = null;
        mViewModel.loadBoxDetail(listBean.getId());
        //当前box单价
        fragmentBinding.priceText.setText(String.format("%s元/个",AmountUtils.changeF2Y(listBean.getRealPrice())));
        updataRecycler(position);

        boolean hasOneCoupon = false;
        boolean hasFiveCoupon = false;
        boolean hasReopenCoupon = false;

        // All four labels are reset first, so labels from the previous box never carry over.
        fragmentBinding.oneCouponSpanText.setVisibility(View.GONE);
        fragmentBinding.fiveCouponSpanText.setVisibility(View.GONE);
        fragmentBinding.fiveDiscountText.setVisibility(View.GONE);
        fragmentBinding.oneDiscountText.setVisibility(View.GONE);
//设置优惠券
        if (couponViewListItems != null) {
            // Only the first coupon whose box id matches is examined, because of the break. An
            // empty or "1" type counts for the single order and an empty or "5" type for the
            // five-order, and each applies only if the amount is at most that price; a non-numeric
            // amount or price makes parseDouble throw.
            for (int i = 0; i < couponViewListItems.size(); i++) {
                if (couponViewListItems.get(i).getBoxIdCondition().equals(listBean.getId())) {
                    // 单抽优惠券
                    if (TextUtils.isEmpty(couponViewListItems.get(i).getBoxTypeCondition())
                            || "1".equals(couponViewListItems.get(i).getBoxTypeCondition())) {
                        if (Double.parseDouble(couponViewListItems.get(i).getAmount()) <= Double.parseDouble(listBean.getRealPrice())) {
                            hasOneCoupon = true;
                            fragmentBinding.oneCouponSpanText.setVisibility(View.VISIBLE);
                            fragmentBinding.oneCouponSpanText.setText("可领取");
                        }
                    }
                    // 5连抽优惠券
                    if (TextUtils.isEmpty(couponViewListItems.get(i).getBoxTypeCondition()) || "5".equals(couponViewListItems.get(i).getBoxTypeCondition())) {
                        if (Double.parseDouble(couponViewListItems.get(i).getAmount()) <= Double.parseDouble(listBean.getFiveRealPrice())) {
                            hasFiveCoupon = true;
                            fragmentBinding.fiveCouponSpanText.setVisibility(View.VISIBLE);
                            fragmentBinding.fiveCouponSpanText.setText("可领取");
                        }
                    }
                    break;
                }
            }
        }
//设置重开优惠券
        String ids = AppUtils.getReOpenCardBoxIds();
        String[] rids = ids.split(",");
        if (!hasOneCoupon && rids != null && Arrays.asList(rids).contains(listBean.getId())) {
            hasReopenCoupon = true;
            fragmentBinding.oneCouponSpanText.setVisibility(View.VISIBLE);
            fragmentBinding.oneCouponSpanText.setText("可重开");
        }

        // With no coupon or reopen card, the label shows list price minus real price, rounded to
        // two decimals; 12.00 and 9.90 give a cut of 2.10, while a cut of zero or less shows
        // nothing.
        if(!hasOneCoupon && !hasReopenCoupon){
            //减价
            double cutPrice = Double.parseDouble(AmountUtils.changeF2Y(listBean.getPrice())) - Double.parseDouble(AmountUtils.changeF2Y(listBean.getRealPrice()));
            if (cutPrice > 0) {
                fragmentBinding.oneDiscountText.setVisibility(View.VISIBLE);
                fragmentBinding.oneDiscountText.setText(String.format("立减￥%s",new DecimalFormat("#0.00").format(cutPrice)));
            }
        }
        // The five-order discount is shown only when no five-order coupon applies.
        if (!hasFiveCoupon) {
            //设置折扣
            setDiscount(listBean.getFiveRealPrice(), listBean.getFivePrice());
        }
//引导
        fragmentBinding.bgOpenView.setVisibility(View.GONE);
        String ids1 = AppUtils.getGuideBoxIds();
        String[] split = ids1.split(",");
        if (split == null || !Arrays.asList(split).contains(listBean.getId())) {
            fragmentBinding.bgOpenView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called with the five-order real price first and the five-order list price second. The ratio
     * is multiplied by 10 and truncated: 45 and 50 give 9, which is shown; equal prices give 10,
     * which is hidden. A zero list price gives Infinity, which casts to Integer.MAX_VALUE and is
     * hidden, and 0/0 gives NaN, which casts to 0 and is also hidden.
     */
    public void setDiscount(String fivePrice, String price) {
        try {
            int discount = (int) (Double.parseDouble(AmountUtils.changeF2Y(fivePrice)) / Double.parseDouble(AmountUtils.changeF2Y(price)) * 10);
            fragmentBinding.fiveDiscountText.setVisibility(discount < 10 && discount != 0 ? View.VISIBLE : View.GONE);
            String str = "限时" + discount + "折";
            SpannableString spannableString = new SpannableString(str);
            // Colors only the third character, which is the discount digit for the single-digit
            // values 1 to 9, the only ones shown.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFE545")),
                    2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            fragmentBinding.fiveDiscountText.setText(spannableString);
        } catch (Exception e) {
            e.printStackTrace();
            fragmentBinding.fiveDiscountText.setVisibility(View.GONE);
        }
    }

    /**
     * @param type 1 一单，5 5单
     */
    private void showPayDialog(int type) {
        // Statistics are reported before the login check, so taps from logged-out users are
        // counted too.
        if (!Utils.isFastClick()) return;
        doStatistics(type == 1 ? "to_one_shot" : "to_five_shot");
        if (!isLogin) {
            ((IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation()).startLogin(2, getActivity(), null,true);
            return;
        }
        // The purchase dialog gets the current box, the pay description and the order count, 1 or
        // 5.
        PurchaseDialog purchaseDialog = new PurchaseDialog(getActivity());
        purchaseDialog.setBox(list.get(currentPosition));
        purchaseDialog.setPayDesc(mViewModel.getPayDesc());
        purchaseDialog.setBuyType(type);
        purchaseDialog.show();
    }


    @Override
    public void onItemClick(MultiTypeAsyncAdapter.IItem item) {
        // Moves the banner and also updates the tab strip directly, so the strip changes even if
        // the banner is already on that page.
        fragmentBinding.banner.setCurrentItem(((BannerSortItem) item).getPosition());
        updataRecycler(((BannerSortItem) item).getPosition());
        doStatistics("to_st_nav");
    }

    /**
     * 更新下导航栏状态
     */
    private void updataRecycler(int position) {
        // Marks only the tab at position as selected, then redraws the strip and scrolls it
        // smoothly to that tab.
        for (int i = 0; i < sortList.size(); i++) {
            if (i == position) {
                ((BannerSortItem) sortList.get(i)).setSelected(true);
            } else {
                ((BannerSortItem) sortList.get(i)).setSelected(false);
            }
        }
        asyncAdapter.setItemsNoCopy(sortList);
        asyncAdapter.notifyDataSetChanged();
        layoutManager.smoothScrollToPosition(fragmentBinding.recyclerView, new RecyclerView.State(), position);
    }

    /**
     * 自动弹出重开卡弹窗，否则弹出优惠券弹窗
     */
    public void autoShowCouponDialog() {
        {
            // The reopen dialog shows at most once, tracked by a persisted counter, and only when
            // the reopen badge reads above 0. Otherwise the coupon dialog shows once if coupons
            // exist and no reopen dialog is open; each dialog's listener clears its flag.
            int count = AppUtils.getBoxShowCount("box_reopencard_count");
            if (count < 1 && Integer.parseInt(fragmentBinding.reopenNumText.getText().toString()) > 0) {
                currentShowDialog = true;
                AppUtils.saveBoxShowCount("box_reopencard_count", count + 1);
                ReOpenCardConpouDialog reopenCardDialog = new ReOpenCardConpouDialog(mActivity);
                reopenCardDialog.setListener2(() -> currentShowDialog = false);
                reopenCardDialog.show();
            } else {
                int couponCount = AppUtils.getBoxShowCount("box_coupon_count");
                if (this.couponCount > 0 && couponCount < 1 && !currentShowDialog) {
                    AppUtils.saveBoxShowCount("box_coupon_count", couponCount + 1);
                    currentShowCouponDialog = true;
                    CouponDialog couponDialog = new CouponDialog(mActivity);
                    couponDialog.setDialogListener(() -> currentShowCouponDialog = false);
                    couponDialog.show();
                }
            }
        }
    }


    /**
     * Set while an auto-shown dialog is open; selectedManage skips auto-selection while either
     * flag is true.
     */
    boolean currentShowDialog = false;
    boolean currentShowCouponDialog = false;

    /**
     * After any auto dialog, it picks a box to recommend, up to three distinct ids in total, kept
     * in the persisted auto-recommend list. Boxes already recommended are skipped, and the order
     * of choice is: the first box with a reopen card, then the first box with a coupon, then the
     * cheapest by real price, then the one with the most purchases.
     */
    public void selectedManage() {
        autoShowCouponDialog();
        if (currentShowDialog || currentShowCouponDialog) return;
        String ids = AppUtils.getAutoRecommendBoxIds();
        // With "a,b,c" stored, split yields 3 ids and no further box is recommended.
        if (!TextUtils.isEmpty(ids) && ids.split(",").length >= 3) {
            return;
        }
        List<String> idArray = new ArrayList<>();
        if (!TextUtils.isEmpty(ids)) {
            idArray = Arrays.asList(ids.split(","));
        }
        int index;
        String id;
        String ids1 = AppUtils.getReOpenCardBoxIds();
        String[] rids = ids1.split(",");
        if (rids != null) {
            List<String> rlist = Arrays.asList(rids);
            for (index = 0; index < list.size(); index++) {
                id = this.list.get(index).getId();
                if (rlist.contains(id) && !idArray.contains(id)) {
                    autoSelectedBanner(index, id, ids);
                    return;
                }
            }
        }
        if (couponIds.size() > 0) {
            for (index = 0; index < list.size(); index++) {
                id = this.list.get(index).getId();
                if (couponIds.contains(id) && !idArray.contains(id)) {
                    autoSelectedBanner(index, id, ids);
                    return;
                }
            }
        }
        //价格最低，其次购买最多
        List<Integer> countArray = new ArrayList<>();
        List<Double> priceArray = new ArrayList<>();
        for (index = 0; index < list.size(); index++) {
            countArray.add(list.get(index).getBuyCount());
            priceArray.add(Double.parseDouble(list.get(index).getRealPrice()));
        }
        // indexOf returns the first minimum, so real prices 9.9, 5 and 5 pick index 1; the highest
        // buy count is picked only if the cheapest box was already recommended.
        int priceIndex = priceArray.indexOf(Collections.min(priceArray));
        if (!idArray.contains((list.get(priceIndex).getId()))) {
            autoSelectedBanner(priceIndex, list.get(priceIndex).getId(), ids);
            return;
        }
        int countIndex = countArray.indexOf(Collections.max(countArray));
        if (!idArray.contains((list.get(countIndex).getId()))) {
            autoSelectedBanner(countIndex, list.get(countIndex).getId(), ids);
        }
    }

    /**
     * Moves the banner to the box and appends its id to the persisted list, for example "a,b"
     * becoming "a,b,c".
     */
    private void autoSelectedBanner(int index, String id, String ids) {
        fragmentBinding.banner.setCurrentItem(index);
        AppUtils.saveAutoRecommendBoxIds(TextUtils.isEmpty(ids) ? id : ids + "," + id);
        ToastUtils.showSysToast("已为您推荐魔盒");
    }

    @Override
    public void onSelected() {
        // Each time the tab is selected again, initData either starts loading or runs
        // selectedManage.
        super.onSelected();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only paused animators are resumed, so an animator cancelled or not yet started is left
        // alone.
        if (rightAnimation != null && rightAnimation.isPaused()) {
            rightAnimation.resume();
        }
        if (leftAnimation != null && leftAnimation.isPaused()) {
            leftAnimation.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (rightAnimation != null && rightAnimation.isRunning()) {
            rightAnimation.pause();
        }
        if (leftAnimation != null && leftAnimation.isRunning()) {
            leftAnimation.pause();
        }
    }

    //    箭头动画
    private void arrowAnim() {
        // Each arrow slides 10 pixels along X from where it stands over one second, then back,
        // repeating forever.
        leftAnimation = ObjectAnimator.ofFloat(fragmentBinding.leftLayout,
                "translationX", 10);
        leftAnimation.setDuration(1000);
        leftAnimation.setRepeatCount(ValueAnimator.INFINITE);
        leftAnimation.setRepeatMode(ValueAnimator.REVERSE);
        leftAnimation.start();

        rightAnimation = ObjectAnimator.ofFloat(fragmentBinding.rightLayout,
                "translationX", 10);
        rightAnimation.setDuration(1000);
        rightAnimation.setRepeatCount(ValueAnimator.INFINITE);
        rightAnimation.setRepeatMode(ValueAnimator.REVERSE);
        rightAnimation.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The animators are created in onActivityCreated, which runs before the view can be
        // destroyed.
        rightAnimation.cancel();
        leftAnimation.cancel();
    }
    /**
     * Reports a click with the current box's id and short title, using -1 as the position value.
     */
    private void doStatistics(String action){
        if(list == null){
            return;
        }
        StatisticsReporter2.getInstance().report("click",
                action,
                "mlbox_recomm_page",
                -1,
                list.get(currentPosition).getId(),
                list.get(currentPosition).getShortTitle());
    }
}
