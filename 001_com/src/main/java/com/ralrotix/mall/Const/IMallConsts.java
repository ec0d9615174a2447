/*
 * Groups the mall module's shared constants: paging defaults, a cache switch, two fixed H5
 * addresses, and nested interfaces of int codes for tab, module, shop and page types. It also
 * holds string keys for product-detail and search page events. Interface fields are implicitly
 * public static final, so callers read them as IMallConsts.SHOP_TYPE.SHOP_TYPE_TMALL without an
 * instance. Within each interface the values are distinct, but the same number recurs across
 * interfaces (1 is both COUPON_AVAILABLE and MODULE_BANNER), so a code only means something
 * together with the interface it came from.
 */
package com.ralrotix.mall.Const;

public class IMallConsts {

    /**
     * Page numbering starts at 1, so the first request uses 1 rather than 0.
     */
    public static final int FIRST_PAGE = 1;

    public static final int PAGE_SIZE = 20;

    //开关：是否需要缓存
    public static final boolean ENABLE_CACHE = true;

    //淘宝H5地址
    public interface TAO_BAO_URL {
        /**
         * Fixed H5 addresses for the favourites and footprint pages. As String constants they are
         * inlined into the classes that use them.
         */
        String FAVORITE_URL = "https://market.m.taobao.com/apps/market/favorite/index.html";
        String FOOTPRINT_URL = "https://market.m.taobao.com/apps/market/footprint/index.html";
    }

    public interface TAB_COUPON_TYPE {
        //可用优惠券
        int COUPON_AVAILABLE = 1;
        //已用优惠券
        int COUPON_USED = 2;
    }

    public interface TOPIC_TYPE{
        int TOPIC_TYPE_ONE = 1;
        int TOPIC_TYPE_TWO = 2;
        int TOPIC_TYPE_THREE = 3;
    }

    public interface ProductPositionType{
        int POSITION_TOP = 1;
        int POSITION_BOTTOM = 2;
    }

    //商城页面类型
    public interface SHOP_PAGE_TYPE {
        /**
         * Page types start at 0, while TAB_ID and TAB_MODULE_TYPE start at 1, so 0 is a valid page
         * type but not a valid tab id.
         */
        int SHOP_PAGE_HOME = 0;
        int SHOP_PAGE_CATEGORY = 1;
        int SHOP_PAGE_SEARCH = 2;
        int SHOP_PAGE_DETAIL = 3;
    }


    //商城主体
    public interface SHOP_TYPE {
        /**
         * These codes are the keys MallConsts.getShopName fills its name map with. A new code
         * added here without a name there returns null from that lookup.
         */
        int SHOP_TYPE_TAOBAO = 0;
        int SHOP_TYPE_TMALL = 1;
        int SHOP_TYPE_JUHUASUAN = 2;
    }

    //tab显示类型
    public interface TAB_SHOW_TYPE {
        int TAB_SHOW_NONE = 0;
        int TAB_SHOW_TEXT = 1;
        int TAB_SHOW_ICON = 2;
    }

    //模块类型
    public interface TAB_MODULE_TYPE {
        //轮播图模块
        int MODULE_BANNER = 1;
        //优惠券特惠模块
        int MODULE_COUPON = 2;
        //纯商品模块
        int MODULE_GOODS = 3;
        //主题模块
        int MODULE_TOPIC = 4;
        //纯店铺模块
        int MODULE_SHOP = 5;
        //搜索模块
        int MODULE_SEARCH = 6;
    }

    //首页title tab id
    public interface TAB_ID {
        //首页
        int TAB_ID_HOME = 1;
        //券专栏
        int TAB_ID_COUPON = 2;
        //商品快捷导航
        int TAB_ID_GOODS = 3;
        //精选主题
        int TAB_ID_TOPIC = 4;
        //品牌店铺
        int TAB_ID_SHOP = 5;
    }

    /**
     * Holds a single type, so every tab read against this interface is the default one.
     */
    public interface TAB_TYPE {
        //默认类型
        int TAB_TYPE_DEFAULT = 1;
    }

    /**
     * These are string tags, not ints. Two tags are told apart only by their text, so each value
     * must stay unique within the interface.
     */
    public interface PRODUCT_DETAIL_PAGE {

        //加载领取红包的type
        String LOADING_RED_PACKET_TYPE = "loading_show_red_packet_type";
        //打开红包
        String OPEN_RED_PACKET_TYPE = "open_red_packet_type";
        //点击去购买后返回
        String CALLBACK_AFTER_BUY = "callback_after_buy";
        String ZERO_IDENTITY = "zeroIdentity";

        //onDestroy Activity
        String ON_DESTROY_ACTIVITY = "on_destroy_activity";

        //onPause Activity
        String ON_PAUSE_ACTIVITY = "on_pause_activity";

        String GET_GOODS_STATUS = "get_goods_status";

        //新用户关联
        String NEW_USER_ASSOCIATE = "newUserAssociate";
        //券展示
        String SHOW_COUPON = "showCoup";
        //同品秒杀推荐
        String SEC_KILL_REC = "secKillRec";
        //今日热推
        String HOT_RECOM = "hotRecom";
        //投币购
        String ZERO_BUY = "zeroBuy";
        //热销排行榜
        String HOT_GOODS = "hotGoods";
        String EVOKE_JUMP = "evokeJump";
        String GOODS_PASSWORD = "goodsPassword";
        //商品详情相关数据
        String GOODS_SEARCH_DATA = "goodsSearchData";

        //加载相似推荐数据的type
        String LOADING_SIMILAR_RECOMMEND = "loading_similar_recommend";
        //加载商品详情的type
        String LOADING_PRODUCT_DETAIL = "loading_product_detail";
        //加载淘宝商品详情描述的type
        String LOADING_TAOBAO_DETAIL = "loading_taobao_detail";
        String UPLOADING_TAOBAO_DETAIL = "uploading_taobao_detail";
        String UPLOADING_TAOBAO_DETAIL_INFO = "uploading_taobao_detail_info";
        //添加商品收藏的type
        String ADD_COLLECTION_TYPE = "add_collection_type";
        //删除商品收藏的type
        String DEL_COLLECTION_TYPE = "del_collection_type";
    }

    /**
     * Event keys for the search page, kept apart from PRODUCT_DETAIL_PAGE so detail and search
     * tags are read from their own interface.
     */
    public interface SEARCH_PAGE {

        //加载搜索标签历史记录
        String LOADING_LABEL_HISTORY = "loading_label_history";

        //删除搜索标签历史记录
        String DELETE_LABEL_HISTORY = "delete_label_history";

        //加载搜索引导词数据
        String LOADING_KEYWORD_DATA = "loading_keyword_data";

        //加载搜索热词数据
        String LOADING_HOT_KEYWORD_DATA = "loading_hot_keyword_data";

        //加载搜索数据
        String LOADING_SEARCH_DATA = "loading_search_data";

        //加载新的搜索数据
        String LOADING_NEW_SEARCH_DATA = "loading_new_search_data";

        //清空输入框内容
        String CLEAR_EDIT_CONTENT = "clear_edit_content";

        //搜索页广告数据
        String SEARCH_BANNER = "search_banner";

        //商品详情广告数据
        String DETAIL_BANNER = "detail_banner";


        /**
         * Declared inside an interface, so it is implicitly public and static and is reached as
         * SEARCH_PAGE.OnClick.LABEL_ITEM_CLICK.
         */
        interface OnClick {

            //标签条目的点击监听
            String LABEL_ITEM_CLICK = "label_item_click";

        }

    }

}
