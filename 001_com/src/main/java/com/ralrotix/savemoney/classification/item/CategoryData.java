/*
 * Carries one load's result to the fragment: the left name items and the right section items. The
 * view model builds them together, so the same index in each refers to the same top category.
 */
package com.ralrotix.savemoney.classification.item;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;

import java.util.List;

public class CategoryData {
    private List<MultiTypeAsyncAdapter.IItem> leftItems;
    private List<MultiTypeAsyncAdapter.IItem> rightItems;

    public List<MultiTypeAsyncAdapter.IItem> getLeftItems() {
        return leftItems;
    }

    public List<MultiTypeAsyncAdapter.IItem> getRightItems() {
        return rightItems;
    }

    public void setLeftItems(List<MultiTypeAsyncAdapter.IItem> leftItems) {
        this.leftItems = leftItems;
    }

    public void setRightItems(List<MultiTypeAsyncAdapter.IItem> rightItems) {
        this.rightItems = rightItems;
    }
}
