/*
 * Shows one box's detail page: a product banner and a two-column product grid, rarity labels with
 * their odds, and one-shot and five-shot buy buttons with coupon or discount hints. onCreate
 * injects the route extras, binds the layout and view model, and wires the listeners. It then
 * calls loadData, which shows loading and asks RecommendViewModel for the box by boxId. The
 * LiveData observer fills the banner, grid, labels and coupon state from the returned
 * BoxDetailBean and keeps it in boxDetail for purchases. Login state comes from event bus
 * channels, so a buy tap opens either login or a PurchaseDialog.
 */
package com.ralrotix.savemoney.home.box;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.account.AccountManager;
import com.ralrotix.base.base.BaseActivity;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.base.provider.IMallService;
import com.ralrotix.base.statistics.StatisticsReporter2;
import com.ralrotix.base.utils.AmountUtils;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.StatusBarUtil;
import com.ralrotix.base.utils.Utils;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.ViewModelFactory;
import com.ralrotix.savemoney.databinding.ActivityBoxDetailBinding;
import com.ralrotix.savemoney.home.adapter.BoxDetailBannerImageAdapter;
import com.ralrotix.savemoney.home.bean.BoxDetailBean;
import com.ralrotix.savemoney.home.bean.ProductViewListItem;
import com.youth.banner.indicator.CircleIndicator;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @describer: 宝箱详情
 */
@Route(path = "/main/boxDetailPage")
public class BoxDetailActivity extends BaseActivity {

    public ActivityBoxDetailBinding mBinding;
    private RecommendViewModel recommendViewModel;
    private MultiTypeAsyncAdapter adapter;
    @Autowired
    public String boxId;
    @Autowired
    public boolean hasFiveCoupon;
    @Autowired
    public boolean hasOneCoupon;
    /**
     * Not read from the intent; it is sent as the numeric argument of each trackClick event.
     */
    public int type;
    /**
     * Null until the first non-null detail arrives; onBuyClick does nothing while it is null, and
     * updateCouponState reads the box from it.
     */
    private BoxDetailBean boxDetail;
    @Autowired
    public String payDesc;
    private boolean isLoggedIn;
    private List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
    List<ProductViewListItem> productList;
    int currentIndex = 0;

    private void trackClick(String label) {
        String curPage = "mlbox_recomm_all_model";
        StatisticsReporter2.getInstance().trackEvent("click", label, curPage, type, boxId,null);
    }

    private void initRecyclerView() {
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(BoxDetailActivity.this, 2));
        //设置分割线
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int index = parent.getChildAdapterPosition(view);
                int count = parent.getAdapter().getItemCount();
                if (index < count) {

                    int itemMargin = parent.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
                    int leftRightMargin = parent.getContext().getResources().getDimensionPixelSize(R.dimen.cpt_6dp);
                    int top = parent.getContext().getResources().getDimensionPixelSize(R.dimen.cpt_9dp);

                    // Even positions are the left column: the wide outer margin goes on the left
                    // and half the column gap on the right. Odd positions mirror this, so two
                    // neighbours together leave one full leftRightMargin between them. For
                    // example, position 3 is in the right column and gets leftRightMargin / 2 on
                    // its left and itemMargin on its right.
                    if (index % 2 == 0) {
                        outRect.left = itemMargin;
                        outRect.right = leftRightMargin / 2;
                    } else {
                        outRect.left = leftRightMargin / 2;
                        outRect.right = itemMargin;
                    }

                    outRect.bottom = top;
                }
            }
        });
        // Items are matched with equals, and areContentsTheSame always returns false, so every
        // matched item counts as changed and is rebound whenever setItems diffs a new list.
        adapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                return oldItem.equals(newItem);
            }
            @Override
            public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }
        });
        mBinding.recyclerView.setHasFixedSize(false);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setAdapter(adapter);
    }

    private void bindClickListeners() {
        mBinding.back.setOnClickListener(view -> {
            trackClick("to_back_btn");
            finish();
        });
        // The bottom overlay buys one shot and the top overlay buys five; both go through
        // onBuyClick's fast-click, login and loaded-data checks.
        mBinding.overlayBottom.setOnClickListener(view -> {
            onBuyClick(1);
        });
        mBinding.overlayTop.setOnClickListener(view -> {
            onBuyClick(5);
        });
        mBinding.left.setOnClickListener(view -> {
            // A manual step turns auto-looping off first so the banner stays on the user's choice.
            // The tracked numeric argument is 0 for the left arrow and 1 for the right.
            mBinding.banner.isAutoLoop(false);
            mBinding.banner.setCurrentItem(mBinding.banner.getCurrentItem() - 1);
            StatisticsReporter2.getInstance().trackEvent("click", "to_arrow ", "mlbox_recomm_all_model", 0, null,null);
        });
        mBinding.right.setOnClickListener(view -> {
            mBinding.banner.isAutoLoop(false);
            mBinding.banner.setCurrentItem(mBinding.banner.getCurrentItem() + 1);
            StatisticsReporter2.getInstance().trackEvent("click", "to_arrow ", "mlbox_recomm_all_model", 1, null,null);
        });
    }

    private void initObserver() {
        Observer<BoxDetailBean> boxDetailObserver = boxDetailBean -> {
            // A null value means loading failed; the error view is shown and nothing else changes,
            // so boxDetail keeps its previous value.
            if (boxDetailBean == null) {
                showError();
                return;
            }
            onLoadingComplete();
            this.boxDetail = boxDetailBean;
            productList = boxDetailBean.getProductList();
            mBinding.banner.setAdapter(new BoxDetailBannerImageAdapter(productList), true).setIndicator(new CircleIndicator(mBinding.banner.getContext()));
            mBinding.banner.removeIndicator();
            mBinding.banner.setOnBannerListener((o, ii) -> StatisticsReporter2.getInstance().trackEvent("click", "to_top_goods", "mlbox_recomm_all_model", ii, boxId,((ProductViewListItem) o).getTitle()));
            mBinding.banner.addOnPageChangeListener(new BoxPageChangeListener(this));
            mBinding.banner.isAutoLoop(true);
            mBinding.banner.start();
            // Expects productList to hold an entry at currentIndex, so the detail needs at least
            // one product.
            mBinding.productTitle.setText(productList.get(currentIndex).getTitle());
            items.addAll(this.boxDetail.getProductList());
            adapter.setItems(items);
            bindProductLabels(this.boxDetail.getProductLabelList());
            updateCouponState();
        };
        recommendViewModel.getBoxDetailLiveData().observe(BoxDetailActivity.this, boxDetailObserver);
        // The current login state is read from AccountManager once, after both channels are
        // observed. login_success and logout_success then keep it current, and onBuyClick uses it
        // to choose between login and purchase.
        EventBus2.getInstance().getChannel("login_success").observe(this, o -> isLoggedIn = true);
        EventBus2.getInstance().getChannel("logout_success").observe(this, o -> isLoggedIn = false);
        isLoggedIn = AccountManager.getInstance().isLoggedIn();
    }

    public static RecommendViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, factory).get(RecommendViewModel.class);
    }

    private void loadData() {
        showLoading();
        recommendViewModel.loadBoxDetail(boxId);
    }

    /**
     * Maps each label's value to a rarity row: 1 to ssr, 2 to sr, 3 to r and 4 to n. Other values
     * are skipped, and a row with no matching label keeps its layout text.
     */
    private void bindProductLabels(List<BoxDetailBean.ProductLabelListBean> productLabelList) {
        for (BoxDetailBean.ProductLabelListBean label : productLabelList) {
            switch (label.getValue()) {
                case 1:
                    setLabel(mBinding.ssrName, mBinding.ssrRate, label.getDesc(), label.getPossible());
                    break;
                case 2:
                    setLabel(mBinding.srName, mBinding.srRate, label.getDesc(), label.getPossible());
                    break;
                case 3:
                    setLabel(mBinding.rName, mBinding.rRate, label.getDesc(), label.getPossible());
                    break;
                case 4:
                    setLabel(mBinding.nName, mBinding.nRate, label.getDesc(), label.getPossible());
                    break;
                default:
                    break;
            }
        }
    }

    private void setLabel(TextView labelName, TextView labelRate, String nameDesc, String rateDesc) {
        labelName.setText(nameDesc);
        // A percent sign is appended to the odds, so a possible of "12.5" is shown as "12.5%".
        labelRate.setText(String.format("%s%%", rateDesc));
    }

    /**
     * 更新优惠券领取状态
     */
    private void updateCouponState() {
        boolean isOneCouponCollar = false;
        boolean isFiveCouponCollar = false;
        if (hasOneCoupon) {
            isOneCouponCollar = true;
            mBinding.tvOneCouponSpan.setVisibility(View.VISIBLE);
            mBinding.tvOneCouponSpan.setText("可领取");
        }

        if (hasFiveCoupon) {
            isFiveCouponCollar = true;
            mBinding.tvFiveCouponSpan.setVisibility(View.VISIBLE);
            mBinding.tvFiveCouponSpan.setText("可领取");
        }

        //重开券
        String[] ids = AppUtils.getReOpenCardBoxIds().split(",");
        if (!isOneCouponCollar && ids != null && Arrays.asList(ids).contains(boxDetail.getBox().getId())) {
            isOneCouponCollar = true;
            mBinding.tvOneCouponSpan.setVisibility(View.VISIBLE);
            mBinding.tvOneCouponSpan.setText("可重开");
        }
        if (!isOneCouponCollar) {
            // The one-shot saving is price minus real price, each converted with
            // AmountUtils.changeF2Y and parsed as a double. For converted values 9.9 and 6.9 the
            // text becomes "立减￥3.00"; a zero or negative saving leaves the text unchanged.
            double discount = Double.parseDouble(AmountUtils.changeF2Y(boxDetail.getBox().getPrice())) - Double.parseDouble(AmountUtils.changeF2Y(boxDetail.getBox().getRealPrice()));
            if (discount > 0) {
                mBinding.tvOneDiscount.setText(String.format("立减￥%s", new DecimalFormat("#0.00").format(discount)));
            }
        }
        if (!isFiveCouponCollar) {
            try {
                // The five-shot ratio of real price to price is multiplied by 10 and truncated:
                // 45.0 over 50.0 gives 9, shown as "限时9折". A result of 10 or 0 hides the label. A
                // zero price gives Infinity or NaN, which casts to Integer.MAX_VALUE or 0, so the
                // label is hidden too.
                int separate = (int) (Double.parseDouble(AmountUtils.changeF2Y(boxDetail.getBox().getFiveRealPrice())) / Double.parseDouble(AmountUtils.changeF2Y(boxDetail.getBox().getFivePrice())) * 10);
                mBinding.tvFiveDiscount.setVisibility((separate < 10 && separate != 0) ? View.VISIBLE : View.GONE);
                SpannableString string = new SpannableString("限时" + separate + "折");
                // Only index 2, the character just after "限时", is coloured; while the label is
                // visible the figure is 1 to 9, so that one character is the whole figure.
                string.setSpan(new ForegroundColorSpan(Color.parseColor("#FFE545")), 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                mBinding.tvFiveDiscount.setText(string);
            } catch (Exception e) {
                e.printStackTrace();
                mBinding.tvFiveDiscount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * count is 1 or 5 and becomes the dialog's buy count. The tap goes on only when
     * Utils.isFastClick() returns true. A logged-out user is sent to login through the mall
     * service, and a tap made before the detail has loaded is tracked but does nothing else.
     */
    private void onBuyClick(int count) {
        if (!Utils.isFastClick()) {
            return;
        }
        trackClick(count == 1 ? "to_one_shot" : "to_five_shot");
        if (!isLoggedIn) {
            IMallService mallService = (IMallService) ARouter.getInstance().build("/mall/provider/MallService").navigation();
            mallService.startLogin(2,BoxDetailActivity.this,null,true);
            return;
        }
        if (boxDetail == null) {
            return;
        }
        PurchaseDialog purchaseDialog = new PurchaseDialog(BoxDetailActivity.this);
        purchaseDialog.setBox(boxDetail.getBox());
        purchaseDialog.setPayDesc(payDesc);
        purchaseDialog.setBuyCount(count);
        purchaseDialog.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run first so boxId, payDesc and the coupon flags are set before loadData
        // and the observer read them.
        ARouter.getInstance().inject(this);
        StatusBarUtil.setTranslate(this, true);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_box_detail);
        recommendViewModel = obtainViewModel(this);
        mBinding.setViewModel(recommendViewModel);
        setupNoDataView(mBinding.noDataView, 2, this::loadData);
        bindClickListeners();
        initRecyclerView();
        initObserver();
        loadData();
    }
}
