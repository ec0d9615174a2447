/*
 * Builds a toolbar from an inflated layout that holds a back button, a title and a right-side menu
 * container, and exposes setters that restyle it. setTitleStyle stores two tint colours and a fade
 * flag. alphaToolbar then turns a scroll offset into a background and view alpha, and when fading
 * is on it swaps between the stored tints at each end of the range. addRightButton fills the menu
 * container with either a text label or a Glide-loaded image, replacing what was there. The
 * padding modes push content below the status bar on API 21 and up.
 */
package com.ralrotix.base.widge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.log.util.Logger;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralrotix.base.R;
import com.ralrotix.base.utils.DrawUtil;
import com.ralrotix.base.utils.StatusBarUtil;
import com.ralrotix.base.utils.TintUtils;

public class CommonNorToolbar extends RelativeLayout {

    public static final int TAB_WEB_STYLE = 0;
    public static final int ACTIVITY_WEB_STYLE = 1;
    private View rootView;
    private TextView title;
    private TextView menu;
    private TextView rightText;
    private ImageView rightImage;
    private RelativeLayout container;
    private View titleUnderline;
    private ImageView backButton;
    private LinearLayout menuContainer;
    private boolean tabWebStyle;
    /**
     * Set by setTitleStyle. When true, alphaToolbar keeps the view opaque near the top and swaps
     * tints instead of only fading.
     */
    private boolean fadeEnabled;
    /**
     * First tint applied by setTitleStyle, and the tint alphaToolbar reapplies once realAlpha
     * falls to 0.1 or less.
     */
    private String transparentColor;
    /**
     * Tint applied by alphaToolbar once the offset passes 1000 and the alpha is clamped to 1.
     */
    private String opaqueColor;

    public CommonNorToolbar(Context context) {
        super(context);
        initViews();
    }

    public CommonNorToolbar(Context context, AttributeSet attrs) {

        super(context, attrs);
        initViews();
    }

    public CommonNorToolbar(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void setTitle(TextView title) {
        this.title = title;
    }

    /**
     * Clears the container at once but adds the image only when Glide delivers the drawable. Until
     * loading finishes the container stays empty and keeps its previous click listener.
     */
    private void addRightImage(String imgUrl, String color, OnClickListener onClickListener) {
        if (menuContainer != null) {
            menuContainer.removeAllViews();
            rightImage = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.common_web_tool_bar_img_layout, null);
            final ImageView requestedImage = rightImage;
            Glide.with(getContext()).
                    asDrawable()
                    .load(imgUrl)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@androidx.annotation.NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // A later call replaces rightImage, so a result for a superseded view
                            // is dropped and only the newest request is shown.
                            if (requestedImage != rightImage) {
                                return;
                            }
                            rightImage.setImageDrawable(resource);
                            menuContainer.setOnClickListener(onClickListener);
                            // The view was inflated with a null parent and has no layout params of
                            // its own. These params centre it and fill the container's height.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                            layoutParams.gravity = Gravity.CENTER;
                            menuContainer.addView(rightImage, layoutParams);

                        }
                    });
        }
    }

    /**
     * Runs synchronously and replaces the container's children at once. color goes through
     * Color.parseColor, which throws IllegalArgumentException for a string it cannot parse.
     */
    private void addRightText(String text, String color, OnClickListener onClickListener) {
        if (menuContainer != null) {
            rightText = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.common_web_tool_bar_text_layout, null);
            rightText.setText(text);
            rightText.setTextColor(Color.parseColor(color));
            menuContainer.removeAllViews();
            menuContainer.setOnClickListener(onClickListener);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            menuContainer.addView(rightText, layoutParams);

        }
    }


    private void initViews() {
        // Inflating with this as root attaches the layout to this view and returns this, so the
        // lookups below search the toolbar's own children.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.web_common_nor_bar_layout, this);
        container = rootView.findViewById(R.id.rl_container);
        backButton = rootView.findViewById(R.id.iv_back);
        menu = rootView.findViewById(R.id.menu_text);
        title = rootView.findViewById(R.id.title);
        titleUnderline = rootView.findViewById(R.id.title_bar_under_line);
        menuContainer = rootView.findViewById(R.id.action_bar_menu_container);
    }

    private void applyStatusBarMargin() {
        if (Build.VERSION.SDK_INT > 21) {
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) getLayoutParams();
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) getLayoutParams();
            int top = StatusBarUtil.getStatusBarHeightFit(getResources()) + DrawUtil.dip2px(12);
            params1.setMargins(0, top, DrawUtil.dip2px(96), 0);
            params2.setMargins(0, top, 0, 0);
        }
    }

    /**
     * Null or empty input is ignored, so optional colours can be passed straight through.
     * Otherwise the back icon, the title and whichever right-side view exists all take the colour.
     */
    private void applyTintColor(String tintColor) {
        if (tintColor == null || TextUtils.isEmpty(tintColor)) {
            return;
        }
        TintUtils.tintImageView(backButton, Color.parseColor(tintColor));
        title.setTextColor(Color.parseColor(tintColor));
        if (rightImage != null) {
            TintUtils.tintImageView(rightImage, Color.parseColor(tintColor));
        }
        if (rightText != null) {
            rightText.setTextColor(Color.parseColor(tintColor));
        }
    }

    //将title在水平方向上居于中心
    public void setTitleCenter() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        title.setLayoutParams(params);

    }

    //将title在垂直方向上居于左侧
    public void setTitleLeft() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        title.setLayoutParams(params);
    }

    public void setTabWebStyle() {
        tabWebStyle = true;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        title.setLayoutParams(params);
        backButton.setVisibility(GONE);
    }


    /**
     * A true target turns on fadeEnabled and resets the view alpha to 1. textColor is applied now,
     * while iconColor is only stored for alphaToolbar. alight must not be null, because switching
     * on a null String throws. Values other than "left" or "center" keep the current layout. A
     * null or empty title keeps the current text.
     */
    public void setTitleStyle(String textColor, String iconColor, String title, String alight, boolean target) {
        fadeEnabled = target;
        transparentColor = textColor;
        opaqueColor = iconColor;
        if (target) {
            setAlpha(1f);
        }
        applyTintColor(textColor);
        if (title != null && !title.isEmpty())
            setTitle(title);
        switch (alight) {
            case "left":
                setTitleLeft();
                break;
            case "center":
                setTitleCenter();
                break;
        }

    }

    //设置返回按钮的点击监听
    public void setBackButtonOnClickListener(OnClickListener onClickListener) {
        if (backButton != null)
            backButton.setOnClickListener(onClickListener);
    }

    public void setTitle(String title) {
        if (this.title != null) {
            this.title.setText(title);
        }
    }

    /**
     * Below API 21 nothing changes. Otherwise the top padding equals the status bar height, so the
     * content sits below it.
     */
    public void openImmersePaddingMode() {
        if (Build.VERSION.SDK_INT < 21) return;
        setPadding(0, StatusBarUtil.getStatusBarHeightFit(getResources()), 0, 0);

    }


    //上方留白的setAlpha模式
    public void openImmerseTransparentPaddingMode() {
        if (Build.VERSION.SDK_INT < 21) return;
        float alpha = 0f;
        setBackgroundColor(Color.argb((int) alpha, Color.red(-1), Color.green(-1), Color.blue(-1)));
        // The whole view starts invisible, and alphaToolbar is the method here that raises its
        // alpha again.
        setAlpha(0f);
        setPadding(0, StatusBarUtil.getStatusBarHeightFit(getResources()), 0, 0);
    }

    //全屏沉浸式
    //状态栏变成透明后view要加上padding(0,StatusBarUtil.getStatusBarHeightFit(getResources()),0,0)，
    //否则toolbar会直接占据状态栏的布局
    public void openNormalMode(View view) {
        if (Build.VERSION.SDK_INT < 21) return;
        setPadding(0, StatusBarUtil.getStatusBarHeightFit(getResources()), 0, 0);
        // The status bar height plus the 48 dimension places view below the padded toolbar. view
        // must be in a RelativeLayout, since its params are cast to RelativeLayout.LayoutParams.
        int marginTop = StatusBarUtil.getStatusBarHeightFit(getResources()) + getResources().getDimensionPixelOffset(R.dimen.dimen_48);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.setMargins(0, marginTop, 0, 0);
        view.setLayoutParams(params);
    }

    /**
     * Maps scrollY linearly over 0 to 1000 as realAlpha = scrollY / 1000. For example, 500 gives
     * 0.5, 1200 gives 1.2 and is clamped to 1, and a negative offset is clamped to 0.
     */
    public void alphaToolbar(int scrollY, Activity activity) {
        float alpha = (1000 - scrollY) / (1000 * 1.0f);
        float realAlpha = 1 - alpha;
        // Beyond the range the status bar is made non-translucent, and with fading on the opaque
        // tint is applied. Exactly 1000 gives 1.0 and skips this branch.
        if (realAlpha > 1.0) {
            StatusBarUtil.setTranslate(activity, false);
            realAlpha = 1.0f;
            if (fadeEnabled)
                applyTintColor(opaqueColor);

        }

        Logger.log(realAlpha);
        if (realAlpha <= 0.0) {
            realAlpha = 0.0f;
            StatusBarUtil.setTranslate(activity, true);
        }
        setBackgroundColor(Color.argb((int) (realAlpha * 255), Color.red(-1), Color.green(-1), Color.blue(-1)));
        setAlpha(realAlpha);
        // With fading on, an offset such as 80 (realAlpha 0.08) overrides the fade just applied.
        // The view becomes fully opaque over a transparent background and takes the transparent
        // tint.
        if (fadeEnabled && realAlpha <= 0.1f) {
            setAlpha(1.0f);
            setBackgroundColor(Color.TRANSPARENT);
            applyTintColor(transparentColor);
        }

    }


    /**
     * 显示或隐藏标题
     *
     * @param target
     */
    public void showTitle(boolean target) {
        this.title.setVisibility(target ? VISIBLE : GONE);
    }

    /**
     * bizButtonType must not be null. For "image", menuText is the URL given to Glide; for "text",
     * it is the label. Other types leave the container unchanged.
     */
    public void addRightButton(String bizButtonType, String menuText, String textAndImgColor, OnClickListener onClickListener) {
        switch (bizButtonType) {
            case "image":
                addRightImage(menuText, textAndImgColor, onClickListener);
                break;
            case "text":
                addRightText(menuText, textAndImgColor, onClickListener);
                break;
            default:
                break;
        }

    }


    public TextView getTitle() {
        return title;
    }

    public TextView getMenu() {
        return menu;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    /**
     * Replaces only the reference, so later calls such as setTabWebStyle act on the given view
     * rather than the inflated one.
     */
    public void setBackButton(ImageView backButton) {
        this.backButton = backButton;
    }

    public LinearLayout getMenuContainer() {
        return menuContainer;
    }

    /**
     * Only setTitle(String) and setBackButtonOnClickListener check for null, so other title or
     * back-button methods must not be called afterwards.
     */
    public void destroy() {
        if (backButton != null) {
            backButton.setOnClickListener(null);
            backButton = null;
        }

        title = null;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }


}
