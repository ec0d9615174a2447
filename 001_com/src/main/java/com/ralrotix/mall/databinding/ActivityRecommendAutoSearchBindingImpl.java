/*
 * Locates the views of the recommend-auto-search layout without binding any data. mapBindings
 * fills 31 slots, the root plus 30 views found by id, and the constructor hands them to the
 * abstract class. No observable is tracked and no expression is bound. setActivity only stores the
 * activity, and executeBindings only clears the dirty bits.
 */
package com.ralrotix.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.mall.BR;
import com.ralrotix.mall.R;

public class ActivityRecommendAutoSearchBindingImpl extends ActivityRecommendAutoSearchBinding  {

    /**
     * This layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 30 come from these ids. Slot 0 is the root, found by its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_info_top, 1);
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.rl_info, 3);
        sViewsWithIds.put(R.id.iv_search_mark, 4);
        sViewsWithIds.put(R.id.tv_shop_name, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
        sViewsWithIds.put(R.id.tv_sales, 7);
        sViewsWithIds.put(R.id.tv_product_title, 8);
        sViewsWithIds.put(R.id.rl_quan, 9);
        sViewsWithIds.put(R.id.rl_coupon, 10);
        sViewsWithIds.put(R.id.textView2, 11);
        sViewsWithIds.put(R.id.tv_ticket, 12);
        sViewsWithIds.put(R.id.ll_red_packet, 13);
        sViewsWithIds.put(R.id.tv_red_value_text, 14);
        sViewsWithIds.put(R.id.recom_auto_yuan, 15);
        sViewsWithIds.put(R.id.tv_price, 16);
        sViewsWithIds.put(R.id.tv_before_price, 17);
        sViewsWithIds.put(R.id.recom_auto_goto, 18);
        sViewsWithIds.put(R.id.lt_recom_title, 19);
        sViewsWithIds.put(R.id.recom_auto_min_ct, 20);
        sViewsWithIds.put(R.id.recom_auto_min_pic, 21);
        sViewsWithIds.put(R.id.recom_auto_min_title, 22);
        sViewsWithIds.put(R.id.recom_auto_min_yuan, 23);
        sViewsWithIds.put(R.id.tv_min_price, 24);
        sViewsWithIds.put(R.id.recom_auto_ct, 25);
        sViewsWithIds.put(R.id.recommend_auto_pic, 26);
        sViewsWithIds.put(R.id.recommend_auto_title, 27);
        sViewsWithIds.put(R.id.recommend_auto_yuan, 28);
        sViewsWithIds.put(R.id.tv_recommend_price, 29);
        sViewsWithIds.put(R.id.iv_close, 30);
    }
    /**
     * Root layout in slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * The array has 31 slots: the root at 0 and ids 1 to 30.
     */
    public ActivityRecommendAutoSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ActivityRecommendAutoSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so no observable is ever registered and onFieldChange never has a change
    // to handle.
    super(bindingComponent, root, 0
              , (android.widget.ImageView) bindings[30]
              , (android.widget.ImageView) bindings[2]
              , (android.widget.ImageView) bindings[4]
              , (android.widget.LinearLayout) bindings[13]
              , (android.widget.LinearLayout) bindings[19]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
              , (android.widget.TextView) bindings[18]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
              , (com.joooonho.SelectableRoundedImageView) bindings[21]
              , (android.widget.TextView) bindings[22]
              , (com.ralrotix.base.widge.SdhFontTextView) bindings[23]
              , (com.ralrotix.base.widge.SdhFontTextView) bindings[15]
              , (com.joooonho.SelectableRoundedImageView) bindings[26]
              , (android.widget.TextView) bindings[27]
              , (com.ralrotix.base.widge.SdhFontTextView) bindings[28]
              , (android.widget.LinearLayout) bindings[10]
              , (android.widget.RelativeLayout) bindings[3]
              , (androidx.cardview.widget.CardView) bindings[1]
              , (android.widget.RelativeLayout) bindings[9]
              , (android.widget.TextView) bindings[11]
              , (com.ralrotix.mall.widget.DelTextView) bindings[17]
              , (com.ralrotix.base.widge.SdhFontTextView) bindings[24]
              , (com.ralrotix.base.widge.SdhFontTextView) bindings[16]
              , (android.widget.TextView) bindings[8]
              , (com.ralrotix.base.widge.SdhFontTextView) bindings[29]
              , (android.widget.TextView) bindings[14]
              , (android.widget.TextView) bindings[7]
              , (android.widget.TextView) bindings[5]
              , (android.widget.TextView) bindings[12]
              , (android.view.View) bindings[6]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view as its tag.
        setRootTag(root);
        // Requests one pass, which does nothing but clear the bits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the only bit this class sets. Any non-zero value just means a pass is
            // pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the bits. Nothing sets them
     * again afterwards except invalidateAll.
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
     * Accepts the activity under the BR.viewModel id. Any other id returns false and leaves the
     * binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setActivity((com.ralrotix.mall.search.dialog.RecommendAutoSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity without touching the dirty bits or requesting a rebind, since no view
     * reads it.
     */
    @Override
    public void setActivity(@Nullable com.ralrotix.mall.search.dialog.RecommendAutoSearchActivity Activity) {
        this.mActivity = Activity;
    }

    /**
     * Always false: with no registered observables, no change ever needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags so hasPendingBindings turns false. No view values are written.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
