package com.ralrotix.mall.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.ralrotix.mall.bean.VideoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情头部轮播：视频封面（有视频时）+ 商品图，右下角页码；在最后一页继续左滑时回调 onBound()（切到“详情”）
 */
public class BannerLayout extends FrameLayout {

    public interface OnBoundScrollListener {
        void onBound();
    }

    private final ViewPager viewPager;
    private final TextView indicator;
    private final List<String> images = new ArrayList<>();
    private OnBoundScrollListener listener;
    private boolean dragging;
    private boolean pageChanged;

    public BannerLayout(@NonNull Context context) {
        this(context, null);
    }

    public BannerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setBackgroundColor(0x66000000);
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        indicator.setPadding(pad * 2, pad / 2, pad * 2, pad / 2);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM);
        lp.setMargins(pad, pad, pad * 2, pad * 2);
        addView(indicator, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pageChanged = true;
                updateIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    dragging = true;
                    pageChanged = false;
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (dragging && !pageChanged && !images.isEmpty()
                            && viewPager.getCurrentItem() == images.size() - 1 && listener != null) {
                        listener.onBound();
                    }
                    dragging = false;
                }
            }
        });
    }

    public void setListener(OnBoundScrollListener listener) {
        this.listener = listener;
    }

    public void setViewPagerData(VideoBean videoBean, List<String> imgUrls) {
        images.clear();
        if (videoBean != null && videoBean.getVideoThumbnailURL() != null) {
            images.add(videoBean.getVideoThumbnailURL());
        }
        if (imgUrls != null) {
            images.addAll(imgUrls);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                Glide.with(imageView).load(images.get(position)).into(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        updateIndicator(0);
    }

    private void updateIndicator(int position) {
        indicator.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        indicator.setText((position + 1) + "/" + images.size());
    }
}
