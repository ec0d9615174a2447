package com.ralrotix.statistics;

import com.ralrotix.base.consts.IStatisticsConst;

public interface EventIconst {
    /**
     * The tracker and reporter write the literal "EventLog" instead of this constant, so changing
     * the value splits the log output between two tags.
     */
    String LOG_TAG = "EventLog";
    String DB_NAME = "tracker_event.db";
    // 批量上传间隔（毫秒）
    int UPLOAD_INTERVAL_MS = 3000;
    /**
     * getNetworkTime falls back to System.currentTimeMillis whenever TrueTimeClient is not
     * initialized, so createTime does not depend on reaching this host.
     */
    String NTP_HOST = "ntp.aliyun.com";
    // Handler 定时上传消息
    int UPLOAD_MESSAGE_WHAT = 2020;
    String DEV_BASE_URL = "http://stat-dev.statistics.example/";
    String PRO_BASE_URL = "http://stat-pro.statistics.example/";
    /**
     * EventReporter sends the literals "view", "click" and "state" instead of these constants, so
     * changing a value here does not change what it sends.
     */
    String TYPE_VIEW = "view";
    String TYPE_CLICK = "click";
    String TYPE_STATE = "state";
    /**
     * logEvent stores any type other than view or click as "state", so second_jump and evoke
     * cannot be produced through EventReporter.
     */
    String TYPE_SECOND_JUMP = "second_jump";
    String TYPE_EVOKE = "evoke";

    interface Constant {
        String[] IDS = {"sdh_01_00001", "sdh_01_00002", "sdh_01_00003", "sdh_01_00004", "sdh_01_00005", "sdh_01_00006",
                "sdh_01_00007", "sdh_01_00008"};
    }

    /**
     * 计数器id
     */
    interface EventId {
        //启动  1000
        String APP_START_ID = "1000";
        //初始化完成  1001
        String APP_INIT_ID = "1001";
        //授权点击   1002
        String PERMISSION_ID = "1002";
        //关闭应用点击
        String PERMISSION_DENY_ID = "1012";
        //搜索跳转购物领券
        String SEARCH_ID = "1013";

        /**
         * Each array holds eventId strings that are sent to the server unchanged, so editing an
         * entry changes the reported id. Values are not unique across the file: JUMP_IDS lists
         * "30031", "30032" and "30039" twice each, and BUY_IDS, JUMP_IDS and STATE_IDS include ids
         * outside the 30000 range.
         */
        String[] VIEW_IDS = {
                "1003",// 列表主页 1003
                "1004",// 中间分类 1004
                "1005",// 三级分类 1005
                "1006", // 搜索中间页 1006
        };

        /**
         * Together with VIEW_IDS this covers 1003 to 1011. 1012 and 1013 are single constants
         * above, and the goods ids continue at 1014.
         */
        String[] CLICK_IDS = {
                "1007", // 换一批 1007
                "1008", // 详情页 1008
                "1009", // 立即购买 1009
                "1010", // 流量包 1010
                "1011", // 搜索购物领券 1011
        };
        //点击商品
        String[] GOODS_IDS = {
                "1014",//点击商品
                "1015",//推荐商品列表
                "1016",//推荐商品
                "1017",//列表主页
                "1018",//中间分类
                "1019",//三级分类
                "1020",//搜索商品
                "1021",//搜索推荐商品
                "1022",//购物车
                "1023",//验证页
                "1024",//复制淘礼金
                "1025",//详情页
                "1026",//关闭透明商详
                "1027",//分享购买
                "1028",//点击分享项
                "1029",//关闭分享弹窗
                "1030",//分享绘制完成
        };

        // Banner
        String[] BANNER_IDS = {
                "30000",//Banner页面
                "30001",//点击Banner轮播图
                "30002",//点击营销Banner
        };

        // 已购页
        String[] BUY_IDS = {
                "30003",//已购页面访问量
                "30004",//已购页面下拉刷新
                "30005",//已购页面列表商品点击
                "11003", //复制单号
                "30006",//复制淘口令
                "30007",//刷新订单
                "30008",//複製訂單號
                "30009",//客服熱線
                "30010",//在线客服
                "30011", // 微信
                "30012",//进入验证页
                "30013",//专享券页面
                "30014",//拔券页面
                "30015",//成交订单页面
                "30016",//失效订单页面
                "30017",//已结算页面
                "30018",//进入购物页面
                "30019",//验证页面
                "30020",//失效订单成交订金拼页
                "11019", //复制淘口令
                "30021",//刷单详情页面
        };

        //跳转页面
        String[] JUMP_IDS = {
                "30022",//商品详情页面
                "30023",//好评页面
                "30024",//商品口碑页面
                "30025",//商品口碑 - 口碑tab
                "30026",//商品口碑 - 视频tab
                "30027",//品价盾 - 品质
                "30028",//品价盾 - 价格
                "30029",//品价盾 - 消费者保障
                "30030",//找相似商品页面
                "30031",//口碑淘物页面
                "30031",//口碑淘物页面 - 官方页面
                "30032",//口碑淘物页面 - 排行榜
                "30032",//口碑淘物排行榜 - 周榜
                "30033",//口碑淘物排行榜 - 月榜
                "30034",//口碑淘物排行榜 - 潮流榜
                "12015", //淘口令
                "30035",//专享券页(验证页)
                "30036",//复制淘口令（验证页）
                "12018", //客服
                "30037",//跳转拍单页(验证页)
                "30038",//返回验证页(验证页)
                "30039",//点击专享券(验证页)
                "30039",//点击专享券
                "30040",//指定区域专享券载入完成(验证页)
                "30041",//指定区域专享券载入超时(验证页)
                "30042",//商品下方加载淘礼金
        };

        // 状态行为
        String[] STATE_IDS = {
                "30043",//发红包
                "30044",//收红包
                "30045",//单次布局 复制淘口令
                "30046",//主页复制淘宝口令
                "13005", // 收货地址编辑
                "30048",//支付页面
                "30049",//代付页面
                "30050",//个人账户继续引导
                "30051",//复制淘口令代付详情页
        };

        //分类Id
        String[] CATEGORY_IDS = {
                "40001",   // 第一份
                "40002",   // 第二份
                "40003",   // 第三份
                "40004",   // 第四份
                "40005",   // 第一份
                "40006",   // 第二份
                "40007",   // 第三份
                "40008",   // 第四份
                "40009",   // 家居建材
                "40010",   // 女装
                "40011",   // 箱包配饰
                "40012",   // 美容护肤
                "40013",   // 内衣配饰
                "40014",   // 日用百货
                "40015",   // 户外运动
                "40016",   // 礼品文订
        };
    }

    /**
     * 页面ID
     */
    interface EventPage extends IStatisticsConst.Page{
        // app启动
        String APP_INIT_PAGE = "app_init";
        // 主页
        String APP_START_PAGE = "app_start";
        // 三级界面
        String THIRD_CATEGORY_PAGE = "third_category";
        // 授权过页面
        String PERMISSIONS_AGREE_PAGE = "permissions_get_agree";
        // 没有授权过页面
        String PERMISSIONS_NOT_PAGE = "permissions_get_not";
        // 购物车页面
        String MAIN_RIGHT_CART_PAGE = "main_right_cart";
        // 搜索中间页精准页面
        String SEARCH_ACCURATE_POP_PAGE = "search_accurate_pop";
        // 搜索中间页普通页面
        String SEARCH_ORDINARY_POP_PAGE = "search_ordinary_pop";
        // 搜索正在输入页面
        String SEARCH_INPUTTING_PAGE = "search_inputting_page";
        /**
         * Page values go into the "page" field as they are. Because EventPage extends
         * IStatisticsConst.Page, a constant declared here hides one with the same name there.
         */
        String EVOKE_JUMP_PAGE = "evoke_jump";
    }

    /**
     * 模块ID
     */
    interface EventModule extends IStatisticsConst.CkModule{
        // 分类弹窗 排序
        String CATEGORY_RESULT_SORTING = "category_result_sorting";
        // 分类结果点 图标
        String CATEGORY_RESULT_ICON = "category_result_icon";
        // 搜索列表商品
        String SEARCH_LIST_GOODS = "search_list_goods";
        // 搜索无结果推荐列表商品
        String SEARCH_RECOMM_LIST_GOODS = "search_recomm_list_goods";
        // 某某分类 去逛逛
        String TO_AROUND = "to_around";
        // 去瞅瞅 购物车去瞅瞅
        String TO_LOOK = "to_look";
        // 购物车换一批
        String TO_CHANGE_NUMBER = "to_change_number";
        // 清空 清空购物车
        String TO_CLEAR = "to_clear";
        // 导流页输入
        String TO_INPUT = "to_input";
        // 主页Banner
        String MAIN_BANNER = "main_banner";
        //营销Banner
        String MARKETING_BANNER = "marketing_banner";
        //分类请求商品
        String REQUEST_GOODS = "request_goods";
        // 开放分类页
        String OPEN_CATEGORY = "open_ategory";
        // 导流页分列表商品
        String LIST_GOODS = "list_goods";
        // 搜索去逛逛
        String TO_CORRELATIVE = "to_correlative";
        // 购买VIP
        String TO_VIP_BUY = "to_vip_buy";
        // 开放页 购买指定
        String TO_BUY = "to_buy";
        // VIP购买
        String BUY_VIP = "buy_vip";
        // 点击图铺商品
        String TO_CLICK = "to_click";
        // 主页弹窗关闭
        String TAB_POP_CLOSE = "tab_pop_close";
        // 搜索框
        String SEARCH_BOX = "search_box";
        // 购买商品
        String BUY_GOODS = "buy_goods";
        //分享商品
        String SHARE_GOODS = "share_goods";
    }
}
