package com.ralsavex.module.livekit.infrastructure.sdk.impl;

import com.dortefen.ralsavex.module.FakeTransfer;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.concurrent.FutureTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** For tests: a service's suspend function called as a room's controller calls it, to see whether it returns. */
final class SuspendCalls {

    private SuspendCalls() {
    }

    /**
     * Calls the suspend function name with args, blocking on a thread of its own (so a call that never ends does not
     * hold the test), and tells whether it returned while the main looper ran for about five seconds.
     */
    static boolean returns(Object service, String name, Object... args) throws InterruptedException {
        FutureTask<Object> call = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> call(service, name, withContinuation(args, done))));
        Thread calling = new Thread(call);
        calling.setDaemon(true);
        calling.start();
        FakeTransfer.await(call::isDone);
        return call.isDone();
    }

    private static Object[] withContinuation(Object[] args, Object done) {
        Object[] all = Arrays.copyOf(args, args.length + 1);
        all[args.length] = done;
        return all;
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
