/*
 * Stand-in for the app server's task rewards (not available) that com.ralrotix.advertise.net.AdvertiseService calls
 * for the signed-in user (phead.accessToken, a session of AccountLogin):
 * shop_user/mission_center/completed completes a task (task_type) and answers its reward (rewardValue, rewardDesc)
 * from the task table, the data file shop_user_mission_center_completed.json (task type -> {reward, desc}). A task
 * done for something (extra_parameter, e.g. an order id) is rewarded once for it, any other once a day; an unknown
 * task, a repeat and a device without a signed-in user are refused.
 * shop_user/double_eleven_2020/completeTask completes the new user's first-order task (task_enum new_people_buy)
 * with the order (fanli_order_id): once for each user.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.time.LocalDate;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Missions implements StandInServer.Handler {
    public static final String PATH = "shop_user/mission_center/completed";
    public static final String FIRST_ORDER_PATH = "shop_user/double_eleven_2020/completeTask";

    private final StandInServer server;
    /** what has been rewarded: "phone/task/extra parameter or day" and "phone/new_people_buy" */
    private final Set<String> done = ConcurrentHashMap.newKeySet();

    private Missions(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        Missions missions = new Missions(server);
        server.register(PATH, missions);
        server.register(FIRST_ORDER_PATH, missions);
    }

    @Override
    public StandInServer.Answer handle(StandInServer.Request request) throws IOException {
        String phone = AccountLogin.phoneOf(server, request);
        if (phone == null) {
            return AccountLogin.notSignedIn();
        }
        JsonObject body = request.json().getAsJsonObject();
        if (FIRST_ORDER_PATH.equals(request.path)) {
            if (!"new_people_buy".equals(text(body, "task_enum")) || text(body, "fanli_order_id").isEmpty()) {
                return StandInServer.error(200, 1000, "参数错误");
            }
            return done.add(phone + "/new_people_buy") ? StandInServer.ok(new JsonPrimitive("新人首单任务已完成"))
                    : StandInServer.error(200, 2003, "任务已完成");
        }
        String type = text(body, "task_type");
        JsonElement tasks = server.dataFile(PATH);
        JsonElement task = tasks == null ? null : tasks.getAsJsonObject().get(type);
        if (task == null) {
            return StandInServer.error(200, 2004, "没有这个任务");
        }
        String extra = text(body, "extra_parameter");
        if (!done.add(phone + "/" + type + "/" + (extra.isEmpty() ? LocalDate.now().toString() : extra))) {
            return StandInServer.error(200, 2003, "任务已完成");
        }
        JsonObject reward = new JsonObject();
        reward.addProperty("rewardValue", task.getAsJsonObject().get("reward").getAsString());
        reward.addProperty("rewardDesc", task.getAsJsonObject().get("desc").getAsString());
        return StandInServer.ok(reward);
    }

    private static String text(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }
}
