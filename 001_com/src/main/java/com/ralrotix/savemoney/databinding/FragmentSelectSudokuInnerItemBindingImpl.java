/*
 * Binds a SelectSudokuInnerItem to a root frame with two text views and two image views. The whole
 * frame is one click target that hands the item to its listener. setItem records the item, sets
 * dirty bit 0x1 and requests a rebind. executeBindings takes and clears the bits under the lock,
 * then pushes title, content and two image urls through the text and image binding adapters. Bit
 * 0x2, set only by invalidateAll, also attaches the root click listener on the first pass.
 */
package com.ralrotix.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSelectSudokuInnerItemBindingImpl extends FragmentSelectSudokuInnerItemBinding implements com.ralrotix.savemoney.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentSelectSudokuInnerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views, indexes 0 to 4, each cast into the matching field below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSelectSudokuInnerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrotix.savemoney.generated.callback.OnClickListener(this, 1);
        // Comes after the listener is created, so the first pass attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both tests in executeBindings, so the first pass binds the item
                // values (null if unset) and the listener.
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
        // Only id 2, the item, is accepted. Other ids return false, and a wrong object type fails
        // the cast.
        if (2 == variableId) {
            setItem((com.ralrotix.savemoney.home.bean.SelectSudokuInnerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralrotix.savemoney.home.bean.SelectSudokuInnerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed, so a pending invalidation bit survives until the next pass.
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
            // Read and reset atomically, so a concurrent setItem triggers its own later pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        java.lang.String imgurl = null;
        com.ralrotix.savemoney.home.bean.SelectSudokuInnerItem Item = mItem;
        java.lang.String content = null;
        java.lang.String after_click_img_url = null;

        // Example: a setItem after the first pass leaves 0x1, so this block and the text/image
        // block run, while the listener block (0x2) is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null, and they are bound as null.
                if (Item != null) {
                    // read item.title
                    title = Item.getTitle();
                    // read item.imgurl
                    imgurl = Item.getImgurl();
                    // read item.content
                    content = Item.getContent();
                    // read item.after_click_img_url
                    after_click_img_url = Item.getAfter_click_img_url();
                }
        }
        // Only on a full invalidation. The listener then stays attached across later item changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, content);
            // Both images use the fading adapter. after_click_img_url goes to the second image
            // view, independently of imgurl.
            com.ralrotix.base.widge.ImageBindingAdapter.setImageUrlFade(this.mboundView3, imgurl);
            com.ralrotix.base.widge.ImageBindingAdapter.setImageUrlFade(this.mboundView4, after_click_img_url);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.ralrotix.savemoney.home.bean.SelectSudokuInnerItem Item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.listener != null
        boolean itemListenerJavaLangObjectNull = false;
        // item.listener
        com.ralrotix.savemoney.home.listener.OnItemClickListener itemListener = null;



        // item != null
        itemJavaLangObjectNull = (Item) != (null);
        // item != null
        if (itemJavaLangObjectNull) {

            // read item.listener
            itemListener = Item.getListener();

            // read item.listener != null
            itemListenerJavaLangObjectNull = (itemListener) != (null);
            // item.listener != null
            if (itemListenerJavaLangObjectNull) {

                // Passes the whole item as read at click time. Nothing happens if the item or its
                // listener is null.
                itemListener.onItemClick(Item);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
