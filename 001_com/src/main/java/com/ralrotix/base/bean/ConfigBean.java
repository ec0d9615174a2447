/*
 * Holds configuration read from JSON as plain data: a root object with five parts (constants,
 * switches, an open string, URLs and project details), plus a PhoneLoginConfig reached through
 * ConfigConstant. Nothing here checks or derives values; each getter returns its field and each
 * setter overwrites it. Gson fills a field from the JSON key that matches either its
 * @SerializedName value or, without one, its own name. Every class here has an implicit no-arg
 * constructor, so a missing key leaves the Java default: null for strings and objects, 0 for
 * numbers, false for booleans, and 6 for loginType.
 */
package com.ralrotix.base.bean;

import com.google.gson.annotations.SerializedName;

public class ConfigBean {

    /**
     * Phone-login dialog settings; in this file it is referenced only from
     * ConfigConstant.phoneLoginConfig under the key use_phone_login_style_config, and all six
     * values are strings kept as received.
     */
    public static class PhoneLoginConfig {

        /**
         * The colour arrives as a string and is not parsed here, so any format check falls to the
         * caller.
         */
        private String backgroup_color;
        private String image_url;
        /**
         * The four *_action values are stored as given with no check of their form; a missing key
         * yields null, which callers must handle before using them.
         */
        private String query_koi_card_order_action;
        private String activate_all_privilege_action;
        private String in_member_promotion_page_action;
        private String activate_partial_privilege_action;

        public String getBackgroup_color() {
            return backgroup_color;
        }

        public void setBackgroup_color(String backgroup_color) {
            this.backgroup_color = backgroup_color;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getQuery_koi_card_order_action() {
            return query_koi_card_order_action;
        }

        public void setQuery_koi_card_order_action(String query_koi_card_order_action) {
            this.query_koi_card_order_action = query_koi_card_order_action;
        }

        public String getActivate_all_privilege_action() {
            return activate_all_privilege_action;
        }

        public void setActivate_all_privilege_action(String activate_all_privilege_action) {
            this.activate_all_privilege_action = activate_all_privilege_action;
        }

        public String getIn_member_promotion_page_action() {
            return in_member_promotion_page_action;
        }

        public void setIn_member_promotion_page_action(String in_member_promotion_page_action) {
            this.in_member_promotion_page_action = in_member_promotion_page_action;
        }

        public String getActivate_partial_privilege_action() {
            return activate_partial_privilege_action;
        }

        public void setActivate_partial_privilege_action(String activate_partial_privilege_action) {
            this.activate_partial_privilege_action = activate_partial_privilege_action;
        }
    }

    /**
     * Each nested section is null when its key is missing, so callers reading getConfig_constant()
     * or the others need a null check before going deeper.
     */
    private ConfigConstant config_constant;
    private ConfigSwitchBean config_switch;
    /**
     * open is a string rather than a boolean, so a caller testing it has to handle null as well as
     * whatever text the JSON carries.
     */
    private String open;
    private UrlsBean urls;
    private ProjectBean project;

    public ConfigConstant getConfig_constant() {
        return config_constant;
    }

    public void setConfig_constant(ConfigConstant config_constant) {
        this.config_constant = config_constant;
    }

    public ConfigSwitchBean getConfig_switch() {
        return config_switch;
    }

    public void setConfig_switch(ConfigSwitchBean config_switch) {
        this.config_switch = config_switch;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public UrlsBean getUrls() {
        return urls;
    }

    public void setUrls(UrlsBean urls) {
        this.urls = urls;
    }

    public ProjectBean getProject() {
        return project;
    }

    public void setProject(ProjectBean project) {
        this.project = project;
    }

    public static class ConfigConstant {

        /**
         * The three column counts for the main, similar and search lists stay 0 when their keys
         * are missing, which a caller laying out columns with them has to allow for.
         */
        @SerializedName("water_fall_flow_show_columns_on_a_row_for_main_index")
        private int mainProductListNum;

        @SerializedName("water_fall_flow_show_columns_on_a_row_for_similar_index")
        private int productSimilarListNum;

        @SerializedName("water_fall_flow_show_columns_on_a_row_for_search_index")
        private int searchProductListNum;

        /**
         * Read from request_config_intervals_seconds; it pairs with fanliRepeatTime from
         * fanli_request_config_repeat_time, and both stay 0 when their keys are absent.
         */
        @SerializedName("request_config_intervals_seconds")
        private int fanliDelaySec;

        @SerializedName("fanli_request_config_repeat_time")
        private int fanliRepeatTime;

        /**
         * The initializer survives deserialization because Gson builds ConfigConstant through its
         * no-arg constructor before filling fields; JSON {} leaves 6, a null value also leaves 6
         * since Gson skips null for primitives, and {"login_style_type": 2} gives 2. This is a
         * separate setting from ConfigSwitchBean.login_type.
         */
        @SerializedName("login_style_type")
        private int loginType = 6;

        /**
         * Four guidance strings: two for the home search box and two for the search page, each
         * pairing content text with button text; any absent key gives null.
         */
        @SerializedName("home_search_guidance_content")
        private String homeSearchTitle;
        @SerializedName("home_search_guidance_button_content")
        private String homeSearchRightTitle;
        @SerializedName("search_search_guidance_content")
        private String searchTitle;
        @SerializedName("search_search_guidance_button_content")
        private String searchRightTitle;

        /**
         * The profit parameter and both rates arrive as strings, so any arithmetic needs parsing
         * by the caller, which must also cope with null or non-numeric text.
         */
        @SerializedName("rebate_profit_param")
        private String rebateProfitParam;

        @SerializedName("platform_profit_rate")
        private String platformProfitRate;
        @SerializedName("rebate_technology_rate")
        private String rebateTechnologyRate;

        /**
         * Read from retrieve_order_window_forward_action and kept as a string like the other
         * action values.
         */
        @SerializedName("retrieve_order_window_forward_action")
        private String findOrderAction;

        /**
         * Unannotated, so its JSON key is app_launch_ad_duration; it is the only long in this
         * class and stays 0 when absent, and no unit is fixed here.
         */
        private long app_launch_ad_duration;

        /**
         * detail_page_rebate_style and browse_detail_page_time are plain ints with no range check;
         * both stay 0 when their keys are missing.
         */
        @SerializedName("detail_page_rebate_style")
        private int detailMemberStyle;

        @SerializedName("browse_detail_page_time")
        private int browseTime;


        //手机号登录弹窗数据
        @SerializedName("use_phone_login_style_config")
        private PhoneLoginConfig phoneLoginConfig;


        /**
         * Read from forward_bind_phone_number_action; null when the key is absent.
         */
        @SerializedName("forward_bind_phone_number_action")
        private String webBindPhone;

        public String getWebBindPhone() {
            return webBindPhone;
        }

        public void setWebBindPhone(String webBindPhone) {
            this.webBindPhone = webBindPhone;
        }

        /**
         * Returns null when use_phone_login_style_config is absent, so callers check it before
         * reading its colour, image or actions.
         */
        public PhoneLoginConfig getPhoneLoginConfig() {
            return phoneLoginConfig;
        }

        public void setPhoneLoginConfig(PhoneLoginConfig phoneLoginConfig) {
            this.phoneLoginConfig = phoneLoginConfig;
        }

        public int getBrowseTime() {
            return browseTime;
        }

        public void setBrowseTime(int browseTime) {
            this.browseTime = browseTime;
        }

        public int getDetailMemberStyle() {
            return detailMemberStyle;
        }

        public void setDetailMemberStyle(int detailMemberStyle) {
            this.detailMemberStyle = detailMemberStyle;
        }

        public String getRebateTechnologyRate() {
            return rebateTechnologyRate;
        }

        public void setRebateTechnologyRate(String rebateTechnologyRate) {
            this.rebateTechnologyRate = rebateTechnologyRate;
        }

        public long getApp_launch_ad_duration() {
            return app_launch_ad_duration;
        }

        public void setApp_launch_ad_duration(long app_launch_ad_duration) {
            this.app_launch_ad_duration = app_launch_ad_duration;
        }

        public String getPlatformProfitRate() {
            return platformProfitRate;
        }

        public void setPlatformProfitRate(String platformProfitRate) {
            this.platformProfitRate = platformProfitRate;
        }

        public String getRebateProfitParam() {
            return rebateProfitParam;
        }

        public void setRebateProfitParam(String rebateProfitParam) {
            this.rebateProfitParam = rebateProfitParam;
        }

        public String getFindOrderAction() {
            return findOrderAction;
        }

        public void setFindOrderAction(String findOrderAction) {
            this.findOrderAction = findOrderAction;
        }

        public int getMainProductListNum() {
            return mainProductListNum;
        }

        public void setMainProductListNum(int mainProductListNum) {
            this.mainProductListNum = mainProductListNum;
        }

        public int getProductSimilarListNum() {
            return productSimilarListNum;
        }

        public void setProductSimilarListNum(int productSimilarListNum) {
            this.productSimilarListNum = productSimilarListNum;
        }

        public int getSearchProductListNum() {
            return searchProductListNum;
        }

        public void setSearchProductListNum(int searchProductListNum) {
            this.searchProductListNum = searchProductListNum;
        }

        public String getHomeSearchTitle() {
            return homeSearchTitle;
        }

        public void setHomeSearchTitle(String homeSearchTitle) {
            this.homeSearchTitle = homeSearchTitle;
        }

        public String getHomeSearchRightTitle() {
            return homeSearchRightTitle;
        }

        public void setHomeSearchRightTitle(String homeSearchRightTitle) {
            this.homeSearchRightTitle = homeSearchRightTitle;
        }

        public String getSearchTitle() {
            return searchTitle;
        }

        public void setSearchTitle(String searchTitle) {
            this.searchTitle = searchTitle;
        }

        /**
         * Returns 6 unless the JSON or setLoginType supplied another value.
         */
        public int getLoginType() {
            return loginType;
        }

        public void setLoginType(int loginType) {
            this.loginType = loginType;
        }

        public int getFanliDelaySec() {
            return fanliDelaySec;
        }

        public void setFanliDelaySec(int fanliDelaySec) {
            this.fanliDelaySec = fanliDelaySec;
        }

        public int getFanliRepeatTime() {
            return fanliRepeatTime;
        }

        public void setFanliRepeatTime(int fanliRepeatTime) {
            this.fanliRepeatTime = fanliRepeatTime;
        }

        public String getSearchRightTitle() {
            return searchRightTitle;
        }

        public void setSearchRightTitle(String searchRightTitle) {
            this.searchRightTitle = searchRightTitle;
        }
    }

    /**
     * Feature switches and a few integer settings; no boolean here has an initializer, so every
     * switch reads false unless the JSON sets it to true.
     */
    public static class ConfigSwitchBean {

        private boolean global_login;

        private boolean constraint_login;

        private boolean need_bind_phone_after_login;

        private boolean precise_search_style;

        private boolean open_twice_auth_dialog;

        private boolean open_one_click_login;

        private boolean app_auto_check_in;

        /**
         * The only long in this class, read from app_delay_check_in_value; it stays 0 when absent
         * and no unit is fixed here.
         */
        private long app_delay_check_in_value;

        private boolean close_tb_login_type;

        private boolean open_taobao_client;

        private boolean constraint_associate;

        /**
         * Unannotated booleans like this one use their field name as the JSON key, so a renamed
         * field would silently read as false.
         */
        private boolean collect_data;
        //我的页面是否显示绑定手机按钮
        @SerializedName("red_packet_page_phone_bind")
        private boolean mineBindPhone;
        //是否开启新人引导窗口
        @SerializedName("open_beginner_guidance")
        private boolean openGuilde;

        /**
         * Read from first_need_associate_phone; because the field name starts with is, its
         * accessors are isNewPeopleNeedBind and setNewPeopleNeedBind rather than repeating the
         * prefix.
         */
        @SerializedName("first_need_associate_phone")
        private boolean isNewPeopleNeedBind;


        /**
         * Read from home_search_guidance; it only switches the home search guidance, whose text
         * lives in ConfigConstant.homeSearchTitle and homeSearchRightTitle.
         */
        @SerializedName("home_search_guidance")
        private boolean openHomeSearch;


        /**
         * Read from display_search_boot_module, paired with display_search_boot_module_max_time
         * below; that int stays 0 when its key is missing, which a caller comparing against it
         * must allow for.
         */
        @SerializedName("display_search_boot_module")
        private boolean isShowSearchCourse;

        @SerializedName("display_search_boot_module_max_time")
        private int searchCourseMaxTime;

        //登录
        private int login_type;
        //浏览历史
        private int browse_update;
        //收藏
        private int collection_update;
        //购物车
        private int cart_update;
        //订单
        private int order_update;

        public int getSearchCourseMaxTime() {
            return searchCourseMaxTime;
        }

        public void setSearchCourseMaxTime(int searchCourseMaxTime) {
            this.searchCourseMaxTime = searchCourseMaxTime;
        }

        public boolean isShowSearchCourse() {
            return isShowSearchCourse;
        }

        public void setShowSearchCourse(boolean showSearchCourse) {
            isShowSearchCourse = showSearchCourse;
        }

        public boolean isOpenHomeSearch() {
            return openHomeSearch;
        }

        public void setOpenHomeSearch(boolean openHomeSearch) {
            this.openHomeSearch = openHomeSearch;
        }

        public boolean isNewPeopleNeedBind() {
            return isNewPeopleNeedBind;
        }

        public void setNewPeopleNeedBind(boolean newPeopleNeedBind) {
            isNewPeopleNeedBind = newPeopleNeedBind;
        }

        public boolean isOpenGuilde() {
            return openGuilde;
        }

        public void setOpenGuilde(boolean openGuilde) {
            this.openGuilde = openGuilde;
        }

        public boolean isMineBindPhone() {
            return mineBindPhone;
        }

        public void setMineBindPhone(boolean mineBindPhone) {
            this.mineBindPhone = mineBindPhone;
        }

        public boolean isGlobal_login() {
            return global_login;
        }

        public void setGlobal_login(boolean global_login) {
            this.global_login = global_login;
        }

        public boolean isConstraint_login() {
            return constraint_login;
        }

        public void setConstraint_login(boolean constraint_login) {
            this.constraint_login = constraint_login;
        }

        public boolean isNeed_bind_phone_after_login() {
            return need_bind_phone_after_login;
        }

        public void setNeed_bind_phone_after_login(boolean need_bind_phone_after_login) {
            this.need_bind_phone_after_login = need_bind_phone_after_login;
        }

        public boolean isPrecise_search_style() {
            return precise_search_style;
        }

        public void setPrecise_search_style(boolean precise_search_style) {
            this.precise_search_style = precise_search_style;
        }

        public boolean isOpen_twice_auth_dialog() {
            return open_twice_auth_dialog;
        }

        public void setOpen_twice_auth_dialog(boolean open_twice_auth_dialog) {
            this.open_twice_auth_dialog = open_twice_auth_dialog;
        }

        public boolean isOpen_one_click_login() {
            return open_one_click_login;
        }

        public void setOpen_one_click_login(boolean open_one_click_login) {
            this.open_one_click_login = open_one_click_login;
        }

        public boolean isApp_auto_check_in() {
            return app_auto_check_in;
        }

        public void setApp_auto_check_in(boolean app_auto_check_in) {
            this.app_auto_check_in = app_auto_check_in;
        }

        public long getApp_delay_check_in_value() {
            return app_delay_check_in_value;
        }

        public void setApp_delay_check_in_value(long app_delay_check_in_value) {
            this.app_delay_check_in_value = app_delay_check_in_value;
        }

        public boolean isClose_tb_login_type() {
            return close_tb_login_type;
        }

        public void setClose_tb_login_type(boolean close_tb_login_type) {
            this.close_tb_login_type = close_tb_login_type;
        }

        public boolean isOpen_taobao_client() {
            return open_taobao_client;
        }

        public void setOpen_taobao_client(boolean open_taobao_client) {
            this.open_taobao_client = open_taobao_client;
        }

        public boolean isConstraint_associate() {
            return constraint_associate;
        }

        public void setConstraint_associate(boolean constraint_associate) {
            this.constraint_associate = constraint_associate;
        }

        public boolean isCollect_data() {
            return collect_data;
        }

        public void setCollect_data(boolean collect_data) {
            this.collect_data = collect_data;
        }

        /**
         * Reads key login_type, which is separate from ConfigConstant.loginType (key
         * login_style_type) and starts at 0, not 6, when absent.
         */
        public int getLogin_type() {
            return login_type;
        }

        public void setLogin_type(int login_type) {
            this.login_type = login_type;
        }

        /**
         * browse_update, collection_update, cart_update and order_update are plain ints with no
         * range check, each 0 when its key is missing.
         */
        public int getBrowse_update() {
            return browse_update;
        }

        public void setBrowse_update(int browse_update) {
            this.browse_update = browse_update;
        }

        public int getCollection_update() {
            return collection_update;
        }

        public void setCollection_update(int collection_update) {
            this.collection_update = collection_update;
        }

        public int getCart_update() {
            return cart_update;
        }

        public void setCart_update(int cart_update) {
            this.cart_update = cart_update;
        }

        public int getOrder_update() {
            return order_update;
        }

        public void setOrder_update(int order_update) {
            this.order_update = order_update;
        }
    }

    /**
     * Addresses and action targets held as strings; none is checked here, so each getter may
     * return null or any text the JSON carries.
     */
    public static class UrlsBean {

        private String account_security_action;
        private String ad_sdk_exchange_action;
        private String red_packet_regulation;
        private String beginner_guidance;
        private String find_back_order_guidance_img;

        /**
         * Only these annotated fields and signNotifyAction use JSON keys different from their Java
         * names; the rest are read under their own snake_case names.
         */
        @SerializedName("user_guidance_authorization_popups_back_img")
        private String newPeopleBg;
        @SerializedName("user_guidance_authorization_popups_button_img")
        private String newPeopleBtnBg;
        @SerializedName("feedback_action")
        private String feedbackAction;
        /**
         * The five tao_bao_* fields and taobao_newer_url are unannotated, so their keys must match
         * these spellings exactly, including the different underscore use in taobao_newer_url.
         */
        private String tao_bao_browse;
        private String tao_bao_user;
        private String tao_bao_cart;
        private String tao_bao_collect;
        private String tao_bao_order;
        private String taobao_newer_url;
        private String self_run_title_label_image;
        private String member_process_entry;

        /**
         * Read from sign_notify_action; null when absent.
         */
        @SerializedName("sign_notify_action")
        private String signNotifyAction;

        public String getSignNotifyAction() {
            return signNotifyAction;
        }

        public void setSignNotifyAction(String signNotifyAction) {
            this.signNotifyAction = signNotifyAction;
        }

        public String getMember_process_entry() {
            return member_process_entry;
        }

        public void setMember_process_entry(String member_process_entry) {
            this.member_process_entry = member_process_entry;
        }

        public String getFeedbackAction() {
            return feedbackAction;
        }

        public void setFeedbackAction(String feedbackAction) {
            this.feedbackAction = feedbackAction;
        }

        public String getSelf_run_title_label_image() {
            return self_run_title_label_image;
        }

        public void setSelf_run_title_label_image(String self_run_title_label_image) {
            this.self_run_title_label_image = self_run_title_label_image;
        }

        public String getNewPeopleBg() {
            return newPeopleBg;
        }

        public void setNewPeopleBg(String newPeopleBg) {
            this.newPeopleBg = newPeopleBg;
        }

        public String getNewPeopleBtnBg() {
            return newPeopleBtnBg;
        }

        public void setNewPeopleBtnBg(String newPeopleBtnBg) {
            this.newPeopleBtnBg = newPeopleBtnBg;
        }


        public String getTao_bao_browse() {
            return tao_bao_browse;
        }

        public void setTao_bao_browse(String tao_bao_browse) {
            this.tao_bao_browse = tao_bao_browse;
        }

        public String getTao_bao_user() {
            return tao_bao_user;
        }

        public void setTao_bao_user(String tao_bao_user) {
            this.tao_bao_user = tao_bao_user;
        }

        public String getTao_bao_cart() {
            return tao_bao_cart;
        }

        public void setTao_bao_cart(String tao_bao_cart) {
            this.tao_bao_cart = tao_bao_cart;
        }

        public String getTao_bao_collect() {
            return tao_bao_collect;
        }

        public void setTao_bao_collect(String tao_bao_collect) {
            this.tao_bao_collect = tao_bao_collect;
        }

        public String getTao_bao_order() {
            return tao_bao_order;
        }

        public void setTao_bao_order(String tao_bao_order) {
            this.tao_bao_order = tao_bao_order;
        }

        public String getTaobao_newer_url() {
            return taobao_newer_url;
        }

        public void setTaobao_newer_url(String taobao_newer_url) {
            this.taobao_newer_url = taobao_newer_url;
        }

        public String getRed_packet_regulation() {
            return red_packet_regulation;
        }

        public void setRed_packet_regulation(String red_packet_regulation) {
            this.red_packet_regulation = red_packet_regulation;
        }

        public String getBeginner_guidance() {
            return beginner_guidance;
        }

        public void setBeginner_guidance(String beginner_guidance) {
            this.beginner_guidance = beginner_guidance;
        }

        public String getFind_back_order_guidance_img() {
            return find_back_order_guidance_img;
        }

        public void setFind_back_order_guidance_img(String find_back_order_guidance_img) {
            this.find_back_order_guidance_img = find_back_order_guidance_img;
        }


        public String getAccount_security_action() {
            return account_security_action;
        }

        public void setAccount_security_action(String account_security_action) {
            this.account_security_action = account_security_action;
        }

        public String getAd_sdk_exchange_action() {
            return ad_sdk_exchange_action;
        }

        public void setAd_sdk_exchange_action(String ad_sdk_exchange_action) {
            this.ad_sdk_exchange_action = ad_sdk_exchange_action;
        }

    }

    /**
     * Project and version details; version_code is an int and version_name a string, so only
     * version_code can be compared numerically without parsing.
     */
    public static class ProjectBean {

        /**
         * active and address are strings stored as received, null when their keys are absent.
         */
        private String active;
        private String address;
        private int version_code;
        private String version_description;
        private String version_name;

        public String getActive() {
            return active;
        }

        public void setActive(String active) {
            this.active = active;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getVersion_code() {
            return version_code;
        }

        public void setVersion_code(int version_code) {
            this.version_code = version_code;
        }

        public String getVersion_description() {
            return version_description;
        }

        public void setVersion_description(String version_description) {
            this.version_description = version_description;
        }

        public String getVersion_name() {
            return version_name;
        }

        public void setVersion_name(String version_name) {
            this.version_name = version_name;
        }
    }
}
