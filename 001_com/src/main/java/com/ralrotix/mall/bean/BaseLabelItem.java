/*
 * Models one search label row for MultiTypeAsyncAdapter. getType gives the layout used as its view
 * type, and getVariableId gives the binding variable the item is set into. The listener it carries
 * receives the item itself when the label is clicked.
 */
package com.ralrotix.mall.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.mall.BR;
import com.ralrotix.mall.R;

public class BaseLabelItem implements MultiTypeAsyncAdapter.IItem {
    private String id;

    private String word;
    private int is_host;
    private OnLabelClickListener listener;

    public String getId() {
        return id;
    }

    public int getIs_host() {
        return is_host;
    }

    public OnLabelClickListener getListener() {
        return listener;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    @Override
    public int getType() {
        return R.layout.base_label_item_layout;
    }

    public String getWord() {
        return word;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_host(int is_host) {
        this.is_host = is_host;
    }

    public void setListener(OnLabelClickListener listener) {
        this.listener = listener;
    }

    public void setWord(String word) {
        this.word = word;
    }

    /**
     * The callback receives the clicked item itself, so the handler reads its id and word directly
     * without looking up a position.
     */
    public interface OnLabelClickListener {
        public void onClickLabel(BaseLabelItem labelItem);
    }
}
