/*
 * Stand-in for the blind-box order and payment servers (not available): shop_box/box/order/submit opens an order
 * for what it is sent (boxId, orderType, payWay...) and answers its order id, pay order id and the pay parameters;
 * shop_extra/payment/query/order answers the pay status of a pay order (bizId). No payment can be made here, so
 * an order stays unpaid unless markPaid is called (by a test, never by the server itself).
 * Only boxes of the box data (Boxes) can be ordered. A paid order is opened: its goods (1, or 5 for orderType 5)
 * are drawn from its box (Boxes.draw, seeded by the order's number). shop_box/box/order/detail answers an order
 * (orderId) as BoxOrderBean: the order with its pay status, and its goods (itemList) only once it is paid.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.gson.JsonArray;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SplittableRandom;

public final class BoxOrders {
    public static final String SUBMIT_PATH = "shop_box/box/order/submit";
    public static final String QUERY_PATH = "shop_extra/payment/query/order";
    public static final String DETAIL_PATH = "shop_box/box/order/detail";
    /** payStatus of an unpaid / paid pay order */
    public static final int UNPAID = 0;
    public static final int PAID = 1;

    /** One submitted order. */
    public static final class Order {
        public final String orderId;
        public final String payOrderId;
        public final String boxId;
        public final int orderType;
        public final String payChannel;
        final int number;
        volatile boolean paid;
        /** the goods opened (BoxOrderBean.ItemListBean), drawn when the order is paid */
        JsonArray items;

        Order(int number, String orderId, String payOrderId, String boxId, int orderType, String payChannel) {
            this.number = number;
            this.orderId = orderId;
            this.payOrderId = payOrderId;
            this.boxId = boxId;
            this.orderType = orderType;
            this.payChannel = payChannel;
        }

        public boolean isPaid() {
            return paid;
        }
    }

    private final StandInServer server;
    private final Map<String, Order> byPayOrderId = new LinkedHashMap<>();
    private int next = 1;
    private int nextItem = 1;

    private BoxOrders(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        BoxOrders orders = new BoxOrders(server);
        server.register(SUBMIT_PATH, new StandInServer.Handler() {
            @Override
            public StandInServer.Answer handle(StandInServer.Request request) throws IOException {
                return orders.submit(request);
            }
        });
        server.register(QUERY_PATH, new StandInServer.Handler() {
            @Override
            public StandInServer.Answer handle(StandInServer.Request request) {
                return orders.query(request);
            }
        });
        server.register(DETAIL_PATH, new StandInServer.Handler() {
            @Override
            public StandInServer.Answer handle(StandInServer.Request request) {
                return orders.detail(request);
            }
        });
        server.boxOrders = orders;
    }

    private StandInServer.Answer submit(StandInServer.Request request) throws IOException {
        JsonObject body = request.json().getAsJsonObject();
        String boxId = string(body, "boxId");
        if (boxId == null || server.boxes().entry(boxId) == null) {
            return StandInServer.error(200, 1001, "盲盒不存在");
        }
        int orderType = body.has("orderType") ? body.get("orderType").getAsInt() : 1;
        int payWay = body.has("payWay") ? body.get("payWay").getAsInt() : 1;
        String channel = payWay == 2 ? "alipay" : "wxpay";
        Order order;
        synchronized (this) {
            int n = next++;
            order = new Order(n, "BO" + n, "PO" + n, boxId, orderType, channel);
            byPayOrderId.put(order.payOrderId, order);
        }

        // No merchant account here: the pay parameters name the pay order but carry no app id or sign,
        // so no payment app can take them.
        JsonObject params = new JsonObject();
        if ("alipay".equals(channel)) {
            params.addProperty("orderStr", "");
        } else {
            params.addProperty("appId", "");
            params.addProperty("partnerId", "");
            params.addProperty("prepayId", order.payOrderId);
            params.addProperty("package", "Sign=WXPay");
            params.addProperty("nonceStr", order.payOrderId);
            params.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            params.addProperty("sign", "");
        }
        JsonObject data = new JsonObject();
        data.addProperty("orderId", order.orderId);
        data.addProperty("payOrderId", order.payOrderId);
        data.addProperty("payChannel", channel);
        data.addProperty("payParams", params.toString());
        return StandInServer.ok(data);
    }

    private synchronized StandInServer.Answer query(StandInServer.Request request) {
        JsonObject body = request.json().getAsJsonObject();
        String bizId = string(body, "bizId");
        Order order = bizId == null ? null : byPayOrderId.get(bizId);
        if (order == null) {
            return StandInServer.error(200, 1002, "订单不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("bizId", bizId);
        data.addProperty("orderId", order.orderId);
        data.addProperty("payStatus", order.paid ? PAID : UNPAID);
        return StandInServer.ok(data);
    }

    private synchronized StandInServer.Answer detail(StandInServer.Request request) {
        String orderId = string(request.json().getAsJsonObject(), "orderId");
        Order order = null;
        for (Order o : byPayOrderId.values()) {
            if (o.orderId.equals(orderId)) {
                order = o;
            }
        }
        if (order == null) {
            return StandInServer.error(200, 1002, "订单不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", order.orderId);
        o.addProperty("boxId", Integer.parseInt(order.boxId));
        o.addProperty("orderType", order.orderType);
        o.addProperty("payId", order.payOrderId);
        o.addProperty("status", order.paid ? PAID : UNPAID);
        JsonObject data = new JsonObject();
        data.add("order", o);
        if (order.paid) {
            data.add("itemList", order.items);
        }
        data.addProperty("canUseReopenCard", false);
        return StandInServer.ok(data);
    }

    /** The goods opened from the paid orders of a box, oldest first. */
    public synchronized List<JsonObject> openedItems(String boxId) {
        List<JsonObject> opened = new ArrayList<>();
        for (Order order : byPayOrderId.values()) {
            if (order.paid && order.boxId.equals(boxId)) {
                for (JsonElement item : order.items) {
                    opened.add(item.getAsJsonObject());
                }
            }
        }
        return opened;
    }

    /** The orders submitted so far, oldest first. */
    public synchronized java.util.List<Order> orders() {
        return new java.util.ArrayList<>(byPayOrderId.values());
    }

    /**
     * Marks a pay order paid and opens it (for a test that plays the payment platform); false if there is no such
     * order.
     */
    public boolean markPaid(String payOrderId) {
        Order order;
        synchronized (this) {
            order = byPayOrderId.get(payOrderId);
        }
        if (order == null) {
            return false;
        }
        JsonArray items;
        try {
            items = server.boxes().draw(order.boxId, order.orderType == 5 ? 5 : 1, new SplittableRandom(order.number));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        synchronized (this) {
            if (!order.paid) {
                for (JsonElement item : items) {
                    item.getAsJsonObject().addProperty("id", nextItem++);
                    item.getAsJsonObject().addProperty("boxOrderId", order.orderId);
                }
                order.items = items;
                order.paid = true;
            }
        }
        return true;
    }

    static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
