package com.ralsavex.module.livekit.infrastructure.sdk.impl;

import static org.junit.Assert.assertTrue;

import com.dortefen.ralsavex.module.FakeTransfer;
import java.lang.reflect.Method;
import java.util.concurrent.FutureTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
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
        LiveStreamServiceImpl service = new LiveStreamServiceImpl();
        FutureTask<Object> left = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> call(service, "leaveLive", done)));
        Thread leaving = new Thread(left);
        leaving.setDaemon(true);
        leaving.start();
        FakeTransfer.await(left::isDone);

        assertTrue("leaveLive never returned", left.isDone());
    }

    /** A suspend function that returns a Result has a suffixed JVM name, so it is found by its Kotlin name. */
    private static Object call(Object service, String name, Object... args) {
        try {
            for (Method method : service.getClass().getMethods()) {
                if (method.getName().startsWith(name + "-")) return method.invoke(service, args);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no " + name);
    }
}
