/*
 * Base RecyclerView adapter that keeps its item list in an AsyncListDiffer. Each change copies the
 * current list, edits the copy and submits it. The differ then works out the item moves and
 * updates on a background thread and sends them to this adapter. Subclasses supply the
 * DiffUtil.ItemCallback and read items through getItems or the differ.
 */
package com.ralrotix.base.base.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<B, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {

    protected AsyncListDiffer<B> differ;

    public BaseAdapter(@NonNull DiffUtil.ItemCallback<B> itemCallback) {

        // The differ is bound to this adapter, so every submitted list is reported through this
        // adapter's notify methods.
        differ = new AsyncListDiffer<>(this, itemCallback);
    }

    public void clearList() {

        if (differ == null)
            return;

        differ.submitList(null);
    }

    /**
     * 获取数据
     */
    public List<B> getItems() {

        return differ.getCurrentList();
    }

    public void removeItem(int position) {

        if (differ == null)
            return;

        // getCurrentList is read-only, so edits go into a copy; a position outside 0..size-1
        // throws IndexOutOfBoundsException.
        List<B> data = new ArrayList<>(differ.getCurrentList());
        data.remove(position);
        differ.submitList(data);
    }

    /**
     * 增加数据
     */
    public void addItem(B data) {

        if (data == null || differ == null)
            return;

        List<B> items = new ArrayList<>(differ.getCurrentList());
        items.add(data);
        differ.submitList(items);
    }

    /**
     * 设置数据，带复制
     */
    public void setItems(List<B> data) {

        if (data == null || differ == null)
            return;

        List<B> items = new ArrayList<>(data);
        differ.submitList(items);
    }

    /**
     * 设置数据，不复制
     */
    public void setItemsNoCopy(List<B> data) {

        if (data == null || differ == null)
            return;
        differ.submitList(data);
    }

}
