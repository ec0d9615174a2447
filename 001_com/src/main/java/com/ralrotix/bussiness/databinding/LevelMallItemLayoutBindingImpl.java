/*
 * Binds one LevelProductItem to a level mall card: image, label, title, price, a description whose
 * color and visibility depend on the item, and a level image. The setter and setVariable store the
 * item, set dirty bit 0x1 and schedule a rebind, while the constructor's invalidateAll sets 0x2.
 * executeBindings reads the item once, derives visibility from cardType and text color from
 * themeType, then applies everything through views and binding adapters; the card's click listener
 * is attached only on the 0x2 pass. Taps reach _internalCallbackOnClick, which passes the current
 * item to its own click handler.
 */
package com.ralrotix.bussiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrotix.bussiness.R;

public class LevelMallItemLayoutBindingImpl extends LevelMallItemLayoutBinding implements com.ralrotix.bussiness.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public LevelMallItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the three public views at 0 to 2 and five private ones at 3 to 7, all found
        // by binding tag since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LevelMallItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.imageProduct.setTag(null);
        this.textLabel.setTag(null);
        // The five views with no public field are held privately from indexes 3 to 7, and each has
        // its lookup tag cleared like the public ones.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrotix.bussiness.generated.callback.OnClickListener(this, 1);
        // mCallback1, built just above with this as its listener and source id 1, must exist
        // before this call because the 0x2 pass attaches it to cardView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind that also attaches the click listener; the setter adds
                // only 0x1, which rebinds the item fields.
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
        // This layout uses the productItem id for its LevelProductItem variable, so a value passed
        // with that id must be a LevelProductItem or the cast throws ClassCastException; any other
        // id returns false.
        if (com.ralrotix.bussiness.BR.productItem == variableId) {
            setLevelProductItem((com.ralrotix.bussiness.bean.LevelProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLevelProductItem(@Nullable com.ralrotix.bussiness.bean.LevelProductItem LevelProductItem) {
        this.mLevelProductItem = LevelProductItem;
        synchronized(this) {
            // OR keeps any pending 0x2, so setting the item before the first rebind still attaches
            // the click listener.
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.productItem, the same id setVariable accepts for this variable.
        notifyPropertyChanged(com.ralrotix.bussiness.BR.productItem);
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
            // Taking and zeroing the flags under the lock lets a setter called mid-bind schedule
            // another pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean levelProductItemCardTypeListProductItemProductCardTypeThree = false;
        boolean levelProductItemCardTypeListProductItemProductCardTypeTwo = false;
        int levelProductItemCardTypeListProductItemProductCardTypeTwoViewVISIBLEViewGONE = 0;
        int levelProductItemCardTypeListProductItemProductCardTypeThreeViewVISIBLEViewGONE = 0;
        java.lang.String levelProductItemPLevelProduct = null;
        java.lang.String levelProductItemProductDescription = null;
        com.ralrotix.bussiness.bean.LevelProductItem levelProductItem = mLevelProductItem;
        java.lang.String levelProductItemProductPrice = null;
        int mboundView6TextColor = 0;
        java.lang.String levelProductItemProductImg = null;
        java.lang.String levelProductItemProductTitle = null;
        int levelProductItemCardType = 0;
        int levelProductItemThemeType = 0;
        boolean levelProductItemListProductItemProductThemeTypeTwo = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves cardType and themeType at 0, so both conditional views end up
                // GONE and the orange color is chosen.
                if (levelProductItem != null) {
                    // read levelProductItem.themeType
                    levelProductItemThemeType = levelProductItem.getThemeType();
                    // read levelProductItem.productDes
                    levelProductItemProductDescription = levelProductItem.getProductDes();
                    // read levelProductItem.productTitle
                    levelProductItemProductTitle = levelProductItem.getProductTitle();
                    // read levelProductItem.productLabel
                    levelProductItemPLevelProduct = levelProductItem.getProductLabel();
                    // read levelProductItem.productImg
                    levelProductItemProductImg = levelProductItem.getProductImg();
                    // read levelProductItem.productPrice
                    levelProductItemProductPrice = levelProductItem.getProductPrice();
                    // read levelProductItem.cardType
                    levelProductItemCardType = levelProductItem.getCardType();
                }
            // read (levelProductItem.cardType) == (3)
            levelProductItemCardTypeListProductItemProductCardTypeThree = levelProductItemCardType == 3;
            // read (levelProductItem.cardType) == (2)
            levelProductItemCardTypeListProductItemProductCardTypeTwo = levelProductItemCardType == 2;
            // read (levelProductItem.themeType) == (2)
            levelProductItemListProductItemProductThemeTypeTwo = levelProductItemThemeType == 2;
            // Each condition adds one bit of a pair to the local dirtyFlags only, 0x8 or 0x4, 0x20
            // or 0x10, 0x80 or 0x40; mDirtyFlags is not touched, and the checks below test only
            // 0x2 and 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(levelProductItemCardTypeListProductItemProductCardTypeThree) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(levelProductItemCardTypeListProductItemProductCardTypeTwo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(levelProductItemListProductItemProductThemeTypeTwo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read (levelProductItem.cardType) == (3) ? View.VISIBLE : View.GONE
                levelProductItemCardTypeListProductItemProductCardTypeThreeViewVISIBLEViewGONE = ((levelProductItemCardTypeListProductItemProductCardTypeThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (levelProductItem.cardType) == (2) ? View.VISIBLE : View.GONE
                levelProductItemCardTypeListProductItemProductCardTypeTwoViewVISIBLEViewGONE = ((levelProductItemCardTypeListProductItemProductCardTypeTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (levelProductItem.themeType) == (2) ? @color/level_list_blue : @color/level_list_orange
                mboundView6TextColor = ViewDataBinding.getColorFromResource(mboundView6, (levelProductItemListProductItemProductThemeTypeTwo) ? (R.color.level_list_blue) : (R.color.level_list_orange));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.cardView.setOnClickListener(mCallback1);
        }
        // Worked example: cardType 3 with themeType 2 shows mboundView6 in level_list_blue and
        // hides mboundView4; cardType 2 shows mboundView4 and hides mboundView6; any other
        // cardType hides both.
        if ((dirtyFlags & 0x3L) != 0) {
            com.ralrotix.base.widge.ImageBindingAdapter.setCompressUrl(this.imageProduct, levelProductItemProductImg);
            // The label text is set before bindLabelType runs with the whole item, so anything
            // that adapter changes on textLabel is applied after the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabel, levelProductItemPLevelProduct);
            com.ralrotix.bussiness.binding.ProductBindingAdapters.bindLabelType(this.textLabel, levelProductItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, levelProductItemProductTitle);
            this.mboundView4.setVisibility(levelProductItemCardTypeListProductItemProductCardTypeTwoViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, levelProductItemProductPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, levelProductItemProductDescription);
            // The color was resolved from a resource against mboundView6 earlier in this pass, so
            // it follows themeType on every item change.
            this.mboundView6.setTextColor(mboundView6TextColor);
            this.mboundView6.setVisibility(levelProductItemCardTypeListProductItemProductCardTypeThreeViewVISIBLEViewGONE);
            com.ralrotix.bussiness.binding.ProductBindingAdapters.bindLevelImg(this.mboundView7, levelProductItem);
        }
    }

    /**
     * sourceId is not checked because mCallback1 is the only callback; nothing happens when the
     * item or its productItemClick is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // levelProductItem != null
        boolean levelProductItemJavaLangObjectNull = false;
        com.ralrotix.bussiness.bean.LevelProductItem levelProductItem = mLevelProductItem;

        levelProductItemJavaLangObjectNull = (levelProductItem) != (null);
        if (levelProductItemJavaLangObjectNull) {

            // levelProductItem.productItemClick
            com.ralrotix.bussiness.listener.ProductItemClick levelProductItemProductItemClick = levelProductItem.getProductItemClick();
            // levelProductItem.productItemClick != null
            boolean levelProductItemProductItemClickJavaLangObjectNull = (levelProductItemProductItemClick) != (null);
            if (levelProductItemProductItemClickJavaLangObjectNull) {

                levelProductItemProductItemClick.onProductItemClick(levelProductItem);
            }
        }
    }
}
