/*
 * One tile in a right-side section's grid. The view model sets its title, icon URL and click
 * listener, and the adapter binds it through the layout returned by getType under the variable id
 * from getVariableId. The remaining fields have getters for the layout to read but are left at
 * their defaults by the shown view model.
 */
package com.ralrotix.savemoney.classification.item;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.savemoney.R;
import com.ralrotix.savemoney.classification.handler.CategoryClickHandler;
import com.ralrotix.savemoney.home.listener.OnItemClickListener;

public class CategoryGridItem implements MultiTypeAsyncAdapter.IItem {
    private String iconUrl;
    private String action;
    private CategoryClickHandler categoryInfo;
    private String subtitle;
    private boolean selected;
    public OnItemClickListener clickListener;
    private String title;
    private int count;

    /**
     * Each tile starts with the instance returned by CategoryClickHandler.getInstance;
     * setCategoryInfo can replace it per tile.
     */
    public CategoryGridItem() {
        categoryInfo = CategoryClickHandler.getInstance();
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getAction() {
        return action;
    }

    public CategoryClickHandler getCategoryInfo() {
        return categoryInfo;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public OnItemClickListener getClickListener() {
        return clickListener;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public boolean isSelected() {
        return selected;

    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCategoryInfo(CategoryClickHandler categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The layout id serves as the RecyclerView view type, so all grid tiles share one holder type
     * and can be recycled into each other.
     */
    @Override
    public int getType() {
        return R.layout.category_grid_item;
    }

    @Override
    public int getVariableId() {
        return 2;
    }
}
