package com.ralrotix.savemoney.home.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.savemoney.SignedOutDevice;
import com.ralrotix.savemoney.data.MainLocalDataSource;
import com.ralrotix.savemoney.data.MainRemoteDataSource;
import com.ralrotix.savemoney.home.bean.BoxDetailBean;
import com.ralrotix.savemoney.home.bean.BoxListBean;
import com.ralrotix.savemoney.home.bean.ProductViewListItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.server.Boxes;
import standin.server.StandInServer;

/** The 魔盒 tab's boxes from the stand-in server: the list, a listed box's detail, and the demo ("try") draw. */
@RunWith(RobolectricTestRunner.class)
public class BoxBrowseTest {
    private StandInServer server;
    private TasksRepository repository;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextUtil.get().initContext(app);
        SignedOutDevice.route(app);
        server = StandInServer.start(0);
        TestUtil.setRootUrl(server.rootUrl());
        repository = new TasksRepository(app, new MainRemoteDataSource(), new MainLocalDataSource());
    }

    @After
    public void tearDown() {
        TestUtil.setRootUrl(null);
        server.stop();
    }

    @Test
    public void listedBoxOpensItsOwnDetail() throws Exception {
        RecommendViewModel viewModel = new RecommendViewModel(RuntimeEnvironment.getApplication(), repository);
        List<BoxListBean.ListBean> list = await(viewModel.getBoxListLiveData(), viewModel::loadBoxList);
        assertTrue(list.size() > 1);
        assertNotNull(viewModel.getPayDesc());

        BoxListBean.ListBean second = list.get(1);
        BoxDetailBean detail = await(viewModel.getBoxDetailLiveData(), () -> viewModel.loadBoxDetail(second.getId()));

        assertEquals(second.getId(), server.received(Boxes.DETAIL_PATH).get(0).json().getAsJsonObject()
                .get("boxId").getAsString());
        assertEquals(second.getId(), detail.getBox().getId());
        assertEquals(second.getTitle(), detail.getBox().getTitle());
        assertFalse(detail.getProductList().isEmpty());
        assertFalse(detail.getProductLabelList().isEmpty());
    }

    @Test
    public void demoDrawIsOneOfTheBoxGoods() throws Exception {
        BoxResultViewModel viewModel = new BoxResultViewModel(RuntimeEnvironment.getApplication(), repository);
        BoxDetailBean detail = await(viewModel.getDetailLiveData(), () -> viewModel.loadBoxDetail("1"));
        Object demo = await(viewModel.getDemoLiveData(), viewModel::loadDemoOrder);

        List<?> items = (List<?>) ((Map<?, ?>) demo).get("itemList");
        assertEquals(1, items.size());
        List<String> goods = new ArrayList<>();
        for (ProductViewListItem product : detail.getProductList()) {
            goods.add(product.getTitle());
        }
        assertTrue(goods.contains(((Map<?, ?>) items.get(0)).get("title")));
    }

    /** Starts a load and waits (at most 10 s) for the live data's first value. */
    private static <T> T await(LiveData<T> live, Runnable load) throws InterruptedException {
        List<T> values = new ArrayList<>();
        live.observeForever(values::add);
        load.run();
        long end = System.currentTimeMillis() + 10_000;
        while (values.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer in time", !values.isEmpty());
        assertNotNull("the load failed", values.get(0));
        return values.get(0);
    }
}
