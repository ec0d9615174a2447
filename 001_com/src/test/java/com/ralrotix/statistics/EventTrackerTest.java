package com.ralrotix.statistics;

import com.ralrotix.savemoney.SignedOutDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.NetWorkStateReceiver;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.database.EventInfo;
import com.ralrotix.database.EventStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import standin.server.EventCounter;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextUtil.get().initContext(app);
        SignedOutDevice.route(app);
        server = StandInServer.start(0);
        TestUtil.setRootUrl(server.rootUrl());
        // the tracker takes the Retrofit of the root when it is made (at app start): make it take it again
        Field retrofit = EventTracker.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        retrofit.set(EventTracker.getInstance(), null);
        // and a new install: no events or retry an earlier run of the app in this JVM left
        Field pending = EventTracker.class.getDeclaredField("pendingEvents");
        pending.setAccessible(true);
        ((java.util.List<?>) pending.get(null)).clear();
        Field retryCount = EventTracker.class.getDeclaredField("retryCount");
        retryCount.setAccessible(true);
        retryCount.set(null, 0);
        onWorker(() -> {
            EventStore.getInstance().getDao().deleteAll();
            return null;
        });
    }

    @After
    public void tearDown() {
        server.stop();
        worker.shutdownNow();
    }

    @Test
    public void reportedEventsReachTheCounterInOneBatch() throws Exception {
        EventReporter.logClick("1007", "main_right_cart", "to_change_number");
        EventReporter.logView("1003", "main", null);
        EventReporter.logState("30043", "goods_detail", null, "2", null, "99");
        passUploadInterval();

        EventCounter counter = server.handler(EventCounter.BATCH_PATH);
        await(() -> !counter.batches().isEmpty());
        List<JsonObject> batch = counter.batches().get(0);
        assertEquals(Arrays.asList("1007/click", "1003/view", "30043/state"), idsAndTypes(batch));
        assertEquals("99", batch.get(2).get("contentId").getAsString());
        assertTrue(server.received(EventCounter.SINGLE_PATH).isEmpty());
    }

    @Test
    public void eventsKeptWhileTheServerIsDownAreSentWhenItIsBack() throws Exception {
        int port = server.port();
        server.stop();
        EventReporter.logClick("1012", "permissions_get_agree", null);
        passUploadInterval();
        // the upload and its one retry fail: the batch goes to event_info
        await(() -> storedEventIds().equals(Arrays.asList("1012")));

        server = StandInServer.start(port);
        // the network is back: the receiver the main screen registers for the phone's network changes
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        new NetWorkStateReceiver().onReceive(RuntimeEnvironment.getApplication(), change);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500)); // it acts 1.5 s after the change
        EventCounter counter = server.handler(EventCounter.BATCH_PATH);
        await(() -> !counter.batches().isEmpty());
        assertEquals(Arrays.asList("1012/click"), idsAndTypes(counter.batches().get(0)));
        await(() -> storedEventIds().isEmpty());
    }

    /** EventTracker uploads what is pending every UPLOAD_INTERVAL_MS on the main looper. */
    private static void passUploadInterval() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(EventIconst.UPLOAD_INTERVAL_MS));
    }

    private List<String> storedEventIds() throws Exception {
        return onWorker(() -> {
            List<String> ids = new ArrayList<>();
            for (EventInfo info : EventStore.getInstance().getDao().getAll()) {
                ids.add(EventConverter.toEvent(info).getEventId());
            }
            return ids;
        });
    }

    /** Room refuses the main thread (the test thread). */
    private <T> T onWorker(Callable<T> call) throws Exception {
        return worker.submit(call).get();
    }

    private static List<String> idsAndTypes(List<JsonObject> events) {
        List<String> list = new ArrayList<>();
        for (JsonObject e : events) {
            list.add(e.get("eventId").getAsString() + "/" + e.get("logType").getAsString());
        }
        return list;
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
        }
    }
}
