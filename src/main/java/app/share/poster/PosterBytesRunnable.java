/*
 * Main-thread step posted by PosterImageListener once the poster background has been encoded to
 * PNG bytes. It clears the share's encoded URL and its extra, stores the bytes, and then calls
 * ShareManager.share. Because of this order, the share carries the image bytes rather than a URL
 * or saved file path.
 */
package app.share.poster;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.share.manager.ShareManager;

@NBSInstrumented
public class PosterBytesRunnable implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final PosterImageListener outer;
    /**
     * PNG bytes of the poster background. PosterImageListener posts this runnable only after
     * checking that the bytes are non-null.
     */
    public final byte[] bytes;

    public PosterBytesRunnable(PosterImageListener outer, byte[] bytes) {
        this.outer = outer;
        this.bytes = bytes;
    }

    @Override
    public void run() {
        // A supported patch redirect replaces the whole body, including the instrumentation hooks.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 38601, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // These fields must be set before share is called, because ShareManager.share reads
        // shareInfo at that point.
        outer.shareInfo.shareData.encodedUrl = null;
        outer.shareInfo.setShareExtra(null);
        outer.shareInfo.shareData.imageBytes = bytes;
        ShareManager.share(outer.shareInfo, outer.callback);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
