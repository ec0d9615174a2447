package com.ralrotix.mall.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.ali.auth.third.core.context.KernelContext;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ralrotix.base.provider.IAccountService;
import com.ralrotix.base.provider.IPushService;
import com.ralrotix.base.provider.IRedPacketService;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.TestUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import standin.server.StandInServer;

/** The clipboard text turned into the precise-search request. */
@RunWith(RobolectricTestRunner.class)
public class AutoSearchServiceTest {

    private static final String PATH = "shop_core/product/list/precise/search";

    private StandInServer server;
    private Application app;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ContextUtil.get().initContext(app);
        KernelContext.context = app;
        ARouter.init(app);
        // Robolectric has no dex to scan for route tables: register the red-packet provider the service falls back to
        RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, RecordingRedPacketService.class,
                "/mall/provider/RedPacketService", "mall", -1, Integer.MIN_VALUE);
        ARouter.getInstance().addRouteGroup(routes -> routes.put("/mall/provider/RedPacketService", meta));
        Field index = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providersIndex");
        index.setAccessible(true);
        ((Map<String, RouteMeta>) index.get(null)).put(IRedPacketService.class.getName(), meta);
        RecordingRedPacketService.calls.clear();
        signedOut();
        server = StandInServer.start(0);
        TestUtil.setRootUrl(server.rootUrl());
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // ARouter keeps the Application and main-looper Handler of the first init in statics: let the next test init it again
        for (String name : new String[]{"com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter"}) {
            Field hasInit = Class.forName(name).getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.set(null, false);
        }
    }

    @Test
    public void taobaoCodeAndTitleAreSentAsPreciseSearchKeys() throws Exception {
        String code = "￥Ab3CdEf7gH￥ https://m.tb.cn/h.fake 复制这条信息打开手机淘宝";
        String title = "夏季新款纯棉短袖T恤男宽松";

        copy(code);
        new AutoSearchService().searchOnClick();
        JsonObject first = awaitRequest(1);
        copy(title);
        new AutoSearchService().searchOnClick();
        JsonObject second = awaitRequest(2);

        assertEquals(code, first.get("key").getAsString());
        assertEquals(title, second.get("key").getAsString());
        for (JsonObject body : new JsonObject[]{first, second}) {
            assertTrue(body.get("is_precise").getAsBoolean());
            assertEquals(false, body.get("auto_substitution").getAsBoolean());
            assertEquals(1, body.get("page").getAsInt());
        }
    }

    @Test
    public void digitsOnlyClipboardSendsNoSearch() throws Exception {
        copy("13800138000");
        new AutoSearchService().startSearch();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        new AutoSearchService().searchOnClick();

        assertTrue(server.received(PATH).isEmpty());
        // on start the red packet is checked later; on a click it is asked for at once
        assertEquals(Arrays.asList("requestRedPacketDelayed", "requestRedPacket"), RecordingRedPacketService.calls);
    }

    /** the request's common head asks the account and push providers: a signed-out device answers empty */
    @SuppressWarnings("unchecked")
    private static void signedOut() throws Exception {
        Field providers = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providers");
        providers.setAccessible(true);
        Map<Class, IProvider> instances = (Map<Class, IProvider>) providers.get(null);
        for (Object[] p : new Object[][]{{IAccountService.class, "/account/provider/AccountServiceImp", "account"},
                {IPushService.class, "/push/provider/PushProviderService", "push"}}) {
            Class<? extends IProvider> type = (Class<? extends IProvider>) p[0];
            IProvider empty = (IProvider) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
                Class<?> r = method.getReturnType();
                return r.isPrimitive() && r != void.class ? Array.get(Array.newInstance(r, 1), 0) : null;
            });
            ARouter.getInstance().addRouteGroup(routes -> routes.put((String) p[1],
                    RouteMeta.build(RouteType.PROVIDER, empty.getClass(), (String) p[1], (String) p[2], -1, Integer.MIN_VALUE)));
            instances.put(empty.getClass(), empty);
        }
    }

    public static class RecordingRedPacketService implements IRedPacketService {
        static final List<String> calls = new CopyOnWriteArrayList<>();

        @Override
        public void requestRedPacket(FragmentActivity activity) {
            calls.add("requestRedPacket");
        }

        @Override
        public void requestRedPacketDelayed() {
            calls.add("requestRedPacketDelayed");
        }

        @Override
        public void init(Context context) {
        }
    }

    private void copy(String text) {
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    private JsonObject awaitRequest(int count) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        List<StandInServer.Request> requests = server.received(PATH);
        while (requests.size() < count && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            requests = server.received(PATH);
        }
        assertEquals(count, requests.size());
        return requests.get(count - 1).json().getAsJsonObject();
    }
}
