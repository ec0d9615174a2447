package com.ralrotix.savemoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.ralrotix.savemoney.application.MyApplicationLike;
import com.ralrotix.savemoney.main.MainActivity;
import com.ralrotix.savemoney.widget.MainInternalWebView;
import com.ralrotix.web.view.X5WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.time.Duration;
import java.util.List;

import standin.server.EventCounter;
import standin.server.StandInServer;

/**
 * The app starts from its manifest with the server setting of an earlier run, asks for consent, then shows
 * the tabs the server gives; the events of its use (the consent's click) reach the server's event counter.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StartTest {

    private StandInServer server;
    private AppDriver driver;

    @After
    public void stopServer() throws Exception {
        if (driver != null) {
            driver.close();
        }
        if (server != null) {
            server.stop();
        }
        // a start page that did not reach the main screen keeps its first-launch mark: the next start would end at once
        SplashActivity.isNoFirstLaunch = false;
    }

    @Test
    public void startsWithConsentThenShowsTheServersTabs() throws Exception {
        server = StandInServer.start(0);
        Application app = AppDriver.startApplication(server.rootUrl());
        assertEquals(MyApplicationLike.class, app.getClass());
        driver = new AppDriver(app, System.out);

        assertEquals(SplashActivity.class, driver.launch().getClass());
        assertTrue("consent dialog", driver.runUntil(() -> AppDriver.dialog() != null, Duration.ofSeconds(5)));
        assertTrue(AppDriver.texts(AppDriver.dialog().getWindow().getDecorView()).contains("同意"));
        assertTrue(server.received("shop_core/project/config/version").isEmpty());

        assertTrue(AppDriver.clickInDialog("同意"));
        assertTrue("main screen", driver.runUntil(() -> driver.top() instanceof MainActivity
                && AppDriver.texts(driver.top().getWindow().getDecorView()).contains("魔盒"), Duration.ofSeconds(20)));
        assertFalse(server.received("shop_core/project/config/version").isEmpty());
        assertFalse(server.received("shop_core/export/exports/1").isEmpty());

        EventCounter counter = server.handler(EventCounter.BATCH_PATH);
        assertTrue("events", driver.runUntil(() -> {
            for (List<JsonObject> batch : counter.batches()) {
                for (JsonObject event : batch) {
                    if ("1012".equals(event.get("eventId").getAsString())) {
                        return true;
                    }
                }
            }
            return false;
        }, Duration.ofSeconds(60)));
    }

    @Test
    public void startPageShowsThePermissionReasonItIsAskedFor() throws Exception {
        server = StandInServer.start(0);
        driver = new AppDriver(AppDriver.startApplication(server.rootUrl()), System.out);
        SplashActivity splash = (SplashActivity) driver.launch();

        splash.showDialog();

        assertTrue(AppDriver.texts(AppDriver.dialog().getWindow().getDecorView()).toString().contains("获取设备信息"));
    }

    @Test
    public void internalWebViewFromALayoutOrFromCodeHoldsItsWebView() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        MainInternalWebView view = new MainInternalWebView(activity, Robolectric.buildAttributeSet().build());

        assertTrue(view.getChildAt(0) instanceof X5WebView);
        // made in code, it holds one too and takes its host
        MainInternalWebView inCode = new MainInternalWebView(activity);
        inCode.setHostActivity(activity);
        assertTrue(inCode.getChildAt(0) instanceof X5WebView);
    }
}
