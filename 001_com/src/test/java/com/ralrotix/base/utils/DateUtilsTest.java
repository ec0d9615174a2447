package com.ralrotix.base.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Coupon expiry texts (binding expressions) and the detail-page countdown digits. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void getDateFormatStrOne_formatsServerTimesByType() {
        assertEquals("2026-12-10", DateUtils.getDateFormatStrOne(2, "2026-12-10 18:30:00"));
        assertEquals("2026.12.10", DateUtils.getDateFormatStrOne(3, "2026-12-10"));
        assertEquals("", DateUtils.getDateFormatStrOne(2, null));
        assertEquals("明天", DateUtils.getDateFormatStrOne(2, "明天"));
    }

    @Test
    public void countdown_splitsSecondsIntoTwoDigitParts() {
        long[] parts = DateUtils.convertSecToTime(90061);
        assertArrayEquals(new long[]{1, 1, 1, 1}, parts);
        assertEquals("01", DateUtils.formatTime(parts[3]));
        assertEquals("23", DateUtils.formatTime(23));
    }
}
