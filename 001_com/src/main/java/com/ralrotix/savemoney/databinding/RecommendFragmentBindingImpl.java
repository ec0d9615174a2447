/*
 * Concrete binding for recommend_fragment: it finds the layout's views, hands them to
 * RecommendFragmentBinding's constructor, and on a full refresh applies a 0.9 click scale to six
 * of them through HomeBindingAdapters.setClickScale. invalidateAll sets flag 0x2 and requests a
 * rebind. executeBindings snapshots and clears the flags under the lock and makes the scale calls
 * only when that bit is present. setViewModel stores the model without touching the flags, so only
 * invalidateAll causes the scale calls to run again.
 */
package com.ralrotix.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.savemoney.R;

public class RecommendFragmentBindingImpl extends RecommendFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Fifteen ids map to slots 7 to 21. Slots 1 to 6, the four images and the two clickable
        // views, have no id here and are found through their layout tags; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.lottieView, 9);
        sViewsWithIds.put(R.id.left, 10);
        sViewsWithIds.put(R.id.right, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.tv_couponNum, 13);
        sViewsWithIds.put(R.id.tv_reopenNum, 14);
        sViewsWithIds.put(R.id.bg_open, 15);
        sViewsWithIds.put(R.id.tv_oneCouponSpan, 16);
        sViewsWithIds.put(R.id.tv_oneDiscount, 17);
        sViewsWithIds.put(R.id.tv_fiveCouponSpan, 18);
        sViewsWithIds.put(R.id.tv_fiveDiscount, 19);
        sViewsWithIds.put(R.id.tv_price, 20);
        sViewsWithIds.put(R.id.no_data_view, 21);
    }

    public RecommendFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots, indices 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private RecommendFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order; for example, imageThree
        // comes from slot 1 and imageOne from slot 2.
        super(bindingComponent, root, 0
                , (com.ralrotix.savemoney.widget.SdhBannerView) bindings[8]
                , (android.view.View) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[10]
                , (com.airbnb.lottie.LottieAnimationView) bindings[9]
                , (com.ralrotix.base.widge.NoDataView) bindings[21]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
                , (com.ruffian.library.widget.RTextView) bindings[13]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[20]
                , (com.ruffian.library.widget.RTextView) bindings[14]
        );
        // Clears the tags of the seven views found by tag, slots 0 to 6, once they are held in
        // fields.
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.rootLayout.setTag(null);
        this.viewOne.setTag(null);
        this.viewTwo.setTag(null);
        // Registers this binding on the root view for bindView lookups.
        setRootTag(root);
        // Sets the 0x2 bit so that the first pass applies the click scale.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.ralrotix.savemoney.home.box.RecommendViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralrotix.savemoney.home.box.RecommendViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and then clears the flags under the lock, so an invalidateAll that arrives
        // during the pass sets the bit again and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction dirtyFlags is 0x2, so all six views get the 0.9 scale;
        // a pass with flags at 0 does nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            com.ralrotix.savemoney.home.adapter.HomeBindingAdapters.setClickScale(this.imageOne, 0.9f);
            com.ralrotix.savemoney.home.adapter.HomeBindingAdapters.setClickScale(this.imageTwo, 0.9f);
            com.ralrotix.savemoney.home.adapter.HomeBindingAdapters.setClickScale(this.imageThree, 0.9f);
            com.ralrotix.savemoney.home.adapter.HomeBindingAdapters.setClickScale(this.imageFour, 0.9f);
            com.ralrotix.savemoney.home.adapter.HomeBindingAdapters.setClickScale(this.viewOne, 0.9f);
            com.ralrotix.savemoney.home.adapter.HomeBindingAdapters.setClickScale(this.viewTwo, 0.9f);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
