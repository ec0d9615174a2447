/*
 * Stand-in for the app server's push tasks (not available) that com.ralrotix.push.data.PushDataService.getMsgInfoTask
 * asks when a task push (notify_type 0, extra_param.operate_task_id) arrives: shop_core/push/task/info?task_id=N
 * answers the task of the push-task list (data file shop_core_push_task_info.json: id, type, end) as type and
 * isExpire (its end has passed); a task id the list lacks is refused.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;

public final class PushTasks implements StandInServer.Handler {
    public static final String PATH = "shop_core/push/task/info";

    private final StandInServer server;

    private PushTasks(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        server.register(PATH, new PushTasks(server));
    }

    @Override
    public StandInServer.Answer handle(StandInServer.Request request) throws IOException {
        String id = null;
        for (String pair : request.query == null ? new String[0] : request.query.split("&")) {
            if (pair.startsWith("task_id=")) {
                id = pair.substring("task_id=".length());
            }
        }
        JsonElement tasks = server.dataFile(PATH);
        for (JsonElement e : tasks == null ? new JsonArray() : tasks.getAsJsonArray()) {
            JsonObject task = e.getAsJsonObject();
            if (task.get("id").getAsString().equals(id)) {
                JsonObject data = new JsonObject();
                data.addProperty("type", task.get("type").getAsInt());
                data.addProperty("isExpire", LocalDateTime.now().isAfter(LocalDateTime.parse(task.get("end").getAsString())));
                return StandInServer.ok(data);
            }
        }
        return StandInServer.error(200, 3001, "任务不存在");
    }
}
