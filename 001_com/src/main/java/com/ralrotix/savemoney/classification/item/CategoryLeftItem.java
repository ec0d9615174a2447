/*
 * A top-level category name in the left list. The view model sets only the name, and the adapter
 * inflates the layout from getType and binds the item under variable id 2.
 */
package com.ralrotix.savemoney.classification.item;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.classification.handler.CategoryClickHandler;

/**
 * Description:分类页面左侧item
 */
public class CategoryLeftItem implements MultiTypeAsyncAdapter.IItem {
    private CategoryClickHandler categoryInfo;
    private String name;
    /**
     * Starts with the handler from CategoryClickHandler.getInstance, which setCategoryInfo can
     * replace.
     */
    public CategoryLeftItem(){
        categoryInfo=CategoryClickHandler.getInstance();
    }

    public CategoryClickHandler getCategoryInfo() {
        return categoryInfo;
    }

    public String getName() {
        return name;
    }

    public void setCategoryInfo(CategoryClickHandler categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getType() {
        return R.layout.category_left_item;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
