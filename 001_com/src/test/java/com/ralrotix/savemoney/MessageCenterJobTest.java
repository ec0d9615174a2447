package com.ralrotix.savemoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;


import com.ralrotix.base.consts.IPreferencesConsts;
import com.ralrotix.base.utils.Machine;
import com.ralrotix.base.utils.PreferencesManager;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.push.MessageCenterActivity;
import com.ralrotix.push.PushMessageReceiver;
import com.ralrotix.savemoney.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import cn.jpush.android.api.NotificationMessage;
import standin.server.PushBindings;
import standin.server.StandInServer;

/**
 * A signed-in user's device is bound for pushes; a push notification the app receives is new until the
 * message center the My page opens lists it, and is read from then on; tapping the notification opens the app.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterJobTest {
    private static final Duration WAIT = Duration.ofSeconds(20);
    private static final String PHONE = "13800000023";

    private StandInServer server;
    private AppDriver driver;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = StandInServer.start(0);
        TestUtil.setRootUrl(server.rootUrl());
        driver = new AppDriver(app, System.out);
        AppDriver.signIn(server, PHONE);
        driver.toMainScreen();
    }

    @After
    public void tearDown() throws Exception {
        driver.close();
        server.stop();
    }

    @Test
    public void receivedPushIsListedInTheMessageCenterAndItsTapOpensTheApp() throws Exception {
        // started signed in, the app binds this device's pushes to the user: the server keeps the binding
        PushBindings bindings = server.handler(PushBindings.PATH);
        assertTrue("push binding", driver.runUntil(() -> !bindings.bindingsOf(PHONE).isEmpty(), WAIT));
        assertEquals(Machine.getAndroidId(app), bindings.bindingsOf(PHONE).get(0).get("androidId").getAsString());

        // JPush hands the notification to the app's receiver (the stand-in SDK delivers no broadcast: called directly)
        NotificationMessage message = new NotificationMessage();
        message.msgId = "jg-23";
        message.notificationTitle = "盲盒上新";
        message.notificationContent = "新一期盲盒已开售";
        message.notificationExtras = "{}";
        new PushMessageReceiver().onNotifyMessageArrived(app, message);
        assertTrue("new message", driver.runUntil(this::hasNewMessage, WAIT));

        assertTrue(driver.click("我的"));
        for (int open = 0; open < 2; open++) {
            assertTrue(driver.runUntil(() -> driver.myPage().contains("我的消息"), WAIT));
            assertTrue(driver.click("我的消息"));
            assertTrue(driver.runUntil(() -> driver.top() instanceof MessageCenterActivity
                    && driver.screen().containsAll(List.of("消息中心", "盲盒上新", "新一期盲盒已开售")), WAIT));
            assertFalse("read", hasNewMessage());
            driver.top().onBackPressed();
        }

        // the user leaves the app, then taps the notification (JPush hands the tap to the app's receiver)
        driver.close();
        new PushMessageReceiver().onNotifyMessageOpened(app, message);
        assertTrue("app opened", driver.runUntil(() -> driver.top() instanceof MainActivity
                && driver.screen().contains("我的"), WAIT));
        assertFalse(hasNewMessage());
    }

    private boolean hasNewMessage() {
        return PreferencesManager.getDefaultSharedPreference(app).getBoolean(IPreferencesConsts.HAS_NEW_MESSAGE, false);
    }
}
