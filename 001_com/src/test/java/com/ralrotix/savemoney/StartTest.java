package com.ralrotix.savemoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.savemoney.application.MyApplicationLike;
import com.ralrotix.savemoney.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standin.server.StandInServer;

/** Job 1-4: the app starts from its manifest, asks for consent, then shows the tabs the server gives. */
@RunWith(RobolectricTestRunner.class)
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
    }

    @Test
    public void startsWithConsentThenShowsTheServersTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(MyApplicationLike.class, app.getClass());
        server = StandInServer.start(0);
        TestUtil.setRootUrl(server.rootUrl());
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
    }
}
