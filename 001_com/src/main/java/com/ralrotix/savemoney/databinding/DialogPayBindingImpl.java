/*
 * Binds a list item and a position into a payment dialog layout. It locates 23 views, stores the
 * two variables and, on each rebind, writes a price string, a count label, a title text and an
 * image URL into six of them. Each setter stores its value, raises a bit in dirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the instance lock and
 * refreshes only the views whose inputs changed. A position of 1 shows realPrice; any other value,
 * null included, shows fiveRealPrice.
 */
package com.ralrotix.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.base.utils.AmountUtils;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.adapter.HomeBindingAdapters;
import com.ralrotix.savemoney.home.bean.BoxListBean;

public class DialogPayBindingImpl extends DialogPayBinding  {

    /**
     * No included sub-layouts exist, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 7 to 22 of the bindings array; slot 0 (the root) and slots 1 to 6
        // (the views that receive bound values) are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.close, 8);
        sViewsWithIds.put(R.id.ll_lable, 9);
        sViewsWithIds.put(R.id.product_discount, 10);
        sViewsWithIds.put(R.id.product_reopencard, 11);
        sViewsWithIds.put(R.id.ll_coupon, 12);
        sViewsWithIds.put(R.id.product_coupon, 13);
        sViewsWithIds.put(R.id.product_couponarrow, 14);
        sViewsWithIds.put(R.id.product_couponvalue, 15);
        sViewsWithIds.put(R.id.availableCoupons, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.pay_text, 18);
        sViewsWithIds.put(R.id.user_agree_ck, 19);
        sViewsWithIds.put(R.id.user_agree_txt, 20);
        sViewsWithIds.put(R.id.user_agree_skip, 21);
        sViewsWithIds.put(R.id.remind, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks root and fills a 23-slot array, which the private constructor then casts
     * into the typed view fields.
     */
    public DialogPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Views go to the base constructor in its declared parameter order, so each index must match
     * the slot that view occupies; a mismatch throws ClassCastException or binds the wrong view.
     */
    private DialogPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[16]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[7]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        // Resets the tag of each view that receives a bound value, and of the root, once mapping
        // has found them.
        this.balanceText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.originalPriceText.setTag(null);
        this.checkIcon.setTag(null);
        this.tagText.setTag(null);
        this.unitText.setTag(null);
        // Attaches this binding to the root view, then forces a first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4 alone. The masks 0x5, 0x6 and 0x7 used in executeBindings
     * all contain 0x4, so a full invalidation refreshes every view and also installs the click
     * scale.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True between a setter or invalidateAll and the next executeBindings, while any bit is still
     * set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 goes to setListItem and id 4 to setPosition, each through an unchecked cast that throws
     * ClassCastException on a value of the wrong type. Any other id changes nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setListItem((BoxListBean.ListBean) variable);
        }
        else if (4 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable com.ralrotix.savemoney.home.bean.BoxListBean.ListBean ListItem) {
        // The item is stored before bit 0x1 is raised, so the scheduled rebind reads the new
        // value.
        this.mListItem = ListItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Several setter calls before the rebind runs are merged, because each one ORs its bit
        // into the pending set.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Same pattern with bit 0x2 and property id 4; position chooses the price field and the
        // count label.
        this.mPosition = Position;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits inside the lock, so a setter running during this pass
        // raises fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads both variables once, so every view in this pass sees the same item and position.
        com.ralrotix.savemoney.home.bean.BoxListBean.ListBean listItem = mListItem;
        java.lang.String listItemBodyImg = null;
        java.lang.String boxTypeStr = null;
        java.lang.Integer position = mPosition;
        java.lang.String positionInt1 = null;
        boolean positionInt11 = false;
        java.lang.String listItemShortTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;
        java.lang.String realPriceValue = null;

        // Runs on an item change or a full invalidation. With a null item, shortTitle and bodyImg
        // are not read and both stay null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (listItem != null) {
                    // read listItem.shortTitle
                    listItemShortTitle = listItem.getShortTitle();
                    // read listItem.bodyImg
                    listItemBodyImg = listItem.getBodyImg();
                }


                // read listItem.shortTitle + "魔盒"
                boxTypeStr = listItemShortTitle + "魔盒";
        }
        // safeUnbox turns a null position into 0, so only an actual 1 takes the realPrice branch.
        // For example, position 1 raises 0x10, while position 5 or null raises 0x8.
        if ((dirtyFlags & 0x7L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(position)
                androidxDatabindingViewDataBindingSafeUnboxPosition = androidx.databinding.ViewDataBinding.safeUnbox(position);
                // read androidx.databinding.ViewDataBinding.safeUnbox(position) == 1
                positionInt11 = (androidxDatabindingViewDataBindingSafeUnboxPosition) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(positionInt11) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(positionInt11) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(position) == 1 ? "开启 1 次" : "开启 5 次"
                positionInt1 = ((positionInt11) ? ("开启 1 次") : ("开启 5 次"));
        }

        // Position-1 path: reads realPrice, which stays null when the item is null.
        if ((dirtyFlags & 0x10L) != 0) {

                if (listItem != null) {
                    // read listItem.realPrice
                    realPriceValue = listItem.getRealPrice();
                }
        }
        // At most one of 0x10 and 0x8 was raised above, so at most one of these two reads runs.
        if ((dirtyFlags & 0x8L) != 0) {

                if (listItem != null) {
                    // read listItem.fiveRealPrice
                    realPriceValue = listItem.getFiveRealPrice();
                }
        }

        // The chosen raw amount goes through AmountUtils.changeF2Y and then gets the currency sign
        // prefixed; for position 1 the text is the sign followed by changeF2Y(realPrice).
        if ((dirtyFlags & 0x7L) != 0) {

                // read com.ralrotix.base.utils.AmountUtils.changeF2Y(position == 1 ? listItem.realPrice : listItem.fiveRealPrice)
                realPriceValue = AmountUtils.changeF2Y(realPriceValue);
                // read "￥" + (position == 1 ? listItem.realPrice : listItem.fiveRealPrice)
                realPriceValue = "￥" + realPriceValue;
        }
        // Only invalidateAll sets 0x4, so the 0.9 click scale is installed on a full invalidation
        // and not on each variable change.
        if ((dirtyFlags & 0x4L) != 0) {

            HomeBindingAdapters.setClickScale(this.balanceText, 0.9f);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both titleText and tagText receive the same price string whenever either variable
            // changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, realPriceValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, realPriceValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The label depends only on position, so an item-only change (0x1) skips it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, positionInt1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Image and title depend only on the item, so a position-only change (0x2) skips them.
            HomeBindingAdapters.setBoxUrl(this.checkIcon, listItemBodyImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, boxTypeStr);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItem
        flag 1 (0x2L): position
        flag 2 (0x4L): null
        flag 3 (0x8L): position != 1, price from listItem.fiveRealPrice
        flag 4 (0x10L): position == 1, price from listItem.realPrice
        flag 5 (0x20L): position != 1, open text
        flag 6 (0x40L): position == 1, open text
    flag mapping end*/
}
