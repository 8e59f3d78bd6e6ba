/*
 * Reports download progress for one face group to a UI listener, as a Runnable that can be posted
 * and run later. run first checks that the module still holds a live subscription for the group's
 * gid, so progress that arrives after the download finished, failed or was cancelled is dropped
 * with a log line. Otherwise it passes the fixed scale to the listener, which is held through a
 * weak reference.
 */
package app.chat.face;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.im.common.utils.face.ChatFaceRemoteModule;
import com.dortefen.ralsavex.vo.chat.ChatFaceGroupVo;

import java.lang.ref.WeakReference;

import app.log.ZLog;
import rx.Subscription;

/**
 * 表情包 下载进度
 */
@NBSInstrumented
public class DownloadProgressRunnable implements Runnable {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final ChatFaceRemoteModule module;
    public final ChatFaceGroupVo vo;
    public final float scale;
    /**
     * Held weakly so a queued progress update does not keep the listener alive. A cleared
     * reference makes run skip the callback.
     */
    public final WeakReference reference;

    public DownloadProgressRunnable(final ChatFaceRemoteModule module, final ChatFaceGroupVo vo, final float scale, WeakReference reference) {
        this.module = module;
        this.vo = vo;
        this.scale = scale;
        this.reference = reference;
    }


    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61043, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        final Subscription subscription = module.subscriptions.get(vo.getGid());
        if (subscription == null || subscription.isUnsubscribed()) {
            ZLog.traceMessage(module.logTag + " -> onProgress subscription is cancel");
            // Every exit after preRunMethod calls sufRunMethod, so the instrumentation's paired
            // hooks stay balanced.
            NBSRunnableInstrumentation.sufRunMethod(this);
            return;
        }
        ZLog.traceMessage(module.logTag + " -> onProgress scale:" + scale);
        final Object listener = reference.get();
        if(listener!=null)
        ((ChatFaceRemoteModule.IDownloadListener)listener).onProgress(vo, scale);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
	public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect() ;
}
