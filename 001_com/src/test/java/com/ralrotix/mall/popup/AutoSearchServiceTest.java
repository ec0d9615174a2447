package com.ralrotix.mall.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.ali.auth.third.core.context.KernelContext;
import com.google.gson.JsonObject;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.TestUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.server.StandInServer;

/** The clipboard text turned into the precise-search request (job 20). */
@RunWith(RobolectricTestRunner.class)
public class AutoSearchServiceTest {

    private static final String PATH = "shop_core/product/list/precise/search";

    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ContextUtil.get().initContext(app);
        KernelContext.context = app;
        server = StandInServer.start(0);
        TestUtil.setRootUrl(server.rootUrl());
    }

    @After
    public void tearDown() {
        server.stop();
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
        try {
            new AutoSearchService().startSearch();
        } catch (NullPointerException noRedPacketProvider) {
            // the red-packet provider comes from ARouter, which has no route table under Robolectric
        }
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Thread.sleep(300);
        assertTrue(server.received(PATH).isEmpty());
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
