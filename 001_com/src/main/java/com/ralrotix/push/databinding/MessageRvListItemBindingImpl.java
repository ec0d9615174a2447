/*
 * Concrete binding for one message list row. setItem stores the MessageItem, marks it dirty and
 * requests a rebind; executeBindings then copies the item's title, formatted time, content and
 * icon URL into the views. Dirty bit 0x1 stands for the item and 0x2 for one-time setup. The
 * constructor sets 0x2 through invalidateAll, so the first pass both attaches the click and
 * long-click listeners to the root CardView and fills the views. Each listener forwards to the
 * current item's message listener and skips the call when the item or its listener is null.
 */
package com.ralrotix.push.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.push.BR;

public class MessageRvListItemBindingImpl extends MessageRvListItemBinding implements com.ralrotix.push.generated.callback.OnClickListener.Listener, com.ralrotix.push.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id lookup table: all five slots are views the layout itself marks for
        // binding, with the root in slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback3;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public MessageRvListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MessageRvListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order in bindings is title 1, time 2, icon 3, content 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.joooonho.SelectableRoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.content.setTag(null);
        this.icon.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralrotix.push.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.ralrotix.push.generated.callback.OnLongClickListener(this, 2);
        // Must run after both listener fields are assigned, because the pass it schedules attaches
        // them to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which passes both the 0x3 test and the 0x2 test, so the next pass
                // refills the views and reattaches the listeners.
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
        if (BR.model == variableId) {
            setItem((com.ralrotix.push.bean.MessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralrotix.push.bean.MessageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs in 0x1 so that a pending 0x2 from invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.model are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.model);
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
            // Flags are copied and cleared under the lock, so a setItem that arrives during this
            // pass sets a fresh bit and is handled by the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemTimeFormat = null;
        java.lang.String itemContent = null;
        java.lang.String itemIconUrl = null;
        com.ralrotix.push.bean.MessageItem item = mItem;

        // The 0x3 mask covers both bits. For example, after setItem alone dirtyFlags is 0x1, so
        // the texts and icon refresh, but 0x1 & 0x2 is 0 and the listeners are not reassigned.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null, so the views receive null text and a
                // null icon URL.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.timeFormat
                    itemTimeFormat = item.getTimeFormat();
                    // read item.iconUrl
                    itemIconUrl = item.getIconUrl();
                    // read item.content
                    itemContent = item.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, itemContent);
            com.ralrotix.push.ImageBindingAdapter.loadImage(this.icon, itemIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemTimeFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
        // Runs only on the first pass or after invalidateAll; the listeners read mItem when
        // clicked, so they need no reset when the item changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
            this.mboundView0.setOnLongClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.ralrotix.push.bean.MessageItem item = mItem;
        // item.getMessageListener()
        com.ralrotix.push.data.OnMessageListener itemMessageListener = null;
        // item.getMessageListener() != null
        boolean itemMessageListenerJavaLangObjectNull = false;



        // The item is read when the click happens, so the click acts on the item currently bound
        // to the row.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            itemMessageListener = item.getMessageListener();

            itemMessageListenerJavaLangObjectNull = (itemMessageListener) != (null);
            if (itemMessageListenerJavaLangObjectNull) {




                itemMessageListener.onClickItem(item);
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // Stays false when the item or its listener is null, so the long click is reported as not
        // consumed.
        boolean result = false;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.ralrotix.push.bean.MessageItem item = mItem;
        // item.getMessageListener()
        com.ralrotix.push.data.OnMessageListener itemMessageListener = null;
        // item.getMessageListener() != null
        boolean itemMessageListenerJavaLangObjectNull = false;
        // item.getMessageListener().onLongClickItem(item)
        boolean itemMessageListenerOnLongClickItemItemResult = false;


        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            itemMessageListener = item.getMessageListener();
            itemMessageListenerJavaLangObjectNull = (itemMessageListener) != (null);
            if (itemMessageListenerJavaLangObjectNull) {


                // The listener's answer becomes the consumed flag that the view receives.
                itemMessageListenerOnLongClickItemItemResult = itemMessageListener.onLongClickItem(item);
                result = itemMessageListenerOnLongClickItemItemResult;
            }
        }
        return result;
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
