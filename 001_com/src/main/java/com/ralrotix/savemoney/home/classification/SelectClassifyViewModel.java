/*
 * Builds the featured page's adapter item list from ProductBean responses and publishes it through
 * one shared LiveData. loadInitialData turns the response's modules into floor items by type,
 * records the first bottom guide, then appends converted product cards. loadMoreProducts requests
 * the page held in nextPage and posts the converted items of that page only. Both post null on
 * failure, and each successful conversion advances positionOffset so product positions continue
 * across pages. The click listeners, activity and layoutType are read when a response is
 * converted, so callers set them before requesting data.
 */
package com.ralrotix.savemoney.home.classification;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralrotix.base.base.BaseViewModel;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.mall.bean.SearchResultBean.ProductsBean.Coupon;
import com.ralrotix.base.bean.SdhBaseBean;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.bussiness.bean.LevelProductItem;
import com.ralrotix.bussiness.bean.ProductBean;
import com.ralrotix.bussiness.bean.ProductConvertUtils;
import com.ralrotix.bussiness.bean.ProductItem;
import com.ralrotix.bussiness.bean.TbDoubleProductItem;
import com.ralrotix.bussiness.bean.TbProductItem;
import com.ralrotix.bussiness.bean.VerticalProductItem;
import com.ralrotix.bussiness.bean.VerticalTwoProductItem;
import com.ralrotix.bussiness.listener.ProductItemClick;
import com.ralrotix.savemoney.home.bean.ClassifyWebViewItem;
import com.ralrotix.savemoney.home.bean.MainWebViewItem;
import com.ralrotix.savemoney.home.bean.SelectActivityItem;
import com.ralrotix.savemoney.home.bean.SelectBannerInnerItem;
import com.ralrotix.savemoney.home.bean.SelectBannerItem;
import com.ralrotix.savemoney.home.bean.SelectFlashSaleBean;
import com.ralrotix.savemoney.home.bean.SelectFlashSaleInnerItem;
import com.ralrotix.savemoney.home.bean.SelectFlashSaleItem;
import com.ralrotix.savemoney.home.bean.SelectGrabGoodsItem;
import com.ralrotix.savemoney.home.bean.SelectGridBean;
import com.ralrotix.savemoney.home.bean.SelectGridInnerBean;
import com.ralrotix.savemoney.home.bean.SelectGridInnerItem;
import com.ralrotix.savemoney.home.bean.SelectGridItem;
import com.ralrotix.savemoney.home.bean.SelectSudokuInnerItem;
import com.ralrotix.savemoney.home.bean.SelectSudokuItem;
import com.ralrotix.savemoney.home.bean.WebViewHtmlItem;
import com.ralrotix.savemoney.home.listener.OnItemClickListener;
import com.ralrotix.statistics.EventIconst;
import com.ralrotix.statistics.EventReporter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 精选界面 viewmodel
 */
public class SelectClassifyViewModel extends BaseViewModel {
    /**
     * First entry of the response's bottom-guide list, set by parseBottomGuide; it keeps its
     * earlier value when a later response has no guides.
     */
    public SdhBaseBean bottomGuide;
    /**
     * Shared by loadInitialData and loadMoreProducts: each success posts a list and each failure
     * posts null, so an observer receives both first pages and later pages here.
     */
    MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> itemsLiveData = new MutableLiveData();
    /**
     * Attached to module items as they are built, so it must be assigned before a response is
     * converted.
     */
    public OnItemClickListener itemClickListener;
    /**
     * Attached to each product card in both conversion paths; like itemClickListener it is read at
     * conversion time.
     */
    public ProductItemClick productItemClick;
    /**
     * Page sent by loadMoreProducts; loadInitialData sets it to 2 and each successful load-more
     * replaces it with the server's next_page, while failures leave it unchanged so the same page
     * is requested again.
     */
    public int nextPage = 1;
    /**
     * Set to true after a successful initial load and to false after a successful load-more;
     * failures leave it untouched.
     */
    public boolean canLoadMore;
    /**
     * Number of modules in the most recent response that had any; left unchanged when the module
     * list is null or empty.
     */
    public int moduleCount;
    /**
     * Running count of items produced by product conversion since the last initial load, injected
     * web items included; each new card's position is this value plus its index in the page.
     */
    public int positionOffset; //商品位置的起始偏移
    /**
     * Taken from the initial response only when non-empty, and sent back with every load-more
     * request.
     */
    public String environment;
    /**
     * Parent handed to the web-view floor items at the moment they are built; items built before
     * setActivity runs get whatever value the field held then.
     */
    private Activity activity;
    /**
     * 1, the default, selects vertical cards plus injected modules; any other value selects
     * horizontal cards without injected modules.
     */
    private int layoutType = 1;

    public SelectClassifyViewModel(@NonNull Application application, TasksRepository tasksRepository) {
        super(application, tasksRepository);
    }

    /**
     * 监听数据刷新 填充
     * 处理精选网络请求
     */
    public MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> loadInitialData() {
        // Positions restart for a fresh first page, so the first product card gets position 0.
        positionOffset = 0;
        Task task = new Task();
        task.setLoadingType("sdm_fragment_select_data");
        // The callback may arrive after this method has returned; the caller observes the returned
        // LiveData for the outcome.
        repository.loadingData(task, new LoadDataCallback<Object>() {
            @Override
            public void onLoadingSuccess(Object data) {
                ProductBean bean = (ProductBean) data;
                // An empty environment in the response keeps the previous value rather than
                // clearing it.
                if (!TextUtils.isEmpty(bean.getEnvironment())) {
                    environment = bean.getEnvironment();
                }
                // Order matters: module floors go first, the bottom guide is recorded, then
                // product cards are appended after every floor.
                List<MultiTypeAsyncAdapter.IItem> items = new ArrayList<>();
                //精选楼层数据  start
                parseModules(items, bean);
                //精选楼层数据  end
                //精选底部提示条
                parseBottomGuide(bean);
                // convertProducts also advances positionOffset by the size of the list it returns.
                List<MultiTypeAsyncAdapter.IItem> productItems = convertProducts(bean);
                if (productItems != null && productItems.size() > 0) {
                    items.addAll(productItems);
                }
                // After the first page, the next load-more asks for page 2.
                nextPage = 2;
                canLoadMore = true;
                if (itemsLiveData != null) {
                    // postValue delivers the list to observers on the main thread, whichever
                    // thread runs this callback.
                    itemsLiveData.postValue(items);
                }
            }

            @Override
            public void onLoadingFailed(String errorMsg) {
                // Null tells observers the request failed; nextPage and canLoadMore keep their
                // values, and positionOffset stays at the 0 set above.
                if (itemsLiveData != null) {
                    itemsLiveData.postValue(null);
                }
            }
        },1);
        return itemsLiveData;
    }

    /**
     * 解析精选楼层数据
     *
     * @param items
     * @param bean
     */
    private void parseModules(List<MultiTypeAsyncAdapter.IItem> items, ProductBean bean) {
        // Turns each module into at most one floor item according to its type, keeping module
        // order; types the switch does not handle add nothing.
        List<ProductBean.ModulesBean> modulesList = bean.getModules();
        if (modulesList == null || modulesList.isEmpty()) {
            return;
        }
        moduleCount = modulesList.size();
        for (int i = 0; i < modulesList.size(); i++) {
            ProductBean.ModulesBean moduleItem = modulesList.get(i);
            String products = moduleItem.getDraw_data();
            int type = moduleItem.getType();
            switch (type) {
                case 13://楼层类型 九宫格
                    // Type 13 parses draw_data as JSON; its banner takes position 0 and the inner
                    // cells take positions from 1 upward.
                    SelectSudokuItem sudokuItem = GsonUtil.fromJson(products, SelectSudokuItem.class);
                    if (sudokuItem != null) {
                        sudokuItem.setListener(itemClickListener);
                        if (sudokuItem.getBannerBean() != null) {
                            sudokuItem.getBannerBean().setListPositon(0);
                        }
                    }
                    List<MultiTypeAsyncAdapter.IItem> items1 = new ArrayList<>();
                    if (sudokuItem != null && sudokuItem.getSudokuList() != null) {
                        for (int n = 0; n < sudokuItem.getSudokuList().size(); n++) {
                            SelectSudokuInnerItem Item = sudokuItem.getSudokuList().get(n);
                            Item.setListener(itemClickListener);
                            int position = n;
                            // Pre-increment makes positions 1-based: cells at indices 0, 1, 2 get
                            // positions 1, 2, 3, after the banner's 0.
                            Item.setListPositon(++position);
                            items1.add(Item);
                        }
                    }
                    // A null parse result adds no floor, and the empty items1 list built above is
                    // dropped.
                    if (sudokuItem == null) {
                        break;
                    }
                    sudokuItem.setInnerList(items1);
                    items.add(sudokuItem);
                    break;
                case 16://楼层类型 金刚位
                    // Type 16 is skipped entirely when draw_data is empty.
                    if (!TextUtils.isEmpty(products)) {
                        SelectGridBean gridBean = GsonUtil.fromJson(products, SelectGridBean.class);
                        List<List<MultiTypeAsyncAdapter.IItem>> allItems = new ArrayList<>();
                        if (gridBean != null) {
                            SelectGridItem gridItem = new SelectGridItem();
                            // icons is a list of rows; null or empty rows are skipped, but y still
                            // counts them, so positions keep each row's index in the response.
                            List<List<SelectGridInnerBean>> gridBeanLists = gridBean.getIcons();
                            if (gridBeanLists != null) {
                                for (int y = 0; y < gridBeanLists.size(); y++) {
                                    List<SelectGridInnerBean> gridBeans = gridBeanLists.get(y);
                                    if (gridBeans != null && gridBeans.size() > 0) {
                                        List<MultiTypeAsyncAdapter.IItem> itemList = new ArrayList<>();
                                        for (int i1 = 0; i1 < gridBeans.size(); i1++) {
                                            SelectGridInnerBean gridInnerBean = gridBeans.get(i1);
                                            SelectGridInnerItem innerItem = new SelectGridInnerItem();
                                            SelectGridInnerBean.BadgeBean badgeBeanInner = gridInnerBean.getBadge();
                                            if (badgeBeanInner != null) {
                                                String markText = badgeBeanInner.getText();
                                                if (!TextUtils.isEmpty(markText)) {
                                                    innerItem.setMarkTitle(markText);
                                                }
                                            }
                                            innerItem.setListener(itemClickListener);
                                            innerItem.setAction(gridInnerBean.getAction_json_str());
                                            innerItem.setImgUrl(gridInnerBean.getImgurl());
                                            innerItem.setTitle(gridInnerBean.getTitle());
                                            innerItem.setContent(gridInnerBean.getContent());
                                            // Position is the string row-column, e.g. the third
                                            // icon of the second row gets "1-2".
                                            innerItem.setListPosition(y + "-" + i1);
                                            itemList.add(innerItem);
                                        }
                                        allItems.add(itemList);
                                    }
                                }
                            }
                            // The grid floor is added only when at least one row produced icons.
                            if (allItems.size() > 0) {
                                gridItem.isFresh = true;
                                gridItem.setIconLists(allItems);
                                items.add(gridItem);
                            }
                        }
                    }
                    break;
                case 2://楼层类型  banner
                    Type listType = new TypeToken<List<SelectGridInnerBean>>() {
                    }.getType();
                    // Type 2 draw_data is a JSON array, so Gson is given the List element type
                    // through a TypeToken instead of a plain class.
                    List<SelectGridInnerBean> gridBeans = new Gson().fromJson(products, listType);
                    SelectBannerItem bannerItem = new SelectBannerItem();
                    List<MultiTypeAsyncAdapter.IItem> items3 = new ArrayList<>();
                    for (int i1 = 0; i1 < gridBeans.size(); i1++) {
                        SelectGridInnerBean gridInnerBean = gridBeans.get(i1);
                        SelectBannerInnerItem innerItem = new SelectBannerInnerItem();
                        innerItem.setListener(itemClickListener);
                        innerItem.setAction(gridInnerBean.getAction_json_str());
                        innerItem.setImgUrl(gridInnerBean.getImgurl());
                        // Banner positions are the 0-based indices into the array.
                        innerItem.setListPosition(i1);
                        if (gridInnerBean != null) {
                            String bannerTitle = gridInnerBean.getTitle();
                            // Empty titles are not set, so the item keeps its default title.
                            if (!TextUtils.isEmpty(bannerTitle)) {
                                innerItem.setTitle(bannerTitle);
                            }
                        }
                        items3.add(innerItem);
                    }
                    bannerItem.setInnerLists(items3);
                    items.add(bannerItem);
                    break;
                case 14://楼层类型 活动
                    if (!TextUtils.isEmpty(products)) {
                        SelectActivityItem activityItem = GsonUtil.fromJson(products, SelectActivityItem.class);
                        if (activityItem != null) {
                            activityItem.setListener(itemClickListener);
                            items.add(activityItem);
                        }
                    }
                    break;
                case 5://楼层类型 秒杀
                    SelectFlashSaleBean saleBean = GsonUtil.fromJson(products, SelectFlashSaleBean.class);
                    SelectFlashSaleItem saleItem = new SelectFlashSaleItem();
                    // The timer value is next_start_time_android divided by 1000, e.g. 1500000
                    // becomes 1500.
                    saleItem.setMillsTime(saleBean.getNext_start_time_android() / 1000);
                    saleItem.setListener(itemClickListener);
                    saleItem.setAction(saleBean.getAction());
                    List<MultiTypeAsyncAdapter.IItem> items4 = new ArrayList<>();
                    List<SelectFlashSaleBean.ProductsBean> productsBeans = saleBean.getProducts();
                    for (int i1 = 0; i1 < productsBeans.size(); i1++) {
                        SelectFlashSaleBean.ProductsBean productsBean = productsBeans.get(i1);
                        SelectFlashSaleInnerItem saleInnerItem = new SelectFlashSaleInnerItem();
                        // url is not typed as a string in the bean, so the skip URL is set only
                        // when the parsed value really is a String.
                        if (productsBean.getUrl() instanceof String) {
                            saleInnerItem.setSkipUrl((String) productsBean.getUrl());
                        }
                        saleInnerItem.setImgUrl(productsBean.getPicture_url());
                        saleInnerItem.setSalePrice(productsBean.getFinal_price());
                        saleInnerItem.setAction(productsBean.getAction());
                        saleInnerItem.setTitle(productsBean.getTitle());
                        saleInnerItem.setListener(itemClickListener);
                        saleInnerItem.setDisPrice(productsBean.getDiscount_price());
                        saleInnerItem.setSaleTotal(productsBean.getDay_sale());
                        // Only a status of exactly 7 sets the finished flag; any other status
                        // leaves it false.
                        boolean isFinished = productsBean.getStatus() == 7;
                        saleInnerItem.setSaleFinish(isFinished);
                        saleInnerItem.setListPosition(i1);
                        items4.add(saleInnerItem);
                    }
                    saleItem.setInnerList(items4);
                    items.add(saleItem);
                    break;
                case 4://楼层类型 html
                    ClassifyWebViewItem webViewItem = new ClassifyWebViewItem();
                    // Types 4 and 21 use draw_data directly as the page URL with no JSON parsing,
                    // and rely on the activity set through setActivity.
                    webViewItem.setUrl(products);
                    webViewItem.setParent(activity);
                    items.add(webViewItem);
                    break;
                case 21://楼层类型 html页面
                    WebViewHtmlItem htmlItem = new WebViewHtmlItem();
                    htmlItem.setUrl(products);
                    htmlItem.setParent(activity);
                    items.add(htmlItem);
                    break;
                case 22://楼层类型 抢购
                    SelectGrabGoodsItem grabGoodsItem = GsonUtil.fromJson(products, SelectGrabGoodsItem.class);
                    if (grabGoodsItem != null) {
                        grabGoodsItem.setListener(itemClickListener);
                    } else {
                        break;
                    }
                    // Goods are copied into a new list only when non-empty; the floor is still
                    // added, with no goods set, when the list is empty.
                    List goodsBean = grabGoodsItem.getGoods();
                    if (goodsBean != null && goodsBean.size() > 0) {
                        List itemList = new ArrayList<>();
                        for (int i1 = 0; i1 < goodsBean.size(); i1++) {
                            itemList.add(goodsBean.get(i1));
                        }
                        grabGoodsItem.setGoodItems(itemList);
                    }

                    items.add(grabGoodsItem);
                    break;
            }
        }
    }

    /**
     * 精选底部提示条
     *
     * @param bean
     */
    private void parseBottomGuide(ProductBean bean) {
        // Only the first guide is kept; a null bean or an empty list leaves bottomGuide unchanged.
        if (bean == null || bean.getBottomGuides() == null || bean.getBottomGuides().size() <= 0) {
            return;
        }
        bottomGuide = bean.getBottomGuides().get(0);
    }

    private List<MultiTypeAsyncAdapter.IItem> convertProducts(ProductBean bean) {

        // Picks the card conversion for the current layoutType; both paths give each product the
        // position positionOffset plus its index and then advance positionOffset by the returned
        // list's size.
        List<ProductBean.ProductItem> productItems = bean.getProducts();
        List<MultiTypeAsyncAdapter.IItem> convertList = null;

        // The vertical path updates positionOffset itself, so returning here keeps the size from
        // being added a second time.
        if (layoutType == 1) { //垂直布局
            convertList = convertVerticalProducts(bean);
            return convertList;
        }

        // 水平布局的转换
        convertList = new ArrayList<>();
        // A page with no product list yields an empty list and leaves positionOffset unchanged.
        if (productItems == null) {
            return convertList;
        }


        for (int i = 0; i < productItems.size(); i++) {
            ProductBean.ProductItem productItem = productItems.get(i);
            ProductItem rawProduct = new ProductItem();
            // The card class is chosen by two checks in order: a new-style card type gives a
            // LevelProductItem, then pre-sale info replaces it with a TbDoubleProductItem, so
            // pre-sale wins when both apply.
            if (ProductConvertUtils.isNewStyle(productItem.getCardType())) { //新样式
                rawProduct = new LevelProductItem();
                // setTjCardView still runs for a new-style card that the pre-sale check later
                // replaces.
                ProductConvertUtils.setTjCardView(productItem.getCardType(), 1, productItem.getProductTitle(), productItem.getAction());
            }
            if(productItem.getPre_sale_info() != null){ //预售信息
                rawProduct = new TbDoubleProductItem();
            }
            rawProduct.setProductItemClick(productItemClick);
            rawProduct.setProductImg(productItem.getProductImg());
            rawProduct.setProductFrom(productItem.getProductFrom());
            rawProduct.setProductSales(productItem.getProductSales());
            rawProduct.setProductTitle(productItem.getProductTitle());
            rawProduct.setShowPostLabel(productItem.isShowPostLabel());
            rawProduct.setTaoType(productItem.getType());
            rawProduct.setRedPacket(productItem.getRedPacket());
            rawProduct.setAction(productItem.getAction());
            rawProduct.setMember(dataLoaded);
            rawProduct.setIs_zero_purchase(productItem.getIs_zero_purchase());
            rawProduct.setRebate_type(productItem.getRebate_type());
            rawProduct.setThemeType(productItem.getThemeType());
            //预售信息
            rawProduct.setPreSaleInfoBean(productItem.getPre_sale_info());
            rawProduct.setImgLeftUrl(productItem.getImgLeftUrl());
            rawProduct.setShopDesc(productItem.getShopDesc());
            rawProduct.setShopLogo(productItem.getShopLogo());
            rawProduct.setKoiFishDesc(productItem.getKoiFishDesc());
            rawProduct.setSelfSale(productItem.getSelfRunType() == 1);
            rawProduct.setPlatform(productItem.getPlatform_id());
            rawProduct.setItem_id(productItem.getItem_id());

            rawProduct.setTitle_image_label(productItem.getTitle_image_label());
            rawProduct.setOneBuyEndTime(productItem.getOneBuyEndTime());
            rawProduct.setOneBuyStartTime(productItem.getOneBuyStartTime());
            rawProduct.setBuyType(productItem.getBuyType());
            rawProduct.setStatus(productItem.getStatus());
            rawProduct.setDaySale(productItem.getDaySale());
            rawProduct.setInventory(productItem.getInventory());
            //新样式
            rawProduct.setCardType(productItem.getCardType());
            rawProduct.setProductDes(productItem.getProductDes());
            rawProduct.setBtnContent(productItem.getBtnContent());
            // 特殊标签
            rawProduct.setProductLabel(ProductConvertUtils.getProductLabel(productItem.getProductLabel()));
            //转化coupon
            Coupon couponTemp = new Coupon();
            // The coupon is copied field by field into the mall Coupon type; without a ticket the
            // copy carries only the product URL and no ticket value is set on the card.
            ProductBean.ProductItem.Coupon coupon = productItem.getProductTicket();
            if (coupon != null) {
                couponTemp.setEnd(coupon.getEnd());
                couponTemp.setInfo(coupon.getInfo());
                couponTemp.setUrl(coupon.getUrl());
                couponTemp.setTotal(coupon.getTotal());
                couponTemp.setRemain(coupon.getRemain());
                couponTemp.setStart(coupon.getStart());
                couponTemp.setValue(coupon.getValue());
                rawProduct.setProductTicket(coupon.getValue());
            } else {
                couponTemp.setUrl(productItem.getUrl());
            }
            rawProduct.setCoupon(couponTemp);
            rawProduct.setUrl(productItem.getUrl());
            rawProduct.setProductPrice(productItem.getProductPrice());
            rawProduct.setProductBeforePrice(productItem.getProductBeforePrice());
            // Example: with positionOffset 20, the card at index 3 of this page gets position 23.
            rawProduct.setPosition(positionOffset + i);
            convertList.add(rawProduct);
        }

        // Horizontal pages add no injected modules, so the offset grows by exactly the number of
        // products.
        positionOffset += convertList.size();
        return convertList;
    }

    //垂直布局的转换
    private List<MultiTypeAsyncAdapter.IItem> convertVerticalProducts(ProductBean bean) {
        List<ProductBean.ProductItem> productItems = bean.getProducts();
        List<MultiTypeAsyncAdapter.IItem> convertList = new ArrayList<>();
        // A page with no product list returns before injected modules are considered, so it gets
        // no injected items either.
        if (productItems == null) {
            return convertList;
        }


        for (int i = 0; i < productItems.size(); i++) {
            ProductBean.ProductItem productItem = productItems.get(i);
            // Same mapping as the horizontal loop with vertical card classes:
            // VerticalTwoProductItem for new-style cards and TbProductItem for pre-sale cards,
            // pre-sale again taking precedence.
            ProductItem rawProduct =new VerticalProductItem();
            if( ProductConvertUtils.isNewStyle(productItem.getCardType())){ //新样式
                rawProduct = new VerticalTwoProductItem();
                ProductConvertUtils.setTjCardView(productItem.getCardType(),1,productItem.getProductTitle(),productItem.getAction());
            }
            if(productItem.getPre_sale_info() != null){ //预售信息
                rawProduct = new TbProductItem();
            }
            rawProduct.setProductItemClick(productItemClick);
            rawProduct.setProductImg(productItem.getProductImg());
            rawProduct.setProductFrom(productItem.getProductFrom());
            rawProduct.setProductSales(productItem.getProductSales());
            rawProduct.setProductTitle(productItem.getProductTitle());
            rawProduct.setShowPostLabel(productItem.isShowPostLabel());
            rawProduct.setTaoType(productItem.getType());
            rawProduct.setRedPacket(productItem.getRedPacket());
            rawProduct.setAction(productItem.getAction());
            rawProduct.setMember(dataLoaded);
            rawProduct.setIs_zero_purchase(productItem.getIs_zero_purchase());
            rawProduct.setRebate_type(productItem.getRebate_type());
            rawProduct.setThemeType(productItem.getThemeType());
            //预售信息
            rawProduct.setPreSaleInfoBean(productItem.getPre_sale_info());
            rawProduct.setImgLeftUrl(productItem.getImgLeftUrl());
            rawProduct.setShopDesc(productItem.getShopDesc());
            rawProduct.setShopLogo(productItem.getShopLogo());
            rawProduct.setKoiFishDesc(productItem.getKoiFishDesc());
            rawProduct.setSelfSale(productItem.getSelfRunType()==1);
            rawProduct.setPlatform(productItem.getPlatform_id());
            rawProduct.setItem_id(productItem.getItem_id());

            rawProduct.setTitle_image_label(productItem.getTitle_image_label());
            rawProduct.setOneBuyEndTime(productItem.getOneBuyEndTime());
            rawProduct.setOneBuyStartTime(productItem.getOneBuyStartTime());
            rawProduct.setBuyType(productItem.getBuyType());
            rawProduct.setStatus(productItem.getStatus());
            rawProduct.setDaySale(productItem.getDaySale());
            rawProduct.setInventory(productItem.getInventory());
            //新样式
            rawProduct.setCardType(productItem.getCardType());
            rawProduct.setProductDes(productItem.getProductDes());
            rawProduct.setBtnContent(productItem.getBtnContent());
            // 特殊标签
            rawProduct.setProductLabel(ProductConvertUtils.getProductLabel(productItem.getProductLabel()));
            //转化coupon
            Coupon couponTemp = new Coupon();
            ProductBean.ProductItem.Coupon coupon = productItem.getProductTicket();
            if (coupon != null) {
                couponTemp.setEnd(coupon.getEnd());
                couponTemp.setInfo(coupon.getInfo());
                couponTemp.setUrl(coupon.getUrl());
                couponTemp.setTotal(coupon.getTotal());
                couponTemp.setRemain(coupon.getRemain());
                couponTemp.setStart(coupon.getStart());
                couponTemp.setValue(coupon.getValue());
                rawProduct.setProductTicket(coupon.getValue());
            } else {
                couponTemp.setUrl(productItem.getUrl());
            }
            rawProduct.setCoupon(couponTemp);
            rawProduct.setUrl(productItem.getUrl());
            rawProduct.setProductPrice(productItem.getProductPrice());
            rawProduct.setProductBeforePrice(productItem.getProductBeforePrice());
            rawProduct.setPosition(positionOffset + i);
            convertList.add(rawProduct);
        }

        // Injection runs after all products are in place, since module positions index into the
        // finished product list.
        addInjectedModules(bean, convertList);  //插入精选页的注入楼层

        // Injected items are counted too: 20 products plus 1 injected item move positionOffset
        // from 0 to 21, so the next page's first product gets position 21.
        positionOffset += convertList.size();
        return convertList;
    }

    //插入精选页的注入楼层
    private void addInjectedModules(ProductBean bean, List<MultiTypeAsyncAdapter.IItem> convertList) {
        List<ProductBean.ModulesBean> injectModules = bean.getInject_modules();
        // Only type 4 modules are injected; other types in inject_modules are ignored.
        if (injectModules != null && injectModules.size() > 0) {
            for (int m = 0; m < injectModules.size(); m++) {
                ProductBean.ModulesBean moduleItem = injectModules.get(m);
                if (moduleItem.getType() == 4) { //html注入模块
                    MainWebViewItem webViewItem = new MainWebViewItem();
                    webViewItem.setUrl(moduleItem.getDraw_data());
                    webViewItem.setParent(activity);
                    // List.add(index, item) needs 0 ≤ position ≤ current size and throws
                    // IndexOutOfBoundsException otherwise. Insertions run in list order and shift
                    // what follows: with 10 products and modules at 2 then 5, the index 5 already
                    // counts the item inserted at 2.
                    convertList.add(moduleItem.getPosition(), webViewItem);
                }
            }
        }
    }

    /**
     * Must be called before data arrives so that web-view floor items get this activity as their
     * parent.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Takes effect on the next conversion; items already posted keep their card types.
     */
    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    /**
     * 加载更多商品
     */
    public void loadMoreProducts() {
        // Unlike the initial load, this request carries parameters in a Bundle: the page to fetch,
        // a fixed category of "1000" and the environment from the initial response.
        Task task = new Task();
        task.setLoadingType("classify_fragment_loading_data");
        Bundle data = new Bundle();
        data.putInt("page", nextPage);
        data.putString("category", "1000");
        data.putString("environment", environment);
        task.setObject(data);
        repository.loadingData(task, new LoadDataCallback<Object>() {

            @Override
            public void onLoadingSuccess(Object data) {
                ProductBean bean = (ProductBean) data;
                // Converts with the current layoutType; positions continue from earlier pages, and
                // only this page's items are posted, not the whole list.
                List<MultiTypeAsyncAdapter.IItem> items = convertProducts(bean);
                // nextPage comes from the server, so the following request asks for whatever page
                // it named.
                nextPage = bean.getNext_page();
                canLoadMore = false;
                if (itemsLiveData != null) {
                    itemsLiveData.postValue(items);
                }


                // The page logged here is the already-updated nextPage, the page the server named
                // as next rather than the one just fetched; "0" in the last argument marks
                // success.
                EventReporter.logClickWithExtras(
                        EventIconst.EventId.BUY_IDS[12],
                        "main",
                        "request_goods",
                        String.valueOf(nextPage),
                        null, null, null, null, null,
                        null, null, null, null, null,
                        null, null, null, null, null,
                        "1000", null, "精选", null, null,
                        "0");
            }

            @Override
            public void onLoadingFailed(String errorMsg) {

                // Null signals failure; nextPage is untouched, so a retry asks for the same page.
                if (itemsLiveData != null) {
                    itemsLiveData.postValue(null);
                }
                // Same event as on success, with "1" and the error message in place of "0"; here
                // nextPage is still the page that failed.
                EventReporter.logClickWithExtras(
                        EventIconst.EventId.BUY_IDS[12],
                        "main",
                        "request_goods",
                        String.valueOf(nextPage),
                        null, null, null, null, null,
                        null, null, null, null, null,
                        null, null, null, null, null,
                        "1000", null, "精选", null, null,
                        "1",
                        errorMsg);
            }
        },1);
    }

}
