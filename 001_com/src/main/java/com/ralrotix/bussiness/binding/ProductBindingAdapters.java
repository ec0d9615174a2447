/*
 * Data-binding adapters that style product cards and build product titles. Several adapters pick a
 * drawable or colour from the item's card type and theme type: card type 3 switches to a blue
 * variant for theme 2 and an orange variant for any other theme, while every other card type keeps
 * the default. The title adapters build a SpannableString whose first character is a placeholder
 * covered by a DrawableImageSpan. They load the image through Glide and set the text only in the
 * callback, falling back to the plain title when the URL is empty or the load fails. bindZeroTitle
 * chains up to two Glide loads and hands other cases to the two private helpers.
 */
package com.ralrotix.bussiness.binding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralrotix.base.bean.AppConfigInfo;
import com.ralrotix.base.bean.ConfigBean;
import com.ralrotix.base.span.DrawableImageSpan;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.ViewUtil;
import com.ralrotix.bussiness.R;
import com.ralrotix.bussiness.bean.ProductItem;
import com.ralrotix.bussiness.bean.VerticalTwoProductItem;

/**
 * Static adapters that layouts reach through their BindingAdapter attribute names;
 * setTitleWithUrlImage carries no annotation, so it is only reachable from code.
 */
public class ProductBindingAdapters {

    @BindingAdapter("bottomImg")
    public static void bindBottomImage(ImageView imageView , ProductItem productItem) {
        // Default for every card type but 3; card type 3 with theme 2 gives the blue bottom, and
        // card type 3 with theme 1 gives orange.
        int bottomImg = R.drawable.mall_bottom_ic;
        if(productItem.getCardType() == 3) {
            if(productItem.getThemeType() == 2) {
                bottomImg = R.drawable.mall_bottom_blue_ic;
            } else {
                bottomImg = R.drawable.mall_bottom_orange_ic;
            }
        }
        imageView.setBackgroundResource(bottomImg);
    }

    @BindingAdapter("disPriceSize")
    public static void bindDisPriceSize(TextView tv, String price) {
        // A null price throws here. Only the text from the first dot onward is resized: "19.90"
        // keeps "19" at the view's size and draws ".90" (indices 2 to 5) at level_price_dot_size.
        if(price.contains(".")) {
            SpannableStringBuilder builder = new SpannableStringBuilder(price);
            int start = price.indexOf('.');
            // getDimension returns pixels, which is the unit AbsoluteSizeSpan's one-argument
            // constructor expects; the int cast drops any fraction.
            float priceSize = tv.getResources().getDimension(R.dimen.level_price_dot_size);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int)priceSize);
            builder.setSpan(sizeSpan,start , price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tv.setText(builder);
        } else {
            tv.setText(price);
        }
    }

    @BindingAdapter("hotRecRank")
    public static void bindHotRecRank(TextView view , int pos) {
        // Positions are zero-based, so 0, 1 and 2 get the three rank badges with no text; a
        // negative position also lands on the third badge, and anything above 2 shows text from
        // ViewUtil.formatTime.
        if(pos <= 2) {
            // Text is cleared so a number from an earlier binding of this view does not sit on top
            // of the badge.
            view.setText("");
            int bg;
            if (pos == 0) {
                bg = R.drawable.hot_rec_rank_1;
            } else if(pos == 1) {
                bg = R.drawable.hot_rec_rank_2;
            } else {
                bg = R.drawable.hot_rec_rank_3;
            }
            view.setBackgroundResource(bg);
        } else {
            // The background is removed so a badge from an earlier binding of this view does not
            // stay behind the number.
            view.setBackground(null);
            view.setText(ViewUtil.formatTime(pos));
        }
    }

    @BindingAdapter("levelImg")
    public static void bindLevelImg(ImageView imageView, ProductItem productItem) {
        // Same card-type and theme rule as bindBottomImage, with red as the default.
        int bottomImg = R.drawable.level_bottom_red_ic;
        if(productItem.getCardType() == 3) {
            if(productItem.getThemeType() == 2) {
                bottomImg = R.drawable.level_bottom_blue_ic;
            } else {
                bottomImg = R.drawable.level_bottom_orange_ic;
            }
        }
        imageView.setBackgroundResource(bottomImg);
    }

    @BindingAdapter("linerMargin")
    public static void bindLinerMargin(View view , VerticalTwoProductItem productItem) {
        // The cast requires the view's parent to be a RelativeLayout, or it throws
        // ClassCastException; productItem is never read, so the top margin is the same for every
        // item.
        int margin = (int)view.getResources().getDimension(R.dimen.level_have_price_margin);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.setMargins(0 , margin , 0,0);
    }

    @BindingAdapter("goType")
    public static void bindGoType(TextView textView , ProductItem productItem) {
        // Same card-type and theme rule as the other adapters, applied to the go button's
        // background.
        int bg = R.drawable.base_btn_go_bg;
        if(productItem.getCardType() == 3) {
            if(productItem.getThemeType() == 2) {
                bg = R.drawable.base_btn_go_bg_blue;
            } else {
                bg = R.drawable.base_btn_go_bg_orange;
            }
        }
        textView.setBackgroundResource(bg);
    }

    @BindingAdapter("labelType")
    public static void bindLabelType(TextView textView,ProductItem productItem) {
        int bg = R.drawable.mall_koubei_bg;
        // Background and text colour switch together, so a themed card gets a matching label and
        // text.
        int textColor = R.color.level_list_red;
        if(productItem.getCardType() == 3) {
            if(productItem.getThemeType() == 2) {
                bg = R.drawable.mall_koubei_bg_blue;
                textColor = R.color.level_list_blue;
            } else {
                bg = R.drawable.mall_koubei_bg_orange;
                textColor = R.color.level_list_orange;
            }
        }
        textView.setBackgroundResource(bg);
        // textColor holds a resource id, so it is resolved to a colour value before it is applied.
        textView.setTextColor(textView.getResources().getColor(textColor));
    }

    /**
     * Puts an image loaded from urlImage before the title; with a null or empty URL the plain
     * title is set at once and nothing is loaded.
     */
    public static void setTitleWithUrlImage(final TextView view , final String urlImage,final String title) {
        if(!TextUtils.isEmpty(urlImage)) {
            // The view keeps its previous text until one of the callbacks below runs.
            Glide.with(ContextUtil.get().getContext()).load(urlImage).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    SpannableString spannableString = null;
                    // A title that starts with 【 gets no space after the placeholder: "【A】B"
                    // becomes "购【A】B", while "AB" becomes "购 AB".
                    if(title.startsWith("【")) {
                        spannableString = new SpannableString("购".concat(title));
                    } else {
                        spannableString = new SpannableString("购".concat(" ").concat(title));
                    }
                    // DrawableImageSpan draws within the drawable's bounds, so they must be set;
                    // here the image keeps its intrinsic size.
                    resource.setBounds(0 , 0 , resource.getIntrinsicWidth(),resource.getIntrinsicHeight());
                    DrawableImageSpan imageSpan = new DrawableImageSpan(resource);
                    // The span covers index 0 only, so the image replaces the placeholder
                    // character and the rest of the title stays text.
                    spannableString.setSpan(imageSpan,0,1, 1);
                    view.setText(spannableString);
                }
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    view.setText(title);
                }
            });
        } else {
            view.setText(title);
        }
    }

    @BindingAdapter("searchZeroTitle")
    public static void bindSearchZeroTitle(TextView view , final String title) {
        // The image is a local drawable, so the text is set at once rather than in a Glide
        // callback, and a space always follows the placeholder.
        SpannableString spannableString = new SpannableString("购 ".concat(title));
        Drawable drawable = view.getResources().getDrawable(R.drawable.ic_search_zero_buy);
        drawable.setBounds(0 , 0 , drawable.getIntrinsicWidth() , drawable.getIntrinsicHeight());
        DrawableImageSpan imageSpan = new DrawableImageSpan(drawable ,3);
        spannableString.setSpan(imageSpan , 0 , 1 , 1);
        view.setText(spannableString);
    }

    // Same as setTitleWithUrlImage, but always loads and uses a 13sp text size
    private static void setSmallTitleWithUrlImage(final TextView view , final String title,final String urlImage) {
        // Unlike the SimpleTarget loads, this ViewTarget ties the request to the TextView, so
        // Glide clears an earlier ViewTarget request on the same view when a new one starts.
        Glide.with(ContextUtil.get().getContext()).load(urlImage).into(new ViewTarget<TextView, Drawable>(view) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                SpannableString spannableString = null;
                if(title.startsWith("【")) {
                    spannableString = new SpannableString("购".concat(title));
                } else {
                    spannableString = new SpannableString("购".concat(" ").concat(title));
                }
                resource.setBounds(0 , 0 , resource.getIntrinsicWidth(),resource.getIntrinsicHeight());
                DrawableImageSpan imageSpan = new DrawableImageSpan(resource);
                spannableString.setSpan(imageSpan,0,1, 1);
                // setTextSize with a bare number is in sp, so both callbacks give 13sp text.
                view.setTextSize(13);
                view.setText(spannableString);
            }
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                view.setTextSize(13);
                view.setText(title);
            }
        });
    }

    @BindingAdapter("signTip")
    public static void bindSignTip(TextView view , ProductItem item) {
        // Rebate types 0 and 2 share the cash text, 3 gets the VIP text, and every other value,
        // including 1, gets the default.
        switch (item.getRebate_type()) {
            case 0:
            case 2:
                view.setText(R.string.back_red_packet_cash);
                break;
            case 3:
                view.setText(R.string.back_red_vip_packet);
                break;
            default:
                view.setText(R.string.back_red_packet);
                break;
        }
    }

    /**
     * Picks one of four title forms: zeroType with a title image loads titleImg first; zeroType
     * without one uses the configured label image; otherwise a non-empty titleImg gives a
     * single-image title, and with neither the plain title is shown at 13sp.
     */
    @BindingAdapter({"zeroTitle","zeroType","titleImg"})
    public static void bindZeroTitle(final TextView view ,final String title, boolean zeroType , String titleImg) {
        if(zeroType && !TextUtils.isEmpty(titleImg)) {
            // The drawable from titleImg becomes the first image; the configured label image, if
            // it loads, becomes a second image after it.
            Glide.with(ContextUtil.get().getContext()).load(titleImg).into(new SimpleTarget<Drawable>() {
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    setTitleWithConfigImage(view,title);
                }

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // The config is read only after the first image has arrived, so it is the
                    // config current at that moment.
                    ConfigBean config = AppConfigInfo.getIntance().getConfig();
                    if(config != null && config.getUrls() != null) {
                        Glide.with(ContextUtil.get().getContext()).load(config.getUrls().getSelf_run_title_label_image()).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                SpannableString spannableString = null;
                                // If the label image fails, the title still shows the titleImg
                                // image alone, as a single-image title.
                                if(title.startsWith("【")) {
                                    spannableString = new SpannableString("购".concat(title));
                                } else {
                                    spannableString = new SpannableString("购".concat(" ").concat(title));
                                }
                                resource.setBounds(0,0,resource.getIntrinsicWidth(),resource.getIntrinsicHeight());
                                DrawableImageSpan imageSpan = new DrawableImageSpan(resource);
                                spannableString.setSpan(imageSpan , 0 ,1 ,1);
                                view.setTextSize(13);
                                view.setText(spannableString);
                            }

                            @Override
                            public void onResourceReady(@NonNull Drawable zeroDrawable, @Nullable Transition<? super Drawable> transition) {
                                SpannableString spannableString = null;
                                // Two placeholders sit at indices 0 and 2 with a space at 1: title
                                // "AB" gives "购 你 AB", with titleImg over index 0 and the label
                                // image over index 2. Here a 【 anywhere in the title drops the
                                // extra space, not only a leading one.
                                if(title.contains("【")) {
                                    spannableString = new SpannableString("购 你".concat(title));
                                } else {
                                    spannableString = new SpannableString("购 你".concat(" ").concat(title));
                                }
                                resource.setBounds(0,0,resource.getIntrinsicWidth(),resource.getIntrinsicHeight());
                                DrawableImageSpan imageSpan = new DrawableImageSpan(resource);
                                spannableString.setSpan(imageSpan,0,1,1);
                                // The label image keeps its intrinsic width but is set to 14dp
                                // tall.
                                zeroDrawable.setBounds(0,0,zeroDrawable.getIntrinsicWidth(), ViewUtil.dp2px(14));
                                DrawableImageSpan imageSpan1 = new DrawableImageSpan(zeroDrawable);
                                spannableString.setSpan(imageSpan1 , 2 , 3 ,1);
                                view.setTextSize(13);
                                view.setText(spannableString);
                            }
                        });
                    } else {
                        // titleImg was already non-empty to reach this callback, so with no config
                        // this reloads it as a single-image title.
                        if(!TextUtils.isEmpty(titleImg)) {
                            setSmallTitleWithUrlImage(view,title,titleImg);
                        }else {
                            view.setTextSize(13);
                            view.setText(title);
                        }
                    }
                }
            });
        } else {
            // zeroType with an empty titleImg goes straight to the configured label image.
            if(zeroType) {
                setTitleWithConfigImage(view , title);
            } else {
                if(!TextUtils.isEmpty(titleImg)) {
                    setSmallTitleWithUrlImage(view,title,titleImg);
                } else {
                    view.setTextSize(13);
                    view.setText(title);
                }
            }
        }
    }

    /**
     * Puts the configured label image before the title. If the config or its URLs are missing, or
     * the load fails, it shows the plain title at 13sp.
     */
    private static void setTitleWithConfigImage(final TextView view,final String title) {
        ConfigBean configBean = AppConfigInfo.getIntance().getConfig();
        if(configBean != null && configBean.getUrls() != null) {
            Glide.with(ContextUtil.get().getContext()).load(configBean.getUrls().getSelf_run_title_label_image()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    SpannableString spannableString = null;
                    if(title.startsWith("【")) {
                        spannableString = new SpannableString("购".concat(title));
                    } else {
                        spannableString = new SpannableString("购".concat(" ").concat(title));
                    }
                    // The label is always drawn at 25dp by 14dp, whatever size the loaded image
                    // has.
                    resource.setBounds(0,0, ViewUtil.dp2px(25), ViewUtil.dp2px(14));
                    DrawableImageSpan imageSpan = new DrawableImageSpan(resource);
                    spannableString.setSpan(imageSpan , 0 ,1 , 1);
                    view.setTextSize(13);
                    view.setText(spannableString);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    view.setTextSize(13);
                    view.setText(title);
                }
            });
        } else {
            view.setTextSize(13);
            view.setText(title);
        }
    }

}
