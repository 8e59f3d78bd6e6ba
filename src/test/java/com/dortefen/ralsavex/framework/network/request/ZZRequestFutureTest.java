package com.dortefen.ralsavex.framework.network.request;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A blocking request (as LaunchInteractor uses it) whose reply fails before the caller waits. */
@RunWith(RobolectricTestRunner.class)
public class ZZRequestFutureTest {

    @Test
    public void aFailureBeforeGetEndsTheCallersWait() throws Exception {
        ZZRequestFuture<String> future = ZZRequestFuture.newFuture(String.class);
        future.onFail("server error");
        Thread caller = new Thread(future::get);
        caller.setDaemon(true);
        caller.start();
        caller.join(5000);
        assertFalse(caller.isAlive());
    }
}
