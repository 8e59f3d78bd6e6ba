/*
 * Callback that FutureTaskRunner receives from BackgroundTaskRunnable. If the work was requested
 * from the main thread, it posts the value to the original IResult there; otherwise it calls the
 * IResult directly on the current thread.
 */
package app.file.impl;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.coreutils.interf.IResult;

public class MainThreadResultCallback implements IResult {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final BackgroundTaskRunnable runner;

    public MainThreadResultCallback(BackgroundTaskRunnable runner) {
        this.runner = runner;
    }

    @Override
    public void onComplete(Object result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 55610, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (runner.isMain) {
            ThreadUtilImpl.mainHandler.post(new MainThreadResultPoster(this, result));
        } else {
            if (runner.resultCall != null) runner.resultCall.onComplete(result);
        }
    }
}
