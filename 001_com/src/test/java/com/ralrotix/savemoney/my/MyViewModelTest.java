package com.ralrotix.savemoney.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.savemoney.SignedOutDevice;
import com.ralrotix.savemoney.data.MainLocalDataSource;
import com.ralrotix.savemoney.data.MainRemoteDataSource;
import com.ralrotix.savemoney.my.bean.IconInnerItem;
import com.ralrotix.savemoney.my.bean.MineIconItem;
import com.ralrotix.savemoney.my.bean.MineListItem;
import com.ralrotix.savemoney.my.bean.MinePageBean;
import com.ralrotix.savemoney.my.bean.MinePushItem;
import com.ralrotix.savemoney.my.listener.OnItemClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/** The "My" page items built from the server's my-page answer (shop_user/my_page). */
@RunWith(RobolectricTestRunner.class)
public class MyViewModelTest {
    private static final String MY_PAGE = "shop_user/my_page";

    private StandInServer server;
    private MyViewModel viewModel;
    private final List<MinePageBean> pages = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextUtil.get().initContext(app);
        SignedOutDevice.route(app);
        server = StandInServer.start(0);
        TestUtil.setRootUrl(server.rootUrl());
        viewModel = new MyViewModel(app, new TasksRepository(app, new MainRemoteDataSource(), new MainLocalDataSource()));
        viewModel.getMinePage().observeForever(pages::add);
    }

    @After
    public void tearDown() {
        TestUtil.setRootUrl(null);
        server.stop();
    }

    @Test
    public void myPageModulesBecomeThePageItems() throws Exception {
        JsonArray modules = new JsonArray();
        modules.add(module(1, "常用工具", "[{\"title\":\"我的订单\"},{\"title\":\"我的收藏\"}]"));
        modules.add(module(1, "空模块", "[]"));
        modules.add(module(6, null, "[{\"title\":\"设置\"}]"));
        modules.add(module(7, null, "[{\"settingType\":1},{\"settingType\":2}]"));
        modules.add(module(99, null, "[{\"title\":\"未知\"}]"));
        JsonObject page = new JsonObject();
        page.add("modules", modules);
        server.register(MY_PAGE, request -> StandInServer.ok(page));
        OnItemClickListener listener = item -> { };
        viewModel.setItemClickListener(listener);

        viewModel.loadMyPage();
        List<MultiTypeAsyncAdapter.IItem> items = awaitPage().getMineItems();

        // the empty icon module, the push setting of another type and the unknown module give no item
        assertEquals(3, items.size());
        MineIconItem icons = (MineIconItem) items.get(0);
        assertEquals("常用工具", icons.getTitle());
        assertEquals(2, icons.getList().size());
        IconInnerItem second = (IconInnerItem) icons.getList().get(1);
        assertEquals("我的收藏", second.getTitle());
        assertEquals(1, second.getListPositon());
        assertEquals(1, second.getTjType());
        assertSame(listener, second.getListener());
        assertTrue(items.get(1) instanceof MineListItem);
        assertEquals(1, ((MinePushItem) items.get(2)).getSettingType());
        assertEquals(0, server.received(MY_PAGE).get(0).json().getAsJsonObject().get("display_getui_config").getAsInt());
    }

    @Test
    public void failedMyPageGivesNoPage() throws Exception {
        server.register(MY_PAGE, request -> StandInServer.error(500, 500, "server error"));

        viewModel.loadMyPage();

        assertNull(awaitPage());
    }

    private MinePageBean awaitPage() throws InterruptedException {
        for (int i = 0; i < 250 && pages.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, pages.size());
        return pages.get(0);
    }

    private static JsonObject module(int type, String title, String drawData) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        if (title != null) {
            o.addProperty("title", title);
        }
        o.addProperty("draw_data", drawData);
        return o;
    }
}
