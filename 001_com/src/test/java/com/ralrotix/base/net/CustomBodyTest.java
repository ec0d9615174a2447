package com.ralrotix.base.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.alibaba.fastjson.JSON;
import com.ralrotix.base.utils.MD5Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The request sign: upper-case MD5 of the key, the body sorted by key, and the key again. */
@RunWith(RobolectricTestRunner.class)
public class CustomBodyTest {

    @Test
    public void signIsUpperMd5OfTheSortedBodyBetweenTheKeys() {
        String sign = CustomBody.getSign(JSON.parseObject("{\"page\":2,\"key\":\"bag\",\"phead\":{\"pversion\":30,\"channel\":\"c1\"}}"));

        String sorted = "{\"key\":\"bag\",\"page\":2,\"phead\":{\"channel\":\"c1\",\"pversion\":30}}";
        assertEquals(MD5Util.EncoderByMd5("YOUR_SIGN_KEY" + sorted + "YOUR_SIGN_KEY").toUpperCase(), sign);
        // the order the fields were put in does not change the sign, a changed value does
        assertEquals(sign, CustomBody.getSign(JSON.parseObject("{\"phead\":{\"channel\":\"c1\",\"pversion\":30},\"key\":\"bag\",\"page\":2}")));
        assertNotEquals(sign, CustomBody.getSign(JSON.parseObject("{\"page\":3,\"key\":\"bag\",\"phead\":{\"pversion\":30,\"channel\":\"c1\"}}")));
    }
}
