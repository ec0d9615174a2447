/*
 * Static helpers bind image URLs, text and loading flags into views. Methods marked with
 * @BindingAdapter are called by data binding when a layout sets the named attributes, and the rest
 * are called directly. Most loads go through a GlideApp request built on the context from
 * ContextUtil, not the view's own. Some helpers resize the view's layout params before or after
 * starting the load. Several hide the view when the URL is empty or unusable, so callers should
 * not set that visibility themselves.
 */
package com.ralrotix.base.widge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.ralrotix.base.R;
import com.ralrotix.base.bean.MoneyYuanBean;
import com.ralrotix.base.glide.CircleTransform;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.DrawUtil;
import com.ralrotix.base.utils.GlideApp;
import com.ralrotix.base.utils.ViewUtil;

import app.log.util.Logger;

public class ImageBindingAdapter {

    /**
     * Data binding calls this for the "text" attribute and passes the string through unchanged.
     */
    @BindingAdapter("text")
    public static void setText(TextView view, String text) {
        view.setText(text);
    }

    /**
     * With the array form, data binding applies this adapter only when all three attributes are
     * set on the view. Type 1 sizes the view to the screen width minus 12dp on each side, with
     * height = width × ratio. For example, a 1080px screen where 12dp is 36px gives width 1008,
     * and ratio 0.5 gives height 504. Any other type keeps the view's existing size.
     */
    @BindingAdapter(value = {"bannerUrl", "ratio","bannerType"})
    public static void setBannerUrl(ImageView view, String url, float ratio,int bannerType) {
        if (bannerType==1) {
            // The dimension is doubled to remove a margin from each side.
            int ww = view.getContext().getResources().getDisplayMetrics().widthPixels - (int) (view.getContext().getResources().getDimension(R.dimen.dimen_12dp) * 2);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = ww;
            params.height = (int) (ww * ratio);
            view.setLayoutParams(params);
        }
        // This load uses the view's own context rather than the ContextUtil context used
        // elsewhere.
        Glide.with(view.getContext()).load(url).into(view);
    }

    /**
     * Chooses between a Lottie animation and a plain image by the URL suffix. A URL ending in
     * "json" or "zip" shows the animation, for example "a/b.zip". Any other URL, such as
     * "a/b.png", is loaded into the image through Glide tied to the given activity. An empty URL
     * hides both views; otherwise exactly one of them is visible.
     */
    public static void setLottieOrImageUrl(Activity owner, ImageView image, LottieAnimationView anim, String lottieUrl) {
        if (TextUtils.isEmpty(lottieUrl)) {
            image.setVisibility(View.GONE);
            anim.setVisibility(View.GONE);
        }else if (lottieUrl.endsWith("json")||lottieUrl.endsWith("zip")){
            // Exceptions thrown while starting the animation are only printed. Failures reported
            // later go to the listener and are only logged, and the animation view is still made
            // visible.
            try {
                anim.setAnimationFromUrl(lottieUrl);
                anim.setFailureListener(new LottieListener<Throwable>() {
                    @Override
                    public void onResult(Throwable result) {
                        Logger.i("lottieView",result.getMessage());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            image.setVisibility(View.GONE);
            anim.setVisibility(View.VISIBLE);
        }else {
            GlideApp.with(owner).load(lottieUrl).into(image);
            image.setVisibility(View.VISIBLE);
            anim.setVisibility(View.GONE);
        }
    }

    /**
     * Crops the image to a circle with CircleTransform and shows bg_default until the load
     * completes.
     */
    @BindingAdapter(value = {"circleUrl"})
    public static void setCircleUrl(ImageView view, String url) {
        GlideApp.with(ContextUtil.get().getContext())
                .load(url)
                .placeholder(R.drawable.bg_default)
                .apply(new RequestOptions().transform(new CircleTransform(view.getContext())))
                .into(view);
    }

    /**
     * Decodes at a third of the screen width and caches on disk. The view is then forced square
     * with side (screen width − 36dp) / 2. For example, at 1080px with 36dp = 108px, the side is
     * 486.
     */
    @BindingAdapter(value = {"comWhUrl"})
    public static void setComWhUrl(ImageView view, String url) {
        int overSize = DrawUtil.getsWidthPixels(view.getContext()) / 3;
        GlideApp.with(ContextUtil.get().getContext())
                .asDrawable()
                .dontAnimate()
                .placeholder(R.drawable.bg_default)
                .override(overSize)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(url)
                .into(view);

        int width = (DrawUtil.getsWidthPixels(view.getContext()) - ViewUtil.dp2px(36)) / 2;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = width;
        view.setLayoutParams(params);
    }

    /**
     * Uses the same downsampled, disk-cached load as comWhUrl but leaves the view's size
     * unchanged.
     */
    @BindingAdapter(value = {"compressUrl"})
    public static void setCompressUrl(ImageView view, String url) {
        int overSize = DrawUtil.getsWidthPixels(ContextUtil.get().getContext()) / 3;
        GlideApp.with(ContextUtil.get().getContext())
                .asDrawable()
                .dontAnimate()
                .placeholder(R.drawable.bg_default)
                .override(overSize)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(url)
                .into(view);
    }

    /**
     * Only toggles visibility: null or empty hides the view, and any other value shows it.
     */
    @BindingAdapter(value = {"productSales"})
    public static void setProductSales(View view, String num) {
        if (num == null || num.isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter(value = {"url"})
    public static void setUrl(ImageView view, String url) {
        GlideApp.with(ContextUtil.get().getContext())
                .asDrawable()
                .placeholder(R.drawable.bg_default)
                .load(url)
                .into(view);
    }
    /**
     * Shows the view only for URLs ending exactly in ".png" or ".jpg". A ".jpeg" URL, or one with
     * a trailing query string, is hidden and never loaded.
     */
    @BindingAdapter(value = {"urlGone"})
    public static void setUrlGone(ImageView view, String url) {
        if (TextUtils.isEmpty(url)){
            view.setVisibility(View.GONE);
        }else {
            if (url.endsWith(".png")||url.endsWith(".jpg")){
                view.setVisibility(View.VISIBLE);
                GlideApp.with(ContextUtil.get().getContext())
                        .load(url)
                        .into(view);
            }else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A plain load with no placeholder or other options.
     */
    @BindingAdapter(value = {"urlNoDef"})
    public static void setUrlNoDef(ImageView view, String url) {
        GlideApp.with(ContextUtil.get().getContext())
                .load(url)
                .into(view);
    }

    /**
     * The view is hidden only when neither loading nor failed. Both flags are forwarded either
     * way, so the view's inner state follows the flags even while hidden.
     */
    @BindingAdapter(value = {"isLoading","isFailed"})
    public static void setLoading(NoDataView view, boolean isLoading,boolean isFailed) {
        if (!isLoading&&!isFailed){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
        }
        view.showLoading(isLoading);
        view.showErrorTip(isFailed);
    }

    /**
     * Builds the text as the wallet currency string followed by the title, then styles it by
     * index. Index 0 gets the optional color and the relative size. Index 1 is set to 6sp. From
     * index 2 onward the text is normal style. A null bean or an empty title leaves the view's
     * text untouched.
     */
    @BindingAdapter("textYuan")
    public static void setYuanText(TextView view, MoneyYuanBean data) {
        if (data == null||TextUtils.isEmpty(data.getTitle())){
            return;
        }
        SpannableString span = new SpannableString(view.getResources().getString(R.string.sdh_wallet_yuan).concat(data.getTitle()));
        // A relative size of 0 means unset, so 11sp is used.
        int textSize = data.getRelativeTextSize() == 0 ? 11 : data.getRelativeTextSize();
        if (!TextUtils.isEmpty(data.getYuanColor())) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
            // that exception is not caught here.
            span.setSpan(new ForegroundColorSpan(Color.parseColor(data.getYuanColor())), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        span.setSpan(new StyleSpan(Typeface.NORMAL), 2, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(ViewUtil.sp2px(textSize)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(ViewUtil.sp2px(6.0F)), 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        view.setText(span);
    }

    /**
     * The helpers below have no binding annotation and are called from code.
     */
    public static void loadImage(ImageView view, String url) {
        GlideApp.with(ContextUtil.get().getContext())
                .load(url)
                .placeholder(R.drawable.bg_default)
                .into(view);
    }

    public static void setImageUrl(ImageView view, String url) {
        GlideApp.with(ContextUtil.get().getContext())
                .load(url)
                .into(view);
    }

    /**
     * Cross-fades from the previous drawable to the loaded image.
     */
    public static void setImageUrlFade(ImageView view, String url) {
        GlideApp.with(ContextUtil.get().getContext())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view);
    }

    /**
     * An empty URL hides the view and skips the load. Any other URL shows the view first. loadIcon
     * and loadIconImage delegate here.
     */
    public static void bindImage(ImageView view, String url) {
        if (TextUtils.isEmpty(url)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        GlideApp.with(ContextUtil.get().getContext())
                .load(url)
                .into(view);
    }

    public static void bindProductImage(ImageView view, String url) {
        GlideApp.with(ContextUtil.get().getContext())
                .load(url)
                .placeholder(R.drawable.bg_default)
                .centerCrop()
                .into(view);
    }

    /**
     * Center-crops first and then rounds the corners by 6dp. The rounding applies to the cropped
     * bitmap, so the corners match the view's edges.
     */
    public static void bindRoundedImage(ImageView view, String url) {
        GlideApp.with(ContextUtil.get().getContext())
                .load(url)
                .placeholder(R.drawable.bg_default)
                .transform(new CenterCrop(), new RoundedCorners(ViewUtil.dp2px(6)))
                .into(view);
    }

    public static void loadRoundImage(ImageView view, String url) {
        bindRoundedImage(view, url);
    }

    /**
     * dontAnimate drops the load transition, so the image appears at once.
     */
    public static void loadAfterClickImage(ImageView view, String url) {
        GlideApp.with(ContextUtil.get().getContext())
                .load(url)
                .dontAnimate()
                .into(view);
    }

    public static void loadIcon(ImageView view, String url) {
        bindImage(view, url);
    }

    public static void loadIconImage(ImageView view, String url) {
        bindImage(view, url);
    }
}
