package com.ralrotix.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TestUtilTest {

    @Test
    public void rootUrlIsProductionUntilTheDeveloperPageStoresAnother() {
        ContextUtil.get().initContext(RuntimeEnvironment.getApplication());
        assertEquals(TestUtil.PRODUCTION_ROOT_URL, TestUtil.getRootUrl());
        assertFalse(TestUtil.isTestAddress());

        TestUtil.setRootUrl("http://127.0.0.1:8080");
        assertEquals("http://127.0.0.1:8080/", TestUtil.getRootUrl());
        assertTrue(TestUtil.isTestAddress());

        TestUtil.setRootUrl(null);
        assertEquals(TestUtil.PRODUCTION_ROOT_URL, TestUtil.getRootUrl());
    }
}
