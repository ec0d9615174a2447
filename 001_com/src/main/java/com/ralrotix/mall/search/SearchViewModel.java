/*
 * Loads the data for the search screen and publishes it to observers. Each load method builds a
 * Task, sets a loading-type string on it, and hands it to the repository; its callback turns the
 * result into adapter items or beans and writes them into a LiveData field. The LiveData fields
 * are created lazily by their getters. Only loadBanner and the success toast check for a missing
 * field, so the other getters must run before their matching load. Items capture itemClickListener
 * and productItemClick when they are built, so those listeners must be set first. labelHistory is
 * shared state: loadLabelHistory fills it and deleteLabelHistory deletes from it.
 */
package com.ralrotix.mall.search;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.ralrotix.base.base.BaseViewModel;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.mall.bean.SearchResultBean.ProductsBean.Coupon;
import com.ralrotix.base.bean.SdhBaseBean;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.base.statistics.StatisticsReporter2;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.bussiness.bean.HotListRecItem;
import com.ralrotix.bussiness.bean.ProductConvertUtils;
import com.ralrotix.bussiness.bean.ProductItem;
import com.ralrotix.bussiness.bean.SearchZeroBuyItem;
import com.ralrotix.bussiness.listener.ProductItemClick;
import com.ralrotix.mall.bean.HotKeyWordBean;
import com.ralrotix.mall.bean.HotKeywordItem;
import com.ralrotix.mall.bean.KeywordItem;
import com.ralrotix.mall.bean.LabelBean;
import com.ralrotix.mall.bean.LabelItem;
import com.ralrotix.mall.bean.SearchResultBean;
import com.ralrotix.mall.search.listener.OnClickListener;
import com.ralrotix.mall.search.listener.ZeroBuyListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchViewModel extends BaseViewModel {
    /**
     * Item lists for the history, suggestion and hot-keyword views; each stays null until its
     * getter is first called.
     */
    private MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> labelItems;
    private MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> keywordItems;
    private MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> hotKeywordItems;
    private MutableLiveData<String> toastMessage;
    private MutableLiveData<List<SdhBaseBean>> bannerData;
    public ObservableBoolean hasResults = new ObservableBoolean(false);
    /**
     * Set inside the load callback, and true only when at least one history label item was built.
     */
    public ObservableBoolean hasLabelHistory = new ObservableBoolean(false);
    public ObservableBoolean hasHotKeywords = new ObservableBoolean(false);
    /**
     * The list from the last successful loadLabelHistory. buildLabelItems sorts it in place, and
     * deleteLabelHistory passes it to the local data source as-is.
     */
    private List<LabelBean> labelHistory;
    private List<HotKeyWordBean> hotKeyWords;
    /**
     * Static, so the flag is shared by every instance; this class only ever sets it to true.
     */
    public static boolean keywordSaved;
    /**
     * Items copy these references when they are built, so assigning a new listener later does not
     * change items already published.
     */
    public ProductItemClick productItemClick;
    public OnClickListener itemClickListener;
    private MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> hotRecommendData;//热门推荐
    private MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> zeroBuyData;//0元购
    public SearchViewModel(@NonNull Application application, TasksRepository repository) {
        super(application, repository);
    }

    /**
     * Sorts the given list itself, newest first, before building items, so each position is the
     * index after sorting. For example, times 5, 9 and 7 become the order 9, 7, 5 with positions
     * 0, 1, 2. The list must be non-null.
     */
    private List<MultiTypeAsyncAdapter.IItem> buildLabelItems(List<LabelBean> beans) {
        Collections.sort(beans, new LabelTimeComparator());
        List<MultiTypeAsyncAdapter.IItem> iItems = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            LabelBean bean = beans.get(i);
            LabelItem item = new LabelItem();
            item.setName(bean.getName());
            item.setOnClickListener(itemClickListener);
            item.setPosition(i);
            iItems.add(item);
        }
        return iItems;
    }

    /**
     * Keeps the server order. An item is marked hot only when is_host is exactly 1, so 0 or 2
     * gives a plain item. Expects a non-null list.
     */
    private List<MultiTypeAsyncAdapter.IItem> buildHotKeywordItems(List<HotKeyWordBean> beans) {
        List<MultiTypeAsyncAdapter.IItem> iItems = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            HotKeyWordBean wordBean = beans.get(i);
            HotKeywordItem item = new HotKeywordItem();
            item.setName(wordBean.getWord());
            item.setHot(wordBean.getIs_host() == 1);
            item.setImageUrl(wordBean.getImage());
            item.setOnClickListener(itemClickListener);
            item.setPosition(i);
            iItems.add(item);
        }
        return iItems;
    }

    /**
     * Every suggestion item carries the typed keyword next to its own text, and its position is
     * written to the field directly rather than through a setter.
     */
    private List<MultiTypeAsyncAdapter.IItem> buildKeywordItems(List<String> beans, String keyword) {
        List<MultiTypeAsyncAdapter.IItem> iItems = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            String wordString = beans.get(i);
            KeywordItem item = new KeywordItem();
            item.setOnClickListener(itemClickListener);
            item.setKeyword(keyword);
            item.setName(wordString);
            item.position = i;
            iItems.add(item);
        }
        return iItems;
    }
    /**
     * 加载热推数据
     */
    public void loadHotRecommend() {
        Task task = new Task();
        task.setLoadingType("hotRecom");
        // Any result that is not a SearchResultBean, or one with a null or empty product list,
        // goes to onLoadingFailed, so observers get null rather than an empty list.
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object data) {
                if (data != null && data instanceof SearchResultBean) {
                    SearchResultBean bean = (SearchResultBean) data;
                    List<SearchResultBean.ProductsBean> dataResult = bean.getProducts();
                    if (dataResult != null && dataResult.size() > 0) {
                        List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
                        for (int i = 0; i < dataResult.size(); i++) {
                            SearchResultBean.ProductsBean productsBean = dataResult.get(i);
                            // The hot-recommend card copies only title, description, images, label
                            // and action from the product.
                            ProductItem productItem = new HotListRecItem();
                            productItem.setProductTitle(productsBean.getProductTitle());
                            productItem.setProductDes(productsBean.getProductDes());
                            productItem.setImgLeftUrl(productsBean.getImgLeftUrl());
                            productItem.setProductLabel(productsBean.getProductLabel());
                            productItem.setProductImg(productsBean.getProductImg());
                            productItem.setAction(productsBean.getAction());
                            productItem.setProductItemClick(productItemClick);
                            productItem.setPosition(i);
                            items.add(productItem);
                            // Reports one view event per product, with its index as a string, for
                            // example "0" for the first product.
                            StatisticsReporter2.getInstance().reportEvent("view", "search_hot_recomm", "search_main", String.valueOf(i), productItem.getProductTitle(), productItem.getProductDes(), null);

                        }
                        if (items.size() > 0) {
                            hotRecommendData.postValue(items);
                        } else {
                            onLoadingFailed("");
                        }
                    } else {
                        onLoadingFailed("");
                    }
                } else {
                    onLoadingFailed("");
                }
            }

            @Override
            public void onLoadingFailed(String message) {
                // postValue lets the repository call back on any thread; observers receive null on
                // failure.
                hotRecommendData.postValue(null);
            }
        });
    }

    /**
     * Package-private getter that creates the stream on first call; loadKeywordSuggestions writes
     * to it without checking.
     */
    MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> getKeywordItems() {
        if (keywordItems == null) {
            keywordItems = new MutableLiveData<List<MultiTypeAsyncAdapter.IItem>>();
        }
        return keywordItems;
    }

    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> getLabelItems() {
        if (labelItems == null) {
            labelItems = new MutableLiveData<List<MultiTypeAsyncAdapter.IItem>>();
        }
        return labelItems;
    }

    public OnClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * Requests page 1 of search results for key, with auto substitution on and field and sort both
     * 0. On success it gives the result's action to the listener on the UI thread; on failure it
     * gives an empty string. A null listener is ignored.
     */
    public void searchAndNotify(String key, final ZeroBuyListener zeroBuyListener) {
        Task task = new Task();
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putInt("page", 1);
        bundle.putBoolean("auto_substitution", true);
        bundle.putInt("field", 0);
        bundle.putInt("sort", 0);
        task.setObject(bundle);
        task.setLoadingType("loading_search_data");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object data) {
                // Cast without a type check, so this loading type must deliver a SearchResultBean.
                SearchResultBean result = (SearchResultBean) data;
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (zeroBuyListener != null) {
                            zeroBuyListener.onSelected(result.getAction());
                        }
                    }
                });
            }

            @Override
            public void onLoadingFailed(String message) {
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        ThreadUtils.runInUIThread(new Runnable() {
                            @Override
                            public void run() {
                                if (zeroBuyListener != null) {
                                    // The listener is still called on failure, with an empty
                                    // string in place of an action.
                                    zeroBuyListener.onSelected("");
                                }
                            }
                        });
                    }
                });
            }
        }, 1);

    }

    /**
     * 加载0元购数据
     */
    public void loadZeroBuy() {
        Task task = new Task();
        task.setLoadingType("zeroBuy");
        // Uses the same SearchResultBean checks as loadHotRecommend, but builds items with
        // addZeroBuyItem and publishes to zeroBuyData.
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object data) {
                if (data != null && data instanceof SearchResultBean) {
                    SearchResultBean bean = (SearchResultBean) data;
                    List<SearchResultBean.ProductsBean> products = bean.getProducts();
                    if (products != null && products.size() > 0) {
                        ArrayList<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
                        for (int i = 0; i < products.size(); i++) {
                            SearchResultBean.ProductsBean productsBean = products.get(i);
                            // A null product adds no item but is still reported, with an empty
                            // title and description. Positions stay original indexes, so a null at
                            // index 1 leaves items at positions 0 and 2.
                            if (productsBean != null) addZeroBuyItem(productsBean, items, i);
                            StatisticsReporter2.getInstance().reportEvent("view", "search_new_recomm", "search_main", String.valueOf(i), productsBean == null ? "" : productsBean.getProductTitle(), productsBean == null ? "" : productsBean.getProductDes(), null);
                        }
                        // If every product was null, this posts an empty list, not null.
                        zeroBuyData.postValue(items);
                    } else {
                        onLoadingFailed(null);
                    }
                } else {
                    onLoadingFailed(null);
                }
            }

            @Override
            public void onLoadingFailed(String message) {
                zeroBuyData.postValue(null);
            }
        });
    }

    /**
     * 添加0元购Item数据
     */
    public void addZeroBuyItem(SearchResultBean.ProductsBean productsBean, List<MultiTypeAsyncAdapter.IItem> items, int i) {
        ProductItem productItem = new SearchZeroBuyItem();
        productItem.setProductImg(productsBean.getProductImg());
        productItem.setProductFrom(productsBean.getProductFrom());
        productItem.setProductSales(productsBean.getProductSales());
        productItem.setProductTitle(productsBean.getProductTitle());
        productItem.setShowPostLabel(productsBean.isShowPostLabel());
        productItem.setTaoType(productsBean.getTaoBaoType());
        productItem.setRedPacket(productsBean.getRedPacket());
        productItem.setShopLogo(productsBean.getShopLogo());
        productItem.setShopName(productsBean.getShopName());
        ProductConvertUtils.setTjCardView(productsBean.getCardType(), 6, productsBean.getProductTitle(), productsBean.getAction());
        productItem.setAction(productsBean.getAction());
        productItem.setProductItemClick(productItemClick);
        productItem.setMember(dataLoaded);
        productItem.setIs_zero_purchase(productsBean.getIs_zero_purchase());
        productItem.setRebate_type(productsBean.getRebate_type());
        productItem.setThemeType(productsBean.getThemeType());
        productItem.setCardType(productsBean.getCardType());
        productItem.setProductDes(productsBean.getProductDes());
        productItem.setBtnContent(productsBean.getBtnContent());
        productItem.setProductLabel(ProductConvertUtils.getProductLabel(productsBean.getProductLabel()));
        productItem.setPreSaleInfoBean(productsBean.getPre_sale_info());
        productItem.setImgLeftUrl(productsBean.getImgLeftUrl());
        productItem.setShopDesc(productsBean.getShopDesc());
        productItem.setShopLogo(productsBean.getShopLogo());
        productItem.setShopName(productsBean.getShopName());
        productItem.setKoiFishDesc(productsBean.getKoiFishDesc());
        // Marked self-sale only when the self-run type equals 1.
        productItem.setSelfSale(productsBean.getSelfRunType() == 1);
        productItem.setPlatform(productsBean.getPlatform_id());
        productItem.setItem_id(productsBean.getItem_id());
        productItem.setTitle_image_label(productsBean.getTitle_image_label());
        productItem.setOneBuyEndTime(productsBean.getOneBuyEndTime());
        productItem.setOneBuyStartTime(productsBean.getOneBuyStartTime());
        productItem.setBuyType(productsBean.getBuyType());
        productItem.setStatus(productsBean.getStatus());
        productItem.setDaySale(productsBean.getDaySale());
        productItem.setInventory(productsBean.getInventory());
        // The item always gets a Coupon. It stays empty when the product has no ticket, and the
        // ticket value is set on the item only when a ticket exists.
        Coupon coupon = new Coupon();
        SearchResultBean.ProductsBean.Coupon productTicket = productsBean.getProductTicket();
        if (productTicket != null) {
            coupon.setEnd(productTicket.getEnd());
            coupon.setInfo(productTicket.getInfo());
            coupon.setUrl(productTicket.getUrl());
            coupon.setTotal(productTicket.getTotal());
            coupon.setRemain(productTicket.getRemain());
            coupon.setStart(productTicket.getStart());
            coupon.setValue(productTicket.getValue());
            productItem.setProductTicket(productTicket.getValue());
        }
        productItem.setCoupon(coupon);
        productItem.setProductTicketInfo(productsBean.getProductTicketInfo());
        productItem.setUrl(productsBean.getUrl());
        productItem.setProductPrice(productsBean.getProductPrice());
        productItem.setProductBeforePrice(productsBean.getProductBeforePrice());
        productItem.setPosition(i);
        items.add(productItem);
    }

    /**
     * 保存一条搜索历史标签到本地
     */
    void saveLabelHistory(String keyword) {
        keywordSaved = true;
        Task task = new Task();
        task.setLoadingType("loading_keyword_data");
        LabelBean labelBean = new LabelBean();
        labelBean.setAccessToken("12233");
        labelBean.setName(keyword);
        labelBean.setTime(System.currentTimeMillis());
        task.setObject(labelBean);
        repository.getmLocalDataSource().saveData(task);
    }

    public void setItemClickListener(OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 删除标签的历史数据
     */
    void deleteLabelHistory() {
        if (labelHistory == null || labelHistory.size() <= 0) {
            return;
        }
        Task task = new Task();
        task.setLoadingType("delete_label_history");
        task.setObject(labelHistory);
        repository.getmLocalDataSource().beginTask(task, new LoadDataCallback() {
            @Override
            public void onLoadingSuccess(Object data) {
                // The success toast is skipped when the toast stream has never been requested.
                if (toastMessage != null) {
                    ThreadUtils.runInUIThread(new Runnable() {
                        @Override
                        public void run() {
                            toastMessage.setValue("删除成功");
                        }
                    });

                }
            }

            @Override
            public void onLoadingFailed(String message) {
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        toastMessage.setValue("删除失败");
                    }
                });

            }
        });
    }

    /**
     * 加载热门关键字
     */
    void loadHotKeywords() {
        Task task = new Task();
        task.setLoadingType("loading_hot_keyword_data");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object data) {
                hotKeyWords = (List<HotKeyWordBean>) data;
                final List<MultiTypeAsyncAdapter.IItem> iItems = buildHotKeywordItems(hotKeyWords);
                hasHotKeywords.set(iItems.size() > 0);
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        hotKeywordItems.setValue(iItems);
                    }
                });
            }

            @Override
            public void onLoadingFailed(String message) {
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure observers get null, while hasHotKeywords keeps its earlier
                        // value.
                        hotKeywordItems.setValue(null);
                    }
                });

            }
        }, 1);
    }


    /**
     * 在结果框中加载关键字
     */
    void loadKeywordSuggestions(final String keyword) {
        Task task = new Task();
        task.setObject(keyword);
        task.setLoadingType("loading_keyword_data");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object data) {
                // Unchecked cast: this loading type must deliver a non-null list of strings, or
                // buildKeywordItems fails.
                List<String> beans = (List<String>) data;
                final List<MultiTypeAsyncAdapter.IItem> iItems = buildKeywordItems(beans, keyword);
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        keywordItems.setValue(iItems);
                    }
                });

            }

            @Override
            public void onLoadingFailed(String message) {
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        keywordItems.setValue(null);
                    }
                });
            }
        }, 1);
    }

    /**
     * 加载搜索历史标签
     */
    void loadLabelHistory() {
        Task task = new Task();
        task.setLoadingType("loading_label_history");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object data) {
                labelHistory = (List<LabelBean>) data;
                final List<MultiTypeAsyncAdapter.IItem> items = buildLabelItems(labelHistory);
                hasLabelHistory.set(items.size() > 0);
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        labelItems.setValue(items);
                    }
                });

            }

            @Override
            public void onLoadingFailed(String message) {

            }
        }, 0);
    }

    /**
     * 加载搜索页 banner
     */
    public void loadBanner() {
        Task task = new Task();
        task.setLoadingType("search_banner");
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object data) {
                if (bannerData != null) {
                    if (data != null && data instanceof List) {
                        bannerData.postValue((List<SdhBaseBean>) data);
                    } else {
                        onLoadingFailed("解析错误");
                    }
                }
            }

            @Override
            public void onLoadingFailed(String message) {
                if (bannerData != null) {
                    bannerData.postValue(null);
                }
            }
        }, 1);
    }

    /**
     * Creates the banner stream on first call; loadBanner only publishes after this has run.
     */
    public MutableLiveData<List<SdhBaseBean>> getBannerData() {
        if (bannerData == null) {
            bannerData = new MutableLiveData<>();
        }
        return bannerData;
    }

    /**
     * Creates the toast stream on first call; deleteLabelHistory posts success messages only once
     * it exists.
     */
    MutableLiveData<String> getToastMessage() {
        if (toastMessage == null) {
            toastMessage = new MutableLiveData<>();
        }
        return toastMessage;
    }

    /**
     * Creates the stream on first call; loadHotKeywords writes to it without checking, so call
     * this first.
     */
    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> getHotKeywordItems() {
        if (hotKeywordItems == null) {
            hotKeywordItems = new MutableLiveData<>();
        }
        return hotKeywordItems;
    }

    /**
     * Creates the stream on first call; loadHotRecommend posts to it without checking, so call
     * this first.
     */
    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> getHotRecommendData() {
        if (hotRecommendData == null) {
            hotRecommendData = new MutableLiveData<>();
        }
        return hotRecommendData;
    }

    /**
     * Creates the stream on first call; loadZeroBuy posts to it without checking, so call this
     * first.
     */
    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> getZeroBuyData() {
        if (zeroBuyData == null) {
            zeroBuyData = new MutableLiveData<>();
        }
        return zeroBuyData;
    }

}
