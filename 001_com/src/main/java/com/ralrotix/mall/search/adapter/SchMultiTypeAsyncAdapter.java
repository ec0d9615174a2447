/*
 * RecyclerView adapter for a mixed list in which each item names its own layout resource. That
 * resource id is also the view type, which onCreateViewHolder inflates through data binding. Each
 * item is set on its layout's variable and the binding is flushed at once. Privilege group rows
 * are then filled again by SearchBindingAdapters.setPrivilegeList. An optional callback can mark
 * rows full-span in a staggered grid.
 */
package com.ralrotix.mall.search.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralrotix.base.base.adapter.BaseAdapter;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.mall.databinding.ItemSchPrivilegeViewBinding;
import app.log.util.Logger;

public class SchMultiTypeAsyncAdapter extends BaseAdapter<MultiTypeAsyncAdapter.IItem, SchMultiTypeAsyncAdapter.ItemViewHolder> {


    /**
     * Binding of the privilege group row bound most recently; every such bind overwrites it.
     */
    ItemSchPrivilegeViewBinding itemBinding;
    /**
     * Binding that onCreateViewHolder inflated most recently; it is not tied to any particular
     * position.
     */
    private ViewDataBinding currentBinding;
    private MultiTypeAsyncAdapter.OnFullSpanCallBack fullSpanCallBack;

    public SchMultiTypeAsyncAdapter(DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem> diffCallback) {
        super(diffCallback);
    }

    public SchMultiTypeAsyncAdapter(DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem> diffCallback, MultiTypeAsyncAdapter.OnFullSpanCallBack fullSpanCallBack) {
        super(diffCallback);
        this.fullSpanCallBack = fullSpanCallBack;
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource id serves as the view type, so items that share a layout share
        // recycled holders.
        return differ.getCurrentList().get(position).getType();
    }

    public ViewDataBinding getCurrentBinding() {
        return currentBinding;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(differ.getCurrentList().get(position));
        if(holder.getBinding() instanceof ItemSchPrivilegeViewBinding) {
            itemBinding = (ItemSchPrivilegeViewBinding) holder.getBinding();
            // Fills the group's inner list, title and more button from the group just set on this
            // binding.
            SearchBindingAdapters.setPrivilegeList(itemBinding.getRoot(), itemBinding.getItem());
        }
        Logger.log(holder.isRecyclable());

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout id from getItemViewType; it is inflated without attaching so
        // RecyclerView can add the root itself.
        currentBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        if (fullSpanCallBack != null && currentBinding.getRoot().getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) currentBinding.getRoot().getLayoutParams();
            //检查是否有横跨行的控制逻辑
            fullSpanCallBack.onFullSpan(layoutParams, viewType);
        }
        ItemViewHolder itemViewHolder = new ItemViewHolder(currentBinding);
        Logger.log("onCreateViewHolder");
        return itemViewHolder;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(MultiTypeAsyncAdapter.IItem item) {
            binding.setVariable(item.getVariableId(), item);
            // Runs the pending bindings now, so the row shows the new item before layout instead
            // of waiting for the next frame.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
