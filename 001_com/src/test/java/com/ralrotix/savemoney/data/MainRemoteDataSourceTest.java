package com.ralrotix.savemoney.data;

import com.ralrotix.savemoney.SignedOutDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralrotix.base.data.LoadDataCallback;
import com.ralrotix.base.data.Task;
import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.TestUtil;
import com.ralrotix.savemoney.home.bean.ClassifyBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.server.StandInServer;

/** The remote data source against the stand-in server on a free localhost port. */
@RunWith(RobolectricTestRunner.class)
public class MainRemoteDataSourceTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextUtil.get().initContext(app);
        SignedOutDevice.route(app);
        // no data files: each test answers what it needs
        server = StandInServer.start(0, java.nio.file.Files.createTempDirectory("standin-data").toFile());
        TestUtil.setRootUrl(server.rootUrl());
    }

    @After
    public void tearDown() {
        TestUtil.setRootUrl(null);
        server.stop();
    }

    @Test
    public void topCategoriesFromTheServerAreHandedToTheCallback() throws Exception {
        answer("shop_core/category/top",
                StandInServer.ok(JsonParser.parseString("[{\"category_id\":1000,\"name\":\"精选\"},{\"category_id\":7,\"name\":\"女装\"}]")));

        Result result = load("sdm_fragment_loading_data", null);

        assertNull(result.failure);
        List<ClassifyBean> categories = (List<ClassifyBean>) result.success;
        assertEquals(2, categories.size());
        assertEquals(1000, categories.get(0).getCategory_id());
        assertEquals("女装", categories.get(1).getName());
    }

    @Test
    public void subCategoryRequestCarriesTheCategoryOfTheBundle() throws Exception {
        answer("shop_core/category/sub", StandInServer.ok(JsonParser.parseString("[{\"category_id\":71,\"name\":\"连衣裙\"}]")));
        Bundle bundle = new Bundle();
        bundle.putString("category_id", "7");
        bundle.putInt("parent", 1);
        bundle.putInt("is_all", 0);

        Result result = load("sub_classify_fragment_loading_data", bundle);

        assertEquals("连衣裙", ((List<ClassifyBean>) result.success).get(0).getName());
        JsonObject sent = server.received("shop_core/category/sub").get(0).json().getAsJsonObject();
        assertEquals("7", sent.get("category_id").getAsString());
        assertEquals(1, sent.get("parent").getAsInt());
        assertTrue(sent.has("sign"));
    }

    @Test
    public void aServerErrorOrUnsuccessfulAnswerGoesToTheFailureBranch() throws Exception {
        answer("shop_core/export/exports/1", StandInServer.error(200, 500, "busy"));
        Result refused = load("main_activity_get_tab_icon", null);
        assertNull(refused.success);
        assertTrue(refused.failed);

        // no handler and no data file: HTTP 404
        Result missing = load("sdm_fragment_loading_data", null);
        assertNull(missing.success);
        assertTrue(missing.failed);
    }

    private Result load(String type, Object object) throws InterruptedException {
        Task task = new Task();
        task.setLoadingType(type);
        task.setObject(object);
        Result result = new Result();
        new MainRemoteDataSource().beginTask(task, result);
        assertTrue("no answer", result.done.await(10, TimeUnit.SECONDS));
        return result;
    }

    private void answer(String path, StandInServer.Answer answer) {
        server.register(path, request -> answer);
    }

    private static class Result implements LoadDataCallback {
        final CountDownLatch done = new CountDownLatch(1);
        volatile Object success;
        volatile String failure;
        volatile boolean failed;

        @Override
        public void onLoadingSuccess(Object o) {
            success = o;
            assertNotNull(o);
            done.countDown();
        }

        @Override
        public void onLoadingFailed(String msg) {
            failure = msg;
            failed = true;
            done.countDown();
        }
    }
}
