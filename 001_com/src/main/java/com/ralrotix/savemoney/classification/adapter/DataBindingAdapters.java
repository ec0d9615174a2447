/*
 * Binding adapters that let layouts set up views from attributes: one shrinks a label's text size
 * by string length, one applies padding to a scroll grid and loads its icons, and three give a
 * RecyclerView a fresh layout manager and a fresh MultiTypeAsyncAdapter filled with the bound item
 * list. Each RecyclerView adapter runs again on every re-evaluation of its attributes, so each
 * time it replaces the layout manager and adapter rather than updating the old ones.
 */
package com.ralrotix.savemoney.classification.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotix.base.base.adapter.BaseAdapter;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.ViewUtil;
import com.ralrotix.savemoney.classification.manager.CustomGridLayoutManager;
import com.ralrotix.savemoney.home.bean.SelectGridItem;
import com.ralrotix.savemoney.widget.ScrollGridView;

import java.util.List;

public class DataBindingAdapters {
    @BindingAdapter("autoSizeDesign")
    public static void setAutoSizeText(TextView view, String str) {
        // Expects a non-null string, since length() is called directly; strings shorter than 5
        // characters leave whatever size the view already had.
        if (str.length() >= 5){
            view.setTextSize(10f);
        }
        // The checks are not exclusive, so a string of 8 or more characters gets size 10 and then
        // size 6; for "ABCDEFGH" the final size is 6.
        if (str.length() >= 8){
            view.setTextSize(6f);
        }
        view.setText(str);
    }
    @BindingAdapter(value = {"saleAdapter","orientation"})
    public static void bindSaleAdapter(RecyclerView recyclerView, List<MultiTypeAsyncAdapter.IItem> adapter, int orientation) {
        // Any orientation value other than HORIZONTAL gives a vertical list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext(),orientation == LinearLayoutManager.HORIZONTAL ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL,false);
        // Lets the layout manager hand its children back to the shared view pool when it is
        // detached from the window.
        linearLayoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        // Both diff callbacks return false, so DiffUtil treats every item as a new item with new
        // contents whenever the list is set.
        BaseAdapter<MultiTypeAsyncAdapter.IItem, MultiTypeAsyncAdapter.ItemViewHolder> mAdapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }
        });
        // Here the items are set before the adapter is attached; the grid and goods adapters below
        // attach first and then set items.
        mAdapter.setItems(adapter);
        recyclerView.setAdapter(mAdapter);
    }

    @BindingAdapter(value = {"adapter","spanCount"})
    public static void bindGridAdapter(RecyclerView recyclerView,List<MultiTypeAsyncAdapter.IItem> adapter,int spanCount) {
        // spanCount and vertical orientation go to the CustomGridLayoutManager constructor.
        CustomGridLayoutManager customGridLayoutManager = new CustomGridLayoutManager(recyclerView.getContext(),spanCount, LinearLayoutManager.VERTICAL,false);
        customGridLayoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(customGridLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        BaseAdapter<MultiTypeAsyncAdapter.IItem, MultiTypeAsyncAdapter.ItemViewHolder> mAdapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }
        });
        recyclerView.setAdapter(mAdapter);
        mAdapter.setItems(adapter);
    }

    @BindingAdapter("scrollAdapter")
    public static void bindScrollAdapter(ScrollGridView scrollGridView, SelectGridItem selectGridItem) {
        // The ViewPager may be null, so padding is applied only when it exists: theme type 0 gets
        // a 12dp top padding, every other theme type gets none.
        if (scrollGridView.mViewPager!=null){
            if (AppUtils.getThemeType() != 0) {
                scrollGridView.mViewPager.setPadding(0, 0, 0, 0);
            } else {
                scrollGridView.mViewPager.setPadding(0, ViewUtil.dp2px(12), 0, 0);
            }
        }
        // isFresh makes the icon list load only once per refresh: it is cleared after loading, so
        // later rebinds of the same item leave the grid as it is.
        if (selectGridItem.isFresh){
            scrollGridView.setGridList(selectGridItem.getIconLists());
            selectGridItem.isFresh = false;
        }
    }

    @BindingAdapter(value = {"gradGoods"})
    public static void bindGradGoods(RecyclerView recyclerView, List<MultiTypeAsyncAdapter.IItem> adapter) {
        // Always horizontal, and unlike the two adapters above it does not set
        // recycleChildrenOnDetach.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),LinearLayoutManager.HORIZONTAL,false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        BaseAdapter<MultiTypeAsyncAdapter.IItem, MultiTypeAsyncAdapter.ItemViewHolder> mAdapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                return false;
            }
        });
        recyclerView.setAdapter(mAdapter);
        mAdapter.setItems(adapter);
    }
}
