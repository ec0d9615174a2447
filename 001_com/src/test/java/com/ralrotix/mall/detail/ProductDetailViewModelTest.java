package com.ralrotix.mall.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import com.ralrotix.mall.bean.SearchResultBean.ProductsBean.Coupon;
import com.ralrotix.mall.data.MallLocalDataSource;
import com.ralrotix.mall.data.MallRemoteDataSource;
import com.ralrotix.mall.detail.bean.recycle.BabyDetailItem;
import com.ralrotix.mall.detail.bean.recycle.HeadProductTitleItem;
import com.ralrotix.mall.detail.bean.recycle.OwnerItem;
import com.ralrotix.mall.detail.bean.recycle.SimilarRecommendItem;
import com.ralrotix.savemoney.SignedOutDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.Catalog;
import standin.server.StandInServer;

/** The detail screen's items built from the server's detail answer (shop_core/detail/get). */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailViewModelTest {
    private static final String DETAIL = "shop_core/detail/get";

    private StandInServer server;
    private ProductDetailViewModel viewModel;
    private final List<List<MultiTypeAsyncAdapter.IItem>> answers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextUtil.get().initContext(app);
        SignedOutDevice.route(app);
        server = StandInServer.start(0);
        TestUtil.setRootUrl(server.rootUrl());
        viewModel = new ProductDetailViewModel(app, new TasksRepository(app, new MallRemoteDataSource(), new MallLocalDataSource()));
        viewModel.setCoupon(new Coupon());
        viewModel.getLanternLiveData();
    }

    @After
    public void tearDown() {
        TestUtil.setRootUrl(null);
        server.stop();
    }

    @Test
    public void memberProductHeadShowsPriceLessRedPacketAndTheCoupon() throws Exception {
        server.register(DETAIL, request -> StandInServer.ok(detail()));

        viewModel.getProductDetailLiveData(1, "6101").observeForever(answers::add);
        List<MultiTypeAsyncAdapter.IItem> items = awaitAnswer();

        JsonObject sent = server.received(DETAIL).get(0).json().getAsJsonObject();
        assertEquals("6101", sent.get("itemId").getAsString());
        assertEquals(1, sent.get("platform").getAsInt());
        assertEquals(3, items.size());
        HeadProductTitleItem head = (HeadProductTitleItem) items.get(0);
        assertEquals("纯棉短袖T恤", head.title);
        // member product (rebate_type 1): the price shown is the final price less the red packet
        assertEquals("17.50", head.finalPrice);
        assertEquals("25.5", head.beforePrice);
        assertTrue(head.hasCoupon && head.showRedPacket && head.postage);
        assertEquals("5", head.couponValue);
        // a member product saves the coupon only: the red packet is already in the price
        assertEquals("5", head.getYueSheng());
        assertEquals("T恤小店", ((OwnerItem) items.get(1)).shopName);
        assertEquals(2, ((BabyDetailItem) items.get(2)).data.size());
        assertEquals(1, viewModel.getLanternLiveData().getValue().size());
        assertTrue(viewModel.collected.get());
    }

    @Test
    public void failedDetailGivesNoItems() throws Exception {
        server.register(DETAIL, request -> StandInServer.error(500, 500, "server error"));

        viewModel.getProductDetailLiveData(1, "6101").observeForever(answers::add);

        assertNull(awaitAnswer());
    }

    @Test
    public void nextSimilarPageFillsTheSimilarItemAddedByTheFirst() throws Exception {
        server.register(DETAIL, request -> StandInServer.ok(detail()));
        viewModel.getProductDetailLiveData(1, "6101").observeForever(answers::add);
        awaitAnswer();
        List<List<MultiTypeAsyncAdapter.IItem>> similar = new ArrayList<>();
        viewModel.getSimilarItemsLiveData().observeForever(similar::add);

        // the first page of the category's other products is added to the detail items, the next one (the user
        // pulls up for more) goes into that same similar item
        viewModel.loadSimilarRecommend(10102, "6101", 0);
        idleUntil(() -> answers.size() == 2);
        viewModel.loadSimilarRecommend(10102, "6101", 0);
        idleUntil(() -> !similar.isEmpty());

        assertEquals(2, server.received(Catalog.SIMILAR_PATH).size());
        assertNotNull(similar.get(0));
        assertEquals(4, similar.get(0).size());
        assertFalse(((SimilarRecommendItem) similar.get(0).get(3)).data.isEmpty());
    }

    private List<MultiTypeAsyncAdapter.IItem> awaitAnswer() throws InterruptedException {
        idleUntil(() -> !answers.isEmpty());
        assertEquals(1, answers.size());
        return answers.get(0);
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static JsonObject detail() {
        JsonObject product = new JsonObject();
        product.addProperty("title", "纯棉短袖T恤");
        product.addProperty("hasDetail", 1);
        product.addProperty("hasPictures", 1);
        product.addProperty("hasCoupon", 1);
        product.addProperty("hasFreePost", 1);
        product.addProperty("sellerName", "T恤小店");
        JsonObject coupon = new JsonObject();
        coupon.addProperty("value", "5");
        coupon.addProperty("url", "https://coupon.example/6101");
        JsonObject data = new JsonObject();
        data.addProperty("final_price", "20.5");
        data.addProperty("discount_price", "25.5");
        data.addProperty("red_packet", "3");
        data.addProperty("type", 1);
        data.addProperty("rebate_type", 1);
        JsonObject launchParams = new JsonObject();
        launchParams.add("data", data);
        JsonObject action = new JsonObject();
        action.add("launchParams", launchParams);
        JsonArray pictures = new JsonArray();
        pictures.add("https://img.example/1.jpg");
        pictures.add("https://img.example/2.jpg");
        JsonObject lantern = new JsonObject();
        lantern.addProperty("content", "刚刚有人买了");
        JsonArray lanterns = new JsonArray();
        lanterns.add(lantern);
        JsonObject detail = new JsonObject();
        detail.add("productDetail", product);
        detail.add("coupon", coupon);
        detail.addProperty("calculate_action", action.toString());
        detail.add("carouselImageList", pictures);
        detail.add("picureList", pictures);
        detail.add("lanternList", lanterns);
        detail.addProperty("hasAddCart", 1);
        return detail;
    }
}
