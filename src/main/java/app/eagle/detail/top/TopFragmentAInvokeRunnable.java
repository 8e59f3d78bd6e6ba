/*
 * Wraps a Kotlin no-argument function as a Runnable; each run invokes it once and discards its
 * return value.
 */
package app.eagle.detail.top;

import kotlin.jvm.functions.Function0;

public final class TopFragmentAInvokeRunnable implements Runnable {
    public final Function0 action;

    public TopFragmentAInvokeRunnable(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void run() {
        action.invoke();
    }
}
