/*
 * Rx error action for a file write: when the pipeline fails, it tells the stored callback that the
 * write did not complete, passing false and null. The thrown error is used only in the patch check
 * and is not handed to the callback.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.utils.ZZFileStorage;

import rx.functions.Action1;

/**
 * Action that reports a failed file write to the callback
 */
@NBSInstrumented
public class FileWriteCompletionAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ZZFileStorage.FileStorageWriteCallback callback;

    /**
     * @param callback Callback notified of the failed file write
     */
    public FileWriteCompletionAction(ZZFileStorage.FileStorageWriteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void call(Object throwable) {
        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 29021, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The second check casts the argument to Throwable, so a value that is not a Throwable
        // fails with ClassCastException here.
        if (PatchProxy.proxy(new Object[]{(Throwable) throwable}, this, changeQuickRedirect, false, 29020, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // A null callback is allowed; the failure is then dropped, but both instrumentation calls
        // are still closed.
        if (callback != null) {
            callback.fileWriteCompleted(false, null);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
