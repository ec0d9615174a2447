/*
 * Stand-in for the app server's daily check-in (not available) that com.ralrotix.advertise.net.AdvertiseService
 * .signInTask calls: shop_user/activity/check_in checks in, for today, the user of the access token in the request
 * head (phead.accessToken, a session of AccountLogin). A device without a signed-in user is refused (请先登录), a
 * second check-in on the same day too (今日已签到). A check-in the day after the user's last one continues the run,
 * any other starts it again at 1 day. The reward is REWARD_PER_DAY coins a day of the run, at most a week's worth;
 * the answer carries the run (checked_in_days, desc), tomorrow's reward (next_base_reward_amount, second_desc) and
 * the next task offered (can_join_task_info): a look at the blind boxes, whose action takes the app to that tab.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CheckIn implements StandInServer.Handler {
    public static final String PATH = "shop_user/activity/check_in";
    public static final int REWARD_PER_DAY = 10;
    public static final int NEXT_TASK_REWARD = 20;
    static final String BOX_TAB = "shengdianhua://com.tuanzi.savemoney/tab/boxPage";

    private final StandInServer server;
    /** phone -> the day of its last check-in and the run of days up to it */
    private final Map<String, Object[]> runs = new ConcurrentHashMap<>();

    private CheckIn(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        server.register(PATH, new CheckIn(server));
    }

    @Override
    public StandInServer.Answer handle(StandInServer.Request request) {
        String phone = AccountLogin.phoneOf(server, request);
        if (phone == null) {
            return AccountLogin.notSignedIn();
        }
        LocalDate today = LocalDate.now();
        Object[] last = runs.get(phone);
        if (last != null && today.equals(last[0])) {
            return StandInServer.error(200, 2002, "今日已签到");
        }
        int days = last != null && today.minusDays(1).equals(last[0]) ? (int) last[1] + 1 : 1;
        runs.put(phone, new Object[]{today, days});

        JsonObject extra = new JsonObject();
        extra.addProperty("tabName", BOX_TAB);
        JsonObject action = new JsonObject();
        action.addProperty("taskId", 4);
        action.addProperty("taskExtra", extra.toString());
        JsonObject next = new JsonObject();
        next.addProperty("title", "去开盒");
        next.addProperty("single_reward_amount", NEXT_TASK_REWARD);
        next.addProperty("action", action.toString());

        JsonObject data = new JsonObject();
        data.addProperty("amount", reward(days));
        data.addProperty("checked_in_days", days);
        data.addProperty("next_base_reward_amount", reward(days + 1));
        data.addProperty("desc", "已连续签到" + days + "天");
        data.addProperty("second_desc", "明天签到可领" + reward(days + 1));
        data.add("can_join_task_info", next);
        return StandInServer.ok(data);
    }

    static int reward(int days) {
        return REWARD_PER_DAY * Math.min(days, 7);
    }
}
