package com.ralrotix.savemoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.mall.search.SearchResultActivity;
import com.ralrotix.mall.search.dialog.NewAutoSearchDialogActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standin.server.Catalog;
import standin.server.StandInServer;

/** Job 20: a product's title on the clipboard, the app back in front shows the product pop-up; 搜更多 searches it. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardSearchJobTest {
    private static final Duration WAIT = Duration.ofSeconds(20);
    private static final String TITLE = "商品 101-3";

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

        driver.top().findViewById(com.ralrotix.mall.R.id.iv_seek_more).performClick();
        assertTrue("search result", driver.runUntil(() -> driver.top() instanceof SearchResultActivity
                && driver.screen().contains(TITLE), WAIT));
    }
}
