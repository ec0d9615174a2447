/*
 * Binds the product detail screen's views to a ProductDetailViewModel. It feeds carousel images,
 * video data and a scroll listener into the banner, picks the back image's drawable from the
 * collected flag, and sends clicks on seven views to the view model's click listener. Observable
 * changes and setViewModel only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs are marked. Click
 * listeners are attached only on a full invalidation, and each click reads the current view model
 * at click time, so they need no rebinding when the model changes.
 */
package com.ralrotix.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.mall.BR;
import com.ralrotix.mall.R;
import com.ralrotix.mall.generated.callback.OnClickListener;

/**
 * Adds the dirty-flag logic to the abstract binding and receives its own click callbacks through
 * onItemClick.
 */
public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding implements OnClickListener.Listener {

    /**
     * This screen has no included layouts, so the include table passed to mapBindings is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array. Slots 9
     * to 47 come from here. Slots 0 to 8 are left for the nine views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 9);
        sViewsWithIds.put(R.id.app_bar_layout, 10);
        sViewsWithIds.put(R.id.detail_banner, 11);
        sViewsWithIds.put(R.id.refresh_layout, 12);
        sViewsWithIds.put(R.id.recycle_view, 13);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.lantern_view, 16);
        sViewsWithIds.put(R.id.detail_bottom_lt, 17);
        sViewsWithIds.put(R.id.zero_down_view, 18);
        sViewsWithIds.put(R.id.detail_backli_sm, 19);
        sViewsWithIds.put(R.id.ll_bottom, 20);
        sViewsWithIds.put(R.id.tv_price_zero_tip, 21);
        sViewsWithIds.put(R.id.tv_price_zero_yuan, 22);
        sViewsWithIds.put(R.id.tv_price_zero, 23);
        sViewsWithIds.put(R.id.tv_zero_back_tip, 24);
        sViewsWithIds.put(R.id.tv_price_zero_back_yuan, 25);
        sViewsWithIds.put(R.id.tv_price_back_zero, 26);
        sViewsWithIds.put(R.id.normal_root, 27);
        sViewsWithIds.put(R.id.detail_novip_value, 28);
        sViewsWithIds.put(R.id.detail_vip_value, 29);
        sViewsWithIds.put(R.id.detail_all_vip_root, 30);
        sViewsWithIds.put(R.id.vip_share_lt, 31);
        sViewsWithIds.put(R.id.vip_share_money_lt, 32);
        sViewsWithIds.put(R.id.vip_share_tip, 33);
        sViewsWithIds.put(R.id.vip_share_value, 34);
        sViewsWithIds.put(R.id.vip_share_value_buy_tip, 35);
        sViewsWithIds.put(R.id.vip_share_value_buy_lt, 36);
        sViewsWithIds.put(R.id.vip_share_value_buy, 37);
        sViewsWithIds.put(R.id.detail_all_vip_tip, 38);
        sViewsWithIds.put(R.id.detail_all_vip_quan_yuan, 39);
        sViewsWithIds.put(R.id.detail_all_vip_value, 40);
        sViewsWithIds.put(R.id.detail_all_vip_tip_backli, 41);
        sViewsWithIds.put(R.id.detail_all_vip_yuan, 42);
        sViewsWithIds.put(R.id.detail_all_vip_backli, 43);
        sViewsWithIds.put(R.id.no_data_view, 44);
        sViewsWithIds.put(R.id.extra_coupon_small_lt, 45);
        sViewsWithIds.put(R.id.extra_coupon_small_price, 46);
        sViewsWithIds.put(R.id.extra_coupon_small_down, 47);
    }
    /**
     * Root RelativeLayout in slot 0, kept here so its binding tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * LinearLayout in slot 7. Its only binding is the mCallback6 click listener, set on a full
     * invalidation.
     */
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * One callback per clickable view. The number each is built with is the sourceId that
     * onItemClick switches on, so renumbering one here means changing the matching case there.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the inflated tree and fills a 48-slot array (indices 0 to 47), one slot
     * per tagged or id-mapped view, then passes it to the private constructor.
     */
    public ActivityProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    private ActivityProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields: videoData (id 0), collected (id 1) and
        // carouselImages (id 2), matching the cases in onFieldChange. Each slot is cast to the
        // type expected at that parameter position, so slot numbers must stay in step with
        // sViewsWithIds and the layout.
        super(bindingComponent, root, 3
              , (com.google.android.material.appbar.AppBarLayout) bindings[10]
              , (com.ralrotix.mall.widget.BannerLayout) bindings[1]
              , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
              , (android.widget.TextView) bindings[43]
              , (com.ralrotix.base.widge.SdhFontTextView) bindings[39]
              , (android.widget.LinearLayout) bindings[30]
              , (android.widget.TextView) bindings[38]
              , (android.widget.TextView) bindings[41]
              , (android.widget.TextView) bindings[40]
              , (com.ralrotix.base.widge.SdhFontTextView) bindings[42]
              , (com.ralrotix.base.widge.SdhFontTextView) bindings[19]
              , (com.ralrotix.base.widge.ResizaBaseImageView) bindings[11]
              , (android.widget.LinearLayout) bindings[17]
              , (android.widget.LinearLayout) bindings[5]
              , (android.widget.TextView) bindings[28]
              , (android.widget.LinearLayout) bindings[2]
              , (android.widget.LinearLayout) bindings[6]
              , (android.widget.TextView) bindings[29]
              , (android.widget.TextView) bindings[47]
              , (android.widget.LinearLayout) bindings[45]
              , (com.ralrotix.base.widge.SdhFontTextView) bindings[46]
              , (android.widget.ImageView) bindings[3]
              , (com.ralrotix.mall.widget.LanternView) bindings[16]
              , (android.widget.RelativeLayout) bindings[20]
              , (com.ralrotix.base.widge.NoDataView) bindings[44]
              , (android.widget.LinearLayout) bindings[27]
              , (androidx.recyclerview.widget.RecyclerView) bindings[13]
              , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
              , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[14]
              , (com.ralrotix.mall.widget.DetailPageToolBar) bindings[15]
              , (android.widget.TextView) bindings[26]
              , (android.widget.TextView) bindings[23]
              , (android.widget.TextView) bindings[25]
              , (android.widget.TextView) bindings[21]
              , (android.widget.TextView) bindings[22]
              , (android.widget.TextView) bindings[24]
              , (android.widget.LinearLayout) bindings[8]
              , (android.widget.LinearLayout) bindings[31]
              , (android.widget.LinearLayout) bindings[32]
              , (android.widget.TextView) bindings[33]
              , (android.widget.TextView) bindings[34]
              , (android.widget.TextView) bindings[37]
              , (android.widget.LinearLayout) bindings[36]
              , (android.widget.TextView) bindings[35]
              , (com.ralrotix.mall.detail.view.ZeroCountDownView) bindings[18]
              , (android.widget.LinearLayout) bindings[4]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.bannerLayout.setTag(null);
        this.couponLayout.setTag(null);
        this.serviceLayout.setTag(null);
        this.specLayout.setTag(null);
        this.backImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.shareLayout.setTag(null);
        this.actionLayout.setTag(null);
        // Attaches this binding to the root view as its tag.
        setRootTag(root);
        // The callbacks are created before invalidateAll so they are ready when the requested pass
        // attaches them to views.
        mCallback6 = new OnClickListener(this, 6);
        mCallback1 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 7);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 5);
        mCallback2 = new OnClickListener(this, 2);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 0x10 alone matches every mask in executeBindings (0x1f,
            // 0x1d, 0x1a and 0x10), so any narrower pending bits are covered anyway. This also
            // replaces the all-ones start value.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. executeBindings clears all bits, so this
     * turns false after a pass until something changes again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the BR.viewModel id. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ralrotix.mall.detail.ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x8 and requests a rebind. 0x8 is in both the 0x1d and 0x1a
     * masks, so the next pass reloads the banner data, the collected drawable and the observable
     * registrations from the new model. With a null model, the banner gets nulls and the drawable
     * falls back to ic_add_cart_normal.
     */
    @Override
    public void setViewModel(@Nullable com.ralrotix.mall.detail.ProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding's own viewModel property hear of the change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable by its local field id: 0 videoData, 1
     * collected, 2 carouselImages. Any other id returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVideoData((androidx.databinding.ObservableField<com.ralrotix.mall.bean.VideoBean>) object, fieldId);
            case 1 :
                return onChangeViewModelCollected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCarouselImages((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for BR._all, the id an ObservableField sends when its value is set.
     * Returning true makes the base class schedule a rebind.
     */
    private boolean onChangeViewModelVideoData(androidx.databinding.ObservableField<com.ralrotix.mall.bean.VideoBean> ViewModelVideoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for collected, setting bit 0x2. Only the 0x1a mask includes that bit, so a toggle
     * refreshes the drawable and leaves the banner alone.
     */
    private boolean onChangeViewModelCollected(androidx.databinding.ObservableBoolean ViewModelCollected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for carouselImages, setting bit 0x4, which falls under the 0x1d banner mask.
     */
    private boolean onChangeViewModelCarouselImages(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelCarouselImages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: it takes and clears the dirty bits under the lock, reads only the
     * inputs whose bits are set, then writes them to views. Example: after only collected changes,
     * the snapshot is 0x2. 0x2 & 0x1d is 0, so the banner is skipped. 0x2 & 0x1a is 0x2, so the
     * drawable is recomputed. 0x2 & 0x10 is 0, so listeners are not reset.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the bits are copied and cleared under the lock, a change that arrives during the
        // pass sets fresh bits that the next pass picks up instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.ralrotix.mall.detail.ProductDetailViewModel viewModel = mViewModel;
        com.ralrotix.mall.widget.BannerLayout.OnBoundScrollListener viewModelBoundScrollListener = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> viewModelCarouselImages = null;
        androidx.databinding.ObservableField<com.ralrotix.mall.bean.VideoBean> viewModelVideoData = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelCollectedGe = null;
        java.util.List<java.lang.String> viewModelCarouselImagesGet = null;
        com.ralrotix.mall.bean.VideoBean viewModelVideoDataGet = null;
        androidx.databinding.ObservableBoolean viewModelCollected = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCollectedGet = false;

        // Loads inputs only when at least one of the five tracked bits (0x1 to 0x10) is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Banner inputs depend on bits 0x1 videoData, 0x4 carouselImages, 0x8 viewModel and
            // 0x10 invalidate all.
            if ((dirtyFlags & 0x1dL) != 0) {


                        // With a null model the observables and listener stay null, and the banner
                        // receives null images, video and listener.
                        if (viewModel != null) {
                            // read viewModel.videoData
                            viewModelVideoData = viewModel.videoData;
                            // read viewModel.carouselImages
                            viewModelCarouselImages = viewModel.carouselImages;
                            // read viewModel.boundScrollListener
                            viewModelBoundScrollListener = viewModel.getBoundScrollListener();
                        }

                        // Ties local fields 0 and 2 to the observables of the model now held, so
                        // later changes to them reach onFieldChange.
                        updateRegistration(0, viewModelVideoData);
                        updateRegistration(2, viewModelCarouselImages);


                        // A null observable yields a null value rather than an exception.
                        if (viewModelVideoData != null) {
                            // read viewModel.videoData.get()
                            viewModelVideoDataGet = viewModelVideoData.get();
                        }
                        if (viewModelCarouselImages != null) {
                            // read viewModel.carouselImages.get()
                            viewModelCarouselImagesGet = viewModelCarouselImages.get();
                        }
            }
            // Drawable inputs depend on bits 0x2 collected, 0x8 viewModel and 0x10 invalidate all.
            if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.collected
                            viewModelCollected = viewModel.collected;
                        }

                        // Ties local field 1 to the current collected observable so its toggles
                        // set bit 0x2.
                        updateRegistration(1, viewModelCollected);


                        // A missing model or collected observable leaves the flag false, which
                        // selects ic_add_cart_normal.
                        if (viewModelCollected != null) {
                            // read viewModel.collected.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelCollectedGet = viewModelCollected.get();
                        }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCollectedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                        // read viewModel.collected.get() ? @drawable/ic_has_add_cart : @drawable/ic_add_cart_normal
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCollectedGe = androidxDatabindingViewDataBindingSafeUnboxViewModelCollectedGet ? AppCompatResources.getDrawable(this.backImage.getContext(), R.drawable.ic_has_add_cart) : AppCompatResources.getDrawable(this.backImage.getContext(), R.drawable.ic_add_cart_normal);
            }
        }
        // setBannerData receives images, video and scroll listener together, so a change to any
        // one of them re-sends all three.
        if ((dirtyFlags & 0x1dL) != 0) {

            com.ralrotix.mall.detail.DetailBindingAdapters.setBannerData(this.bannerLayout, viewModelCarouselImagesGet, viewModelVideoDataGet, viewModelBoundScrollListener);
        }
        // Click listeners depend on no data, so they are set only on a full invalidation, such as
        // the one from the constructor.
        if ((dirtyFlags & 0x10L) != 0) {

            this.couponLayout.setOnClickListener(mCallback4);
            this.serviceLayout.setOnClickListener(mCallback1);
            this.specLayout.setOnClickListener(mCallback5);
            this.backImage.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback6);
            this.shareLayout.setOnClickListener(mCallback7);
            this.actionLayout.setOnClickListener(mCallback3);
        }
        // Applies the drawable chosen above, loaded with the back image's context: ic_has_add_cart
        // when collected is true, otherwise ic_add_cart_normal.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.backImage, androidxDatabindingViewDataBindingSafeUnboxViewModelCollectedGe);
        }
    }

    /**
     * Handles a click by sourceId: 1 serviceLayout, 2 backImage, 3 actionLayout, 4 couponLayout, 5
     * specLayout, 6 the slot-7 layout, 7 shareLayout. Each case does nothing when the model or its
     * click listener is null. Otherwise case 2 calls onCartIconClick and every other case calls
     * goToBuyClick.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralrotix.mall.detail.ProductDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getClickListener()
        com.ralrotix.mall.detail.OnClickListener viewModelGetClickListener = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel.getClickListener()
        com.ralrotix.mall.detail.OnClickListener viewModelGetClickListener1 = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel.getClickListener()
        com.ralrotix.mall.detail.OnClickListener viewModelGetClickListener2 = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull3 = false;
        // viewModel.getClickListener()
        com.ralrotix.mall.detail.OnClickListener viewModelGetClickListener3 = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull4 = false;
        // viewModel.getClickListener()
        com.ralrotix.mall.detail.OnClickListener viewModelGetClickListener4 = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull5 = false;
        // viewModel.getClickListener()
        com.ralrotix.mall.detail.OnClickListener viewModelGetClickListener5 = null;
        // viewModel.collected
        androidx.databinding.ObservableBoolean viewModelCollected = null;
        // viewModel.getClickListener()
        com.ralrotix.mall.detail.OnClickListener viewModelGetClickListener6 = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull6 = false;
        // viewModel.getClickListener() != null
        boolean viewModelGetClickListenerJavaLangObjectNull = false;
        // viewModel.collected != null
        boolean viewModelCollectedJavaLangObjectNull = false;
        // viewModel.collected.get()
        boolean viewModelCollectedGet = false;



        // A sourceId outside 1 to 7 matches no case, and the click is dropped.
        switch(sourceId) {
            // The back image passes the current collected value, and also does nothing if
            // collected itself is null. For example, collected true gives onCartIconClick(true).
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull = viewModelJavaLangObjectNull1;
                if (viewModelJavaLangObjectNull) {


                    // viewModel.getClickListener()
                    viewModelGetClickListener1 = viewModel.getClickListener();

                    // viewModel.getClickListener() != null
                    viewModelGetClickListenerJavaLangObjectNull = (viewModelGetClickListener1) != (null);
                    if (viewModelGetClickListenerJavaLangObjectNull) {


                        // viewModel.collected
                        viewModelCollected = viewModel.collected;

                        // viewModel.collected != null
                        viewModelCollectedJavaLangObjectNull = (viewModelCollected) != (null);
                        if (viewModelCollectedJavaLangObjectNull) {


                            // viewModel.collected.get()
                            viewModelCollectedGet = viewModelCollected.get();


                            viewModelGetClickListener1.onCartIconClick(viewModelCollectedGet);
                        }
                    }
                }
                break;
            }
            // Cases 6, 7, 1, 4 and 3 each pass viewModel.flag unchanged, read at click time.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull2 = viewModelJavaLangObjectNull3;
                if (viewModelJavaLangObjectNull2) {


                    // viewModel.getClickListener()
                    viewModelGetClickListener3 = viewModel.getClickListener();

                    // viewModel.getClickListener() != null
                    viewModelGetClickListenerJavaLangObjectNull = (viewModelGetClickListener3) != (null);
                    if (viewModelGetClickListenerJavaLangObjectNull) {


                        // viewModel.flag
                        boolean viewModelFlag = viewModel.flag;


                        viewModelGetClickListener3.goToBuyClick(viewModelFlag);
                    }
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull5 = (viewModel) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull4 = viewModelJavaLangObjectNull5;
                if (viewModelJavaLangObjectNull4) {


                    // viewModel.getClickListener()
                    viewModelGetClickListener5 = viewModel.getClickListener();

                    // viewModel.getClickListener() != null
                    viewModelGetClickListenerJavaLangObjectNull = (viewModelGetClickListener5) != (null);
                    if (viewModelGetClickListenerJavaLangObjectNull) {


                        // viewModel.flag
                        boolean viewModelFlag1 = viewModel.flag;


                        viewModelGetClickListener5.goToBuyClick(viewModelFlag1);
                    }
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull1 = viewModelJavaLangObjectNull;
                if (viewModelJavaLangObjectNull1) {


                    // viewModel.getClickListener()
                    viewModelGetClickListener = viewModel.getClickListener();

                    // viewModel.getClickListener() != null
                    viewModelGetClickListenerJavaLangObjectNull = (viewModelGetClickListener) != (null);
                    if (viewModelGetClickListenerJavaLangObjectNull) {


                        // viewModel.flag
                        boolean viewModelFlag2 = viewModel.flag;


                        viewModelGetClickListener.goToBuyClick(viewModelFlag2);
                    }
                }
                break;
            }
            // The spec layout is the one case that inverts the flag: flag true gives
            // goToBuyClick(false), and flag false gives goToBuyClick(true).
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull5 = viewModelJavaLangObjectNull2;
                if (viewModelJavaLangObjectNull5) {


                    // viewModel.getClickListener()
                    viewModelGetClickListener2 = viewModel.getClickListener();

                    // viewModel.getClickListener() != null
                    viewModelGetClickListenerJavaLangObjectNull = (viewModelGetClickListener2) != (null);
                    if (viewModelGetClickListenerJavaLangObjectNull) {


                        // viewModel.flag
                        boolean viewModelFlag3 = viewModel.flag;


                        // !viewModel.flag
                        boolean viewModelFlagInvFlag = !viewModelFlag3;


                        viewModelGetClickListener2.goToBuyClick(viewModelFlagInvFlag);
                    }
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull4 = (viewModel) != (null);
                // viewModel != null
                viewModelJavaLangObjectNull3 = viewModelJavaLangObjectNull4;
                if (viewModelJavaLangObjectNull3) {


                    // viewModel.getClickListener()
                    viewModelGetClickListener4 = viewModel.getClickListener();

                    // viewModel.getClickListener() != null
                    viewModelGetClickListenerJavaLangObjectNull = (viewModelGetClickListener4) != (null);
                    if (viewModelGetClickListenerJavaLangObjectNull) {


                        // viewModel.flag
                        boolean viewModelFlag4 = viewModel.flag;


                        viewModelGetClickListener4.goToBuyClick(viewModelFlag4);
                    }
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull6 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull6) {


                    // viewModel.getClickListener()
                    viewModelGetClickListener6 = viewModel.getClickListener();

                    // viewModel.getClickListener() != null
                    viewModelGetClickListenerJavaLangObjectNull = (viewModelGetClickListener6) != (null);
                    if (viewModelGetClickListenerJavaLangObjectNull) {


                        // viewModel.flag
                        boolean viewModelFlag5 = viewModel.flag;


                        viewModelGetClickListener6.goToBuyClick(viewModelFlag5);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.videoData
        flag 1 (0x2L): viewModel.collected
        flag 2 (0x4L): viewModel.carouselImages
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.collected.get() is false
        flag 6 (0x40L): viewModel.collected.get() is true
    flag mapping end*/
}
