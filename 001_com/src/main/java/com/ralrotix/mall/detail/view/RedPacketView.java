/*
 * Shows a two-stage red packet dialog body: a closed packet with an optional ad image, then, after
 * the open button is tapped, a card with the total price, a list of packet entries and an optional
 * ad. The host passes raw JSON strings and the price through setters. setFront_ad_positions parses
 * its ad at once. The price, the ad list and the packet info are read only when the open tap calls
 * refreshLayout, so they must be set before that tap. Clicks go to an OnSeeListener, and the open
 * tap also swaps the layouts, plays a scale animation and follows the pre-open ad's action.
 */
package com.ralrotix.mall.detail.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.bean.Action;
import com.ralrotix.base.bean.MoneyYuanBean;
import com.ralrotix.base.bean.RedPacketDialogBean;
import com.ralrotix.base.bean.SdhBaseBean;
import com.ralrotix.base.provider.IMainService;
import com.ralrotix.base.statistics.StatisticsReporter2;
import com.ralrotix.base.utils.DrawUtil;
import com.ralrotix.base.utils.GlideApp;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.ViewUtil;
import com.ralrotix.base.widge.ImageBindingAdapter;
import com.ralrotix.base.widge.interpolator.MyCycleInterpolator;
import com.ralrotix.mall.R;
import com.ralrotix.mall.detail.bean.RedSmItem;

import java.util.ArrayList;
import java.util.List;

public class RedPacketView extends FrameLayout {
    private RelativeLayout beforeOpenLayout;//开红包之前的
    private ImageView lightImage;//背影光
    private ObjectAnimator scaleAnimator;
    private ObjectAnimator rotateAnimator;
    public RelativeLayout mRedShowRt;    //红包视图
    private CardView afterOpenCard;
    private View openView;//开
    private View seeView;//看
    private ImageView closeImage;//x关闭
    private TextView priceText;//价格
    private RecyclerView recyclerView;
    private MultiTypeAsyncAdapter adapter;
    private TextView likeTitleText;//你可能喜欢
    private ImageView adverImage;
    /**
     * Shown on the opened card and parsed as a double for the ad click report; it is read only at
     * open time.
     */
    private String allPrice;
    private OnSeeListener listener;
    private View likeLayout;
    private ImageView beforeOpenImage;//开红包之前的图片
    private View redPacketRoot;//红包弹框根视图
    /**
     * JSON array of pre-open ads; loadAdImage uses only its first entry.
     */
    private String frontAdPositions;
    private String actionJson;//开红包前广告的action
    private String redpacketAdList;//开红包后广告图的action以及title
    private String redPacketInfo;//用于展示desc


    /**
     * Interface definition for a callback to be invoked when
     * see, open or close is clicked.
     */
    public interface OnSeeListener {
        /**
         * when you click see button
         */
        void onSeeClick();

        /**
         * when user click open button
         */
        void onOpenClick();

        /**
         * when you click close button
         */
        void onCloseClick();

    }


    public RedPacketView(@NonNull Context context) {
        super(context);
        initView();
    }

    public RedPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void openAction() {
        // Returns quietly when no pre-open ad supplied an action, so an open tap without a front
        // ad only switches the layout and animates.
        if (actionJson == null || TextUtils.isEmpty(actionJson)) {
            return;
        }
        Action action = GsonUtil.fromJson(actionJson, Action.class);
        if (action != null && !TextUtils.isEmpty(action.getLaunch())) {
            // Routes to the action's launch URI and passes the whole JSON on as the "action"
            // extra; an action without a launch value is ignored.
            ARouter.getInstance().build(Uri.parse(action.getLaunch())).withString("action", actionJson).navigation();
        }
    }


    private void initView() {
        // Inflates into this FrameLayout itself, so each findViewById below searches the merged
        // layout.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.red_packet_view_layout, this);
        beforeOpenLayout = root.findViewById(R.id.rl_before_open);
        lightImage = root.findViewById(R.id.iv_light);//未领取背景
        afterOpenCard = root.findViewById(R.id.rl_after_open);
        openView = root.findViewById(R.id.view_open);
        seeView = root.findViewById(R.id.view_see);
        priceText = root.findViewById(R.id.tv_price);
        recyclerView = root.findViewById(R.id.red_packet_rv);
        likeTitleText = root.findViewById(R.id.you_like_title);
        likeLayout = root.findViewById(R.id.you_like_lt);
        adverImage = root.findViewById(R.id.red_packet_adver_iv);
        beforeOpenImage = root.findViewById(R.id.iv_before_open);
        redPacketRoot = root.findViewById(R.id.red_packet_root);
        // Pushes the dialog down by 9% of the screen height, e.g. a 2000 px screen gives a 180 px
        // top margin; refreshLayout may raise this to 14% later. The cast requires the root to sit
        // in a RelativeLayout.
        int heightPixels= DrawUtil.getsHeightPixels(getContext());
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) redPacketRoot.getLayoutParams();
        layoutParams.topMargin = (int)(heightPixels *0.09);
        redPacketRoot.setLayoutParams(layoutParams);

        // Both callbacks return false, so DiffUtil never matches an old row to a new one, and each
        // setItems replaces and rebinds the whole list.
        adapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }
        });

        // With no item animator, list changes appear without the default fade and move animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        mRedShowRt = root.findViewById(R.id.red_packet_show_rt);
        closeImage = root.findViewById(R.id.iv_close);//关闭钮
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCloseClick();
                }
            }
        });


        seeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSeeClick();
                }
            }
        });
        openView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order of the open tap: the listener hears it first, then the opened card is
                // filled and shown, then scaled, and last the pre-open ad's action is launched.
                if (listener != null) {
                    listener.onOpenClick();
                }
                refreshLayout();
                animateAfterOpen();
                openAction();
            }
        });

        afterInit();
    }


    private void afterInit() {
    }


    /**
     * animation after open
     */
    private void animateAfterOpen() {
        // Scales the opened card on both axes toward 1.5x over 400 ms; MyCycleInterpolator with
        // argument 1 sets how the scale moves over that time.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(afterOpenCard, "scaleX", 1, 1.5f),
                ObjectAnimator.ofFloat(afterOpenCard, "scaleY", 1, 1.5f)
        );
        set.setInterpolator(new MyCycleInterpolator(1));
        set.setDuration(400);
        set.start();
    }


    private void loadAdImage() {
        // Any of these cases leaves the layout's placeholder image and the current actionJson
        // untouched: empty input, an empty or unparsable array, or a null first entry.
        if (TextUtils.isEmpty(frontAdPositions)) {
            return;
        }
        List<SdhBaseBean> adBeans = GsonUtil.fromJsonArray(frontAdPositions, SdhBaseBean.class);
        if (adBeans == null || adBeans.size() <= 0) {
            return;
        }
        SdhBaseBean bean = adBeans.get(0);
        if (bean == null) {
            return;
        }
        // The action is stored before the image check, so openAction can still navigate when the
        // ad has no image URL.
        actionJson = bean.getAction_json_str();
        String adPic = bean.getImgurl();
        if (TextUtils.isEmpty(adPic)) {
            return;
        }
        if (beforeOpenImage != null) {
            ImageBindingAdapter.loadImage(beforeOpenImage, adPic);
        }
    }

    /**
     * 领完红包把红包券的layout显示出来
     */
    private void refreshLayout() {
        // Switches from the closed state to the opened state. Nothing here switches back, so a
        // second open tap rebuilds the same opened view.
        afterOpenCard.setVisibility(VISIBLE);
        beforeOpenLayout.setVisibility(GONE);
        priceText.setText(allPrice);
        int topMargin = 0;

        // With no ad list at all, neither branch below runs, and the like section and the ad image
        // keep the visibility they already had.
        if (!TextUtils.isEmpty(redpacketAdList)) {
            List<SdhBaseBean> adBeens = GsonUtil.fromJsonArray(redpacketAdList, SdhBaseBean.class);
            if (adBeens != null && adBeens.size() > 0) {
                likeLayout.setVisibility(VISIBLE);
                adverImage.setVisibility(VISIBLE);
                // Only the first ad is shown; an empty title keeps the layout's default heading
                // text.
                SdhBaseBean adBean = adBeens.get(0);
                if (!TextUtils.isEmpty(adBean.getTitle())) {
                    likeTitleText.setText(adBean.getTitle());
                }
                if (!TextUtils.isEmpty(adBean.getImgurl())) {
                    GlideApp.with(getContext()).load(adBean.getImgurl()).into(adverImage);
                }

                adverImage.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Looks up the main module's service by its route and hands it the ad's
                        // action JSON to perform the jump.
                        IMainService iMainService =
                                (IMainService) ARouter.getInstance().build("/main/provider/MainService").navigation();
                        iMainService.handleActionSkip(getContext(), adBean.getAction_json_str());
                        // The report runs after the jump and inside a try, so a null or
                        // non-numeric allPrice only drops the statistics event. redpacketAdList is
                        // parsed again and gives the same first ad, so the reported title is that
                        // ad's title.
                        try {
                            String title = "0";
                            if (!TextUtils.isEmpty(redpacketAdList)) {
                                List<SdhBaseBean> adBeans = GsonUtil.fromJsonArray(redpacketAdList, SdhBaseBean.class);
                                if (adBeans != null && adBeans.size() > 0) {
                                    title = adBeans.get(0).getTitle();
                                }
                            }
                            double price = Double.valueOf(allPrice);
                            StatisticsReporter2.getInstance().reportEvent("click", "to_ads", "opened_rebate_bonus", price, title, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });

            } else {
                // An empty ad array hides the ad area. To compensate, the close button gets a 103
                // dp top margin, but only when its parent is a LinearLayout, and the dialog root
                // gets a 14% screen-height margin, e.g. 280 px on a 2000 px screen.
                likeLayout.setVisibility(GONE);
                adverImage.setVisibility(GONE);
                if (closeImage.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) closeImage.getLayoutParams();
                    layoutParams.topMargin = ViewUtil.dp2px(103);
                    closeImage.setLayoutParams(layoutParams);
                }
                int heightPixels = DrawUtil.getsHeightPixels(getContext());
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) redPacketRoot.getLayoutParams();
                layoutParams.topMargin = (int) (heightPixels * 0.14);
                redPacketRoot.setLayoutParams(layoutParams);
            }
        }

        // Both branches below also pick 28 dp, so mRedShowRt always ends up with a 28 dp top
        // margin.
        if (TextUtils.isEmpty(redPacketInfo)) {
            topMargin = ViewUtil.dp2px(28);
        } else {
            List<RedPacketDialogBean.RedpacketInfoListBean> redPackets = GsonUtil.fromJsonArray(redPacketInfo, RedPacketDialogBean.RedpacketInfoListBean.class);
            if (redPackets != null && redPackets.size() > 1) {
                topMargin = ViewUtil.dp2px(28);
            } else {
                topMargin = ViewUtil.dp2px(28);
            }
            // Each parsed entry becomes one RedSmItem row, with desc as its title and its balance
            // wrapped in a MoneyYuanBean. A null parse skips the list update and leaves any
            // earlier rows in place.
            if (redPackets != null) {
                List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
                for (int i = 0; i < redPackets.size(); i++) {
                    RedPacketDialogBean.RedpacketInfoListBean redPacketInfo = redPackets.get(i);
                    RedSmItem item = new RedSmItem();
                    item.setTitle(redPacketInfo.getDesc());
                    item.setBean(new MoneyYuanBean(redPacketInfo.getBalance(), 10, ""));
                    items.add(item);
                }
                adapter.setItems(items);
                // Exactly two entries pull the list up to an 8 dp top margin; any other count
                // keeps the layout's own margin.
                if (redPackets.size() == 2) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
                    layoutParams.topMargin = ViewUtil.dp2px(8);
                    recyclerView.setLayoutParams(layoutParams);
                }

            }
        }


        // The cast requires mRedShowRt's parent to give it margin layout params.
        MarginLayoutParams layoutParams = (MarginLayoutParams) mRedShowRt.getLayoutParams();
        layoutParams.topMargin = topMargin;
        mRedShowRt.setLayoutParams(layoutParams);


    }

    public OnSeeListener getListener() {
        return listener;
    }

    public String getRedpacketAdList() {
        return redpacketAdList;
    }

    /**
     * Stored only; it takes effect on the next open tap.
     */
    public void setAllPrice(String allPrice) {
        this.allPrice = allPrice;
    }


    /**
     * Parses and loads the pre-open ad at once. A later call replaces actionJson only when the new
     * array has a non-null first entry.
     */
    public void setFront_ad_positions(String front_ad_positions) {
        this.frontAdPositions = front_ad_positions;
        loadAdImage();
    }

    public void setListener(OnSeeListener listener) {
        this.listener = listener;
    }

    /**
     * Stored only; refreshLayout parses it into list rows on the next open tap.
     */
    public void setRedPacketInfo(String redPacketInfo) {
        this.redPacketInfo = redPacketInfo;
    }

    /**
     * Stored only; refreshLayout decides on the next open tap whether the ad area is shown or
     * hidden and the margins adjusted.
     */
    public void setRedpacketAdList(String redpacketAdList) {
        this.redpacketAdList = redpacketAdList;
    }


    /**
     * 开红包前的缩放动画，需要在主线程调用
     */
    public void showAnim() {
        // Pulses the closed packet toward 1.5x over 200 ms, half the length of the opening
        // animation.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(beforeOpenLayout, "scaleX", 1, 1.5f),
                ObjectAnimator.ofFloat(beforeOpenLayout, "scaleY", 1, 1.5f)
        );
        set.setInterpolator(new MyCycleInterpolator(1));
        set.setDuration(200);
        set.start();


    }

}
