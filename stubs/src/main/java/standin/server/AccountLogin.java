/*
 * Stand-in for the app server's sign-in endpoints (not available) that com.ralrotix.account.data.LoginService
 * calls: shop_core/user/send/sms sends a 4-digit code to a phone number (kept here, readable by tests as the
 * SMS would be), shop_core/user/login signs in with that phone number and code (type 1) and answers a login
 * result with a fresh access token and the user. One-tap (type 3) and Taobao (type 2) sign-in are not available.
 * shop_core/user/get answers the user of the access token in the request head (phead.accessToken); a device
 * without a valid token gets the answer without user_info (a guest). The user carries the fields of UserInfo: a
 * new one is named 用户<last 4 digits>, gender unknown (-1). shop_core/user/info/update changes what it is sent
 * (gender, name) on the signed-in user, keeps it and answers the login result with the changed user; a guest is
 * refused (请先登录).
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountLogin implements StandInServer.Handler {
    public static final String SMS_PATH = "shop_core/user/send/sms";
    public static final String LOGIN_PATH = "shop_core/user/login";
    public static final String USER_PATH = "shop_core/user/get";
    public static final String UPDATE_PATH = "shop_core/user/info/update";

    private final SecureRandom random = new SecureRandom();
    /** phone -> the code last sent to it */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** phone -> the user, one per phone number */
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** access token -> phone */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();

    static void register(StandInServer server) {
        AccountLogin login = new AccountLogin();
        server.register(SMS_PATH, login);
        server.register(LOGIN_PATH, login);
        server.register(USER_PATH, login);
        server.register(UPDATE_PATH, login);
    }

    @Override
    public StandInServer.Answer handle(StandInServer.Request request) {
        if (!"POST".equals(request.method)) {
            return StandInServer.error(405, 405, "POST only");
        }
        if (USER_PATH.equals(request.path)) {
            return user(request);
        }
        if (UPDATE_PATH.equals(request.path)) {
            return update(request);
        }
        return SMS_PATH.equals(request.path) ? sendSms(request) : login(request);
    }

    /** The code the server last sent to a phone (what the user reads in the SMS), or null. */
    public String sentCode(String phone) {
        return codes.get(phone);
    }

    /** The user of a phone number, or null when it never signed in. */
    public JsonObject userOf(String phone) {
        return users.get(phone);
    }

    /** The phone number an access token was issued to, or null. */
    public String phoneOf(String accessToken) {
        return sessions.get(accessToken);
    }

    private static String text(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static boolean isPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    private StandInServer.Answer sendSms(StandInServer.Request request) {
        JsonElement json = request.json();
        if (!json.isJsonObject()) {
            return StandInServer.error(200, 1000, "参数错误");
        }
        String phone = text(json.getAsJsonObject(), "phone");
        if (!isPhone(phone)) {
            return StandInServer.error(200, 1001, "请输入正确的手机号");
        }
        codes.put(phone, String.format("%04d", random.nextInt(10000)));
        return StandInServer.ok(null);
    }

    private StandInServer.Answer login(StandInServer.Request request) {
        JsonElement json = request.json();
        if (!json.isJsonObject()) {
            return StandInServer.error(200, 1000, "参数错误");
        }
        JsonObject body = json.getAsJsonObject();
        String type = text(body, "type");
        if (!"1".equals(type)) {
            return StandInServer.error(200, 1005, "该登录方式不可用");
        }
        String phone = text(body, "username");
        String code = text(body, "code");
        if (!isPhone(phone)) {
            return StandInServer.error(200, 1001, "请输入正确的手机号");
        }
        if (code.isEmpty()) {
            return StandInServer.error(200, 1002, "请输入验证码");
        }
        if (!code.equals(codes.get(phone))) {
            return StandInServer.error(200, 1003, "验证码错误");
        }
        codes.remove(phone);
        JsonObject user = users.computeIfAbsent(phone, this::newUser);
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, phone);

        return StandInServer.ok(loginResult(token, user));
    }

    private static JsonObject loginResult(String token, JsonObject user) {
        JsonObject result = new JsonObject();
        result.addProperty("status", 1);
        result.addProperty("access_token", token);
        result.addProperty("second_auth_url", "");
        result.addProperty("logged_out", 0);
        result.add("user_info", user);
        return result;
    }

    private JsonObject newUser(String phone) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", String.valueOf(100000 + users.size()));
        user.addProperty("name", "用户" + phone.substring(7));
        user.addProperty("gender", -1);
        user.addProperty("phone_number", phone);
        user.addProperty("account_type", 3);
        user.addProperty("is_member", 0);
        return user;
    }

    /** The phone of the user signed in on the device that sent the request (its phead.accessToken), or null. */
    public String phoneOf(StandInServer.Request request) {
        return sessions.get(tokenOf(request));
    }

    /** The phone of the user signed in on the device that sent the request to server's accounts, or null. */
    static String phoneOf(StandInServer server, StandInServer.Request request) {
        AccountLogin accounts = server.handler(LOGIN_PATH);
        return accounts == null ? null : accounts.phoneOf(request);
    }

    /** The answer to a device without a signed-in user where one is needed. */
    static StandInServer.Answer notSignedIn() {
        return StandInServer.error(200, 2001, "请先登录");
    }

    private static String tokenOf(StandInServer.Request request) {
        JsonElement json = request.json();
        JsonElement head = json.isJsonObject() ? json.getAsJsonObject().get("phead") : null;
        return head != null && head.isJsonObject() ? text(head.getAsJsonObject(), "accessToken") : "";
    }

    private StandInServer.Answer update(StandInServer.Request request) {
        String token = tokenOf(request);
        String phone = sessions.get(token);
        if (phone == null) {
            return notSignedIn();
        }
        JsonObject body = request.json().getAsJsonObject();
        JsonObject user = users.get(phone);
        synchronized (user) {
            if (body.has("gender")) {
                user.addProperty("gender", body.get("gender").getAsInt());
            }
            if (!text(body, "name").isEmpty()) {
                user.addProperty("name", text(body, "name"));
            }
            return StandInServer.ok(loginResult(token, user.deepCopy()));
        }
    }

    private StandInServer.Answer user(StandInServer.Request request) {
        String phone = phoneOf(request);
        JsonObject result = new JsonObject();
        if (phone != null) {
            result.addProperty("second_auth_url", "");
            result.add("user_info", users.get(phone));
        }
        return StandInServer.ok(result);
    }
}
