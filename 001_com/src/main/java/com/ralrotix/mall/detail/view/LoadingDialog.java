/*
 * Shows a loading dialog before the user is sent to a shop to place an order, and closes it again
 * after two seconds. The constructor stores the source type and the price text. onCreate inflates
 * the layout and then calls initViews, which starts a frame animation, picks the logged-in or
 * logged-out layout and reports a view event. show() posts a delayed self-dismiss. dismiss()
 * notifies the optional listener, stops the animation that initViews started, then closes the
 * window.
 */
package com.ralrotix.mall.detail.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrotix.base.base.BaseDialog;
import com.ralrotix.base.statistics.StatisticsReporter2;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.bussiness.R;

public class LoadingDialog extends BaseDialog {

    private TextView emptyText;
    private TextView tipText;
    private TextView skipText;
    private TextView yuanText;
    private TextView loadingTipText;
    private TextView priceText;
    private View emptyLayout;
    private View valueLayout;
    private ImageView rightImage;
    private ImageView topMarkImage;
    private ImageView loadingImage;
    private AnimationDrawable loadingAnimation;
    private String redPacketPrice;
    private String shopName="淘宝";
    private int sourceType;
    /**
     * The second argument is "1" only when the source type is 3, and "0" for any other type (for
     * example, type 1 gives "0").
     */
    private void reportLoadingView(){
        StatisticsReporter2.getInstance().reportEvent("view", sourceType==3?"1":"0","details_loading_pop",-1d,null,null);
    }

    /**
     * Returns null until setDismissListener has been called.
     */
    public OnDismissListener getDismissListener() { return dismissListener; }
    private OnDismissListener dismissListener;

    /**
     * Only stores values here, because the views do not exist until onCreate has set the content
     * view.
     */
    public LoadingDialog(Context context, int type, String redPacketPrice) {
        super(context);
        sourceType = type;
        this.redPacketPrice = redPacketPrice;
    }


    /**
     * Must run after setContentView, since every findViewById below looks in that layout and would
     * return null without it.
     */
    public void initViews() {
        emptyLayout = findViewById(R.id.ll_red_packet_empty);
        valueLayout = findViewById(R.id.ll_red_packet_value);
        emptyText = findViewById(R.id.tv_red_packet_empty);
        skipText = findViewById(R.id.tv_skip_text);
        yuanText = findViewById(R.id.tv_yuan);
        rightImage = findViewById(R.id.iv_right);
        loadingTipText = findViewById(R.id.iv_loading_tip);
        priceText = findViewById(R.id.tv_price);
        tipText = findViewById(R.id.tv_tip_text);
        topMarkImage = findViewById(R.id.pdd_top_mark_iv);
        loadingImage = findViewById(R.id.iv_loading);
        // 通过AnimationDrawable类来加载一个Drawable动画
        loadingAnimation = (AnimationDrawable) loadingImage.getResources().getDrawable(com.ralrotix.mall.R.drawable.loading_anim);
        // 使用ImageView显示动画
        loadingImage.setBackgroundDrawable(loadingAnimation);
        // Starts the animation only when the cast drawable exists and is not already playing, so a
        // repeated call does not restart it.
        if (loadingAnimation != null && !loadingAnimation.isRunning()) {
            loadingAnimation.start();
        }
        // A logged-in user sees the value layout and the top mark; everyone else gets the plain
        // empty layout with a single line of text.
        if (ARouterUtils.newAccountService().isLogin()) {
            valueLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            topMarkImage.setVisibility(View.VISIBLE);
            try {
                // For "5.5" the price is 5.5, which is above 0, so the price and unit are shown.
                // For "0" both are hidden. For null or non-numeric text parseDouble throws, and
                // the catch falls back to the same hidden state.
                double price = Double.parseDouble(redPacketPrice);
                if (price > 0) {
                    tipText.setText("买完回来最高可领返利");
                    priceText.setText(redPacketPrice);
                    yuanText.setVisibility(View.VISIBLE);
                } else {
                    tipText.setText("买完回来领返利红包～");
                    priceText.setVisibility(View.GONE);
                    yuanText.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                tipText.setText("买完回来领返利红包～");
                priceText.setVisibility(View.GONE);
                yuanText.setVisibility(View.GONE);
            }
            skipText.setText("先去" + shopName + "下单");
        } else {
            valueLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            topMarkImage.setVisibility(View.GONE);
            emptyText.setText("即将进入" + shopName + "下单");

        }
        // Set in both login branches, so the tip text and right icon do not depend on login state.
        loadingTipText.setText("正在前往" + shopName);
        rightImage.setImageResource(com.ralrotix.mall.R.drawable.load_taobao_ic);
        // Reported once for each onCreate, not once for each show().
        reportLoadingView();
    }

    /**
     * The listener is told first, before the animation is torn down and the window closed.
     */
    @Override
    public void dismiss() {
        if(dismissListener!=null) dismissListener.onDismiss();
        // The animation is released only if it is still running. Setting it to null makes a later
        // dismiss skip this block.
        if (loadingAnimation != null && loadingAnimation.isRunning()) {
            loadingAnimation.stop();
            if(loadingImage!=null)
                loadingImage.clearAnimation();
            loadingAnimation = null;
        }
        super.dismiss();
    }

    public void setDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Callback fired from dismiss() each time it runs, including the automatic dismiss two seconds
     * after show().
     */
    public interface OnDismissListener{
        void onDismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before initViews, which looks up views in this layout.
        setContentView(com.ralrotix.mall.R.layout.go_pdd_loading_layout);
        initViews();
        setAllCancel(false);
    }

    @Override
    public void show() {
        super.show();
        // new Handler() binds to the Looper of the thread calling show(), so the runnable later
        // runs on that thread.
        final Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Dismisses only if the dialog is still showing, so a dialog that was already
                    // closed by hand is not dismissed a second time after 2000 ms.
                    if (isShowing()) {
                        dismiss();
                        handler.removeCallbacks(this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 2000);
    }
}
