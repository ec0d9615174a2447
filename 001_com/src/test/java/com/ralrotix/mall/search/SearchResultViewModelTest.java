package com.ralrotix.mall.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.GsonUtil;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.bussiness.bean.ProductItem;
import com.ralrotix.mall.bean.SearchFragmentBean;
import com.ralrotix.mall.bean.SearchResultBean;
import com.ralrotix.mall.bean.TipItem;
import com.ralrotix.mall.data.MallLocalDataSource;
import com.ralrotix.mall.data.MallRemoteDataSource;
import com.ralrotix.mall.search.adapter.EmptyResultItem;
import com.ralrotix.savemoney.SignedOutDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.server.StandInServer;

/** A keyword search asked of the stand-in server through SearchResultViewModel, page by page. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultViewModelTest {

    private StandInServer server;
    private SearchResultViewModel viewModel;
    private final List<Object> answers = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextUtil.get().initContext(app);
        SignedOutDevice.route(app);
        server = StandInServer.start(0);
        TestUtil.setRootUrl(server.rootUrl());
        viewModel = new SearchResultViewModel(app, new TasksRepository(app, new MallRemoteDataSource(), new MallLocalDataSource()));
        viewModel.getTabLiveData().observeForever(answers::add);
        viewModel.getResultLiveData().observeForever(answers::add);
    }

    @After
    public void tearDown() throws Exception {
        TestUtil.setRootUrl(null);
        server.stop();
        SearchResultViewModel.cachedSearchResult = null;
        // ARouter keeps the Application of the first init in statics: let the next test init it again
        for (String name : new String[]{"com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter"}) {
            Field hasInit = Class.forName(name).getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.set(null, false);
        }
    }

    @Test
    public void keywordSearchListsTheMatchingProductsPageByPage() throws Exception {
        viewModel.loadTabs("连衣裙", -2, null);
        SearchFragmentBean tabs = (SearchFragmentBean) next();
        assertEquals(3, tabs.getFragmentList().size());
        assertEquals("淘宝", tabs.getTopBeanList().get(tabs.getSelectIndex()).getName());

        // the selected tab's fragment shows the first page kept by loadTabs
        viewModel.loadResults(GsonUtil.fromJson(SearchResultViewModel.cachedSearchResult, SearchResultBean.class));
        List<?> first = (List<?>) next();
        assertEquals(10, first.size());
        assertEquals("商品 10101-1", ((ProductItem) first.get(0)).getProductTitle());
        assertEquals(2, viewModel.nextPage);

        viewModel.loadPage("连衣裙", -2, -2, -2, null);
        List<?> second = (List<?>) next();
        assertEquals("商品 10101-11", ((ProductItem) second.get(0)).getProductTitle());
        assertEquals(3, viewModel.nextPage);

        // the last page: 5 products, then the server's substitutions under "猜你喜欢"
        viewModel.loadPage("连衣裙", -2, -2, -2, null);
        List<?> last = (List<?>) next();
        assertEquals(-1, viewModel.nextPage);
        assertEquals("猜你喜欢", ((TipItem) last.get(5)).getTip());
        assertEquals(5 + 1 + 10, last.size());
        assertTrue(((ProductItem) last.get(6)).isSearchRecom());
    }

    @Test
    public void aKeywordWithoutMatchesShowsTheEmptyItemAndRecommendations() throws Exception {
        viewModel.resetAndSearch("不存在的商品", 1, -2, -2, -2, null);
        List<?> items = (List<?>) next();

        assertTrue(items.get(0) instanceof EmptyResultItem);
        assertEquals("猜你喜欢", ((TipItem) items.get(1)).getTip());
        assertEquals(2 + 10, items.size());
        assertEquals(0, viewModel.productCount);
        assertEquals(-1, viewModel.nextPage);
    }

    /** The next value the view model posts (its requests run on background threads). */
    private Object next() throws InterruptedException {
        int before = answers.size();
        long end = System.currentTimeMillis() + 10_000;
        while (answers.size() <= before && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer in time", answers.size() > before);
        Object answer = answers.get(before);
        answers.clear();
        return answer;
    }
}
