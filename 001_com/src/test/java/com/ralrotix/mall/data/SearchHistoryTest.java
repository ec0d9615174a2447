package com.ralrotix.mall.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.mall.bean.LabelBean;
import com.ralrotix.mall.search.LabelTimeComparator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** Search history labels kept in Room through MallLocalDataSource. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {

    private final MallLocalDataSource source = new MallLocalDataSource();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ContextUtil.get().initContext(app);
    }

    @Test
    public void savedKeywordsAreListedNewestFirstWithoutDuplicates() throws Exception {
        save("连衣裙", 1000L);
        save("手机壳", 2000L);
        save("连衣裙", 3000L);

        List<LabelBean> labels = awaitHistory(2);
        // SearchViewModel orders the labels with LabelTimeComparator
        Collections.sort(labels, new LabelTimeComparator());
        assertEquals(2, labels.size());
        assertEquals("手机壳", labels.get(0).getName());
        assertEquals("连衣裙", labels.get(1).getName());
        assertEquals(1000L, labels.get(1).getTime());
    }

    @Test
    public void deletedLabelsAreGone() throws Exception {
        save("耳机", 1000L);
        save("键盘", 2000L);
        List<LabelBean> labels = awaitHistory(2);

        Task task = new Task();
        task.setLoadingType("delete_label_history");
        task.setObject(new ArrayList<>(labels.subList(0, 1)));
        final CountDownLatch deleted = new CountDownLatch(1);
        source.beginTask(task, new LoadDataCallback() {
            @Override
            public void onLoadingSuccess(Object data) {
                deleted.countDown();
            }

            @Override
            public void onLoadingFailed(String error) {
            }
        });
        assertTrue(deleted.await(10, TimeUnit.SECONDS));

        List<LabelBean> left = awaitHistory(1);
        assertEquals(1, left.size());
        assertEquals(labels.get(1).getName(), left.get(0).getName());
    }

    private void save(String keyword, long time) {
        LabelBean bean = new LabelBean();
        bean.setName(keyword);
        bean.setTime(time);
        bean.setAccessToken("12233");
        Task task = new Task();
        task.setLoadingType("loading_keyword_data");
        task.setObject(bean);
        source.saveData(task);
        // saving runs on a pool thread: wait until it is stored before the next one (the duplicate check reads first)
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            for (LabelBean label : load()) {
                if (keyword.equals(label.getName())) {
                    return;
                }
            }
        }
        throw new AssertionError("not saved: " + keyword);
    }

    private List<LabelBean> awaitHistory(int size) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        List<LabelBean> labels = load();
        while (labels.size() != size && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            labels = load();
        }
        return labels;
    }

    @SuppressWarnings("unchecked")
    private List<LabelBean> load() {
        Task task = new Task();
        task.setLoadingType("loading_label_history");
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<List<LabelBean>> result = new AtomicReference<>();
        source.beginTask(task, new LoadDataCallback() {
            @Override
            public void onLoadingSuccess(Object data) {
                result.set((List<LabelBean>) data);
                done.countDown();
            }

            @Override
            public void onLoadingFailed(String error) {
                // beginTask also reports "data 为空" right away; the Room answer follows
            }
        });
        try {
            if (!done.await(10, TimeUnit.SECONDS)) {
                throw new AssertionError("history not loaded");
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return new ArrayList<>(result.get());
    }
}
