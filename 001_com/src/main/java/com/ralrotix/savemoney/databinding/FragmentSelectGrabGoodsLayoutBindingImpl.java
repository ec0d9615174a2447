/*
 * Binds a SelectGrabGoodsItem to a six-view layout that shows a left image, a goods list and a
 * right image, and reports left or right clicks to the item's listener. setItem stores the item,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the bits under
 * the lock, reads the urls and list, and passes them to the image and list binding adapters. Bit
 * 0x2, set by invalidateAll in the constructor, makes the first pass also attach the two click
 * listeners. Clicks reach _internalCallbackOnClick with the source id chosen in the constructor,
 * and the item is read again at that moment.
 */
package com.ralrotix.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Handles its own clicks: each OnClickListener built in the constructor calls back into
 * _internalCallbackOnClick with a fixed source id.
 */
public class FragmentSelectGrabGoodsLayoutBindingImpl extends FragmentSelectGrabGoodsLayoutBinding implements com.ralrotix.savemoney.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentSelectGrabGoodsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 must match the bound views at indexes 0 to 5. With no includes and no
        // extra id map, only tagged views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSelectGrabGoodsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so no field change ever triggers a rebind, and
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view. The same is done for each bound
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralrotix.savemoney.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.ralrotix.savemoney.generated.callback.OnClickListener(this, 2);
        // Runs last, so the pending pass with bit 0x2 finds both listener fields already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value. 0x2 alone
                // still passes the 0x3 test in executeBindings, so a full pass refreshes both the
                // item views and the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a pass is requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the item variable, the same id passed to notifyPropertyChanged in setItem. Any
        // other id returns false so the caller knows it was not taken. An object of another type
        // fails the cast with ClassCastException.
        if (2 == variableId) {
            setItem((com.ralrotix.savemoney.home.bean.SelectGrabGoodsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralrotix.savemoney.home.bean.SelectGrabGoodsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so setting the item before the first pass still lets the
            // listeners be attached.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told first, then a rebind is scheduled. The views change only when
        // executeBindings runs.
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
        // Copying and clearing under the lock means a setItem arriving during the pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemRightImgurl = null;
        java.util.List<com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter.IItem> itemGoodItems = null;
        com.ralrotix.base.bean.SdhBaseBean itemLeft = null;
        com.ralrotix.base.bean.SdhBaseBean itemRight = null;
        java.lang.String itemLeftImgurl = null;
        com.ralrotix.savemoney.home.bean.SelectGrabGoodsItem Item = mItem;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so values are
        // read (all null with no item) and the listeners are attached. A later setItem leaves 0x1,
        // so only the item views refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the list and both urls null, and those nulls are still passed
                // to the adapters.
                if (Item != null) {
                    // read item.left
                    itemLeft = Item.getLeft();
                    // read item.goodItems
                    itemGoodItems = Item.getGoodItems();
                    // read item.right
                    itemRight = Item.getRight();
                }


                // A missing left or right side yields a null url for that side only. The other
                // side still binds.
                if (itemLeft != null) {
                    // read item.left.imgurl
                    itemLeftImgurl = itemLeft.getImgurl();
                }
                if (itemRight != null) {
                    // read item.right.imgurl
                    itemRightImgurl = itemRight.getImgurl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralrotix.base.widge.ImageBindingAdapter.setImageUrl(this.mboundView1, itemLeftImgurl);
            com.ralrotix.savemoney.classification.adapter.DataBindingAdapters.bindGradGoods(this.mboundView2, itemGoodItems);
            com.ralrotix.base.widge.ImageBindingAdapter.setImageUrl(this.mboundView5, itemRightImgurl);
        }
        // Only set by invalidateAll. Listeners are attached once and stay for later item changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item.left
        com.ralrotix.savemoney.home.bean.SelectGrabGoodsItem.GradLeftItem itemLeft = null;
        // item
        com.ralrotix.savemoney.home.bean.SelectGrabGoodsItem Item = mItem;
        // item.listener != null
        boolean itemListenerJavaLangObjectNull = false;
        // item.right
        com.ralrotix.savemoney.home.bean.SelectGrabGoodsItem.GradRightItem itemRight = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.listener
        com.ralrotix.savemoney.home.listener.OnItemClickListener itemListener = null;



        // The source id tells which target was clicked. A null item or a null listener makes the
        // click do nothing.
        switch(sourceId) {
            case 1: {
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


                        // read item.left
                        itemLeft = Item.getLeft();



                        // left is read at click time, so the listener gets the current item's left
                        // side, not the one from the last bind.
                        itemListener.onItemClick(itemLeft);
                    }
                }
                break;
            }
            // Right target, from mCallback3 on mboundView4. It mirrors case 1 but reports
            // item.right.
            case 2: {
                // item != null
                itemJavaLangObjectNull = (Item) != (null);
                if (itemJavaLangObjectNull) {

                    // read item.listener
                    itemListener = Item.getListener();


                    // item.listener != null
                    itemListenerJavaLangObjectNull = (itemListener) != (null);
                    if (itemListenerJavaLangObjectNull) {


                        // read item.right
                        itemRight = Item.getRight();



                        itemListener.onItemClick(itemRight);
                    }
                }
                break;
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
