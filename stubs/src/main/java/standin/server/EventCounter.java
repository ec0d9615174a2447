/*
 * Stand-in for the event-counter server (not available) that com.ralrotix.statistics.EventTracker uploads to
 * through com.ralrotix.net.EventDataService: one event (postEvent) or a batch (postEvents), each event a JSON
 * object built by EventConverter.toJsonObject. Accepted events are kept, batch by batch.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class EventCounter implements StandInServer.Handler {
    public static final String SINGLE_PATH = "shop_statistics/base/event/upload";
    public static final String BATCH_PATH = "shop_statistics/base/event/batch-upload";
    /** The log types EventReporter / EventIconst produce. */
    private static final List<String> LOG_TYPES = Arrays.asList("view", "click", "state", "second_jump", "evoke");

    private final boolean batch;
    private final List<List<JsonObject>> batches = new ArrayList<>();

    private EventCounter(boolean batch) {
        this.batch = batch;
    }

    static void register(StandInServer server) {
        server.register(SINGLE_PATH, new EventCounter(false));
        server.register(BATCH_PATH, new EventCounter(true));
    }

    /** The accepted uploads, oldest first (a single upload is a batch of one). */
    public synchronized List<List<JsonObject>> batches() {
        return new ArrayList<>(batches);
    }

    @Override
    public StandInServer.Answer handle(StandInServer.Request request) {
        if (!"POST".equals(request.method)) {
            return StandInServer.error(405, 405, "POST only");
        }
        JsonElement body = request.json();
        List<JsonElement> items = new ArrayList<>();
        if (batch && body.isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray()) {
                items.add(e);
            }
        } else if (!batch && body.isJsonObject()) {
            items.add(body);
        } else {
            return StandInServer.error(200, 1001, batch ? "a batch is a JSON array of events" : "an event is a JSON object");
        }
        if (items.isEmpty()) {
            return StandInServer.error(200, 1002, "no events");
        }
        List<JsonObject> events = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            String problem = check(items.get(i));
            if (problem != null) {
                return StandInServer.error(200, 1003, "event " + i + ": " + problem);
            }
            events.add(items.get(i).getAsJsonObject());
        }
        JsonArray ids = new JsonArray();
        for (JsonObject e : events) {
            ids.add(e.get("eventId"));
        }
        synchronized (this) {
            batches.add(Collections.unmodifiableList(events));
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", events.size());
        data.add("eventIds", ids);
        return StandInServer.ok(data);
    }

    /** Why an event can't be counted, or null. */
    private static String check(JsonElement element) {
        if (!element.isJsonObject()) {
            return "not an object";
        }
        JsonObject e = element.getAsJsonObject();
        if (!hasText(e, "eventId")) {
            return "no eventId";
        }
        if (!hasText(e, "logType") || !LOG_TYPES.contains(e.get("logType").getAsString())) {
            return "bad logType";
        }
        if (!e.has("createTime") || !e.get("createTime").isJsonPrimitive() || e.get("createTime").getAsLong() <= 0) {
            return "no createTime";
        }
        if (!e.has("phead") || !e.get("phead").isJsonObject()) {
            return "no phead";
        }
        if (!hasText(e, "sign")) {
            return "not signed";
        }
        return null;
    }

    private static boolean hasText(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonPrimitive() && !o.get(name).getAsString().isEmpty();
    }
}
