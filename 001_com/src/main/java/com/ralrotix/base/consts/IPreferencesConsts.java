/*
 * Gathers the fixed string names for locally stored data: file names (the values ending in
 * "_file") and the keys read and written inside them, plus two mutable global flags. Nothing here
 * reads or writes anything itself; callers pass these constants to the store. Each entry is found
 * by the exact text of its value, so the value must stay the same across every write and read of
 * that entry. Several values end in an underscore, which makes them prefixes that callers can
 * extend with a suffix; the rest are complete names.
 */
package com.ralrotix.base.consts;

/**
 * SharePreferences本地缓存常量
 */

public class IPreferencesConsts {
    /**
     * File names and keys share one flat list in this class, and no code here ties a key to the
     * file constant it belongs under, so the caller decides which file a key is written into.
     */
    public static final String LINK_PAGE_KEY = "link_page_key";

    /**
     * 账号信息存储文件
     */
    public static final String ACCOUNT_SHARED_FILE = "account_shared_file";
    /**
     * The shared and private account files have different names, so they are separate stores: a
     * value saved under one is not found when reading through the other.
     */
    public static final String ACCOUNT_PRIVATE_FILE = "account_private_file";

    /**
     * mine page hot point setting
     */
    public static final String MINE_PAGE_HOT_POINT_FILE = "mine_page_hot_point_file";

    /**
     * advertisement setting
     */
    public static final String ADVERTISEMENT_DIALOG_FILE = "advertisement_dialog_file";

    /**
     * version upgrade setting
     */
    public static final String VERSION_UPGRADE_FILE = "version_upgrade_file";

    /**
     * sdh adapter setting
     */
    public static final String SDH_HOME_FILE = "sdh_home_file";

    /**
     * 缓存文件
     */
    public static final String CACHE_SHARED_FILE = "cache_shared_file";
    /**
     * These values are camelCase, unlike most others, and do not repeat the constant's name.
     * Lookups match the literal text exactly, so new readers must use the constant rather than
     * retype the string.
     */
    public static final String SP_START_AD_DATA = "startAdvertiseData";
    public static final String SP_START_AD_INTER = "startAdvertiseInter";
    public static final String SP_START_AD_NUM = "startAdvertiseNum";
    public static final String SP_GUIDE_NUM = "guideNum";
    public static final String SP_GUIDE_INTER = "guideInter";
    public static final String SP_BACK_INTER = "backInter";
    public static final String SP_BACK_NUM = "backNum";
    public static final String CLIPBORAD_TEXT = "clipborad_text";

    /**
     * search setting
     */
    public static final String SEARCH_RECOMMEND_FILE = "search_recommend_file";

    /**
     * Search history, guide record, course count and gift image keys are plain fixed names; none
     * ends in an underscore, so each holds a single entry rather than a family of suffixed
     * entries.
     */
    public static final String SEARCH_KEY_HISTORY = "search_key_history";
    public static final String SEARCH_GUIDE_RECORD = "search_guide_record";
    public static final String SP_SEARCH_COURSE_COUNT = "searchCourseCount";
    public static final String NEW_USER_GIFT_IMG = "new_user_gift_img";


    /**
     * main page red point sp
     */
    public static final String MAIN_TAB_RED_POINT_FILE = "main_tab_red_point_file";

    /**
     * Seven update-time keys, one per area (tab, category, collection, cart, order, spider,
     * browse). Each is a distinct string, so a timestamp saved for one area never overwrites
     * another.
     */
    public static final String UPDATE_TIME_TAB = "update_time_tab";
    public static final String UPDATE_TIME_CATEGORY = "update_time_category";
    public static final String UPDATE_TIME_COLLECTION = "update_time_collection";
    public static final String UPDATE_TIME_CART = "update_time_cart";
    public static final String UPDATE_TIME_ORDER = "update_time_order";
    public static final String UPDATE_TIME_SPIDER = "update_time_spider";
    public static final String UPDATE_TIME_BROWSE = "update_time_browse";

    /**
     * Push keys come in pairs for each provider: a type key plus an identifier key (register id,
     * token or client id). Adding another provider follows the same pattern of two distinct names.
     */
    public static final String PUSH_KEY_TYPE_XIAOMI = "push_key_type_xiaomi";
    public static final String PUSH_KEY_REGISTERID_XIAOMI = "push_key_registerid_xiaomi";

    public static final String PUSH_KEY_TYPE_HUAWEI = "push_key_type_huawei";
    public static final String PUSH_KEY_TOKEN_HUAWEI = "push_key_token_huawei";

    public static final String PUSH_KEY_TYPE_GETUI = "push_key_type_getui";
    public static final String PUSH_KEY_CLIENTID_GETUI = "push_key_clientid_getui";

    /**
     * A single boolean-style marker name; like the other keys it carries no default here, so
     * whatever a read returns when nothing was saved is up to the caller.
     */
    public static final String FIRST_LAUNCH = "first_launch";

    public static final String IS_CLICK_SEARCH_SEARCH_STRATEGY_BTN = "is_click_search_search_strategy_btn";//是否点击过搜索页跳转省钱攻略按钮
    public static final String CATEGORY_CACHE_KEY = "category_cache_key";
    public static final String USE_TIME_KEY = "use_time_key";//使用时间key
    public static final String TASK_POINT_KEY = "task_point_key";//任务积分key
    public static final String TASK_NUMBER_PERDAY_KEY = "task_number_perday_key";//任务每天完成次数key
    public static final String TASK_TIME_KEY = "task_time_key";//任务时间key
    public static final String DIFF_TIME_KEY = "diff_time_key";//时间戳和本地时间差值
    public static final String TASK_IS_TRY_COUNT_KEY = "task_is_try_count_key";//试玩任务已完成个数统计
    public static final String TASK_IS_FINISH_COUNT_KEY = "task_is_finish_count_key";//领取奖励完成个数统计
    public static final String TASK_IS_FINISH_KEY = "task_is_finish_key";//当前task是否完成的key
    public static final String NEW_USER_TASK_LOOK_TIME_LIMIT_KEY = "new_user_task_look_time_limit_key";//新人任务浏览时间限制key
    public static final String NEW_USER_TASK_FINISH_GUIDE_KEY = "new_user_task_finish_guide_key";//新人任务已完成布尔变量
    public static final String NEW_USER_TASK_TODAY_IS_FINISH_KEY = "new_user_task_today_is_finish_key";//新人任务今日已经完成

    public static final String LOOK_NEWS_KEY = "look_news_key";//浏览资讯
    public static final String HOT_POINT_DATE_KEY = "hot_point_date_key";
    public static final String BROWSE_COMMODITY_KEY = "browse_commodity_key";
    public static final String BROWSE_COUPON_KEY = "browse_coupon_key";

    /**
     * Login info and the four-gift user flag are independent keys; clearing one does not touch the
     * other.
     */
    public static final String LOGIN_INFO_KEY = "login_info_key";
    public static final String IS_FOUR_GIFT_USER_KEY = "is_four_gift_user_key";

    /**
     * The value "serviceDebug" does not follow the constant's spelling, so searching stored data
     * by the constant name will not find it.
     */
    public static final String DEBUG_SERVICE = "serviceDebug";//接受配置修改
    public static final String CLASSIFY_FUNID_MAIN_PAGE_CACHE_KEY = "classify_funid_main_page_cache_key";
    public static final String CLASSIFY_FUNID_MAIN_PAGE_CACHE_TIME_KEY = "classify_funid_main_page_cache_time_key";

    public static final String CHOOSE_PERSONAL = "choose_personal";
    public static final String LOGIN_FIRST_SHOW = "login_first_show";//登录第二页

    public static final String COMMON_DATE_KEY = "common_date_key";
    /**
     * The value ends in an underscore, so it serves as a prefix: appending "3", for example, gives
     * "legendary_funid_main_page_cache_key_3". Its matching TIME key has no trailing underscore
     * and stays one fixed name for all of them.
     */
    public static final String LEGENDARY_FUNID_MAIN_PAGE_CACHE_KEY = "legendary_funid_main_page_cache_key_";
    public static final String LEGENDARY_FUNID_MAIN_PAGE_CACHE_TIME_KEY = "legendary_funid_main_page_cache_time_key";
    public static final String BROWSE_COMMODITY_DETAIL_KEY = "browse_commodity_detail_key";
    public static final String BROWSE_COMMODITY_DETAIL_INTERVAL_TIME_KEY = "browse_commodity_detail_interval_time_key";

    public static final String BROWSE_WELFARE_DETAIL_KEY = "browse_welfare_detail_key";//浏览福利详情
    public static final String BROWSE_WELFARE_DETAIL_PAGE_INTERVAL_TIME_KEY = "browse_welfare_detail_page_interval_time_key";//是否进入福利专区间隔

    /**
     * These values drop the "_key" ending their constant names suggest: MAIN_PAGE_DATA_KEY is
     * stored as "main_page_data" and the error flag as "main_page_data_is_error".
     */
    public static final String MAIN_PAGE_DATA_KEY = "main_page_data";
    public static final String MAIN_PAGE_DATA_KEY_IS_ERROR = "main_page_data_is_error";
    public static final String SHOP_PAGE_DATA_KEY = "shop_page_data";
    public static final String LEGENDARY_FUNID_MAIN_PAGE_CACHE_HAS_CHANGE_KEY = "legendary_funid_main_page_cache_has_change_key";//底导航知多点页面数据是否发生了改变
    public static final String SHOW_GUIDE_MAIN = "show_guide_main";
    public static final String SHOW_GUIDE_MINE = "show_guide_mine";

    /**
     * 我的页面apk红点本地检查标志值(最优化)
     */
    public static final String HAS_NEW_MESSAGE = "has_new_message";

    /**
     * 今日已知道关闭次数
     */
    public static final String DAY_SHOW_ORDER_TIP = "day_show_order_tip_";

    /**
     * 今日已知道关闭总计次数
     */
    public static final String COUNT_SHOW_ORDER_TIP = "count_show_order_tip";

    /**
     * 微信登录时的unionId
     */
    public static final String WX_UNIONID = "wx_unionid";

    /**
     * The values contain a doubled space before the literal in source only; the stored strings
     * themselves have no spaces.
     */
    public static final String HOME_NEW_USER_GUIDE_SHOW =  "home_new_user_guide_show";

    public static final String HOME_NEW_USER_GUIDE_SCROLL_TIME =  "home_new_user_guide_scroll_time";

    /**
     * Both collection icon keys end in an underscore and act as prefixes; a suffix such as "a"
     * yields "home_collection_icon_show_a" and "home_collection_icon_time_a". The guide key that
     * follows them has no trailing underscore.
     */
    public static final String HOME_COLLECTION_ICON_SHOW = "home_collection_icon_show_";

    public static final String HOME_COLLECTION_ICON_TIME = "home_collection_icon_time_";

    public static final String HOME_COLLECTION_ICON_GUIDE_SHOW = "home_collection_icon_guide_show";

    public static final String PRODUCT_DETAIL_SHOW = "product_detail_show_";

    public static final String FIRST_SHOW_TMALL_PAGE = "first_show_tmall_page";

    public static final String FIRST_SHOW_JUHUASUAN_PAGE = "first_show_juhuasuan_page";

    public static final String FIRST_OPEN_SMALL_REPACKET = "first_open_small_repacket";

    public static final String PIE_CHART_ANIMATOR_WHETHER_DONE = "pie_chart_animator_whether_done";

    public static final String LAST_CLICK_SEARCH_HINT_HOME = "last_click_search_hint_home";

    public static final String LAST_CLICK_SEARCH_HINT_CATEGORY = "last_click_search_hint_category";

    public static final String FIRST_SHOW_TAOBAO_AUTHO_GUIDE = "first_show_taobao_autho_guide";

    /**
     * The value is "gender_system", not "gender_user", so the constant name and the stored name
     * differ.
     */
    public static final String GENDER_USER = "gender_system";

    public static final String TAOBAO_AUTHO_SHOW_COUNT = "taobao_autho_show_count";

    public static final String UPLOAD_DEVICE_ACTIVATE_FAIL = "upload_device_activate_fail";

    /**
     * The value is uppercase and matches are case-sensitive, so "taobao_orderids_unlogin" would be
     * a different, empty entry.
     */
    public static final String TAOBAO_ORDERIDS_UNLOGIN = "TAOBAO_ORDERIDS_UNLOGIN";

    public static final String APP_LAUNCH_FREQUENCY = "app_launch_frequency";

    public static final String HAS_ENTER_PRODUCT_DETAIL = "has_enter_product_detail";

    public static final String HAS_SELECT_SEX_BY_AUTHORIZE_PROCESS = "has_select_sex_by_authorize_process";

    public static final String HAS_CLICK_TAOBAO_AUTHORIZE_DIALOG = "has_click_taobao_authorize_dialog";

    public static final String HAS_ENTER_QUESTION_SURVEY = "has_enter_question_survey";

    public static final String MAIN_AUTHO_AGREE_FAIL = "main_autho_agree_fail";

    public static final String MAIN_HAS_CLOSE_AUTHO_DIALOG = "main_has_close_autho_dialog";

    public static final String HAS_ENTER_ZERO_PAGE = "has_enter_zero_page";

    public static final String HAS_ZERO_BUY_NEW_USER_QUALIFICATIONS_KEY = "has_zero_buy_new_user_qualifications_key";

    public static final String ZERO_BUY_NEW_USER_QUALIFICATIONS_COUNT_DOWN_KEY = "zero_buy_new_user_qualifications_count_down_key";

    /**
     * Splash screen entries come in value/time pairs (users and money), each with a separate
     * "_time" name.
     */
    public static final String SPLASH_SCREEN_USERS = "splash_screen_users";

    public static final String SPLASH_SCREEN_USERS_TIME = "splash_screen_users_time";

    public static final String SPLASH_SCREEN_MONEY = "splash_screen_money";

    public static final String SPLASH_SCREEN_MONEY_TIME = "splash_screen_money_time";

    /**
     * AD_PRIVATE_FILE names a file while AD_RULE is a key; the two constants sit together but play
     * different roles.
     */
    public static final String AD_PRIVATE_FILE = "ad_private_file";

    public static final String AD_RULE = "ad_rule";

    /**
     * Second-classify cache data and its time are kept under two separate names, matching the
     * main-page classify pair above.
     */
    public static final String CLASSIFY_FUNID_SECOND_CLASSIFY_CACHE_KEY = "classify_funid_second_classify_cache_key";

    public static final String CLASSIFY_FUNID_SECOND_CLASSIFY_CACHE_TIME_KEY = "classify_funid_second_classify_cache_time_key";


    /**
     * 全局状态标志
     */
    public static boolean mGlobalDialogShow = false;
    /**
     * Unlike every other member, this flag and mGlobalDialogShow above it are not final. Any code
     * can assign them, and they live in static memory rather than in stored data, so both start as
     * false each time the class is loaded.
     */
    public static boolean mIsOpenSecondAuth = false;
}
