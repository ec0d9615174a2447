/*
 * Carries one product-detail response: top-level links, image lists, coupon, rate and video parts,
 * plus two nested types. ProductDetailBean holds the item's descriptive fields, and rateAction
 * holds a launch target with its LaunchParamsBean options. Every member is a plain field with a
 * getter and setter, except getCurrent_timestamp, which substitutes the device clock when no
 * positive time was set. Prices, counts and scores are Strings, and several ProductDetailBean
 * getters return Object, so callers convert or cast before arithmetic or String work.
 */
package com.ralrotix.mall.bean;

import com.ralrotix.mall.bean.SearchResultBean.ProductsBean.Coupon;

import java.util.List;

public class DetailProductBean {

    /**
     * The top-level platform is a String while ProductDetailBean.platform is an int. They are
     * separate fields and nothing here converts one to the other.
     */
    private String platform;
    private String url;
    private String baseDetailUrl;
    private VideoBean video;
    private String calculate_action;
    /**
     * Its type is the nested class rateAction, whose lowercase name matches the field's name. In
     * the getter and setter signatures the spelled-out DetailProductBean.rateAction is the type.
     */
    private rateAction rateAction;
    /**
     * An int rather than a boolean; this class keeps whatever value is set and gives it no
     * meaning.
     */
    private int hasAddCart;
    private RateBean rate;
    /**
     * The raw value as set. It is read through getCurrent_timestamp, which replaces values below 1
     * with the device clock.
     */
    private long current_timestamp;
    private List<String> carouselImageList;
    private ProductDetailBean productDetail;
    private List<LanternBean> lanternList;
    /**
     * Uses the coupon type nested in SearchResultBean, so detail and search results share one
     * coupon shape, and a change there changes this bean too.
     */
    private Coupon coupon;
    private String picDetailUrl;
    private List<String> picureList;


    public String getBaseDetailUrl() {
        return baseDetailUrl;
    }

    public String getCalculate_action() {
        return calculate_action;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller adding to it changes this bean. It
     * is null when never set, as are the other list getters here.
     */
    public List<String> getCarouselImageList() {
        return carouselImageList;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    /**
     * Treats any value below 1 as unset. The default 0 or a negative number yields
     * System.currentTimeMillis() at the time of the call, while 5000 comes back unchanged. The
     * fallback is not stored, so two calls on an unset field can return different values.
     */
    public long getCurrent_timestamp() {
        return (current_timestamp < 1) ? System.currentTimeMillis(): current_timestamp;
    }

    public int getHasAddCart() {
        return hasAddCart;
    }

    public List<LanternBean> getLanternList() {
        return lanternList;
    }

    public String getPicDetailUrl() {
        return picDetailUrl;
    }

    public List<String> getPicureList() {
        return picureList;
    }

    public String getPlatform() {
        return platform;
    }

    public ProductDetailBean getProductDetail() {
        return productDetail;
    }

    public RateBean getRate() {
        return rate;
    }

    /**
     * Returns the field named rateAction, whose type is the nested class of the same spelling.
     */
    public DetailProductBean.rateAction getRateAction() {
        return rateAction;
    }

    public String getUrl() {
        return url;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setBaseDetailUrl(String baseDetailUrl) {
        this.baseDetailUrl = baseDetailUrl;
    }

    public void setCalculate_action(String calculate_action) {
        this.calculate_action = calculate_action;
    }

    public void setCarouselImageList(List<String> carouselImageList) {
        this.carouselImageList = carouselImageList;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    /**
     * Stores the value unchecked; a 0 or negative value makes the getter fall back to the clock.
     */
    public void setCurrent_timestamp(long current_timestamp) {
        this.current_timestamp = current_timestamp;
    }

    public void setHasAddCart(int hasAddCart) {
        this.hasAddCart = hasAddCart;
    }

    public void setLanternList(List<LanternBean> lanternList) {
        this.lanternList = lanternList;
    }

    public void setPicDetailUrl(String picDetailUrl) {
        this.picDetailUrl = picDetailUrl;
    }

    public void setPicureList(List<String> picureList) {
        this.picureList = picureList;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setProductDetail(ProductDetailBean productDetail) {
        this.productDetail = productDetail;
    }

    public void setRate(RateBean rate) {
        this.rate = rate;
    }

    public void setRateAction(DetailProductBean.rateAction rateAction) {
        this.rateAction = rateAction;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    /**
     * Descriptive data of the item. Counts, scores and prices are Strings, so comparing them as
     * text misorders numbers: "10.0".compareTo("9.9") is negative because '1' sorts before '9'.
     * Parse them before comparing or adding.
     */
    public static class ProductDetailBean {

        private String baseDetailText;
        private String carouselImage;
        /**
         * categoryId and itemId are longs while sellerId is a String, so the ids here do not share
         * one type.
         */
        private long categoryId;
        private String commentCount;
        private String commentWordsText;
        private String couponEndTime;
        private String couponInfoText;
        private String couponPrice;
        private String couponStartTime;
        private String createTime;
        private String descScore;
        private String favCount;
        private String finalPrice;
        private String h5DesUrl;
        /**
         * The has* flags are ints, not booleans. No value is given a meaning in this class, and an
         * unset flag reads as 0.
         */
        private int hasCoupon;
        private int hasDetail;
        private int hasFreePost;
        private int hasPictures;
        private long itemId;
        private String picDetailText;
        private String pictures;
        private int platform;
        private String postScore;
        private String price;
        private String priceText;
        private String sellCount;
        private String sellerIcon;
        private String sellerId;
        private String sellerName;
        private String servScore;
        private int status;
        private String title;
        private String updateTime;

        /**
         * Declared to return Object though the field is a String. Callers get the String or null
         * and must cast, or call toString, before using String methods. The same holds for every
         * other getter here that returns Object.
         */
        public Object getBaseDetailText() {
            return baseDetailText;
        }

        public String getCarouselImage() {
            return carouselImage;
        }

        public long getCategoryId() {
            return categoryId;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public Object getCommentWordsText() {
            return commentWordsText;
        }

        public Object getCouponEndTime() {
            return couponEndTime;
        }

        public Object getCouponInfoText() {
            return couponInfoText;
        }

        public Object getCouponPrice() {
            return couponPrice;
        }

        public Object getCouponStartTime() {
            return couponStartTime;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public String getDescScore() {
            return descScore;
        }

        public String getFavCount() {
            return favCount;
        }

        public String getFinalPrice() {
            return finalPrice;
        }

        public String getH5DesUrl() {
            return h5DesUrl;
        }

        public int getHasCoupon() {
            return hasCoupon;
        }

        public int getHasDetail() {
            return hasDetail;
        }

        public int getHasFreePost() {
            return hasFreePost;
        }

        public int getHasPictures() {
            return hasPictures;
        }

        public long getItemId() {
            return itemId;
        }

        public Object getPicDetailText() {
            return picDetailText;
        }

        public String getPictures() {
            return pictures;
        }

        public int getPlatform() {
            return platform;
        }

        public String getPostScore() {
            return postScore;
        }

        public String getPrice() {
            return price;
        }

        public Object getPriceText() {
            return priceText;
        }

        public String getSellCount() {
            return sellCount;
        }

        public String getSellerIcon() {
            return sellerIcon;
        }

        public String getSellerId() {
            return sellerId;
        }

        public String getSellerName() {
            return sellerName;
        }

        public String getServScore() {
            return servScore;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setBaseDetailText(String baseDetailText) {
            this.baseDetailText = baseDetailText;
        }

        public void setCarouselImage(String carouselImage) {
            this.carouselImage = carouselImage;
        }

        public void setCategoryId(long categoryId) {
            this.categoryId = categoryId;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public void setCommentWordsText(String commentWordsText) {
            this.commentWordsText = commentWordsText;
        }

        public void setCouponEndTime(String couponEndTime) {
            this.couponEndTime = couponEndTime;
        }

        public void setCouponInfoText(String couponInfoText) {
            this.couponInfoText = couponInfoText;
        }

        public void setCouponPrice(String couponPrice) {
            this.couponPrice = couponPrice;
        }

        public void setCouponStartTime(String couponStartTime) {
            this.couponStartTime = couponStartTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDescScore(String descScore) {
            this.descScore = descScore;
        }

        public void setFavCount(String favCount) {
            this.favCount = favCount;
        }

        public void setFinalPrice(String finalPrice) {
            this.finalPrice = finalPrice;
        }

        public void setH5DesUrl(String h5DesUrl) {
            this.h5DesUrl = h5DesUrl;
        }

        public void setHasCoupon(int hasCoupon) {
            this.hasCoupon = hasCoupon;
        }

        public void setHasDetail(int hasDetail) {
            this.hasDetail = hasDetail;
        }

        public void setHasFreePost(int hasFreePost) {
            this.hasFreePost = hasFreePost;
        }

        public void setHasPictures(int hasPictures) {
            this.hasPictures = hasPictures;
        }

        public void setItemId(long itemId) {
            this.itemId = itemId;
        }

        public void setPicDetailText(String picDetailText) {
            this.picDetailText = picDetailText;
        }

        public void setPictures(String pictures) {
            this.pictures = pictures;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public void setPostScore(String postScore) {
            this.postScore = postScore;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPriceText(String priceText) {
            this.priceText = priceText;
        }

        public void setSellCount(String sellCount) {
            this.sellCount = sellCount;
        }

        public void setSellerIcon(String sellerIcon) {
            this.sellerIcon = sellerIcon;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        public void setServScore(String servScore) {
            this.servScore = servScore;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * Describes where to go next: a launch value, an optional secondLaunch, and LaunchParamsBean
     * options. callback_url is typed Object, so any value set is kept and returned without
     * conversion.
     */
    public static class rateAction {

        private String launch;
        private LaunchParamsBean launchParams;
        private String secondLaunch;
        /**
         * Object-typed, so callers check what it holds before using it; the getter hands back
         * exactly what was set.
         */
        private Object callback_url;

        public String getLaunch() {
            return launch;
        }

        public LaunchParamsBean getLaunchParams() {
            return launchParams;
        }

        public String getSecondLaunch() {
            return secondLaunch;
        }

        public Object getCallback_url() {
            return callback_url;
        }

        public void setLaunch(String launch) {
            this.launch = launch;
        }

        public void setLaunchParams(LaunchParamsBean launchParams) {
            this.launchParams = launchParams;
        }

        public void setSecondLaunch(String secondLaunch) {
            this.secondLaunch = secondLaunch;
        }

        public void setCallback_url(Object callback_url) {
            this.callback_url = callback_url;
        }

        /**
         * Options for opening the page at htmlUrl: title and toolbar display, back-press handling,
         * CSS and JS injection, and similar flags. The booleans default to false when never set,
         * so an omitted option reads as off.
         */
        public static class LaunchParamsBean {

            private String htmlUrl;
            private String title;
            /**
             * userPost, postData, backLaunchParams, showMsgType, registerMessage and
             * injectJsContent are all Object-typed and are returned exactly as set.
             */
            private Object userPost;
            private Object postData;
            private Object backLaunchParams;
            private boolean showTitle;
            private boolean showToolbar;
            /**
             * Its accessors are isIsTitleBarImmerse and setIsTitleBarImmerse. Under JavaBeans
             * naming the property is isTitleBarImmerse, while the getter carries a doubled "is".
             */
            private boolean isTitleBarImmerse;
            private boolean reloadWhenLogin;
            private boolean takeOverBackPressed;
            private String tab;
            private boolean canBlockNetworkImg;
            private Object showMsgType;
            /**
             * Its accessors are isNative and setNative. Under JavaBeans naming the property is
             * called native while the field is isNative, so tools that map by field see isNative
             * and tools that map by accessor see native.
             */
            private boolean isNative;
            private Object registerMessage;
            private boolean clearTop;
            private boolean injectCss;
            private Object injectJsContent;
            private boolean callbackWhenResumeAndPause;
            private String titleUrl;
            private boolean withHead;

            public String getHtmlUrl() {
                return htmlUrl;
            }

            public Object getUserPost() {
                return userPost;
            }

            public Object getPostData() {
                return postData;
            }

            public Object getBackLaunchParams() {
                return backLaunchParams;
            }

            public boolean isShowToolbar() {
                return showToolbar;
            }

            public boolean isTakeOverBackPressed() {
                return takeOverBackPressed;
            }

            public String getTab() {
                return tab;
            }

            public boolean isCanBlockNetworkImg() {
                return canBlockNetworkImg;
            }

            public Object getShowMsgType() {
                return showMsgType;
            }

            public boolean isNative() {
                return isNative;
            }

            public Object getRegisterMessage() {
                return registerMessage;
            }

            public boolean isClearTop() {
                return clearTop;
            }

            public boolean isInjectCss() {
                return injectCss;
            }

            public Object getInjectJsContent() {
                return injectJsContent;
            }

            public boolean isCallbackWhenResumeAndPause() {
                return callbackWhenResumeAndPause;
            }

            public String getTitleUrl() {
                return titleUrl;
            }

            public boolean isWithHead() {
                return withHead;
            }

            public String getTitle() {
                return title;
            }

            public boolean isShowTitle() {
                return showTitle;
            }

            public boolean isIsTitleBarImmerse() {
                return isTitleBarImmerse;
            }

            public boolean isReloadWhenLogin() {
                return reloadWhenLogin;
            }

            public void setHtmlUrl(String htmlUrl) {
                this.htmlUrl = htmlUrl;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUserPost(Object userPost) {
                this.userPost = userPost;
            }

            public void setPostData(Object postData) {
                this.postData = postData;
            }

            public void setBackLaunchParams(Object backLaunchParams) {
                this.backLaunchParams = backLaunchParams;
            }

            public void setShowTitle(boolean showTitle) {
                this.showTitle = showTitle;
            }

            public void setShowToolbar(boolean showToolbar) {
                this.showToolbar = showToolbar;
            }

            public void setIsTitleBarImmerse(boolean isTitleBarImmerse) {
                this.isTitleBarImmerse = isTitleBarImmerse;
            }

            public void setReloadWhenLogin(boolean reloadWhenLogin) {
                this.reloadWhenLogin = reloadWhenLogin;
            }

            public void setTakeOverBackPressed(boolean takeOverBackPressed) {
                this.takeOverBackPressed = takeOverBackPressed;
            }

            public void setTab(String tab) {
                this.tab = tab;
            }

            public void setCanBlockNetworkImg(boolean canBlockNetworkImg) {
                this.canBlockNetworkImg = canBlockNetworkImg;
            }

            public void setShowMsgType(Object showMsgType) {
                this.showMsgType = showMsgType;
            }

            /**
             * Assigns without this because the parameter is named aNative and does not shadow the
             * field.
             */
            public void setNative(boolean aNative) {
                isNative = aNative;
            }

            public void setRegisterMessage(Object registerMessage) {
                this.registerMessage = registerMessage;
            }

            public void setClearTop(boolean clearTop) {
                this.clearTop = clearTop;
            }

            public void setInjectCss(boolean injectCss) {
                this.injectCss = injectCss;
            }

            public void setInjectJsContent(Object injectJsContent) {
                this.injectJsContent = injectJsContent;
            }

            public void setCallbackWhenResumeAndPause(boolean callbackWhenResumeAndPause) {
                this.callbackWhenResumeAndPause = callbackWhenResumeAndPause;
            }

            public void setTitleUrl(String titleUrl) {
                this.titleUrl = titleUrl;
            }

            public void setWithHead(boolean withHead) {
                this.withHead = withHead;
            }
        }
    }
}
