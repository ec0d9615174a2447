/*
 * One section of the right list: a top category's title and the grid items for its sub-categories.
 * The view model fills it, and the list stays empty when the top has no children.
 */
package com.ralrotix.savemoney.classification.item;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.savemoney.R;

import java.util.List;

/**
 * Description:分类页面右侧item
 */
public class CategoryRightItem implements MultiTypeAsyncAdapter.IItem {
    private List<MultiTypeAsyncAdapter.IItem> children;
    private String title;
    private int columns;

    /**
     * Columns default to 3; setColumns is the only other way to change the value.
     */
    public CategoryRightItem() {
        this.columns = 3;
    }

    public List<MultiTypeAsyncAdapter.IItem> getChildren() {
        return children;
    }

    public String getTitle() {
        return title;
    }

    public int getColumns() {
        return columns;
    }

    public void setChildren(List<MultiTypeAsyncAdapter.IItem> children) {
        this.children = children;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    @Override
    public int getType() {


        return R.layout.category_right_item;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
