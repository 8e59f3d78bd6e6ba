package com.dortefen.ralsavex.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The disk cache's expiry header: 13 digits of send time, '-', the lifetime in seconds, a space. */
public class TimestampPrefixUtilTest {

    @Test
    public void cachedJsonWithAHyphenWhereTheHeaderWouldHaveItIsNotExpired() {
        assertFalse(TimestampPrefixUtil.checkExpired("{\"time\":\"2024-05-06 12:00\"}"));
    }

    @Test
    public void aHeaderWithSendTimeZeroHasExpired() {
        assertTrue(TimestampPrefixUtil.checkExpired("0000000000000-60 hi"));
    }
}
