/*
 * Feeds the home screen through LiveData: it asks the shared TasksRepository for several data sets
 * by loading-type key and publishes each result, or null on failure, to its own LiveData. The
 * category list is the core of it: loadHomePage stores it in classifyBeans, turns it into one
 * fragment per category, and wraps both in a HomePageBean, and createClassifyItems and
 * indexOfClassify then read that same stored list. Each LiveData is created lazily by a getter or
 * loader. loadHomePage and loadHotWords do not create theirs, so the matching getter must run
 * first. Values from loadHomePage and loadClassifyItems go through ThreadUtils.runInUIThread and
 * setValue, and the others through postValue.
 */
package com.ralrotix.savemoney.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ralrotix.base.base.BaseFragment;
import com.ralrotix.base.base.BaseViewModel;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.bean.SdhBaseBean;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.base.utils.PreferencesManager;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.mall.bean.HotKeyWordBean;
import com.ralrotix.savemoney.classification.item.CategoryGridItem;
import com.ralrotix.savemoney.home.bean.ClassifyBean;
import com.ralrotix.savemoney.home.bean.HomePageBean;
import com.ralrotix.savemoney.home.bean.HomeThemeBean;
import com.ralrotix.savemoney.home.classification.ClassifyFragment;
import com.ralrotix.savemoney.home.classification.SelectClassifyFragment;
import com.ralrotix.savemoney.home.listener.HomePageFragmentClickListener;
import com.ralrotix.savemoney.home.listener.OnItemClickListener;
import com.ralrotix.savemoney.main.bean.MainTab;

import java.util.ArrayList;
import java.util.List;

public class SDHHomeViewModel extends BaseViewModel {

    /**
     * Category list from the last successful loadHomePage. It is null until then, and the grid
     * items, the page fragments and indexOfClassify all read it.
     */
    private List<ClassifyBean> classifyBeans;
    private MutableLiveData<HomePageBean> homePageLiveData;
    private MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> classifyItemsLiveData;
    private MutableLiveData<List<MainTab>> floatTabsLiveData;
    private MutableLiveData<HomeThemeBean> themeLiveData;
    private MutableLiveData<List<SdhBaseBean>> secondFloorLiveData;
    private MutableLiveData<List<SdhBaseBean>> floatCartLiveData;
    private MutableLiveData<List<HotKeyWordBean>> hotWordsLiveData;

    public HomePageFragmentClickListener clickListener;

    /**
     * Handed to every CategoryGridItem that createClassifyItems builds. Items built earlier keep
     * the listener they were given, so set this before loading items.
     */
    private OnItemClickListener itemClickListener;

    private PreferencesManager preferences;

    public SDHHomeViewModel(@NonNull Application application, TasksRepository repository) {
        super(application, repository);
        preferences = PreferencesManager.getDefaultSharedPreference(getApplication());
    }

    /**
     * Builds one grid item per stored category in list order and marks only the item at index as
     * selected. With four categories and index 2, the third item is selected; an index of -1, or
     * of 4 or more, selects none. Returns an empty list while no categories have loaded.
     */
    private List<MultiTypeAsyncAdapter.IItem> createClassifyItems(final int index) {
        List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
        if (classifyBeans == null) {
            return items;
        }
        for (int i = 0; i < classifyBeans.size(); i++) {
            ClassifyBean classify = classifyBeans.get(i);
            CategoryGridItem item = new CategoryGridItem();
            item.setTitle(classify.getName());
            item.setIconUrl(classify.getLogo());
            item.setClickListener(itemClickListener);
            item.setSelected(i == index);
            items.add(item);
        }
        return items;
    }

    /**
     * Keeps the category order, so page i belongs to bean i, and a position from indexOfClassify
     * is also a page position.
     */
    private List<BaseFragment> createFragments(List<ClassifyBean> beanList){
        List<BaseFragment> fragments = new ArrayList<>();
        for(int i=0; i < beanList.size(); i++){
            ClassifyBean bean = beanList.get(i);
            // Category id 1000 gets the selection page, built from only its id and name. Every
            // other id gets a ClassifyFragment, which also receives its list position as a string
            // and its child categories.
            if (bean.getCategory_id() == 1000) {
                //分类
                fragments.add(SelectClassifyFragment.newInstance(String.valueOf(bean.getCategory_id()), bean.getName()));
            } else {
                fragments.add(ClassifyFragment.newInstance(String.valueOf(bean.getCategory_id()), bean.getName(), String.valueOf(i), bean.getChildren()));
            }
        }
        return fragments;
    }

    /**
     * Rebuilds the grid items with a new selected index and publishes them. LiveData.setValue must
     * run on the main thread, hence the hop through runInUIThread. Every call returns the same
     * LiveData, so existing observers receive each update.
     */
    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> loadClassifyItems(final int index) {
        if (classifyItemsLiveData == null) {
            classifyItemsLiveData = new MutableLiveData<>();

        }
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                classifyItemsLiveData.setValue(createClassifyItems(index));
            }
        });
        return classifyItemsLiveData;
    }

    /**
     * Only creates the LiveData; unlike loadClassifyItems, it publishes nothing.
     */
    MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> getClassifyItemsLiveData() {
        if (classifyItemsLiveData == null) {
            classifyItemsLiveData = new MutableLiveData<>();

        }
        return classifyItemsLiveData;
    }


    /**
     * Requests the category list under the sdm_fragment_loading_data key. It writes into
     * homePageLiveData without creating it, which getHomePageLiveData takes care of.
     */
    void loadHomePage() {
        //目前用分类列表数据
        Task task = new Task();
        task.setLoadingType("sdm_fragment_loading_data");

        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object result) {
                final List<ClassifyBean> beanList = (List<ClassifyBean>) result;
                final List<BaseFragment> fragments = createFragments(beanList);
                final HomePageBean homePageBean = new HomePageBean();
                // The pages and classifyBeans come from the same list, so grid items and name
                // lookups match the page order.
                classifyBeans = beanList;
                homePageBean.setClassifyBeanList(classifyBeans);
                homePageBean.setFragments(fragments);
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty category list is published as null, the same value a failed
                        // load sends, so observers need only one null check.
                        if(fragments.size() <= 0){
                            homePageLiveData.setValue(null);
                        }else {
                            homePageLiveData.setValue(homePageBean);
                        }
                    }
                });
            }

            @Override
            public void onLoadingFailed(String errorMessage) {
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        homePageLiveData.setValue(null);
                    }
                });
            }
        }, 4); // cached: the 分类 tab reads them back
    }

    /**
     * Starts a fresh load on every call, so each call re-fetches the categories and republishes
     * them.
     */
    MutableLiveData<HomePageBean> getHomePageLiveData() {
        if (homePageLiveData == null) {
            homePageLiveData = new MutableLiveData<>();

        }
        loadHomePage();
        return homePageLiveData;
    }

    /**
     * Posts the main_activity_get_home_float result, or null on failure. postValue lets the
     * callback deliver from any thread.
     */
    MutableLiveData<List<MainTab>> loadFloatTabs() {
        if(floatTabsLiveData == null){
            floatTabsLiveData = new MutableLiveData<>();
        }
        Task task = new Task();
        task.setLoadingType("main_activity_get_home_float");

        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object result) {
                final List<MainTab> tabs = (List<MainTab>) result;
                floatTabsLiveData.postValue(tabs);
            }

            @Override
            public void onLoadingFailed(String errorMessage) {
                floatTabsLiveData.postValue(null);
            }
        }, 1);
        return floatTabsLiveData;
    }

    /**
     * A null result is routed into onLoadingFailed, so observers get null for both an empty
     * response and an error.
     */
    MutableLiveData<List<SdhBaseBean>> loadFloatCart() {
        if (floatCartLiveData == null){
            floatCartLiveData = new MutableLiveData<>();
        }
        Task task = new Task();
        task.setLoadingType("main_activity_get_home_float_cart");

        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object result) {
                if(result != null){
                    final List<SdhBaseBean> tabs = (List<SdhBaseBean>) result;
                    if(floatCartLiveData != null) {
                        floatCartLiveData.postValue(tabs);
                    }
                }else{
                    onLoadingFailed("");
                }
            }

            @Override
            public void onLoadingFailed(String errorMessage) {
                if(floatCartLiveData != null) {
                    floatCartLiveData.postValue(null);
                }
            }
        }, 1);
        return floatCartLiveData;
    }


    /**
     * Posts the main_activity_SecondFloor items, or null when loading fails.
     */
    MutableLiveData<List<SdhBaseBean>> loadSecondFloor() {
        if (secondFloorLiveData == null){
            secondFloorLiveData = new MutableLiveData<>();
        }
        Task task = new Task();
        task.setLoadingType("main_activity_SecondFloor");

        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object result) {
                final List<SdhBaseBean> items = (List<SdhBaseBean>) result;
                secondFloorLiveData.postValue(items);
            }

            @Override
            public void onLoadingFailed(String errorMessage) {
                secondFloorLiveData.postValue(null);
            }
        }, 1);
        return secondFloorLiveData;
    }

    /**
     * Loads a single HomeThemeBean rather than a list and posts null when the request fails.
     */
    MutableLiveData<HomeThemeBean> loadHomeTheme() {
        if(themeLiveData == null){
            themeLiveData = new MutableLiveData<>();
        }
        Task task = new Task();
        task.setLoadingType("main_activity_homeTheme");

        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object result) {
                final HomeThemeBean theme = (HomeThemeBean) result;
                themeLiveData.postValue(theme);
            }

            @Override
            public void onLoadingFailed(String errorMessage) {
                themeLiveData.postValue(null);
            }
        }, 1);
        return themeLiveData;
    }


    /**
     * Posts into hotWordsLiveData, which only getHotWordsLiveData creates, so that getter must be
     * called first. A result that cannot be cast is caught and posted as null, the same as a
     * failure.
     */
    public void loadHotWords(){
        Task task = new Task();
        task.setLoadingType("main_activity_get_home_hotword");

        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object result) {
                try {
                    List<HotKeyWordBean> words = (List<HotKeyWordBean> ) result;
                    hotWordsLiveData.postValue(words);

                }catch (Exception e){
                    e.printStackTrace();
                    hotWordsLiveData.postValue(null);
                }
            }

            @Override
            public void onLoadingFailed(String errorMessage) {
                hotWordsLiveData.postValue(null);
            }
        }, 1);
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * Returns the position of the first category whose name exactly equals classifyName, or -1
     * when none does. With duplicate names, the earliest one wins.
     */
    public Integer indexOfClassify(String classifyName){
        for (int i = 0; i < classifyBeans.size(); i++) {
            if (classifyBeans.get(i).getName().equals(classifyName)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Created on first use; loadHotWords posts into this same instance.
     */
    public MutableLiveData<List<HotKeyWordBean>> getHotWordsLiveData() {
        if (hotWordsLiveData == null){
            hotWordsLiveData = new MutableLiveData<>();
        }
        return hotWordsLiveData;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
