/*
 * Shared constants: an app code and a channel code as strings, numbered module types, and
 * per-screen string keys. Each nested interface builds its keys by appending a suffix to its own
 * prefix. That keeps keys from different screens distinct even when the suffix repeats, as in
 * "category_fragment_loading_data" and "classify_fragment_loading_data". SplashViewHolder uses
 * MainActivityConst keys as Task loading types for the repository. MyFragmentConst keys have no
 * prefix, so they must stay unique against the others by their text alone.
 */
package com.ralrotix.savemoney;

/**
 * 接口常量
 *
 */
public interface Iconst {

    /**
     * Both codes are strings, not ints, so compare them with equals.
     */
    String appCode = "38";
    String channelCode = "1006";

    //模块类型
    interface ModulesType {
        /**
         * The values are not contiguous: there is no constant for 9 to 11 or for 17 to 20.
         */
        int MODULE_1 = 1;
        int MODULE_2 = 2;
        int MODULE_3 = 3;
        int MODULE_4 = 4;
        int MODULE_5 = 5;
        int MODULE_6 = 6;
        int MODULE_7 = 7;
        int MODULE_8 = 8;
        int MODULE_12 = 12;
        int MODULE_13 = 13;
        int MODULE_14 = 14;
        int MODULE_15 = 15;
        int MODULE_16 = 16;
        int MODULE_21 = 21;
        int MODULE_22 = 22;
    }

    interface LoginActivityConst {
        String LOGIN_ACTIVITY_PREFIX = "login_activity_";
        /**
         * Resolves to "login_activity_login_type".
         */
        String LOGIN_TYPE_KEY = LOGIN_ACTIVITY_PREFIX +"login_type";
    }

    interface SDHCategoryFragmentConst {
        String CATEGORY_FRAGMENT_PREFIX = "category_fragment_";
        String CATEGORY_LOADING_DATA = CATEGORY_FRAGMENT_PREFIX +"loading_data";
    }

    interface ClassifyFragmentConst {

        String CLASSIFY_FRAGMENT_PREFIX = "classify_fragment_";
        String CLASSIFY_LOADING_DATA = CLASSIFY_FRAGMENT_PREFIX +"loading_data";
    }

    interface SubClassifyConst {
        String SUB_CLASSIFY_PREFIX = "sub_classify_fragment_";
        String SUB_CLASSIFY_LOADING_DATA = SUB_CLASSIFY_PREFIX +"loading_data";
    }

    interface SDHHomeFragmentConst {
        /**
         * Both keys share the prefix, giving "sdm_fragment_loading_data" and
         * "sdm_fragment_select_data".
         */
        String SDM_FRAGMENT_PREFIX = "sdm_fragment_";
        String SDM_LOADING_DATA = SDM_FRAGMENT_PREFIX +"loading_data";
        String SDM_SELECT_DATA = SDM_FRAGMENT_PREFIX +"select_data";
    }

    //首页Fragment
    interface MainHomeFragmentConst {
        /**
         * Keys here resolve to values such as "mainhome_fragment_get_box_tab_icon". A new key
         * should reuse this prefix so it cannot collide with another screen's key.
         */
        String MAINHOME_FRAGMENT_PREFIX = "mainhome_fragment_";
        String GET_BOX_TAB_ICON = MAINHOME_FRAGMENT_PREFIX +"get_box_tab_icon";
        String BOX_LIST_DATA = MAINHOME_FRAGMENT_PREFIX +"box_list_data";

        String BOX_DETAIL_DATA = MAINHOME_FRAGMENT_PREFIX +"box_detail_data";
        String SUBMIT_BOX_ORDER = MAINHOME_FRAGMENT_PREFIX +"submit_box_order";
        String COUPON_LIST_DATA = MAINHOME_FRAGMENT_PREFIX +"coupon_list_data";
        String QUERY_ORDER_STATUS = MAINHOME_FRAGMENT_PREFIX +"query_order_status";
        String GET_BOX_ORDER_DETAIL = MAINHOME_FRAGMENT_PREFIX +"get_box_order_detail";
        String GET_BOX_RECYCLE_DATA = MAINHOME_FRAGMENT_PREFIX +"get_box_recycle_data";
        String SUBMIT_BOX_RECYCLE = MAINHOME_FRAGMENT_PREFIX +"submit_box_recycle";
        String GET_BOX_ORDER_DEMO_DATA = MAINHOME_FRAGMENT_PREFIX + "get_box_order_demo_data";

        //翻牌卡
        String REOPENCARD_LIST_DATA = MAINHOME_FRAGMENT_PREFIX +"reopencard_list_data";
        String RECEIVE_REOPENCARD = MAINHOME_FRAGMENT_PREFIX +"receive_reopencard";
        String USE_REOPENCARD = MAINHOME_FRAGMENT_PREFIX +"use_reopencard";


        //活动券接口
        String GET_BOX_ACTIVITY_COUPON_DATA = MAINHOME_FRAGMENT_PREFIX +"get_box_activity_coupon_data";
        //领取券接口
        String RECEIVE_COUPON = MAINHOME_FRAGMENT_PREFIX +"receive_coupon";

        //获取首页的视频
        String GET_HOME_VIDEO = MAINHOME_FRAGMENT_PREFIX +"get_home_video";
    }

    //MainActivity
    interface MainActivityConst {
        /**
         * GET_APP_CONFIG, GET_START_ADVER and GET_TAB_ICON are passed by SplashViewHolder as Task
         * loading types, so changing a value changes what the repository receives.
         */
        String MAIN_ACTIVITY_PREFIX = "main_activity_";
        String MAIN_LOADING_DATA = MAIN_ACTIVITY_PREFIX +"loading_data";
        String GET_TAB_ICON = MAIN_ACTIVITY_PREFIX +"get_tab_icon";
        String GET_TAB_MY_ICON = MAIN_ACTIVITY_PREFIX +"get_tab_my_icon";
        String GET_LOGIN_WAY = MAIN_ACTIVITY_PREFIX +"get_login_way";
        String GET_APP_CONFIG = MAIN_ACTIVITY_PREFIX +"get_app_config";
        String GET_APP_VERSION = MAIN_ACTIVITY_PREFIX +"get_app_version";
        String GET_HOME_FLOAT = MAIN_ACTIVITY_PREFIX +"get_home_float";
        String GET_HOME_ADVER_GUIDE = MAIN_ACTIVITY_PREFIX +"get_home_adver_guide";
        String GET_START_ADVER = MAIN_ACTIVITY_PREFIX +"get_start_adver";
        String GET_HOME_HOTWORD = MAIN_ACTIVITY_PREFIX +"get_home_hotword";
        String GET_HOME_EXPORT = MAIN_ACTIVITY_PREFIX +"get_home_export";
        /**
         * HOME_THEME and SECOND_FLOOR keep camel-case suffixes, yielding
         * "main_activity_homeTheme", so any code matching these keys must use that exact case.
         */
        String HOME_THEME = MAIN_ACTIVITY_PREFIX+"homeTheme";
        String SECOND_FLOOR = MAIN_ACTIVITY_PREFIX +"SecondFloor";
        String GET_HOME_FLOAT_CART = MAIN_ACTIVITY_PREFIX +"get_home_float_cart";
    }

    //我的Fragment
    interface MyFragmentConst {
        //个人中心页面获取用户信息
        String LOADING_USER_INFO = "loading_user_info";

        //个人中心服务列表
        String LOADING_MINE_ITEM = "loading_mine_item";

        //我的页面
        String LOADING_MY_PAGE = "loading_my_page";

        //我的金石金额信息
        String LOADING_MAGINSTONE_INFO = "loading_maginstone_info";
    }
}
