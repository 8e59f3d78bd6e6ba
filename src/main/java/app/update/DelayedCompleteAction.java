/*
 * Timer action that DownloadListener2.onComplete schedules 500 ms after a visible download
 * finishes; on the main thread it reports 100% progress along with the task's APK path.
 */
package app.update;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import rx.functions.Action1;

@NBSInstrumented
public class DelayedCompleteAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final DownloadListener2 owner;

    public DelayedCompleteAction(DownloadListener2 downloadListener2) {
        this.owner = downloadListener2;
    }

    @Override
    public void call(Object obj) {
        // The outer PatchProxy check covers call(Object) and the inner one covers the Long-typed
        // body; the timer's tick value itself is never used.
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 27698, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        if (!PatchProxy.proxy(new Object[]{(Long) obj}, this, changeQuickRedirect, false, 27697, new Class[]{Long.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            ApkUpdateTask.dispatchProgress(this.owner.task, 100, this.owner.task.apkPath);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
