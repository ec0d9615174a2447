/*
 * Turns search responses from the repository into adapter item lists and publishes them through
 * LiveData for a search result screen. loadTabs requests page 1 with field and sort set to -2,
 * builds one fragment per returned tab, and stores the selected tab's response as JSON in
 * cachedSearchResult. loadResults and loadPage turn a response into items through
 * buildResultItems, which places injected module items first, then main products, then
 * substitution products. Paging rests on nextPage, which is copied from each response and stops
 * requests at -1. positionOffset, headerCount and the count fields are shared state that
 * resetAndSearch clears when it starts at page 1.
 */
package com.ralrotix.mall.search;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrotix.base.base.BaseFragment;
import com.ralrotix.base.base.BaseViewModel;
import com.ralrotix.base.base.adapter.BaseAdapter;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.mall.bean.SearchResultBean.ProductsBean.Coupon;
import com.ralrotix.base.bean.SdhModulesBean;
import com.ralrotix.base.callback.OnBaseItemClickListener;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.bussiness.bean.LevelProductItem;
import com.ralrotix.bussiness.bean.ProductConvertUtils;
import com.ralrotix.bussiness.bean.ProductItem;
import com.ralrotix.bussiness.bean.SearchResultProductItem;
import com.ralrotix.bussiness.bean.SearchTbProductItem;
import com.ralrotix.bussiness.bean.TbDoubleProductItem;
import com.ralrotix.bussiness.bean.VerticalTwoProductItem;
import com.ralrotix.bussiness.listener.ProductItemClick;
import com.ralrotix.mall.bean.BaseLabelItem;
import com.ralrotix.mall.bean.KeywordItem;
import com.ralrotix.mall.bean.LabelBean;
import com.ralrotix.mall.bean.SchBannerItem;
import com.ralrotix.mall.bean.SearchFragmentBean;
import com.ralrotix.mall.bean.SearchResultBean;
import com.ralrotix.mall.bean.SearchTopBean;
import com.ralrotix.mall.bean.TipItem;
import com.ralrotix.mall.bean.TipItemTwo;
import com.ralrotix.mall.search.adapter.SearchPrivilegeItem;
import com.ralrotix.mall.search.adapter.PrivilegeGroup;
import com.ralrotix.mall.search.adapter.EmptyResultItem;
import com.ralrotix.mall.search.listener.OnClickListener;
import com.ralrotix.mall.search.listener.ResultPageOnClickListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchResultViewModel extends BaseViewModel {
    /**
     * A page holding fewer main products than this gets substitution products appended in
     * buildResultItems. For example, a page of 12 products with some substitutions gets a tip row
     * plus those substitutions, while a page of exactly 20 products gets none.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * Result mode that makes createProductItems hand off to buildDoubleProductItems; any other
     * value takes the single-card path there.
     */
    public static final int DEFAULT_ITEM_MODE = 2;
    /**
     * Static, so it is shared by every instance of this class. loadTabs writes the selected tab's
     * full response here as JSON, after clearing its hot words and tabs.
     */
    public static String cachedSearchResult;
    private MutableLiveData<SearchFragmentBean> tabLiveData;
    public ObservableBoolean loadingState = new ObservableBoolean(false);
    private MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> resultLiveData;
    private MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> keywordLiveData;
    public ProductItemClick productItemClick;
    public ResultPageOnClickListener resultPageClickListener;
    public OnClickListener historyClickListener;
    public OnClickListener keywordClickListener;
    /**
     * Page number sent with the next loadPage request. loadPage replaces it with each response's
     * next page, loadResults sets it to 2, and -1 makes loadPage publish null instead of sending a
     * request. showHotWords acts only while it is 1.
     */
    public int nextPage = 1;
    public int moduleStyle;
    public boolean hasRecommend;
    private int resultMode = DEFAULT_ITEM_MODE;
    public BaseLabelItem.OnLabelClickListener labelClickListener;
    public OnBaseItemClickListener itemClickListener;
    private RecyclerView hotWordsView;
    /**
     * Running count of numbered product items since the last page-1 reset. Double-card products
     * and substitution items get positionOffset plus their index. For example, after a first page
     * of 20 double-card products and no substitutions, the next page numbers its items from 20.
     */
    private int positionOffset;
    public String searchKey;
    public String environment;
    /**
     * Number of items parsed from the last type-20 module. It is zeroed when a response carries no
     * modules and on a page-1 reset.
     */
    public int moduleItemCount;
    public int productCount;
    public int substitutionCount;
    public int source;
    public int searchSource;
    public int searchWay;
    /**
     * Set only when the module list is non-empty, so a response without modules leaves the
     * previous value in place.
     */
    public int moduleCount;
    public String moduleTip;//模块自定义title
    public String lastAction;//来源页
    /**
     * Copied into every product and substitution item as its member flag.
     */
    public boolean dataLoaded;//是否会员（商品卡片按会员展示）
    /**
     * buildResultItems sets this from the module rows, adding one for the tip row that a type-20
     * module places before the products. A response that adds no module rows leaves it unchanged.
     */
    public int headerCount;//列表头部的模块条目数，曝光位置不计入
    /**
     * The repository goes to BaseViewModel and is reached below as the repository field for every
     * load and save.
     */
    public SearchResultViewModel(@NonNull Application application, TasksRepository repository) {
        super(application, repository);
    }


    public void setHotWordsView(RecyclerView recyclerView) {

    }

    /**
     * Must be set before results are built. createProductItems and buildSubstitutionItems read it
     * for every response, and mode 1 turns substitution items into single-card search results.
     */
    public void setResultMode(int mode) {
        resultMode = mode;
    }

    public void setResultPageClickListener(ResultPageOnClickListener resultPageClickListener) {
        this.resultPageClickListener = resultPageClickListener;
    }

    public void setHistoryClickListener(OnClickListener historyClickListener) {
        this.historyClickListener = historyClickListener;
    }

    public void setKeywordClickListener(OnClickListener keywordClickListener) {
        this.keywordClickListener = keywordClickListener;
    }

    public void setProductItemClick(ProductItemClick productItemClick) {
        this.productItemClick = productItemClick;
    }

    public ResultPageOnClickListener getResultPageClickListener() {
        return resultPageClickListener;
    }

    public OnClickListener getHistoryClickListener() {
        return historyClickListener;
    }

    public OnClickListener getKeywordClickListener() {
        return keywordClickListener;
    }

    public ProductItemClick getProductItemClick() {
        return productItemClick;
    }


    /**
     * Shows the response's hot words as a horizontal label list, but only while nextPage is still
     * 1; when there are none, it hides the list. Listeners are attached on the calling thread,
     * while all view changes are posted to the UI thread as views require.
     */
    private void showHotWords(final SearchResultBean searchResultBean) {
        //加载第一页时显示推荐搜索词
        if (nextPage == 1) {

            List<BaseLabelItem> dataList = searchResultBean.getHotWords();
            final List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
            if (dataList != null && dataList.size() > 0) {
                for (int i = 0; i < dataList.size(); i++) {
                    BaseLabelItem item = dataList.get(i);
                    item.setListener(labelClickListener);
                    items.add(item);
                }
                // A new layout manager and adapter are installed on each first-page response
                // rather than updating an existing adapter.
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        hotWordsView.setVisibility(View.VISIBLE);
                        hotWordsView.setLayoutManager(new LinearLayoutManager(getApplication(), RecyclerView.HORIZONTAL, false));
                        // Both callbacks return false, so the adapter's diff never matches an old
                        // row with a new one and treats every item as new.
                        BaseAdapter baseAdapter = new MultiTypeAsyncAdapter(new DiffUtil.ItemCallback<MultiTypeAsyncAdapter.IItem>() {
                            @Override
                            public boolean areItemsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                                return false;
                            }

                            @Override
                            public boolean areContentsTheSame(@NonNull MultiTypeAsyncAdapter.IItem oldItem, @NonNull MultiTypeAsyncAdapter.IItem newItem) {
                                return false;
                            }
                        });
                        baseAdapter.setItems(items);
                        hotWordsView.setAdapter(baseAdapter);
                        // With a null animator, RecyclerView runs no change animations when the
                        // list is replaced.
                        hotWordsView.setItemAnimator(null);
                    }
                });
            } else {
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        hotWordsView.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    /**
     * Wraps each suggestion string in a KeywordItem that carries the typed keyword, its index in
     * the list and the keyword listener. dataList must be non-null; an empty list gives an empty
     * result.
     */
    private List<MultiTypeAsyncAdapter.IItem> buildKeywordItems(List<String> dataList, String keyword) {
        List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            String name = dataList.get(i);
            KeywordItem item = new KeywordItem();
            item.setOnClickListener(keywordClickListener);
            item.setKeyword(keyword);
            item.setName(name);
            item.position = i;
            items.add(item);
        }
        return items;
    }

    /**
     * 构建搜索结果Item
     */
    private List<MultiTypeAsyncAdapter.IItem> buildResultItems(SearchResultBean searchResultBean) {

        // Counts are taken first, so productCount and substitutionCount describe this response
        // even when it yields no items.
        countProducts(searchResultBean.getProducts(), searchResultBean.getSubstitution_products());
        List<MultiTypeAsyncAdapter.IItem> result = new ArrayList<>();
        //创建模块item
        boolean isRecommendItem = buildModuleItems(searchResultBean.getInject_modules(), result);
        // headerCount counts the rows before the products. For example, a banner and a privilege
        // group from a type-20 module give a result size of 2, and headerCount becomes 3 to
        // include the tip row placed before the products.
        if (result.size() > 0) {
            headerCount = isRecommendItem ? result.size() + 1 : result.size();
        }
        List<MultiTypeAsyncAdapter.IItem> items = createProductItems(searchResultBean.getProducts());
        // buildSubstitutionItems runs before the checks below and advances positionOffset by its
        // count whether or not its items are added to result.
        List<MultiTypeAsyncAdapter.IItem> tjItems = buildSubstitutionItems(searchResultBean.getSubstitution_products());

        // With main products, the order is an optional module tip, then the products, then
        // substitutions only when the page is short.
        if (items.size() > 0) {
            if (isRecommendItem) {
                TipItem tipItem = new TipItemTwo();
                tipItem.setTip(moduleTip);
                result.add(tipItem);
            }
            result.addAll(items);

            // For example, 15 products with 4 substitutions give the 15 products, a tip row and
            // the 4 substitutions; with 20 products the substitutions are left out.
            if (items.size() < PAGE_SIZE && tjItems.size() > 0) {
                hasRecommend = true;
                TipItem tipItem = new TipItem();
                tipItem.setTip("猜你喜欢");
                result.add(tipItem);
                result.addAll(tjItems);
            }
        } else {
            // Without main products, the empty-result row and the module tip appear only when
            // substitutions follow them. With neither products nor substitutions, result holds
            // only the module rows.
            if (tjItems.size() > 0) {
                if (isRecommendItem) {
                    TipItem tipItem = new TipItemTwo();
                    tipItem.setTip(moduleTip);
                    result.add(tipItem);
                }
                EmptyResultItem emptyItem = new EmptyResultItem();
                result.add(emptyItem);
            }

            if (tjItems.size() > 0) {
                hasRecommend = true;
                TipItem tipItem = new TipItem();
                tipItem.setTip("猜你喜欢");
                result.add(tipItem);
                result.addAll(tjItems);
            }
        }


        return result;
    }

    /**
     * @return 含有类型20的模块时为true，此时需在商品前插入模块标签
     */
    public boolean buildModuleItems(List<SdhModulesBean> sdhModulesBeans, List<MultiTypeAsyncAdapter.IItem> result) {
        if (sdhModulesBeans == null || sdhModulesBeans.size() < 1) {
            moduleItemCount = 0;
            return false;
        }
        moduleCount = sdhModulesBeans.size();
        boolean isRecommendAfterModuleItem = false;
        //两种模块处理
        for (int i = 0; i < sdhModulesBeans.size(); i++) {
            SdhModulesBean sdhModulesBean = sdhModulesBeans.get(i);

            switch (sdhModulesBean.getType()) {

                case 2:
                    // Only the first parsed banner becomes a row, and the click listener is
                    // attached only when it is a SchBannerItem.
                    List<MultiTypeAsyncAdapter.IItem> bannerItems = GsonUtil.fromJsonArray(sdhModulesBean.getDraw_data(), SchBannerItem.class);
                    if (bannerItems != null && bannerItems.size() >= 1) {
                        MultiTypeAsyncAdapter.IItem bannerItem = bannerItems.get(0);
                        if (bannerItem instanceof SchBannerItem) {
                            ((SchBannerItem) bannerItem).setListener(itemClickListener);
                        }
                        result.add(bannerItem);
                    }
                    break;
                case 20:
                    PrivilegeGroup privilegeGroup = new PrivilegeGroup();
                    privilegeGroup.setTitle(sdhModulesBean.getTitle());
                    // The group takes the current searchKey as its stat tag and moduleStyle as its
                    // app id, so both fields must be set before results are built.
                    privilegeGroup.setStatTag(searchKey);
                    privilegeGroup.setAppId(moduleStyle);

                    List<MultiTypeAsyncAdapter.IItem> privilegeItems = GsonUtil.fromJsonArray(sdhModulesBean.getDraw_data(), SearchPrivilegeItem.class);
                    // Each type-20 module overwrites this count. With two such modules, it ends up
                    // holding the second module's item count.
                    moduleItemCount = privilegeItems == null ? 0 : privilegeItems.size();
                    if (privilegeItems != null && privilegeItems.size() > 0) {
                        for (int j = 0; j < privilegeItems.size(); j++) {
                            // setListPositon gives each privilege item its index within the group,
                            // starting at 0.
                            if (privilegeItems.get(j) instanceof SearchPrivilegeItem) {
                                ((SearchPrivilegeItem) privilegeItems.get(j)).setListPositon(j);
                                ((SearchPrivilegeItem) privilegeItems.get(j)).setListener(itemClickListener);
                            }
                        }
                        privilegeGroup.setItems(privilegeItems);
                        result.add(privilegeGroup);
                    }
                    // Set even when the draw data parsed to nothing and no group was added, so the
                    // module tip still goes before the products.
                    isRecommendAfterModuleItem = true;
                    break;
            }
        }
        return isRecommendAfterModuleItem;
    }

    /**
     * 统计商品数和推荐商品数
     */
    void countProducts(List<SearchResultBean.ProductsBean> productList, List<SearchResultBean.ProductsBean> tjProductList) {
        // A null list and an empty list both give a count of 0.
        if (productList == null || productList.size() == 0) {
            productCount = 0;
        } else {
            productCount = productList.size();
        }
        if (tjProductList == null || tjProductList.size() == 0) {
            substitutionCount = 0;
        } else {
            substitutionCount = tjProductList.size();
        }
    }

    /**
     * Saves the keyword through the local data source as a LabelBean stamped with the current
     * time, under the same loading type that loadKeywords reads. It first raises
     * SearchViewModel.keywordSaved.
     */
    void saveKeyword(String keyword) {
        SearchViewModel.keywordSaved = true;
        Task task = new Task();
        task.setLoadingType("loading_keyword_data");
        LabelBean labelBean = new LabelBean();
        labelBean.setAccessToken("12233");
        labelBean.setName(keyword);
        labelBean.setTime(System.currentTimeMillis());
        task.setObject(labelBean);
        repository.getmLocalDataSource().saveData(task);
    }

    /**
     * Asks the repository for suggestions for the keyword. On success, the result is cast to a
     * list of strings, built into KeywordItems on the callback's thread, and set on
     * keywordLiveData on the UI thread; on failure, null is set instead. getKeywordLiveData must
     * have been called first so that the LiveData exists.
     */
    void loadKeywords(final String keyword) {
        Task task = new Task();
        task.setObject(keyword);
        task.setLoadingType("loading_keyword_data");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object o) {
                final List<MultiTypeAsyncAdapter.IItem> items = buildKeywordItems((List<String>) o, keyword);

                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        keywordLiveData.setValue(items);
                    }
                });
            }

            @Override
            public void onLoadingFailed(String error) {

                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        keywordLiveData.setValue(null);
                    }
                });

            }

        }, 1);
    }

    /**
     * Created lazily. loadKeywords writes the field directly, so this getter has to run before any
     * keyword load.
     */
    MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> getKeywordLiveData() {
        if (keywordLiveData == null) {
            keywordLiveData = new MutableLiveData<>();
        }
        return keywordLiveData;
    }

    public int getResultMode() {
        return resultMode;
    }

    /**
     * Builds items from a response already in hand on an io thread and posts them. nextPage is set
     * to 2 so that later loadPage calls continue from the second page. A null response calls
     * setValue directly, which LiveData only allows on the main thread.
     */
    public void loadResults(final SearchResultBean searchResultBean) {
        if (searchResultBean != null) {
            Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                    nextPage = 2;
                    List items = buildResultItems(searchResultBean);
                    // postValue is used here because this runs on an io scheduler thread.
                    resultLiveData.postValue(items);
                }
            }).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(new Observer<Object>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Object o) {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            resultLiveData.setValue(null);
        }
    }

    /**
     * Created lazily. loadResults and loadPage write the field directly, so this must be called
     * before either of them.
     */
    MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> getResultLiveData() {
        if (resultLiveData == null) {
            resultLiveData = new MutableLiveData<>();
        }
        return resultLiveData;
    }

    /**
     * A pageNum of 1 starts a new search: offsets and counts are cleared so item positions start
     * again from 0. Other page numbers keep the running offset, and either way the requested page
     * is then loaded.
     */
    void resetAndSearch(String key, int pageNum, int fieldId, int sort, int searchSource, String traceInfo) {
        nextPage = pageNum;
        if (pageNum == 1) {
            //是搜索,更新列表index
            positionOffset = 0;
            moduleItemCount = 0;
            substitutionCount = 0;
            productCount = 0;
            headerCount = 0;
        }
        loadPage(key, fieldId, sort, searchSource, traceInfo);

    }

    public void loadPage(String keyword, int fieldId, int sort, int searchSource, String traceInfo) {
        // -1 means there are no further pages, so null is set on the UI thread and no request is
        // sent.
        if (nextPage == -1) {
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    resultLiveData.setValue(null);
                }
            });
        } else {
            loadSearchData(keyword, searchSource, fieldId, sort, nextPage, traceInfo, new LoadDataCallback() {

                @Override
                public void onLoadingSuccess(Object o) {
                    SearchResultBean searchResultBean = (SearchResultBean) o;
                    // A non-empty environment from the response is kept, and loadSearchData sends
                    // it with later requests; an empty one leaves the stored value as it was.
                    if (!TextUtils.isEmpty(searchResultBean.getEnvironment())) {
                        environment = searchResultBean.getEnvironment();
                    }
                    // nextPage is replaced before the items are built, so a response carrying -1
                    // ends paging on the next call.
                    nextPage = searchResultBean.getNext_page();
                    final List<MultiTypeAsyncAdapter.IItem> items = buildResultItems(searchResultBean);
                    resultLiveData.postValue(items);

                }

                @Override
                public void onLoadingFailed(String error) {
                    // A failed load posts null, the same signal used when paging has ended.
                    resultLiveData.postValue(null);
                }

            });
        }

    }

    public MutableLiveData<SearchFragmentBean> getTabLiveData() {
        if (tabLiveData == null) {
            tabLiveData = new MutableLiveData<>();
        }
        return tabLiveData;
    }

    /**
     * Requests page 1 with field and sort both -2 and builds one SearchResultFragment per returned
     * tab, recording the selected tab's index. A null or non-SearchResultBean result, an empty tab
     * list or a failure posts null. getTabLiveData must run first.
     */
    public void loadTabs(final String keyword, int searchSource, String traceInfo) {
        loadSearchData(keyword, searchSource, -2, -2, 1, traceInfo, new LoadDataCallback() {
            @Override
            public void onLoadingSuccess(Object o) {
                if (o == null || !(o instanceof SearchResultBean)) {
                    tabLiveData.postValue(null);
                    return;
                }
                SearchResultBean bean = (SearchResultBean) o;
                List<SearchTopBean> searchTopBeanList = bean.getTabs();
                String env = bean.getEnvironment();
                if (!TextUtils.isEmpty(env)) {
                    environment = env;
                }
                if (searchTopBeanList != null && searchTopBeanList.size() > 0) {
                    SearchFragmentBean searchFragmentBean = new SearchFragmentBean();
                    List<BaseFragment> fragmentList = new ArrayList<>();
                    for (int i = 0; i < searchTopBeanList.size(); i++) {
                        SearchTopBean topBean = searchTopBeanList.get(i);
                        // These values come from this view model's fields, not from the method's
                        // searchSource argument, so searchSource, searchWay, source and lastAction
                        // must be set before calling. The environment is stamped after the update
                        // above, so every tab gets the latest one.
                        topBean.setSearchKey(searchKey);
                        topBean.setSearchSource(SearchResultViewModel.this.searchSource);
                        topBean.setSearchWay(searchWay);
                        topBean.setSource(source);
                        topBean.setLastAction(lastAction);
                        topBean.setTraceInfo(traceInfo);
                        topBean.setEnvironment(environment);

                        BaseFragment fragment;
                        if (topBean.getSelected() == 1) {

                            // 这里将搜索结果页提前结果缓存化
                            bean.setHotWords(null);
                            // bean and o are the same object, so clearing hot words and tabs here
                            // keeps them out of the cached JSON. searchTopBeanList still holds its
                            // own reference, so the loop goes on over every tab.
                            bean.setTabs(null);
                            cachedSearchResult = GsonUtil.toJson(o);
                            fragment = SearchResultFragment.newInstance(false, GsonUtil.toJson(topBean));
                            searchFragmentBean.setSelectIndex(i);
                        } else {
                            fragment = SearchResultFragment.newInstance(true, GsonUtil.toJson(topBean));
                        }
                        fragmentList.add(fragment);
                    }
                    searchFragmentBean.setFragmentList(fragmentList);
                    searchFragmentBean.setTopBeanList(searchTopBeanList);
                    tabLiveData.postValue(searchFragmentBean);
                } else {
                    tabLiveData.postValue(null);
                }

            }

            @Override
            public void onLoadingFailed(String error) {
                tabLiveData.postValue(null);
            }
        });


    }

    /**
     * Packs the request into a Bundle under the keys read for the search loading type.
     * auto_substitution is always true, so responses may carry substitution products. The stored
     * environment is sent back, and it stays null until a response or a caller sets it.
     */
    private void loadSearchData(String keyword, int searchSource, int fieldId, int sort, int pageIndex, String traceInfo, final LoadDataCallback loadDataCallback) {
        Task task = new Task();
        Bundle bundle = new Bundle();
        bundle.putInt("api_id", searchSource);
        bundle.putString("key", keyword);
        bundle.putInt("page", pageIndex);
        bundle.putBoolean("auto_substitution", true);//推荐
        bundle.putInt("field", fieldId);
        bundle.putInt("sort", sort);
        bundle.putString("environment", environment);
        bundle.putString("traceInfo", traceInfo);
        task.setObject(bundle);
        task.setLoadingType("loading_search_data");
        repository.loadingData(task, loadDataCallback, 1);
    }

    /**
     * 创建搜索结果商品item
     */
    private List<MultiTypeAsyncAdapter.IItem> createProductItems(List<SearchResultBean.ProductsBean> productsBeanList) {
        if (resultMode == DEFAULT_ITEM_MODE) {
            return buildDoubleProductItems(productsBeanList);
        }


        List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
        if (productsBeanList == null || productsBeanList.size() == 0) {
            return items;
        }

        for (int i = 0; i < productsBeanList.size(); i++) {
            SearchResultBean.ProductsBean bean = productsBeanList.get(i);
            ProductItem item = new SearchResultProductItem();
            if (ProductConvertUtils.isNewStyle(bean.getCardType())) {
                item = new VerticalTwoProductItem();
            }
            // Checked after the card type, so pre-sale info overrides a new-style card.
            if (bean.getPre_sale_info() != null) {
                item = new SearchTbProductItem();
            }
            item.setProductImg(bean.getProductImg());
            item.setProductFrom(bean.getProductFrom());
            item.setProductSales(bean.getProductSales());
            item.setProductTitle(bean.getProductTitle());
            item.setShowPostLabel(bean.isShowPostLabel());
            item.setTaoType(bean.getTaoBaoType());
            item.setRedPacket(bean.getRedPacket());

            // On this path setTjCardView is called only for plain search result cards, whereas the
            // other two builders call it only for new-style card types.
            if (item instanceof SearchResultProductItem) {
                SearchResultProductItem searchResultItem = (SearchResultProductItem) item;
                searchResultItem.setShopLogo(bean.getShopLogo());
                searchResultItem.setShopName(bean.getShopName());

                ProductConvertUtils.setTjCardView(bean.getCardType(), 6,
                        bean.getProductTitle(), bean.getAction());
            }
            item.setAction(bean.getAction());
            item.setProductItemClick(productItemClick);
            item.setMember(dataLoaded);
            item.setIs_zero_purchase(bean.getIs_zero_purchase());
            item.setRebate_type(bean.getRebate_type());
            item.setThemeType(bean.getThemeType());
            item.setCardType(bean.getCardType());
            item.setProductDes(bean.getProductDes());
            item.setBtnContent(bean.getBtnContent());
            item.setProductLabel(ProductConvertUtils.getProductLabel(bean.getProductLabel()));
            item.setPreSaleInfoBean(bean.getPre_sale_info());
            item.setImgLeftUrl(bean.getImgLeftUrl());
            item.setShopDesc(bean.getShopDesc());
            item.setShopLogo(bean.getShopLogo());
            item.setShopName(bean.getShopName());
            item.setKoiFishDesc(bean.getKoiFishDesc());
            item.setSelfSale(bean.getSelfRunType() == 1);
            item.setPlatform(bean.getPlatform_id());
            item.setItem_id(bean.getItem_id());
            item.setTitle_image_label(bean.getTitle_image_label());
            item.setOneBuyEndTime(bean.getOneBuyEndTime());
            item.setOneBuyStartTime(bean.getOneBuyStartTime());
            item.setBuyType(bean.getBuyType());
            item.setStatus(bean.getStatus());
            item.setDaySale(bean.getDaySale());
            item.setInventory(bean.getInventory());
            // Every item gets a Coupon. When the product has no ticket, the coupon stays empty and
            // setProductTicket is not called.
            Coupon productCoupon = new Coupon();


            SearchResultBean.ProductsBean.Coupon coupons = bean.getProductTicket();
            if (coupons != null) {
                productCoupon.setEnd(coupons.getEnd());
                productCoupon.setInfo(coupons.getInfo());
                productCoupon.setUrl(coupons.getUrl());
                productCoupon.setTotal(coupons.getTotal());
                productCoupon.setRemain(coupons.getRemain());
                productCoupon.setStart(coupons.getStart());
                productCoupon.setValue(coupons.getValue());
                item.setProductTicket(coupons.getValue());
            }
            item.setCoupon(productCoupon);
            item.setProductTicketInfo(bean.getProductTicketInfo());
            item.setUrl(bean.getUrl());
            item.setProductPrice(bean.getProductPrice());
            item.setProductBeforePrice(bean.getProductBeforePrice());
            items.add(item);
        }
        return items;
    }

    /**
     * Builds substitution items, each flagged as a search recommendation with source type 3. The
     * class is ProductItem, LevelProductItem for new-style cards, or SearchResultProductItem
     * whenever resultMode is 1, which overrides the card type. A null list returns an empty result
     * without touching positionOffset.
     */
    private List<MultiTypeAsyncAdapter.IItem> buildSubstitutionItems(List<SearchResultBean.ProductsBean> tjProductList) {
        List<MultiTypeAsyncAdapter.IItem> result = new ArrayList<>();
        if (tjProductList == null) {
            return result;
        }
        for (int i = 0; i < tjProductList.size(); i++) {
            SearchResultBean.ProductsBean bean = tjProductList.get(i);
            ProductItem item = new ProductItem();
            if (ProductConvertUtils.isNewStyle(bean.getCardType())) {
                item = new LevelProductItem();
                ProductConvertUtils.setTjCardView(bean.getCardType(), 6,
                        bean.getProductTitle(), bean.getAction());
            }
            if (resultMode == 1) {
                item = new SearchResultProductItem();
            }
            item.setSearchRecom(true);
            item.setProductImg(bean.getProductImg());
            item.setProductFrom(bean.getProductFrom());
            item.setProductSales(bean.getProductSales());
            item.setProductTitle(bean.getProductTitle());
            item.setShowPostLabel(bean.isShowPostLabel());
            item.setTaoType(bean.getTaoBaoType());
            item.setRedPacket(bean.getRedPacket());
            item.setAction(bean.getAction());
            item.setProductItemClick(productItemClick);
            item.setMember(dataLoaded);
            item.setIs_zero_purchase(bean.getIs_zero_purchase());
            item.setRebate_type(bean.getRebate_type());
            // For example, after 12 double-card products built from an offset of 0, positionOffset
            // is 12, so the first substitution gets position 12.
            item.setPosition(positionOffset + i);
            item.setThemeType(bean.getThemeType());
            item.setImgLeftUrl(bean.getImgLeftUrl());
            item.setShopDesc(bean.getShopDesc());
            item.setShopLogo(bean.getShopLogo());
            item.setShopName(bean.getShopName());
            item.setKoiFishDesc(bean.getKoiFishDesc());
            item.setSelfSale(bean.getSelfRunType() == 1);
            item.setPlatform(bean.getPlatform_id());
            item.setItem_id(bean.getItem_id());
            item.setTitle_image_label(bean.getTitle_image_label());
            item.setOneBuyEndTime(bean.getOneBuyEndTime());
            item.setOneBuyStartTime(bean.getOneBuyStartTime());
            item.setBuyType(bean.getBuyType());
            item.setStatus(bean.getStatus());
            item.setDaySale(bean.getDaySale());
            item.setInventory(bean.getInventory());
            item.setCardType(bean.getCardType());
            item.setProductDes(bean.getProductDes());
            item.setBtnContent(bean.getBtnContent());
            item.setProductLabel(ProductConvertUtils.getProductLabel(bean.getProductLabel()));
            // As in the other builders, the copied coupon stays empty when the product carries no
            // ticket.
            Coupon productCoupon = new Coupon();


            SearchResultBean.ProductsBean.Coupon coupons = bean.getProductTicket();
            if (coupons != null) {
                productCoupon.setEnd(coupons.getEnd());
                productCoupon.setInfo(coupons.getInfo());
                productCoupon.setUrl(coupons.getUrl());
                productCoupon.setTotal(coupons.getTotal());
                productCoupon.setRemain(coupons.getRemain());
                productCoupon.setStart(coupons.getStart());
                productCoupon.setValue(coupons.getValue());
                item.setProductTicket(coupons.getValue());
            }
            item.setCoupon(productCoupon);
            item.setProductTicketInfo(bean.getProductTicketInfo());
            item.setUrl(bean.getUrl());
            item.setProductPrice(bean.getProductPrice());
            item.setProductBeforePrice(bean.getProductBeforePrice());
            item.setSourceType(3);
            result.add(item);
        }
        // The offset grows by the number of substitutions, so the next page's products continue
        // numbering after them.
        positionOffset += result.size();
        return result;
    }


    /**
     * Builder for the default mode. The card class is ProductItem, LevelProductItem for new-style
     * card types, or TbDoubleProductItem whenever pre-sale info exists, which overrides the card
     * type. Positions run on from positionOffset across pages until resetAndSearch starts again at
     * page 1.
     */
    private List<MultiTypeAsyncAdapter.IItem> buildDoubleProductItems(List<SearchResultBean.ProductsBean> productsBeanList) {
        List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
        if (productsBeanList == null || productsBeanList.size() == 0) {
            return items;
        }

        for (int i = 0; i < productsBeanList.size(); i++) {
            SearchResultBean.ProductsBean bean = productsBeanList.get(i);
            ProductItem item = new ProductItem();
            if (com.ralrotix.bussiness.bean.ProductConvertUtils.isNewStyle(bean.getCardType())) {
                item = new LevelProductItem();
                com.ralrotix.bussiness.bean.ProductConvertUtils
                        .setTjCardView(bean.getCardType(),
                                6, bean.getProductTitle(), bean.getAction());
            }
            if (bean.getPre_sale_info() != null) {
                item = new TbDoubleProductItem();
            }
            item.setProductImg(bean.getProductImg());
            item.setProductFrom(bean.getProductFrom());
            item.setProductSales(bean.getProductSales());
            item.setProductTitle(bean.getProductTitle());
            item.setShowPostLabel(bean.isShowPostLabel());
            item.setTaoType(bean.getTaoBaoType());
            item.setRedPacket(bean.getRedPacket());
            item.setAction(bean.getAction());
            item.setProductItemClick(productItemClick);
            item.setMember(dataLoaded);
            // For example, on a second page of 20 products following a first page of 20 with no
            // substitutions, positions run from 20 to 39.
            item.setPosition(positionOffset + i);
            item.setIs_zero_purchase(bean.getIs_zero_purchase());
            item.setRebate_type(bean.getRebate_type());
            item.setThemeType(bean.getThemeType());
            item.setPreSaleInfoBean(bean.getPre_sale_info());
            item.setImgLeftUrl(bean.getImgLeftUrl());
            item.setShopDesc(bean.getShopDesc());
            item.setShopLogo(bean.getShopLogo());
            item.setShopName(bean.getShopName());
            item.setKoiFishDesc(bean.getKoiFishDesc());
            item.setSelfSale(bean.getSelfRunType() == 1);
            item.setPlatform(bean.getPlatform_id());
            item.setItem_id(bean.getItem_id());
            item.setTitle_image_label(bean.getTitle_image_label());
            item.setOneBuyEndTime(bean.getOneBuyEndTime());
            item.setOneBuyStartTime(bean.getOneBuyStartTime());
            item.setBuyType(bean.getBuyType());
            item.setStatus(bean.getStatus());
            item.setDaySale(bean.getDaySale());
            item.setInventory(bean.getInventory());

            item.setCardType(bean.getCardType());
            item.setProductDes(bean.getProductDes());
            item.setBtnContent(bean.getBtnContent());
            item.setProductLabel(ProductConvertUtils.getProductLabel(bean.getProductLabel()));
            Coupon productCoupon = new Coupon();


            SearchResultBean.ProductsBean.Coupon coupons = bean.getProductTicket();
            if (coupons != null) {
                productCoupon.setEnd(coupons.getEnd());
                productCoupon.setInfo(coupons.getInfo());
                productCoupon.setUrl(coupons.getUrl());
                productCoupon.setTotal(coupons.getTotal());
                productCoupon.setRemain(coupons.getRemain());
                productCoupon.setStart(coupons.getStart());
                productCoupon.setValue(coupons.getValue());
                item.setProductTicket(coupons.getValue());
            }
            item.setCoupon(productCoupon);
            item.setProductTicketInfo(bean.getProductTicketInfo());
            item.setUrl(bean.getUrl());
            item.setProductPrice(bean.getProductPrice());
            item.setProductBeforePrice(bean.getProductBeforePrice());
            items.add(item);
        }
        // Null or empty input returns early above, leaving positionOffset unchanged.
        positionOffset += items.size();
        return items;
    }


}
