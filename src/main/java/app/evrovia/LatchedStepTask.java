/*
 * Runs one step of a chain of Runnables in which each step waits on its own latch and, once its
 * work ends, counts down the latch of the step set as next. A subclass supplies preLoad, which
 * runs before the wait, and runStep, which gets preLoad's value after it. The loading can
 * therefore overlap earlier steps while runStep keeps the chain's order. Links must be set with
 * setNextStepRunnable before the tasks run, and no step counts down its own latch, so the first
 * one has to be released from outside the chain.
 */
package app.evrovia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.function.net.BooleanLatch;

@NBSInstrumented
public abstract class LatchedStepTask<V> implements Runnable{
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private BooleanLatch mMyLatch;

    @Nullable
    private LatchedStepTask mNextStepRunnable;

    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    {
        mMyLatch = new BooleanLatch();
    }

    @NonNull
    public BooleanLatch getMyLatch() {
        return mMyLatch;
    }

    @Override
    public final void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22147, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // preLoad runs outside both try blocks, so an exception from it ends run before the wait,
        // without releasing the next step and without the closing instrumentation call.
        V data = preLoad();
        try {
            // wait until this step's latch is released
            BooleanLatch latch = mMyLatch;
            // If the redirect claims the wait, the step goes on without blocking.
            if (!PatchProxy.proxy(new Object[0], latch, BooleanLatch.changeQuickRedirect, false, 22059, new Class[0],
                    Void.TYPE).isSupported) {
                latch.sync.acquireSharedInterruptibly(1);
            }
        } catch (InterruptedException e) {
            // An interrupt only prints the trace; runStep still runs and the next step is still
            // released.
            e.printStackTrace();
        }
        try {
            runStep(data);
        } finally {
            // The next step is released after runStep ends, even if it throws.
            if(mNextStepRunnable != null) {
                mNextStepRunnable.getMyLatch().countDown();
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }

    /**
     * countDown myLatch
     */
    public void setNextStepRunnable(@Nullable LatchedStepTask nextStepRunnable) {
        mNextStepRunnable = nextStepRunnable;
    }

    /**
     * some pre load stuff here
     */
    public abstract V preLoad();

    /**
     * await myLatch then runStep
     */
    public abstract void runStep(V data);
}
