/*
 * Binds a list of IItem values to a RecyclerView, using each item's getType as both the view type
 * and the layout resource to inflate, so mixed item kinds need no per-type code. The list lives in
 * the differ inherited from BaseAdapter. A holder binds an item by setting it on the binding
 * variable the item names, and an optional callback may adjust staggered-grid params per view
 * type.
 */
package com.ralrotix.savemoney.classification.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ralrotix.base.base.adapter.BaseAdapter;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;

import app.log.util.Logger;

/**
 * 自定义了支持异步更新的RCAdapter。
 */
public class ClassMultiTypeAsyncAdapter extends BaseAdapter<MultiTypeAsyncAdapter.IItem, ClassMultiTypeAsyncAdapter.ItemViewHolder> {
    /**
     * Overwritten by every onCreateViewHolder, so getBinding returns the most recently inflated
     * row, not the row at a particular position.
     */
    private ViewDataBinding binding;
    private OnFullSpanCallBack fullSpanCallBack;

    /**
     * 默认构造方法
     *
     * @param itemCallback 使用Diff算法
     */
    public ClassMultiTypeAsyncAdapter(DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem> itemCallback) {
        super(itemCallback);

    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        return differ.getCurrentList().get(position).getType();
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.bind(differ.getCurrentList().get(position));
        Logger.log(holder.isRecyclable());
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the root layout params generated by the
        // RecyclerView. Under a StaggeredGridLayoutManager these are that manager's params; under
        // other layout managers the instanceof check fails and the callback is skipped.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);

        if (fullSpanCallBack != null) {
            if (binding.getRoot().getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                // only staggered-grid layout params can be handed to the callback
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) binding.getRoot().getLayoutParams();
                fullSpanCallBack.onFullSpan(layoutParams, viewType);
            }
        }
        ItemViewHolder holder = new ItemViewHolder(binding);
        Logger.log("onCreateViewHolder");
        return holder;
    }

    /**
     * With this constructor the callback is consulted for every new holder. The one-argument
     * constructor leaves it null, so no span change is made.
     */
    public ClassMultiTypeAsyncAdapter(DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem> itemCallback, OnFullSpanCallBack fullSpanCallBack) {
        super(itemCallback);
        this.fullSpanCallBack = fullSpanCallBack;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;

        ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(MultiTypeAsyncAdapter.IItem itemData) {
            // Executing now rather than on the next frame keeps a recycled view from briefly
            // showing the previous item's values, and lets measurement use the new data.
            binding.setVariable(itemData.getVariableId(), itemData);
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface OnFullSpanCallBack {
        void onFullSpan(StaggeredGridLayoutManager.LayoutParams layoutParams, int viewType);
    }
}
