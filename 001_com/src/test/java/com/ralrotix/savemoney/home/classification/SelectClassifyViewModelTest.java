package com.ralrotix.savemoney.home.classification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ralrotix.savemoney.SignedOutDevice;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.bussiness.bean.ProductItem;
import com.ralrotix.savemoney.data.MainLocalDataSource;
import com.ralrotix.savemoney.data.MainRemoteDataSource;
import com.ralrotix.savemoney.home.bean.SelectBannerItem;
import com.ralrotix.savemoney.home.bean.SelectGridItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/** The 精选 home feed: the floors and products of shop_core/save/home, then more products page by page. */
@RunWith(RobolectricTestRunner.class)
public class SelectClassifyViewModelTest {

    private StandInServer server;
    private SelectClassifyViewModel viewModel;
    private final List<List<MultiTypeAsyncAdapter.IItem>> answers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextUtil.get().initContext(app);
        SignedOutDevice.route(app);
        server = StandInServer.start(0);
        TestUtil.setRootUrl(server.rootUrl());
        viewModel = new SelectClassifyViewModel(app, new TasksRepository(app, new MainRemoteDataSource(), new MainLocalDataSource()));
        viewModel.itemsLiveData.observeForever(answers::add);
    }

    @After
    public void tearDown() {
        TestUtil.setRootUrl(null);
        server.stop();
    }

    @Test
    public void homeFeedShowsTheFloorsThenTheProductsAndLoadsTheNextPage() throws Exception {
        viewModel.loadInitialData();
        List<MultiTypeAsyncAdapter.IItem> first = next();

        SelectBannerItem banner = (SelectBannerItem) first.get(0);
        assertEquals(2, banner.getLists().size());
        SelectGridItem grid = (SelectGridItem) first.get(1);
        assertEquals(5, grid.getIconLists().get(0).size());
        assertEquals(2 + 10, first.size());
        assertEquals("商品 1000-1", ((ProductItem) first.get(2)).getProductTitle());
        assertEquals(2, viewModel.nextPage);

        viewModel.loadMoreProducts();
        List<MultiTypeAsyncAdapter.IItem> more = next();

        assertEquals(10, more.size());
        assertEquals("商品 1000-11", ((ProductItem) more.get(0)).getProductTitle());
        assertEquals(3, viewModel.nextPage);
    }

    @Test
    public void aFailedHomeRequestHandsNoItems() throws Exception {
        server.stop();

        viewModel.loadInitialData();

        assertEquals(null, next());
    }

    private List<MultiTypeAsyncAdapter.IItem> next() throws InterruptedException {
        int count = answers.size() + 1;
        long end = System.currentTimeMillis() + 10_000;
        while (answers.size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("no answer in time", answers.size() >= count);
        return answers.get(count - 1);
    }
}
