/*
 * Rx success action for the video save chain. It takes the GenerateRequest produced by the mapping
 * step and has SaveVideoAndMarkHelper apply the watermark using the stored helper. As subscribed
 * in VideoDownloadListener, it runs on the main thread.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.utils.SaveVideoAndMarkHelper;

import rx.functions.Action1;

@NBSInstrumented
public class VideoSaveSubscriber implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final SaveVideoAndMarkHelper helper;

    public VideoSaveSubscriber(SaveVideoAndMarkHelper helper) {
        this.helper = helper;
    }

    @Override
    public void call(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 28702, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // A value of another type fails this cast with ClassCastException.
        SaveVideoAndMarkHelper.GenerateRequest request = (SaveVideoAndMarkHelper.GenerateRequest) o;
        // If a patch handles the typed step, the watermark call is skipped, and instrumentation is
        // closed once for its single open call.
        if (PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 28701, new Class[]{SaveVideoAndMarkHelper.GenerateRequest.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        SaveVideoAndMarkHelper.applyWatermark(helper, request);
        NBSRunnableInstrumentation.sufRunMethod(this);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
