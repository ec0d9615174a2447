package com.ralrotix.advertise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralrotix.advertise.provider.AdvertiseTaskService;
import com.ralrotix.advertise.net.RewardBean;
import com.ralrotix.advertise.ui.SignDialog;
import com.ralrotix.advertise.utils.TaskDispatcher;
import com.ralrotix.base.bean.DialogInfo;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.provider.IAccountService;
import com.ralrotix.base.provider.IMainService;
import com.ralrotix.base.provider.IMallService;
import com.ralrotix.base.provider.IPushService;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.TestUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.server.StandInServer;

/** Check-in, task rewards and their failures, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TaskFlowTest {

    private static final String CHECK_IN = "shop_user/activity/check_in";
    private static final String COMPLETED = "shop_user/mission_center/completed";

    private StandInServer server;
    private AppCompatActivity activity;
    /** the dialogs handed to the main module's dialog queue */
    private final List<DialogInfo> queued = new ArrayList<>();
    /** what the mall module was asked to open */
    private final List<String> mallCalls = new ArrayList<>();

    /** what a LoadDataCallback was handed: "ok" or "fail:" + reason */
    private final List<String> calls = new ArrayList<>();
    private Object result;

    private final LoadDataCallback callback = new LoadDataCallback() {
        @Override
        public void onLoadingSuccess(Object obj) {
            result = obj;
            calls.add("ok");
        }

        @Override
        public void onLoadingFailed(String reason) {
            calls.add("fail:" + reason);
        }
    };

    @Before
    public void setUp() throws Exception {
        ContextUtil.get().initContext(RuntimeEnvironment.getApplication());
        routeProviders();
        server = StandInServer.start(0);
        TestUtil.setRootUrl(server.rootUrl());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void checkInAnswerBecomesSignDialogAndItsNextTask() {
        server.register(CHECK_IN, request -> StandInServer.ok(JsonParser.parseString(
                "{\"amount\":30,\"checked_in_days\":2,\"desc\":\"已连续签到2天\",\"second_desc\":\"明天可领40\","
                        + "\"advertId\":\"ad9\",\"can_join_task_info\":{\"title\":\"绑定手机\",\"single_reward_amount\":50,"
                        + "\"action\":\"{\\\"taskId\\\":2}\"},"
                        + "\"ad_config_list\":[{\"adId\":\"a1\",\"spaceId\":\"s1\"}]}")));

        new TaskDispatcher().dispatchTask(activity, "{\"taskId\":1}");
        shadowOf(Looper.getMainLooper()).idle();

        JsonObject sent = server.received(CHECK_IN).get(0).json().getAsJsonObject();
        assertEquals("1", sent.get("task_type").getAsString());
        assertEquals(1, sent.get("request_from").getAsInt());
        assertEquals(1, queued.size());
        assertEquals(3, queued.get(0).getDialogType());

        // the dialog queue opens type 3 as the check-in dialog
        SignDialog dialog = new SignDialog(activity, queued.get(0).getShowInfo());
        dialog.show();
        assertEquals("已连续签到2天", text(dialog, R.id.sign_day));
        assertEquals("+30", text(dialog, R.id.sign_add_number));
        assertEquals("绑定手机再赚", text(dialog, R.id.sign_know_left));
        assertEquals("50", text(dialog, R.id.sign_know));

        // its button dispatches the next task: binding the phone, opened by the mall module
        dialog.findViewById(R.id.sign_know_root).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("[openBindPhone]", mallCalls.toString());
    }

    @Test
    public void completedTaskRewardReachesTheCallerWithTheNextTask() {
        server.register(COMPLETED, request -> StandInServer.ok(JsonParser.parseString(
                "{\"rewardValue\":\"88\",\"rewardDesc\":\"恭喜获得\",\"next_task_info\":{\"action\":\"{\\\"taskId\\\":12}\"},"
                        + "\"ad_config_list\":[{\"adId\":\"a2\"}]}")));

        new AdvertiseTaskService().requestTask(13, "", callback);

        assertEquals("13", server.received(COMPLETED).get(0).json().getAsJsonObject().get("task_type").getAsString());
        assertEquals("[ok]", calls.toString());
        // TaskDispatcher.loadRewardTask reads the JSON the service hands over
        RewardBean reward = GsonUtil.fromJson((String) result, RewardBean.class);
        assertEquals("88", reward.getRewardValue());
        assertEquals("恭喜获得", reward.getRewardDesc());
        assertEquals("{\"taskId\":12}", reward.getNext_task_info().getAction());
        assertEquals("a2", reward.getAd_config_list().get(0).getAdId());
    }

    @Test
    public void failedSubmitReachesTheCallersFailureBranch() {
        server.register(COMPLETED, request -> StandInServer.error(200, 3001, "任务已完成"));

        new AdvertiseTaskService().requestTask(11, "order-1", callback);

        assertEquals("order-1", server.received(COMPLETED).get(0).json().getAsJsonObject().get("extra_parameter").getAsString());
        assertEquals("[fail:任务已完成]", calls.toString());
        assertNull(result);
    }

    @Test
    public void failedCheckInReachesTheCallerUnlessRateLimited() {
        final String[] answer = {"频繁访问，请稍后再试"};
        server.register(CHECK_IN, request -> StandInServer.error(200, 4001, answer[0]));
        TaskDispatcher dispatcher = new TaskDispatcher();

        dispatcher.requestNetSignTask(activity, "{\"home\":1}", callback);
        assertEquals(0, calls.size());

        answer[0] = "签到失败";
        dispatcher.requestNetSignTask(activity, "{\"home\":1}", callback);
        assertEquals("[fail:签到失败]", calls.toString());
        assertEquals(0, server.received(CHECK_IN).get(1).json().getAsJsonObject().get("request_from").getAsInt());
        assertTrue(queued.isEmpty());
    }

    private static String text(SignDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric has no ARouter route tables: the providers the flow asks for are routed here. The request head
     * gets a signed-out account and no push token; the main module's dialog queue and the mall module record what they are handed;
     * the advertise provider is the real service.
     */
    @SuppressWarnings("unchecked")
    private void routeProviders() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        IProvider main = provider(IMainService.class, (name, args) -> {
            if (name.equals("showDialog")) {
                queued.add((DialogInfo) args[0]);
            }
        });
        Field field = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providers");
        field.setAccessible(true);
        Map<Class, IProvider> providers = (Map<Class, IProvider>) field.get(null);
        route("/account/provider/AccountServiceImp", provider(IAccountService.class, null), providers);
        route("/push/provider/PushProviderService", provider(IPushService.class, null), providers);
        route("/main/provider/MainService", main, providers);
        route("/mall/provider/MallService", provider(IMallService.class, (name, args) -> mallCalls.add(name)), providers);
        route("/advertise/provider/AdvertiseTaskService", new AdvertiseTaskService(), providers);
    }

    private static void route(String path, IProvider provider, Map<Class, IProvider> providers) {
        String group = path.split("/")[1];
        ARouter.getInstance().addRouteGroup(routes -> routes.put(path,
                RouteMeta.build(RouteType.PROVIDER, provider.getClass(), path, group, -1, Integer.MIN_VALUE)));
        providers.put(provider.getClass(), provider);
    }

    interface Calls {
        void on(String name, Object[] args);
    }

    /** a provider whose getters answer empty and whose calls go to the given recorder */
    private static IProvider provider(Class<? extends IProvider> type, Calls calls) {
        return (IProvider) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            if (calls != null) {
                calls.on(method.getName(), args);
            }
            Class<?> r = method.getReturnType();
            if (r.isPrimitive() && r != void.class) {
                return Array.get(Array.newInstance(r, 1), 0);
            }
            return null;
        });
    }
}
