package com.ralrotix.savemoney.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.savemoney.home.bean.ClassifyBean;
import com.ralrotix.savemoney.main.bean.MainTab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainLocalDataSourceTest {

    private final MainLocalDataSource source = new MainLocalDataSource();

    @Before
    public void setUp() {
        ContextUtil.get().initContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void tabListIsTheBuiltInOneUntilAListIsCachedThenTheCachedOne() {
        List<MainTab> builtIn = (List<MainTab>) load("main_activity_get_tab_icon").success;
        assertEquals(2, builtIn.size());
        assertEquals("首页", builtIn.get(0).getTitle());
        assertEquals("我的", builtIn.get(1).getTitle());

        save("main_activity_get_tab_icon",
                "[{\"id\":1,\"title\":\"首页\"},{\"id\":2,\"title\":\"盲盒\"},{\"id\":3,\"title\":\"我的\"}]");

        List<MainTab> cached = (List<MainTab>) load("main_activity_get_tab_icon").success;
        assertEquals(3, cached.size());
        assertEquals("盲盒", cached.get(1).getTitle());
    }

    @Test
    public void categoriesSavedFromTheServerAreReadBackByTheCategoryPage() {
        save("sdm_fragment_loading_data", "[{\"category_id\":1000,\"name\":\"精选\"},"
                + "{\"category_id\":7,\"name\":\"女装\",\"children\":[{\"category_id\":71,\"name\":\"连衣裙\",\"logo\":\"l.png\"}]}]");

        List<ClassifyBean> categories = (List<ClassifyBean>) load("category_fragment_loading_data").success;

        assertEquals(2, categories.size());
        assertEquals(1000, categories.get(0).getCategory_id());
        assertEquals("女装", categories.get(1).getName());
        assertEquals("连衣裙", categories.get(1).getChildren().get(0).getName());
        assertEquals("l.png", categories.get(1).getChildren().get(0).getLogo());
    }

    @Test
    public void missingDataOrTaskTypeGoesToTheFailureBranch() {
        Result noAdver = load("main_activity_get_start_adver");
        assertNull(noAdver.success);
        assertEquals("data 为空", noAdver.failure);

        Result noUser = load("loading_user_info");
        assertEquals("", noUser.failure);

        Result noType = load(null);
        assertEquals("请设置task请求类型", noType.failure);
    }

    private void save(String type, String json) {
        Task task = new Task();
        task.setLoadingType(type);
        task.setObject(json);
        source.saveData(task);
    }

    private Result load(String type) {
        Task task = new Task();
        task.setLoadingType(type);
        Result result = new Result();
        source.beginTask(task, result);
        return result;
    }

    private static class Result implements LoadDataCallback {
        Object success;
        String failure;

        @Override
        public void onLoadingSuccess(Object o) {
            success = o;
        }

        @Override
        public void onLoadingFailed(String msg) {
            failure = msg;
        }
    }
}
