package com.ralsavex.module.livekit.infrastructure.sdk.impl;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The live stream service as a room's controller uses it: a leave asked for before any join (or after the
 * service was destroyed) has no live store to leave and must still return.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveStreamServiceImplTest {

    @Test
    public void leavingBeforeAnyJoinReturns() throws Exception {
        assertTrue("leaveLive never returned", SuspendCalls.returns(new LiveStreamServiceImpl(), "leaveLive"));
    }
}
