/*
 * Custom view that shows one feed ad from JSON passed to setAdJson. That JSON carries optional
 * "left" and "bottom" screen ratios and an "ad_config_list" array. showAd picks a config by index.
 * Type 5 goes into the banner container, and any other type goes into the card container, which is
 * sized and positioned from the ratios. The loader's callbacks clear both containers on success,
 * and on failure they pick a config again and re-request. The view, containers and loader are all
 * created in the constructor through onCreate, before any JSON arrives.
 */
package com.ralrotix.advertise.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrotix.advertise.R;
import com.ralrotix.advertise.iml.OnLoadListenerAdapter;
import com.ralrotix.advertise.net.AdConfigBean;
import com.ralrotix.advertise.utils.AdverLoader;
import com.ralrotix.advertise.utils.AdverUtils;
import com.ralrotix.base.base.BaseFeedAdLayout;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.DrawUtil;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.ViewUtil;

import java.util.List;

import org.json.JSONObject;

public class FeedAdLayout extends BaseFeedAdLayout {

    private String adJson;
    private AdverLoader adLoader;

    private ViewGroup adCardView;
    private ViewGroup adCardRoot;
    private ViewGroup bannerView;
    private AdConfigBean adConfig;
    private int adIndex;
    private String adConfigJson;

    /**
     * Starts from the feedad_width dimension and is recomputed from screen width whenever a
     * non-banner ad is placed.
     */
    private int adWidth ;
    /**
     * Defaults used when the JSON has no "left" or "bottom" value. They are fractions of screen
     * width and height.
     */
    private double leftRatio = 0.075f;
    private double bottomRatio = 0.43f;
    private Activity activity;

    public FeedAdLayout(Context context) {
        this(context, null);
    }

    public FeedAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity; any other Context makes this cast throw.
        activity = (Activity) context;
        onCreate();
    }

    /**
     * A JSON parse error is logged and the method carries on with whatever adConfig then holds.
     * When adConfig is null, nothing is shown, and initAdver skips the request.
     */
    private void showAd(){
        try {
            JSONObject jsonObject = new JSONObject(adJson);
            leftRatio = jsonObject.optDouble("left", leftRatio);
            bottomRatio = jsonObject.optDouble("bottom", bottomRatio);
            adConfigJson = jsonObject.optString("ad_config_list");
            selectAdConfig();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (adConfig != null){
            // The feed layout marks its config with task id -1, while SignDialog sets 1 on its
            // own.
            adConfig.setTaskId(-1);
            if (adConfig.getAdType() == 5){//类型5的广告放在banner容器中
                if (bannerView != null){
                    if (bannerView.getChildCount() > 0){
                        bannerView.removeAllViews();
                    }
                    bannerView.setVisibility(View.VISIBLE);
                }
                if (adCardView != null){
                    if (adCardView.getChildCount() > 0){
                        adCardView.removeAllViews();
                    }
                    adCardView.setVisibility(View.GONE);
                }
                adLoader.loadAd(activity,bannerView);
            }else {
                if (bannerView != null){
                    if (bannerView.getChildCount() > 0){
                        bannerView.removeAllViews();
                    }
                    bannerView.setVisibility(View.GONE);
                }
                if (adCardView != null){
                    if (adCardView.getChildCount() > 0){
                        adCardView.removeAllViews();
                    }
                    adCardView.setVisibility(View.VISIBLE);
                }
                adLoader.loadAd(activity,adCardView);

                Context context = ContextUtil.get().getContext();
                // Example: width 1080px with leftRatio 0.075 gives marginLeft 81 and adWidth 1080
                // - 162 = 918. Height 2340px with bottomRatio 0.43 gives marginTop (int)(2340 *
                // 0.57) = 1333.
                int marginLeft = (int) (DrawUtil.getsWidthPixels(context) * leftRatio);
                adWidth = DrawUtil.getsWidthPixels(context)-marginLeft*2;
                int marginTop = (int) (DrawUtil.getsHeightPixels(context) * (1-bottomRatio));
                adConfig.setAdViewWidth(ViewUtil.px2dp(adWidth));
                // The width is converted to dp before being stored, and the height is a fixed 245.
                adConfig.setAdViewHeight(245);
                // Assumes adCardRoot's parent gives it MarginLayoutParams; any other params type
                // makes this cast throw.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) adCardRoot.getLayoutParams();
                params.topMargin = marginTop;
                params.leftMargin = marginLeft;
                params.width = adWidth;
                adCardRoot.setLayoutParams(params);
            }

            try {
                ObjectAnimator alpha = ObjectAnimator.ofFloat(adCardView , "alpha", 0f , 1f);
                alpha.setDuration(200);
                alpha.start();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Called even when adConfig is null. initAdver checks for that and does not request.
        initAdver();
    }

    /**
     * Rebuilds the list from adConfigJson on each call and lets AdverUtils.getAdAtIndex choose
     * from the stored adIndex. A null result clears adConfig, which stops any further requests.
     */
    private void selectAdConfig() {
        //按当前下标选取广告配置
        List<AdConfigBean> configList = GsonUtil.fromJsonArray(adConfigJson, AdConfigBean.class);
        Object[] objects = AdverUtils.getAdAtIndex(adIndex, configList);
        AdConfigBean adLayoutConfig = null;
        if (objects != null) {
            adIndex = (int) objects[0];
            adLayoutConfig = (AdConfigBean) objects[1];
            adConfig = adLayoutConfig;
            AdverUtils.applyAdParams(adLayoutConfig,adJson);
        } else {
            adConfig = null;
        }
    }

    protected void findAdAllView() {
        adCardView = (ViewGroup) findViewById(R.id.base_ad_card);
        adCardRoot = (ViewGroup) findViewById(R.id.base_ad_card_root);
        bannerView = (ViewGroup) findViewById(R.id.base_ad_banner);
    }

    /**
     * 初始化广告控件，建议放到view创建好之后调用，否则不利于调广告尺寸
     */
    protected void initAdver() {
        try {
            if (adConfig != null){
                adLoader.requestAdConfig(adConfig, mAdapterLoadListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * onAdError routes into onAdFailed, so every failure picks a config and requests again. The
     * retry chain ends once selectAdConfig leaves adConfig null.
     */
    protected OnLoadListenerAdapter mAdapterLoadListener = new OnLoadListenerAdapter() {
        @Override
        public void onAdSuccess(Object data) {
            super.onAdSuccess(data);
            //取消广告
            if (adCardView != null){
                if (adCardView.getChildCount()>0){
                    adCardView.removeAllViews();
                }
                adCardView.setVisibility(View.GONE);
            }
            if (bannerView != null){
                if (bannerView.getChildCount()>0){
                    bannerView.removeAllViews();
                }
                bannerView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onAdFailed(Object data) {
            super.onAdFailed(data);
            //移除其他广告，换广告。刷新广告
            selectAdConfig();
            initAdver();
        }

        @Override
        public void onAdRewarded(Object data) {
            super.onAdRewarded(data);
        }

        @Override
        public void onAdError(String msg) {
            super.onAdError(msg);
            onAdFailed(msg);
        }
    };

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this view and
     * findViewById on this view finds them.
     */
    protected void onCreate() {
        Context context = activity.getApplicationContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.dialog_feedad_layout, this, true);
        findAdAllView();
        setTag("feedAdLayout");
        adWidth = (int) getResources().getDimension(R.dimen.feedad_width);
        adLoader = new AdverLoader();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Resets adIndex to 0 so each new JSON starts its selection from the first index, then shows
     * an ad right away.
     */
    @Override
    public void setAdJson(String adJson) {
        this.adJson = adJson;
        adIndex = 0;
        showAd();
    }
}
