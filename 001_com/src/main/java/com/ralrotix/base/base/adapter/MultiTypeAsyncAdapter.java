/*
 * Diff-driven multi-type adapter built on BaseAdapter, where each IItem names its layout through
 * getType and the binding variable it fills through getVariableId. onCreateViewHolder inflates the
 * layout for a view type, lets an optional callback adjust staggered-grid layout params, and wraps
 * the binding in an ItemViewHolder. onBindViewHolder then gives the item at that position to the
 * holder, which sets it as the binding variable. The item count and the view types both come from
 * the differ's current list.
 */
package com.ralrotix.base.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.log.util.Logger;

public class MultiTypeAsyncAdapter extends BaseAdapter<MultiTypeAsyncAdapter.IItem, MultiTypeAsyncAdapter.ItemViewHolder> {

    private OnFullSpanCallBack fullSpanCallBack;

    public View footerView;
    /**
     * Holds the binding from the latest onCreateViewHolder call and is replaced each time a holder
     * is created; getBinding returns that one.
     */
    private ViewDataBinding binding;

    public MultiTypeAsyncAdapter(@NonNull DiffUtil.ItemCallback<IItem> itemCallback) {
        super(itemCallback);
    }

    public MultiTypeAsyncAdapter(@NonNull DiffUtil.ItemCallback<IItem> itemCallback, OnFullSpanCallBack fullSpanCallBack) {
        super(itemCallback);
        this.fullSpanCallBack = fullSpanCallBack;
    }

    @Override
    public void onBindViewHolder(
            @NonNull MultiTypeAsyncAdapter.ItemViewHolder holder, int position) {

        holder.bind(differ.getCurrentList().get(position));
        Logger.log(holder.isRecyclable());

    }

    @NonNull
    @Override
    public MultiTypeAsyncAdapter.ItemViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {

        ViewDataBinding binding = this.binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), viewType, parent,
                        false);
        // Inflating with the parent but with attachToRoot false gives the root layout params made
        // by the RecyclerView's layout manager, which is why they can be
        // StaggeredGridLayoutManager.LayoutParams here.
        if (fullSpanCallBack != null) {
            ViewGroup.LayoutParams layoutParams = this.binding.getRoot().getLayoutParams();
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams params =
                        (StaggeredGridLayoutManager.LayoutParams) this.binding.getRoot().getLayoutParams();
                // The callback receives the view type as its second argument, so it can decide per
                // layout whether the item spans every column.
                fullSpanCallBack.onFullSpan(params, viewType);
            }
        }

        ItemViewHolder viewHolder = new ItemViewHolder(this.binding);

        Logger.log("onCreateViewHolder");
        return viewHolder;

    }


    public ViewDataBinding getBinding() {

        return binding;
    }


    @Override
    public int getItemCount() {

        return differ.getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {

        return differ.getCurrentList().get(position).getType();
    }

    public interface OnFullSpanCallBack {

        void onFullSpan(StaggeredGridLayoutManager.LayoutParams params, int position);
    }

    public interface IItem {

        //要绑定的item的类型
        int getType();

        //bindingAdapter策略，指定某个数据实体类对应的variableId，（在adapter中复写onBindViewHolder绑定数据时要用到）
        int getVariableId();

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;

        ItemViewHolder(ViewDataBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {

            return binding;
        }


        /**
         * executePendingBindings applies the new variable at once instead of on the next frame, so
         * a recycled view shows this item's values before it is laid out.
         */
        void bind(IItem item) {

            binding.setVariable(item.getVariableId(), item);
            binding.executePendingBindings();
        }
    }
}
