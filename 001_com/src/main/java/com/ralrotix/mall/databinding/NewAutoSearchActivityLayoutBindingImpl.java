/*
 * Binds a search-dialog layout that has forty named child views. The static table gives each view
 * id a slot number. mapBindings fills a 41-entry array, with slot 0 holding the root
 * RelativeLayout. The private constructor then passes those slots to the parent's view fields. The
 * one variable is only stored, and executeBindings writes nothing to any view; it only clears the
 * dirty flags, so a rebind here just resets the pending state.
 */
package com.ralrotix.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.mall.BR;
import com.ralrotix.mall.R;

public class NewAutoSearchActivityLayoutBindingImpl extends NewAutoSearchActivityLayoutBinding  {

    /**
     * Null, so mapBindings treats no part of this layout as an included sub-binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final android.util.SparseIntArray sparseIdMap;

    static {
        INCLUDED_LAYOUTS = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slots 1 to 40 must
        // stay unique and below 41, the size passed to mapBindings, or two views would share a
        // slot or fall outside the array.
        sparseIdMap = new android.util.SparseIntArray();
        sparseIdMap.put(R.id.rl_info_top, 1);
        sparseIdMap.put(R.id.iv_img, 2);
        sparseIdMap.put(R.id.rl_info, 3);
        sparseIdMap.put(R.id.iv_search_mark, 4);
        sparseIdMap.put(R.id.tv_shop_name, 5);
        sparseIdMap.put(R.id.view_divider, 6);
        sparseIdMap.put(R.id.tv_sales, 7);
        sparseIdMap.put(R.id.tv_product_title, 8);
        sparseIdMap.put(R.id.new_auto_quan_lt, 9);
        sparseIdMap.put(R.id.rl_coupon, 10);
        sparseIdMap.put(R.id.textView2, 11);
        sparseIdMap.put(R.id.tv_ticket, 12);
        sparseIdMap.put(R.id.ll_red_packet, 13);
        sparseIdMap.put(R.id.tv_red_value_text, 14);
        sparseIdMap.put(R.id.origin_rt, 15);
        sparseIdMap.put(R.id.iv_shop, 16);
        sparseIdMap.put(R.id.tv_price_title, 17);
        sparseIdMap.put(R.id.tv_before_price, 18);
        sparseIdMap.put(R.id.tv_shop_des, 19);
        sparseIdMap.put(R.id.disc_lt, 20);
        sparseIdMap.put(R.id.tv_price, 21);
        sparseIdMap.put(R.id.auto_search_koi_disc, 22);
        sparseIdMap.put(R.id.tb_auto_quan_lt, 23);
        sparseIdMap.put(R.id.tb_auto_dingjin, 24);
        sparseIdMap.put(R.id.auto_tb_have_quan, 25);
        sparseIdMap.put(R.id.tb_auto_quan, 26);
        sparseIdMap.put(R.id.root_quan_money, 27);
        sparseIdMap.put(R.id.tb_rl_coupon, 28);
        sparseIdMap.put(R.id.tb_auto_ticket, 29);
        sparseIdMap.put(R.id.tb_auto_backli_lt, 30);
        sparseIdMap.put(R.id.tb_auto_backli, 31);
        sparseIdMap.put(R.id.rl_presell, 32);
        sparseIdMap.put(R.id.tb_auto_shop_logo, 33);
        sparseIdMap.put(R.id.tb_auto_price, 34);
        sparseIdMap.put(R.id.base_line, 35);
        sparseIdMap.put(R.id.rl_search_btn, 36);
        sparseIdMap.put(R.id.iv_seek_more, 37);
        sparseIdMap.put(R.id.iv_see_detail, 38);
        sparseIdMap.put(R.id.tv_see_more_one, 39);
        sparseIdMap.put(R.id.iv_close, 40);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public NewAutoSearchActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills 41 slots: slot 0 is the root itself, and
        // slots 1 to 40 are the views listed in sparseIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, INCLUDED_LAYOUTS, sparseIdMap));
    }
    private NewAutoSearchActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order; for
        // example, the first view argument is slot 22 and the second is slot 25. Each cast must
        // match the view's type in the layout, or construction throws ClassCastException. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[35]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[21]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[39]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[6]
            );
        // Slot 0 is the root RelativeLayout. Its tag is cleared, and setRootTag then records this
        // binding on the root view so that later lookups on that view return this instance.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    /**
     * Sets the dirty state to the single "rebind everything" bit under the instance lock, then
     * asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings has cleared the flags, because every
     * other path here only sets bits.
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
     * Only BR.item is accepted, and it is forwarded to setDialogActivity with a cast. Any other id
     * returns false and changes nothing. An object of the wrong type under BR.item throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setDialogActivity((com.ralrotix.mall.search.dialog.NewAutoSearchDialogActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. It sets no dirty bit, sends no change notice and requests no
     * rebind, and executeBindings never reads the value.
     */
    @Override
    public void setDialogActivity(@Nullable com.ralrotix.mall.search.dialog.NewAutoSearchDialogActivity DialogActivity) {
        this.mDialogActivity = DialogActivity;
    }

    /**
     * The binding observes no fields, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock and updates no views, so after each pass hasPendingBindings
     * reports false.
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
