/*
 * A Runnable that delivers one progress update to the uploader's uploadListener. It carries the
 * byte counts captured at construction, so the listener sees the values from when it was posted,
 * not later ones. run is bracketed by the network monitoring agent's pre-run and post-run hooks.
 */
package video.upload.tencent.cos;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
public class ProgressRunnable implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final long currentSize;
    /**
     * Created for each instance for the monitoring agent; this class never reads it.
     */
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final VideoUploader uploader;
    public final long totalSize;

    public ProgressRunnable(final VideoUploader uploader, final long currentSize, final long totalSize) {
        this.uploader = uploader;
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    @Override
    public void run() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93927, new Class[0], Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            // uploadListener has no null check, so it must be set before the runnable executes; if
            // onProgress throws, the post-run hook is skipped.
            this.uploader.uploadListener.onProgress(this.currentSize, this.totalSize);
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }
}
