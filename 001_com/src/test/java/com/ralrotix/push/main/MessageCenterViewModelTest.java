package com.ralrotix.push.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ralrotix.base.base.adapter.MultiTypeAsyncAdapter;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.PreferencesManager;
import com.ralrotix.push.ViewModelFactory;
import com.ralrotix.push.bean.MessageInfo;
import com.ralrotix.push.bean.MessageItem;
import com.ralrotix.push.database.DatabaseHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MessageCenterViewModelTest {
    private Application app;
    private MessageCenterViewModel viewModel;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ContextUtil.get().initContext(app);
        ViewModelFactory.clearInstance();
        viewModel = ViewModelFactory.getInstance(app).create(MessageCenterViewModel.class);
    }

    @After
    public void tearDown() {
        DatabaseHolder.getInstance(app).release();
        worker.shutdownNow();
    }

    private void store(final String serverId, final long time) throws Exception {
        worker.submit(() -> {
            MessageInfo info = new MessageInfo();
            info.setServerId(serverId);
            info.setTitle("title " + serverId);
            info.setTime(time);
            return DatabaseHolder.getInstance(app).getMessageInfoDao().insert(info);
        }).get(5, TimeUnit.SECONDS);
    }

    // the list is posted from the data source's thread
    private List<MultiTypeAsyncAdapter.IItem> awaitItems() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (viewModel.getMessageItems().getValue() != null) {
                return viewModel.getMessageItems().getValue();
            }
            Thread.sleep(50);
        }
        throw new AssertionError("message list not loaded");
    }

    @Test
    public void listsStoredMessagesNewestFirstAndDeletesOnLongPress() throws Exception {
        store("old", 1_000L);
        store("new", 2_000L);

        viewModel.loadMessages();
        List<MultiTypeAsyncAdapter.IItem> items = awaitItems();
        assertEquals(2, items.size());
        MessageItem newest = (MessageItem) items.get(0);
        assertEquals("new", newest.getServerId());
        assertEquals("old", ((MessageItem) items.get(1)).getServerId());

        assertTrue(newest.getMessageListener().onLongClickItem(newest));
        assertEquals(newest, viewModel.getDeleteRequest().getValue());
        viewModel.getMessageItems().setValue(null);
        viewModel.deleteMessage(newest);
        items = awaitItems();
        assertEquals(1, items.size());
        assertEquals("old", ((MessageItem) items.get(0)).getServerId());
    }

    @Test
    public void openingMarksNewMessagesRead() {
        PreferencesManager preferences = PreferencesManager.getDefaultSharedPreference(app);
        preferences.putBoolean("has_new_message", true);
        preferences.commit();

        viewModel.markAllRead();

        assertFalse(PreferencesManager.getDefaultSharedPreference(app).getBoolean("has_new_message", true));
    }
}
