package com.dortefen.bangbang.im.sdk.core.common.generator;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MessageIDGeneratorTest {

    @Test
    public void idsInQuickSuccessionAreDistinct() {
        long previous = MessageIDGenerator.getMsgId();
        for (int i = 0; i < 1000; i++) {
            long id = MessageIDGenerator.getMsgId();
            assertTrue(id > previous);
            previous = id;
        }
    }
}
