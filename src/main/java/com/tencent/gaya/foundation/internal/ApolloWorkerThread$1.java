/*
 * Runnable that stops the worker's handler thread by calling quit() on it, between the
 * instrumentation library's pre-run and post-run hooks.
 */
package com.tencent.gaya.foundation.internal;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
public final class ApolloWorkerThread$1 implements Runnable {
    public transient NBSRunnableInspect nbsHandler;
    public final ApolloWorkerThread thread;

    public ApolloWorkerThread$1(ApolloWorkerThread worker) {
        this.nbsHandler = new NBSRunnableInspect();
        this.thread = worker;
    }

    @Override
    public final void run() {
        NBSRunnableInstrumentation.preRunMethod(this);
        // quit() ends the thread's looper without handling messages still in its queue, and later
        // posts to that looper's handler no longer run.
        this.thread.handlerThread.quit();
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
