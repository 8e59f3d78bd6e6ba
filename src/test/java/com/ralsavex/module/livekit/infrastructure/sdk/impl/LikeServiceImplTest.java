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
 * The like service as a room's controller uses it: a like sent while the service has no like store (a room
 * without likes, or before init) must end with an answer.
 */
@RunWith(RobolectricTestRunner.class)
public class LikeServiceImplTest {

    @Test
    public void aLikeBeforeInitEnds() throws Exception {
        LikeServiceImpl service = new LikeServiceImpl();
        FutureTask<Object> sent = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> call(service, "sendLike", 1, done)));
        Thread sending = new Thread(sent);
        sending.setDaemon(true);
        sending.start();
        FakeTransfer.await(sent::isDone);

        assertTrue("sendLike never returned", sent.isDone());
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
