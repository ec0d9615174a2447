package com.ralrotix.savemoney.home.classification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.JsonParser;
import com.ralrotix.savemoney.SignedOutDevice;
import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.data.TasksRepository;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.bussiness.bean.ProductItem;
import com.ralrotix.savemoney.classification.item.CategoryGridItem;
import com.ralrotix.savemoney.data.MainLocalDataSource;
import com.ralrotix.savemoney.data.MainRemoteDataSource;
import com.ralrotix.savemoney.home.bean.ClassifyBean;
import com.ralrotix.savemoney.home.bean.ClassifyOrderItem;
import com.ralrotix.savemoney.home.bean.MainHeadItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.StandInServer;

/** Category products from the stand-in server turned into the list items of ClassifyFragment, page by page. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyViewModelTest {

    private StandInServer server;
    private ClassifyViewModel viewModel;
    private final List<List<MultiTypeAsyncAdapter.IItem>> answers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextUtil.get().initContext(app);
        SignedOutDevice.route(app);
        server = StandInServer.start(0);
        TestUtil.setRootUrl(server.rootUrl());
        viewModel = new ClassifyViewModel(app, new TasksRepository(app, new MainRemoteDataSource(), new MainLocalDataSource()));
        viewModel.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @After
    public void tearDown() {
        TestUtil.setRootUrl(null);
        server.stop();
    }

    @Test
    public void firstPageShowsTheSubCategoriesTheSortBarAndTheProducts() throws Exception {
        viewModel.putClassifyBeans("101", Arrays.asList(category(10101, "连衣裙"), category(10102, "T恤")));

        List<MultiTypeAsyncAdapter.IItem> items = load(true);

        MainHeadItem head = (MainHeadItem) items.get(0);
        assertEquals(2, head.getData().size());
        assertEquals("连衣裙", ((CategoryGridItem) head.getData().get(0)).getTitle());
        assertTrue(items.get(1) instanceof ClassifyOrderItem);
        assertEquals(2, viewModel.headCount);
        assertEquals(2 + 10, items.size());
        ProductItem first = (ProductItem) items.get(2);
        assertEquals("商品 101-1", first.getProductTitle());
        assertEquals(0, first.getPosition());
    }

    @Test
    public void aSubCategoryIconShowsItsLogoAndKeepsItsActionForTheClick() {
        ClassifyBean dress = category(10101, "连衣裙");
        dress.setLogo("https://img.shopapp.example/category/10101.png");
        dress.setAction("{\"launch\":\"/main/subClassifyPage\"}");
        viewModel.putClassifyBeans("101", Arrays.asList(dress));

        CategoryGridItem icon = (CategoryGridItem) viewModel.buildClassifyItems("101").get(0);

        assertEquals(dress.getLogo(), icon.getIconUrl());
        assertEquals(dress.getAction(), icon.getAction());
    }

    @Test
    public void loadingMoreAddsTheNextPageUntilTheLastOne() throws Exception {
        assertEquals(10, load(true).size());

        List<MultiTypeAsyncAdapter.IItem> second = load(false);
        assertEquals(10, second.size());
        assertEquals("商品 101-11", ((ProductItem) second.get(0)).getProductTitle());
        assertEquals(10, ((ProductItem) second.get(0)).getPosition());
        assertEquals(2, sentPage(1));

        assertEquals(5, load(false).size());
        assertEquals(3, sentPage(2));

        // after the last page nothing more comes
        assertTrue(load(false).isEmpty());
    }

    @Test
    public void aFailedRequestHandsNoItems() throws Exception {
        server.stop();

        viewModel.loadProducts("101", true, 0, 0).observeForever(answers::add);
        waitForAnswers(1);

        assertEquals(null, answers.get(0));
    }

    private List<MultiTypeAsyncAdapter.IItem> load(boolean refresh) throws InterruptedException {
        int before = answers.size();
        MutableLiveData<List<MultiTypeAsyncAdapter.IItem>> live = viewModel.loadProducts("101", refresh, 0, 0);
        if (!live.hasObservers()) {
            live.observeForever(new Observer<List<MultiTypeAsyncAdapter.IItem>>() {
                @Override
                public void onChanged(List<MultiTypeAsyncAdapter.IItem> items) {
                    answers.add(items);
                }
            });
        }
        waitForAnswers(before + 1);
        // the last value is the server's answer (an empty list may come first when no page is left)
        shadowOf(Looper.getMainLooper()).idle();
        return answers.get(answers.size() - 1);
    }

    private void waitForAnswers(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (answers.size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("no answer in time", answers.size() >= count);
    }

    private int sentPage(int request) {
        String body = server.received("shop_core/product/list/category").get(request).body;
        return JsonParser.parseString(body).getAsJsonObject().get("page").getAsInt();
    }

    private static ClassifyBean category(int id, String name) {
        ClassifyBean bean = new ClassifyBean();
        bean.setCategory_id(id);
        bean.setName(name);
        return bean;
    }
}
