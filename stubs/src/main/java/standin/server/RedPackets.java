/*
 * Stand-in for the app server's rebate red packet (not available) that com.ralrotix.mall.data.MallService
 * .getShowRedPacketValue calls: shop_core/userBalance/display_open_redpacket tells the app whether to show the
 * signed-in user the red packet of their settled rebate orders. The orders are the data file
 * shop_core_userBalance_display_open_redpacket.json (phone -> [{order_id, balance, desc}]). A user's orders not yet
 * shown make one red packet: their balances summed (redpacket_balance), each order's line (redpacket_info_list) and
 * the order ids; it is shown once (display_redpacket), later asks and a device without a signed-in user get none.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class RedPackets implements StandInServer.Handler {
    public static final String PATH = "shop_core/userBalance/display_open_redpacket";

    private final StandInServer server;
    /** the orders whose red packet has been shown, "phone/order id" */
    private final Set<String> shown = ConcurrentHashMap.newKeySet();

    private RedPackets(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        server.register(PATH, new RedPackets(server));
    }

    @Override
    public StandInServer.Answer handle(StandInServer.Request request) throws IOException {
        String phone = AccountLogin.phoneOf(server, request);
        JsonElement file = server.dataFile(PATH);
        JsonElement orders = phone == null || file == null ? null : file.getAsJsonObject().get(phone);
        BigDecimal sum = BigDecimal.ZERO;
        JsonArray lines = new JsonArray();
        JsonArray ids = new JsonArray();
        if (orders != null) {
            for (JsonElement e : orders.getAsJsonArray()) {
                JsonObject order = e.getAsJsonObject();
                String id = order.get("order_id").getAsString();
                if (!shown.add(phone + "/" + id)) {
                    continue;
                }
                sum = sum.add(new BigDecimal(order.get("balance").getAsString()));
                JsonObject line = new JsonObject();
                line.addProperty("balance", order.get("balance").getAsString());
                line.addProperty("desc", order.get("desc").getAsString());
                lines.add(line);
                ids.add(id);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("display_redpacket", lines.size() > 0);
        if (lines.size() > 0) {
            data.addProperty("redpacket_balance", sum.setScale(2).toPlainString());
            data.add("redpacket_info_list", lines);
            data.add("order_id_list", ids);
            data.add("order_id_list_original", ids.deepCopy());
        }
        return StandInServer.ok(data);
    }
}
