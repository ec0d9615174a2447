/*
 * Binds the guarantee dialog to a box detail bean. setBox stores the bean under variable id 2 and
 * sets dirty bit 0x1, while invalidateAll sets 0x2. Either bit makes executeBindings build the
 * reward sentence, choose hint visibility, and pick between the open-count progress text and a
 * fixed message. Bit 0x2 alone also applies the click-scale adapter to both hints. Branch bits in
 * the local flag copy let the progress text be built only when the minimum has not been reached.
 */
package com.ralrotix.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.adapter.HomeBindingAdapters;

public class DialogGuaranteeBindingImpl extends DialogGuaranteeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.pic, 7);
        // Views found by id fill slots 5 to 8. Slots 1 to 4 hold tagged text views, and slot 0
        // holds the root.
        sViewsWithIds.put(R.id.tv_tipcount, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogGuaranteeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the array for slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogGuaranteeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[4]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[6]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared only on the tagged views; the close button, title, pic and tip count,
        // found by id, keep theirs.
        this.minimumHint.setTag(null);
        this.openCountHint.setTag(null);
        this.rewardText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.guaranteedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which passes the 0x3 checks and also triggers the click-scale
                // step.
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
        // Id 2 is the box. Any other id returns false, and a value of another type fails the cast.
        if (2 == variableId) {
            setBox((com.ralrotix.savemoney.home.bean.BoxDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBox(@Nullable com.ralrotix.savemoney.home.bean.BoxDetailBean Box) {
        this.box = Box;
        synchronized(this) {
            // 0x1 recomputes texts and visibility but does not reapply the click scale.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrotix.savemoney.home.bean.BoxDetailBean box = this.box;
        java.lang.Boolean boxGetIfMinimum = null;
        boolean boxIfMinimum = false;
        int boxFirstMinimum = 0;
        java.lang.String rewardPrefix = null;
        int minimumHintVISIBLEMinimumHintGONE = 0;
        int openCountHintVISIBLEOpenCountHintGONE = 0;
        java.lang.String rewardString = null;
        int boxOpenCount = 0;
        java.lang.String openCountPrefix = null;

        java.lang.String openCntStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (box != null) {
                    boxGetIfMinimum = box.getIfMinimum();
                    boxFirstMinimum = box.getFirstMinimum();
                }
                // safeUnbox turns a null Boolean into false, so a null box or a missing flag
                // counts as not reached.
                boxIfMinimum = ViewDataBinding.safeUnbox(boxGetIfMinimum);
                // Example: firstMinimum 10 puts 10 between the sentence's fixed prefix and suffix;
                // with a null box the number is 0.
                rewardPrefix = ("该魔盒开启最高" + (boxFirstMinimum));
                minimumHintVISIBLEMinimumHintGONE = ((boxIfMinimum) ? ((int)(android.view.View.VISIBLE)) : ((int)(android.view.View.GONE)));
                // Both hints follow the same rule: visible only once the minimum is reached.
                openCountHintVISIBLEOpenCountHintGONE = ((boxIfMinimum) ? ((int)(android.view.View.VISIBLE)) : ((int)(android.view.View.GONE)));
            // In the local copy, 0x4 and 0x10 mark not reached and 0x8 and 0x20 mark reached; only
            // 0x10 is read again below.
            if((dirtyFlags & 0x3L) != 0) {
                if(boxIfMinimum) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(boxIfMinimum) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            rewardString = (rewardPrefix) + ("次可获得R款商品");
        }
        // 0x10 is set only while the guarantee has not been reached yet
        if ((dirtyFlags & 0x10L) != 0) {

                if (box != null) {
                    boxOpenCount = box.getOpenCount();
                }


                // Example: openCount 3 and firstMinimum 10 give the fixed prefix followed by
                // "3/10)". boxFirstMinimum comes from the earlier block, which ran in the same
                // pass, because 0x10 is only ever set there.
                openCountPrefix = ("当前开启次数(" + (boxOpenCount));
                openCntStr = (openCountPrefix) + ((("/" + ((boxFirstMinimum))) + (")")));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When reached, the fixed message replaces openCntStr; otherwise the progress text
            // built above stays.
            if(boxIfMinimum) {
                    openCntStr = "您已获得过保底";
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.minimumHint.setVisibility(minimumHintVISIBLEMinimumHintGONE);
            this.openCountHint.setVisibility(openCountHintVISIBLEOpenCountHintGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardText, rewardString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guaranteedText, openCntStr);
        }
        // The click scale does not depend on the box, so it is applied only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

                HomeBindingAdapters.setClickScale(this.minimumHint, 0.9f);
                HomeBindingAdapters.setClickScale(this.openCountHint, 0.9f);

        }
    }
}
