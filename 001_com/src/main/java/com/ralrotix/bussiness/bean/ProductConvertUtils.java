/*
 * Turns product list items into analytics reports and display strings. The reporting methods parse
 * an action JSON string with GsonUtil into an Action or ProductAction. They take trace info,
 * status, price and tag fields from it or from the ProductItem and pass them by position to
 * StatisticsTracker, StatisticsReporter2 and ProductJumpUtils. Most parse and lookup failures are
 * caught and printed, so a malformed action gives either no report or a report with default fields
 * instead of an exception. The other helpers map card style, labels, prices and platform codes.
 */
package com.ralrotix.bussiness.bean;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrotix.base.bean.Action;
import com.ralrotix.base.statistics.StatisticsReporter2;
import com.ralrotix.base.statistics.StatisticsTracker;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.bussiness.ProductJumpUtils;
import com.ralrotix.statistics.EventIconst;

import java.util.ArrayList;

/**
 * Has only static methods and no fields, so callers share no state through it.
 */
public class ProductConvertUtils {

    /**
     * Styles 2 and 3 count as new; every other value, including 0, is old style.
     */
    public static boolean isNewStyle(int style) {
        if (style == 2 || style == 3) {
            return true;
        }
        return false;
    }

    /**
     * Only style 2 gets the grey background; other styles leave the RecyclerView's background as
     * it was.
     */
    public static void setDoubleListBg(int style, RecyclerView rc) {
        if (style == 2) {
            rc.setBackgroundColor(Color.parseColor("#eeeeee"));
        }

    }

    /**
     * Reports a view for every style, unlike setTjCardClick. The fourth tracker argument is "1"
     * for style 2 and "2" for anything else, so style 3 and style 0 both send "2". Trace info
     * falls back to an empty string when the action JSON gives no Action or has no launch params.
     */
    public static void setTjCardView(int style, int position, String product_num, String action) {
        try {
            Action action1 = GsonUtil.fromJson(action, Action.class);
            StatisticsTracker.trackView("ads_card", "view_ads_card",
                    action1 != null && action1.getLaunchParams() != null ? action1.getLaunchParams().getTrace_info() : "",
                    style == 2 ? "1" : "2", product_num,
                    null);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * A click is reported only for styles 2 and 3 (see isNewStyle), so old-style cards send no
     * click event.
     */
    public static void setTjCardClick(int style, int position, String product_num, String action) {
        try {
            if (isNewStyle(style)) {
                Action action1 = GsonUtil.fromJson(action, Action.class);
                StatisticsTracker.trackClick("ads_card", "click_ads_card",
                        action1 != null && action1.getLaunchParams() != null ? action1.getLaunchParams().getTrace_info() : "",
                        style == 2 ? "1" : "2", product_num,
                        null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Sends a goods_detail view report and then a goods-detail tracking call for one list item.
     * Prices, title, coupon and platform come from the action's launch-params data. Nothing is
     * sent when item or its action string is null.
     */
    public static void doViewStatics(int position, int totalSize, String moduleId, ArrayList<String> activityIdList, ProductItem item) {
        if (item == null) {
            return;
        }
        // These defaults are what gets reported for any field the inner try fails to reach.
        String discountPrice = "";
        String title = "";
        String final_price = "";
        String item_id = null;
        String recommend = null;
        String red_packet = null;
        String status = "1";
        String trace_info = "";
        String presale_label = "0";
        /**
         * 定金金额
         */
        String deposit = "0";
        String cat_id = null;
        String cup_name = "";
        int rebate_type = 0;
        int platform = 0;
        String tag3 = null, tag1 = null, tag2 = null;
        String jsonData = null;
        try {
            String action = item.getAction();
            if (action == null) {
                return;
            }
            // If this yields null or lacks launch params, the lookup below throws inside the inner
            // try. That catch nulls status and recommend, and the report still goes out with the
            // defaults above.
            ProductAction action1 = GsonUtil.fromJson(action, ProductAction.class);
            try {
                //预售
                if (item.preSaleInfoBean != null) {
                    presale_label = "1";
                    //预售价格
                    deposit = item.preSaleInfoBean.getDeposit();
                }

                ProductAction.LaunchParamsBean.DataBean data = action1.getLaunchParams().getData();
                if (data != null) {
                    trace_info = data.getTrace_info();
                    cat_id = data.getSave_category_id();
                    item_id = String.valueOf(data.getItem_id());
                    title = data.getTitle();
                    discountPrice = data.getDiscount_price();
                    final_price = data.getFinal_price();
                    if (data.getCoupon() != null) {
                        cup_name = data.getCoupon().getValue();
                    }
                    platform = data.getPlatform();
                    red_packet = data.getRed_packet();
                    rebate_type = data.getRebate_type();
                }

                // without data this lookup fails and the view is reported without status and tags
                if (data.getStatus() == 0) {
                    status = "0";
                    recommend = "正在抢购";
                } else if (data.getStatus() == 4) {
                    recommend = "不可抢";
                } else {
                    status = "2";
                    recommend = "已抢完";
                }
                try {
                    // Tags are read by position. A list with fewer than three entries throws at
                    // the first missing index, leaving the later tags null and skipping
                    // parseActionFields, so jsonData also stays null.
                    if (activityIdList != null && activityIdList.size() > 0) {
                        tag1 = activityIdList.get(0);
                        tag2 = activityIdList.get(1);
                        tag3 = activityIdList.get(2);
                    }
                    String[] strings = ProductJumpUtils.parseActionFields(action);
                    // The third element of the parsed action fields becomes the JSON payload for
                    // the product report.
                    jsonData = strings[2];
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
                status = null;
                recommend = null;
            }
            // Every argument is positional. The list position and total size are stringified here,
            // while item.getPosition() is sent as a separate slot further on.
            StatisticsReporter2.getInstance().reportEvent("view", null, "goods_detail",
                    status,
                    String.valueOf(position), String.valueOf(totalSize),
                    ProductJumpUtils.buildProductGsonFull(platform, title, item_id, discountPrice, final_price, cup_name, red_packet, rebate_type, recommend, tag1, tag2, jsonData),
                    null, null, null,
                    String.valueOf(item.getPosition()), moduleId,
                    title, item_id, discountPrice, final_price,
                    cup_name, null, tag1, tag2, tag3, red_packet, trace_info, presale_label, deposit, cat_id);
            // Runs whenever the report above did not throw, using the first state id and passing
            // the raw action and tag list on to ProductJumpUtils.
            ProductJumpUtils.trackGoodsDetailView(EventIconst.EventId.STATE_IDS[0], null, 0, null, null, null, action, activityIdList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 有赞商品 曝光统计
     */
    public static void doStaticsYz(int position, int totalSize, String moduleId, ArrayList<String> activityIdList, ProductItem item) {
        if (item == null) {
            return;
        }
        String recommend = null;
        String status = "1";
        String trace_info = "";
        String presale_label = "0";
        /**
         * 定金金额
         */
        String deposit = "0";
        String cat_id = null;
        String cup_name = "";
        String tag3 = null, tag1 = null, tag2 = null;
        String jsonData = null;
        String extraData = null;
        try {
            String action = item.getAction();
            if (action == null) {
                return;
            }
            ProductAction action1 = GsonUtil.fromJson(action, ProductAction.class);
            if (action1 == null) {
                return;
            }
            // Items whose launch path lacks this route are skipped with no report. A null launch
            // value throws here and is caught by the outer handler, which also sends nothing.
            if (!action1.getLaunch().contains("/yzsdk/youzan/youzanBrowser")) {
                return;
            }
            String title = item.getProductTitle();
            String before_price = item.getProductBeforePrice();
            String price = item.getProductPrice();
            String item_id = String.valueOf(item.getItem_id());
            int platform = item.getPlatform();
            String red_packet = item.getRedPacket();
            int rebate_type = item.getRebate_type();

            try {
                //预售
                if (item.preSaleInfoBean != null) {
                    presale_label = "1";
                    //预售价格
                    deposit = item.preSaleInfoBean.getDeposit();
                }

                ProductAction.LaunchParamsBean.DataBean data = action1.getLaunchParams().getData();
                if (data != null) {
                    trace_info = data.getTrace_info();
                    cat_id = data.getSave_category_id();

                    // The coupon name is read only when the action has data, even though it comes
                    // from the item.
                    if (item.getCoupon() != null) {
                        cup_name = item.getCoupon().getValue();
                    }
                }

                // without data this lookup fails and the view is reported without status and tags
                if (data.getStatus() == 0) {
                    status = "0";
                    recommend = "正在抢购";
                } else if (data.getStatus() == 4) {
                    recommend = "不可抢";
                } else {
                    status = "2";
                    recommend = "已抢完";
                }
                try {
                    if (activityIdList != null && activityIdList.size() > 0) {
                        tag1 = activityIdList.get(0);
                        tag2 = activityIdList.get(1);
                        tag3 = activityIdList.get(2);
                    }
                    String[] strings = ProductJumpUtils.parseActionFields(action);
                    jsonData = strings[2];
                    // The fourth parsed field is passed as extra data to both ProductJumpUtils
                    // calls below; it stays null if parsing failed.
                    extraData = strings[3];
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
                status = null;
                recommend = null;
            }

            StatisticsReporter2.getInstance().reportEvent("view", null, "goods_detail",
                    status,
                    String.valueOf(position), String.valueOf(totalSize),
                    ProductJumpUtils.buildProductGsonFull(platform, title, item_id, before_price, price, cup_name, red_packet, rebate_type, recommend, tag1, tag2, jsonData),
                    null, null, null,
                    String.valueOf(item.getPosition()), moduleId,
                    title, item_id, before_price, price,
                    cup_name, null, tag1, tag2, tag3, red_packet, trace_info, presale_label, deposit, cat_id);
            // Both follow-up calls get the platform as a short code from getPlatformName, not the
            // raw number.
            ProductJumpUtils.reportGoodsDetailView(null, getPlatformName(platform), title, item_id, before_price,
                    price, cup_name, red_packet, null, jsonData, extraData);
            ProductJumpUtils.sendEvokeJump(getPlatformName(platform), title, item_id, before_price,
                    cup_name, price, null, null, null,
                    null, null, jsonData, extraData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 处理三方跳转 曝光
     */
    public static void doThirdPartStatus(String action) {
        if (action == null) {
            return;
        }
        ProductAction action1 = GsonUtil.fromJson(action, ProductAction.class);
        if (action1 != null) {
            if (action1.getLaunchParams() == null) {
                return;
            }
            ProductAction.LaunchParamsBean data = action1.getLaunchParams();
            if ("evoke".equals(data.getJumpType())) {
                String title = null, url = null, urlAndroid = null;
                try {
                    // The title is cast from the launch params' title value. A cast or parse
                    // failure is caught, leaving the title and both URLs null, and the events are
                    // still sent.
                    title = (String) data.getTitle();
                    String[] strings = ProductJumpUtils.parseActionFields(action);
                    // The third and fourth parsed fields serve as the Android URL and the general
                    // URL here.
                    urlAndroid = strings[2];
                    url = strings[3];
                } catch (Exception e) {
                    e.printStackTrace();
                }
                StatisticsReporter2.getInstance().reportEvent("view", null, "goods_detail",
                        null,
                        String.valueOf(0), String.valueOf(0),
                        ProductJumpUtils.buildProductGsonFull(0, title, null, null, null, null, null, 0, null, null, null, urlAndroid),
                        null, null, null,
                        String.valueOf(0), null,
                        title, null, null, null,
                        null, null, null, null, null, null, "", "0", "0", null);
                ProductJumpUtils.reportGoodsDetailView(null, null, title, null, null,
                        null, null, null, null, urlAndroid, url);
                ProductJumpUtils.sendEvokeJump(null, title, null, null, null,
                        null, null, null, null, null,
                        null, urlAndroid, url);
            }

        }
    }


    /**
     * Returns the part before the first comma, the whole label when there is no comma, and "" for
     * null or empty. Example: "hot,new" gives "hot"; ",new" gives "".
     */
    public static String getProductLabel(String label) {
        if (!TextUtils.isEmpty(label)) {
            if (label.contains(",")) {
                String[] split = label.split(",");
                return split[0];
            } else {
                return label;
            }
        } else {
            return "";
        }
    }

    /**
     * Same rule as getProductLabel but read from the item; item must not be null.
     */
    public static String getLabelStr(ProductBean.ProductItem item) {
        String label = "";
        if (!TextUtils.isEmpty(item.getProductLabel())) {
            if (item.getProductLabel().contains(",")) {
                label = item.getProductLabel().split(",")[0];
            } else {
                label = item.getProductLabel();
            }
        }
        return label;
    }

    /**
     * Only member products (memberType 1) get the discount subtracted; any other type, or a number
     * that fails to parse, returns productBeforePrice unchanged. Example: 99.5 minus 10 formats as
     * "89.50"; 99 minus 10 gives "89.00", which is cut to "89".
     */
    public static String getMemberPrice(int memberType, String productBeforePrice, String memberDiscount) {
        String str = productBeforePrice;
        if (memberType == 1) {//会员商品
            try {
                str = String.format("%.2f", Double.parseDouble(productBeforePrice) - Double.parseDouble(memberDiscount));
                // With two decimals from %.2f, ".00" can only be the fraction, so splitting on the
                // dot drops a zero fraction.
                if (str.contains(".00")) {
                    String[] split = str.split("\\.");
                    str = split[0];
                }
                return str;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return str;
    }

    /**
     * Adds two numeric strings with the same two-decimal trim as getMemberPrice. Example: "12.3"
     * plus "0.7" gives "13.00", which becomes "13". If only str2 is non-empty it is returned as
     * is; otherwise str1 is returned, including when parsing fails.
     */
    public static String getAllSheng(String str1, String str2) {
        String str = str1;
        if (!TextUtils.isEmpty(str1) && !TextUtils.isEmpty(str2)) {
            try {
                str = String.format("%.2f", Double.parseDouble(str1) + Double.parseDouble(str2));
                if (str.contains(".00")) {
                    String[] split = str.split("\\.");
                    str = split[0];
                }
                return str;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.isEmpty(str1) && !TextUtils.isEmpty(str2)) {
            str = str2;
        }

        return str;
    }

    /**
     * Codes 5, 8, 9 and 11 have their own short names; every other code maps to "tb". This table
     * uses different numbers from getPlatformName, where 9 maps to "wph".
     */
    public static String getAppIdName(int app_id) {
        String str = "tb";
        switch (app_id) {
            case 5:
                str = "zy";
                break;
            case 8:
                str = "pdd";
                break;
            case 9:
                str = "jd";
                break;
            case 11:
                str = "wph";
                break;
        }
        return str;
    }

    /**
     * 跳转平台
     */
    public static String getAppIdChinaName(String type) {
        String platfom = "淘宝";
        switch (type) {
            case "5":
                platfom = "锦鲤优选";
                break;
            case "8":
                platfom = "拼多多";
                break;
            case "9":
                platfom = "京东";
                break;
            case "11":
                platfom = "唯品会";
                break;

            default:
                platfom = "淘宝";
                break;
        }
        return platfom;
    }

    /**
     * 处理跳转名称
     */
    public static String getPlatformName(int platform) {
        String name = "";
        switch (platform) {
            case 6:
                name = "pdd";
                break;
            case 9:
                name = "wph";
                break;
            case 5:
                name = "zy";
                break;
            case 2:
            case 7:
            case 8:
                name = "jd";
                break;
            default:
                name = "tb";
                break;
        }
        return name;
    }
}
