/*
 * Builds a web-page toolbar with a back area, a close button, a title and a right-side menu
 * container, and restyles it from theme, colour and scroll input. setBackGround records the theme
 * number and background colour that addRightText and alphaToolbar read later, so it runs first for
 * their colours to follow it. alphaToolbar turns a scroll offset into an alpha for the background
 * and the inner container. It also switches between dark and light icons, status bar modes, and
 * two right-image URLs stored by addRightButton. The titleHidden and titleBarImmerse flags are
 * consulted by several methods before they touch the title or background. The padding and margin
 * helpers keep content below the status bar on API 21 and up.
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
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.DrawUtil;
import com.ralrotix.base.utils.StatusBarUtil;
import com.ralrotix.base.utils.TintUtils;

public class CommonWebToolbar extends RelativeLayout {

    public static final int TAB_WEB_STYLE = 0;
    public static final int ACTIVITY_WEB_STYLE = 1;
    /**
     * Public and replaceable through setBackButton; destroy sets it to null.
     */
    public ImageView backButton;
    /**
     * setBackButtonOnClickListener attaches to this view, not to backButton.
     */
    public View backContain;
    private View toolbarView;
    private TextView title;
    private TextView menu;
    private TextView rightText;
    private ImageView rightImage;
    private RelativeLayout container;
    private View titleUnderline;
    private ImageView closeButton;
    private LinearLayout menuContainer;
    private boolean tabWebStyle;
    /**
     * Set by setTitleBarImmerse. When true, setBackGround leaves the background and icons alone,
     * and addRightText always uses the light colour.
     */
    private boolean titleBarImmerse;
    private boolean fadeEnabled;
    private String themeColor;
    private String accentColor;
    /**
     * Image shown when alphaToolbar reaches 0 or below; addRightButton sets it from menuText.
     */
    private String imageUrl;
    /**
     * Image shown once alphaToolbar reaches 0.7; addRightButton sets it from clickUrl.
     */
    private String alternateImageUrl;
    /**
     * Set by showTitle. When true, title alpha and the applyTintColor title tint are left
     * unchanged.
     */
    private boolean titleHidden;
    /**
     * Stays white until setBackGround parses a colour. alphaToolbar reuses its red, green and blue
     * channels.
     */
    private int backgroundColor = Color.WHITE;
    /**
     * setBackGround treats 0 as no theme, 1 as dark and any other value as light. addRightText and
     * alphaToolbar treat only 2 as light.
     */
    private int webTheme;

    public CommonWebToolbar(Context context) {
        super(context);
        initViews();
    }

    public CommonWebToolbar(Context context, AttributeSet attrs) {

        super(context, attrs);
        initViews();
    }

    public CommonWebToolbar(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void setTitle(TextView title) {
        this.title = title;
    }

    /**
     * Loads the imageUrl field, which addRightButton sets to the same URL just before calling
     * this. The image is added to the container only when the drawable arrives.
     */
    private void addRightImage(String imgUrl, String color, OnClickListener onClickListener) {
        if (menuContainer != null) {
            menuContainer.removeAllViews();
            rightImage = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.common_web_tool_bar_img_layout, null);
            final ImageView requestedImage = rightImage;
            Glide.with(ContextUtil.get().getContext())
                    .
                            asDrawable()
                    .load(imageUrl)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@androidx.annotation.NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // Drops results for a view that a later call has replaced.
                            if (requestedImage != rightImage) {
                                return;
                            }
                            rightImage.setImageDrawable(resource);
                            menuContainer.setOnClickListener(onClickListener);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                            layoutParams.gravity = Gravity.CENTER;
                            menuContainer.addView(rightImage, layoutParams);

                        }
                    });
        }
    }

    private void addRightText(String text, String color, OnClickListener
            onClickListener) {
        if (menuContainer != null) {
            rightText = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.common_web_tool_bar_text_layout, null);
            rightText.setText(text);
            // With titleBarImmerse set, the label is always light. Otherwise webTheme 2 gives
            // light and any other value the darker right-side colour.
            if (!titleBarImmerse) {
                if (webTheme == 2) {
                    rightText.setTextColor(getResources().getColor(R.color.web_theme_light));

                } else {
                    rightText.setTextColor(getResources().getColor(R.color.web_theme_right_dart));
                }
            } else {
                rightText.setTextColor(getResources().getColor(R.color.web_theme_light));
            }
            menuContainer.removeAllViews();
            menuContainer.setOnClickListener(onClickListener);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            menuContainer.addView(rightText, layoutParams);

        }
    }


    private void initViews() {
        toolbarView = LayoutInflater.from(getContext()).inflate(R.layout.web_common_tool_bar_layout, this);
        container = toolbarView.findViewById(R.id.rl_container);
        backButton = toolbarView.findViewById(R.id.iv_back);
        backContain = toolbarView.findViewById(R.id.ft_back);
        menu = toolbarView.findViewById(R.id.menu_text);
        title = toolbarView.findViewById(R.id.title);
        closeButton = toolbarView.findViewById(R.id.web_close);
        titleUnderline = toolbarView.findViewById(R.id.title_bar_under_line);
        menuContainer = toolbarView.findViewById(R.id.action_bar_menu_container);
        // The title starts vertically centred and to the right of the close button.
        setTitleLeft();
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
     * Null or empty input is ignored. The title is skipped while titleHidden is set, and the back
     * icon is never tinted here.
     */
    private void applyTintColor(String tintColor) {
        if (tintColor == null || TextUtils.isEmpty(tintColor)) {
            return;
        }
        if (!titleHidden) {
            title.setTextColor(Color.parseColor(tintColor));
        }
        if (rightImage != null) {
            TintUtils.tintImageView(rightImage, Color.parseColor(tintColor));
        }
        if (rightText != null) {
            rightText.setTextColor(Color.parseColor(tintColor));
        }
    }

    //将title在水平方向上居于中心
    public void setTitleCenter() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams
                .WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        title.setLayoutParams(params);

    }

    //将title在垂直方向上居于左侧
    public void setTitleLeft() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.RIGHT_OF, R.id.web_close);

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
     * A true target resets the inner container to full alpha. themeColor is applied now, while
     * accentColor is only stored. alight must not be null, and unknown values keep the current
     * layout. The title text is set after alignment.
     */
    public void setTitleStyle(String themeColor, String accentColor, String title, String alight, boolean target) {
        fadeEnabled = target;
        this.themeColor = themeColor;
        this.accentColor = accentColor;
        if (target) {
            container.setAlpha(1f);
        }
        applyTintColor(themeColor);
        switch (alight) {
            case "left":
                setTitleLeft();
                break;
            case "center":
                setTitleCenter();
                break;
        }
        if (title != null && !title.isEmpty())
            setTitle(title);

    }

    //设置返回区域的点击监听
    public void setBackButtonOnClickListener(OnClickListener onClickListener) {
        if (backContain != null)
            backContain.setOnClickListener(onClickListener);
    }

    public void setTitle(String title) {
        if (this.title != null) {
            this.title.setText(title);
        }
    }

    public void openImmersePaddingMode() {
        if (Build.VERSION.SDK_INT < 21) return;
        setPadding(0, StatusBarUtil.getStatusBarHeightFit(getResources()), 0, 0);

    }

    public void setBackGround(int theme, String color, Activity activity) {
        webTheme = theme;
        // Only strings starting with "#" are parsed, so null or "ffffff" fall back to white. A "#"
        // string that parseColor rejects throws IllegalArgumentException.
        backgroundColor = (!TextUtils.isEmpty(color) && color.startsWith("#")) ? Color.parseColor(color) : Color.WHITE;
        // Skipped when immersed or when the colour is -1, the int value of Color.WHITE.
        if (!titleBarImmerse && backgroundColor != -1) {
            setBackgroundColor(backgroundColor);
        }
        if (webTheme != 0 && !titleBarImmerse) {
            if (webTheme == 1) {
                // Icons change only while the view is shown, but the status bar mode is set either
                // way.
                if (isShown()) {
                    backButton.setBackgroundResource(R.drawable.ic_web_back_dart);
                    title.setTextColor(getResources().getColor(R.color.web_theme_dart));
                }
                StatusBarUtil.setTranslate(activity, false);
            } else {
                if (isShown()) {
                    backButton.setBackgroundResource(R.drawable.ic_web_back_light);
                    title.setTextColor(getResources().getColor(R.color.web_theme_light));
                }
                StatusBarUtil.setTranslate(activity, true);
            }
        }
    }

    //上方留白的setAlpha模式
    public void openImmerseTransparentPaddingMode(Activity activity) {
        if (Build.VERSION.SDK_INT < 21) return;
        float alpha = 0f;

        setBackgroundColor(Color.argb((int) alpha, Color.red(-1), Color.green(-1), Color.blue(-1)));
        // Only the inner container is hidden, so alphaToolbar can fade the toolbar's own
        // background in separately.
        container.setAlpha(0f);
        if (!titleHidden) {
            title.setAlpha(0f);
        }
        setPadding(0, StatusBarUtil.getStatusBarHeightFit(getResources()), 0, 0);
        // Light icons and title with a translucent status bar, the same state alphaToolbar sets at
        // offset 0.
        backButton.setBackgroundResource(R.drawable.ic_web_back_light);
        title.setTextColor(getResources().getColor(R.color.web_theme_light));
        StatusBarUtil.setTranslate(activity, true);
    }

    //全屏沉浸式
    //状态栏变成透明后view要加上padding(0,StatusBarUtil.getStatusBarHeightFit(getResources()),0,0)，
    //否则toolbar会直接占据状态栏的布局
    public void openNormalMode(View view) {
        if (Build.VERSION.SDK_INT < 21) return;
        setPadding(0, StatusBarUtil.getStatusBarHeightFit(getResources()), 0, 0);
        int marginTop = StatusBarUtil.getStatusBarHeightFit(getResources()) + getResources()
                .getDimensionPixelOffset(R.dimen.dimen_48);
        // Only RelativeLayout and LinearLayout params are adjusted; a view in any other parent
        // keeps its margins.
        if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(0, marginTop, 0, 0);
            view.setLayoutParams(params);
        } else if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(0, marginTop, 0, 0);
            view.setLayoutParams(params);
        }
    }

    /*
     * 滑动调整Header内容样式
     */
    public void alphaToolbar(int opaqueColor, Activity activity) {
        // opaqueColor is used as a distance over 0 to 800, with realAlpha = opaqueColor / 800. For
        // example, 640 gives 0.8, which passes 0.7. That yields dark icons (light if webTheme is
        // 2), the alternate image, title alpha 0.8 and a background alpha of (int)(0.8 * 255) =
        // 204. 400 gives 0.5, which hides the title but keeps the last icon theme.
        int bg = backgroundColor;
        float alpha = (800 - opaqueColor) / (800 * 1.0f);
        float realAlpha = 1 - alpha;
        if (realAlpha >= 0.7) {
            if (webTheme == 2) {
                setThemeLight(activity);
            } else {
                backButton.setBackgroundResource(R.drawable.ic_web_back_dart);
                title.setTextColor(getResources().getColor(R.color.web_theme_dart));
                if (rightText != null) {
                    rightText.setTextColor(getResources().getColor(R.color.web_theme_right_dart));
                }
                StatusBarUtil.setTranslate(activity, false);
            }
            // Reloads on every call at or above 0.7; setRightImg skips an empty URL.
            setRightImg(alternateImageUrl);

            if (!titleHidden) {
                title.setAlpha(realAlpha);
            }
        } else {
            if (!titleHidden) {
                title.setAlpha(0f);

            }
        }
        if (realAlpha > 1.0) {
            realAlpha = 1.0f;
        }

        Logger.log(realAlpha);
        // At offset 0 or below, the light theme and the primary image return.
        if (realAlpha <= 0.0) {
            realAlpha = 0.0f;
            setThemeLight(activity);
            setRightImg(imageUrl);
        }
        // The channels come from the saved background colour, so the fade keeps the setBackGround
        // colour.
        setBackgroundColor(Color.argb((int) (realAlpha * 255), Color.red(bg), Color.green(bg), Color.blue(bg)));
        container.setAlpha(realAlpha);
    }

    /**
     * Does nothing before an image button exists or when the URL is empty.
     */
    private void setRightImg(String url) {
        if (rightImage != null && !TextUtils.isEmpty(url)) {
            Glide.with(ContextUtil.get().getContext())
                    .load(url)
                    .into(rightImage);
        }
    }

    /**
     * Shared by the light branch and the faded-out case of alphaToolbar. The right text is
     * recoloured only when a text button exists.
     */
    private void setThemeLight(Activity activity) {
        backButton.setBackgroundResource(R.drawable.ic_web_back_light);
        title.setTextColor(getResources().getColor(R.color.web_theme_light));
        if (rightText != null) {
            rightText.setTextColor(getResources().getColor(R.color.web_theme_light));
        }
        StatusBarUtil.setTranslate(activity, true);
    }


    /**
     * 显示或隐藏标题
     *
     * @param target
     */
    public void showTitle(boolean target) {
        // Only records the flag and never changes visibility. When true, alphaToolbar and
        // openImmerseTransparentPaddingMode still set the title's text colour but not its alpha.
        this.titleHidden = target;
    }

    /**
     * For "image", menuText is the normal URL and clickUrl the one alphaToolbar swaps in; for
     * "text", clickUrl is ignored. bizButtonType must not be null.
     */
    public void addRightButton(String bizButtonType, String menuText, String clickUrl, String textAndImgColor,
                               OnClickListener onClickListener) {
        switch (bizButtonType) {
            case "image":
                imageUrl = menuText;
                alternateImageUrl = clickUrl;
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

    public void setBackButton(ImageView backButton) {
        this.backButton = backButton;
    }

    public LinearLayout getMenuContainer() {
        return menuContainer;
    }

    /**
     * Only setTitle(String) checks title for null afterwards.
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

    public void setTitleBarImmerse(boolean flag) {
        titleBarImmerse = flag;
    }

    /**
     * Removes the margin openNormalMode added and the status bar padding. A view in any other
     * parent type keeps its margins.
     */
    public void hideRefreshView(View view) {
        if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            view.setLayoutParams(params);
        } else if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            view.setLayoutParams(params);
        }

        setPadding(0, 0, 0, 0);
    }

    public ImageView getCloseIv() {
        return closeButton;
    }
}
