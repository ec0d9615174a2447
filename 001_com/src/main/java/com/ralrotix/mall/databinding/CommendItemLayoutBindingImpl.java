/*
 * Binds one recommendation row, where a CommendItem drives a container, a comment block (avatar,
 * content, user name) and a text view whose click goes to the item's listener. setItem stores the
 * item, sets dirty bit 0x1 and asks for a rebind, and invalidateAll sets bit 0x2. executeBindings
 * then takes and clears those bits under the object lock and pushes values into the views. The
 * container at slot 0 shows only when commendCount is non-empty, and the block at slot 3 only when
 * commentData is non-null. The click listener is attached on a full rebind and reads the current
 * item only when a click happens.
 */
package com.ralrotix.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.mall.BR;
import com.ralrotix.mall.R;

public class CommendItemLayoutBindingImpl extends CommendItemLayoutBinding implements com.ralrotix.mall.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get slots after the bound ones. Slots 0 to 6
        // hold the seven views whose tags are cleared in the constructor, and slots 7 and 8 hold
        // rl_commend and tv_baby, which gives the array size of 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_commend, 7);
        sViewsWithIds.put(R.id.tv_baby, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // 0x1: item changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public CommendItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-slot array, using layout tags for
        // bound views and sViewsWithIds for the others.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommendItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing these tags removes the markers mapBindings used to find the views; the root
        // instead gets this binding as its tag through setRootTag.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
        this.textFifth.setTag(null);
        setRootTag(root);
        // A single callback with id 1, whose clicks arrive in onItemClick.
        mCallback1 = new com.ralrotix.mall.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind so the first pass fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because bit 0x2 covers everything bit 0x1 would recompute and
        // also attaches the listener. Until this runs, the starting value -1L keeps
        // hasPendingBindings true.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known here; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((com.ralrotix.mall.detail.bean.recycle.CommendItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralrotix.mall.detail.bean.recycle.CommendItem Item) {
        // The field is written outside the lock, and executeBindings reads it only after taking
        // the flags, so a pass scheduled by this call sees this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies listeners of the bindable item property; requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0 in the constructor), so no
        // field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setItem arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemCommendCountCountEmptyRight = null;
        int ItemCommendCountCountEmptyViewGONEViewVISIBLE = 0;
        int ItemCommentDataNullViewGONEViewVISIBLE = 0;
        com.ralrotix.mall.detail.bean.recycle.CommendItem Item = this.mItem;
        java.lang.String ItemCommendCount = null;
        com.ralrotix.mall.bean.RateBean ItemCommentData = null;
        boolean itemCommendCountEmpty = false;
        boolean itemCommentDataNotNull = false;
        java.lang.String itemContentToString = null;
        java.lang.String itemHeadPic = null;
        java.lang.String ItemUserNameToString = null;

        // Either bit recomputes every value derived from the item. For example, commendCount "12"
        // gives text "(12)" and slot 0 VISIBLE, while an empty or null count gives GONE and a null
        // count is concatenated as "(null)".
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, count and comment stay null, so slots 0 and 3 both go GONE and
                // the comment texts and image receive null.
                if (Item != null) {
                    // read item.commendCount
                    ItemCommendCount = Item.commendCount;
                    // read item.commentData
                    ItemCommentData = Item.commentData;
                }

                // read TextUtils.isEmpty(item.commendCount)
                itemCommendCountEmpty = android.text.TextUtils.isEmpty(ItemCommendCount);
                // read ("(") + (item.commendCount)
                ItemCommendCountCountEmptyRight = ("(") + (ItemCommendCount);
                // read item.commentData != null
                itemCommentDataNotNull = (ItemCommentData) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCommendCountEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCommentDataNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read TextUtils.isEmpty(item.commendCount) ? View.GONE : View.VISIBLE
                ItemCommendCountCountEmptyViewGONEViewVISIBLE = itemCommendCountEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // Avatar, content and name stay null when there is no comment, so those views are
                // cleared instead of keeping earlier values.
                if (ItemCommentData != null) {
                    // read item.commentData.getContent()
                    itemContentToString = ItemCommentData.getContent();
                    // read item.commentData.getHeadPic()
                    itemHeadPic = ItemCommentData.getHeadPic();
                    // read item.commentData.getUserName()
                    ItemUserNameToString = ItemCommentData.getUserName();
                }
                // read (("(") + (item.commendCount)) + (")")
                ItemCommendCountCountEmptyRight = (ItemCommendCountCountEmptyRight) + (")");
            // read item.commentData != null ? View.VISIBLE : View.GONE
            ItemCommentDataNullViewGONEViewVISIBLE = itemCommentDataNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImage receives headPic, which is null when the item or its comment is missing.
            com.ralrotix.base.widge.ImageBindingAdapter.loadImage(this.image, itemHeadPic);
            this.mboundView0.setVisibility(ItemCommendCountCountEmptyViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(ItemCommentDataNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecond, ItemCommendCountCountEmptyRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThird, itemContentToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFourth, ItemUserNameToString);
        }
        // Only a full rebind attaches the listener; setItem needs no reattach because mCallback1
        // reads mItem when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.textFifth.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        com.ralrotix.mall.detail.bean.recycle.CommendItem Item = this.mItem;
        // item != null
        boolean ItemJavaLangObjectNull = false;

        // Nothing happens if there is no item or the item has no onClickListener. callbackArg_0 is
        // not checked because mCallback1 is the only callback in this binding.
        ItemJavaLangObjectNull = (Item) != (null);
        if (ItemJavaLangObjectNull) {
            com.ralrotix.mall.detail.OnClickListener ItemOnClickListener = Item.onClickListener;
            if (ItemOnClickListener != null) {
                ItemOnClickListener.seeMoreCommendClick();
            }
        }
    }
}
