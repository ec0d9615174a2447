/*
 * Concrete binding for the box detail layout that finds its views, stores them and runs its one
 * binding step. A static table maps view ids to slots of an array that mapBindings fills from the
 * inflated tree. The constructor casts each slot into the parent constructor, clears the tags of
 * three views, and calls invalidateAll to schedule the first pass. Pending work is a bit set in
 * mDirtyFlags, guarded by this: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings takes and clears it before setting a 0.9 click scale on the two overlay views.
 */
package com.ralrotix.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotix.base.widge.NoDataView;
import com.ralrotix.base.widge.SdhFontTextView;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.adapter.HomeBindingAdapters;
import com.ralrotix.savemoney.home.box.RecommendViewModel;
import com.ralrotix.savemoney.widget.SdhBannerView;

public class ActivityBoxDetailBindingImpl extends ActivityBoxDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 3 to 30; slots 0 to 2 are not listed and hold rootLayout, overlayTop
        // and overlayBottom. For example, R.id.back maps to 7, so bindings[7] is cast to ImageView
        // and passed as back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.left, 5);
        sViewsWithIds.put(R.id.right, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.product_title, 8);
        sViewsWithIds.put(R.id.tv_oneCouponSpan, 9);
        sViewsWithIds.put(R.id.tv_oneDiscount, 10);
        sViewsWithIds.put(R.id.tv_fiveCouponSpan, 11);
        sViewsWithIds.put(R.id.tv_fiveDiscount, 12);
        sViewsWithIds.put(R.id.ll_rate, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.pic_ssr, 15);
        sViewsWithIds.put(R.id.ssr_name, 16);
        sViewsWithIds.put(R.id.ssr_rate, 17);
        sViewsWithIds.put(R.id.pic_sr, 18);
        sViewsWithIds.put(R.id.sr_name, 19);
        sViewsWithIds.put(R.id.sr_rate, 20);
        sViewsWithIds.put(R.id.pic_r, 21);
        sViewsWithIds.put(R.id.r_name, 22);
        sViewsWithIds.put(R.id.r_rate, 23);
        sViewsWithIds.put(R.id.pic_n, 24);
        sViewsWithIds.put(R.id.n_name, 25);
        sViewsWithIds.put(R.id.n_rate, 26);
        sViewsWithIds.put(R.id.pic_allgoodthings, 27);
        sViewsWithIds.put(R.id.allproduction, 28);
        sViewsWithIds.put(R.id.recyclerView, 29);
        sViewsWithIds.put(R.id.no_data_view, 30);
    }

    public ActivityBoxDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size and must exceed the largest slot in use, which is 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityBoxDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SdhFontTextView) bindings[28]
            , (ImageView) bindings[7]
            , (SdhBannerView) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (ConstraintLayout) bindings[13]
            , (SdhFontTextView) bindings[25]
            , (TextView) bindings[26]
            , (NoDataView) bindings[30]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[27]
            , (ImageView) bindings[24]
            , (ImageView) bindings[21]
            , (ImageView) bindings[18]
            , (ImageView) bindings[15]
            , (TextView) bindings[8]
            , (SdhFontTextView) bindings[22]
            , (TextView) bindings[23]
            , (RecyclerView) bindings[29]
            , (LinearLayout) bindings[6]
            , (SdhFontTextView) bindings[19]
            , (TextView) bindings[20]
            , (SdhFontTextView) bindings[16]
            , (TextView) bindings[17]
            , (SdhFontTextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (View) bindings[2]
            , (View) bindings[1]
            );
        // These are the three views in slots 0 to 2, which have no entry in the id table; their
        // tags are set to null once the array is built.
        this.rootLayout.setTag(null);
        this.overlayBottom.setTag(null);
        this.overlayTop.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the one executeBindings tests, rather than restoring the
                // all-ones starting value; for the first pass both make the test true (-1 & 0x2 is
                // 2).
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
        // Only id 5 is accepted and routed to setViewModel; any other id returns false, so the
        // caller knows the variable does not belong to this layout.
        if (5 == variableId) {
            setViewModel((RecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecommendViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; the constructor passes a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the same lock as invalidateAll means a call that
        // arrives during the pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
                    HomeBindingAdapters.setClickScale(this.overlayBottom, 0.9f);
                    HomeBindingAdapters.setClickScale(this.overlayTop, 0.9f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
