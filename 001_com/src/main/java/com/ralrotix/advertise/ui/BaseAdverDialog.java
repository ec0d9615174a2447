/*
 * Base dialog that turns ad JSON into a chosen AdConfigBean, requests it through an AdverLoader
 * and keeps the dialog placed around the ad as its layout changes. Subclasses must call
 * findAdAllView on their inflated view, then initAdver to create the loader, before any
 * parseAdConfig call that requests an ad, because newResLoad uses adLoader directly. Loader
 * callbacks come back through adListener. Success dismisses the dialog, while errors and failures
 * go to onAdResult, which subclasses override to try another config. dismiss releases the loader
 * and removes the layout listener.
 */
package com.ralrotix.advertise.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.ralrotix.advertise.R;
import com.ralrotix.advertise.iml.OnLoadListenerAdapter;
import com.ralrotix.advertise.net.AdConfigBean;
import com.ralrotix.advertise.utils.AdverLoader;
import com.ralrotix.advertise.utils.AdverUtils;
import com.ralrotix.base.base.BaseDialog;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.ViewUtil;

import java.util.List;

public abstract class BaseAdverDialog extends BaseDialog {
    protected String adJson;
    /**
     * Cursor into the config list. It is read and rewritten by each parseAdConfig call from the
     * index that AdverUtils.getAdAtIndex returns.
     */
    protected int adIndex;
    protected AdConfigBean adConfig;
    protected AdverLoader adLoader;
    protected ViewGroup adRootView;
    protected ViewGroup adCardView;

    protected String advertId;
    protected String sdhUpperLevelPage;
    /**
     * Kept in a field so dismiss can remove the same listener instance that findAdAllView added.
     */
    protected ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public BaseAdverDialog(Context context, String adJson) {
        this(context, R.style.SdhBaseDialogNoAnmi, adJson);
    }

    public BaseAdverDialog(Context context, int themeResId, String adJson) {
        super(context, themeResId);
        this.adJson = adJson;
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Runs on every global layout of adRootView. It widens the window to full screen and pushes
     * the content down with top padding so the ad block sits in the middle, leaving a 90dp
     * allowance.
     */
    private void adjustDialogPosition() {
        if (adRootView != null) {

            int adHeight = adRootView.getHeight();
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager manager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            Display display = manager.getDefaultDisplay();
            display.getMetrics(dm);
            /**这里拿到的是屏幕的高度和宽度，
             *之后是分别得到（屏幕的高度-对话框高度- 菜单栏高度）/2
             *这个数值得到的是对话框距离屏幕顶部的间距
             * */
            Window window = getWindow();
            int y = (dm.heightPixels - adHeight - ViewUtil.dp2px(90)) / 2;
            // Example: screen height 2000px, ad height 800px and a 90dp allowance of 270px give y
            // = (2000 - 800 - 270) / 2 = 465. An ad taller than the free space would give a
            // negative y, which is clamped to 0.
            if (y <= 0) {
                y = 0;
            }
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

            window.setGravity(Gravity.CENTER_HORIZONTAL);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setAttributes(layoutParams);
            window.getDecorView().setPadding(0, y, 0, 0);
        }
    }

    @Override
    public void dismiss() {
        // The loader is released only after the dialog itself is dismissed, and the null check
        // covers subclasses that never called initAdver.
        super.dismiss();
        if (null != adLoader) {
            adLoader.release();
        }
        if (adRootView != null && layoutListener != null) {
            adRootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }


    protected void parseAdConfig(List<AdConfigBean> configList) {
        parseAdConfig(configList, true);
    }

    protected void parseAdConfig(String adConfigJson) {
        parseAdConfig(adConfigJson, true);
    }

    /**
     * Empty or null JSON does nothing at all, not even hideAdContent, unlike an empty list passed
     * to the list overload.
     */
    protected void parseAdConfig(String adConfigJson, boolean newReq) {
        if (!TextUtils.isEmpty(adConfigJson)) {
            List<AdConfigBean> configList = GsonUtil.fromJsonArray(adConfigJson, AdConfigBean.class);
            parseAdConfig(configList, newReq);
        }
    }

    /**
     * AdverUtils.getAdAtIndex returns a two-element array of the new index and the chosen config,
     * or null. The dialog's advertId and sdhUpperLevelPage are written onto the chosen config.
     * Passing newReq false lets a caller adjust the config, such as size or task id, before
     * calling newResLoad itself.
     */
    protected void parseAdConfig(List<AdConfigBean> configList, boolean newReq) {
        if (configList != null && configList.size() > 0) {
            Object[] objects = AdverUtils.getAdAtIndex(adIndex, configList);
            if (objects != null) {
                adIndex = (int) objects[0];
                adConfig = (AdConfigBean) objects[1];
                adConfig.setAdvertId(advertId);
                adConfig.setSdhUpperLevelPage(sdhUpperLevelPage);
                //重新请求广告
                if (newReq) {
                    newResLoad();
                }
            } else {
                hideAdContent();
            }
        } else {
            hideAdContent();
        }
    }

    /**
     * Requires initAdver to have run, since adLoader is not created anywhere else in this class.
     */
    protected void newResLoad() {
        adLoader.requestAdConfig(adConfig, adListener);
    }

    /**
     * 没有可用的广告配置时调用，子类可在此隐藏广告区域
     */
    protected void hideAdContent() {
    }

    /**
     * A successful ad closes the dialog. onAdError and onAdFailed both reach onAdResult, so one
     * override handles both failure kinds.
     */
    protected OnLoadListenerAdapter adListener = new OnLoadListenerAdapter() {
        @Override
        public void onAdSuccess(Object data) {
            super.onAdSuccess(data);
            dismiss();
        }

        @Override
        public void onAdError(String msg) {
            super.onAdError(msg);
            onAdResult(msg);
        }

        @Override
        public void onAdFailed(Object data) {
            super.onAdFailed(data);
            onAdResult(data);
        }
    };

    public void onAdResult(Object result) {
    }


    protected String getString(int resourceId) {
        return activity.getResources().getString(resourceId);
    }


    /**
     * Either view may be missing from the layout. With no adver_root, no listener is added and
     * adjustDialogPosition never runs.
     */
    protected void findAdAllView(View targetView) {
        //初始化广告，父布局容器，作用：用来计算dialog和广告高度，调整dialog手动居中位置
        adRootView = (ViewGroup) targetView.findViewById(R.id.adver_root);
        adCardView = (ViewGroup) targetView.findViewById(R.id.base_ad_card);
        try {
            if (null != adRootView) {
                //添加layout大小发生改变的监听器
                layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        adjustDialogPosition();
                    }
                };
                adRootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化广告控件，建议放到view创建好之后调用，否则不利于调广告尺寸和dialog调整位置
     */
    protected void initAdver() {
        // Each call makes a new loader without releasing the previous one, so call it once per
        // dialog.
        adLoader = new AdverLoader();
        adLoader.loadAd(activity, adCardView);
    }
}
