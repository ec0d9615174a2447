/*
 * Handles clicks on category items through one shared instance. Clicks on top-level items are only
 * logged. Clicks on sub-category icons are logged and then published on the
 * "sub_category_icon_click" channel of EventBus2, so any observer of that key receives the clicked
 * item.
 */
package com.ralrotix.savemoney.classification.handler;

import android.view.View;

import app.log.util.Logger;
import com.ralrotix.base.bus.EventBus2;
import com.ralrotix.savemoney.classification.item.CategoryGridItem;
import com.ralrotix.savemoney.classification.item.CategoryLeftItem;

public class CategoryClickHandler {

    /**
     * The holder class is loaded only on the first getInstance call, and JVM class initialization
     * makes that creation happen once, even across threads.
     */
    private static final class SingletonHolder {
        private static CategoryClickHandler instance = new CategoryClickHandler();
    }
    public static CategoryClickHandler getInstance() {
        return SingletonHolder.instance;
    }

    public void onTopCategoryClick(View view,CategoryLeftItem topCategoryItem) {
        Logger.log(topCategoryItem.getName());
    }

    public void onSubCategoryIconClick(View view,CategoryGridItem subCategoryItem) {
        Logger.log(subCategoryItem.getTitle());

        // Publish the clicked sub category to its observers
        EventBus2.getInstance()
                .with("sub_category_icon_click")
                .setValue(subCategoryItem);
    }

}
