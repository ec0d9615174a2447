/*
 * Full-screen guide that pages through the images from GuideConfig, with a row of dot indicators
 * and a button that finishes the activity from the last page. onCreate builds one inflated page
 * and one dot per image and hands the pages to ViewPagerAdapter; onPageSelected then repaints the
 * dots, and isShowGuideView swaps the dots for the button. Dot drawables live in a static array
 * where index 0 marks the current page and index 1 the rest; they can come from setHotRes or from
 * GuideConfig, and GuideConfig wins when it is set.
 */
package com.ralrotix.savemoney.main;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralrotix.base.base.BaseActivity;
import com.ralrotix.base.utils.StatusBarUtil;
import com.ralrotix.base.utils.ViewUtil;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.main.adapter.ViewPagerAdapter;
import com.ralrotix.savemoney.main.bean.GuideConfig;

public class ViewPagerActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private ViewPager mViewPager;
    private GuideConfig mGuideConfig;
    private LinearLayout pointGroup;
    /**
     * Needs at least two entries, since indexes 0 and 1 are read; being static, a value set here
     * lasts for later launches in the same process.
     */
    private static int[] pointDrawables = {R.drawable.guide_point_sel, R.drawable.guide_point_nor};
    private ViewPagerAdapter mPagerAdapter;
    private TextView goButton;
    private int screenHeight;

    private void placeholder() {

    }

    /**
     * Each dot is 8dp square with 4dp on its left and right, so neighbouring dots sit 8dp apart.
     */
    private ImageView createPointView() {
        LinearLayout.LayoutParams imgParams = null;
        ImageView imageView = new ImageView(this);
        imgParams = new LinearLayout.LayoutParams(ViewUtil.dp2px(8), ViewUtil.dp2px(8));
        imgParams.setMargins(ViewUtil.dp2px(4), 0, ViewUtil.dp2px(4), 0);
        imageView.setLayoutParams(imgParams);
        return imageView;
    }

    private View createGuidePage() {
        View view = LayoutInflater.from(this).inflate(R.layout.guide_view_common, null);
        return view;
    }

    /**
     * A null array is ignored and the current drawables are kept.
     */
    public static void setHotRes(int[] imgResArray) {
        if (imgResArray != null) {
            pointDrawables = imgResArray;
        }
    }

    /**
     * 显示进入应用的按钮
     */
    public void isShowGuideView(int currPagerPosition) {
        // The last index, getCount() - 1, shows the go button and hides the dots; every other page
        // does the reverse.
        if (currPagerPosition == mPagerAdapter.getCount() - 1) {
            goButton.setVisibility(View.VISIBLE);
            goButton.setOnClickListener(this);
            pointGroup.setVisibility(View.GONE);
        } else {
            goButton.setVisibility(View.GONE);
            goButton.setOnClickListener(this);
            pointGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Clicks on any other view reach only the tracking call.
        if (v.getId() == R.id.guide_btn_go) {
            //关闭引导页
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGuideConfig = GuideConfig.getIntance();
        int[] bannerImages = mGuideConfig.getGuideImage();
        // Without configured images the activity finishes before any layout is set.
        if (bannerImages == null) {
            finish();
            return;
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenHeight = dm.heightPixels;
        StatusBarUtil.setTranslate(this, false);
        setContentView(R.layout.guide_viewpager_layout);
        mViewPager = findViewById(R.id.guide_viewpager);
        goButton = findViewById(R.id.guide_btn_go);
        mPagerAdapter = new ViewPagerAdapter(this);
        // A point image from GuideConfig overrides both the default and any setHotRes value, and
        // replaces the static array for later instances too.
        if (mGuideConfig.getPointImage() != null) {
            pointDrawables = mGuideConfig.getPointImage();
        }
        pointGroup = findViewById(R.id.guide_piont_group);
        for (int i = 0; i < bannerImages.length; i++) {
            View view = createGuidePage();
            ImageView imageView = view.findViewById(R.id.guide_pageper_bg);
            imageView.setImageResource(bannerImages[i]);
            ImageView pointView = createPointView();
            // Page 0 starts selected, matching the isShowGuideView(0) call at the end of onCreate.
            if (i == 0) {
                pointView.setBackgroundResource(pointDrawables[0]);
            } else {
                pointView.setBackgroundResource(pointDrawables[1]);
            }
            pointGroup.addView(pointView);
            mPagerAdapter.addView(view);
        }
        mViewPager.setAdapter(mPagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so short guides are not
        // rebuilt when swiped back.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(this);
        // onPageSelected is not called for the first page when the adapter is set, so the starting
        // state is applied by hand here.
        isShowGuideView(0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        LinearLayout layout = findViewById(R.id.guide_piont_group);
        // Children that are not ImageViews are skipped; child i matches page i because the dots
        // were added in page order.
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof ImageView) {
                ImageView indicatorItemView = (ImageView) layout.getChildAt(i);
                if (i == position) {
                    indicatorItemView.setBackgroundResource(pointDrawables[0]);
                } else {
                    indicatorItemView.setBackgroundResource(pointDrawables[1]);
                }
            }
        }
        isShowGuideView(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
