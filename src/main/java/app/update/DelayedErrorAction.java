/*
 * Timer action that DownloadListener2.onError schedules 5 seconds after a visible download fails.
 * It surfaces the error only if the listener's hasError flag is still set when the action fires.
 */
package app.update;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.update.UpdateException;
import com.ralsavex.module.buglyutil.impl.UtilExport;

import rx.functions.Action1;

@NBSInstrumented
public class DelayedErrorAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final Exception error;
    public final int errorCode;
    public final DownloadListener2 owner;

    public DelayedErrorAction(DownloadListener2 downloadListener2, Exception exc, int i) {
        this.owner = downloadListener2;
        this.error = exc;
        this.errorCode = i;
    }

    @Override
    public void call(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 27702, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        if (!PatchProxy.proxy(new Object[]{(Long) obj}, this, changeQuickRedirect, false, 27701, new Class[]{Long.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            DownloadListener2 downloadListener2 = this.owner;
            // Any visible-mode progress or completion callback in the meantime clears hasError, so
            // a download that recovered within the 5 seconds reports nothing here.
            if (downloadListener2.hasError) {
                // With a non-null exception, progress is closed at 100% with a null path, which
                // clears the local APK path on updateInfo. The listener then gets an
                // UpdateException whose message holds a fixed prefix, the code and the exception
                // message in parentheses, so code 404 with message timeout ends in 404(timeout).
                if (this.error != null) {
                    ApkUpdateTask.dispatchProgress(downloadListener2.task, 100, null);
                    UpdateListener updateListener = this.owner.task.callback;
                    if (updateListener != null) {
                        updateListener.onError(new UpdateException(" \u9519\u8bef\u7801\uff1a" + this.errorCode + "(" + this.error.getMessage() + ")"));
                    }
                }
                // The report runs even when error is null; errCode is sent as text and errMsg
                // falls back to an empty string, for example errCode "404" and errMsg "timeout".
                String[] strArr = new String[4];
                strArr[0] = "errCode";
                StringBuilder builder = new StringBuilder();
                builder.append(this.errorCode);
                builder.append("");
                strArr[1] = builder.toString();
                strArr[2] = "errMsg";
                Exception exc = this.error;
                strArr[3] = exc != null ? exc.getMessage() : "";
                UpdateHelper.reportUpdateEvent("updateRealError", strArr);
                UtilExport.ANDROID.postCatchException("updateRealError", this.error);
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
