/*
 * Routes product taps to their destination and feeds analytics with product data read from an
 * action JSON string. A jump parses the item's action with Gson, stores a jump type through
 * AppUtils and sends statistics. It then either hands a serialized TbSuiteCodeBean to IMallService
 * or navigates with ARouter to the action's launch URI. The inject and build helpers write
 * sdhUpperLevelPage and advertId into launchParams, and parseActionFields reads them back as a
 * four-slot array that the action-based track methods use to fill their last two extras. When an
 * action has no jumpType, parseActionFields falls back to the type last stored by a jump, so a
 * jump made before a report feeds that report.
 */
package com.ralrotix.bussiness;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ralrotix.base.bean.Action;
import com.ralrotix.base.bean.EvokeJumpBean;
import com.ralrotix.base.provider.IMallService;
import com.ralrotix.base.utils.ARouterUtils;
import com.ralrotix.base.utils.AppUtils;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.bussiness.bean.ProductAction;
import com.ralrotix.bussiness.bean.ProductConvertUtils;
import com.ralrotix.bussiness.bean.ProductItem;
import com.ralrotix.bussiness.bean.TbSuiteCodeBean;
import com.ralrotix.statistics.EventIconst;
import com.ralrotix.statistics.EventReporter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品跳转工具类
 * 负责商品跳转、action 参数注入与解析、商品埋点上报
 */
public class ProductJumpUtils {
    // ==================== 商品JSON转换 ====================

    /**
     * 将商品对象转换为统计用JSONObject
     */
    public static JSONObject productToJson(ProductItem item) {
        // Requires a non-null coupon on the item, because its value is read directly. Delegates to
        // buildProductJsonObject, so keys such as activity_type or category_id are never set here,
        // and fanli_amount follows the rebate type rule in that builder.
        return buildProductJsonObject(item.getPlatform(), item.getProductTitle(),
                String.valueOf(item.getItem_id()), item.getProductBeforePrice(),
                item.getProductPrice(), item.getCoupon().value,
                item.getRedPacket(), item.getRebate_type(), item.getProductSales());
    }

    // ==================== 返利类型判断 ====================

    /**
     * 判断返利类型是否有效（0-3）
     */
    public static boolean hasValidRebateType(ProductItem item) {
        // True exactly for rebate types 0 to 3; any other code, including negative ones, returns
        // false. Within that range, the zero-or-two and one-or-three checks below split the types
        // into two disjoint pairs.
        return item.getRebate_type() == 0 || item.getRebate_type() == 1
                || item.getRebate_type() == 2 || item.getRebate_type() == 3;
    }

    /**
     * 判断是否为返利类型0或2
     */
    public static boolean isItemRebateZeroOrTwo(ProductItem item) {
        // Delegates to the int form so the item check and the raw code check always agree.
        return isRebateCodeZeroOrTwo(item.getRebate_type());
    }

    /**
     * 判断返利类型是否为0或2（静态工具方法）
     */
    public static boolean isRebateCodeZeroOrTwo(int rebateType) {
        return rebateType == 0 || rebateType == 2;
    }

    /**
     * 判断是否为返利类型1或3
     */
    public static boolean isItemRebateOneOrThree(ProductItem item) {
        // This is the same pair of types that buildProductGsonObject and buildProductJsonObject
        // use to decide whether fanli_amount carries the red packet or "0".
        return item.getRebate_type() == 1 || item.getRebate_type() == 3;
    }

    /**
     * 判断返利类型是否为2或3（静态工具方法）
     */
    public static boolean isRebateTwoOrThree(int rebateType) {
        // Pairs 2 with 3, which overlaps both of the other pair checks: type 2 passes this check
        // and the zero-or-two check, and type 3 passes this check and the one-or-three check.
        return rebateType == 2 || rebateType == 3;
    }

    // ==================== 商品跳转 ====================

    /**
     * 跳转到商品（无转场动画）
     */
    public static void jumpToProduct(Activity context,
                                     ProductItem item,
                                     int dataLevel,
                                     int source,
                                     String searchKeyWord,
                                     ArrayList<String> categoryName) {
        // Passes -1 for both animations, the no-transition case, through to withTransition.
        jumpToProductWithTransition(context, item, dataLevel, source, searchKeyWord, categoryName, -1, -1);
    }

    /**
     * 跳转到商品（带转场动画）
     * 阿里百川详情走 IMallService 调起，其余按 launch 路由跳转
     */
    public static void jumpToProductWithTransition(Activity context,
                                                   ProductItem item,
                                                   int dataLevel,
                                                   int source,
                                                   String searchKeyWord,
                                                   ArrayList<String> categoryName,
                                                   int enterAnim,
                                                   int exitAnim) {
        // The raw action string is forwarded unchanged as the action extra in the router branch,
        // so the parsing below does not alter what the target page receives.
        String action = item.getAction();
        String url = item.getUrl();

        // A missing action stops the jump before the jump type is saved or any statistics are
        // sent.
        if (action == null) {
            return;
        }

        // Parsed with Gson into ProductAction. The launch path must be present, because contains
        // is called on it directly.
        ProductAction productAction = GsonUtil.fromJson(action, ProductAction.class);
        String launch = productAction.getLaunch();

        // Stores the jump type before reporting or navigating so that later reports can pick it
        // up: parseActionFields falls back to AppUtils.getJumpType when an action has no jumpType.
        // A launch of "/alibaichuan/productDetail" records evoke.
        if (launch.contains("/mall/productDetailPage")) {
            AppUtils.saveJumpType("second_jump");
        } else {
            AppUtils.saveJumpType("evoke");
        }

        // 数据上报
        ProductConvertUtils.doStaticsYz(dataLevel, source, searchKeyWord, categoryName, item);

        // Baichuan product detail and live detail launches open through IMallService instead of
        // ARouter. This is the only branch that also sends the view statistics after opening.
        if (launch.contains("/alibaichuan/productDetail") || launch.contains("/alibaichuan/dgLiveDetail")) {
            // 淘宝SDK直接调起
            IMallService sdservice = ARouterUtils.newIMallService();
            // These defaults are used when the action's launch data cannot be read: platform "1",
            // empty strings, and a null material URL.
            String platform = "1";
            String pid = "";
            String productId = "";
            String pageType = "";
            String materialSourceUrl = null;
            String flRate = "";
            String unionId = "";
            String suiteCode = "";
            String couponActivityId = "";

            // Any exception here, such as a null launchParams or data, ends the copying early.
            // Fields already read keep their values, the rest keep the defaults above, and the
            // open call still happens.
            try {
                productId = String.valueOf(productAction.getLaunchParams().getData().getItem_id());
                pageType = productAction.getLaunchParams().getData().getPageType();
                flRate = productAction.getLaunchParams().getData().getFlRate();
                couponActivityId = productAction.getLaunchParams().getData().getCouponActivityId();
                suiteCode = productAction.getLaunchParams().getData().getSuiteCode();
                pid = productAction.getLaunchParams().getData().getPid();
                unionId = productAction.getLaunchParams().getData().getUnionId();
                // The item's platform wins when it is positive; otherwise the platform in the
                // action data is used. For example, item platform 0 with data platform 2 gives
                // "2".
                platform = String.valueOf(item.getPlatform());
                if (item.getPlatform() <= 0) {
                    platform = String.valueOf(productAction.getLaunchParams().getData().getPlatform());
                }
                // The material source URL is copied last, so any failure above leaves it null and
                // the bean's url is set to null.
                materialSourceUrl = productAction.getLaunchParams().getData().getMaterialSourceUrl();
            } catch (Exception e) {
                e.printStackTrace();
            }

            TbSuiteCodeBean tbSuiteCodeBean = new TbSuiteCodeBean();
            // Suite code type 1 marks a live detail launch; for product detail launches it is left
            // unset on the bean.
            if (launch.contains("/alibaichuan/dgLiveDetail")) {
                tbSuiteCodeBean.setSuiteCodeType(1);
            }
            tbSuiteCodeBean.setCouponActivityId(couponActivityId);
            tbSuiteCodeBean.setFlRate(flRate);
            tbSuiteCodeBean.setItemId(productId);
            tbSuiteCodeBean.setPageType(pageType);
            tbSuiteCodeBean.setUrl(materialSourceUrl);
            tbSuiteCodeBean.setSuiteCode(suiteCode);
            tbSuiteCodeBean.setPid(pid);
            tbSuiteCodeBean.setUnionId(unionId);
            tbSuiteCodeBean.setPlatform(platform);

            // The bean reaches the mall service as a JSON string built by GsonUtil rather than as
            // an object.
            sdservice.openSuiteBean(context, GsonUtil.toJson(tbSuiteCodeBean));
            ProductConvertUtils.doViewStatics(dataLevel, source, searchKeyWord, categoryName, item);
        } else {
            // Every other launch string is treated as an ARouter URI. The target page receives the
            // original action, the url, both topic levels, the search key, the list position, the
            // categories and the title as extras, plus the requested transition.
            Uri uri = Uri.parse(productAction.getLaunch());
            ARouter.getInstance()
                    .build(uri)
                    .withString("action", action)
                    .withString("url", url)
                    .withInt("firstLevelTopic", dataLevel)
                    .withInt("secondaryTopic", source)
                    .withString("searchKey", searchKeyWord)
                    .withInt("listPosition", item.getPosition())
                    .withStringArrayList("category", categoryName)
                    .withString("title", item.getProductTitle())
                    .withTransition(enterAnim, exitAnim)
                    .navigation();
        }
    }

    /**
     * 跳转到商品（带分类信息，无搜索关键词）
     */
    public static void jumpToProductWithCategory(final Activity context,
                                                 final ProductItem productItem,
                                                 final int one_type,
                                                 final int two_type,
                                                 final ArrayList<String> category) {
        // Forwards with a null search keyword and no transition.
        jumpToProduct(context, productItem, one_type, two_type, null, category);
    }

    // ==================== 上级页面注入 ====================

    /**
     * 将上级页面名称注入到 action JSON 的 sdhUpperLevelPage 字段中
     */
    public static String injectUpperLevelPage(String upperLevelPageName, String actionJson) {
        // Passes a null advertId, so only sdhUpperLevelPage can be written.
        return injectLaunchParams(upperLevelPageName, null, actionJson);
    }

    /**
     * 注入 sdhUpperLevelPage 和 advertId 到 launchParams
     */
    public static String injectLaunchParams(String upperLevelPage, String advertId, String actionJson) {
        try {
            // Malformed JSON throws here and is caught below, and the input string is returned
            // unchanged.
            JSONObject actionRoot = new JSONObject(actionJson);
            // Without a launchParams key, the input is returned as given rather than
            // re-serialized. With it, each non-empty value overwrites any existing entry:
            // {"launchParams":{"advertId":"a1"}} with advertId "b2" yields advertId "b2".
            if (actionRoot.has("launchParams")) {
                JSONObject launchParams = actionRoot.optJSONObject("launchParams");
                if (!TextUtils.isEmpty(upperLevelPage)) {
                    launchParams.put("sdhUpperLevelPage", upperLevelPage);
                }
                if (!TextUtils.isEmpty(advertId)) {
                    launchParams.put("advertId", advertId);
                }
                // Re-serializing the whole root keeps every other key, but the spacing may differ
                // from the input.
                actionJson = actionRoot.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return actionJson;
    }

    /**
     * 注入 sdhUpperLevelPage，advertId 仅在 launchParams 中原值为空时写入
     */
    public static String injectLaunchParamsIfEmpty(String upperLevelPage, String advertId, String actionJson) {
        try {
            JSONObject actionRoot = new JSONObject(actionJson);
            if (actionRoot.has("launchParams")) {
                JSONObject launchParams = actionRoot.optJSONObject("launchParams");
                if (!TextUtils.isEmpty(upperLevelPage)) {
                    launchParams.put("sdhUpperLevelPage", upperLevelPage);
                }
                // Unlike injectLaunchParams, an existing advertId wins here. optString returns an
                // empty string for a missing key, so an existing "a1" stays "a1", while a missing
                // or empty advertId is replaced by the new value.
                if (!TextUtils.isEmpty(advertId) && TextUtils.isEmpty(launchParams.optString("advertId"))) {
                    launchParams.put("advertId", advertId);
                }
                actionJson = actionRoot.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return actionJson;
    }

    // ==================== 唤醒跳转上报 ====================

    /**
     * 上报唤醒跳转事件（通过 ARouter 调用 IMallService）
     */
    public static void sendEvokeJump(String platform, String productTitle, String goodsId,
                                     String discountPrice, String couponPrice, String goodsPrice,
                                     String monthSales, String buyType, String firstCategory,
                                     String topicId, String secondCategory,
                                     String advertId, String upperLevelPage) {
        // Each argument lands in a fixed numbered param of EvokeJumpBean, so swapping two
        // arguments moves values between report fields without any error. The bean is sent through
        // the mall service obtained from ARouterUtils.
        EvokeJumpBean bean = new EvokeJumpBean();
        bean.setParam4(platform);
        bean.setParam6(productTitle);
        bean.setParam7(goodsId);
        bean.setParam8(discountPrice);
        bean.setParam9(couponPrice);
        bean.setParam12(goodsPrice);
        bean.setParam13(monthSales);
        bean.setParam14(buyType);
        bean.setParam15(firstCategory);
        bean.setParam16(topicId);
        bean.setParam18(secondCategory);
        bean.setParam23(advertId);
        bean.setParam24(upperLevelPage);
        ARouterUtils.newIMallService().reportEvokeJump(bean);
    }

    // ==================== action字段解析 ====================

    /**
     * 解析 action 中的 launchParams，返回 {jumpType, platformType, advertId, sdhUpperLevelPage}
     */
    public static String[] parseActionFields(String actionJson) {
        // All four fields start as null. A blank or unparsable action therefore yields nulls,
        // except for jumpType, which the fallback at the end fills.
        String advertId = null;
        String upperLevelPage = null;
        String platformType = null;
        String jumpType = null;
        try {
            if (!TextUtils.isEmpty(actionJson)) {
                JSONObject actionRoot = new JSONObject(actionJson);
                if (actionRoot.has("launchParams")) {
                    // optString returns an empty string for absent keys, so when launchParams is
                    // present the fields are empty rather than null.
                    JSONObject launchParams = actionRoot.optJSONObject("launchParams");
                    jumpType = launchParams.optString("jumpType");
                    advertId = launchParams.optString("advertId");
                    upperLevelPage = launchParams.optString("sdhUpperLevelPage");
                    // An explicit platformType in data wins. When it is empty, the numeric
                    // platform is turned into a name through ProductConvertUtils, with optInt
                    // giving 0 if that key is missing.
                    if (launchParams.has("data")) {
                        platformType = launchParams.optJSONObject("data").optString("platformType");
                    }
                    if (TextUtils.isEmpty(platformType) && launchParams.has("data")) {
                        platformType = ProductConvertUtils.getPlatformName(launchParams.optJSONObject("data").optInt("platform"));
                    }
                }
            }
        } catch (Exception e) {
            // Any failure is swallowed here, including a launchParams or data that is not an
            // object. Fields assigned before the failure are kept.
            e.printStackTrace();
        }
        // An empty jumpType, for example from an action that never set one, is replaced by the
        // type last saved through AppUtils.saveJumpType during a product jump.
        if (TextUtils.isEmpty(jumpType)) {
            jumpType = AppUtils.getJumpType();
        }
        // The order is fixed: index 0 is jumpType, 1 is platformType, 2 is advertId and 3 is
        // sdhUpperLevelPage. Callers read the values by index.
        return new String[]{jumpType, platformType, advertId, upperLevelPage};
    }

    // ==================== 埋点上报：按 eventKey 分发到曝光或点击 ====================

    private static void dispatchStatics(String bussinessId, String eventKey,
                                         String eventId, String itemId,
                                         String itemType, String itemName,
                                         String keyWord, String... params) {
        // Only the exact string "view" reports an exposure; any other key, including null, is
        // reported as a click.
        if ("view".equals(eventKey)) {
            EventReporter.logViewWithExtras(bussinessId, eventId, itemId, itemType, itemName, keyWord, params);
        } else {
            EventReporter.logClickWithExtras(bussinessId, eventId, itemId, itemType, itemName, keyWord, params);
        }
    }

    // ==================== 埋点上报：核心 track 方法 ====================

    /**
     * 通用上报方法：按 eventType 分发到曝光(view)、点击(click)或唤醒跳转上报
     */
    public static void trackProductEvent(String eventType, String bussinessId, String eventId,
                                          String itemId, int itemType, int itemName,
                                          String keyWord, String param36, String param37,
                                          String actionJson, String exId,
                                          String fromH5, List<String> category) {
        // The action is parsed twice: here with Gson for the product data, and later by
        // parseActionFields with org.json for the launch fields.
        ProductAction productAction = GsonUtil.fromJson(actionJson, ProductAction.class);
        ProductAction.LaunchParamsBean.DataBean data = null;
        if (productAction != null && productAction.getLaunchParams() != null) {
            data = productAction.getLaunchParams().getData();
        }
        // No report of any kind is sent when the action lacks launchParams.data.
        if (data == null) {
            return;
        }

            // The coupon amount defaults to "0" when there is no coupon; with a coupon, its value
            // is used as given.
            String price = "0";
            if (data.getCoupon() != null) {
                price = data.getCoupon().getValue();
            }
            // The literal "goodsId" in param36 is a marker asking for the product id from the
            // action data. Any other value, including null, passes through unchanged.
            String itemId2 = param36;
            if ("goodsId".equals(param36)) {
                itemId2 = String.valueOf(data.getItem_id());
            }
            // The red packet amount is set to "0" when it is absent or empty.
            String param8 = data.getRed_packet();
            if (TextUtils.isEmpty(param8)) {
                param8 = "0";
            }
            if (TextUtils.isEmpty(param37)) {
                data.getTrace_info();
            }
            String param39;
            // fromH5 overrides the title only in the view report; the click and state reports use
            // the data title directly.
            if (!TextUtils.isEmpty(fromH5)) {
                param39 = fromH5;
            } else {
                param39 = data.getTitle();
            }
            String channel;
            // Channel precedence is zero-purchase first, then buyType 2, else "commen". An item
            // with both is_zero_purchase 1 and buyType 2 reports zero_order.
            if (data.getIs_zero_purchase() == 1) {
                channel = "zero_order";
            } else if (data.getBuyType() == 2) {
                channel = "seconds_kill";
            } else {
                channel = "commen";
            }
            // The status text comes from statusLabel; for example, status 4 gives "不可抢".
            String childTypes = statusLabel(data.getStatus());
            String childTypeCode = null;
            // A positive topic id wins; otherwise the second category entry is used. When category
            // is non-null it must hold at least three entries, because indexes 1 and 2 are read.
            if (data.getTopic_id() > 0) {
                childTypeCode = String.valueOf(data.getTopic_id());
            } else if (category != null) {
                childTypeCode = category.get(1);
            }
            String buyType = null;
            String activityId = null;
            String topicId = null;
            // buyType and activityId both come from the first category entry, and topicId from the
            // third.
            if (category != null) {
                buyType = category.get(0);
                activityId = category.get(0);
                topicId = category.get(2);
            }
            String[] actionFields = parseActionFields(actionJson);
            // The platform name from parseActionFields wins. When it is empty, the name is derived
            // from the numeric platform in the Gson-parsed data.
            String finalPlatformType = TextUtils.isEmpty(actionFields[1]) ? ProductConvertUtils.getPlatformName(data.getPlatform()) : actionFields[1];

            // The extras are positional and follow trackClickEvent's order. Channel fills the
            // buyType slot, buyType the firstCategory slot, childTypeCode the topicId slot, exId
            // the extraFlag slot, activityId the categoryName slot, topicId the thirdCategory slot
            // and childTypes the status slot. The rebate slot is fixed at "0".
            if (eventType.equals("view")) {
                // 商品曝光
                    EventReporter.logViewWithExtras(bussinessId, eventId, itemId, String.valueOf(itemType), keyWord,
                            itemId2, actionFields[0], finalPlatformType, null, param39,
                            String.valueOf(data.getItem_id()),
                            data.getDiscount_price(), price, param8, "0",
                            data.getFinal_price(),
                            data.getDetail_month_sales(),
                            channel, buyType, childTypeCode, exId, activityId, topicId, null, null,
                            childTypes, actionFields[2], actionFields[3]);

            } else if (eventType.equals("click")) {
                // 商品点击
                    EventReporter.logClickWithExtras(bussinessId, eventId, itemId, String.valueOf(itemType), keyWord,
                            itemId2, actionFields[0], finalPlatformType, null, data.getTitle(),
                            String.valueOf(data.getItem_id()),
                            data.getDiscount_price(), price, param8, "0",
                            data.getFinal_price(),
                            data.getDetail_month_sales(),
                            channel, buyType, childTypeCode, exId, activityId, topicId, null, null,
                            childTypes, actionFields[2], actionFields[3]);
            } else {
                // 唤醒跳转上报
                    EventReporter.logState(bussinessId, eventId, itemId, String.valueOf(itemType), keyWord,
                            itemId2, actionFields[0], finalPlatformType, null, data.getTitle(),
                            String.valueOf(data.getItem_id()),
                            data.getDiscount_price(), price, param8, "0",
                            data.getFinal_price(),
                            data.getDetail_month_sales(),
                            channel, buyType, childTypeCode, null, activityId, topicId, null, null,
                            exId, actionFields[2], actionFields[3]);
                    // Reached for any eventType other than "view" or "click". The logState call
                    // above differs from the other two by putting exId in the status slot and null
                    // in extraFlag. This call then repeats the data as an evoke jump, passing
                    // channel as buyType and activityId as secondCategory.
                    sendEvokeJump(finalPlatformType, data.getTitle(), String.valueOf(data.getItem_id()),
                            data.getDiscount_price(), price, data.getFinal_price(),
                            data.getDetail_month_sales(), channel, buyType, childTypeCode, activityId,
                            actionFields[2], actionFields[3]);
            }

    }

    /**
     * 商品点击上报（商品有标题图片标签时 exId 传 "true"）
     */
    public static void trackProductClick(String bussinessId, String eventId, String itemId,
                                          int itemType, int itemName,
                                          String keyWord, String param36, String actionJson,
                                          ProductItem productItem, List<String> category) {
        // exId carries the string "true" or "false" depending on whether the item has a title
        // image label; a null item reports "false".
        String hasIcon = "false";
        if (productItem != null && !TextUtils.isEmpty(productItem.getTitle_image_label())) {
            hasIcon = "true";
        }
        trackProductEvent("click", bussinessId, eventId, itemId,
                itemType, itemName, keyWord, param36, null, actionJson, hasIcon, null, category);
    }

    /**
     * 商品详情页点击上报
     */
    public static void trackGoodsDetailClick(String bussinessId, String itemId,
                                              int itemType, String keyWord,
                                              String param36, String param37,
                                              String actionJson, List<String> category) {
        // Uses the fixed event id "goods_detail". param37 is passed through, whereas
        // trackProductClick passes null.
        trackProductEvent("click", bussinessId, "goods_detail",
                itemId, itemType, 0, keyWord, param36, param37, actionJson, null, null, category);
    }

    /**
     * 唤醒跳转状态上报
     */
    public static void trackEvokeJumpState(String bussinessId, String itemId,
                                           int itemType, String keyWord, String param36,
                                           String exId, String actionJson,
                                           List<String> category) {
        // Uses the event type "state", so trackProductEvent reports through logState and also
        // calls sendEvokeJump.
        trackProductEvent("state", bussinessId, "evoke_jump",
                itemId, itemType, 0, keyWord, param36, null, actionJson, exId,
                null, category);
    }

    // ==================== 直接上报（不解析 action） ====================

    /**
     * 商品详情页曝光上报
     */
    public static void reportGoodsDetailView(String bussinessId, String platformType,
                                              String title, String goodsId,
                                              String discountPrice, String finalPrice,
                                              String couponValue, String redPacket,
                                              String monthSales, String advertId,
                                              String upperLevelPage) {
        // Skips action parsing; the caller supplies every value. bussinessId fills both the item
        // type and item name slots, and the first slot takes an entry of
        // EventIconst.EventId.STATE_IDS. Nulls hold the unused extras so that advertId and
        // upperLevelPage stay in the last two positions.
        EventReporter.logViewWithExtras(EventIconst.EventId.STATE_IDS[0],
                "goods_detail", null, bussinessId, bussinessId, null, null,
                platformType, null, title, goodsId, discountPrice, couponValue, redPacket,
                "0", finalPrice, monthSales, null, null,
                null, null, null, null, null, null, null,
                advertId, upperLevelPage);
    }

    /**
     * 唤醒跳转事件上报
     */
    public static void trackEvokeJumpEvent(String bussinessId, String platformType,
                                           String title, String goodsId,
                                           String discountPrice, String finalPrice,
                                           String couponValue, String redPacket,
                                           String monthSales, String advertId,
                                           String upperLevelPage) {
        // Same layout as reportGoodsDetailView, but sent as a state event with the event id
        // "evoke_jump" and "true" in the item id slot. No EvokeJumpBean is sent from here.
        EventReporter.logState(EventIconst.EventId.STATE_IDS[8],
                "evoke_jump", "true",
                bussinessId, bussinessId, null, null, platformType, null,
                title, goodsId, discountPrice, couponValue, redPacket,
                "0", finalPrice, monthSales, null, null,
                null, null, null, null, null, null, null,
                advertId, upperLevelPage);
    }

    // ==================== 点击上报 ====================

    /**
     * 点击上报（完整参数），advertId/upperLevelPage 为空时取 action 中的值
     */
    public static void trackClickEvent(String bussinessId,
                                        String eventId,
                                        String itemId,
                                        String itemType,
                                        String itemName,
                                        String keyWord,
                                        String actionJson,
                                        String jumpType,
                                        String platformType,
                                        String reserved1,
                                        String title,
                                        String goodsId,
                                        String discountPrice,
                                        String couponValue,
                                        String redPacket,
                                        String rebateAmount,
                                        String finalPrice,
                                        String monthSales,
                                        String buyType,
                                        String firstCategory,
                                        String topicId,
                                        String extraFlag,
                                        String categoryName,
                                        String thirdCategory,
                                        String reserved2,
                                        String reserved3,
                                        String status,
                                        String param18_advertId,
                                        String param17_upperLevelPage) {
        // The action is parsed even when both overrides are given; its values are used only where
        // the matching argument is empty.
        String[] f = parseActionFields(actionJson);
        // Extras are passed in the shared order: jumpType through status, then advertId, then
        // upperLevelPage. For example, an empty param18_advertId with launchParams advertId "a1"
        // reports "a1".
        dispatchStatics(bussinessId, "click",
                eventId, itemId, itemType, itemName, keyWord,
                jumpType, platformType, reserved1, title, goodsId,
                discountPrice, couponValue, redPacket, rebateAmount, finalPrice,
                monthSales, buyType, firstCategory, topicId, extraFlag,
                categoryName, thirdCategory, reserved2, reserved3, status,
                TextUtils.isEmpty(param18_advertId) ? f[2] : param18_advertId,
                TextUtils.isEmpty(param17_upperLevelPage) ? f[3] : param17_upperLevelPage);
    }

    /**
     * 简化点击上报：jumpType/platformType 取自 action，只传标题和商品 id + advertId/upperLevelPage
     */
    public static void trackClickSimple(String bussinessId,
                                         String eventId,
                                         String itemId,
                                         String itemType,
                                         String itemName,
                                         String keyWord,
                                         String actionJson,
                                         String title,
                                         String goodsId,
                                         String param18_advertId,
                                         String param17_upperLevelPage) {
        // Unlike trackClickShort, jumpType and platformType come from the action rather than from
        // arguments.
        String[] f = parseActionFields(actionJson);
        String advId = TextUtils.isEmpty(param18_advertId) ? f[2] : param18_advertId;
        String uplevel = TextUtils.isEmpty(param17_upperLevelPage) ? f[3] : param17_upperLevelPage;
        // Fifteen nulls fill the price, sales, category and status slots so that the two trailing
        // values keep their positions.
        EventReporter.logClickWithExtras(bussinessId, eventId, itemId, itemType, itemName, keyWord,
                f[0], f[1], null, title, goodsId, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                advId, uplevel);
    }

    /**
     * 简化点击上报：只传前五个上报字段 + advertId/upperLevelPage
     */
    public static void trackClickShort(String bussinessId,
                                        String eventId,
                                        String itemId,
                                        String itemType,
                                        String itemName,
                                        String keyWord,
                                        String actionJson,
                                        String jumpType,
                                        String platformType,
                                        String reserved1,
                                        String title,
                                        String goodsId,
                                        String param18_advertId,
                                        String param17_upperLevelPage) {
        // Nulls fill every slot from discountPrice to status. trackClickEvent still takes advertId
        // and upperLevelPage from the action when they are empty.
        trackClickEvent(bussinessId, eventId, itemId, itemType, itemName, keyWord,
                actionJson, jumpType, platformType, reserved1, title, goodsId,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null,
                param18_advertId, param17_upperLevelPage);
    }

    /**
     * 简化点击上报：前五个上报字段 + 分类/专题字段 + advertId/upperLevelPage
     */
    public static void trackClickMid(String bussinessId,
                                      String eventId,
                                      String itemId,
                                      String itemType,
                                      String itemName,
                                      String keyWord,
                                      String actionJson,
                                      String jumpType,
                                      String platformType,
                                      String reserved1,
                                      String title,
                                      String goodsId,
                                      String firstCategory,
                                      String topicId,
                                      String extraFlag,
                                      String categoryName,
                                      String thirdCategory,
                                      String param18_advertId,
                                      String param17_upperLevelPage) {
        // Only the slots from discountPrice to buyType and the three slots just before advertId
        // are nulled; the category and topic fields pass through.
        trackClickEvent(bussinessId, eventId, itemId, itemType, itemName, keyWord,
                actionJson, jumpType, platformType, reserved1, title, goodsId,
                null, null, null, null, null, null, null,
                firstCategory, topicId, extraFlag, categoryName, thirdCategory,
                null, null, null,
                param18_advertId, param17_upperLevelPage);
    }

    // ==================== 曝光上报 ====================

    /**
     * 曝光上报（完整参数），advertId/upperLevelPage 为空时取 action 中的值
     */
    public static void trackViewEvent(String bussinessId,
                                       String eventId,
                                       String itemId,
                                       String itemType,
                                       String itemName,
                                       String keyWord,
                                       String actionJson,
                                       String jumpType,
                                       String platformType,
                                       String reserved1,
                                       String title,
                                       String goodsId,
                                       String discountPrice,
                                       String couponValue,
                                       String redPacket,
                                       String rebateAmount,
                                       String finalPrice,
                                       String monthSales,
                                       String buyType,
                                       String firstCategory,
                                       String topicId,
                                       String extraFlag,
                                       String categoryName,
                                       String thirdCategory,
                                       String reserved2,
                                       String reserved3,
                                       String status,
                                       String param18_advertId,
                                       String param17_upperLevelPage) {
        // Mirrors trackClickEvent but is routed as "view", with the same fallback to action values
        // for advertId and upperLevelPage.
        String[] f = parseActionFields(actionJson);
        dispatchStatics(bussinessId, "view",
                eventId, itemId, itemType, itemName, keyWord,
                jumpType, platformType, reserved1, title, goodsId,
                discountPrice, couponValue, redPacket, rebateAmount, finalPrice,
                monthSales, buyType, firstCategory, topicId, extraFlag,
                categoryName, thirdCategory, reserved2, reserved3, status,
                TextUtils.isEmpty(param18_advertId) ? f[2] : param18_advertId,
                TextUtils.isEmpty(param17_upperLevelPage) ? f[3] : param17_upperLevelPage);
    }

    /**
     * 简化曝光上报：只传前五个上报字段 + advertId/upperLevelPage
     */
    public static void trackViewSimple(String bussinessId,
                                        String eventId,
                                        String itemId,
                                        String itemType,
                                        String itemName,
                                        String keyWord,
                                        String actionJson,
                                        String jumpType,
                                        String platformType,
                                        String reserved1,
                                        String title,
                                        String goodsId,
                                        String param18_advertId,
                                        String param17_upperLevelPage) {
        // Same null layout as trackClickShort, reported as an exposure.
        trackViewEvent(bussinessId, eventId, itemId, itemType, itemName, keyWord,
                actionJson, jumpType, platformType, reserved1, title, goodsId,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null,
                param18_advertId, param17_upperLevelPage);
    }

    // ==================== 商品曝光 ====================

    /**
     * 商品详情页曝光上报
     */
    public static void trackGoodsDetailView(String bussinessId, String itemId,
                                             int itemType, String keyWord,
                                             String param36, String param37,
                                             String actionJson, List<String> category) {
        // Exposure counterpart of trackGoodsDetailClick, with the same fixed event id.
        trackProductEvent("view", bussinessId, "goods_detail",
                itemId, itemType, 0, keyWord, param36, param37, actionJson,
                null, null, category);
    }

    /**
     * 商品曝光上报
     */
    public static void trackProductView(String bussinessId, String eventId,
                                         String itemId, int itemType,
                                         int itemName, String keyWord,
                                         String param36, String actionJson,
                                         List<String> category) {
        // Exposure counterpart of trackProductClick, but exId is null rather than the title image
        // flag.
        trackProductEvent("view", bussinessId, eventId, itemId,
                itemType, itemName, keyWord, param36, null, actionJson,
                null, null, category);
    }

    // ==================== 工具方法 ====================

    public static JsonObject buildProductGsonSimple(int platform, String productTitle,
                                                      String itemId, String beforePrice,
                                                      String price, String couponValue,
                                                      String redPacket, int rebateType,
                                                      String productSales) {
        // Leaves the activity, category and export fields null. Gson's addProperty records a null
        // string as JSON null, so those keys are present with null values.
        return buildProductGsonObject(platform, productTitle, itemId, beforePrice, price, couponValue, redPacket, rebateType, productSales, null, null, null, null);
    }

    public static JsonObject buildProductGsonFull(int platform, String productTitle,
                                                    String itemId, String beforePrice,
                                                    String price, String couponValue,
                                                    String redPacket, int rebateType,
                                                    String activityType, String categoryName,
                                                    String categoryId, String exportId) {
        // Sales are null here, so month_sales is omitted.
        return buildProductGsonObject(platform, productTitle, itemId, beforePrice, price,
                couponValue, redPacket, rebateType, null, activityType, categoryName, categoryId, exportId);
    }

    public static String statusLabel(int status) {
        // Status 0 gives "正在抢购", 4 gives "不可抢", and every other value, including negatives, gives
        // "已抢完".
        return status == 0 ? "正在抢购" : status == 4 ? "不可抢" : "已抢完";
    }

    public static void noOpStub(Context context, String item) {
        // 空实现
    }

    public static String buildUpperLevelAction(String upperLevelPageName) {
        // Builds an action with no advertId.
        return buildActionJson(upperLevelPageName, null);
    }

    public static String buildActionJson(String upperLevelPageName, String advertId) {
        // Produces a minimal action holding only launchParams. upperLevelPageName is set even when
        // it is null; advertId is set only when non-empty.
        Action action = new Action();
        Action.LaunchParamsBean launchParamsBean = new Action.LaunchParamsBean();
        launchParamsBean.setSdhUpperLevelPage(upperLevelPageName);
        if (!TextUtils.isEmpty(advertId)) {
            launchParamsBean.setAdvertId(advertId);
        }
        action.setLaunchParams(launchParamsBean);
        return GsonUtil.toJson(action);
    }

    public static String parseAdvertId(String actionJson) {
        // Third entry of parseActionFields: empty when launchParams lacks advertId, and null when
        // the action is blank or has no launchParams.
        return parseActionFields(actionJson)[2];
    }

    public static String parseUpperLevelPage(String actionJson) {
        // Reads the same key as index 3 of parseActionFields but catches only JSONException. It
        // returns null for a blank action or one without launchParams, and an empty string when
        // the key is missing inside launchParams.
        try {
            if (!TextUtils.isEmpty(actionJson)) {
                JSONObject actionRoot = new JSONObject(actionJson);
                if (actionRoot.has("launchParams")) {
                    JSONObject launchParams = actionRoot.optJSONObject("launchParams");
                    return launchParams.optString("sdhUpperLevelPage");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static JsonObject buildProductGsonObject(int platform, String productTitle,
                                                      String itemId, String beforePrice,
                                                      String price, String couponValue,
                                                      String redPacket, int rebateType,
                                                      String productSales, String activityType,
                                                      String categoryName, String categoryId,
                                                      String exportId) {
        // In this Gson variant, null strings become JSON null entries rather than being dropped.
        JsonObject productJson = new JsonObject();
        productJson.addProperty("platform_id", platform);
        productJson.addProperty("product_title", productTitle);
        productJson.addProperty("product_id", itemId);
        productJson.addProperty("original_price", beforePrice);
        productJson.addProperty("hand_price", price);
        productJson.addProperty("coupon_amount", couponValue);
        productJson.addProperty("activity_type", activityType);
        productJson.addProperty("category_name", categoryName);
        productJson.addProperty("category_id", categoryId);
        productJson.addProperty("export_id", exportId);
        // fanli_amount carries the red packet only for rebate types 1 and 3; for example, type 2
        // with red packet "5.00" reports "0".
        if (rebateType == 1 || rebateType == 3) {
            productJson.addProperty("fanli_amount", redPacket);
        } else {
            productJson.addProperty("fanli_amount", "0");
        }
        // month_sales is added only when the sales text is non-empty.
        if (!TextUtils.isEmpty(productSales)) {
            productJson.addProperty("month_sales", productSales);
        }
        return productJson;
    }

    public static JsonObject productToGsonObject(ProductItem item) {
        // Same fields as productToJson but as a Gson object; the coupon must be non-null.
        return buildProductGsonSimple(item.getPlatform(), item.getProductTitle(),
                String.valueOf(item.getItem_id()), item.getProductBeforePrice(),
                item.getProductPrice(), item.getCoupon().value,
                item.getRedPacket(), item.getRebate_type(), item.getProductSales());
    }

    public static JSONObject buildProductJsonObject(int platform, String productTitle,
                                                      String itemId, String beforePrice,
                                                      String price, String couponValue,
                                                      String redPacket, int rebateType,
                                                      String productSales) {
        // In this org.json variant, put with a null value leaves the key out, so a null title
        // produces no product_title key, unlike the Gson builder.
        JSONObject productJson = new JSONObject();
        try {
            productJson.put("platform_id", platform);
            productJson.put("product_title", productTitle);
            productJson.put("product_id", itemId);
            productJson.put("original_price", beforePrice);
            productJson.put("hand_price", price);
            productJson.put("coupon_amount", couponValue);
            if (rebateType == 1 || rebateType == 3) {
                productJson.put("fanli_amount", redPacket);
            } else {
                productJson.put("fanli_amount", "0");
            }
            if (!TextUtils.isEmpty(productSales)) {
                productJson.put("month_sales", productSales);
            }
        } catch (JSONException e) {
            // A JSONException stops the filling, and the partly filled object is still returned.
            e.printStackTrace();
        }
        return productJson;
    }
}
