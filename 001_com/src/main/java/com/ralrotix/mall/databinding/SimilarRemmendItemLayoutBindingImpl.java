/*
 * Concrete binding that fills the similar-recommendation item: it feeds the item's data list and
 * column count to the recycler view, and sets the header text according to whether that list is
 * empty. The constructor maps four views out of the root, clears their tags and calls
 * invalidateAll, which sets a dirty bit and requests a rebind. setItem and setVariable store the
 * item and set bit 0x1. executeBindings takes and clears the dirty flags under the lock, derives
 * the values and applies them. mDirtyFlags is shared between the setters and the binding pass and
 * is always touched inside synchronized(this).
 */
package com.ralrotix.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.mall.BR;
import com.ralrotix.mall.R;
import com.ralrotix.mall.detail.DetailBindingAdapters;
import com.ralrotix.mall.detail.bean.recycle.SimilarRecommendItem;

import java.util.List;

public class SimilarRemmendItemLayoutBindingImpl extends SimilarRemmendItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 0 to 2 are filled by mapBindings from the layout's tagged views; this entry adds
        // index 3, the baby-detail RelativeLayout, which is found by its id instead.
        sViewsWithIds.put(R.id.rl_baby_detail, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SimilarRemmendItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, matching the indices 0 to 3 that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SimilarRemmendItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags were only needed to locate views during mapping, so they are cleared
        // afterwards.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.recommendText.setTag(null);
        // Stores this binding on the root view so that a later bind() on the same view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" flag from the mapping below; executeBindings tests 0x3, so
                // this forces a full pass even before any item is set. Overwriting rather than
                // OR-ing loses nothing, because 0x3 covers both bits.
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
        // Only BR.item is accepted and any other id returns false; a value that is not a
        // SimilarRecommendItem makes the cast throw.
        if (BR.item == variableId) {
            setItem((SimilarRecommendItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SimilarRecommendItem Item) {
        // The field is assigned before the dirty bit is set, so any pass that the bit triggers
        // sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshot and clear under the lock; a setItem that arrives after this point sets the
            // bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        SimilarRecommendItem item = mItem;
        List<MultiTypeAsyncAdapter.IItem> itemData = null;
        int itemListColumn = 0;
        int itemDataSize = 0;
        boolean itemDataSizeGt0 = false;
        String recommendTextAndroidStringRecommendTextRecommendTextNoItem = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, data stays null and the column count stays 0.
                if (item != null) {
                    // read item.data
                    itemData = item.data;
                    // read item.listColumn
                    itemListColumn = item.listColumn;
                }


                if (itemData != null) {
                    // read item.data.size()
                    itemDataSize = itemData.size();
                }


                // read item.data.size() > 0
                itemDataSizeGt0 = (itemDataSize) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataSizeGt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // For example, a list of 3 items yields recommend_text, while a null item or an
                // empty list yields recommend_text_no_item.
                if (itemDataSizeGt0) {
                        recommendTextAndroidStringRecommendTextRecommendTextNoItem = recommendText.getResources().getString(R.string.recommend_text);
                } else {
                        recommendTextAndroidStringRecommendTextRecommendTextNoItem = recommendText.getResources().getString(R.string.recommend_text_no_item);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are refreshed together whenever either flag is set; with no item the
            // adapter receives null data and column 0.
            DetailBindingAdapters.setSimilarGoods(this.recyclerView, itemData, itemListColumn);
            TextViewBindingAdapter.setText(this.recommendText, recommendTextAndroidStringRecommendTextRecommendTextNoItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.data.size() > 0 ?  : @string/recommend_text_no_item
        flag 3 (0x8L): item.data.size() > 0 ? @string/recommend_text :
    flag mapping end*/
}
