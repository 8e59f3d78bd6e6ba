package com.ralsavex;

import app.lifecycle.NetworkCallTracker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body launched on the page's first window focus: it watches the page's network calls
 * until they have all finished (see onActivityPostCreated3), then resets the tracker.
 */
public final class LifecycleDelegateOnActivityPostCreated31
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final NetworkCallTracker callQueue;
    private final LifecycleDelegate delegate;

    public LifecycleDelegateOnActivityPostCreated31(NetworkCallTracker callQueue, LifecycleDelegate delegate) {
        this.callQueue = callQueue;
        this.delegate = delegate;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return LifecycleDelegateOnActivityPostCreated3Kt.onActivityPostCreated3(delegate, callQueue, continuation);
    }
}
