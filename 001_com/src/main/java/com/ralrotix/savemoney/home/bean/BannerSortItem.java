package com.ralrotix.savemoney.home.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.listener.OnItemClickListener;

/**
 * 盲盒推荐页顶部的盒子标签
 */
public class BannerSortItem implements MultiTypeAsyncAdapter.IItem {

    private String title;
    private boolean selected;
    private int position;
    private OnItemClickListener listener;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getType() {
        return R.layout.fragment_recommend_inner_layout;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
