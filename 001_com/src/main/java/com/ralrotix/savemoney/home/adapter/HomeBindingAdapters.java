/*
 * Static data binding adapters for the home screen, which layout XML attributes call to size
 * views, fill banners and RecyclerViews, load images and pick label drawables. Most list setters
 * store a MultiTypeAsyncAdapter on the RecyclerView at the first binding and reuse it on later
 * bindings, so the layout manager, decorations and diff rules are set up once and later calls only
 * push new items. Card and banner sizes come from the screen width in pixels. ViewRecycleManager
 * holds a shared flag that lets web content load into a view only once.
 */
package com.ralrotix.savemoney.home.adapter;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.bean.ConfigParams;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.DrawUtil;
import com.ralrotix.base.utils.GlideApp;
import com.ralrotix.base.utils.ViewUtil;
import com.ralrotix.base.widge.FilterOrderView;
import com.ralrotix.bussiness.bean.ProductItem;
import com.ralrotix.bussiness.decorate.ClassifyItemDecoration;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.bean.SelectActivityItem;
import com.ralrotix.savemoney.home.bean.SelectBannerInnerItem;
import com.ralrotix.savemoney.home.bean.SelectSudokuItem;
import com.ralrotix.savemoney.home.bean.ThirdCategoryItem;
import com.ralrotix.savemoney.home.listener.OnItemClickListener;
import com.ralrotix.savemoney.my.bean.BannerInnerItem;
import com.ralrotix.savemoney.my.bean.IconInnerItem;
import com.ralrotix.savemoney.widget.SdhBannerView;
import com.ralrotix.savemoney.widget.TbActivityView;
import com.ralrotix.savemoney.widget.ViewRecycleManager;
import com.ralrotix.web.delegate.InternalWebViewDelegate;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页数据绑定适配器
 */
public class HomeBindingAdapters {


    /**
     * 控件点击放大缩小动画
     *
     * @param view
     * @param clickType
     */
    @androidx.databinding.BindingAdapter("clickScale")
    public static void setClickScale(View view, float clickType) {
        // Shrinks the view to 90% on press and restores it on release or cancel, each over 150 ms.
        view.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(150).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(150).start();
                    break;
            }
            // Passing the event on to the view's own onTouchEvent keeps normal click and
            // long-press handling working, because the result of that call is returned as the
            // touch result.
            return v.onTouchEvent(event);
        });
    }

    /**
     * Sets titles, visibility and listener on a FilterOrderView, but only while its filterBeans
     * list is empty, so a later rebinding leaves an already filled view unchanged.
     */
    @androidx.databinding.BindingAdapter({"orderAdapter", "onItemListener", "showType"})
    public static void setOrderAdapter(FilterOrderView filterOrderView, String[] titleList, FilterOrderView.OnFilterItemListener onItemListener, int showType) {
        if (filterOrderView.filterBeans.size() > 0) {
            return;
        }
        filterOrderView.setTitleList(titleList);
        // showType 0 shows the view and any other value makes it INVISIBLE, which keeps its space
        // in the layout instead of collapsing it.
        if (showType == 0) {
            filterOrderView.setVisibility(View.VISIBLE);
        } else {
            filterOrderView.setVisibility(View.INVISIBLE);

        }
        filterOrderView.setOnFilterItemListener(onItemListener);
    }

    /**
     * Height-to-width ratios for the banner; for example, a 1080 px wide SelectBannerInnerItem
     * banner gets 1080 * 0.26 = 280.8, truncated to 280 px.
     */
    public static final float BANNER_RATIO_SELECT = 0.26f;
    /**
     * Ratio for BannerInnerItem banners, which are also narrowed by 12dp on each side; at density
     * 3 that gives 1080 - 72 = 1008 px wide and 231 px high.
     */
    public static final float BANNER_RATIO_OTHER = 0.23f;

    /**
     * 金刚区下面的banner
     *
     * @param sdhBannerView
     * @param items
     */
    @BindingAdapter({"bannerAdapter"})
    public static void setBannerAdapter(SdhBannerView sdhBannerView, List<MultiTypeAsyncAdapter.IItem> items) {
        // Collects the image URL of every SelectBannerInnerItem and BannerInnerItem; the type of
        // the first match found decides the sizing (0 full width, 1 inset), and -1 remains when
        // nothing matches.
        List<String> bannerUrls = new ArrayList<>();

        int width = sdhBannerView.getContext().getResources().getDisplayMetrics().widthPixels;
        int type = -1;
        if (null != items) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof SelectBannerInnerItem) {
                    SelectBannerInnerItem selectBannerInnerItem = (SelectBannerInnerItem) items.get(i);
                    bannerUrls.add(selectBannerInnerItem.getImgUrl());
                    if (type == -1) {
                        type = 0;
                    }
                }
                if (items.get(i) instanceof BannerInnerItem) {
                    BannerInnerItem bannerInnerItem = (BannerInnerItem) items.get(i);
                    bannerUrls.add(bannerInnerItem.getImgurl());
                    if (type == -1) {
                        type = 1;
                    }
                }
            }
        }
        // Only type 1 subtracts twice the 12dp dimension from the screen width; types 0 and -1
        // keep the full screen width.
        if (type == 1) {
            width = sdhBannerView.getContext().getResources().getDisplayMetrics().widthPixels -
                    (int) (sdhBannerView.getContext().getResources().getDimension(R.dimen.dimen_12dp) * 2);
        }
        ViewGroup.LayoutParams lp = sdhBannerView.getLayoutParams();
        lp.width = width;
        // Any type other than 0, including -1 from an empty or null list, uses the 0.23 ratio.
        lp.height = (int) (width * (type == 0 ? BANNER_RATIO_SELECT : BANNER_RATIO_OTHER));
        sdhBannerView.setLayoutParams(lp);
        sdhBannerView.setAdapter(new BannerImageAdapter<String>(bannerUrls) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // Each page loads its URL into the holder's ImageView through Glide, bound to the
                // holder's item view.
                Glide.with(holder.itemView).asDrawable()
                        .load(data)
                        .into(holder.imageView);
            }
        }).setIndicator(new CircleIndicator(sdhBannerView.getContext()));
        sdhBannerView.setIndicatorGravity(1);
        sdhBannerView.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The clicked banner position is used as an index into items, so positions line up
                // only when every entry in items is one of the two banner types.
                MultiTypeAsyncAdapter.IItem item = items.get(position);
                if (item instanceof SelectBannerInnerItem) {
                    SelectBannerInnerItem selectBannerInnerItem = (SelectBannerInnerItem) item;
                    selectBannerInnerItem.getListener().onItemClick(selectBannerInnerItem);
                }
                if (item instanceof BannerInnerItem) {
                    // BannerInnerItem is assignable to IconInnerItem, so its listener is reached
                    // through that type.
                    IconInnerItem bannerInnerItem = (BannerInnerItem) item;
                    bannerInnerItem.getListener().onItemClick(bannerInnerItem);
                }
            }
        });
        // Auto-looping is switched off when there are no URLs and switched on for one or more.
        if (bannerUrls.size() < 1) {
            sdhBannerView.isAutoLoop(false);
        } else {
            sdhBannerView.isAutoLoop(true);
        }
        sdhBannerView.start();
    }

    /**
     * 盲盒挽留弹框显示surl
     *
     * @param imageView
     * @param url
     */
    @androidx.databinding.BindingAdapter({"boxUrl"})
    public static void setBoxUrl(ImageView imageView, String url) {
        // Loads the image through the context returned by ContextUtil and shows img_box_default
        // until the load finishes.
        GlideApp.with(ContextUtil.get().getContext()).asDrawable().placeholder(R.drawable.img_box_default).load(url)
                .into(imageView);
    }

    /**
     * 挽留弹窗图片，带进场动画
     *
     * @param imageView
     * @param url
     */
    @androidx.databinding.BindingAdapter({"boxImageUrlAnim"})
    public static void setBoxImageUrlAnim(ImageView imageView, String url) {
        // Plays the dialog_activate_in animation as the Glide transition when the image appears.
        GlideApp.with(ContextUtil.get().getContext()).asDrawable()
                .transition(GenericTransitionOptions.with(R.anim.dialog_activate_in)).load(url)
                .into(imageView);
    }

    /**
     * 购物气泡dp2dx
     *
     * @param view
     * @param url
     */
    @androidx.databinding.BindingAdapter({"buyCard"})
    public static void setBuyCard(View view, String url) {
        // Sets the width to a third of the screen after removing 72dp; for example, at density 3
        // on a 1080 px screen, (1080 - 216) / 3 = 288 px. Only the width changes, and the url
        // argument is not read.
        int width = (DrawUtil.getsWidthPixels(view.getContext()) - ViewUtil.dp2px(6 * 12)) / 3;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = width;
        view.setLayoutParams(lp);
    }

    /**
     * 金刚区x下面的横向列表
     *
     * @param recyclerView
     * @param items
     */
    @androidx.databinding.BindingAdapter({"powerList"})
    public static void setPowerList(RecyclerView recyclerView, List<MultiTypeAsyncAdapter.IItem> items) {
        // The adapter is kept on the RecyclerView, so the setup branch runs only on the first
        // binding and later bindings reuse it.
        MultiTypeAsyncAdapter adapter;
        if (recyclerView.getAdapter() == null) {
            adapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
                @Override
                public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                    // With both checks returning false, a diff run on this callback never finds a
                    // matching row between the old and new lists.
                    return false;
                }

                @Override
                public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                    return false;
                }
            });
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(
                    new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemAnimator(null);
            recyclerView.setFocusableInTouchMode(false);
            // Turning off focus in touch mode before requesting focus takes focus from nested
            // scrolling children.
            recyclerView.requestFocus();
            recyclerView.setAdapter(adapter);
            // Added only inside the first-binding branch, so the 12dp gap is not added again on
            // every rebinding.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildAdapterPosition(view);
                    // Every item except the one at adapter position 0 gets a 12dp gap on its left.
                    if (position != 0)
                        outRect.left = ViewUtil.dp2px(12);
                }
            });
        } else {
            adapter = (MultiTypeAsyncAdapter) recyclerView.getAdapter();
        }
        // The cast result can only be null if no adapter is set, so this guard keeps setItems from
        // running on null.
        if (null != adapter) {
            adapter.setItems(items);
        }
    }

    /**
     * 底部banner下面的横向列表
     *
     * @param recyclerView
     * @param items
     */
    @androidx.databinding.BindingAdapter({"gridList"})
    public static void setGridList(RecyclerView recyclerView, List<MultiTypeAsyncAdapter.IItem> items) {
        // Builds a new adapter and layout manager on every call, which replaces whatever the
        // RecyclerView held before.
        MultiTypeAsyncAdapter adapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }
        });
        recyclerView.setNestedScrollingEnabled(false);
        // Uses one column per item for up to four items and four columns beyond that; for example,
        // 3 items give 3 columns and 7 items give 4 columns over two rows. Math.max keeps the span
        // at 1 for an empty list, because GridLayoutManager rejects a span count below 1.
        if (items.size() <= 4) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), Math.max(1, items.size())));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        // Items are handed to the adapter before it is attached to the RecyclerView.
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 闲鱼 商城一级列表适配器
     *
     * @param recyclerView
     * @param items
     */
    @BindingAdapter({"bindHeadCategoryItem"})
    public static void setHeadCategoryItems(RecyclerView recyclerView, List<MultiTypeAsyncAdapter.IItem> items) {
        // The adapter is created once and reused on later bindings.
        MultiTypeAsyncAdapter adapter;
        if (recyclerView.getAdapter() == null) {
            adapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
                @Override
                public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                    // Rows match when the items are equal according to their equals method.
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                    // Content is compared by product title for two ProductItems and by category id
                    // for two ThirdCategoryItems; a mixed pair or any other type counts as
                    // changed.
                    if ((oldItem instanceof ProductItem) && (newItem instanceof ProductItem)) {
                        return ((ProductItem) oldItem).getProductTitle().equals(((ProductItem) newItem).getProductTitle());
                    } else if ((oldItem instanceof ThirdCategoryItem) && (newItem instanceof ThirdCategoryItem)) {
                        return ((ThirdCategoryItem) oldItem).getCategoryId().equals(((ThirdCategoryItem) newItem).getCategoryId());
                    }
                    return false;
                }
            });
            recyclerView.setAdapter(adapter);
        } else {
            adapter = (MultiTypeAsyncAdapter) recyclerView.getAdapter();
        }
        // A layout manager that is already set, including one from the layout XML, is kept; only a
        // RecyclerView without one gets the four-column grid.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
            recyclerView.setHasFixedSize(true);
        }
        // The item animator is cleared on every binding, not just the first.
        recyclerView.setItemAnimator(null);
        adapter.setItems(items);
    }

    /**
     * 闲鱼 商城一级列表适配器
     *
     * @param recyclerView
     * @param items
     */
    @BindingAdapter({"bindHeadCategoryItem", "renderType"})
    public static void setHeadCategoryItemsWithRenderType(RecyclerView recyclerView, List<MultiTypeAsyncAdapter.IItem> items, int renderType) {

        // Theme type 0 gets a 12dp top padding; any other theme gets no padding.
        if (AppUtils.getThemeType() == 0) {
            recyclerView.setPadding(0, ViewUtil.dp2px(12), 0, 0);
        } else {
            recyclerView.setPadding(0, 0, 0, 0);
        }
        // Data binding picks this overload over the single-attribute one when the layout sets
        // renderType together with bindHeadCategoryItem.
        MultiTypeAsyncAdapter adapter;
        if (recyclerView.getAdapter() == null) {
            adapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
                @Override
                public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                    if ((oldItem instanceof ProductItem) && (newItem instanceof ProductItem)) {
                        return ((ProductItem) oldItem).getProductTitle().equals(((ProductItem) newItem).getProductTitle());
                    } else if ((oldItem instanceof ThirdCategoryItem) && (newItem instanceof ThirdCategoryItem)) {
                        return ((ThirdCategoryItem) oldItem).getCategoryId().equals(((ThirdCategoryItem) newItem).getCategoryId());
                    }
                    return false;
                }
            });
            recyclerView.setAdapter(adapter);
        } else {
            adapter = (MultiTypeAsyncAdapter) recyclerView.getAdapter();
        }
        // The layout is chosen only when no layout manager is set yet, so a later change of
        // renderType does not switch between grid and flexbox.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setNestedScrollingEnabled(false);
            // renderType 0 gives a fixed four-column grid; any other value lets items flow left to
            // right and wrap onto new rows, aligned to the start.
            if (renderType == 0) {
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
            } else {
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(recyclerView.getContext());
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                recyclerView.setLayoutManager(flexboxLayoutManager);
            }
            recyclerView.setHasFixedSize(true);
        }
        recyclerView.setItemAnimator(null);
        adapter.setItems(items);
    }

    /**
     * Creates a new InternalWebViewDelegate for the given URL on every binding and attaches it to
     * the view through the three-argument setContentView.
     */
    @BindingAdapter({"actionUrlHtml", "actionParentHtml", "poolHtml"})
    public static void setActionUrlHtml(View view, String actionUrlHtml, Activity parent, RecyclerView.RecycledViewPool pool) {
        ConfigParams params = new ConfigParams();
        params.setHtmlUrl(actionUrlHtml);
        InternalWebViewDelegate internalWebViewDelegate = new InternalWebViewDelegate(parent, params);
        internalWebViewDelegate.setContentView(view, false, true);
    }

    /**
     * Attaches web content for the URL only while the shared ViewRecycleManager flag is false.
     */
    @BindingAdapter({"actionUrl", "actionParent", "pool"})
    public static void setActionUrl(View view, String actionUrl, Activity parent, RecyclerView.RecycledViewPool pool) {
        ViewRecycleManager manager = ViewRecycleManager.get();
        // Once the flag is true, every later binding returns here, so the content is set up only
        // the first time until something sets the flag false again.
        if (manager.isRecycle()) {
            return;
        }
        ConfigParams params = new ConfigParams();
        params.setHtmlUrl(actionUrl);
        InternalWebViewDelegate internalWebViewDelegate = new InternalWebViewDelegate(parent, params);
        internalWebViewDelegate.setContentView(view, false);
        // The flag is set only after setContentView, so if delegate setup throws, the next binding
        // tries again.
        manager.setRecycle(true);
    }

    /**
     * 成色标签
     *
     * @param imageView
     * @param lable
     */
    @androidx.databinding.BindingAdapter("localLable")
    public static void setLocalLabel(ImageView imageView, int lable) {
        Drawable drawable = null;
        // Labels 1 to 4 map to the four grade drawables; any other value leaves drawable null and
        // clears the image.
        switch (lable) {
            case 1:
                drawable = ContextUtil.get().getContext().getResources().getDrawable(R.drawable.label_ssr);
                break;
            case 2:
                drawable = ContextUtil.get().getContext().getResources().getDrawable(R.drawable.label_sr);
                break;
            case 3:
                drawable = ContextUtil.get().getContext().getResources().getDrawable(R.drawable.label_r);
                break;
            case 4:
                drawable = ContextUtil.get().getContext().getResources().getDrawable(R.drawable.label_n);
                break;
        }
        imageView.setImageDrawable(drawable);
    }

    /**
     * 首页列表卡片RecyleView绑定数据源
     *
     * @param recyclerView
     * @param items
     */
    @BindingAdapter({"bindMainProductItem"})
    public static void setMainProductItems(RecyclerView recyclerView, List<MultiTypeAsyncAdapter.IItem> items) {
        // The adapter, ClassifyItemDecoration and focus setting are applied only on the first
        // binding; later bindings just pass new items to the reused adapter.
        MultiTypeAsyncAdapter adapter;
        if (recyclerView.getAdapter() == null) {
            adapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
                @Override
                public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                    return (oldItem).equals(newItem);
                }

                @Override
                public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                    // Casts both items to ProductItem, so this list must hold only ProductItems,
                    // or the diff throws ClassCastException.
                    return ((ProductItem) oldItem).getProductTitle().equals(((ProductItem) newItem).getProductTitle());
                }
            });
            recyclerView.addItemDecoration(new ClassifyItemDecoration());
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.setAdapter(adapter);
        } else {
            adapter = (MultiTypeAsyncAdapter) recyclerView.getAdapter();
        }
        // Applied only when no layout manager exists: a two-column vertical staggered grid, with
        // fixed size off because item heights vary.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setHasFixedSize(false);
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        }
        adapter.setItems(items);
    }

    @BindingAdapter({"powerCard"})
    public static void setPowerCard(View view, String url) {
        // A third of the screen width after removing 48dp; for example, at density 3 on a 1080 px
        // screen, (1080 - 144) / 3 = 312 px.
        int width = (DrawUtil.getsWidthPixels(view.getContext()) - ViewUtil.dp2px(4 * 12)) / 3;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = width;
        view.setLayoutParams(lp);
    }

    /**
     * 列表标题
     *
     * @param textView
     * @param isSel
     */
    @androidx.databinding.BindingAdapter({"sortItemSelected"})
    public static void setSortItemSelected(TextView textView, boolean isSel) {
        // The cast requires the TextView's layout params to be MarginLayoutParams, so the parent
        // layout must supply them.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        // The selected state uses a 98 by 36 dp box, no top margin and 16sp text; the unselected
        // state uses 80 by 29 dp, a 4dp top margin and 13sp text, so the label shifts down as it
        // shrinks.
        if (isSel) {
            lp.width = ViewUtil.dp2px(49 * 2);
            lp.height = ViewUtil.dp2px(18 * 2);
            lp.topMargin = 0;
            textView.setTextSize(16);
        } else {
            lp.width = ViewUtil.dp2px(40 * 2);
            lp.height = ViewUtil.dp2px(29);
            lp.topMargin = ViewUtil.dip2px(4.0f);
            textView.setTextSize(13);
        }
        textView.setLayoutParams(lp);
    }

    /**
     * 表格样式图片链接
     *
     * @param recyclerView
     * @param items
     */
    @androidx.databinding.BindingAdapter({"sudokuList"})
    public static void setSudokuList(RecyclerView recyclerView, List<MultiTypeAsyncAdapter.IItem> items) {
        // A null or empty list returns at once, which leaves whatever the adapter showed before.
        if (null == items || items.size() < 1) {
            return;
        }
        // A new Paint is made on each call, but only the one made on the first binding is captured
        // by the decoration and used for drawing.
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#eeeeee"));
        MultiTypeAsyncAdapter adapter;
        if (recyclerView.getAdapter() == null) {
            adapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
                @Override
                public boolean areItemsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                    return false;
                }

                @Override
                public boolean areContentsTheSame(MultiTypeAsyncAdapter.IItem oldItem, MultiTypeAsyncAdapter.IItem newItem) {
                    return false;
                }
            });
            // The decoration keeps the items list passed on the first binding, so its last-row
            // checks use that list's size on later bindings too.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildLayoutPosition(view);
                    // In the two-column grid, even positions are the left column, so they get a
                    // 1dp gap on the right for the divider.
                    if (position % 2 == 0) {
                        outRect.right = ViewUtil.dp2px(1);
                    }
                    if (position % 2 == 0) {
                        // The bottom gap is left off for the last row; for example, with 6 items
                        // positions 4 and 5 get none, and with 5 items only position 4 goes
                        // without one.
                        if (position == items.size() - 1 || position == items.size() - 2) {

                        } else {
                            outRect.bottom = ViewUtil.dp2px(1);
                        }
                    } else {
                        if (position == items.size() - 1) {

                        } else {
                            outRect.bottom = ViewUtil.dp2px(1);
                        }
                    }
                }

                @Override
                public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.onDraw(c, parent, state);
                    // Draws the dividers inside the gaps that getItemOffsets reserved, using the
                    // same even and odd rules: a vertical line on the right edge of left-column
                    // cells and a horizontal line under every cell not in the last row.
                    int childCount = parent.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View child = parent.getChildAt(i);
                        int position = parent.getChildAdapterPosition(child);
                        if (position % 2 == 0) {
                            c.drawLine(child.getRight(), child.getTop(), child.getRight(), child.getBottom(), paint);
                        }
                        if (position % 2 == 0) {
                            if (position == items.size() - 1 || position == items.size() - 2) {
                            } else {
                                c.drawLine(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom(), paint);
                            }
                        } else {
                            if (position == items.size() - 1) {

                            } else {
                                c.drawLine(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom(), paint);
                            }
                        }
                    }
                }
            });
            // A fixed two-column vertical grid.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(
                    new GridLayoutManager(recyclerView.getContext(), 2, GridLayoutManager.VERTICAL, false));
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemAnimator(null);
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.requestFocus();
            recyclerView.setAdapter(adapter);
        } else {
            adapter = (MultiTypeAsyncAdapter) recyclerView.getAdapter();
        }
        // Guards setItems in case getAdapter returned null.
        if (null != adapter) {
            adapter.setItems(items);
        }
    }

    /**
     * 表格图片
     *
     * @param imageView
     * @param item
     */
    @androidx.databinding.BindingAdapter({"sudokuUrl"})
    public static void setSudokuUrl(ImageView imageView, SelectSudokuItem item) {
        // Shows the view and loads the banner image only when the banner exists and its image URL
        // is non-empty; otherwise the view is GONE.
        if (null != item.getBannerBean() && !TextUtils.isEmpty(item.getBannerBean().getImgurl())) {
            // isShown is also false when an ancestor is hidden, so this can set VISIBLE on a view
            // that is already VISIBLE, which has no side effect.
            if (!imageView.isShown()) {
                imageView.setVisibility(View.VISIBLE);
            }
            GlideApp.with(ContextUtil.get().getContext()).load(item.getBannerBean().getImgurl()).into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * 上下滑动列表样式
     *
     * @param activityView
     * @param item
     * @param listener
     */
    @androidx.databinding.BindingAdapter({"tbActList", "tbListener"})
    public static void setTbActivityList(TbActivityView activityView, SelectActivityItem item, OnItemClickListener listener) {
        // When the banner is missing or has no image URL, 12dp of horizontal padding is added;
        // otherwise the existing padding is left as it is, not reset.
        if (item.getBanner() == null || TextUtils.isEmpty(item.getBanner().getImgurl())) {
            activityView.setPadding(ViewUtil.dp2px(12), 0, ViewUtil.dp2px(12), 0);
        }
        // The item's data list and the click listener are passed straight to TbActivityView.
        activityView.setLayoutList(item.getData());
        activityView.setListener(listener);
    }

    /**
     * Maps the boolean to the view's selected state, which selector drawables and color lists can
     * react to through state_selected.
     */
    @androidx.databinding.BindingAdapter({"isCheck"})
    public static void setCheckState(TextView view, boolean isCheck) {
        view.setSelected(isCheck);
    }

    /**
     * 成色标签
     *
     * @param imageView
     * @param lable
     */
    @androidx.databinding.BindingAdapter("localLableTxt")
    public static void setLocalLabelText(ImageView imageView, int lable) {
        // An id of 0 means no match; labels 1 to 4 pick the text-style grade drawables, and any
        // other value clears the image.
        int id = 0;
        switch (lable) {
            case 1:
                id = R.drawable.label_ssr_txt;
                break;
            case 2:
                id = R.drawable.label_sr_txt;
                break;
            case 3:
                id = R.drawable.label_r_txt;
                break;
            case 4:
                id = R.drawable.label_n_txt;
                break;
        }
        imageView.setImageDrawable(id == 0 ? null : ContextUtil.get().getContext().getResources().getDrawable(id));
    }


}
