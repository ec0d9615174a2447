/*
 * Groups the string and number keys that label statistics events into nested interfaces. Page
 * holds keys for pages and popups, and CkModule holds a second set of string keys, many named
 * after buttons, icons and ad steps. Source holds numeric origin codes in three groups, and
 * LogType holds the two event kinds. Every field in an interface is implicitly public, static and
 * final, and each value here is a compile-time constant. Java copies such constants into the
 * classes that use them, so a changed value only reaches classes compiled again afterwards.
 * Nothing here keeps state or needs calls in any order.
 */
package com.ralrotix.base.consts;

/**
 * 数据统计常量类
 */
public interface IStatisticsConst {


    /**
     * Several field names appear in both Page and CkModule with different values. MAIN_BOTTOM_TAB
     * is "click_app_tab" here but "tab" there, and SEARCH_RESULT is "search_result_page" here but
     * "search_result" there. Writing Page.X or CkModule.X keeps them apart; a static import of
     * both interfaces makes an unqualified use of such a name ambiguous.
     */
    interface Page {


        /**
         * HOME_FLOAT_VIEW and MAIN_REGISTER_TAOBAO_BAR below share this value's "main" prefix, but
         * each is written as a full literal, so changing MAIN does not change them.
         */
        String MAIN = "main";
        /**
         * 首页悬浮窗口
         */
        String HOME_FLOAT_VIEW = "main_right_corner";

        /**
         * 我的页面角标
         */
        String MINE_TOP_RIGHT = "mine_top_right_corner";
        /**
         * 搜索入口
         */
        String SEARCH_MAIN = "search_main";
        /**
         * 搜索弹窗
         */
        String SEARCH_POP = "search_pop";
        /**
         * Tab弹窗
         */
        String TAB_ADVER_DIALOG = "tab_pop";

        /**
         * 搜索正在输入
         */
        String SEARCH_INPUTTING = "search_inputting";
        /**
         * 搜索结果
         */
        String SEARCH_RESULT = "search_result_page";
        /**
         * 搜索结果权益
         */
        String SEARCH_RESULT_PRIVILEGE = "search_result_privilege";
        /**
         * 二级分类
         */
        String SECOND_CATEGORY = "second_category";


        /**
         * 搜索弹窗（新）
         */
        String SEARCH_POP_NEW = "search_pop_new";
        /**
         * 搜索主页banner
         */
        String SEARCH_BANNER = "search_main_banner";

        /**
         * CkModule.SEARCH_HOT_PRODUCT has the same name but the value "search_result_new_product",
         * so the two log as different keys.
         */
        String SEARCH_HOT_PRODUCT = "search_result_new";

        String OUTSIDE_AD = "outside_ad";

        String MINE = "mine";

        /**
         * 购物车
         */
        String SHOPPINGCART = "shoppingcart";
        /**
         * 购物车相似
         */
        String SHOPPINGCART_SIMILAR = "shoppingcart_similar";
        /**
         * 二三级列表
         */
        String MIAN_SECOND = "second_main";
        /**
         * 商品详情页
         */
        String GOODS_DETAIL = "goods_detail";
        /**
         * 商品详情页计算器弹窗
         */
        String GOODS_DETAIL_CALCULATOR_POP = "goods_detail_calculator_pop";

        /**
         * 商品详情加载弹窗
         */
        String DETAILS_LOADING_POP = "details_loading_pop";

        /**
         * 秒杀商品详情页
         */
        String SEC_KILL_DETAIL = "secondskill_goods_detail";

        /**
         * 引导激活
         */
        String ACTIVATE_POP = "guide_to_active_pop";

        /**
         * 引导登录
         */
        String MEMBER_GUIDE_LOGIN = "guide_to_login";
        /**
         * 授权
         */
        String AUTH_PAGE = "auth";
        /**
         * vip秒杀已结束
         */
        String VIP_SEC_KILL_POP = "vip_seconds_kill_sold_out";
        /**
         * vip秒杀商品已购买
         */
        String VIP_SEC_KILL_HAVE = "vip_seconds_kill_have_bought";
        /**
         * The in-box popup keys further down, such as MLBOX_RECOMM_PAY_MODEL and
         * MLBOX_RECOMM_RECOVER_MODEL, start with this same "mlbox_recomm" prefix as separate
         * literals.
         */
        String MLBOX_RECOMM_PAGE = "mlbox_recomm_page";

        /**
         * 详情页评价
         */
        String DETAIL_EVALUATION = "detail_evaluation";

        /**
         * 商品详情页广告
         */
        String DETAIL_NANNER = "goods_detail_banner_ads";

        /**
         * 商品详情页悬浮角标
         */
        String EXTRA_DETAIL_FLOAT = "goods_detail_50_angle";
        /**
         * 商品详情页弹窗已打开
         */
        String EXTRA_POP_AFTER = "goods_detail_50_pop_opened";
        /**
         * 商品详情页弹窗保持打开
         */
        String EXTRA_POP_BEFORE = "goods_detail_50_pop_stay_open";

        /**
         * 购买成功页面统计
         */
        String BUY_SUCCESS = "buy_success";

        /**
         * 注册绑定手机号
         */
        String REGISTER_BINDPHONE = "register_bindphone";

        /**
         * 注册结果
         */
        String REGISTER_RESULTS = "register_results";

        /**
         * 手机号注册结果
         */
        String BIND_PHONE = "register_bindphone_results";
        /**
         * 普通绑定手机页面
         */
        String NORMAL_BINDPHONE = "normal_bindphone";

        /**
         * 打开红包成功弹窗
         */
        String RED_PACKET_SUCCESS_POP = "open_red_packet_success_pop";

        /**
         * 协议弹窗
         */
        String PROTOCOL_POP = "protocol_pop";


        /**
         * 注册引导绑定淘宝
         */
        String REGISTER_TAOBAO = "register_taobao";


        /**
         * 首页注册引导绑定淘宝条
         */
        String MAIN_REGISTER_TAOBAO_BAR = "main_register_taobao_bar";

        /**
         * 插屏广告弹窗
         */
        String TABLE_SCREEN_POP = "table_screen_ads_pop";

        /**
         * 设置页面
         */
        String SETUP = "setup";

        /**
         * SET页面跳转绑定
         */
        String SET_GO_BIND = "setup";

        /**
         * 打开返利红包
         */
        String OPEN_REBATE_BONUS = "open_rebate_bonus";

        /**
         * 返利红包已打开
         */
        String OPENED_REBATE_BONUS = "opened_rebate_bonus";

        /**
         * 活动黑名单页面，登录手机号页面
         */
        String BLACK_LOGIN_PHONE = "login_phone_number_editing";

        /**
         * 活动黑名单页面，输入验证码页面
         */
        String BLACK_YZM = "login_verification_code_editing";

        /**
         * 活动黑名单页面，验证码错误弹窗
         */
        String BLACK_YZM_POP = "login_prompt_pop";

        //淘宝授权弹窗
        String TAOBAO_AUTH_POP = "taobao_authorization_pop";

        /**
         * 拼多多引导页
         */
        String PDD_LOAD_POP = "duoduo_guide_page";

        /**
         * 拼多多返利规则弹窗
         */
        String PDD_RULE_POP = "pdd_rebate_rule_pop";

        /**
         * 营销弹窗页面
         */
        String MSG_FLOAT_POP = "marketing_pop_page";

        /**
         * 极光验证
         */
        String JIGUANG_LOGIN = "login_phone_nember";

        /**
         * 淘宝解绑失败提示弹窗
         */
        String TB_UNBIND_POP = "tb_unbundling_fail_pop";

        /**
         * 淘宝解绑页面
         */
        String TB_UNBIND_PAGE = "tb_unbundling";

        /**
         * 箱内详情领券浮层弹窗
         */
        String MLBOX_RECOMMM_TAKE_COUPON_MODEL = "mlbox_recomm_take_coupon_modal";

        /**
         * 箱内详情支付浮层弹窗
         */
        String MLBOX_RECOMM_PAY_MODEL = "mlbox_recomm_pay_model";
        /**
         * 箱内详情回购浮层弹窗
         */
        String MLBOX_RECOMM_RECOVER_MODEL = "mlbox_recomm_recover_model";
        /**
         * 箱内详情打开浮层弹窗
         */
        String MLBOX_DETAIL_OPENBOX_MODEL = "mlbox_detail_openbox_model";
        /**
         * 箱内详情领取重开浮层弹窗
         */
        String MLBOX_RECOMM_TAKE_REOPEN_MODAL = "mlbox_recomm_take_reopen_modal";
        /**
         * 箱内详情确定使用重开浮层弹窗
         */
        String MLBOX_RECOM_COMFIRM_USE_REOPEN_MODEL = "mlbox_recomm_comfirm_use_reopen_modal";
        /**
         * 箱内详情回购成功浮层弹窗
         */
        String MLBOX_RECOM_RECOVER_SUCCESS_MODEL = "mlbox_recomm_recover_success_model";

        /**
         * Unlike the popup keys above it, this one has no Javadoc; its value follows their
         * "mlbox_recomm_..._model" pattern with "all" in the middle.
         */
        String MLBOX_RECOMM_ALL_MODEL = "mlbox_recomm_all_model";

        /**
         * 新手机号登录,输入手机号码界面
         */
        String NEW_PHONE_LOGIN = "new_phone_login";

        /**
         * 新手机号登录成功
         */
        String NEW_PHONE_LOGIN_SUCCESS = "new_phone_login_success";

        /**
         * 热门任务奖励弹窗
         */
        String TASK_HOT_REWARD_POP = "hot_task_reward_pop";
        /**
         * 完成点击优惠券任务弹窗
         */
        String TASK_COUPON_POP = "finish_click_coupons_pop";
        /**
         * 浏览商品任务弹窗
         */
        String TASK_BROWSE_POP = "inish_view_detail_pop";
        /**
         * 视频广告结束弹窗
         */

        String VIDEO_END_POP = "finish_video_ads_pop";
        /**
         * 退出登录弹窗
         */

        String OUT_LOGIN_POP = "out_login_pop";

        /**
         * 新用户选择性别弹窗浮层
         */

        String USER_GENDER = "new_user_select_gender_pop";

        /**
         * 收到推送
         */

        String PUSH_RECEIVE = "receive_push";

        /**
         * 底部tab点击
         */
        String MAIN_BOTTOM_TAB = "click_app_tab";


        /**
         * 收到厂商推送
         */
        String PUSH_MANU = "receive_push_manufacturer";

        /**
         * These sign-in keys come in pairs whose values differ in one word. SIGN_OPEN_NOTIFY and
         * SIGN_CLOSE_NOTIFY differ only in open versus close. SIGN_SUCCESS and SIGN_POP differ
         * only in task versus pop.
         */
        String SIGN_FINISH = "finish_anytask";
        String SIGN_SUCCESS = "finish_sign_in_task";
        /**
         * CkModule.SIGN_POP has the same name but is "continue", so the interface name decides
         * which string is logged.
         */
        String SIGN_POP = "finish_sign_in_pop";
        String SIGN_OPEN_NOTIFY = "task_center_open_sign_in_inform";
        String SIGN_OPEN_SYSTEM_NOTITY = "task_center_open_system_inform";
        String SIGN_CLOSE_NOTIFY = "task_center_close_sign_in_inform";

        //挽留弹窗
        String APP_RETAIN_POP = "app_retain_pop";
        //开屏广告
        String PAGE_ADS = "start_page_ads";
        /**
         * CkModule.ADS_CARD_VIEW and ADS_CARD_CLICK use "view_ads_card" and "click_ads_card",
         * which spell out this value behind the two LogType words.
         */
        String PAGE_ADS_CARD = "ads_card";

        /**
         * "view_ads" begins with LogType.VIEW_TYPE, but as one literal; editing LogType leaves it
         * unchanged.
         */
        String ADS_FEED_VIEW = "view_ads";

        /**
         * "click_ads" begins with LogType.CLICK_TYPE, and likewise does not follow changes to it.
         */
        String ADS_FEED_CLICK = "click_ads";
    }


    /**
     * Many values here repeat under different names. TO_CLOSE, CALCUL_TO_CLOSE and MEMBER_TO_CLOSE
     * are all "to_close", and MESSAGE and MINE_MESSAGE are both "message". The names help only in
     * the calling code; once logged, the string cannot tell which constant was used.
     */
    interface CkModule {


        /**
         * 快抢-更多按钮
         */
        String FLASH_SALE_MORE = "timed_sales_more";
        /**
         * 快抢-商品位置
         */
        String FLASH_INNER_GOODS = "timed_sales_goods";

        /**
         * "view_main" reads as LogType.VIEW_TYPE, an underscore and Page.MAIN, but it is a fixed
         * literal, so changing either of those constants does not change it.
         */
        String MAIN_VIEW = "view_main";
        /**
         * Page.SETUP and Page.SET_GO_BIND are also "setup", so three constants across two
         * interfaces produce the same string.
         */
        String SETUP = "setup";
        /**
         * The three marketing popup keys share the "marketing_pop_" prefix; MSG_POP_SKIP ends in
         * "next", not "skip".
         */
        String MSG_POP_CLOSE = "marketing_pop_close";
        String MSG_POP_AUTO = "marketing_pop_auto";
        String MSG_POP_SKIP = "marketing_pop_next";
        /**
         * The value is Page.MIAN_SECOND's "second_main" with "_next" appended, written out in
         * full.
         */
        String SECOND_MAIN_NEXT = "second_main_next";

        /**
         * SEARCH_RESULT_SORTING_TAB further down has this same value, so either name logs
         * "search_result_sorting_tab".
         */
        String LIST_TAB_SORTING = "search_result_sorting_tab";

        /**
         * Page.PDD_LOAD_POP has the same name with a value ending in "page" rather than "next".
         */
        String PDD_LOAD_POP = "duoduo_guide_next";//拼多多引导下一步

        String TO_NOT = "to_not";
        String REMIND_ME = "remind_me";//提醒我
        String TO_COMFIRM_BTN = "to_comfirm_btn";


        String TO_SEARCHMORE = "to_searchmore";//搜索列表更多
        String TO_SEARCH = "to_search";

        String MIDDLE_COUPON = "middle_coupon";//中间优惠券

        /**
         * Logs show "middle_rebate" for this name, so a search of the logs for "coupon" will not
         * find these events.
         */
        String NEW_TITLE_MIDDLE_COUPON = "middle_rebate";//中间返利

        String LIST_ENTRY = "list_entry";
        String BOTTOM_COUPON = "bottom_coupon"; //详情页领取优惠券点击
        /**
         * The name ends in BUY, but the value ends in "price", like BOTTOM_NORMAL_BUY below.
         */
        String BOTTOM_VIP_BUY = "bottom_vip_price";//底部vip价格
        String BOTTOM_TAOBAO = "bottom_taobao";//底部淘宝
        String ADD_TO_CART = "add_to_cart";//加入购物车
        String ZERO_BUY = "zerobuy";//零元购
        String BANNER_RIGHT = "right_banner";
        String BUY_NOW = "buy_now";
        String BOTTOM_NORMAL_BUY = "bottom_nomal_price";
        String BANNER_INNER_MIDDLE = "middle_banner";
        String BANNER_SUDOKU = "graphic_grid";
        String TB_ACTIVITY = "gpicture_grid";
        String GRID_INNER_ICON = "icon";
        String THEME_ACTIVITY = "event_atmosphere_main";
        String HOME_SHOP_CART = "main_shopping_cart";
        String DOWN_REFRESH = "pull_down_refresh";
        String THIRD_CATEGORY_ICON = "third_category_icon";
        String SECOND_CATEGORY_ICON = "second_category_icon";

        /**
         * These four keys cover first- and second-level categories, each as a plain tab and as a
         * sorting tab, with values that match the names.
         */
        String FIRST_CATEGORY_TAB = "first_category_tab";
        String SECOND_CATEGORY_TAB = "second_category_tab";
        String FIRST_CATEGORY_SORTING_TAB = "first_category_sorting_tab";
        String SECOND_CATEGORY_SORTING_TAB = "second_category_sorting_tab";

        /**
         * The same name in Page is "click_app_tab"; this one is just "tab".
         */
        String MAIN_BOTTOM_TAB = "tab";


        /**
         * vip合作权益
         */
        String LIFE_POWER = "vip_partner_privilege";
        String PRODUCT_EXP = "product_exposure";

        String SAVEMONEY_GUIDE = "savemoney_guide";
        String CLICK_KNOWN = "click_known";
        String TO_ST_NAV = "to_st_nav";

        String SEARCH = "search";

        String ONEBUY_LEFT = "left_oneyuan";

        String SEARCH_ENTRANCE = "search_entrance";

        String SEARCH_HOT = "search_hot";//热门搜索
        String SEARCH_HISTORY = "search_history";//搜索历史
        /**
         * The name says ZERO, but the value says "new"; match on the value when reading logs.
         */
        String SEARCH_ZERO_REC = "search_new_recomm";//搜索新品推荐
        String SEARCH_HOT_REC = "search_hot_recomm";//热门搜索推荐

        String TO_SAVE = "to_save";
        String TO_CANCEL_BTN = "to_cancel_btn";
        String TO_EVALUATION = "to_evaluation";

        String TO_AGREE = "to_agree";//同意点击
        String TO_AGREE_CHECKBOX = "to_agree_checkbox";//同意勾选
        String TO_COUPON_ICON = "to_coupon_icon";//领券图标

        /**
         * 分类
         */
        String ALL_FIRST_CATEGORY_POP = "all_first_category_pop";//全部一级分类弹窗
        String ALL_SECOND_CATEGORY_POP = "all_second_category_pop";
        /**
         * Page.VIP_SEC_KILL_POP and VIP_SEC_KILL_HAVE begin with this "vip_seconds_kill" value and
         * add a suffix.
         */
        String ONE_BUY = "vip_seconds_kill";//vip秒杀

        String TO_SIMILAR = "to_similar";
        String MESSAGE = "message";
        String CHECKVERSION = "checkversion";
        String GENDERSETTING = "gendersetting";

        /**
         * 我的页面
         */
        String MINE_BANNER = "banner";
        /**
         * This value starts with an upper-case letter. Java string comparison is case-sensitive,
         * so "commonly_icon" would not equal it.
         */
        String MINE_COMM_ICON = "Commonly_icon";
        String MINE_MAIN_ICON = "main_icon";
        String MINE_MESSAGE = "message";
        String MINE_TO_MYREBATE = "to_myrebate";
        /**
         * DETAIL_TO_VIPPAGE on the next line holds the same "to_vippage", so the mine page and the
         * detail page log the same string.
         */
        String MINE_TO_VIPPAGE = "to_vippage";
        String DETAIL_TO_VIPPAGE = "to_vippage";

        String TO_BUY = "to_buy";
        String TO_REOPEN_ICON = "to_reopen_icon";
        String TO_REOPEN_NEW_ICON = "to_reopen_new_icon";
        String TO_LOGIN = "to_login";
        String TO_DETAIL = "to_detail";
        String TO_CHECK = "to_check";
        String TO_CHANGE = "to_change";
        String CORRELATIVE = "correlative";
        String TO_COMMODITY = "to_commodity";
        String TO_WALKAROUND = "to_walkaround";
        String TO_MENU = "to_menu";
        String TO_SEE = "to_see";
        String LIST_SEARCH_SIMILAR = "list_search_similar"; //搜索页面点击相似
        String LIST_DETAIL_SIMILAR = "list_detail_similar";
        String LIST_SEARCH_PRIVILEGE_MORE = "list_search_privilege_more"; //搜索页面点击合作权益更多
        String LIST_SEARCH_PRIVILEGE_ITEM = "list_search_privilege_item";
        /**
         * NEW_LOGIN_GET_CODE further down is also "get_code".
         */
        String GET_CODE = "get_code";
        String TO_TOP_GOODS = "to_top_goods";
        String TO_ONE_SHOT = "to_one_shot";
        String TO_FIVE_SHOT = "to_five_shot";
        String TO_PHONE = "to_phone";
        String SURE = "sure";
        String TO_CALCULATOR = "to_calculator";
        String TO_TAKE = "to_take";
        String TO_COURSE = "to_course";
        String IN_BATCH = "in_batch";
        String TO_BOX = "to_box";
        String TO_BOX_IMG = "to_box_img";
        /**
         * Page.SEARCH_RESULT is "search_result_page"; this shorter value is a separate key.
         */
        String SEARCH_RESULT = "search_result";
        String LIST_TAB_MALL = "tab_select_mall";
        String LIST_SEARCH_RESULT = "list_search_result";
        String LIST_SELECT_GOODS = "list_select_goods";
        String TO_GOODS = "to_goods";
        String SOLD_OUT = "sold_out";
        String LIST_BRAND_GOODS = "list_brand_goods";
        String LIST_CATEGORY_GOODS = "list_category_goods";
        String LIST_SECOND_CATEGORY_GOODS = "list_second_category_goods";
        String TO_ALL_TAKE = "to_all_take";
        String TO_CODE = "to_code";
        String TO_SKIP_BTN = "to_skip_btn";
        /**
         * This value is "to_skip" while TO_SKIP_BTN is "to_skip_btn", so the two log as distinct
         * keys.
         */
        String AD_TO_SKIP = "to_skip";
        String TO_ARROW = "to_arrow ";
        String AD_TO_ADS = "to_ads";
        String LIST_CART_GOODS = "list_cart_goods";
        String LIST_CART_SIMILAR = "list_cart_similar";
        String TO_RETURN = "to_return";
        String OUT_LOGIN = "out_login";
        String OPEN_ALL_FIRST_CATEGORY = "open_all_first_category";
        String OPEN_ALL_SECOND_CATEGORY = "open_all_second_category";


        String TO_TAKE_COUPON_BTN = "to_take_coupon_btn";
        String TO_SHARE = "to_share";
        /**
         * CALCUL_TO_CLOSE and MEMBER_TO_CLOSE below repeat this "to_close" value.
         */
        String TO_CLOSE = "to_close";
        String TO_BACK_BTN = "to_back_btn";
        String TO_AGAIN_BTN = "to_again_btn";
        String TO_COUPON = "to_coupon";
        String TO_CLOSE_BTN = "to_close_btn";
        String TO_DONE_BTN = "to_done_btn";
        String TO_TRY_ICON = "to_try_icon";
        String TO_TRUE_BTN = "to_truetry_btn";
        String TO_GO = "to_go";
        String TO_USE_REOPEN = "to_use_reopen";
        String TO_RECOMMAND = "to_recommand";
        String TO_RECOVER_CONFIRM_BTN = "to_recover_confirm_btn";
        String TO_RECOVER_BTN = "to_recover_btn";
        String TO_PAY_CONFIRM_BTN = "to_pay_confirm_btn";
        String TO_PRIZE_IMG = "to_prize_img";
        String TO_BIND = "to_bind";
        /**
         * TO_BIND above has the same "to_bind", so both names log identically.
         */
        String TO_BIND_MY = "to_bind";
        String TO_NEXT = "to_next";


        /**
         * 绑定
         */
        String TO_REGISTER = "to_register";
        String TB_UNBIND = "unbundling";
        String TB_PHONE_BIND = "bindphone";
        /**
         * MEMBER_USER_AGREEM below is also "agreement".
         */
        String AGREEMENT = "agreement";

        /**
         * 计算器
         */
        String CALCUL_TO_CLOSE = "to_close";
        String CALCUL_TO_RULES = "to_rules";
        String TO_PROTOCOL_LINK = "to_protocol_link";

        String TO_PROMPT = "to_prompt";

        /**
         * 登录黑/白名单流程
         */
        String MEMBER_AGAIN_LOGIN = "login_again";
        String MEMBER_TO_ACTIVE = "to_active";
        String MEMBER_CHECK_ORDER = "to_check_order";
        String MEMBER_USER_AGREEM = "agreement";
        String MEMBER_TO_HANDLE = "to_handle";
        String MEMBER_TO_CLOSE = "to_close";
        /**
         * TO_LOGIN above is also "to_login"; the login-flow name logs the same string.
         */
        String MEMBER_TO_LOGIN = "to_login";
        String MEMBER_TO_SERVICE = "to_service";

        /**
         * 新登录
         */
        String NEW_LOGIN_GET_CODE = "get_code";
        String NEW_LOGIN_OTHER_LOGIN = "other_login";
        String NEW_LOGIN_TAOBAO_LOGIN = "taobao_login";

        /**
         * 搜索结果新品
         */
        String SEARCH_HOT_PRODUCT = "search_result_new_product";


        String SEARCH_RESULT_SORTING_TAB = "search_result_sorting_tab";

        /**
         * 搜索广告banner
         */
        String SEARCH_BANNER_VIEW = "view_ads_banner";
        /**
         * MINE_BANNER is also "banner", so a mine-page banner and a search banner click log the
         * same key. The view side uses SEARCH_BANNER_VIEW instead.
         */
        String SEARCH_BANNER_CLICK = "banner";


        String TASK_BROWSE_LOGIN = "to_sign_in";/*去签到*/
        /**
         * VIDEO_CONTINUE also holds "continue", so a sign-in continue and a video continue cannot
         * be told apart by key alone.
         */
        String SIGN_POP = "continue"; /*继续签到*/
        String SIGN_NO_MAKE = "no_continue"; /*暂不签到*/
        String SIGN_ADS = "ads"; /*广告点击*/
        String VIDEO_CONTINUE = "continue"; /*点击-继续*/


        String TO_OPEN = "to_open";
        /**
         * Both values are Page.USER_GENDER's "new_user_select_gender_pop" with a "close_" or
         * "select_" prefix, written out in full.
         */
        String USER_GENDER_CLOSE = "close_new_user_select_gender_pop";
        String USER_GENDER_SELECT = "select_new_user_select_gender_pop";

        /**
         * 挽留弹窗
         */
        String RETAIN_LEAVE = "leave";
        /**
         * RETAIN_LEAVE and RETAIN_LOOK are the two choices on the retain popup named by
         * Page.APP_RETAIN_POP.
         */
        String RETAIN_LOOK = "stay";


        /**
         * The request keys build on one another: "request_ad" then "_success" or "_failed", and
         * "request_ad_rendering" with its own "_success" and "_failed". Nothing here sets the
         * order they are sent in.
         */
        String AD_REQUEST = "request_ad";

        String AD_REQUEST_SUCCESS = "request_ad_success";

        String AD_REQUEST_FAILED = "request_ad_failed";

        String AD_REQUEST_RENDER = "request_ad_rendering";

        String AD_REQUEST_RENDER_SUCCESS = "request_ad_rendering_success";

        String AD_REQUEST_RENDER_FAILED = "request_ad_rendering_failed";

        /**
         * "request_ad_download" is a different key from AD_DOWNLOAD's "to_download" and
         * AD_DOWNLOAD_FINISH's "finish_download".
         */
        String AD_REQUEST_AD_DOWNLOAD = "request_ad_download";

        String AD_SHOW = "show_ad";

        String AD_CLICK = "click_ad";

        String AD_DOWNLOAD = "to_download";

        String AD_FINISH = "finish_ad";

        /**
         * "show_ad_failed" extends AD_SHOW's "show_ad" with the same "_failed" ending the request
         * keys use.
         */
        String AD_SHOW_FAILED = "show_ad_failed";

        String AD_DOWNLOAD_FINISH = "finish_download";

        String AD_INSTALL_FINISH = "finish_install";


        //授权
        String AUTH_ACTIVATION = "activation";
        String AUTH_LIVELY = "lively";

        String TO_MINIMUM_ICON = "to_minimum_icon";

       String NEWGUIDE = "newguide";

       String ADS_CARD_VIEW = "view_ads_card";

       String ADS_CARD_CLICK = "click_ads_card";

       /**
        * This key pairs with ACTIVATE_PART_EQUITY, whose value differs only in "part" versus
        * "all".
        */
       String ACTIVATE_ALL_EQUITY = "all_active";

       String ACTIVATE_PART_EQUITY = "part_active";

       /**
        * CANCEL is the bare "cancel"; this key adds "_to_cart", so the two log separately.
        */
       String CANCEL_TO_CART = "cancel_to_cart";

       String CANCEL = "cancel";

       String GOOD_LIST = "good_list";

       /**
        * TO_SEARCHMORE is "to_searchmore", a separate key from this "search_more".
        */
       String SEARCH_MORE = "search_more";
    }


    /**
     * 来源
     */
    interface Source {
        /**
         * 二级专题
         */
        interface SecondaryTopic {

            /**
             * These codes are plain ints, and 1 to 3 also appear in FirstLevelTopic and
             * SearchSource with other meanings. A bare number does not say which group it came
             * from, so the group has to be known wherever the code is read.
             */
            int CART_SIMILAR_RECOMMEND = 1;//购物车相似推荐
            int DETAIL_SIMILAR_RECOMMEND = 2;//详情相似推荐
            int SEARCH_SIMILAR_RECOMMEND = 3;//搜索相似推荐
        }


        /**
         * 一级专题
         */
        interface FirstLevelTopic {


            /**
             * Values run 1 to 16, then jump to 19 and 20; 17 and 18 are not defined here. Because
             * these are ints and not an enum, the compiler accepts any number where one of them is
             * expected.
             */
            int FROM_MAIN_BEST_LIST = 1;//[首页]爆款
            int FROM_MAIN_FIRST_CATEGORY_LIST = 2;//[首页]一级分类

            int FROM_SEARCH_MANUAL_INPUT = 3;//[搜索]手动输入

            int FROM_SEARCH_HISTORY_INPUT = 4;//[搜索]历史记录输入

            int FROM_SEARCH_HOT_WORD = 5;//[搜索]热词

            int FROM_AUTO_SEARCH_RESULT = 6;//[自动搜索]搜索结果

            int FROM_AUTO_SEARCH_FAVOURABLE = 7;//[自动搜索]优惠

            int FROM_BRAND_BUY = 8;//品牌购

            int FROM_CART_TAO_BAO = 9;//[购物车]去淘宝下单

            int FROM_CART_TAO_BAO_COLLECTION = 10;//[购物车]去淘宝收藏

            int FROM_CART_SELF = 11;//[购物车]商品

            int FROM_SUB_CATEGORY_LIST = 12;//二级分类

            int FROM_THIRD_CATEGORY_LIST = 13;//三级分类

            int FROM_BIG_COUPON_LIST = 14;//大额优惠

            int FROM_AUTO_SEARCH_LIST = 15;//[自动搜索]列表

            int FROM_MAIN_FLASH_SALE = 16;//[首页]限时抢购

            int DETAIL_PAGE_HOTWORD = 19; //详情页热词

            int DETAIL_PAGE_SEARCH_RECOM = 20; //详情页搜索推荐

        }


        /**
         * 搜索类型
         */
        interface SearchSource {

            /**
             * Only 1 to 3 are defined; 1 means main search here but means other things in the
             * other Source groups.
             */
            int MAIN_SEARCH = 1;//首页搜索
            int AUTO_SEARCH_POP_FAVOURABLE = 2;//[自动搜索弹窗]优惠
            int AUTO_SEARCH_POP = 3;//[自动搜索弹窗]其他
        }
    }


    /**
     * 统计日志类型
     */
    interface LogType {
        /**
         * These two words also begin keys that are written as full literals, such as
         * CkModule.MAIN_VIEW and Page.ADS_FEED_CLICK. Those keys do not read these constants, so
         * changing them here does not change those keys.
         */
        String VIEW_TYPE = "view";    //曝光/查看，即表示v页面、v组件等
        String CLICK_TYPE = "click";  //点击，即表示c页面、c组件
    }


}
