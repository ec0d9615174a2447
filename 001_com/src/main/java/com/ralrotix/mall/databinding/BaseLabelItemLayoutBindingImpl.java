/*
 * Shows a label's word in an inner TextView and forwards clicks on the container to the label's
 * own listener. setLabel stores the item, raises dirty bit 0x1 and schedules a pass.
 * executeBindings copies the word into the TextView when either bit of 0x3 is set, and installs
 * the click listener only on bit 0x2, which invalidateAll sets at construction. Clicks reach
 * onItemClick through mCallback1, which reads mLabel at that moment, so replacing the label needs
 * no new listener.
 */
package com.ralrotix.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.mall.BR;

public class BaseLabelItemLayoutBindingImpl extends BaseLabelItemLayoutBinding implements com.ralrotix.mall.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id-only entry: the root takes slot 0 and the text view slot 1, which
        // gives the 2-slot array passed to mapBindings.
        sViewsWithIds = null;
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BaseLabelItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BaseLabelItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the root's layout tag before setRootTag stores this binding there.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrotix.mall.generated.callback.OnClickListener(this, 1);
        // The callback must exist before this call, because the pass it schedules installs
        // mCallback1 on the container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.item is recognised, and the value is cast to BaseLabelItem, so a value of
        // another type throws ClassCastException; other ids return false.
        if (BR.item == variableId) {
            setLabel((com.ralrotix.mall.bean.BaseLabelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable com.ralrotix.mall.bean.BaseLabelItem Label) {
        this.mLabel = Label;
        synchronized(this) {
            // Sets bit 0x1 only, so the next pass refreshes the text and leaves the click listener
            // in place.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified under the id BR.item, the same id setVariable accepts.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelWord = null;
        com.ralrotix.mall.bean.BaseLabelItem label = mLabel;

        // Example: after invalidateAll the flags are 0x2; 0x2 & 0x3 is non-zero, so the word is
        // read, and 0x2 & 0x2 also installs the listener. After setLabel alone the flags are 0x1,
        // so only the text changes.
        if ((dirtyFlags & 0x3L) != 0) {
                if (label != null) {
                    // read label.word
                    labelWord = label.getWord();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.container.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // labelWord stays null when no label is set, and the text adapter is given that null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, labelWord);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // label
        com.ralrotix.mall.bean.BaseLabelItem label = mLabel;
        // label != null
        boolean labelJavaLangObjectNull = false;
        // label.listener
        com.ralrotix.mall.bean.BaseLabelItem.OnLabelClickListener labelListener = null;
        // label.listener != null
        boolean labelListenerJavaLangObjectNull = false;

        // With no label, or a label without a listener, the click is dropped without effect;
        // otherwise the listener receives the label object itself.
        labelJavaLangObjectNull = (label) != (null);
        if (labelJavaLangObjectNull) {

            labelListener = label.getListener();

            labelListenerJavaLangObjectNull = (labelListener) != (null);
            if (labelListenerJavaLangObjectNull) {
                labelListener.onClickLabel(label);
            }
        }
    }
}
