/*
 * Runs a Runnable on the main thread: inline when the caller is already there, otherwise posted to
 * a Handler bound to the main Looper.
 */
package app.httpdns.service.util;

import android.os.Handler;
import android.os.Looper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 保证代码在主线程被执行的 runner.
 */
public class MainThreadRunner {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void runOnMainThread(Runnable runnable) {
        if (PatchProxy.proxy(new Object[]{runnable}, null, changeQuickRedirect, true, 56918, new Class[]{Runnable.class}, void.class).isSupported) {
            return;
        }
        // On the main thread the runnable finishes before this method returns. From any other
        // thread this returns at once and the runnable runs later.
        if (Thread.currentThread() != mainHandler.getLooper().getThread()) {
            mainHandler.post(runnable);
        } else {
            runnable.run();
        }
    }
}
