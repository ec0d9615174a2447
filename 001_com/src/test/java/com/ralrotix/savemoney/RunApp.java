package com.ralrotix.savemoney;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.time.Duration;

import standin.server.StandInServer;

/**
 * The start command (stubs/run-app.sh): not a test. Starts the stand-in server (or uses -Dstandin.root), stores it
 * as the app's server setting, then starts the app from its manifest and goes through it as a user: agrees to the
 * privacy consent when asked, then keeps the app running (-Dapp.seconds, default 30) and prints every screen reached.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class RunApp {

    @Test
    public void run() throws Exception {
        String root = System.getProperty("standin.root", "");
        StandInServer server = root.isEmpty() ? StandInServer.start(Integer.getInteger("standin.port", 0)) : null;
        try {
            if (server != null) {
                root = server.rootUrl();
                System.out.println("[stand-in server] " + root);
            }
            Application app = AppDriver.startApplication(root.endsWith("/") ? root : root + "/");
            System.out.println("[application] " + app.getClass().getName());
            AppDriver driver = new AppDriver(app, System.out);
            driver.launch();
            long seconds = Long.getLong("app.seconds", 30);
            long end = System.currentTimeMillis() + seconds * 1000;
            while (System.currentTimeMillis() < end) {
                driver.runUntil(() -> AppDriver.dialog() != null, Duration.ofMillis(500));
                if (AppDriver.clickInDialog("同意")) {
                    System.out.println("[clicked] 同意");
                }
            }
            driver.report();
        } finally {
            if (server != null) {
                server.stop();
            }
        }
    }
}
