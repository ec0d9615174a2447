package com.ralrotix.savemoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.mall.detail.ProductDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;

import standin.server.StandInServer;

/**
 * A product of the home feed opens the detail page its action names, showing the server's detail; its coupon and
 * buy controls go to Taobao (here the app's web page of the coupon).
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailJobTest {

    private static final String COUPON = "https://coupon.shopapp.example/1000001";

    private StandInServer server;
    private AppDriver driver;

    @After
    public void stop() throws Exception {
        if (driver != null) {
            driver.close();
        }
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void homeProductOpensItsDetail() throws Exception {
        server = StandInServer.start(0, homeFeedOfItsOwn());
        TestUtil.setRootUrl(server.rootUrl());
        driver = new AppDriver(RuntimeEnvironment.getApplication(), System.out);
        driver.toMainScreen();
        assertTrue("home feed", driver.runUntil(() -> driver.screen().contains("碎花连衣裙"), Duration.ofSeconds(10)));

        assertTrue(driver.click("碎花连衣裙"));

        assertTrue("detail page", driver.runUntil(() -> driver.top() instanceof ProductDetailActivity
                && driver.screen().contains("碎花连衣裙"), Duration.ofSeconds(10)));
        JsonObject asked = server.received("shop_core/detail/get").get(0).json().getAsJsonObject();
        assertEquals("1000001", asked.get("itemId").getAsString());
        assertEquals(1, asked.get("platform").getAsInt());
        List<String> head = driver.screen();
        // the price the feed listed after the server's coupon (5), and the coupon itself
        assertTrue(head.toString(), head.contains("39.90") && head.contains("5"));
        // the coupon and buy controls open Taobao; it is not installed here, so the coupon's page opens in the app
        assertEquals(COUPON, driver.webPageOpenedBy(() -> assertTrue(driver.click("立即领券"))));
        assertEquals(COUPON, driver.webPageOpenedBy(() -> assertTrue(driver.click("领券购买"))));
        // further down: the shop of the server's detail, then the other products of its category
        assertTrue(driver.screen().toString(), driver.runUntil(() -> {
            scrollDown();
            return driver.screen().contains("精选小店");
        }, Duration.ofSeconds(5)));
        assertTrue(driver.screen().toString(), driver.runUntil(() -> {
            scrollDown();
            return driver.screen().contains("商品 1000-2");
        }, Duration.ofSeconds(5)));
    }

    /** The project's data files, but a home feed whose first product is not named and priced as the catalogue's (1000-1). */
    private static File homeFeedOfItsOwn() throws IOException {
        Path dir = Files.createTempDirectory("standin-data");
        for (File f : new File("stubs/data").listFiles()) {
            Files.copy(f.toPath(), dir.resolve(f.getName()));
        }
        Path home = dir.resolve("shop_core_save_home.json");
        String feed = new String(Files.readAllBytes(home), StandardCharsets.UTF_8)
                .replaceAll("商品 1000-1(?!\\d)", "碎花连衣裙").replace("\"9.90", "\"39.90").replace("\"14.90", "\"44.90");
        Files.write(home, feed.getBytes(StandardCharsets.UTF_8));
        return dir.toFile();
    }

    /** Swipes the detail list up by a screen, as a user reading on does. */
    private void scrollDown() {
        RecyclerView list = driver.top().findViewById(com.ralrotix.mall.R.id.recycle_view);
        list.scrollBy(0, list.getHeight());
    }
}
