/*
 * Loads one category's subcategories and publishes them to a sub-classification screen through two
 * LiveData streams. getHomePageData creates the page LiveData and sends a Task to the repository.
 * On success, buildHomePage turns the first returned category's children into one
 * SubClassifyFragment each and stores those children in classifyBeans. That shared list later
 * feeds loadItems, which builds grid items with one selected, and indexOfName. categoryName and
 * fromTag are read while the fragments are built, so set them before loading. LiveData values are
 * always set inside ThreadUtils.runInUIThread, because setValue must run on the main thread.
 */
package com.ralrotix.savemoney.home.subclassification;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ralrotix.base.base.BaseFragment;
import com.ralrotix.base.base.BaseViewModel;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.base.utils.PreferencesManager;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.savemoney.classification.item.CategoryGridItem;
import com.ralrotix.savemoney.home.bean.ClassifyBean;
import com.ralrotix.savemoney.home.bean.HomePageBean;
import com.ralrotix.savemoney.home.listener.OnItemClickListener;
import com.ralrotix.savemoney.home.subclassification.listener.SubCategoryListener;

import java.util.ArrayList;
import java.util.List;

public class SubClassifyViewModel extends BaseViewModel {
    /**
     * Grid items for the category picker; created lazily and reused so observers registered once
     * keep receiving every rebuilt list.
     */
    private MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> itemsLiveData;
    private MutableLiveData<HomePageBean> homePageLiveData;
    private PreferencesManager preferences;
    /**
     * Children of the first category from the last successful load; null until a load succeeds.
     */
    private List<ClassifyBean> classifyBeans;
    private OnItemClickListener itemClickListener;
    /**
     * Passed unchanged, along with fromTag, into every SubClassifyFragment that buildHomePage
     * creates.
     */
    private String categoryName;
    public String fromTag;

    public SubCategoryListener categoryListener;

    public SubClassifyViewModel(@NonNull Application application, final TasksRepository repository) {
        super(application, repository);
        preferences = PreferencesManager.getDefaultSharedPreference(getApplication());

    }

    /**
     * Makes one CategoryGridItem per stored child, in list order, all sharing itemClickListener;
     * only the item at index position is selected. For example, with five children and position 2
     * the third item is selected, while -1 or 5 selects none; before any load the list is empty.
     */
    private List<MultiTypeAsyncAdapter.IItem> buildItems(int position) {
        List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
        if (classifyBeans == null) {
            return items;
        }

        for (int i = 0; i < classifyBeans.size(); i++) {
            ClassifyBean classifyBean = classifyBeans.get(i);
            CategoryGridItem item = new CategoryGridItem();
            item.setTitle(classifyBean.getName());
            item.setIconUrl(classifyBean.getLogo());
            item.setClickListener(itemClickListener);
            item.setSelected(i == position);
            items.add(item);
        }
        return items;
    }

    /**
     * Only the first returned category is used. With [A, B], A's children become the fragments and
     * the classify list, and B is ignored. An empty list or a null first element yields a
     * HomePageBean with neither fragments nor a list set.
     */
    private HomePageBean buildHomePage(List<ClassifyBean> beans) {
        HomePageBean homePageBean = new HomePageBean();
        if (beans.size() > 0) {
            ClassifyBean bean = beans.get(0);
            if (bean != null) {
                List<ClassifyBean> clientCategories = bean.getChildren();
                List<BaseFragment> fragmentArrayList = new ArrayList<>();
                for (ClassifyBean beanVo : clientCategories) {
                    SubClassifyFragment subClassifyFragment = SubClassifyFragment.newInstance(String.valueOf(beanVo.getCategory_id()), beanVo.getName(), beanVo.getChildren(), categoryName, fromTag);
                    fragmentArrayList.add(subClassifyFragment);
                }
                homePageBean.setFragments(fragmentArrayList);
                homePageBean.setClassifyBeanList(clientCategories);
            }
        }

        return homePageBean;
    }

    /**
     * Each call rebuilds the items from the current classifyBeans with the given selection and
     * pushes them on the UI thread; the returned LiveData is the same instance on every call.
     */
    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> loadItems(final int position) {
        if (itemsLiveData == null) {
            itemsLiveData = new MutableLiveData<>();
        }

        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                itemsLiveData.setValue(buildItems(position));
            }
        });
        return itemsLiveData;
    }

    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> getItemsLiveData() {
        if (itemsLiveData == null) {
            itemsLiveData = new MutableLiveData<>();
        }
        return itemsLiveData;
    }

    public SubCategoryListener getCategoryListener() {
        return categoryListener;
    }

    /**
     * Sends the category id, parent and is_all flags in a Bundle under a fixed loading type. It
     * expects homePageLiveData to exist already, as getHomePageData guarantees before calling
     * here.
     */
    void loadHomePage(String id, int parent, int is_all) {
        Task task = new Task();
        Bundle bundle = new Bundle();
        bundle.putString("category_id", id);
        bundle.putInt("parent", parent);
        bundle.putInt("is_all", is_all);
        task.setObject(bundle);
        task.setLoadingType("sub_classify_fragment_loading_data");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingFailed(String message) {
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed load publishes null, so observers must treat a null page as a
                        // failure.
                        homePageLiveData.setValue(null);
                    }
                });
            }

            @Override
            public void onLoadingSuccess(Object result) {
                // The repository result is cast to a list of ClassifyBean without a check.
                List<ClassifyBean> classifyBeans = (List<ClassifyBean>) result;
                final HomePageBean homePageBean = buildHomePage(classifyBeans);
                // Stored before the page is published, so an observer reacting to the new page can
                // call loadItems or indexOfName against the same children.
                SubClassifyViewModel.this.classifyBeans = homePageBean.getClassifyBeanList();
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        homePageLiveData.setValue(homePageBean);
                    }
                });
            }
        }, 1);
    }

    /**
     * Every call starts a fresh load but returns the same LiveData, so repeated calls refresh
     * existing observers.
     */
    public MutableLiveData<HomePageBean> getHomePageData(String id, int parent, int is_all) {
        if (homePageLiveData == null) {
            homePageLiveData = new MutableLiveData<>();
        }
        loadHomePage(id, parent, is_all);
        return homePageLiveData;
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Scans the stored children for the first exact name match and returns its index, or -1 if
     * none matches. It needs a successful load first, because classifyBeans is null until then.
     */
    public Integer indexOfName(String name) {
        for (int i = 0; i < classifyBeans.size(); i++) {
            if (classifyBeans.get(i).getName().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    public void setCategoryListener(SubCategoryListener categoryListener) {
        this.categoryListener = categoryListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
