package com.ralrotix.savemoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralrotix.base.utils.AmountUtils;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.savemoney.databinding.DialogPayBinding;
import com.ralrotix.savemoney.databinding.RecommendFragmentBinding;
import com.ralrotix.savemoney.home.MainHomeFragment;
import com.ralrotix.savemoney.home.box.BoxDetailActivity;
import com.ralrotix.savemoney.home.box.BoxResultActivity;
import com.ralrotix.savemoney.home.box.CouponDialog;
import com.ralrotix.savemoney.home.box.PurchaseDialog;
import com.ralrotix.savemoney.home.box.ReOpenCardConpouDialog;
import com.ralrotix.savemoney.home.box.RecommendFragment;
import com.ralrotix.savemoney.main.MainActivity;
import com.ralrotix.web.WebFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import standin.server.AccountLogin;
import standin.server.BoxCoupons;
import standin.server.BoxOrders;
import standin.server.Boxes;
import standin.server.StandInServer;

/**
 * The 魔盒 tab: boxes, a box's detail, the demo draw, receiving coupons and reopen cards; buying a box cannot be paid
 * here.
 */
@RunWith(RobolectricTestRunner.class)
public class BlindBoxJobTest {
    private static final String PHONE = "13800000017";
    private StandInServer server;
    private AppDriver driver;
    /** the boxes of the stand-in server's box data, in their order */
    private List<JsonObject> boxes;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        TestUtil.setRootUrl(server.rootUrl());
        driver = new AppDriver(RuntimeEnvironment.getApplication(), System.out);
        boxes = new ArrayList<>();
        for (JsonElement e : server.dataFile(Boxes.DATA).getAsJsonObject().getAsJsonArray("boxes")) {
            boxes.add(e.getAsJsonObject());
        }
    }

    @After
    public void tearDown() throws Exception {
        driver.close();
        server.stop();
    }

    @Test
    public void boxTabShowsTheServersBoxesThenABoxsDetailAndTheDemoDraw() throws Exception {
        RecommendFragmentBinding page = boxPage(driver.toMainScreen());
        JsonObject first = boxes.get(0);

        // the box on show: tapping its picture opens its detail with its goods
        ViewGroup shown = (ViewGroup) page.banner.getViewPager2().getChildAt(0);
        assertTrue(shown.getChildAt(0).performClick());
        assertTrue("box detail", driver.runUntil(() -> driver.top() instanceof BoxDetailActivity
                && AppDriver.texts(driver.top().getWindow().getDecorView()).containsAll(goods(first)), Duration.ofSeconds(10)));
        assertEquals(box(first).get("id").getAsString(), driver.top().getIntent().getStringExtra("boxId"));

        ((BoxDetailActivity) driver.top()).mBinding.back.performClick();
        assertTrue(driver.runUntil(() -> driver.top() instanceof MainActivity, Duration.ofSeconds(5)));
        driver.runUntil(() -> false, Duration.ofSeconds(1)); // a second tap within a second is taken for a double tap

        // the "try" icon: a demo draw of the box on show, without an order
        page.imageOne.performClick();
        assertTrue("demo result", driver.runUntil(() -> driver.top() instanceof BoxResultActivity
                && !server.received(Boxes.TRY_PATH).isEmpty(), Duration.ofSeconds(10)));
        assertEquals(-1, driver.top().getIntent().getIntExtra("type", 0));
        assertTrue(driver.runUntil(() -> {
            List<String> texts = AppDriver.texts(driver.top().getWindow().getDecorView());
            return goods(first).stream().anyMatch(texts::contains);
        }, Duration.ofSeconds(10)));
        assertTrue(server.boxOrders().orders().isEmpty());

        // back on the box page, the H5 head tab 玩法: once selected, its web page loads the tab's htmlUrl
        driver.top().onBackPressed();
        assertTrue(driver.runUntil(() -> driver.top() instanceof MainActivity, Duration.ofSeconds(5)));
        driver.runUntil(() -> false, Duration.ofSeconds(1));
        assertTrue(driver.click("玩法"));
        assertTrue("H5 head tab", driver.runUntil(() -> {
            WebFragment web = find(((FragmentActivity) driver.top()).getSupportFragmentManager().getFragments(), WebFragment.class);
            return web != null && web.getView() != null && "https://h5.shopapp.example/box-guide"
                    .equals(shadowOf(WebJobTest.engine(web)).getLastLoadedUrl());
        }, Duration.ofSeconds(10)));

        // back to the box head tab 推荐: the box list shows again; a guest has no reopen cards, so the coupons are offered
        assertTrue(driver.click("推荐"));
        assertTrue("box list again", driver.runUntil(() -> page.getRoot().isShown()
                && AppDriver.texts(page.getRoot()).contains(box(first).get("shortTitle").getAsString())
                && AppDriver.dialog() instanceof CouponDialog, Duration.ofSeconds(10)));
    }

    @Test
    public void buyingTheBoxOnShowSubmitsAnOrderThatStaysUnpaid() throws Exception {
        AppDriver.signIn(server, PHONE);
        RecommendFragmentBinding page = boxPage(driver.toMainScreen());

        // 立即开一单, then agree to the purchase terms and pay (these buttons are pictures: tapped through the binding)
        page.viewOne.performClick();
        assertTrue("purchase dialog", driver.runUntil(() -> AppDriver.dialog() instanceof PurchaseDialog, Duration.ofSeconds(5)));
        View content = ((ViewGroup) AppDriver.dialog().findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(AppDriver.texts(content).containsAll(Arrays.asList("开启 1 次",
                "￥" + AmountUtils.changeF2Y(box(boxes.get(0)).get("realPrice").getAsString()))));
        DialogPayBinding pay = DataBindingUtil.getBinding(content);
        pay.agreeCheckBox.performClick();
        pay.balanceText.performClick();

        // neither WeChat nor Alipay can pay here: the order is left unpaid and no goods are opened
        assertTrue("unpaid", driver.runUntil(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()), Duration.ofSeconds(10)));
        List<BoxOrders.Order> orders = server.boxOrders().orders();
        assertEquals(1, orders.size());
        assertEquals(box(boxes.get(0)).get("id").getAsString(), orders.get(0).boxId);
        assertEquals(1, orders.get(0).orderType);
        String token = server.received(BoxOrders.SUBMIT_PATH).get(0).json().getAsJsonObject()
                .getAsJsonObject("phead").get("accessToken").getAsString();
        assertEquals(PHONE, server.<AccountLogin>handler(AccountLogin.LOGIN_PATH).phoneOf(token));
        driver.runUntil(() -> false, Duration.ofSeconds(1));
        assertFalse(orders.get(0).isPaid());
        assertTrue(driver.top() instanceof MainActivity && AppDriver.dialog() instanceof PurchaseDialog);
        assertTrue(server.received(BoxOrders.DETAIL_PATH).isEmpty());
    }

    @Test
    public void signedInUserReceivesABoxCouponAndAReopenCard() throws Exception {
        AppDriver.signIn(server, PHONE);
        RecommendFragmentBinding page = boxPage(driver.toMainScreen());
        JsonObject file = server.dataFile(Boxes.DATA).getAsJsonObject();
        JsonArray coupons = file.getAsJsonObject("couponActivity").getAsJsonArray("coupons");
        JsonObject card = file.getAsJsonArray("reopenCards").get(0).getAsJsonObject();

        // the coupon and reopen-card icons show how many the server offers
        assertTrue(driver.runUntil(() -> page.imageTwo.getVisibility() == View.VISIBLE
                && String.valueOf(coupons.size()).equals(page.couponNumText.getText().toString())
                && page.imageFour.getVisibility() == View.VISIBLE, Duration.ofSeconds(10)));

        // the coupon dialog: receiving the first coupon turns its 领取 into 去使用
        page.imageTwo.performClick();
        String first = coupons.get(0).getAsJsonObject().get("title").getAsString();
        assertTrue("coupon dialog", driver.runUntil(() -> AppDriver.dialog() instanceof CouponDialog
                && dialogTexts().contains(first), Duration.ofSeconds(10)));
        assertEquals(Arrays.asList("领取", "领取"), dialogTexts().stream().filter(t -> t.equals("领取") || t.equals("去使用")).collect(Collectors.toList()));
        assertTrue(AppDriver.clickInDialog("领取"));
        assertTrue("coupon received", driver.runUntil(() -> dialogTexts().stream()
                .filter(t -> t.equals("领取") || t.equals("去使用")).collect(Collectors.toList())
                .equals(Arrays.asList("去使用", "领取")), Duration.ofSeconds(10)));
        AppDriver.dialog().findViewById(R.id.close).performClick();

        // the reopen-card dialog, after a second (taps within a second are ignored)
        driver.runUntil(() -> false, Duration.ofSeconds(1));
        page.imageFour.performClick();
        String title = card.get("title").getAsString();
        assertTrue("reopen card dialog", driver.runUntil(() -> AppDriver.dialog() instanceof ReOpenCardConpouDialog
                && dialogTexts().containsAll(Arrays.asList(title, "领取")), Duration.ofSeconds(10)));
        driver.runUntil(() -> false, Duration.ofSeconds(1));
        assertTrue(AppDriver.clickInDialog("领取"));
        assertTrue("card received", driver.runUntil(() -> dialogTexts().contains("去使用")
                && !dialogTexts().contains("领取"), Duration.ofSeconds(10)));
        String token = server.received(BoxCoupons.CARD_RECEIVE_PATH).get(0).json().getAsJsonObject()
                .getAsJsonObject("phead").get("accessToken").getAsString();
        assertEquals(PHONE, server.<AccountLogin>handler(AccountLogin.LOGIN_PATH).phoneOf(token));
    }

    private static List<String> dialogTexts() {
        return AppDriver.dialog() == null ? new ArrayList<>() : AppDriver.texts(AppDriver.dialog().getWindow().getDecorView());
    }

    /** Taps the 魔盒 tab and waits for the boxes of the server on the box page. */
    private RecommendFragmentBinding boxPage(Activity main) throws Exception {
        assertTrue(driver.click("魔盒"));
        List<String> titles = new ArrayList<>();
        for (JsonObject entry : boxes) {
            titles.add(box(entry).get("shortTitle").getAsString());
        }
        RecommendFragment[] page = new RecommendFragment[1];
        assertTrue("box page", driver.runUntil(() -> {
            List<Fragment> tabs = ((FragmentActivity) main).getSupportFragmentManager().getFragments();
            MainHomeFragment boxTab = find(tabs, MainHomeFragment.class);
            page[0] = find(tabs, RecommendFragment.class);
            return boxTab != null && boxTab.getUserVisibleHint() && page[0] != null && page[0].getView() != null
                    && AppDriver.texts(page[0].getView()).containsAll(titles);
        }, Duration.ofSeconds(10)));
        assertFalse(server.received(Boxes.LIST_PATH).isEmpty());
        return DataBindingUtil.getBinding(page[0].getView());
    }

    private static JsonObject box(JsonObject entry) {
        return entry.getAsJsonObject("box");
    }

    private static List<String> goods(JsonObject entry) {
        List<String> titles = new ArrayList<>();
        for (JsonElement p : entry.getAsJsonArray("productList")) {
            titles.add(p.getAsJsonObject().get("title").getAsString());
        }
        return titles;
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
