package com.ralrotix.savemoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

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
        toBackgroundAndBack();

        assertTrue("product pop-up", driver.runUntil(() -> driver.top() instanceof NewAutoSearchDialogActivity
                && driver.screen().contains(TITLE), WAIT));
        assertEquals("【淘宝】" + TITLE + " 点击链接直接打开",
                server.received(Catalog.PRECISE_PATH).get(0).json().getAsJsonObject().get("key").getAsString());

        driver.top().findViewById(com.ralrotix.mall.R.id.iv_seek_more).performClick();
        assertTrue("search result", driver.runUntil(() -> driver.top() instanceof SearchResultActivity
                && driver.screen().contains(TITLE), WAIT));
    }

    /**
     * The phone's home key, then the app's icon: every activity of the app stops (those that had finished are gone),
     * then the one on top starts again. The driver keeps its activities to itself: read here.
     */
    @SuppressWarnings("unchecked")
    private void toBackgroundAndBack() throws Exception {
        Field field = AppDriver.class.getDeclaredField("started");
        field.setAccessible(true);
        List<ActivityController<? extends Activity>> started = (List<ActivityController<? extends Activity>>) field.get(driver);
        Activity top = driver.top();
        ActivityController<? extends Activity> front = null;
        for (ActivityController<? extends Activity> c : started) {
            if (c.get().isDestroyed()) {
                continue;
            }
            c.pause().stop();
            if (c.get().isFinishing()) {
                c.destroy();
            }
            if (c.get() == top) {
                front = c;
            }
        }
        driver.runUntil(() -> false, Duration.ofSeconds(1));
        front.restart().resume();
    }
}
