package com.ralrotix.base.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.ralrotix.base.data.local.LocalDataSource;
import com.ralrotix.base.data.remote.RemoteDataSource;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** TasksRepository hands a Task to the local or the remote source by its load type. */
public class TasksRepositoryTest {

    /** answers every task with its fixed result and records what it was given */
    private static class Source implements LocalDataSource, RemoteDataSource {
        final Object result;
        final List<Task> begun = new ArrayList<>();
        final List<Task> saved = new ArrayList<>();

        Source(Object result) {
            this.result = result;
        }

        @Override
        public void beginTask(Task task, LoadDataCallback callback) {
            begun.add(task);
            if (result == null) {
                callback.onLoadingFailed("网络错误");
            } else {
                callback.onLoadingSuccess(result);
            }
        }

        @Override
        public void saveData(Task task) {
            saved.add(task);
        }
    }

    private static class Result implements LoadDataCallback<Object> {
        Object data;
        String error;

        @Override
        public void onLoadingSuccess(Object data) {
            this.data = data;
        }

        @Override
        public void onLoadingFailed(String msg) {
            this.error = msg;
        }
    }

    private static Task task(String type) {
        Task task = new Task();
        task.setLoadingType(type);
        return task;
    }

    @Test
    public void localTypeGoesToTheLocalSourceAndRemoteTypeToTheRemoteOne() {
        Source local = new Source("cached");
        Source remote = new Source("fresh");
        TasksRepository repository = new TasksRepository(null, remote, local);

        Result fromLocal = new Result();
        Task history = task("loading_label_history");
        repository.loadingData(history, fromLocal, 0);
        assertEquals("cached", fromLocal.data);
        assertEquals(Collections.singletonList(history), local.begun);

        Result fromRemote = new Result();
        Task search = task("loading_search_data");
        repository.loadingData(search, fromRemote, 1);
        Task banner = task("detail_banner");
        repository.loadingData(banner, new Result());
        assertEquals("fresh", fromRemote.data);
        assertEquals(2, remote.begun.size());
        assertSame(search, remote.begun.get(0));
        assertSame(banner, remote.begun.get(1));
        assertEquals(1, local.begun.size());
    }

    @Test
    public void remoteAndSaveCachesTheResultAsJsonUnderTheSameType() {
        Source local = new Source(null);
        Source remote = new Source(Collections.singletonList(Collections.singletonMap("title", "首页")));
        TasksRepository repository = new TasksRepository(null, remote, local);

        Result result = new Result();
        repository.loadingData(task("main_activity_get_tab_icon"), result, 4);
        assertSame(remote.result, result.data);
        assertEquals(1, local.saved.size());
        assertEquals("main_activity_get_tab_icon", local.saved.get(0).getLoadingType());
        assertEquals("[{\"title\":\"首页\"}]", local.saved.get(0).getObject());

        // a failed request saves nothing and passes the error on
        Result failed = new Result();
        new TasksRepository(null, new Source(null), local).loadingData(task("main_activity_get_tab_icon"), failed, 4);
        assertEquals("网络错误", failed.error);
        assertNull(failed.data);
        assertEquals(1, local.saved.size());
    }
}
