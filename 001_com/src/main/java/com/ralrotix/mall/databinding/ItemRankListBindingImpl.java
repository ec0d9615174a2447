/*
 * Shows one ranking row from a RankListItem: a rank position set through
 * DetailBindingAdapters.setRankPosition, an image, a name and a remark. setRankListItem stores the
 * item, sets bit 0x1 and requests a rebind. executeBindings reads and clears the flags under the
 * lock before pushing values into the four child views. The row has no click handling, so the 0x2
 * bit set by invalidateAll only forces the first pass.
 */
package com.ralrotix.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.base.widge.ImageBindingAdapter;
import com.ralrotix.mall.BR;

public class ItemRankListBindingImpl extends ItemRankListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id-only views or includes, mapBindings fills five slots: slot 0 is the
        // LinearLayout root and slots 1 to 4 are the bound children.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ralrotix.base.widge.SdhFontTextView mboundView1;
    @NonNull
    private final com.joooonho.SelectableRoundedImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.ralrotix.base.widge.SdhFontTextView mboundView4;

    public ItemRankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralrotix.base.widge.SdhFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.joooonho.SelectableRoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.ralrotix.base.widge.SdhFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing; 0x2 still falls inside the 0x3 mask, so the next
                // pass applies the current item in full.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item is the only accepted id and returns true; other ids return false. A non-null
        // value that is not a RankListItem fails the cast.
        if (BR.item == variableId) {
            setRankListItem((com.ralrotix.mall.detail.bean.RankListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankListItem(@Nullable com.ralrotix.mall.detail.bean.RankListItem RankListItem) {
        this.mRankListItem = RankListItem;
        synchronized(this) {
            // ORing preserves a pending 0x2 bit, so both bits are handled in a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset share the lock, so a setter racing with this pass marks bits
            // for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the item is null: position 0 and a null image URL, name and
        // remark reach the views.
        int rankListItemListPositon = 0;
        java.lang.String rankListItemRemark = null;
        java.lang.String rankListItemImgurl = null;
        com.ralrotix.mall.detail.bean.RankListItem RankListItem = mRankListItem;
        java.lang.String rankListItemName = null;

        boolean RankListItemJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

            RankListItemJavaLangObjectNull = (RankListItem) != (null);
            if (RankListItemJavaLangObjectNull) {


                rankListItemImgurl = RankListItem.getImgurl();
                rankListItemName = RankListItem.getName();
                rankListItemListPositon = RankListItem.getListPositon();
                rankListItemRemark = RankListItem.getRemark();
            }
        }
        // Example: flags 0x2 after construction, 0x1 after a setter, or 0x3 with both all give a
        // nonzero result with 0x3, so all four views update; only flags of 0 skip them.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralrotix.mall.detail.DetailBindingAdapters.setRankPosition(this.mboundView1, rankListItemListPositon);
            ImageBindingAdapter.loadImage(mboundView2, rankListItemImgurl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, rankListItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, rankListItemRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankListItem
        flag 1 (0x2L): null
    flag mapping end*/
}
