/*
 * Concrete binding for one row of the reopen card list. It turns the bound item into an end-time
 * line, an icon, the visibility of a marker image, action button text and background, and a title.
 * It also forwards clicks on the action button to the item's own listener. setItem sets dirty bit
 * 0x1 and invalidateAll sets 0x2. executeBindings recomputes every item-derived value when either
 * bit is set, but attaches the click listener and click scale only on 0x2. Clicks arrive through
 * callback id 1 in _internalCallbackOnClick, which reads mItem at click time.
 */
package com.ralrotix.savemoney.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralrotix.base.utils.DateUtils;
import com.ralrotix.base.widge.ImageBindingAdapter;
import com.ralrotix.base.widge.SdhFontTextView;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.generated.callback.OnClickListener;
import com.ralrotix.savemoney.home.adapter.HomeBindingAdapters;
import com.ralrotix.savemoney.home.bean.ReopenCardBean;
import com.ralrotix.savemoney.home.listener.OnItemClickListener;

public class DialogReopencardItemLayoutBindingImpl extends DialogReopencardItemLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id, so every slot of the six-slot array comes from the
        // layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public DialogReopencardItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogReopencardItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 1, 4 and 3 go to the base fields. Slot 0 (the root) and slot 2 (the marker
        // image whose visibility is bound) stay in this class.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (SdhFontTextView) bindings[4]
            , (SdhFontTextView) bindings[3]
            );
        this.endTimeText.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit only; the 0x3 mask in executeBindings still recomputes the item
                // values under it.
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
        // Id 2 is the item variable. Other ids return false, and a value of another type fails the
        // cast with ClassCastException.
        if (2 == variableId) {
            setItem((ReopenCardBean.ReopenCardListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ReopenCardBean.ReopenCardListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Item bit only: the next pass refreshes the row's content without re-attaching the
            // listener or click scale.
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
            // Read and cleared under the lock, so a setItem during this pass re-marks its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String endTimeDesc = null;
        int ItemReceiveLimit = 0;
        int ItemCount = 0;
        String itemEndTime = null;
        String ItemTitle = null;
        String ItemIcon = null;
        // Starting values used when no item is set: count and limit 0, strings null, marker
        // visible.
        int labelVisibility = View.VISIBLE;
        Drawable actionButtonBackground = null;
        String actionButtonText = null;
        boolean canReceive = false;
        boolean noCount = false;
        ReopenCardBean.ReopenCardListItem item = mItem;
        String itemDateFormatStrOneItemEndTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, count and limit are both 0. So noCount is true and hides the
                // marker, and canReceive (0 < 0) is false, giving the yellow background and second
                // label.
                if (item != null) {
                    // read item.endTime
                    itemEndTime = item.getEndTime();
                    // read item.receiveLimit
                    ItemReceiveLimit = item.getReceiveLimit();
                    // read item.title
                    ItemTitle = item.getTitle();
                    // read item.count
                    ItemCount = item.getCount();
                    // read item.icon
                    ItemIcon = item.getIcon();
                }


                // read DateUtils.getDateFormatStrOne(2, item.endTime)
                itemDateFormatStrOneItemEndTime = DateUtils.getDateFormatStrOne(2, itemEndTime);

                // read item.count < item.receiveLimit
                canReceive = (ItemCount) < (ItemReceiveLimit);
                // read item.count <= 0
                noCount = (ItemCount) <= (0);
        if((dirtyFlags & 0x3L) != 0) {
            if(canReceive) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(noCount) {
                    dirtyFlags |= 0x4L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

                // read DateUtils.getDateFormatStrOne(2, item.endTime) + "前结束"
                endTimeDesc = itemDateFormatStrOneItemEndTime + "前结束";
                // blue background while the coupon can still be received, yellow otherwise
                actionButtonBackground = AppCompatResources.getDrawable(actionButton.getContext(),
                        canReceive ? R.drawable.box_btn_bg_blue : R.drawable.box_btn_bg_yellow);
                // Example: count 1 with receiveLimit 3 gives 1 < 3, so canReceive is true, the
                // background is blue and the first label is shown. Count 3 with limit 3 gives
                // false, so the background is yellow and the second label is shown. The end-time
                // text above is DateUtils' mode-2 format of endTime followed by a fixed suffix.
                actionButtonText = canReceive ? "领取" : "去使用";
                // Example: a count of 0 or below sets the marker to GONE, which also removes its
                // layout space; a count of 1 leaves it VISIBLE.
                if (noCount) {
                    labelVisibility = View.GONE;
                }
        }
        // All six content views are written together, so a change of item never leaves a stale
        // field behind.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.endTimeText, endTimeDesc);
            ImageBindingAdapter.loadImage(this.iconImage, ItemIcon);
            this.mboundView2.setVisibility(labelVisibility);
            TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
            ViewBindingAdapter.setBackground(this.actionButton, actionButtonBackground);
            TextViewBindingAdapter.setText(this.titleText, ItemTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on full refreshes because mCallback1 never changes; the item it acts
            // on is looked up when the click happens.
            this.actionButton.setOnClickListener(mCallback1);
            // The 0.9 click scale is applied here too, on the same full-refresh bit.
            HomeBindingAdapters.setClickScale(this.actionButton, 0.9f);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ReopenCardBean.ReopenCardListItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem was copied to a local once, so the null check and the listener call use the same
        // item even if setItem runs meanwhile.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            // item.getListener()
            OnItemClickListener itemGetListener = item.getListener();
            // item.getListener() != null
            boolean itemGetListenerJavaLangObjectNull = false;
            itemGetListenerJavaLangObjectNull = (itemGetListener) != (null);
            // A click with no item or no listener is dropped silently.
            if (itemGetListenerJavaLangObjectNull) {




                // The listener receives the item itself, not the view or a list position.
                itemGetListener.onItemClick(item);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
