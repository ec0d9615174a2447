package com.ralrotix.savemoney.home.bean;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.home.listener.OnItemClickListener;

/**
 * 精选页轮播图中的一张
 */
public class SelectBannerInnerItem implements MultiTypeAsyncAdapter.IItem {

    private String title;
    private String imgUrl;
    private String action;
    private int listPosition;
    private OnItemClickListener listener;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getListPosition() {
        return listPosition;
    }

    public void setListPosition(int listPosition) {
        this.listPosition = listPosition;
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getType() {
        return R.layout.fragment_selectbanner_inner_layout;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
