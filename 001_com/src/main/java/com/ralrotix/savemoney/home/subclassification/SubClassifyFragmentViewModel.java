/*
 * Turns paged product responses and category lists into adapter item lists for a classification
 * screen, with one set of per-category state kept in maps keyed by category id. loadProducts asks
 * the repository for a page; the first response after a refresh is wrapped with a category header
 * and an order item, and later pages become product items only. Each list is pushed to its
 * category's LiveData on the UI thread. Sub-categories reuse their parent's LiveData, listeners
 * and classify beans through bindSubCategory, so both ids feed the same observers. clearAll
 * empties the maps and leaves most of them null, so later calls on this instance need those maps
 * again.
 */
package com.ralrotix.savemoney.home.subclassification;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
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
import com.ralrotix.savemoney.home.bean.ClassifyBean;
import com.ralrotix.savemoney.home.bean.ClassifyOrderItem;
import com.ralrotix.savemoney.home.bean.HeadCategoryItem;
import com.ralrotix.savemoney.home.bean.ThirdCategoryItem;
import com.ralrotix.savemoney.home.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubClassifyFragmentViewModel extends BaseViewModel {

    /**
     * Item LiveData per category id, created lazily by getItemsLiveData; bindSubCategory can point
     * a child id at its parent's instance, so one observer sees both.
     */
    private HashMap<String, MutableLiveData<List<MultiTypeAsyncAdapter.IItem>>> itemLiveDataMap = new HashMap<>();

    /**
     * First built page (with header) per category; its presence tells onLoadingSuccess whether the
     * next response is a first page or a following page, and a refresh removes it.
     */
    private HashMap<String, List<MultiTypeAsyncAdapter.IItem>> cachedItemsMap = new HashMap<>();

    /**
     * Per-category LiveData fed by loadProducts when the stored page is -1; created lazily by
     * getLoadingLiveData.
     */
    private HashMap<String, MutableLiveData<List<MultiTypeAsyncAdapter.IItem>>> loadingLiveDataMap = new HashMap<>();

    private HashMap<String, ProductItemClick> productClickMap = new HashMap<>();

    private HashMap<String, OnItemClickListener> categoryClickMap = new HashMap<>();

    /**
     * Raw classify beans per category, stored by postCategoryItems and copied to child ids by
     * bindSubCategory; read to build the header and sub-category rows.
     */
    private HashMap<String, List<ClassifyBean>> classifyBeansMap = new HashMap<>();

    /**
     * Page to request next per category; starts at 1, reset to 1 on refresh, and replaced by the
     * server's next page after each success.
     */
    private HashMap<String, Integer> pageMap = new HashMap<>();

    /**
     * Running adapter position handed to product items; it is shared by every category and is
     * reset only when loadProducts is called with refresh.
     */
    private int positionOffset;

    /**
     * Selects how buildProductItems builds cards: 2 takes its own branch, any other value goes to
     * buildVerticalProductItems.
     */
    private int layoutStyle = 2;

    public SubClassifyFragmentViewModel(@NonNull Application application, TasksRepository tasksRepository) {
        super(application, tasksRepository);
    }

    /**
     * Builds a first page: an optional header of sub-category rows, the shared order item, then
     * the products. Example: if getCategoryItems returns three rows, the list is the header item,
     * the order item and the products, headMode becomes 2 and headerHidden false; with no rows
     * only the products are returned, headMode becomes 1 and headerHidden true. The header flag
     * per category recorded here is what getHeaderState later reads.
     */
    private List<MultiTypeAsyncAdapter.IItem> buildItemsWithHeader(List<ProductBean.ProductItem> data, final String category) {
        List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
        int headMode = 0;
        List<MultiTypeAsyncAdapter.IItem> headerItems = getCategoryItems(category);
        // A null or empty result from getCategoryItems drops both the header and the order item.
        if (headerItems != null && headerItems.size() > 0) {
            headMode = 2;
            headerFlagMap.put(category, true);
            HeadCategoryItem headCategoryItem = new HeadCategoryItem();
            headCategoryItem.setData(headerItems);
            items.add(headCategoryItem);
        } else {
            headerFlagMap.put(category, false);
            headMode = 1;
        }

        // The order item is created once and reused by every category, so its listener is whatever
        // filterListener held at that first call.
        if (orderItem == null) {
            orderItem = new ClassifyOrderItem(getApplication());
            orderItem.setListener(filterListener);
        }
        if (headMode == 2) {
            items.add(orderItem);
            headerHidden = false;
        } else {
            headerHidden = true;
        }
        this.headMode = headMode;
        // Products are appended after the header, so their positions keep counting from
        // positionOffset, not from the list index.
        items.addAll(buildProductItems(data, category));
        return items;
    }

    /**
     * Maps each server product to an adapter item and advances positionOffset by the number
     * produced; a null list gives an empty result and leaves the offset alone.
     */
    private List<MultiTypeAsyncAdapter.IItem> buildProductItems(List<ProductBean.ProductItem> data, final String category) {
        if (layoutStyle != 2) {
            return buildVerticalProductItems(data, category);
        } else {
            List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
            if (data == null) {
                return items;
            }
            // Each product picks its item type in order: a plain ProductItem, replaced by
            // LevelProductItem for a new-style card type, and replaced again by
            // TbDoubleProductItem whenever pre-sale info is present, so pre-sale wins over card
            // style.
            for (int index = 0; index < data.size(); index++) {
                ProductBean.ProductItem tempData = data.get(index);
                ProductItem item = new ProductItem();
                if (ProductConvertUtils.isNewStyle(tempData.getCardType())) {
                    item = new LevelProductItem();
                    ProductConvertUtils.setTjCardView(tempData.getCardType(), 12, tempData.getProductTitle(), tempData.getAction());
                }
                if (tempData.getPre_sale_info() != null) {
                    item = new TbDoubleProductItem();
                }
                // The click handler is looked up per category each time, so it is null unless
                // putProductItemClick or bindSubCategory registered one first.
                item.setProductItemClick(getProductItemClick(category));
                item.setProductImg(tempData.getProductImg());
                item.setProductFrom(tempData.getProductFrom());
                item.setProductSales(tempData.getProductSales());
                item.setProductTitle(tempData.getProductTitle());
                item.setShowPostLabel(tempData.isShowPostLabel());
                item.setRedPacket(tempData.getRedPacket());
                item.setTaoType(tempData.getType());
                item.setAction(tempData.getAction());
                item.setMember(dataLoaded);
                item.setIs_zero_purchase(tempData.getIs_zero_purchase());
                item.setRebate_type(tempData.getRebate_type());
                item.setThemeType(tempData.getThemeType());

                item.setPreSaleInfoBean(tempData.getPre_sale_info());
                item.setImgLeftUrl(tempData.getImgLeftUrl());
                item.setShopDesc(tempData.getShopDesc());
                item.setShopLogo(tempData.getShopLogo());
                item.setKoiFishDesc(tempData.getKoiFishDesc());

                //直营sku
                item.setSelfSale(tempData.getSelfRunType() == 1);
                //产品平台
                item.setPlatform(tempData.getPlatform_id());
                //产品sku
                item.setItem_id(tempData.getItem_id());
                item.setTitle_image_label(tempData.getTitle_image_label());

                item.setOneBuyEndTime(tempData.getOneBuyEndTime());
                item.setOneBuyStartTime(tempData.getOneBuyStartTime());
                item.setBuyType(tempData.getBuyType());
                item.setStatus(tempData.getStatus());
                item.setDaySale(tempData.getDaySale());
                item.setInventory(tempData.getInventory());

                //流式卡片 类型
                item.setCardType(tempData.getCardType());
                item.setProductDes(tempData.getProductDes());
                item.setBtnContent(tempData.getBtnContent());

                //流式卡片 标题下方标签
                item.setProductLabel(ProductConvertUtils.getLabelStr(tempData));

                // A coupon is set on every item; when the product has no ticket it carries only
                // the product url and no ticket value is set.
                if (tempData.getProductTicket() != null) {
                    Coupon coupon = new Coupon();
                    coupon.setEnd(tempData.getProductTicket().getEnd());
                    coupon.setInfo(tempData.getProductTicket().getInfo());
                    coupon.setUrl(tempData.getProductTicket().getUrl());
                    coupon.setTotal(tempData.getProductTicket().getTotal());
                    coupon.setRemain(tempData.getProductTicket().getRemain());
                    coupon.setStart(tempData.getProductTicket().getStart());
                    coupon.setValue(tempData.getProductTicket().getValue());
                    item.setCoupon(coupon);
                    item.setProductTicket(tempData.getProductTicket().getValue());
                } else {
                    Coupon coupon = new Coupon();
                    coupon.setUrl(tempData.getUrl());
                    item.setCoupon(coupon);
                }
                item.setUrl(tempData.getUrl());
                item.setProductPrice(tempData.getProductPrice());
                item.setProductBeforePrice(tempData.getProductBeforePrice());
                // Example: after a 20-item first page the offset is 20, so the next page's items
                // get positions 20, 21 and so on.
                item.setPosition(positionOffset + index);
                items.add(item);
            }
            // The offset grows after the loop, so positions within one call stay relative to the
            // offset at its start.
            positionOffset += items.size();
            return items;
        }
    }

    /**
     * Same mapping as the style 2 branch of buildProductItems but with the vertical item types:
     * VerticalProductItem by default, VerticalTwoProductItem for a new-style card, and
     * TbProductItem whenever pre-sale info exists. It also advances the shared positionOffset.
     */
    private List<MultiTypeAsyncAdapter.IItem> buildVerticalProductItems(List<ProductBean.ProductItem> data, final String category) {
        List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
        if (data == null) {
            return items;
        }
        for (int index = 0; index < data.size(); index++) {
            ProductBean.ProductItem tempData = data.get(index);
            ProductItem item = new VerticalProductItem();
            if (ProductConvertUtils.isNewStyle(tempData.getCardType())) {
                item = new VerticalTwoProductItem();
                ProductConvertUtils.setTjCardView(tempData.getCardType(), 12, tempData.getProductTitle(), tempData.getAction());
            }
            if (tempData.getPre_sale_info() != null) {
                item = new TbProductItem();
            }
            item.setProductItemClick(getProductItemClick(category));
            item.setProductImg(tempData.getProductImg());
            item.setProductFrom(tempData.getProductFrom());
            item.setProductSales(tempData.getProductSales());
            item.setProductTitle(tempData.getProductTitle());
            item.setShowPostLabel(tempData.isShowPostLabel());
            item.setRedPacket(tempData.getRedPacket());
            item.setTaoType(tempData.getType());
            item.setAction(tempData.getAction());
            item.setMember(dataLoaded);
            item.setIs_zero_purchase(tempData.getIs_zero_purchase());
            item.setRebate_type(tempData.getRebate_type());
            item.setThemeType(tempData.getThemeType());

            item.setPreSaleInfoBean(tempData.getPre_sale_info());
            item.setImgLeftUrl(tempData.getImgLeftUrl());
            item.setShopDesc(tempData.getShopDesc());
            item.setShopLogo(tempData.getShopLogo());
            item.setKoiFishDesc(tempData.getKoiFishDesc());

            //直营sku
            item.setSelfSale(tempData.getSelfRunType() == 1);
            //产品平台
            item.setPlatform(tempData.getPlatform_id());
            //产品sku
            item.setItem_id(tempData.getItem_id());
            item.setTitle_image_label(tempData.getTitle_image_label());

            item.setOneBuyEndTime(tempData.getOneBuyEndTime());
            item.setOneBuyStartTime(tempData.getOneBuyStartTime());
            item.setBuyType(tempData.getBuyType());
            item.setStatus(tempData.getStatus());
            item.setDaySale(tempData.getDaySale());
            item.setInventory(tempData.getInventory());

            //流式卡片 类型
            item.setCardType(tempData.getCardType());
            item.setProductDes(tempData.getProductDes());
            item.setBtnContent(tempData.getBtnContent());

            //流式卡片 标题下方标签
            item.setProductLabel(ProductConvertUtils.getLabelStr(tempData));

            if (tempData.getProductTicket() != null) {
                Coupon coupon = new Coupon();
                coupon.setEnd(tempData.getProductTicket().getEnd());
                coupon.setInfo(tempData.getProductTicket().getInfo());
                coupon.setUrl(tempData.getProductTicket().getUrl());
                coupon.setTotal(tempData.getProductTicket().getTotal());
                coupon.setRemain(tempData.getProductTicket().getRemain());
                coupon.setStart(tempData.getProductTicket().getStart());
                coupon.setValue(tempData.getProductTicket().getValue());
                item.setCoupon(coupon);
                item.setProductTicket(tempData.getProductTicket().getValue());
            } else {
                Coupon coupon = new Coupon();
                coupon.setUrl(tempData.getUrl());
                item.setCoupon(coupon);
            }
            item.setUrl(tempData.getUrl());
            item.setProductPrice(tempData.getProductPrice());
            item.setProductBeforePrice(tempData.getProductBeforePrice());
            item.setPosition(positionOffset + index);
            items.add(item);
        }
        // Advancing here keeps positions continuous when the next page is built by either branch.
        positionOffset += items.size();
        return items;
    }

    private HashMap<String, MutableLiveData<List<MultiTypeAsyncAdapter.IItem>>> categoryLiveDataMap = new HashMap<>();

    /**
     * Chosen sub-category items, stored by bindSubCategory under the child's id and read by
     * updateCategoryItems under the id it is given.
     */
    private HashMap<String, ThirdCategoryItem> selectedCategoryMap = new HashMap<>();

    /**
     * LiveData of sub-category rows per category, created by getClassifyLiveData and shared with
     * child ids by bindSubCategory.
     */
    private HashMap<String, MutableLiveData<List<MultiTypeAsyncAdapter.IItem>>> categoryListLiveDataMap = new HashMap<>();

    /**
     * Makes a child category id share its parent's beans, category click listener, item LiveData,
     * row LiveData and product click, so loads made with the child id post to the parent's
     * observers. A parent entry that is missing is copied as null; getItemsLiveData then creates a
     * fresh LiveData for the child.
     */
    void bindSubCategory(String parenId, ThirdCategoryItem selectCategoryItem) {
        selectedCategoryMap.put(selectCategoryItem.getCategoryId(), selectCategoryItem);
        List<ClassifyBean> classifyBeans = classifyBeansMap.get(parenId);
        classifyBeansMap.put(selectCategoryItem.getCategoryId(), classifyBeans);
        categoryClickMap.put(selectCategoryItem.getCategoryId(), getCategoryClickListener(parenId));
        itemLiveDataMap.put(selectCategoryItem.getCategoryId(), itemLiveDataMap.get(parenId));
        categoryListLiveDataMap.put(selectCategoryItem.getCategoryId(), categoryListLiveDataMap.get(parenId));
        productClickMap.put(selectCategoryItem.getCategoryId(), productClickMap.get(parenId));
    }

    /**
     * Rebuilds the sub-category rows for a parent, marking the row whose id matches the stored
     * selection with the opposite of that item's current select flag and every other row
     * unselected. Example: if the stored item is already selected, its row comes back unselected,
     * so a second tap clears it. Nothing happens when no beans are stored.
     */
    void updateCategoryItems(String parenId) {
        List<ClassifyBean> classifyBeans = classifyBeansMap.get(parenId);
        ThirdCategoryItem selectCategoryItem = selectedCategoryMap.get(parenId);
        if (null == classifyBeans) {
            return;
        }
        final List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
        for (int index = 0; index < classifyBeans.size(); index++) {
            ClassifyBean bean = classifyBeans.get(index);
            ThirdCategoryItem item = new ThirdCategoryItem();
            item.setName(bean.getName());
            item.setPosition(index);
            item.setCategoryId(String.valueOf(bean.getCategory_id()));
            item.setOnItemClickListener(getCategoryClickListener(parenId));

            if (selectCategoryItem != null) {
                if (item.getCategoryId().equals(selectCategoryItem.getCategoryId())) {
                    item.setSelect(!selectCategoryItem.isSelect());
                } else {
                    item.setSelect(false);
                }
            } else {
                item.setSelect(false);
            }

            items.add(item);
        }
        // Stored rows take priority over freshly built ones in getCategoryItems, so the next first
        // page's header shows this selection.
        this.categoryItemsMap.put(parenId, items);
        final MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> liveData = categoryListLiveDataMap.get(parenId);
        // LiveData.setValue must run on the main thread, hence the hop; a category without row
        // LiveData gets no update.
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                if (null != liveData) {
                    liveData.setValue(items);
                }
            }
        });
    }

    /**
     * Requests one page of products for a category with the given field and sort; refresh restarts
     * at page 1, clears the cached first page and resets positions. Results arrive through the
     * category's item LiveData: null on failure, the header list for a first page, or only the new
     * page's items otherwise.
     */
    void loadProducts(final String category, boolean refresh, int filed, int sort) {
        if (refresh) {
            positionOffset = 0;
        }
        // A category seen for the first time starts at page 1.
        Integer page = pageMap.get(category);
        if (page == null) {
            page = 1;
            pageMap.put(category, page);
        }
        Task task = new Task();
        task.setLoadingType("classify_fragment_loading_data");
        if (refresh) {
            page = 1;
            pageMap.put(category, 1);
            cachedItemsMap.remove(category);
        } else if (page == -1) {
            // A stored page of -1 pushes an empty list to the loading LiveData; the request is
            // still sent with page -1.
            getLoadingLiveData(category).setValue(new ArrayList<MultiTypeAsyncAdapter.IItem>());
        }
        Bundle bundle = new Bundle();
        bundle.putInt("page", refresh ? 1 : page);
        bundle.putString("category", category);
        bundle.putInt("field", filed);
        bundle.putInt("sort", sort);
        // The environment string from the last successful response is sent back with each request.
        bundle.putString("environment", environment);
        task.setObject(bundle);
        // The LiveData is captured now, so the callback posts to it even if the maps change or are
        // cleared before the response arrives.
        final MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> itemsLiveData = getItemsLiveData(category);
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingFailed(String errCode) {
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        itemsLiveData.setValue(null);
                    }
                });
            }

            @Override
            public void onLoadingSuccess(Object data1) {
                ProductBean productBean = (ProductBean) data1;
                // An empty environment in the response keeps the previous value.
                if (!TextUtils.isEmpty(productBean.getEnvironment())) {
                    environment = productBean.getEnvironment();
                }
                // The next page from the response is stored as given, including -1, which the next
                // non-refresh call reacts to.
                pageMap.put(category, productBean.getNext_page());
                List<MultiTypeAsyncAdapter.IItem> cacheItems = cachedItemsMap.get(category);
                // No cached list means this is the first response since the last refresh, so the
                // header is built and the result cached; later responses post only their own
                // items, leaving any appending to the observer.
                if (cacheItems == null) {
                    final List<MultiTypeAsyncAdapter.IItem> items = (buildItemsWithHeader(productBean.getProducts(), category));
                    cachedItemsMap.put(category, items);
                    ThreadUtils.runInUIThread(new Runnable() {
                        @Override
                        public void run() {
                            itemsLiveData.setValue(items);
                        }
                    });
                } else {
                    final List<MultiTypeAsyncAdapter.IItem> items = (buildProductItems(productBean.getProducts(), category));
                    ThreadUtils.runInUIThread(new Runnable() {
                        @Override
                        public void run() {
                            itemsLiveData.setValue(items);
                        }
                    });
                }
            }
        }, 1);
    }

    /**
     * 2 when the last first page had a header, 1 when it did not; 0 before any first page is
     * built.
     */
    public int headMode;

    public FilterOrderView.OnFilterItemListener filterListener;
    /**
     * True when the last first page was built without the header and order item.
     */
    public boolean headerHidden;

    /**
     * Sub-category rows saved by updateCategoryItems, including selection state; getCategoryItems
     * prefers these over rows rebuilt from beans.
     */
    private HashMap<String, List<MultiTypeAsyncAdapter.IItem>> categoryItemsMap = new HashMap<>();
    /**
     * Returns the category's item LiveData, creating and storing one on first use so later loads
     * post to the same instance.
     */
    MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> getItemsLiveData(String category) {
        MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> itemsLiveData = itemLiveDataMap.get(category);
        if (itemsLiveData == null) {
            itemsLiveData = new MutableLiveData<>();
            itemLiveDataMap.put(category, itemsLiveData);
        }
        return itemsLiveData;
    }

    /**
     * Per category, whether its last first page carried the header; written by
     * buildItemsWithHeader.
     */
    private HashMap<String, Boolean> headerFlagMap = new HashMap<>();

    /**
     * Returns 2 when the category's last first page had a header and 0 otherwise, including for a
     * category not yet loaded.
     */
    int getHeaderState(String category) {
        if (headerFlagMap != null && headerFlagMap.get(category) != null && headerFlagMap.get(category)) {
            return 2;
        }
        return 0;
    }

    public int getLayoutStyle() {
        return layoutStyle;
    }

    /**
     * Null until a click handler is registered for this category or copied from a parent.
     */
    ProductItemClick getProductItemClick(String category) {
        return productClickMap.get(category);
    }

    /**
     * Returns the category's loading LiveData, creating and storing one on first use.
     */
    MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> getLoadingLiveData(String category) {
        MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> loadingLiveData = loadingLiveDataMap.get(category);
        if (loadingLiveData == null) {
            loadingLiveData = new MutableLiveData<>();
            loadingLiveDataMap.put(category, loadingLiveData);
        }
        return loadingLiveData;
    }

    /**
     * Builds unselected sub-category rows from stored beans, with no positions set; an unknown
     * category yields an empty list, which makes buildItemsWithHeader omit the header.
     */
    List<MultiTypeAsyncAdapter.IItem> buildCategoryItems(String category) {
        List<ClassifyBean> classifyBeans = classifyBeansMap.get(category);
        List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
        if (classifyBeans == null) {
            return items;
        }
        for (int index = 0; index < classifyBeans.size(); index++) {
            ClassifyBean bean = classifyBeans.get(index);
            ThirdCategoryItem item = new ThirdCategoryItem();
            item.setName(bean.getName());
            item.setCategoryId(String.valueOf(bean.getCategory_id()));
            item.setOnItemClickListener(getCategoryClickListener(category));
            item.setSelect(false);
            items.add(item);
        }
        return items;
    }

    /**
     * Saved rows from updateCategoryItems win; otherwise rows are rebuilt fresh from the stored
     * beans on each call.
     */
    List<MultiTypeAsyncAdapter.IItem> getCategoryItems(String category) {
        List<MultiTypeAsyncAdapter.IItem> items = categoryItemsMap.get(category);
        if (items == null) {
            return buildCategoryItems(category);
        }
        return items;
    }

    /**
     * Ensures the category has a row LiveData, then posts rows built from the given list, so the
     * caller gets a LiveData that is about to receive them.
     */
    MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> getClassifyLiveData(String category, List<ClassifyBean> list) {
        MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> mutableLiveData = categoryListLiveDataMap.get(category);
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
            categoryListLiveDataMap.put(category, mutableLiveData);
        }
        // The post is queued to the UI thread, so the returned LiveData may not hold the rows yet
        // when this method returns.
        postCategoryItems(list, category);
        return mutableLiveData;
    }

    OnItemClickListener getCategoryClickListener(String category) {
        return categoryClickMap.get(category);
    }

    /**
     * Stores the beans and posts unselected rows for them; a null or empty list posts null and
     * keeps any beans stored before.
     */
    void postCategoryItems(List<ClassifyBean> classifyBeans, final String category) {
        if (classifyBeans == null || classifyBeans.size() == 0) {
            final MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> mutableLiveData = categoryListLiveDataMap.get(category);
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    if (null != mutableLiveData) {
                        mutableLiveData.setValue(null);
                    }
                }
            });
            return;
        }
        // Storing the beans here is what later lets buildCategoryItems and bindSubCategory find
        // them.
        classifyBeansMap.put(category, classifyBeans);
        final List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
        for (int index = 0; index < classifyBeans.size(); index++) {
            ClassifyBean bean = classifyBeans.get(index);
            ThirdCategoryItem item = new ThirdCategoryItem();
            item.setName(bean.getName());
            item.setCategoryId(String.valueOf(bean.getCategory_id()));
            item.setOnItemClickListener(getCategoryClickListener(category));
            item.setSelect(false);
            items.add(item);
        }
        // A category without row LiveData gets no update, though its beans are still stored.
        final MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> liveData = categoryListLiveDataMap.get(category);
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                if (null != liveData) {
                    liveData.setValue(items);
                }
            }
        });
    }

    /**
     * Server environment token, updated from non-empty response values and sent with every product
     * request.
     */
    public String environment;

    /**
     * Order item shared across categories; built lazily by buildItemsWithHeader.
     */
    ClassifyOrderItem orderItem;
    /**
     * Empties the per-category maps and then sets most of them to null; the null checks let a
     * second call pass, but after it the shown methods that read or write these maps need them
     * again.
     */
    void clearAll(){
        if (itemLiveDataMap != null) {
            itemLiveDataMap.clear();
        }
        if (classifyBeansMap != null) {
            classifyBeansMap.clear();
        }
        if (cachedItemsMap != null) {
            cachedItemsMap.clear();
        }
        if (loadingLiveDataMap != null) {
            loadingLiveDataMap.clear();
        }
        if (pageMap != null) {
            pageMap.clear();
        }
        if (productClickMap != null) {
            productClickMap.clear();
        }
        if (categoryClickMap != null) {
            categoryClickMap.clear();
        }
        if (categoryLiveDataMap != null) {
            categoryLiveDataMap.clear();
        }
        if (selectedCategoryMap != null) {
            selectedCategoryMap.clear();
        }
        if (categoryListLiveDataMap != null) {
            categoryListLiveDataMap.clear();
        }
        if (categoryItemsMap != null) {
            categoryItemsMap.clear();
        }
        itemLiveDataMap = null;
        classifyBeansMap = null;
        cachedItemsMap = null;
        loadingLiveDataMap = null;
        pageMap = null;
        productClickMap = null;
        categoryClickMap = null;
        categoryLiveDataMap = null;
        selectedCategoryMap = null;
        categoryListLiveDataMap = null;
    }
    public void setLayoutStyle(int layoutStyle) {
        this.layoutStyle = layoutStyle;
    }

    /**
     * Registers a product click handler for a category only if none exists yet, so the first one
     * registered wins.
     */
    void putProductItemClick(ProductItemClick productItemClick, String category) {
        ProductItemClick itemClick = productClickMap.get(category);
        if (itemClick == null) {
            productClickMap.put(category, productItemClick);
        }
    }

    /**
     * Registers a category click listener, replacing any earlier one; rows built afterwards pick
     * it up.
     */
    void putCategoryClickListener(OnItemClickListener listener, String category) {
        categoryClickMap.put(category, listener);
    }
}
