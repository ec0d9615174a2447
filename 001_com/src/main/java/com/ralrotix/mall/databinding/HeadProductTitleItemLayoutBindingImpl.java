/*
 * Binds a HeadProductTitleItem to one view tree with the AndroidX data binding library. It copies
 * the item's price, title, shop, sales, coupon and red-packet text into views, and it shows or
 * hides groups of views by pageState, hasCoupon, rebateType, isNewMemberStyle and by whether some
 * strings are empty. The constructor collects 67 views and calls invalidateAll. After that,
 * setItem and invalidateAll set bits in mDirtyFlags under a lock and request a rebind, and
 * executeBindings takes and clears those bits, reads each item field once and writes the derived
 * values into the views. Eight click listeners, each with its own source id, all call onItemClick,
 * which reads the current item at click time and forwards the click to the item's onClickListener.
 */
package com.ralrotix.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.mall.BR;
import com.ralrotix.mall.R;

/**
 * The view fields used below without a local declaration (couponTipLayout, calcuButton, tvTitle
 * and so on) and mItem belong to the HeadProductTitleItemLayoutBinding super class; this class
 * fills them and implements the callback Listener, so one onItemClick method serves every
 * clickable view.
 */
public class HeadProductTitleItemLayoutBindingImpl extends HeadProductTitleItemLayoutBinding  implements com.ralrotix.mall.generated.callback.OnClickListener.Listener {

    /**
     * No layout is pulled in through include tags, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the views that have an id but no binding expression, so mapBindings can still place
     * them in the bindings array and the super class can receive them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 53 to 66 sit above the slots that mapBindings fills from the views' binding tags;
        // changing a number here also needs the matching bindings[...] index in the private
        // constructor changed, and the array size of 67 must stay above the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_price_title_zero, 53);
        sViewsWithIds.put(R.id.zero_fuli_ic, 54);
        sViewsWithIds.put(R.id.zero_frist_ic, 55);
        sViewsWithIds.put(R.id.origin_yuan, 56);
        sViewsWithIds.put(R.id.disc_shop_logo, 57);
        sViewsWithIds.put(R.id.disc_yuan, 58);
        sViewsWithIds.put(R.id.detail_have_sale_lt, 59);
        sViewsWithIds.put(R.id.vip_backli_tip, 60);
        sViewsWithIds.put(R.id.vip_backli_yuan, 61);
        sViewsWithIds.put(R.id.vip_quan_yuan, 62);
        sViewsWithIds.put(R.id.vip_single_tip, 63);
        sViewsWithIds.put(R.id.vip_single_yuan, 64);
        sViewsWithIds.put(R.id.vip_yuan, 65);
        sViewsWithIds.put(R.id.zero_detail_path_ic, 66);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Visible only when the item's pageState is 2, the same rule as mboundView45, mboundView51 and
     * mboundView6.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Receives the sales string through DetailBindingAdapters.setSaleCount; mboundView5 shows the
     * same sales value as plain text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Visible only when pageState is 1.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Visible when rebateType is 2 or 3 and GONE for any other value, including the 0 used for a
     * null item.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    /**
     * Hidden when getYueSheng() returns null or an empty string; mboundView26 inside it shows that
     * same value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    /**
     * Follows hasCoupon: visible only when the item has a coupon, like couponTipLayout,
     * calcuButton and mboundView46.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.RelativeLayout mboundView29;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    /**
     * The reverse of the coupon views: visible only when hasCoupon is false.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView34;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.LinearLayout mboundView37;
    /**
     * Visible only when pageState is 0, which is also the value a null item gives.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView38;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.TextView mboundView41;
    @NonNull
    private final android.widget.FrameLayout mboundView42;
    @NonNull
    private final android.widget.LinearLayout mboundView45;
    @NonNull
    private final android.widget.LinearLayout mboundView46;
    @NonNull
    private final android.widget.TextView mboundView47;
    /**
     * Hidden when redPacketValue is null or empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView48;
    @NonNull
    private final android.widget.TextView mboundView49;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView50;
    @NonNull
    private final android.widget.RelativeLayout mboundView51;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * The complement of pageState 2: visible for every other pageState, including values outside 0
     * to 2.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    /**
     * Gets its background from DetailBindingAdapters.setCircleBackground with the item's
     * isCircleBg flag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    /**
     * The number in a listener field's name is not its source id: mCallback30 carries id 2 and is
     * attached to mboundView29, and onItemClick switches on the id alone.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    /**
     * mapBindings walks root and returns an array of 67 views, one slot per index that the private
     * constructor reads, placed by binding tags or by sViewsWithIds.
     */
    public HeadProductTitleItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Stores each mapped view in a field; a cast fails with ClassCastException if the layout puts
     * a different view type in a slot.
     */
    private HeadProductTitleItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to handle; the remaining arguments pass the views in the order that the super
        // constructor declares its fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.TextView) bindings[13]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[12]
            , (android.widget.ImageView) bindings[57]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[58]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[56]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.ralrotix.mall.widget.DelTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[62]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[35]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.TextView) bindings[52]
            );
        // These tags only served mapBindings to find the views; clearing them leaves each view's
        // own tag empty after mapping.
        this.couponTipLayout.setTag(null);
        this.calcuButton.setTag(null);
        this.koiFishText.setTag(null);
        this.finalPriceLabel.setTag(null);
        // Views not exposed by the super class are kept in private mboundView fields named after
        // their slot in the bindings array.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.RelativeLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.RelativeLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.FrameLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView45 = (android.widget.LinearLayout) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.LinearLayout) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.LinearLayout) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.TextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (android.widget.TextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (android.widget.RelativeLayout) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.beforePriceText.setTag(null);
        this.shopLogoImage.setTag(null);
        this.shopDescText.setTag(null);
        this.newMemberLayout.setTag(null);
        this.yuanBeforePriceText.setTag(null);
        this.sourceName.setTag(null);
        this.finalPriceText.setTag(null);
        this.tvTitle.setTag(null);
        this.redPacketText.setTag(null);
        this.memberTipText.setTag(null);
        this.redPacketText2.setTag(null);
        this.couponValueText.setTag(null);
        this.redPacketText3.setTag(null);
        this.backLiButton.setTag(null);
        // Links root to this binding, so the library can later find this binding from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback30 = new com.ralrotix.mall.generated.callback.OnClickListener(this, 2);
        // Source ids 1 to 8 pick the branch in onItemClick; ids 2 and 4 lead to the same
        // goToMiddleBuyClick(middleMember) call, 1 and 6 both open onOpenCalcu, and 5 and 8 both
        // call onOpenBackLi, yet each view keeps a listener of its own.
        mCallback27 = new com.ralrotix.mall.generated.callback.OnClickListener(this, 5);
        mCallback28 = new com.ralrotix.mall.generated.callback.OnClickListener(this, 3);
        mCallback29 = new com.ralrotix.mall.generated.callback.OnClickListener(this, 6);
        mCallback37 = new com.ralrotix.mall.generated.callback.OnClickListener(this, 8);
        mCallback24 = new com.ralrotix.mall.generated.callback.OnClickListener(this, 1);
        mCallback34 = new com.ralrotix.mall.generated.callback.OnClickListener(this, 7);
        mCallback31 = new com.ralrotix.mall.generated.callback.OnClickListener(this, 4);
        // Must come after every field assignment, because it requests the first rebind, and
        // executeBindings reads the view fields and the callbacks set above.
        invalidateAll();
    }

    /**
     * Makes the next pass rebuild every view and attach the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: bit 0x2 by itself makes executeBindings
                // refresh all values and also attach the listeners, so a pending 0x1 from setItem
                // is already covered.
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass instead of binding at once, so several changes made in a row lead to
        // one executeBindings call.
        requestRebind();
    }

    /**
     * Reports whether a pass is still owed by checking for any set bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the all-ones starting value of mDirtyFlags, so a new
            // binding reports pending work even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets code that only knows variable ids set the item; the result tells the caller whether
     * this layout took the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item is the only known id; any other id leaves the binding unchanged and returns
        // false. An object of the wrong type makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((com.ralrotix.mall.detail.bean.recycle.HeadProductTitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the item that the next pass and all later clicks will use; null is allowed and gives
     * the defaults traced in executeBindings.
     */
    @Override
    public void setItem(@Nullable com.ralrotix.mall.detail.bean.recycle.HeadProductTitleItem Item) {
        // mItem is written outside the lock; executeBindings and onItemClick each copy it into a
        // local once, so each works from a single item even if setItem runs again meanwhile.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed but does not set 0x2, so the next pass rewrites
            // text and visibility and leaves the listeners that the first pass attached.
            mDirtyFlags |= 0x1L;
        }
        // Tells any observer of the BR.item property that the value changed.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * No observable fields were registered, so no field change can reach this method and it always
     * reports that nothing needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the library's schedule after requestRebind; it derives every value first and writes
     * views afterwards, so each view gets one set of values per pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setItem that arrives during the pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one item even if mItem is replaced on another thread.
        com.ralrotix.mall.detail.bean.recycle.HeadProductTitleItem item = mItem;
        // Defaults when item is null: text null, numbers 0, flags false. Traced through, a null
        // item gives pageState 0, so mboundView38 is VISIBLE, mboundView1 is GONE and mboundView7
        // is VISIBLE; hasCoupon false hides the coupon views and shows mboundView34; rebateType 0
        // hides mboundView21, mboundView23 and mboundView24.
        java.lang.String itemFinalPrice = null;
        java.lang.String itemRedPacketValue = null;
        java.lang.String itemShopLogo = null;
        java.lang.String itemTitle = null;
        java.lang.String itemShopDesc = null;
        java.lang.String itemYueSheng = null;
        int itemPageState = 0;
        java.lang.String itemSource = null;
        java.lang.String itemCouponValue = null;
        boolean itemHasCoupon = false;
        int itemIsNewMemberStyle = 0;
        java.lang.String itemSales = null;
        boolean itemIsCircleBg = false;
        java.lang.String itemKoiFishDesc = null;
        java.lang.String itemCouponTimeShow = null;
        java.lang.String itemBeforePrice = null;
        boolean itemPostage = false;
        int itemRebateType = 0;
        boolean itemRedPacketValueEmpty = false;
        boolean itemYueShengEmpty = false;
        boolean itemPageState0 = false;
        boolean itemPageState1 = false;
        boolean itemPageState2 = false;
        boolean itemIsNewMemberStyle1 = false;
        boolean itemIsNewMemberStyle2 = false;
        boolean itemKoiFishDescEmpty = false;
        boolean itemRebateType1 = false;
        boolean itemRebateType2 = false;
        boolean itemRebateType3 = false;
        boolean itemRebateType2Or3 = false;
        int couponHiddenVisibility = 0;
        int couponShownVisibility = 0;
        int redPacketVisibility = 0;
        int yueShengVisibility = 0;
        int pageState0Visibility = 0;
        int pageState1Visibility = 0;
        int pageState2Visibility = 0;
        int notPageState2Visibility = 0;
        int newMemberStyle1Visibility = 0;
        int newMemberStyle2Visibility = 0;
        int koiFishDescVisibility = 0;
        int rebateType3Visibility = 0;
        int rebateType2Or3Visibility = 0;
        java.lang.String yuanBeforePrice = null;
        java.lang.String memberTip = null;
        java.lang.String redBagTip = null;

        // Either bit, item changed (0x1) or full invalidate (0x2), derives all values again; there
        // is no split by field, so one changed field still recomputes everything.
        if ((dirtyFlags & 0x3L) != 0) {



                // Every value is a plain field read except yueSheng, which goes through
                // getYueSheng(); with a null item all of these reads are skipped and the defaults
                // stand.
                if (item != null) {
                    // read Item.finalPrice
                    itemFinalPrice = item.finalPrice;
                    // read Item.redPacketValue
                    itemRedPacketValue = item.redPacketValue;
                    // read Item.shopLogo
                    itemShopLogo = item.shopLogo;
                    // read Item.title
                    itemTitle = item.title;
                    // read Item.shopDesc
                    itemShopDesc = item.shopDesc;
                    // read Item.yueSheng
                    itemYueSheng = item.getYueSheng();
                    // read Item.pageState
                    itemPageState = item.pageState;
                    // read Item.source
                    itemSource = item.source;
                    // read Item.couponValue
                    itemCouponValue = item.couponValue;
                    // read Item.hasCoupon
                    itemHasCoupon = item.hasCoupon;
                    // read Item.isNewMemberStyle
                    itemIsNewMemberStyle = item.isNewMemberStyle;
                    // read Item.sales
                    itemSales = item.sales;
                    // read Item.isCircleBg
                    itemIsCircleBg = item.isCircleBg;
                    // read Item.koiFishDesc
                    itemKoiFishDesc = item.koiFishDesc;
                    // read Item.couponTimeShow
                    itemCouponTimeShow = item.couponTimeShow;
                    // read Item.beforePrice
                    itemBeforePrice = item.beforePrice;
                    // read Item.postage
                    itemPostage = item.postage;
                    // read Item.rebateType
                    itemRebateType = item.rebateType;
                }


                // The bits OR'd into the local dirtyFlags from here on record which branch each
                // condition took; they stay in this local copy, and the view writes below still
                // depend only on the 0x3 test.
                if (itemHasCoupon) {
                        if ((dirtyFlags & 0x3L) != 0) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000000L;
                        }
                } else {
                        if ((dirtyFlags & 0x3L) != 0) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000000L;
                        }
                }


                // read TextUtils.isEmpty(Item.redPacketValue)
                itemRedPacketValueEmpty = android.text.TextUtils.isEmpty(itemRedPacketValue);
                // read TextUtils.isEmpty(Item.yueSheng)
                itemYueShengEmpty = android.text.TextUtils.isEmpty(itemYueSheng);
                // read Item.pageState == 0
                itemPageState0 = (itemPageState) == (0);
                // read Item.pageState == 1
                itemPageState1 = (itemPageState) == (1);
                // read Item.pageState == 2
                itemPageState2 = (itemPageState) == (2);
                // read Item.hasCoupon?View.GONE:View.VISIBLE
                couponHiddenVisibility = (itemHasCoupon) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read Item.hasCoupon?View.VISIBLE:View.GONE
                couponShownVisibility = (itemHasCoupon) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read Item.isNewMemberStyle == 1
                itemIsNewMemberStyle1 = (itemIsNewMemberStyle) == (1);
                // read Item.isNewMemberStyle == 2
                itemIsNewMemberStyle2 = (itemIsNewMemberStyle) == (2);
                // read TextUtils.isEmpty(Item.koiFishDesc)
                itemKoiFishDescEmpty = android.text.TextUtils.isEmpty(itemKoiFishDesc);
                // read @string/yuan+Item.beforePrice
                yuanBeforePrice = (yuanBeforePriceText.getResources().getString(R.string.yuan)) + (itemBeforePrice);
                // read Item.rebateType == 1
                itemRebateType1 = (itemRebateType) == (1);
                // read Item.rebateType == 2
                itemRebateType2 = (itemRebateType) == (2);
                // read Item.rebateType == 3
                itemRebateType3 = (itemRebateType) == (3);
            if((dirtyFlags & 0x3L) != 0) {
                // TextUtils.isEmpty treats null and a zero-length string alike, so a missing
                // redPacketValue hides mboundView48 just as an empty one does, while the six views
                // that show the value get null text.
                if(itemRedPacketValueEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemYueShengEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // pageState is tested against 0, 1 and 2 separately; for example pageState 1 shows
                // only mboundView16 among the page views, and a value such as 5 hides all of them
                // except mboundView7.
                if(itemPageState0) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemPageState1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // pageState 2 drives two opposite values: mboundView1, mboundView45, mboundView51
                // and mboundView6 become VISIBLE while mboundView7 becomes GONE.
                if(itemPageState2) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // isNewMemberStyle 1 shows newMemberLayout, 2 shows mboundView27, and any other
                // value, such as 0 for a null item, hides both.
                if(itemIsNewMemberStyle1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsNewMemberStyle2) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // A null or empty koiFishDesc hides koiFishText; its text is set to that same
                // value either way.
                if(itemKoiFishDescEmpty) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // memberTip picks between two string resources: rebateType 1 gives
                // R.string.hpti_member_order_tip, and every other value, such as 2 or 3, gives
                // R.string.hpti_open_nian_sheng.
                if(itemRebateType1) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemRebateType2) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // With rebateType 3, mboundView23 and mboundView24 become VISIBLE and mboundView22
                // shows R.string.detail_head_redbag; any other value hides both and shows
                // R.string.detail_head_no_redbag.
                if(itemRebateType3) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read TextUtils.isEmpty(Item.redPacketValue)?View.GONE:View.VISIBLE
                redPacketVisibility = (itemRedPacketValueEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read TextUtils.isEmpty(Item.yueSheng)?View.GONE:View.VISIBLE
                yueShengVisibility = (itemYueShengEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read Item.pageState == 0?View.VISIBLE:View.GONE
                pageState0Visibility = (itemPageState0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read Item.pageState == 1?View.VISIBLE:View.GONE
                pageState1Visibility = (itemPageState1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read Item.pageState == 2?View.VISIBLE:View.GONE
                pageState2Visibility = (itemPageState2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read Item.pageState == 2?View.GONE:View.VISIBLE
                notPageState2Visibility = (itemPageState2) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read Item.isNewMemberStyle == 1?View.VISIBLE:View.GONE
                newMemberStyle1Visibility = (itemIsNewMemberStyle1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read Item.isNewMemberStyle == 2?View.VISIBLE:View.GONE
                newMemberStyle2Visibility = (itemIsNewMemberStyle2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read TextUtils.isEmpty(Item.koiFishDesc)?View.GONE:View.VISIBLE
                koiFishDescVisibility = (itemKoiFishDescEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read Item.rebateType == 1?@string/hpti_member_order_tip:@string/hpti_open_nian_sheng
                memberTip = (itemRebateType1) ? (memberTipText.getResources().getString(R.string.hpti_member_order_tip)) : (memberTipText.getResources().getString(R.string.hpti_open_nian_sheng));
                // read Item.rebateType == 3?@string/detail_head_redbag:@string/detail_head_no_redbag
                redBagTip = mboundView22.getResources().getString((itemRebateType3) ? (R.string.detail_head_redbag) : (R.string.detail_head_no_redbag));
                // read Item.rebateType == 3?View.VISIBLE:View.GONE
                rebateType3Visibility = (itemRebateType3) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Kept after the first block because it combines itemRebateType2 and itemRebateType3
        // computed there; with rebateType 2, mboundView21 shows while mboundView23 and
        // mboundView24 stay GONE, and with 3 all three show.
        if ((dirtyFlags & 0x3L) != 0) {

                // read Item.rebateType == 2 || Item.rebateType == 3
                itemRebateType2Or3 = itemRebateType2 || itemRebateType3;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemRebateType2Or3) {
                        // As above, this bit only marks the branch in the local copy of the flags.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (Item.rebateType == 2 || Item.rebateType == 3)?View.VISIBLE:View.GONE
                rebateType2Or3Visibility = (itemRebateType2Or3) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Writes every view on each pass, even when only one item field changed, so the views
        // always match the item as it was read at the start of the pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.couponTipLayout.setVisibility(couponShownVisibility);
            this.calcuButton.setVisibility(couponShownVisibility);
            // koiFishText gets its text set even when it is hidden, so it holds the current value
            // if a later pass shows it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.koiFishText, itemKoiFishDesc);
            this.koiFishText.setVisibility(koiFishDescVisibility);
            // finalPrice appears in both finalPriceLabel and finalPriceText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finalPriceLabel, itemFinalPrice);
            this.mboundView1.setVisibility(pageState2Visibility);
            // The sales and coupon-date strings go through DetailBindingAdapters methods instead
            // of a plain setText, so those methods decide how these views show the value.
            com.ralrotix.mall.detail.DetailBindingAdapters.setSaleCount(this.mboundView14, itemSales);
            this.mboundView16.setVisibility(pageState1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, itemCouponValue);
            com.ralrotix.mall.detail.DetailBindingAdapters.setTextDate(this.mboundView20, itemCouponTimeShow);
            this.mboundView21.setVisibility(rebateType2Or3Visibility);
            // redBagTip is already a resolved string, chosen between two resources by rebateType
            // 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, redBagTip);
            this.mboundView23.setVisibility(rebateType3Visibility);
            // mboundView24 shows redPacketValue only while rebateType is 3; other red-packet views
            // use other rules for their visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, itemRedPacketValue);
            this.mboundView24.setVisibility(rebateType3Visibility);
            this.mboundView25.setVisibility(yueShengVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, itemYueSheng);
            this.mboundView27.setVisibility(newMemberStyle2Visibility);
            this.mboundView28.setVisibility(couponShownVisibility);
            // couponTimeShow feeds three views: mboundView20 and mboundView41 through setTextDate
            // and mboundView32 through setNewTextDate.
            com.ralrotix.mall.detail.DetailBindingAdapters.setNewTextDate(this.mboundView32, itemCouponTimeShow);
            this.mboundView34.setVisibility(couponHiddenVisibility);
            this.mboundView38.setVisibility(pageState0Visibility);
            // couponValue is shown in four views: mboundView19, mboundView40, mboundView47 and
            // couponValueText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView40, itemCouponValue);
            com.ralrotix.mall.detail.DetailBindingAdapters.setTextDate(this.mboundView41, itemCouponTimeShow);
            this.mboundView45.setVisibility(pageState2Visibility);
            this.mboundView46.setVisibility(couponShownVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView47, itemCouponValue);
            this.mboundView48.setVisibility(redPacketVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView49, itemRedPacketValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemSales);
            // redPacketValue is shown in six views in all: mboundView24, mboundView49,
            // mboundView50 and the three redPacketText views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView50, itemRedPacketValue);
            this.mboundView51.setVisibility(pageState2Visibility);
            this.mboundView6.setVisibility(pageState2Visibility);
            // The visibility is set before setBaoYouTitle fills the text from the postage flag and
            // the title; tvTitle shows the title as plain text as well.
            com.ralrotix.mall.detail.DetailBindingAdapters.setBaoYouTitle(this.mboundView6, itemPostage, itemTitle);
            this.mboundView7.setVisibility(notPageState2Visibility);
            com.ralrotix.mall.detail.DetailBindingAdapters.setCircleBackground(this.mboundView8, itemIsCircleBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beforePriceText, itemBeforePrice);
            // The shop logo string goes to ImageBindingAdapter.loadImage, which decides how the
            // image is loaded.
            com.ralrotix.base.widge.ImageBindingAdapter.loadImage(this.shopLogoImage, itemShopLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopDescText, itemShopDesc);
            this.newMemberLayout.setVisibility(newMemberStyle1Visibility);
            // Java string concatenation turns a null beforePrice into the text null after the
            // R.string.yuan text; beforePriceText gets beforePrice itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yuanBeforePriceText, yuanBeforePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceName, itemSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finalPriceText, itemFinalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redPacketText, itemRedPacketValue);
            // memberTip was resolved from memberTipText's resources, so it follows the current
            // configuration of that view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberTipText, memberTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redPacketText2, itemRedPacketValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponValueText, itemCouponValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redPacketText3, itemRedPacketValue);
        }
        // Only bit 0x2 attaches listeners, which happens on the first pass and after each
        // invalidateAll; setItem sets only 0x1 and skips this, and that is enough because the
        // listeners read mItem when clicked, not when attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.calcuButton.setOnClickListener(mCallback29);
            this.mboundView29.setOnClickListener(mCallback30);
            this.mboundView33.setOnClickListener(mCallback28);
            this.mboundView36.setOnClickListener(mCallback31);
            this.mboundView37.setOnClickListener(mCallback27);
            this.mboundView42.setOnClickListener(mCallback34);
            this.newMemberLayout.setOnClickListener(mCallback24);
            this.backLiButton.setOnClickListener(mCallback37);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.ralrotix.mall.detail.bean.recycle.HeadProductTitleItem item = mItem;
        // item.onClickListener
        com.ralrotix.mall.detail.OnClickListener itemOnClickListener = null;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // Each case has the same shape: if the item or its onClickListener is null the click is
        // dropped, else the matching listener method is called. A source id outside 1 to 8 matches
        // no case and does nothing.
        switch(sourceId) {
            // Id 2, from mboundView29, passes the item's middleMember to goToMiddleBuyClick.
            case 2: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemOnClickListener = item.onClickListener;

                    if (itemOnClickListener != null) {
                        itemOnClickListener.goToMiddleBuyClick(item.middleMember);
                    }
                }
                break;
            }
            // Id 5, from mboundView37, calls onOpenBackLi, the same call as id 8 on backLiButton.
            case 5: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemOnClickListener = item.onClickListener;

                    if (itemOnClickListener != null) {
                        itemOnClickListener.onOpenBackLi();
                    }
                }
                break;
            }
            // Id 3, from mboundView33, passes middleQuan instead of middleMember to
            // goToMiddleBuyClick.
            case 3: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemOnClickListener = item.onClickListener;

                    if (itemOnClickListener != null) {
                        itemOnClickListener.goToMiddleBuyClick(item.middleQuan);
                    }
                }
                break;
            }
            // Id 6, from calcuButton, hands the whole item to onOpenCalcu; calcuButton is visible
            // only when hasCoupon is true.
            case 6: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemOnClickListener = item.onClickListener;

                    if (itemOnClickListener != null) {
                        itemOnClickListener.onOpenCalcu(item);
                    }
                }
                break;
            }
            // Id 8, from backLiButton, calls onOpenBackLi with no argument.
            case 8: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemOnClickListener = item.onClickListener;

                    if (itemOnClickListener != null) {
                        itemOnClickListener.onOpenBackLi();
                    }
                }
                break;
            }
            // Id 7, from mboundView42, calls onApplyCard.
            case 7: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemOnClickListener = item.onClickListener;

                    if (itemOnClickListener != null) {
                        itemOnClickListener.onApplyCard();
                    }
                }
                break;
            }
            // Id 4, from mboundView36, makes the same goToMiddleBuyClick(middleMember) call as id
            // 2.
            case 4: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemOnClickListener = item.onClickListener;

                    if (itemOnClickListener != null) {
                        itemOnClickListener.goToMiddleBuyClick(item.middleMember);
                    }
                }
                break;
            }
            // Id 1, from newMemberLayout, calls onOpenCalcu with the item like id 6;
            // newMemberLayout is visible only when isNewMemberStyle is 1.
            case 1: {
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemOnClickListener = item.onClickListener;

                    if (itemOnClickListener != null) {
                        itemOnClickListener.onOpenCalcu(item);
                    }
                }
                break;
            }
        }
    }
}
