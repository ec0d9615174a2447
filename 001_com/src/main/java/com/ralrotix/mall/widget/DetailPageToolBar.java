/*
 * A product detail page toolbar with a back button and a row of tabs, which fades from transparent
 * to solid white as the page scrolls. Click handling is set up first, then layout, then the
 * default tab views. Callers drive the fade with either alphaToolbar overload or setAlphas, and
 * receive back and tab clicks through the nested OnClickListener. The tab container's alpha is the
 * shared state: clicks on tabs are dropped until it reaches 0.8.
 */
package com.ralrotix.mall.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.base.utils.DrawUtil;
import com.ralrotix.base.utils.StatusBarUtil;
import com.ralrotix.mall.R;

import app.log.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class DetailPageToolBar extends FrameLayout {
    private OnClickListener listener;
    private List<String> tabTitles;
    private LinearLayout containerLayout;
    private ImageView mBackBtn;
    private View.OnClickListener itemClickListener;
    /**
     * Set only by initItemView; resetState takes its own index and does not update this field.
     */
    private int selectedIndex;//默认为 0 ， 第一个选中 .
    private LinearLayout topContainer;


    public DetailPageToolBar(@NonNull Context context) {
        super(context);
        initView();
    }


    private void initView() {
        // Inflating with this view as root attaches the layout directly, so the lookups below
        // search this toolbar's own children.
        View tootBarView = LayoutInflater.from(getContext()).inflate(R.layout.product_detail_toolbar_item, this);
        mBackBtn = tootBarView.findViewById(R.id.iv_back);
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
               if (listener != null) listener.onBackClick();
               SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        containerLayout = tootBarView.findViewById(R.id.ll_container);
        topContainer= tootBarView.findViewById(R.id.ll_top_container);
        //默认的初始化的 tab
        tabTitles = new ArrayList<>();
        tabTitles.add("宝贝");
        tabTitles.add("详情");
        tabTitles.add("推荐");

        itemClickListener = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // While the tabs are still mostly faded in (container alpha below 0.8), a click is
                // only recorded for analytics and is otherwise ignored.
                if (getViewAlpha()<0.8){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The tag is the tab position set in initItemView, and it also indexes tabTitles.
                int currentIndex = (int) v.getTag();
                resetState(currentIndex);
                if (listener != null) {
                    listener.onItemClick(tabTitles.get(currentIndex));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        // The tabs start invisible and only appear once the page is scrolled and a fade method
        // raises this alpha.
        containerLayout.setAlpha(0.0f);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            LinearLayout.LayoutParams containerParams=(LinearLayout.LayoutParams) containerLayout.getLayoutParams();
            LinearLayout.LayoutParams backParams=(LinearLayout.LayoutParams) mBackBtn.getLayoutParams();
            // The back button and tabs are pushed down by the status bar height plus 12dp so they
            // sit below the status bar. The tabs also keep 96dp clear on the right.
            int topSpace= StatusBarUtil.getStatusBarHeightFit(getResources())+DrawUtil.dip2px(12f);
            containerParams.setMargins(0, topSpace, DrawUtil.dip2px(96),0);
            backParams.setMargins(0,topSpace,0,0);
        }
        initItemView(0);

    }


    public interface OnClickListener {
        void onBackClick();

        void onItemClick(String item);
    }

    public DetailPageToolBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DetailPageToolBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * The expression reduces to nowScrolledY / maxScrolledY. For example, 150 of 300 gives 0.5, a
     * white background with alpha 127 and half-visible tabs. Once the scroll reaches or passes the
     * maximum, the value caps at 1 and the plain black back icon replaces the circled one.
     */
    public void alphaToolbar(int nowScrolledY,int maxScrolledY) {
        float alpha = 1 - ((maxScrolledY - nowScrolledY) / (maxScrolledY * 1.0f));
        if (alpha>=1.0F){
            alpha = 1.0F;
            mBackBtn.setImageResource(R.drawable.ic_back_black);
        }else {
            mBackBtn.setImageResource(R.drawable.ic_back_black_circle);
        }
        Logger.logAlpha(alpha);
        // The clamp comes after the log call, so a negative scroll value is logged unclamped but
        // is drawn as fully transparent.
        if (alpha < 0) alpha = 0;
        setBackgroundColor(Color.argb((int) (255 * alpha), Color.red(0xffffffff), Color.green(0xffffffff), Color.blue(0xffffffff)));
        containerLayout.setAlpha(alpha);
    }

    /**
     * 按 0~1000 的值渐显 toolbar
     */
    public void alphaToolbar(int alpha) {
        // This reduces to alpha / 1000, so 250 gives 0.25. Only inputs above 1000 switch to the
        // plain back icon; exactly 1000 keeps the circled one.
        float alphaf = 1 - ((1000 - alpha) / (1000 * 1.0f));
        if (alphaf>1.0F){
            alphaf = 1.0F;
            mBackBtn.setImageResource(R.drawable.ic_back_black);
        }else {
            mBackBtn.setImageResource(R.drawable.ic_back_black_circle);
        }
        Logger.logAlpha(alphaf);
        if (alphaf < 0) alphaf = 0;
        setBackgroundColor(Color.argb((int) (255 * alphaf), Color.red(0xffffffff), Color.green(0xffffffff), Color.blue(0xffffffff)));
        containerLayout.setAlpha(alphaf);
    }

    public OnClickListener getListener() {
        return listener;
    }



    /**
     * Returns 0 before the container exists, which the click handler treats as "not visible".
     */
    public float getViewAlpha() {
        if (containerLayout!=null){
            return containerLayout.getAlpha();
        }
        return 0.0f;
    }


    /**
     * Appends one view per title without clearing earlier ones, so resetState's child indexes only
     * match tabTitles if this runs once. A negative index returns before any tabs are added.
     */
    public void initItemView(int initIndex) {
        this.selectedIndex = initIndex;
        if (selectedIndex < 0) return;
        for (int i = 0; i < tabTitles.size(); i++) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.product_detail_tool_bar_item_view_layout, null);
            TextView tvTab = itemView.findViewById(R.id.tv_item);
            ImageView ivIndicator = itemView.findViewById(R.id.iv_item);
            if (i == initIndex) {
                tvTab.setSelected(true);
                ivIndicator.setVisibility(VISIBLE);
            }
            tvTab.setText(tabTitles.get(i));
            tvTab.setOnClickListener(itemClickListener);
            tvTab.setTag(i);
            // A zero width with weight 1 makes every tab share the row width equally.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            itemView.setTag(i);

            containerLayout.addView(itemView, params);

        }
    }

    /**
     * Looks up children by position, so it relies on the views added by initItemView being in the
     * same order as tabTitles.
     */
    public void resetState(int selectedIndex) {
        for (int i = 0; i < tabTitles.size(); i++) {
            View view = containerLayout.getChildAt(i);
            TextView tvTab = view.findViewById(R.id.tv_item);
            ImageView ivIndicator = view.findViewById(R.id.iv_item);
            if (i == selectedIndex) {
                tvTab.setSelected(true);
                ivIndicator.setVisibility(VISIBLE);
            } else {
                tvTab.setSelected(false);
                ivIndicator.setVisibility(GONE);
            }
        }
    }

    /**
     * alpha 0~1
     */
    public void setAlphas(float alpha) {
        containerLayout.setAlpha(alpha);
        invalidate();
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }
}
