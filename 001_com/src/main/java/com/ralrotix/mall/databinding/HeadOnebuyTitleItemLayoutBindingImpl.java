/*
 * Binds a one-buy product title item to the views of its layout. setItem stores the item and marks
 * it dirty. executeBindings later reads the item's plain fields once, turns flags and codes into
 * visibilities and strings, and writes them into the views. Dirty bit 0x1 means the item changed
 * and 0x2 means a full refresh; either bit recomputes every value, but only 0x2 attaches the seven
 * click listeners. Each click wrapper carries a source id that comes back to onItemClick, which
 * looks up the current item's listener at click time. The dirty flags are shared between the
 * setters and the binding pass and are guarded by synchronizing on this instance.
 */
package com.ralrotix.mall.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.mall.BR;
import com.ralrotix.mall.R;
import com.ralrotix.mall.detail.bean.recycle.HeadProductTitleItem;

public class HeadOnebuyTitleItemLayoutBindingImpl extends HeadOnebuyTitleItemLayoutBinding implements com.ralrotix.mall.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 34 to 46, all within the 47 slots requested in the public
     * constructor; the views in slots 0 to 33 are the bound views that mapBindings locates by
     * their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_onebuy_root, 34);
        sViewsWithIds.put(R.id.title_onebuy_yuan, 35);
        sViewsWithIds.put(R.id.title_onebuy_tip, 36);
        sViewsWithIds.put(R.id.one_buy_pgb, 37);
        sViewsWithIds.put(R.id.one_buy_pgb_tip, 38);
        sViewsWithIds.put(R.id.one_buy_dv_tip, 39);
        sViewsWithIds.put(R.id.one_buy_dv, 40);
        sViewsWithIds.put(R.id.vip_backli_tip, 41);
        sViewsWithIds.put(R.id.vip_backli_yuan, 42);
        sViewsWithIds.put(R.id.vip_quan_yuan, 43);
        sViewsWithIds.put(R.id.vip_single_tip, 44);
        sViewsWithIds.put(R.id.vip_single_yuan, 45);
        sViewsWithIds.put(R.id.vip_yuan, 46);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2, so the
     * first binding pass both fills the views and attaches the listeners.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private bound views keep their slot number in the name; the views handed to the base class
     * are reached through its named fields instead.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.RelativeLayout mboundView23;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.FrameLayout mboundView31;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mSecondOpenCalcuCallback;
    @Nullable
    private final android.view.View.OnClickListener mMemberBuyCallback;
    @Nullable
    private final android.view.View.OnClickListener mQuanBuyCallback;
    @Nullable
    private final android.view.View.OnClickListener mSecondMemberBuyCallback;
    @Nullable
    private final android.view.View.OnClickListener mApplyCardCallback;
    @Nullable
    private final android.view.View.OnClickListener mOpenBackLiCallback;
    @Nullable
    private final android.view.View.OnClickListener mOpenCalcuCallback;

    /**
     * Walks the inflated root once and collects 47 views into an array indexed by binding slot,
     * then hands that array to the private constructor.
     */
    public HeadOnebuyTitleItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the slot array, passes the views that the base class exposes as fields up to super,
     * keeps the rest as private bound views, and creates the click wrappers.
     */
    private HeadOnebuyTitleItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches; none are watched, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[28]
            , (com.ralrotix.mall.detail.view.OneBuyDownView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ProgressBar) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.ralrotix.mall.widget.DelTextView) bindings[2]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[43]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[24]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the tags
        // are free for other use.
        this.titleLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.FrameLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressLayout.setTag(null);
        this.originalPriceText.setTag(null);
        this.priceText.setTag(null);
        this.stockText.setTag(null);
        this.countText.setTag(null);
        this.nameText.setTag(null);
        this.tagText.setTag(null);
        this.subtitleText.setTag(null);
        // Tags the root with this binding so the binding can be fetched back from the view.
        setRootTag(root);
        // listeners
        mSecondOpenCalcuCallback = new com.ralrotix.mall.generated.callback.OnClickListener(this, 6);
        // The number passed to each wrapper is the sourceId that onItemClick switches on: 1 and 6
        // call onOpenCalcu, 2 and 4 call goToMiddleBuyClick with middleMember, 3 calls it with
        // middleQuan, 5 calls onOpenBackLi and 7 calls onApplyCard.
        mMemberBuyCallback = new com.ralrotix.mall.generated.callback.OnClickListener(this, 2);
        mQuanBuyCallback = new com.ralrotix.mall.generated.callback.OnClickListener(this, 3);
        mSecondMemberBuyCallback = new com.ralrotix.mall.generated.callback.OnClickListener(this, 4);
        mApplyCardCallback = new com.ralrotix.mall.generated.callback.OnClickListener(this, 7);
        mOpenBackLiCallback = new com.ralrotix.mall.generated.callback.OnClickListener(this, 5);
        mOpenCalcuCallback = new com.ralrotix.mall.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass with the full-refresh bit set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending item-change bit is replaced by 0x2; bit 0x2 alone
     * already recomputes every value in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setItem or invalidateAll and the next
     * binding pass.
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
     * Only BR.item is accepted; any other id returns false, telling the caller the variable does
     * not belong to this layout. A value of the wrong type for BR.item makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.ralrotix.mall.detail.bean.recycle.OneBuyTitleItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the item before setting bit 0x1, so the pass that the rebind triggers reads the new
     * item. A null item is allowed and binds the defaults described in executeBindings.
     */
    @Override
    public void setItem(@Nullable com.ralrotix.mall.detail.bean.recycle.OneBuyTitleItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the item property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * No observable is registered, so nothing inside the item is watched; changing its fields
     * after setItem shows up only after another setItem or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the dirty bits, computes every view value from the item when bit 0x1 or
     * 0x2 is set, writes those values, and attaches listeners only when bit 0x2 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setItem arriving during the pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses the same item even if setItem runs at the
        // same time.
        com.ralrotix.mall.detail.bean.recycle.OneBuyTitleItem item = mItem;
        // These defaults are what the views receive when the item is null.
        java.lang.String itemCouponValue = null;
        java.lang.String itemRedPacketValue = null;
        java.lang.String itemTitle = null;
        java.lang.String itemYueSheng = null;
        java.lang.String itemCouponTimeShow = null;
        java.lang.String itemFinalPrice = null;
        java.lang.String itemShopDescItemBeforePrice = null;
        java.lang.String mboundView11RedbagText = null;
        java.lang.String stockTextTip = null;
        boolean itemPostage = false;
        boolean itemRebateTypeEquals2 = false;
        boolean itemRebateTypeEquals3 = false;
        int hasCouponVisibility = 0;
        int noCouponVisibility = 0;
        int newMemberStyle2Visibility = 0;
        int newMemberStyle1Visibility = 0;
        int yueShengVisibility = 0;
        int pageState1Visibility = 0;
        int pageState0Visibility = 0;
        int redPacketVisibility = 0;
        int rebateTipVisibility = 0;

        // Either dirty bit recomputes everything; there is no per-field tracking.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean itemHasCoupon = false;
            int itemIsNewMemberStyle = 0;
            int itemPageState = 0;
            int itemRebateType = 0;
            java.lang.String itemShopDesc = null;
            java.lang.String itemBeforePrice = null;

                // With a null item the locals keep their defaults: no coupon, style 0, page state
                // 0, rebate type 0, postage false and null strings.
                if (item != null) {
                    // read item.hasCoupon
                    itemHasCoupon = item.hasCoupon;
                    // read item.finalPrice
                    itemFinalPrice = item.finalPrice;
                    // read item.isNewMemberStyle
                    itemIsNewMemberStyle = item.isNewMemberStyle;
                    // read item.redPacketValue
                    itemRedPacketValue = item.redPacketValue;
                    // read item.shopDesc
                    itemShopDesc = item.shopDesc;
                    // read item.title
                    itemTitle = item.title;
                    // read item.couponTimeShow
                    itemCouponTimeShow = item.couponTimeShow;
                    // read item.getYueSheng()
                    itemYueSheng = item.getYueSheng();
                    // read item.pageState
                    itemPageState = item.pageState;
                    // read item.beforePrice
                    itemBeforePrice = item.beforePrice;
                    // read item.postage
                    itemPostage = item.postage;
                    // read item.couponValue
                    itemCouponValue = item.couponValue;
                    // read item.rebateType
                    itemRebateType = item.rebateType;
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(itemHasCoupon) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
            // hasCoupon switches between two groups: true shows titleLayout, contentLayout and
            // mboundView17 and hides mboundView23, and false does the reverse.
            hasCouponVisibility = itemHasCoupon ? View.VISIBLE : View.GONE;
            noCouponVisibility = itemHasCoupon ? View.GONE : View.VISIBLE;
            // Style codes 1 and 2 each select one block: progressLayout for 1 and mboundView16 for
            // 2. Any other code, including the null-item 0, hides both.
            boolean itemIsNewMemberStyleEquals2 = itemIsNewMemberStyle == 2;
            boolean itemIsNewMemberStyleEquals1 = itemIsNewMemberStyle == 1;
            // TextUtils.isEmpty is true for null and for an empty string, so the row under
            // mboundView14 is hidden in both cases.
            boolean itemYueShengIsEmpty = TextUtils.isEmpty(itemYueSheng);
            // Page state 0 shows mboundView27 and page state 1 shows mboundView5; any other value
            // hides both.
            boolean itemPageStateEquals1 = itemPageState == 1;
            boolean itemPageStateEquals0 = itemPageState == 0;
            // Plain string concatenation for the original price text: shopDesc "X" and beforePrice
            // "99" give "X99"; Java renders a null part as the text null.
            itemShopDescItemBeforePrice = itemShopDesc + itemBeforePrice;
            // Rebate type decides three things: 1 picks the member-order tip for countText, 3
            // picks the red-bag text and shows the red-packet views, and 2 or 3 shows the rebate
            // tip row.
            itemRebateTypeEquals2 = itemRebateType == 2;
            boolean itemRebateTypeEquals1 = itemRebateType == 1;
            itemRebateTypeEquals3 = itemRebateType == 3;

                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsNewMemberStyleEquals2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsNewMemberStyleEquals1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemYueShengIsEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemPageStateEquals1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemPageStateEquals0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemRebateTypeEquals2) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemRebateTypeEquals1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemRebateTypeEquals3) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x100000L;
                    }
                }
            newMemberStyle2Visibility = itemIsNewMemberStyleEquals2 ? View.VISIBLE : View.GONE;
            newMemberStyle1Visibility = itemIsNewMemberStyleEquals1 ? View.VISIBLE : View.GONE;
            yueShengVisibility = itemYueShengIsEmpty ? View.GONE : View.VISIBLE;
            pageState1Visibility = itemPageStateEquals1 ? View.VISIBLE : View.GONE;
            pageState0Visibility = itemPageStateEquals0 ? View.VISIBLE : View.GONE;
            // Example: rebateType 1 gives hpti_member_order_tip, while 0, 2 or 3 give
            // hpti_open_nian_sheng.
            stockTextTip = itemRebateTypeEquals1 ? stockText.getResources().getString(R.string.hpti_member_order_tip) : stockText.getResources().getString(R.string.hpti_open_nian_sheng);
            // Example: rebateType 3 gives detail_head_redbag and makes mboundView12 and
            // mboundView13 visible; every other value gives detail_head_no_redbag and hides both.
            mboundView11RedbagText = mboundView11.getResources().getString(itemRebateTypeEquals3 ? R.string.detail_head_redbag : R.string.detail_head_no_redbag);
            redPacketVisibility = itemRebateTypeEquals3 ? View.VISIBLE : View.GONE;
        }
        // Runs under the same condition as the block above, so both rebate flags already hold
        // values taken from the current item.
        if ((dirtyFlags & 0x3L) != 0) {
            // the rebate tip row is shown for rebate types 2 and 3
            boolean showRebateTip = itemRebateTypeEquals3 || itemRebateTypeEquals2;
            dirtyFlags |= showRebateTip ? 0x800L : 0x400L;
            // Example: rebateType 2 shows mboundView10 while mboundView11 shows the no-red-bag
            // text; rebateType 1 hides the row.
            rebateTipVisibility = showRebateTip ? View.VISIBLE : View.GONE;
        }
        // Every setter runs on each recompute, even when its value did not change.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleLayout.setVisibility(hasCouponVisibility);
            this.contentLayout.setVisibility(hasCouponVisibility);
            this.mboundView10.setVisibility(rebateTipVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mboundView11RedbagText);
            this.mboundView12.setVisibility(redPacketVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, itemRedPacketValue);
            this.mboundView13.setVisibility(redPacketVisibility);
            this.mboundView14.setVisibility(yueShengVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, itemYueSheng);
            this.mboundView16.setVisibility(newMemberStyle2Visibility);
            this.mboundView17.setVisibility(hasCouponVisibility);
            // The coupon time feeds three views: mboundView21 through setNewTextDate, and
            // mboundView30 and mboundView9 through setTextDate.
            com.ralrotix.mall.detail.DetailBindingAdapters.setNewTextDate(this.mboundView21, itemCouponTimeShow);
            this.mboundView23.setVisibility(noCouponVisibility);
            this.mboundView27.setVisibility(pageState0Visibility);
            // couponValue is written to mboundView29, mboundView8 and tagText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, itemCouponValue);
            // The progress adapter receives the whole item, which may be null.
            com.ralrotix.mall.detail.DetailBindingAdapters.setOneBuyProgress(this.mboundView3, item);
            com.ralrotix.mall.detail.DetailBindingAdapters.setTextDate(this.mboundView30, itemCouponTimeShow);
            // setBaoYouTitle combines the postage flag and the title into mboundView4.
            com.ralrotix.mall.detail.DetailBindingAdapters.setBaoYouTitle(this.mboundView4, itemPostage, itemTitle);
            this.mboundView5.setVisibility(pageState1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemCouponValue);
            com.ralrotix.mall.detail.DetailBindingAdapters.setTextDate(this.mboundView9, itemCouponTimeShow);
            this.progressLayout.setVisibility(newMemberStyle1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, itemShopDescItemBeforePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemFinalPrice);
            // redPacketValue is written to stockText, nameText, subtitleText and mboundView13.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockText, itemRedPacketValue);
            // countText gets the rebate-dependent tip chosen above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, stockTextTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemRedPacketValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, itemCouponValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemRedPacketValue);
        }
        // Listeners are attached only on a full refresh, first right after construction. setItem
        // alone does not reattach them, because the wrappers read the item at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            // contentLayout is visible only when hasCoupon is true, so click source 6 is reachable
            // only then; progressLayout, source 1, is visible only for style 1.
            this.contentLayout.setOnClickListener(mSecondOpenCalcuCallback);
            this.mboundView18.setOnClickListener(mMemberBuyCallback);
            this.mboundView22.setOnClickListener(mQuanBuyCallback);
            this.mboundView25.setOnClickListener(mSecondMemberBuyCallback);
            this.mboundView26.setOnClickListener(mOpenBackLiCallback);
            this.mboundView31.setOnClickListener(mApplyCardCallback);
            this.progressLayout.setOnClickListener(mOpenCalcuCallback);
        }
    }

    /**
     * Called by the click wrappers with their source id. Each case re-reads mItem, so a click acts
     * on the item bound at that moment, and it does nothing when the item or its onClickListener
     * is null.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                HeadProductTitleItem item = mItem;
                if (item != null) {
                    com.ralrotix.mall.detail.OnClickListener itemOnClickListener = item.onClickListener;
                    if (itemOnClickListener != null) {
                        itemOnClickListener.onOpenCalcu(item);
                    }
                }
                break;
            }
            // Sources 2 and 4 both forward middleMember; source 2 comes from mboundView18 and
            // source 4 from mboundView25.
            case 2: {
                HeadProductTitleItem item = mItem;
                if (item != null) {
                    com.ralrotix.mall.detail.OnClickListener itemOnClickListener = item.onClickListener;
                    if (itemOnClickListener != null) {
                        itemOnClickListener.goToMiddleBuyClick(item.middleMember);
                    }
                }
                break;
            }
            // Source 3, from mboundView22, forwards middleQuan instead.
            case 3: {
                HeadProductTitleItem item = mItem;
                if (item != null) {
                    com.ralrotix.mall.detail.OnClickListener itemOnClickListener = item.onClickListener;
                    if (itemOnClickListener != null) {
                        itemOnClickListener.goToMiddleBuyClick(item.middleQuan);
                    }
                }
                break;
            }
            case 4: {
                HeadProductTitleItem item = mItem;
                if (item != null) {
                    com.ralrotix.mall.detail.OnClickListener itemOnClickListener = item.onClickListener;
                    if (itemOnClickListener != null) {
                        itemOnClickListener.goToMiddleBuyClick(item.middleMember);
                    }
                }
                break;
            }
            // Source 5, from mboundView26, passes no item data to the listener.
            case 5: {
                HeadProductTitleItem item = mItem;
                if (item != null) {
                    com.ralrotix.mall.detail.OnClickListener itemOnClickListener = item.onClickListener;
                    if (itemOnClickListener != null) {
                        itemOnClickListener.onOpenBackLi();
                    }
                }
                break;
            }
            // Source 6, from contentLayout, has the same effect as source 1 from progressLayout.
            case 6: {
                HeadProductTitleItem item = mItem;
                if (item != null) {
                    com.ralrotix.mall.detail.OnClickListener itemOnClickListener = item.onClickListener;
                    if (itemOnClickListener != null) {
                        itemOnClickListener.onOpenCalcu(item);
                    }
                }
                break;
            }
            // Source 7 comes from mboundView31.
            case 7: {
                HeadProductTitleItem item = mItem;
                if (item != null) {
                    com.ralrotix.mall.detail.OnClickListener itemOnClickListener = item.onClickListener;
                    if (itemOnClickListener != null) {
                        itemOnClickListener.onApplyCard();
                    }
                }
                break;
            }
            // Any other source id is ignored.
            default:
                break;
        }
    }
}
