package com.ralsavex.module.livekit.infrastructure.sdk.impl;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The like service as a room's controller uses it: a like sent while the service has no like store (a room
 * without likes, or before init) must end with an answer.
 */
@RunWith(RobolectricTestRunner.class)
public class LikeServiceImplTest {

    @Test
    public void aLikeBeforeInitEnds() throws Exception {
        assertTrue("sendLike never returned", SuspendCalls.returns(new LikeServiceImpl(), "sendLike", 1));
    }
}
