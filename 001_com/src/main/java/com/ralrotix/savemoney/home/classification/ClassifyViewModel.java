/*
 * Turns paged product responses for each category into adapter items and hands them to the UI
 * through per-category LiveData. loadProducts drives the flow: it reads the next page for the
 * category, sends a Task through the repository, and on success converts the products with
 * convertProducts or convertVerticalProducts, chosen by listStyle. The first successful load for a
 * category is also wrapped by buildItems with header rows built from the ClassifyBean list
 * registered through putClassifyBeans. Click listeners and classify beans must be registered per
 * category before loading so the built items carry them. Every map is keyed by the category string
 * and is emptied by clearCaches, which onCleared calls.
 */
package com.ralrotix.savemoney.home.classification;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.ralrotix.base.base.BaseViewModel;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.mall.bean.SearchResultBean.ProductsBean.Coupon;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.base.utils.ThreadUtils;
import com.ralrotix.base.widge.FilterOrderView;
import com.ralrotix.bussiness.bean.LevelProductItem;
import com.ralrotix.bussiness.bean.ProductBean;
import com.ralrotix.bussiness.bean.ProductConvertUtils;
import com.ralrotix.bussiness.bean.ProductItem;
import com.ralrotix.bussiness.bean.TbDoubleProductItem;
import com.ralrotix.bussiness.bean.TbProductItem;
import com.ralrotix.bussiness.bean.VerticalProductItem;
import com.ralrotix.bussiness.bean.VerticalTwoProductItem;
import com.ralrotix.bussiness.listener.ProductItemClick;
import com.ralrotix.savemoney.classification.item.CategoryGridItem;
import com.ralrotix.savemoney.home.bean.ClassifyBean;
import com.ralrotix.savemoney.home.bean.ClassifyOrderItem;
import com.ralrotix.savemoney.home.bean.ClassifyWebViewItem;
import com.ralrotix.savemoney.home.bean.MainHeadItem;
import com.ralrotix.savemoney.home.bean.MainProductItem;
import com.ralrotix.savemoney.home.listener.OnItemClickListener;
import com.ralrotix.statistics.EventIconst;
import com.ralrotix.statistics.EventReporter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClassifyViewModel extends BaseViewModel {

    /**
     * Held weakly, so getActivity can return null once the activity has been collected, and the
     * web-view and order header items then get a null parent.
     */
    private WeakReference<Activity> activityRef;
    //列表样式 1,大图。0:小图
    private int listStyle;
    /**
     * itemOffset is shared by all categories and is advanced by each conversion; headCount is
     * overwritten by every buildItems call, so it only describes the last category built.
     */
    public int itemOffset, filterIndex,headCount;
    public boolean hasHeadItem;
    /**
     * environment is sent with every request and replaced by any non-empty value a response
     * returns; source is only passed to the event reports.
     */
    public String environment,source;
    /**
     * key:category，商品数据
     */
    private HashMap<String, MutableLiveData<List<MultiTypeAsyncAdapter.IItem>>> productLiveData = new HashMap<>();
    /**
     * key:category,商品数据（包括头部项）
     */
    private HashMap<String, List<MultiTypeAsyncAdapter.IItem>> itemsByCategory = new HashMap<>();
    /**
     * key:category
     */
    private HashMap<String, MutableLiveData<List<MultiTypeAsyncAdapter.IItem>>> subLiveData = new HashMap<>();

    /**
     * First registration wins per category; see putProductItemClick.
     */
    private HashMap<String, ProductItemClick> clickListeners = new HashMap<>();

    /**
     * Header grid data per category, read by buildClassifyItems when a category is loaded for the
     * first time.
     */
    private HashMap<String, List<ClassifyBean>> classifyBeans = new HashMap<>();

    /**
     * Page to request next per category, taken from the last successful response; a missing entry
     * means page 1.
     */
    private HashMap<String, Integer> nextPages = new HashMap<>();

    /**
     * Attached to the order header only when buildItems runs, so it must be set before a
     * category's first successful load to reach that header.
     */
    public FilterOrderView.OnFilterItemListener filterListener;

    private HashMap<String, OnItemClickListener> itemClickListeners = new HashMap<>();

    private HashMap<String, Boolean> loadedFlags = new HashMap<>();

    private HashMap<String, MutableLiveData<List<String>>> nameLiveData = new HashMap<>();

    public ClassifyViewModel(@NonNull Application application, TasksRepository repository) {
        super(application, repository);
    }

    @Nullable
    private MainHeadItem createHeadItem(List<MultiTypeAsyncAdapter.IItem> data) {
        // Null or empty input yields no header, which makes buildItems set hasHeadItem to false.
        if (data == null || data.size() <= 0)
            return null;

        MainHeadItem mainHeadItem = new MainHeadItem();
        mainHeadItem.setRenderType(0);
        mainHeadItem.setData(data);
        return mainHeadItem;
    }

    /**
     * Not called by any method in this class; returns null for null or empty input.
     */
    private MainProductItem createMainProductItem(List<MultiTypeAsyncAdapter.IItem> products) {
        if (products == null || products.size() <= 0)
            return null;

        MainProductItem mainProductItem = new MainProductItem();
        mainProductItem.setData(products);
        return mainProductItem;
    }

    /**
     * 处理并创建主页列表数据模型
     *
     * @param classifyItem 分类数据，例如：热销榜，领取补贴，拼团
     * @param products     商品数据
     */
    private List<MultiTypeAsyncAdapter.IItem> buildItems(List<MultiTypeAsyncAdapter.IItem> classifyItem, ProductBean products, String category) {
        // Products are converted first, so their positions are taken from itemOffset before any
        // header rows are counted.
        List<MultiTypeAsyncAdapter.IItem> items = convertProducts(products.getProducts(), category);
        List<MultiTypeAsyncAdapter.IItem> temData = new ArrayList<>();
        // Counts the header rows placed before the products, e.g. grid, web view and order bar all
        // present gives 3, while only a web view gives 1.
        int headerCount = 0;
        //创建分类数据模型
        MainHeadItem headItem = createHeadItem(classifyItem);
        if (headItem != null && headItem.getData() != null) {
            temData.add(headItem);
            hasHeadItem = true;
            headerCount++;
        } else {
            hasHeadItem = false;
        }

        //创建弹窗webView模型
        ClassifyWebViewItem viewItem = createWebViewItem(products);
        if (viewItem != null && viewItem.getParent() != null) {
            temData.add(viewItem);
            headerCount++;
        }

        // The order bar is tied to the grid header: with no classify items it is left out even
        // when a web view row exists.
        if (hasHeadItem) {
            ClassifyOrderItem orderItem = new ClassifyOrderItem(getActivity());
            orderItem.setListener(filterListener);
            temData.add(orderItem);
            headerCount++;
        }

        temData.addAll(items);
        // Published as a field so callers can skip the header rows when mapping adapter positions
        // to products.
        headCount = headerCount;
        return temData;
    }

    @Nullable
    private ClassifyWebViewItem createWebViewItem(ProductBean productBean) {
        if (productBean == null)
            return null;

        String activityUrl = productBean.getActivity_url();
        boolean isShowPop = productBean.isIs_open_activity();

        // All three conditions must pass; a URL with the open flag false also gives no row.
        if (activityUrl == null
                || activityUrl.isEmpty()
                || !isShowPop)
            return null;

        ClassifyWebViewItem webViewItem = new ClassifyWebViewItem();
        webViewItem.setUrl(activityUrl);
        webViewItem.setParent(getActivity());
        return webViewItem;
    }

    private List<MultiTypeAsyncAdapter.IItem> convertProducts(List<ProductBean.ProductItem> products, String category) {
        // Any value other than 1 falls through to the small-image layout.
        if (listStyle == 1) {
            return convertVerticalProducts(products, category);
        }
        List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
        if (products != null) {
            for (int i = 0; i < products.size(); i++) {
                ProductBean.ProductItem productInfo = products.get(i);
                // The item type is chosen in order, and a later match replaces an earlier one:
                // new-style cards become LevelProductItem, and any pre-sale info turns the item
                // into TbDoubleProductItem instead.
                ProductItem data = new ProductItem();
                if (ProductConvertUtils.isNewStyle(productInfo.getCardType())) {
                    data = new LevelProductItem();
                    // Called for its effect inside ProductConvertUtils; its result is not used
                    // here.
                    ProductConvertUtils.setTjCardView(productInfo.getCardType(), 2, productInfo.getProductTitle(), productInfo.getAction());
                }
                if (productInfo.getPre_sale_info() != null) {
                    data = new TbDoubleProductItem();
                }

                // The listener registered for the category is shared by all items; it is null when
                // none was registered.
                data.setProductItemClick(getProductItemClick(category));
                data.setProductImg(productInfo.getProductImg());
                data.setProductFrom(productInfo.getProductFrom());
                data.setProductSales(productInfo.getProductSales());
                data.setProductTitle(productInfo.getProductTitle());
                data.setShowPostLabel(productInfo.isShowPostLabel());
                data.setTaoType(productInfo.getType());
                data.setRedPacket(productInfo.getRedPacket());
                data.setAction(productInfo.getAction());
                // Every item gets the same dataLoaded flag inherited from BaseViewModel.
                data.setMember(dataLoaded);
                data.setIs_zero_purchase(productInfo.getIs_zero_purchase());
                data.setRebate_type(productInfo.getRebate_type());
                data.setThemeType(productInfo.getThemeType());
                data.setPreSaleInfoBean(productInfo.getPre_sale_info());
                data.setImgLeftUrl(productInfo.getImgLeftUrl());
                data.setShopDesc(productInfo.getShopDesc());
                data.setShopLogo(productInfo.getShopLogo());
                data.setKoiFishDesc(productInfo.getKoiFishDesc());
                data.setSelfSale(productInfo.getSelfRunType() == 1);
                data.setPlatform(productInfo.getPlatform_id());
                data.setItem_id(productInfo.getItem_id());
                data.setTitle_image_label(productInfo.getTitle_image_label());
                data.setOneBuyEndTime(productInfo.getOneBuyEndTime());
                data.setOneBuyStartTime(productInfo.getOneBuyStartTime());
                data.setBuyType(productInfo.getBuyType());
                data.setStatus(productInfo.getStatus());
                data.setDaySale(productInfo.getDaySale());
                data.setInventory(productInfo.getInventory());
                data.setCardType(productInfo.getCardType());
                data.setProductDes(productInfo.getProductDes());
                data.setBtnContent(productInfo.getBtnContent());
                data.setProductLabel(ProductConvertUtils.getLabelStr(productInfo));
                // A coupon is always attached: with a ticket its fields are copied and its value
                // is also stored as the product ticket; without one, only the coupon URL is set to
                // the product URL.
                Coupon coupon = new Coupon();
                ProductBean.ProductItem.Coupon ticket = productInfo.getProductTicket();
                if (ticket != null) {
                    coupon.setEnd(ticket.getEnd());
                    coupon.setInfo(ticket.getInfo());
                    coupon.setUrl(ticket.getUrl());
                    coupon.setTotal(ticket.getTotal());
                    coupon.setRemain(ticket.getRemain());
                    coupon.setStart(ticket.getStart());
                    coupon.setValue(ticket.getValue());
                    data.setProductTicket(ticket.getValue());
                } else {
                    coupon.setUrl(productInfo.getUrl());
                }
                data.setCoupon(coupon);
                data.setUrl(productInfo.getUrl());
                data.setProductPrice(productInfo.getProductPrice());
                data.setProductBeforePrice(productInfo.getProductBeforePrice());
                // Positions continue across pages, e.g. from offset 0 a 20-product page gets
                // positions 0 to 19 and leaves itemOffset at 20, so the next page starts at 20.
                data.setPosition(itemOffset + i);
                items.add(data);
            }
        }
        // Grows even when the result is used as a header-wrapped first page, and is only reset by
        // loadProducts when isCleaned is true.
        itemOffset = itemOffset + items.size();
        return items;
    }

    /**
     * 大图模式
     */
    private List<MultiTypeAsyncAdapter.IItem> convertVerticalProducts(List<ProductBean.ProductItem> products, String category) {
        List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
        if (products != null) {
            for (int i = 0; i < products.size(); i++) {
                ProductBean.ProductItem productInfo = products.get(i);
                // Default is VerticalProductItem, new-style cards use VerticalTwoProductItem, and
                // pre-sale info overrides both with TbProductItem.
                ProductItem data = new VerticalProductItem();
                if (ProductConvertUtils.isNewStyle(productInfo.getCardType())) {
                    data = new VerticalTwoProductItem();
                    ProductConvertUtils.setTjCardView(productInfo.getCardType(), 2, productInfo.getProductTitle(), productInfo.getAction());
                }
                if (productInfo.getPre_sale_info() != null) {
                    data = new TbProductItem();
                }

                data.setProductItemClick(getProductItemClick(category));
                data.setProductImg(productInfo.getProductImg());
                data.setProductFrom(productInfo.getProductFrom());
                data.setProductSales(productInfo.getProductSales());
                data.setProductTitle(productInfo.getProductTitle());
                data.setShowPostLabel(productInfo.isShowPostLabel());
                data.setTaoType(productInfo.getType());
                data.setRedPacket(productInfo.getRedPacket());
                data.setAction(productInfo.getAction());
                data.setMember(dataLoaded);
                data.setIs_zero_purchase(productInfo.getIs_zero_purchase());
                data.setRebate_type(productInfo.getRebate_type());
                data.setThemeType(productInfo.getThemeType());
                data.setPreSaleInfoBean(productInfo.getPre_sale_info());
                data.setImgLeftUrl(productInfo.getImgLeftUrl());
                data.setShopDesc(productInfo.getShopDesc());
                data.setShopLogo(productInfo.getShopLogo());
                data.setKoiFishDesc(productInfo.getKoiFishDesc());
                data.setSelfSale(productInfo.getSelfRunType() == 1);
                data.setPlatform(productInfo.getPlatform_id());
                data.setItem_id(productInfo.getItem_id());
                data.setTitle_image_label(productInfo.getTitle_image_label());
                data.setOneBuyEndTime(productInfo.getOneBuyEndTime());
                data.setOneBuyStartTime(productInfo.getOneBuyStartTime());
                data.setBuyType(productInfo.getBuyType());
                data.setStatus(productInfo.getStatus());
                data.setDaySale(productInfo.getDaySale());
                data.setInventory(productInfo.getInventory());
                data.setCardType(productInfo.getCardType());
                data.setProductDes(productInfo.getProductDes());
                data.setBtnContent(productInfo.getBtnContent());
                data.setProductLabel(ProductConvertUtils.getLabelStr(productInfo));
                Coupon coupon = new Coupon();
                ProductBean.ProductItem.Coupon ticket = productInfo.getProductTicket();
                if (ticket != null) {
                    coupon.setEnd(ticket.getEnd());
                    coupon.setInfo(ticket.getInfo());
                    coupon.setUrl(ticket.getUrl());
                    coupon.setTotal(ticket.getTotal());
                    coupon.setRemain(ticket.getRemain());
                    coupon.setStart(ticket.getStart());
                    coupon.setValue(ticket.getValue());
                    data.setProductTicket(ticket.getValue());
                } else {
                    coupon.setUrl(productInfo.getUrl());
                }
                data.setCoupon(coupon);
                data.setUrl(productInfo.getUrl());
                data.setProductPrice(productInfo.getProductPrice());
                data.setProductBeforePrice(productInfo.getProductBeforePrice());
                data.setPosition(itemOffset + i);
                items.add(data);
            }
        }
        itemOffset = itemOffset + items.size();
        return items;
    }

    public Activity getActivity() {
        if (activityRef == null)
            return null;

        return activityRef.get();
    }

    /**
     * @param isCleaned true,清空原数据；false，添加
     */
    MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> loadProducts(final String category,
                                                                    final boolean isCleaned,
                                                                    int field, int sort) {

        // Restarting at 0 makes the reloaded first page number its products from position 0.
        if (isCleaned) itemOffset = 0;

        MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> liveData;

        // The same LiveData instance is returned for a category on every call, so observers
        // attached on an earlier call also receive later pages.
        liveData = productLiveData.get(category);

        if (liveData == null) {
            liveData = new MutableLiveData<>();
            productLiveData.put(category, liveData);
        }

        // A category that has never loaded starts at page 1 and stores that default.
        Integer page_ = nextPages.get(category);
        if (page_ == null) {
            page_ = 1;
            nextPages.put(category, page_);
        }

        final int page = page_;

        Task mTask = new Task();
        //设置网络加载的type 方便加载完成接收消息的判断
        mTask.setLoadingType("classify_fragment_loading_data");

        // With an append request and a stored next page of -1, an empty list is posted right away;
        // the request below is still sent with page -1.
        if (!isCleaned && page == -1) {
            liveData.postValue(new ArrayList<MultiTypeAsyncAdapter.IItem>());
        }

        Bundle bundle = new Bundle();
        // A clean reload always asks for page 1 regardless of the stored next page.
        bundle.putInt("page", isCleaned ? 1 : page);
        bundle.putString("category", category);
        bundle.putInt("field", field);
        bundle.putInt("sort", sort);
        bundle.putString("environment", environment);
        mTask.setObject(bundle);

        // The anonymous callback needs an effectively final reference to the LiveData.
        final MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> liveData_ = liveData;

        repository.loadingData(mTask, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingFailed(String message) {
                // The value is set on the UI thread; observers receive null, which is how a failed
                // load reaches the screen.
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        liveData_.setValue(null);
                    }
                });
                /**
                 * 请求 商品数据
                 */
                EventReporter.logClickWithExtras(EventIconst.EventId.BUY_IDS[12], "main", "request_goods",
                        String.valueOf(page), null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, category, null, source,
                        null, null, "1", message);
            }

            @Override
            public void onLoadingSuccess(Object s) {
                final ProductBean list = (ProductBean) s;
                // An empty environment in the response keeps the previous value for the next
                // request.
                if (!TextUtils.isEmpty(list.getEnvironment())) {
                    environment = list.getEnvironment();
                }
                // Stored before conversion, so the next loadProducts call for this category asks
                // for this value.
                nextPages.put(category, list.getNext_page());

                List<MultiTypeAsyncAdapter.IItem> items = itemsByCategory.get(category);
                // Only the first successful response builds header rows; later responses,
                // including isCleaned reloads while a cached list exists, post only the converted
                // products of that page.
                if (items == null) {
                    //第一次请求，需要加载分类数据
                    List<MultiTypeAsyncAdapter.IItem> classifyItem = buildClassifyItems(category);
                    final List<MultiTypeAsyncAdapter.IItem> productItems = buildItems(classifyItem, list, category);
                    // Cached so later responses for the category take the append branch; only
                    // clearCaches removes it.
                    itemsByCategory.put(category, productItems);
                    ThreadUtils.runInUIThread(new Runnable() {
                        @Override
                        public void run() {
                            liveData_.setValue(productItems);
                        }
                    });
                } else {
                    // Only the new page is posted, not the accumulated list, so observers must
                    // append it themselves unless they are reloading.
                    final List<MultiTypeAsyncAdapter.IItem> productItems = convertProducts(list.getProducts(), category);
                    ThreadUtils.runInUIThread(new Runnable() {
                        @Override
                        public void run() {
                            liveData_.setValue(productItems);
                        }
                    });
                    /**
                     * 请求 商品数据
                     */
                    EventReporter.logClickWithExtras(EventIconst.EventId.BUY_IDS[12], "main", "request_goods",
                            String.valueOf(page), null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, category, null, source,
                            null, null, "0");
                }
            }
        }, 1);
        // Returned at once, before the request finishes; results arrive later through setValue.
        return liveData;
    }


    public int getListStyle() {
        return listStyle;
    }

    ProductItemClick getProductItemClick(String category) {
        // Returns null if putProductItemClick was never called for the category.
        return clickListeners.get(category);
    }

    /**
     * Creates and stores the LiveData on first use, so each category keeps a single instance until
     * clearCaches.
     */
    MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> getSubLiveData(String category) {
        MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> liveData;
        liveData = subLiveData.get(category);

        if (liveData == null) {
            liveData = new MutableLiveData<>();
            subLiveData.put(category, liveData);
        }
        return liveData;
    }

    /**
     * Uses setValue, so it must be called on the main thread; a null list publishes an empty list
     * of names, and otherwise one name per bean in order.
     */
    MutableLiveData<List<String>> postClassifyNames(String category, List<ClassifyBean> data) {
        MutableLiveData<List<String>> liveData = nameLiveData.get(category);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            nameLiveData.put(category, liveData);
        }
        if (data == null) {
            liveData.setValue(new ArrayList<String>());
        } else {
            List<String> names = new ArrayList<>();
            for (ClassifyBean bean : data)
                names.add(bean.getName());

            liveData.setValue(names);
        }

        return liveData;
    }

    /**
     * 创建分类数据（热销榜，限时拼团）
     *
     * @param category 分类标识
     */
    List<MultiTypeAsyncAdapter.IItem> buildClassifyItems(String category) {
        // Returns null when no beans were registered, which leaves the first page without grid or
        // order headers.
        List<ClassifyBean> classifyBeans = this.classifyBeans.get(category);
        if (classifyBeans == null)
            return null;

        List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
        for (int i = 0; i < classifyBeans.size(); i++) {
            ClassifyBean classifyBean = classifyBeans.get(i);
            CategoryGridItem item = new CategoryGridItem();
            item.setClickListener(getItemClickListener(category));
            item.setIconUrl(classifyBean.getLogo());
            item.setTitle(classifyBean.getName());
            item.setAction(classifyBean.getAction());
            // The index in the bean list is stored on each grid item, e.g. the third bean gets 2.
            item.setCount(i);

            items.add(item);
        }
        return items;
    }

    @Override
    protected void onCleared() {
        // Clears the per-category maps once the ViewModel is destroyed.
        super.onCleared();

        clearCaches();
    }

    /**
     * Null when putItemClickListener was not called for the category, and grid items then get a
     * null listener.
     */
    OnItemClickListener getItemClickListener(String category) {
        return itemClickListeners.get(category);
    }

    /**
     * Only the maps are emptied; itemOffset, headCount, hasHeadItem, environment and listStyle
     * keep their values, so a later first load starts numbering from the old offset unless it is a
     * clean reload.
     */
    void clearCaches() {
        productLiveData.clear();
        classifyBeans.clear();
        itemsByCategory.clear();
        subLiveData.clear();
        nextPages.clear();
        clickListeners.clear();
        itemClickListeners.clear();
        loadedFlags.clear();

        nameLiveData.clear();
    }

    public void setActivity(Activity activity) {
        // Replaces any earlier reference; header items built afterwards use the new activity.
        activityRef = new WeakReference<>(activity);
    }

    public void setListStyle(int style) {
        // Affects only conversions done after the call; items already built keep their type.
        this.listStyle = style;
    }

    void putProductItemClick(ProductItemClick click, String category) {
        // Keeps the first listener for a category, so a later call with another listener is
        // ignored until clearCaches.
        ProductItemClick productItemClick = clickListeners.get(category);
        if (productItemClick == null) {
            clickListeners.put(category, click);
        }
    }

    void putClassifyBeans(String category, List<ClassifyBean> classifyBeans) {
        // First list wins per category, in the same way as the click listeners.
        List<ClassifyBean> classifyBean = this.classifyBeans.get(category);
        if (classifyBean == null) {
            this.classifyBeans.put(category, classifyBeans);
        }
    }

    void putItemClickListener(OnItemClickListener clickListener, String category) {
        // Unlike the two methods above, this one overwrites an existing listener for the category.
        this.itemClickListeners.put(category, clickListener);
    }
}
