/*
 * Holds one titled group of privilege entries in the search results, drawn with the privilege
 * group layout and bound as its item variable. SearchBindingAdapters.setPrivilegeList reads its
 * item list, title, stat tag and app id, and it also reads and toggles the expanded flag.
 */
package com.ralrotix.mall.search.adapter;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.mall.BR;
import com.ralrotix.mall.R;

import java.util.List;

public class PrivilegeGroup implements MultiTypeAsyncAdapter.IItem {
    private String title;
    private List<MultiTypeAsyncAdapter.IItem> items;
    /**
     * Starts true, and while it is true the binding adapter shows only the first four items.
     */
    public boolean expanded = true;
    private int appId;


    public int getAppId() {
        return appId;
    }

    public List<MultiTypeAsyncAdapter.IItem> getItems() {
        return items;
    }

    public String getStatTag() {
        return statTag;
    }

    private String statTag;


    public String getTitle() {
        return title;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setItems(List<MultiTypeAsyncAdapter.IItem> items) {
        this.items = items;
    }

    public void setStatTag(String statTag) {
        this.statTag = statTag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getType() {
        return R.layout.item_sch_privilege_view;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }
}
