/*
 * Fills the views of head_tbact_title_item_layout from one TbActTitleItem, as text and visibility,
 * and routes three click targets to the item's onClickListener. setItem and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under a lock,
 * derives every value from the item's fields, then applies them when the item bit or the
 * full-invalidation bit is set. Click listeners are attached only on a full invalidation. Each
 * listener calls back onItemClick with its source id, and that method reads the current item at
 * click time.
 */
package com.ralrotix.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.mall.BR;
import com.ralrotix.mall.R;
import com.ralrotix.mall.detail.bean.recycle.HeadProductTitleItem;

public class HeadTbactTitleItemLayoutBindingImpl extends HeadTbactTitleItemLayoutBinding implements com.ralrotix.mall.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id go into binding slots 15 to 20; slots 0 to 14 hold the views
        // whose tags the constructor clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_detail_handsel, 15);
        sViewsWithIds.put(R.id.head_detail_end_Sell, 16);
        sViewsWithIds.put(R.id.head_detail_tbdown, 17);
        sViewsWithIds.put(R.id.vip_desc, 18);
        sViewsWithIds.put(R.id.vip_yuan, 19);
        sViewsWithIds.put(R.id.iv_post, 20);
    }
    /**
     * Bit 0x1 means the item changed and 0x2 means refresh everything; the value -1 keeps the
     * binding pending until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ralrotix.base.widge.SdhFontTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * The three listeners carry source ids 3, 2 and 1. executeBindings wires mCallback117 (id 1)
     * to layoutLeft, mCallback115 (id 2) to layoutRight and mCallback116 (id 3) to the FrameLayout
     * mboundView12.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;

    public HeadTbactTitleItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the slot array, covering indices 0 to 20 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HeadTbactTitleItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order here must match the base constructor's parameter list; a swapped index
        // would cast the wrong view, failing with ClassCastException or binding data to the wrong
        // widget.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.ralrotix.mall.detail.view.TbActDownView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[19]
            );
        // Each view located through its binding tag has that tag cleared once it is stored in a
        // field; views found by id (slots 15 to 20) keep theirs.
        this.layoutLeft.setTag(null);
        this.layoutRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralrotix.base.widge.SdhFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.headDetailLayout.setTag(null);
        this.tagText.setTag(null);
        this.oldPriceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new com.ralrotix.mall.generated.callback.OnClickListener(this, 3);
        mCallback115 = new com.ralrotix.mall.generated.callback.OnClickListener(this, 2);
        mCallback117 = new com.ralrotix.mall.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, which is enough because 0x2
                // alone makes executeBindings refresh every view and reattach the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the 0x2 set by the constructor, so this stays true
            // until the first executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is recognised; false for any other id tells the caller the variable does
        // not belong to this layout, and a value that is not a TbActTitleItem throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.ralrotix.mall.detail.bean.recycle.TbActTitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralrotix.mall.detail.bean.recycle.TbActTitleItem Item) {
        // The field is assigned before the dirty bit is set, so the pass that the bit triggers
        // sees the new item; a null item resets the item-driven views to their defaults.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn of the change under BR.item before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to the base is 0), so
        // there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing mDirtyFlags inside one lock means a setItem that arrives during
        // this pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0, so a null item gives: layoutLeft and layoutRight
        // GONE (hasCoupon false), mboundView9 VISIBLE and headDetailLayout GONE (pageState 0),
        // mboundView7 GONE (rebateType 0), and mboundView2 GONE (info empty).
        java.lang.String itemFinalPriceResourcesGetStringYuanItemFinalPrice = null;
        java.lang.String itemDeposit = null;
        boolean itemPostage = false;
        java.lang.String itemTitle = null;
        // The item is read once into a local, so every value in this pass comes from the same
        // object even if setItem runs meanwhile.
        HeadProductTitleItem item = this.item;
        java.lang.String itemInfo = null;
        java.lang.String itemRedPacketValue = null;
        java.lang.String itemCouponValue = null;
        java.lang.String itemFinalPrice = null;
        int itemHasCouponViewVISIBLEViewGONE = 0;
        com.ralrotix.base.bean.PreSaleInfoBean itemPreSaleInfoBean = null;
        int itemRebateType = 0;
        int itemPageState = 0;
        boolean itemHasCoupon = false;
        boolean itemInfoEmpty = false;
        int javaLangStringItemInfoEmptyViewGONEViewVISIBLE = 0;
        boolean itemPageStateEqualsHead_detail_page_style0x1 = false;
        int itemRebateTypeEqualsIntegerEqualsHead_detail_rebate_type0x1ViewVISIBLEViewGONE = 0;
        int itemPageStateEqualsHead_detail_page_style0x0ViewVISIBLEViewGONE = 0;
        int itemPageStateEqualsHead_detail_page_style0x1ViewVISIBLEViewGONE = 0;
        boolean itemRebateTypeEqualsHead_detail_rebate_type0x2 = false;
        boolean itemRebateTypeEqualsHead_detail_rebate_type0x2java0x0000 = false;
        boolean itemRebateTypeEqualsHead_detail_rebate_type0x3 = false;
        boolean itemPageStateEqualsHead_detail_page_style0x0 = false;

        // 0x3 matches a changed item (0x1) or a full invalidation (0x2); all values derived from
        // the item are computed only in that case.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.hasCoupon
                itemHasCoupon = item.hasCoupon;
                // read item.finalPrice
                itemFinalPrice = item.finalPrice;
                // read item.preSaleInfoBean
                itemPreSaleInfoBean = item.preSaleInfoBean;
                // read item.redPacketValue
                itemRedPacketValue = item.redPacketValue;
                // read item.title
                itemTitle = item.title;
                // read item.pageState
                itemPageState = item.pageState;
                // read item.postage
                itemPostage = item.postage;
                // read item.couponValue
                itemCouponValue = item.couponValue;
                // read item.rebateType
                itemRebateType = item.rebateType;
            }
            // The branch bits set here and below (0x1000/0x2000, 0x400/0x800, 0x10/0x20,
            // 0x40/0x80, 0x100/0x200, 0x4/0x8) exist only in the local dirtyFlags. Of these, only
            // 0x40 is read again later, to decide whether rebateType == 3 is tested.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHasCoupon) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read item.hasCoupon ? View.VISIBLE : View.GONE
            itemHasCouponViewVISIBLEViewGONE = ((itemHasCoupon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read @string/yuan + item.finalPrice
            itemFinalPriceResourcesGetStringYuanItemFinalPrice = mboundView3.getResources().getString(R.string.yuan) + itemFinalPrice;
            // read item.pageState == 1
            itemPageStateEqualsHead_detail_page_style0x1 = (itemPageState) == (1);
            // read item.pageState == 0
            itemPageStateEqualsHead_detail_page_style0x0 = (itemPageState) == (0);
            // read item.rebateType == 2
            itemRebateTypeEqualsHead_detail_rebate_type0x2 = (itemRebateType) == (2);
        // pageState selects the header: 1 shows headDetailLayout, 0 shows mboundView9, and any
        // other value hides both.
        if((dirtyFlags & 0x3L) != 0) {
            if(itemPageStateEqualsHead_detail_page_style0x1) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemPageStateEqualsHead_detail_page_style0x0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // rebateType 2 sets 0x80 and skips the == 3 test; any other value sets 0x40, so the test
        // runs.
        if((dirtyFlags & 0x3L) != 0) {
            if(itemRebateTypeEqualsHead_detail_rebate_type0x2) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


            // preSaleInfoBean may be null, in which case deposit and info stay null; mboundView1
            // then receives null text, and mboundView2 is hidden because TextUtils.isEmpty(null)
            // is true.
            if (itemPreSaleInfoBean != null) {
                // read item.preSaleInfoBean.deposit
                itemDeposit = itemPreSaleInfoBean.getDeposit();
                // read item.preSaleInfoBean.info
                itemInfo = itemPreSaleInfoBean.getInfo();
            }


            // read item.pageState == 1 ? View.VISIBLE : View.GONE
            itemPageStateEqualsHead_detail_page_style0x1ViewVISIBLEViewGONE = ((itemPageStateEqualsHead_detail_page_style0x1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read item.pageState == 0 ? View.VISIBLE : View.GONE
            itemPageStateEqualsHead_detail_page_style0x0ViewVISIBLEViewGONE = ((itemPageStateEqualsHead_detail_page_style0x0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // read TextUtils.isEmpty(item.preSaleInfoBean.info)
            itemInfoEmpty = android.text.TextUtils.isEmpty(itemInfo);
            // info drives both the text and the visibility of mboundView2: a null or empty value
            // hides it, and any other value shows it.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemInfoEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read TextUtils.isEmpty(item.preSaleInfoBean.info) ? View.GONE : View.VISIBLE
            javaLangStringItemInfoEmptyViewGONEViewVISIBLE = ((itemInfoEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Entered only when rebateType is not 2, as recorded by bit 0x40. For rebateType 2 the ==
        // 3 result is not needed, because the ternary below already yields true.
        if ((dirtyFlags & 0x40L) != 0) {


                // read item.rebateType == 3
                itemRebateTypeEqualsHead_detail_rebate_type0x3 = (itemRebateType) == (3);
        }

        // The combined flag is true for rebateType 2 or 3. For example, rebateType 3 fails == 2,
        // sets 0x40, passes == 3 and shows mboundView7. rebateType 1 fails both tests and hides
        // it.
        if ((dirtyFlags & 0x3L) != 0) {



                // read (item.rebateType == 2) ? true : itemRebateTypeEqualsHead_detail_rebate_type0x3
                itemRebateTypeEqualsHead_detail_rebate_type0x2java0x0000 = ((itemRebateTypeEqualsHead_detail_rebate_type0x2) ? true : itemRebateTypeEqualsHead_detail_rebate_type0x3);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemRebateTypeEqualsHead_detail_rebate_type0x2java0x0000) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read ((item.rebateType == 2) ? true : itemRebateTypeEqualsHead_detail_rebate_type0x3) ? View.VISIBLE : View.GONE
            itemRebateTypeEqualsIntegerEqualsHead_detail_rebate_type0x1ViewVISIBLEViewGONE = ((itemRebateTypeEqualsHead_detail_rebate_type0x2java0x0000) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidation, not on each item change, because
        // they read the item when clicked rather than holding it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.layoutLeft.setOnClickListener(mCallback117);
            this.layoutRight.setOnClickListener(mCallback115);
            this.mboundView12.setOnClickListener(mCallback116);
        }
        // layoutLeft and layoutRight both follow hasCoupon, so both click targets appear and
        // disappear together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.layoutLeft.setVisibility(itemHasCouponViewVISIBLEViewGONE);
            this.layoutRight.setVisibility(itemHasCouponViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDeposit);
            // couponValue feeds both mboundView11 and mboundView6, and redPacketValue feeds both
            // mboundView8 and oldPriceText, so one field change updates two views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemCouponValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemInfo);
            this.mboundView2.setVisibility(javaLangStringItemInfoEmptyViewGONEViewVISIBLE);
            // The price text is the R.string.yuan resource with finalPrice appended directly: if
            // the resource were "Y" and finalPrice "59.9", mboundView3 would show "Y59.9".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemFinalPriceResourcesGetStringYuanItemFinalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemCouponValue);
            this.mboundView7.setVisibility(itemRebateTypeEqualsIntegerEqualsHead_detail_rebate_type0x1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemRedPacketValue);
            this.mboundView9.setVisibility(itemPageStateEqualsHead_detail_page_style0x0ViewVISIBLEViewGONE);
            this.headDetailLayout.setVisibility(itemPageStateEqualsHead_detail_page_style0x1ViewVISIBLEViewGONE);
            // Title and postage go through DetailBindingAdapters.setPostTitle rather than setText,
            // so how tagText renders the pair is decided there.
            com.ralrotix.mall.detail.DetailBindingAdapters.setPostTitle(this.tagText, itemPostage, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPriceText, itemRedPacketValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                HeadProductTitleItem item = this.item;
                // item.onClickListener
                com.ralrotix.mall.detail.OnClickListener itemOnClickListener = null;
                // item.onClickListener != null
                boolean itemOnClickListenerJavaLangObjectNull = false;



                // The item is read at click time, so a click acts on the latest item; a null item
                // or a null onClickListener makes the click do nothing.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    // read item.onClickListener
                    itemOnClickListener = item.onClickListener;

                    itemOnClickListenerJavaLangObjectNull = (itemOnClickListener) != (null);
                    if (itemOnClickListenerJavaLangObjectNull) {
                        // item.onClickListener.onLookActivity()
                        itemOnClickListener.onLookActivity();
                    }
                }
                break;
            }
            case 3: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                HeadProductTitleItem item = this.item;
                // item.onClickListener
                com.ralrotix.mall.detail.OnClickListener itemOnClickListener = null;
                // item.onClickListener != null
                boolean itemOnClickListenerJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    // read item.onClickListener
                    itemOnClickListener = item.onClickListener;

                    itemOnClickListenerJavaLangObjectNull = (itemOnClickListener) != (null);
                    if (itemOnClickListenerJavaLangObjectNull) {
                        // item.onClickListener.onApplyCard()
                        itemOnClickListener.onApplyCard();
                    }
                }
                break;
            }
            case 2: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                HeadProductTitleItem item = this.item;
                // item.onClickListener
                com.ralrotix.mall.detail.OnClickListener itemOnClickListener = null;
                // item.onClickListener != null
                boolean itemOnClickListenerJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    // read item.onClickListener
                    itemOnClickListener = item.onClickListener;

                    itemOnClickListenerJavaLangObjectNull = (itemOnClickListener) != (null);
                    if (itemOnClickListenerJavaLangObjectNull) {
                        // item.onClickListener.onLookActivity()
                        itemOnClickListener.onLookActivity();
                    }
                }
                break;
            }
            // Unknown source ids are ignored.
            default: {
            }
        }
    }
}
