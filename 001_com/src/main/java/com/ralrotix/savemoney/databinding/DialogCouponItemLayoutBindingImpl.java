/*
 * Binds one coupon row to a coupon bean. setCoupon, or setVariable with id 2, stores the bean,
 * sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. Whenever either bit is
 * set, executeBindings derives the date range, amount, button label, button background and status
 * icon visibility from the bean. The click listener and click scale are wired only on bit 0x2. A
 * click reaches _internalCallbackOnClick through mCallback3, which forwards the bean current at
 * that moment to the bean's own listener.
 */
package com.ralrotix.savemoney.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.generated.callback.OnClickListener;
import com.ralrotix.savemoney.home.adapter.HomeBindingAdapters;

public class DialogCouponItemLayoutBindingImpl extends DialogCouponItemLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only price_unit is found by id, in slot 7; the other bound views carry binding tags and
        // fill slots 0 to 6.
        sViewsWithIds.put(R.id.price_unit, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The status icon has no field in the base class. It is shown only when the coupon's count is
     * above zero.
     */
    @NonNull
    private final android.widget.ImageView statusIcon;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogCouponItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers slots 0 to 7: root, amount, status icon, title, content, use time,
        // action button, then price unit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogCouponItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (com.ralrotix.base.widge.SdhFontTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.useTime.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[2];
        this.statusIcon.setTag(null);
        this.amount.setTag(null);
        this.content.setTag(null);
        this.actionButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Must run after mCallback3 is built, because the rebind it requests attaches that
        // listener under bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2. The 0x3 checks treat it like a coupon change, and the 0x2 check
                // also reattaches the listener.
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
        // Variable id 2 is the coupon. Any other id returns false, and a value of another type
        // fails the cast.
        if (2 == variableId) {
            setCoupon((com.ralrotix.savemoney.home.bean.CouponBean.CouponListBean.CouponViewListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable com.ralrotix.savemoney.home.bean.CouponBean.CouponListBean.CouponViewListItem Coupon) {
        this.coupon = Coupon;
        synchronized(this) {
            // Bit 0x1 alone recomputes texts and visuals but does not reattach the click listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property id 2 changed before the rebind is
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field is used for the whole pass.
        com.ralrotix.savemoney.home.bean.CouponBean.CouponListBean.CouponViewListItem coupon = this.coupon;
        int couponCount = 0;
        int couponViewStatus = 0;
        java.lang.String couponViewText = null;
        Drawable couponViewBackground = null;
        java.lang.String couponViewContent = null;
        java.lang.String startTime = null;

        int couponCountInteger = 0;
        java.lang.String endTime = null;
        java.lang.String couponToY = null;
        boolean haveCount = false;
        boolean canReceive = false;
        java.lang.String time = null;
        java.lang.String title = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null coupon every input stays 0 or null, so canReceive and haveCount are
                // both false. The result is the yellow background, the second label and a hidden
                // status icon.
                if (coupon != null) {
                    startTime = coupon.getUseStartTime();
                    couponCountInteger = coupon.getReceiveLimit();
                    title = coupon.getTitle();
                    couponCount = coupon.getCount();
                    couponToY = coupon.getAmount();
                    endTime = coupon.getUseEndTime();
                    couponViewContent = coupon.getContent();
                }

                // Format code 3 is applied to both start and end, and the results are then joined
                // with a dash.
                time = com.ralrotix.base.utils.DateUtils.getDateFormatStrOne(
                3,
                startTime);
                // the coupon can still be received while the received count is below the limit
                canReceive = couponCount < couponCountInteger;
                // Example: count 1 and limit 3 make both flags true, giving a blue button with the
                // first label and a visible icon. Count 3 and limit 3 clear only canReceive, so
                // the button turns yellow with the second label while the icon stays visible.
                haveCount = couponCount > 0;
                couponToY = com.ralrotix.base.utils.AmountUtils.changeF2Y(
                couponToY);
                endTime = com.ralrotix.base.utils.DateUtils.getDateFormatStrOne(
                3,
                endTime);
            // Bits 0x4 to 0x80 only mark, in the local copy, which branch of each choice was
            // taken; mDirtyFlags is not touched.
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
                if(haveCount) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            time = time + "-";

            // Example: a formatted start of S and an end of E give the text "S-E".
            time = time + endTime;

            // The drawable is loaded with the action button's own context.
            couponViewBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                this.actionButton.getContext(),
                canReceive ? R.drawable.box_btn_bg_blue : R.drawable.box_btn_bg_yellow);

            couponViewText = canReceive ? "领取" : "去使用";

            couponViewStatus = haveCount ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Views are written only after every value is derived, so a null coupon sets those texts
        // to null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useTime, time);
            this.statusIcon.setVisibility(couponViewStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, couponToY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, couponViewContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, couponViewText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionButton, couponViewBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
        // The listener and click scale do not depend on the coupon, so they are applied only on
        // full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

                this.actionButton.setOnClickListener(this.mCallback3);
                HomeBindingAdapters.setClickScale(this.actionButton, 0.9f);

        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The coupon is read when the click happens, so a click after setCoupon reports the new
        // bean.
        com.ralrotix.savemoney.home.bean.CouponBean.CouponListBean.CouponViewListItem Coupon = this.coupon;
        boolean CouponJavaLangObjectNull = false;
        CouponJavaLangObjectNull = (Coupon) != (null);


        // A click does nothing while no coupon is set or the coupon has no listener.
        if (CouponJavaLangObjectNull) {



            com.ralrotix.savemoney.home.listener.OnItemClickListener itemClickListenertransform = Coupon.getListener();
            boolean itemClickListenertransformJavaLangObjectNull = false;
            itemClickListenertransformJavaLangObjectNull = (itemClickListenertransform) != (null);
            if (itemClickListenertransformJavaLangObjectNull) {


                itemClickListenertransform.onItemClick(Coupon);

            }
        }
    }
}
