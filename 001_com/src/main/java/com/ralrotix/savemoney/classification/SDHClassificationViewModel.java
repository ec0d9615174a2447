/*
 * Loads the category tree through the shared repository and turns it into the two lists the
 * category page shows. getCategories hands out one LiveData per view model but starts a new
 * repository load on every call. A successful load replaces the value with a freshly built
 * CategoryData, and a failed load leaves the previous value untouched. toCategoryData keeps the
 * left and right lists aligned and wires each sub-category tile to open the sub-category page.
 */
package com.ralrotix.savemoney.classification;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrotix.base.base.BaseViewModel;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.savemoney.classification.item.CategoryData;
import com.ralrotix.savemoney.classification.item.CategoryGridItem;
import com.ralrotix.savemoney.classification.item.CategoryLeftItem;
import com.ralrotix.savemoney.classification.item.CategoryRightItem;
import com.ralrotix.savemoney.home.bean.ClassifyBean;
import com.ralrotix.savemoney.home.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SDHClassificationViewModel extends BaseViewModel {
    private MutableLiveData<CategoryData> categories;

    public SDHClassificationViewModel(@NonNull Application application, TasksRepository repository) {
        super(application, repository);
    }

    public MutableLiveData<CategoryData> getCategories() {
        if (categories == null) {
            categories = new MutableLiveData<>();
        }

        Task task = new Task();
        task.setLoadingType("category_fragment_loading_data");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object data) {
                // setValue must run on the main thread, so this relies on the repository invoking
                // the callback there. The unchecked cast assumes the repository returns a List of
                // ClassifyBean.
                categories.setValue(toCategoryData((List<ClassifyBean>) data));
            }

            @Override
            public void onLoadingFailed(String error) {

            }
        }, 0);
        return categories;
    }

    /** The cached top categories (the local answer) as the page's lists: names on the left, each with its sub-categories on the right. */
    private static CategoryData toCategoryData(List<ClassifyBean> tops) {
        List<MultiTypeAsyncAdapter.IItem> leftItems = new ArrayList<>();
        List<MultiTypeAsyncAdapter.IItem> rightItems = new ArrayList<>();
        // Each pass over a top category adds exactly one left item and one right item, so position
        // i in both lists refers to the same top. An empty input gives two empty lists.
        for (ClassifyBean top : tops) {
            CategoryLeftItem leftItem = new CategoryLeftItem();
            leftItem.setName(top.getName());
            leftItems.add(leftItem);
            List<MultiTypeAsyncAdapter.IItem> subItems = new ArrayList<>();
            // A top with null children still gets a right-hand section, just with an empty grid.
            for (ClassifyBean sub : top.getChildren() == null ? new ArrayList<ClassifyBean>() : top.getChildren()) {
                CategoryGridItem subItem = new CategoryGridItem();
                subItem.setTitle(sub.getName());
                subItem.setIconUrl(sub.getLogo());
                // The listener captures top and sub, so a tap opens the sub-category page for the
                // top's category with the tapped sub preselected. For a top with id 12 named Food
                // and a sub named Snacks, action becomes
                // {"launch":"/main/subClassifyPage","launchParams":{"data":{"category_id":"12"}}},
                // categoryName is Food and selectCategoryName is Snacks. The id is concatenated
                // into the JSON text as it is.
                subItem.setClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(MultiTypeAsyncAdapter.IItem item) {
                        ARouter.getInstance().build("/main/subClassifyPage")
                                .withString("action", "{\"launch\":\"/main/subClassifyPage\",\"launchParams\":{\"data\":{\"category_id\":\"" + top.getCategory_id() + "\"}}}")
                                .withString("categoryName", top.getName())
                                .withString("selectCategoryName", sub.getName())
                                .navigation();
                    }
                });
                subItems.add(subItem);
            }
            CategoryRightItem rightItem = new CategoryRightItem();
            rightItem.setTitle(top.getName());
            rightItem.setChildren(subItems);
            rightItems.add(rightItem);
        }
        CategoryData categoryData = new CategoryData();
        categoryData.setLeftItems(leftItems);
        categoryData.setRightItems(rightItems);
        return categoryData;
    }
}
