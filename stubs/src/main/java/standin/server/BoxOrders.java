/*
 * Stand-in for the blind-box order and payment servers (not available): shop_box/box/order/submit opens an order
 * for what it is sent (boxId, orderType, payWay...) and answers its order id, pay order id and the pay parameters;
 * shop_extra/payment/query/order answers the pay status of a pay order (bizId). No payment can be made here, so
 * an order stays unpaid unless markPaid is called (by a test, never by the server itself).
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BoxOrders {
    public static final String SUBMIT_PATH = "shop_box/box/order/submit";
    public static final String QUERY_PATH = "shop_extra/payment/query/order";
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
        volatile boolean paid;

        Order(String orderId, String payOrderId, String boxId, int orderType, String payChannel) {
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

    private final Map<String, Order> byPayOrderId = new LinkedHashMap<>();
    private int next = 1;

    static void register(StandInServer server) {
        BoxOrders orders = new BoxOrders();
        server.register(SUBMIT_PATH, new StandInServer.Handler() {
            @Override
            public StandInServer.Answer handle(StandInServer.Request request) {
                return orders.submit(request);
            }
        });
        server.register(QUERY_PATH, new StandInServer.Handler() {
            @Override
            public StandInServer.Answer handle(StandInServer.Request request) {
                return orders.query(request);
            }
        });
        server.boxOrders = orders;
    }

    private synchronized StandInServer.Answer submit(StandInServer.Request request) {
        JsonObject body = request.json().getAsJsonObject();
        String boxId = string(body, "boxId");
        if (boxId == null || boxId.isEmpty()) {
            return StandInServer.error(200, 1001, "盲盒不存在");
        }
        int orderType = body.has("orderType") ? body.get("orderType").getAsInt() : 1;
        int payWay = body.has("payWay") ? body.get("payWay").getAsInt() : 1;
        String channel = payWay == 2 ? "alipay" : "wxpay";
        int n = next++;
        Order order = new Order("BO" + n, "PO" + n, boxId, orderType, channel);
        byPayOrderId.put(order.payOrderId, order);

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

    /** The orders submitted so far, oldest first. */
    public synchronized java.util.List<Order> orders() {
        return new java.util.ArrayList<>(byPayOrderId.values());
    }

    /** Marks a pay order paid (for a test that plays the payment platform); false if there is no such order. */
    public synchronized boolean markPaid(String payOrderId) {
        Order order = byPayOrderId.get(payOrderId);
        if (order == null) {
            return false;
        }
        order.paid = true;
        return true;
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
