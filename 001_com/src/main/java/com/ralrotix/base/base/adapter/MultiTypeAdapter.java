/*
 * RecyclerView adapter over a plain mutable list of IItem, where each item's getType value serves
 * as its view type and as the layout resource inflated with data binding for it. The list methods
 * only change the list and none of them calls a notify method, so callers must notify the adapter
 * themselves after an edit.
 */
package com.ralrotix.base.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MultiTypeAdapter extends RecyclerView.Adapter<MultiTypeAdapter.BindingViewHolder> {

  /**
   * getItems hands out this same list, so edits made through it change what the adapter shows.
   */
  private List<IItem> items = new ArrayList<>();

  public void addItem(IItem item) {
    items.add(item);
  }

  public void insertItem(IItem item, int pos) {
      // pos may equal the current size to append; any larger or negative value makes ArrayList
      // throw.
      items.add(pos, item);
  }

  public void addItems(List<IItem> items) {
    this.items.addAll(items);
  }

  public void clearItems() {
    items.clear();
  }

  public List<IItem> getItems() {
    return items;
  }

  @Override
  public void onBindViewHolder(
      @NonNull BindingViewHolder holder, int position) {
    holder.bind(items.get(position));
  }

  @NonNull
  @Override
  public BindingViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
    // viewType is whatever getType returned for the item, and DataBindingUtil.inflate uses it as
    // the layout id.
    return BindingViewHolder.create(parent, viewType);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    return items.get(position).getType();
  }

  static class BindingViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;

    BindingViewHolder(ViewDataBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    static BindingViewHolder create(ViewGroup parent, int viewType) {
      ViewDataBinding binding = DataBindingUtil
          .inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
      return new BindingViewHolder(binding);
    }

    void bind(IItem item) {
      binding.executePendingBindings();
    }
  }

  public void removeItem(IItem iItem) {
    items.remove(iItem);
  }

  /**
   * setItem leaves exactly one item, while setItems replaces the whole contents with the elements
   * of the given list.
   */
  public void setItem(IItem item) {
    clearItems();
    addItem(item);
  }

  public void setItems(List<IItem> items) {
    clearItems();
    addItems(items);
  }

  public interface IItem {
    int getType();
  }
}
