/*
 * Stand-in for the app server's blind-box coupons, reopen cards and magic-stone account (not available) that
 * com.ralrotix.savemoney.data.request.MainPageService and com.ralrotix.account.data.LoginService call. The coupons
 * and cards on offer are in the box data file shop_box_boxes.json: couponActivity (title, banner and its coupons,
 * each in the shape of CouponBean.CouponListBean.CouponViewListItem without count) and reopenCards (each a
 * ReopenCardBean.ReopenCardListItem without count). What a user receives is kept per user (the signed-in user of
 * the request, AccountLogin); count is how many of a coupon or card that user has received.
 * shop_box/box/coupon/activity/list answers the activity with its coupons (those of the box sent as boxId, else
 * all); shop_box/box/coupon/receive receives the coupons sent (couponIds) up to each one's receiveLimit;
 * shop_box/box/coupon/list answers the received coupons that apply to a box (boxId) and an order type (type: 1 or
 * 5, a coupon without boxTypeCondition applies to both); shop_box/box/reopen_card/list and
 * shop_box/box/reopen_card/receive (reopenCardId) do the same for the reopen cards. shop_box/box/account/init opens
 * the user's magic-stone account (true), shop_box/box/account/info answers its amount. A user's account opens with
 * the balance the box data gives that user (stoneAccounts: phone -> amount; 0 for a user it lacks) and is kept per
 * user from then on.
 * A guest gets the offers with count 0; receiving and the account need a signed-in user (请先登录).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BoxCoupons implements StandInServer.Handler {
    public static final String ACTIVITY_PATH = "shop_box/box/coupon/activity/list";
    public static final String LIST_PATH = "shop_box/box/coupon/list";
    public static final String RECEIVE_PATH = "shop_box/box/coupon/receive";
    public static final String CARDS_PATH = "shop_box/box/reopen_card/list";
    public static final String CARD_RECEIVE_PATH = "shop_box/box/reopen_card/receive";
    public static final String ACCOUNT_INFO_PATH = "shop_box/box/account/info";
    public static final String ACCOUNT_INIT_PATH = "shop_box/box/account/init";

    private final StandInServer server;
    /** phone -> "coupon:<id>" / "card:<id>" -> how many the user has received */
    private final Map<String, Map<String, Integer>> received = new ConcurrentHashMap<>();
    /** phone -> the user's magic-stone balance */
    private final Map<String, Integer> stones = new ConcurrentHashMap<>();

    private BoxCoupons(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        BoxCoupons coupons = new BoxCoupons(server);
        for (String path : new String[]{ACTIVITY_PATH, LIST_PATH, RECEIVE_PATH, CARDS_PATH, CARD_RECEIVE_PATH,
                ACCOUNT_INFO_PATH, ACCOUNT_INIT_PATH}) {
            server.register(path, coupons);
        }
    }

    @Override
    public StandInServer.Answer handle(StandInServer.Request request) throws IOException {
        JsonElement json = request.json();
        JsonObject body = json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        AccountLogin login = server.handler(AccountLogin.LOGIN_PATH);
        String phone = login.phoneOf(request);
        Map<String, Integer> mine = phone == null ? new ConcurrentHashMap<>()
                : received.computeIfAbsent(phone, k -> new ConcurrentHashMap<>());
        JsonObject activity = section("couponActivity").getAsJsonObject();
        JsonObject data = new JsonObject();
        switch (request.path) {
            case ACTIVITY_PATH:
                String boxId = BoxOrders.string(body, "boxId");
                JsonObject offer = new JsonObject();
                offer.add("title", activity.get("title"));
                offer.add("banner", activity.get("banner"));
                offer.add("couponViewList", counted(activity.getAsJsonArray("coupons"), "coupon:", mine, boxId, null));
                JsonArray offers = new JsonArray();
                offers.add(offer);
                data.add("couponList", offers);
                return StandInServer.ok(data);
            case LIST_PATH:
                JsonArray usable = new JsonArray();
                for (JsonElement c : counted(activity.getAsJsonArray("coupons"), "coupon:", mine,
                        BoxOrders.string(body, "boxId"), BoxOrders.string(body, "type"))) {
                    if (c.getAsJsonObject().get("count").getAsInt() > 0) {
                        usable.add(c);
                    }
                }
                data.add("title", activity.get("title"));
                data.add("banner", activity.get("banner"));
                data.add("couponViewList", usable);
                return StandInServer.ok(data);
            case CARDS_PATH:
                data.add("reopenCardList", counted(section("reopenCards").getAsJsonArray(), "card:", mine, null, null));
                return StandInServer.ok(data);
            default:
                break;
        }
        if (phone == null) {
            return AccountLogin.notSignedIn();
        }
        switch (request.path) {
            case RECEIVE_PATH:
                int got = 0;
                for (JsonElement id : body.has("couponIds") ? body.getAsJsonArray("couponIds") : new JsonArray()) {
                    got += receive(activity.getAsJsonArray("coupons"), "coupon:", id.getAsString(), mine);
                }
                return got > 0 ? message("领取成功") : StandInServer.error(200, 3001, "没有可领取的优惠券");
            case CARD_RECEIVE_PATH:
                String cardId = BoxOrders.string(body, "reopenCardId");
                return cardId != null && receive(section("reopenCards").getAsJsonArray(), "card:", cardId, mine) > 0
                        ? message("领取成功") : StandInServer.error(200, 3002, "没有可领取的重开卡");
            case ACCOUNT_INIT_PATH:
                stones(phone);
                return StandInServer.ok(new JsonPrimitive(true));
            default:
                data.addProperty("amount", stones(phone));
                return StandInServer.ok(data);
        }
    }

    /** The user's magic-stone balance: kept once the account is opened, at first the box data's balance for the user. */
    private int stones(String phone) throws IOException {
        Integer kept = stones.get(phone);
        if (kept != null) {
            return kept;
        }
        JsonElement file = server.dataFile(Boxes.DATA);
        JsonElement accounts = file != null && file.isJsonObject() ? file.getAsJsonObject().get("stoneAccounts") : null;
        JsonElement amount = accounts != null && accounts.isJsonObject() ? accounts.getAsJsonObject().get(phone) : null;
        stones.putIfAbsent(phone, amount == null ? 0 : amount.getAsInt());
        return stones.get(phone);
    }

    /** A part of the box data file (an empty object or list when it is missing). */
    private JsonElement section(String name) throws IOException {
        JsonElement file = server.dataFile(Boxes.DATA);
        JsonElement part = file != null && file.isJsonObject() ? file.getAsJsonObject().get(name) : null;
        if (part != null) {
            return part;
        }
        return "reopenCards".equals(name) ? new JsonArray() : emptyActivity();
    }

    private static JsonObject emptyActivity() {
        JsonObject activity = new JsonObject();
        activity.add("coupons", new JsonArray());
        return activity;
    }

    /** The offers of a box (all when boxId is null) and order type (all when null), each with the user's count. */
    private static JsonArray counted(JsonArray offers, String kind, Map<String, Integer> mine, String boxId, String type) {
        JsonArray list = new JsonArray();
        for (JsonElement e : offers) {
            JsonObject offer = e.getAsJsonObject().deepCopy();
            String box = BoxOrders.string(offer, "boxIdCondition");
            String boxType = BoxOrders.string(offer, "boxTypeCondition");
            if ((boxId == null || boxId.equals(box))
                    && (type == null || boxType == null || boxType.isEmpty() || boxType.equals(type))) {
                offer.addProperty("count", mine.getOrDefault(kind + offer.get("id").getAsString(), 0));
                list.add(offer);
            }
        }
        return list;
    }

    /** Receives one of an offer for the user if it is on offer and below its limit; 1 if received, else 0. */
    private static int receive(JsonArray offers, String kind, String id, Map<String, Integer> mine) {
        for (JsonElement e : offers) {
            JsonObject offer = e.getAsJsonObject();
            if (offer.get("id").getAsString().equals(id)) {
                int limit = offer.get("receiveLimit").getAsInt();
                synchronized (mine) {
                    int count = mine.getOrDefault(kind + id, 0);
                    if (count >= limit) {
                        return 0;
                    }
                    mine.put(kind + id, count + 1);
                    return 1;
                }
            }
        }
        return 0;
    }

    /** Success with a message for the user (the app shows the envelope's errMsg). */
    private static StandInServer.Answer message(String text) {
        StandInServer.Answer answer = StandInServer.ok(null);
        answer.body.getAsJsonObject().addProperty("errMsg", text);
        answer.body.getAsJsonObject().addProperty("message", text);
        return answer;
    }
}
