/*
 * Fills one grid cell from a SelectGridInnerItem: content text, a mark title that is hidden when
 * empty, an image loaded from the item's URL, and a title. It also forwards clicks on the inner
 * RelativeLayout to the item's listener. setInnerItem and invalidateAll set bits in mDirtyFlags
 * under the lock and request a rebind; executeBindings takes and clears them, reads the item's
 * getters once, and writes every view. Clicks go through mCallback2 into _internalCallbackOnClick,
 * which reads mInnerItem at click time, so the listener is attached only on full rebinds.
 */
package com.ralrotix.savemoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing Listener lets mCallback2 call back into _internalCallbackOnClick.
 */
public class FragmentSelectgridListItemBindingImpl extends FragmentSelectgridListItemBinding implements com.ralrotix.savemoney.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the mark title and is set to GONE when that title is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives the click listener; the root mboundView0 gets none.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentSelectgridListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are requested: 0 is the root, 1 the clickable layout, 2 the image, 3 the
        // title, 4 the content and 5 the mark title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSelectgridListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 become the public imageView and textView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.imageView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralrotix.savemoney.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback2 exists, because the first pass, flagged 0x2, attaches it to
        // mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 triggers both the view block (mask 0x3) and the listener block (mask 0x2).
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; others return false.
        if (2 == variableId) {
            setInnerItem((com.ralrotix.savemoney.home.bean.SelectGridInnerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInnerItem(@Nullable com.ralrotix.savemoney.home.bean.SelectGridInnerItem InnerItem) {
        this.mInnerItem = InnerItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change, then schedules executeBindings rather than running it.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps a concurrent setter's bit for the next pass.
            mDirtyFlags = 0;
        }
            com.ralrotix.savemoney.home.bean.SelectGridInnerItem innerItem = mInnerItem;
        java.lang.String innerItemContent = null;
        java.lang.String innerItemMarkTitle = null;
        java.lang.String innerItemTitle = null;
        java.lang.String innerItemImgUrl = null;
        boolean viewGoneAndInnerItemMarkTitleIsEmpty = false;
        int innerItemMarkTitleVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                    // With a null item, all four strings stay null.
                    if (innerItem != null) {
                        // read innerItem.content
                        innerItemContent = innerItem.getContent();
                        // read innerItem.markTitle
                        innerItemMarkTitle = innerItem.getMarkTitle();
                        // read innerItem.title
                        innerItemTitle = innerItem.getTitle();
                        // read innerItem.imgUrl
                        innerItemImgUrl = innerItem.getImgUrl();
                    }


                    // read android.text.TextUtils.isEmpty(innerItem.getMarkTitle())
                    viewGoneAndInnerItemMarkTitleIsEmpty = android.text.TextUtils.isEmpty(innerItemMarkTitle);
            // Bits 0x8 (empty) and 0x4 (non-empty) are added to the local copy only; mDirtyFlags
            // is untouched.
            if((dirtyFlags & 0x3L) != 0) {
                // TextUtils.isEmpty is true for null and "", so a missing item or mark title gives
                // GONE; a title such as "New" gives VISIBLE.
                if(viewGoneAndInnerItemMarkTitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                    // read (viewGoneAndInnerItemMarkTitleIsEmpty) ? (View.GONE) : (View.VISIBLE)
                    innerItemMarkTitleVisibility = ((viewGoneAndInnerItemMarkTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: with a null item every text is set to null, loadImage gets a null URL, and
        // mboundView5 is GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, innerItemContent);
            // Visibility and text both come from the same markTitle read.
            this.mboundView5.setVisibility(innerItemMarkTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, innerItemMarkTitle);
            com.ralrotix.base.widge.ImageBindingAdapter.loadImage(this.imageView, innerItemImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, innerItemTitle);
        }
        // setInnerItem sets only 0x1, so the listener is re-set only after construction or
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
        }
    }
    /**
     * sourceId and the clicked view are not read; there is one callback, created with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // innerItem != null
        boolean innerItemJavaLangObjectNull = false;
        // innerItem
        com.ralrotix.savemoney.home.bean.SelectGridInnerItem innerItem = mInnerItem;
        // innerItem.getListener()
        com.ralrotix.savemoney.home.listener.OnItemClickListener innerItemListener = null;
        // innerItem.getListener() != null
        boolean innerItemListenerJavaLangObjectNull = false;



        // mInnerItem is read once into a local, so the null check and the call use the same item
        // even if setInnerItem runs meanwhile.
        innerItemJavaLangObjectNull = (innerItem) != (null);
        if (innerItemJavaLangObjectNull) {


            innerItemListener = innerItem.getListener();

            innerItemListenerJavaLangObjectNull = (innerItemListener) != (null);
            // A null item or a null listener makes the click do nothing.
            if (innerItemListenerJavaLangObjectNull) {



                // The listener receives the item that was bound at the moment of the click.
                innerItemListener.onItemClick(innerItem);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): innerItem
        flag 1 (0x2L): null
        flag 2 (0x4L): !viewGoneAndInnerItemMarkTitleIsEmpty
        flag 3 (0x8L): viewGoneAndInnerItemMarkTitleIsEmpty
    flag mapping end*/
}
