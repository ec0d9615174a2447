/*
 * Stand-in for the app server's Youzan shop login (not available) that com.ralrotix.account.data.LoginService
 * .gotoYouZanLogin calls after a sign-in and when the Youzan page asks for the user: shop_extra/selfrun/login answers
 * the shop login of the user of the access token in the request head (phead.accessToken, a session of AccountLogin),
 * as YzLoginBean reads it: the user's shop token (access_token) and the shop's session cookie (cookie_key COOKIE_KEY,
 * cookie_value the user's id and a session value). A user's shop login is made on the first ask and kept: later asks
 * answer the same. A device without a signed-in user is refused (请先登录).
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class YouzanLogin implements StandInServer.Handler {
    public static final String PATH = "shop_extra/selfrun/login";
    /** the name of the shop's session cookie */
    public static final String COOKIE_KEY = "open_cookie_shop";

    private final StandInServer server;
    /** phone -> the user's shop login */
    private final Map<String, JsonObject> logins = new ConcurrentHashMap<>();

    private YouzanLogin(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        server.register(PATH, new YouzanLogin(server));
    }

    /** The shop login made for a user (phone), or null before the user's first ask. */
    public JsonObject loginOf(String phone) {
        JsonObject login = logins.get(phone);
        return login == null ? null : login.deepCopy();
    }

    @Override
    public StandInServer.Answer handle(StandInServer.Request request) {
        String phone = AccountLogin.phoneOf(server, request);
        if (phone == null) {
            return AccountLogin.notSignedIn();
        }
        String userId = server.<AccountLogin>handler(AccountLogin.LOGIN_PATH).userOf(phone).get("userId").getAsString();
        return StandInServer.ok(logins.computeIfAbsent(phone, p -> {
            JsonObject login = new JsonObject();
            login.addProperty("access_token", UUID.randomUUID().toString().replace("-", ""));
            login.addProperty("cookie_key", COOKIE_KEY);
            login.addProperty("cookie_value", userId + "-" + UUID.randomUUID().toString().replace("-", ""));
            return login;
        }).deepCopy());
    }
}
