/*
 * Receives a background task's result and routes it to the caller's callback. It posts the result
 * to the main thread when the task was submitted from there, and otherwise calls the callback
 * directly on the current pool thread.
 */
package app.util.impl;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.util.interf.IResult;

public class ResultForwarder implements IResult {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final TaskDispatchRunnable taskRunnable;

    public ResultForwarder(TaskDispatchRunnable taskRunnable) {
        this.taskRunnable = taskRunnable;
    }

    @Override
    public void onComplete(Object result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 93764, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // isMain was captured at submission in ThreadDispatcher.workAtBackground, so the callback
        // comes back on the main thread only for callers that were on it.
        if (taskRunnable.isMain) {
            ThreadDispatcher.mainHandler.post(new ResultDeliveryRunnable(this, result));
        } else {
            IResult resultCall = this.taskRunnable.resultCall;
            if (resultCall != null) {
                resultCall.onComplete(result);
            }
        }
    }
}
