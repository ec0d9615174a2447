/*
 * Binds one wallet row to a WalletItem: it shows the item's back balance and wait bill as yuan
 * text and passes taps on two views to the item's listener. setItem and invalidateAll each record
 * a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, then updates only what the bits cover. The two click listeners are built
 * once in the constructor, each with its own source id, and both lead into
 * _internalCallbackOnClick, which reads the current item at tap time.
 */
package com.ralrotix.savemoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrotix.savemoney.R;

public class MineRecyclerWalletItemBindingImpl extends MineRecyclerWalletItemBinding implements com.ralrotix.savemoney.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 5 to 8; slots 0 to 4 have no entry here and are located
     * through their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verticalline, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.wallet_back_balance_tip, 7);
        sViewsWithIds.put(R.id.wallet_wait_bill_tip, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;

    /**
     * Nine slots cover indices 0 to 8, the highest slot named in sViewsWithIds plus one.
     */
    public MineRecyclerWalletItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MineRecyclerWalletItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
        );
        // Slot 0 is the root ConstraintLayout. Its tag, and the tags of the four views below, are
        // cleared once the views are held in fields.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondView.setTag(null);
        this.thirdView.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        // Stores this binding on the root view so the static bind helpers can find it from that
        // view later.
        setRootTag(root);
        // listeners
        firstClickListener = new com.ralrotix.savemoney.generated.callback.OnClickListener(this, 1);
        // Source id 2 belongs to the listener that executeBindings attaches to thirdView.
        secondClickListener = new com.ralrotix.savemoney.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x2 so that the first executeBindings attaches the listeners and fills both
        // texts.
        invalidateAll();
    }

    /**
     * Dispatches a tap by source id, and an unknown id does nothing. Both ids end in the item
     * listener's gotoGetMoney with the tapped view. A null item or a null listener turns the tap
     * into a no-op.
     */
    @Override
    public void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.ralrotix.savemoney.my.bean.WalletItem item = mItem;


                // The null check is made on the local copy of mItem, so the check and the call
                // below use the same item even if setItem runs in between.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // item.listener != null
                    boolean itemListenerJavaLangObjectNull = false;
                    // item.listener
                    com.ralrotix.savemoney.my.listener.OnClickListener itemListener = null;

                    itemListener = item.getListener();

                    itemListenerJavaLangObjectNull = (itemListener) != (null);
                    if (itemListenerJavaLangObjectNull) {


                        itemListener.gotoGetMoney(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.ralrotix.savemoney.my.bean.WalletItem item = mItem;


                // Same path as source id 1: the item snapshot is checked first, then its listener,
                // before gotoGetMoney is called.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // item.listener != null
                    boolean itemListenerJavaLangObjectNull = false;
                    // item.listener
                    com.ralrotix.savemoney.my.listener.OnClickListener itemListener = null;

                    itemListener = item.getListener();

                    itemListenerJavaLangObjectNull = (itemListener) != (null);
                    if (itemListenerJavaLangObjectNull) {


                        itemListener.gotoGetMoney(callbackArg_0);
                    }
                }
                break;
            }
        }
    }

    /**
     * Reports pending work while any dirty bit is set, that is, after setItem or invalidateAll and
     * until executeBindings clears the bits.
     */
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
        if (2 == variableId) {
            setItem((com.ralrotix.savemoney.my.bean.WalletItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralrotix.savemoney.my.bean.WalletItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2 that the item changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the flags in one locked step, so a setItem that arrives
        // during this pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrotix.savemoney.my.bean.WalletItem item = mItem;
        com.ralrotix.base.bean.MoneyYuanBean itemGetWaitBill = null;
        com.ralrotix.base.bean.MoneyYuanBean itemGetBackBalance = null;

        // Mask 0x3 covers both the item bit and the invalidate bit. Example: after setItem alone,
        // dirtyFlags is 0x1, so the texts refresh here but the listener block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.getWaitBill(), item.getBackBalance()
                itemGetWaitBill = item.getWaitBill();
                itemGetBackBalance = item.getBackBalance();
            }
        }
        // The listeners are set only on the invalidate bit because they do not depend on the item.
        if ((dirtyFlags & 0x2L) != 0) {
            // 获取现金 bg 及提示
            this.secondView.setOnClickListener(firstClickListener);
            this.thirdView.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // titleView shows the back balance and valueView shows the wait bill; with a null item
            // both receive null.
            com.ralrotix.base.widge.ImageBindingAdapter.setYuanText(this.titleView, itemGetBackBalance);
            com.ralrotix.base.widge.ImageBindingAdapter.setYuanText(this.valueView, itemGetWaitBill);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
