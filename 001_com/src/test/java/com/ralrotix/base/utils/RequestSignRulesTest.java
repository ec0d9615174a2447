package com.ralrotix.base.utils;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The request signature (CustomBody.getSign) rests on the ascending key order and the MD5 hex. */
@RunWith(RobolectricTestRunner.class)
public class RequestSignRulesTest {

    @Test
    public void sortJson_ordersKeysAscendingAtEveryLevel() {
        JSONObject json = JSON.parseObject("{\"page\":1,\"key\":\"abc\",\"phead\":{\"vc\":2,\"aid\":\"x\"},"
                + "\"list\":[{\"b\":1,\"a\":2}]}");

        assertEquals("{\"key\":\"abc\",\"list\":[{\"a\":2,\"b\":1}],\"page\":1,\"phead\":{\"aid\":\"x\",\"vc\":2}}",
                AscSortJsonUtils.sortJson(json));
    }

    @Test
    public void encoderByMd5_isLowerCaseHexOfUtf8() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.EncoderByMd5("abc"));
        assertEquals("1f89789e128214b805c7f9c0e3331bef", MD5Util.EncoderByMd5("省点花"));
    }
}
