/*
 * Stand-in for the app server's push binding (not available) that com.ralrotix.push.data.PushDataService.bindJGRegId
 * calls when a signed-in user starts the app: shop_core/push/jg/bind binds the device that sent it (its phead: the
 * JPush registrationId and the androidId) to the user of the access token in the request head (phead.accessToken, a
 * session of AccountLogin) and keeps it for that user (the latest binding of each device). A device without a
 * signed-in user is refused (请先登录).
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PushBindings implements StandInServer.Handler {
    public static final String PATH = "shop_core/push/jg/bind";

    private final StandInServer server;
    /** phone -> androidId -> the binding ({registrationId, androidId}) */
    private final Map<String, Map<String, JsonObject>> bindings = new ConcurrentHashMap<>();

    private PushBindings(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        server.register(PATH, new PushBindings(server));
    }

    /** The devices bound to a user (phone), each {registrationId, androidId}. */
    public List<JsonObject> bindingsOf(String phone) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : bindings.getOrDefault(phone, new ConcurrentHashMap<>()).values()) {
            list.add(b.deepCopy());
        }
        return list;
    }

    @Override
    public StandInServer.Answer handle(StandInServer.Request request) {
        String phone = AccountLogin.phoneOf(server, request);
        if (phone == null) {
            return AccountLogin.notSignedIn();
        }
        JsonObject head = request.json().getAsJsonObject().getAsJsonObject("phead");
        JsonObject binding = new JsonObject();
        binding.addProperty("registrationId", text(head, "registrationId"));
        binding.addProperty("androidId", text(head, "androidId"));
        bindings.computeIfAbsent(phone, k -> new ConcurrentHashMap<>()).put(text(head, "androidId"), binding);
        return StandInServer.ok(new JsonPrimitive("绑定成功"));
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
