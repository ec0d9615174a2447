package com.ralrotix.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.push.bean.MessageInfo;
import com.ralrotix.push.database.DatabaseHolder;
import com.ralrotix.push.event.PushEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import cn.jpush.android.api.CustomMessage;

@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {
    private Application app;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private volatile CountDownLatch saved = new CountDownLatch(1);

    @Subscribe
    public void onPushEvent(PushEvent event) {
        if (event.getWhat() == PushCodes.EVENT_MESSAGE_SAVED) {
            saved.countDown();
        }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ContextUtil.get().initContext(app);
        // PushManager is a process singleton holding the context: start each test with this test's application
        Field instance = PushManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        DatabaseHolder.getInstance(app).release();
        worker.shutdownNow();
    }

    // Room refuses queries on the main thread
    private <T> T onWorker(Callable<T> call) throws Exception {
        return worker.submit(call).get(5, TimeUnit.SECONDS);
    }

    private List<MessageInfo> storedMessages() throws Exception {
        return onWorker(() -> DatabaseHolder.getInstance(app).getMessageInfoDao().getAll());
    }

    private CustomMessage customMessage(String id, String extra) {
        CustomMessage message = new CustomMessage();
        message.messageId = id;
        message.title = "Sale starts";
        message.message = "Your blind box is ready";
        message.extra = extra;
        return message;
    }

    @Test
    public void customMessageIsParsedStoredAndPosted() throws Exception {
        String extra = "{\"notify_type\":2,\"icon_url\":\"http://127.0.0.1/i.png\","
                + "\"response_params\":{\"launch\":\"go_to_tab\"},\"extra_param\":{\"operate_task_id\":7}}";

        new PushMessageReceiver().onMessage(app, customMessage("jg-100", extra));

        assertTrue("PushEvent posted", saved.await(5, TimeUnit.SECONDS));
        List<MessageInfo> stored = storedMessages();
        assertEquals(1, stored.size());
        MessageInfo info = stored.get(0);
        assertEquals("jg-100", info.getServerId());
        assertEquals("Sale starts", info.getTitle());
        assertEquals("Your blind box is ready", info.getContent());
        assertEquals("http://127.0.0.1/i.png", info.getIconUrl());
        assertEquals("{\"launch\":\"go_to_tab\"}", info.getResponseParams());
        assertEquals(7, info.getTaskId());
        assertEquals(MessageInfo.USERID_FOR_ALL, info.getUserId());
        assertTrue(info.getTime() > 0);
    }

    @Test
    public void notificationTypeMessageIsNotStored() throws Exception {
        new PushMessageReceiver().onMessage(app, customMessage("jg-101", "{\"notify_type\":1}"));

        assertFalse(saved.await(1, TimeUnit.SECONDS));
        assertTrue(storedMessages().isEmpty());
    }

    @Test
    public void messageWithStoredServerIdIsNotStoredAgain() throws Exception {
        new PushMessageReceiver().onMessage(app, customMessage("jg-200", "{}"));
        assertTrue(saved.await(5, TimeUnit.SECONDS));

        saved = new CountDownLatch(1);
        final MessageInfo again = new MessageInfo();
        again.setServerId("jg-200");
        again.setTitle("Sale starts");
        again.setNotifyType(PushCodes.TYPE_DEFAULT);
        onWorker(() -> {
            PushManager.getInstance(app).receiveMessageSilently(again);
            return null;
        });

        assertFalse(saved.await(1, TimeUnit.SECONDS));
        assertEquals(1, storedMessages().size());
    }
}
