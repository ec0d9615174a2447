package com.ralrotix.savemoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.mall.detail.ProductDetailActivity;
import com.ralrotix.mall.popup.RedPacketActivity;
import com.ralrotix.mall.search.SearchResultActivity;
import com.ralrotix.mall.search.dialog.HotProductDialog;
import com.ralrotix.mall.search.dialog.NewAutoSearchDialogActivity;
import com.ralrotix.savemoney.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import standin.server.Catalog;
import standin.server.Missions;
import standin.server.StandInServer;

/**
 * A product's title on the clipboard, the app back in front shows the product pop-up; 搜更多 searches it, and
 * leaving the result shows the server's hot goods; each product copied later shows its own, which its close closes and
 * whose 查看详情 opens the product. With no product copied, the user's rebate red packet shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ClipboardSearchJobTest {
    private static final Duration WAIT = Duration.ofSeconds(20);
    private static final String TITLE = "商品 101-3";
    private static final String SECOND = "商品 102-7";
    private static final String THIRD = "商品 103-2";
    private static final String PHONE = "13800000020";

    private StandInServer server;
    private AppDriver driver;

    @After
    public void tearDown() throws Exception {
        if (driver != null) {
            driver.close();
        }
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void copiedProductShowsThePopUpAndItsSearch() throws Exception {
        server = StandInServer.start(0);
        TestUtil.setRootUrl(server.rootUrl());
        driver = new AppDriver(RuntimeEnvironment.getApplication(), System.out);
        driver.toMainScreen();

        // copied in another app, then the app is brought back to the front
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "【淘宝】" + TITLE + " 点击链接直接打开"));
        driver.toBackgroundAndBack();

        assertTrue("product pop-up", driver.runUntil(() -> driver.top() instanceof NewAutoSearchDialogActivity
                && driver.screen().contains(TITLE), WAIT));
        assertEquals("【淘宝】" + TITLE + " 点击链接直接打开",
                server.received(Catalog.PRECISE_PATH).get(0).json().getAsJsonObject().get("key").getAsString());

        assertTrue(driver.screen().containsAll(Arrays.asList("搜更多", "查看详情")));
        assertTrue(driver.click("搜更多"));
        assertTrue("search result", driver.runUntil(() -> driver.top() instanceof SearchResultActivity
                && driver.screen().contains(TITLE), WAIT));
        // leaving the result, the server's hot goods for new users show (the list scrolls); closed, the result stays
        driver.top().onBackPressed();
        assertTrue("hot goods", driver.runUntil(() -> AppDriver.dialog() instanceof HotProductDialog
                && AppDriver.texts(AppDriver.dialog().getWindow().getDecorView()).contains("商品 101-11"), WAIT));
        RecyclerView hot = AppDriver.dialog().findViewById(com.ralrotix.mall.R.id.hot_product_rv);
        hot.scrollToPosition(1);
        assertTrue(driver.runUntil(() -> AppDriver.texts(hot).contains("商品 101-12"), WAIT));
        AppDriver.dialog().findViewById(com.ralrotix.mall.R.id.hot_product_close).performClick();
        assertTrue(driver.runUntil(() -> AppDriver.dialog() == null && driver.top() instanceof SearchResultActivity, WAIT));

        // later another product is copied: its pop-up shows too
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "【淘宝】" + SECOND + " 点击链接直接打开"));
        driver.toBackgroundAndBack();
        assertTrue("second product pop-up", driver.runUntil(() -> driver.top() instanceof NewAutoSearchDialogActivity
                && driver.screen().contains(SECOND), WAIT));
        // its close closes it
        View popUpClose = driver.top().findViewById(com.ralrotix.mall.R.id.iv_close);
        assertTrue(popUpClose.isShown() && popUpClose.getWidth() > 0 && popUpClose.performClick());
        assertTrue(driver.runUntil(() -> driver.top() instanceof SearchResultActivity, WAIT));

        // a third product's 查看详情 opens its detail
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "【淘宝】" + THIRD + " 点击链接直接打开"));
        driver.toBackgroundAndBack();
        assertTrue("third product pop-up", driver.runUntil(() -> driver.top() instanceof NewAutoSearchDialogActivity
                && driver.screen().contains(THIRD), WAIT));
        assertTrue(driver.click("查看详情"));
        assertTrue("detail page", driver.runUntil(() -> driver.top() instanceof ProductDetailActivity
                && driver.screen().contains(THIRD), WAIT));
    }

    /**
     * With nothing on the clipboard the app asks for the signed-in user's rebate red packet: it shows, its orders are
     * reported as done tasks (the reward shows), 开 shows its amount and orders, and its close offers the rate-the-app
     * dialog.
     */
    @Test
    public void signedInUserSeesTheRebateRedPacketAndClosesIt() throws Exception {
        server = StandInServer.start(0);
        TestUtil.setRootUrl(server.rootUrl());
        AppDriver.signIn(server, PHONE);
        driver = new AppDriver(RuntimeEnvironment.getApplication(), System.out);
        driver.toMainScreen();

        assertTrue("red packet", driver.runUntil(() -> driver.top() instanceof RedPacketActivity && AppDriver.dialog() != null
                && AppDriver.texts(AppDriver.dialog().getWindow().getDecorView()).contains("恭喜获得返利红包"), WAIT));
        View close = AppDriver.dialog().findViewById(com.ralrotix.mall.R.id.iv_close);
        assertTrue(close.isShown() && close.getWidth() > 0);
        assertTrue("order reward", driver.runUntil(() -> ShadowToast.getLatestToast() != null
                && AppDriver.texts(ShadowToast.getLatestToast().getView()).contains("+50"), WAIT));
        assertEquals("1660000020001", server.received(Missions.PATH).get(0).json().getAsJsonObject().get("extra_parameter").getAsString());

        // 开 shows the amount and the orders of the data
        assertTrue(AppDriver.clickInDialog("开"));
        assertTrue("opened", driver.runUntil(() -> AppDriver.texts(AppDriver.dialog().getWindow().getDecorView())
                .containsAll(Arrays.asList("4.70", "淘宝订单返利", "¥3.50", "¥1.20")), WAIT));

        close.performClick();
        assertTrue("rate the app", driver.runUntil(() -> AppDriver.clickInDialog("以后再说"), WAIT));
        assertTrue(driver.runUntil(() -> driver.top() instanceof MainActivity && AppDriver.dialog() == null, WAIT));
    }
}
