/*
 * Handles a failure in the MD5 step of an upload. The incoming object is cast to Throwable and
 * reported to the manager as an upload failure with code -10204 and the throwable's toString. It
 * is then passed to the manager's listener as a VideoUploadResult with code -1. Each step can be
 * replaced by a hot patch, and nothing reaches the listener when it is null.
 */
package app.upload.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.video.upload.TencentVideoUploadManager;

import app.util.text.StringUtils2;

import rx.functions.Action1;

/**
 * Desc: 上传错误的Action
 */
@NBSInstrumented
public class UploadErrorAction implements Action1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final TencentVideoUploadManager manager;

    public UploadErrorAction(TencentVideoUploadManager manager) {
        this.manager = manager;
    }

    @Override
    public void call(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 93848, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // Input that is not a Throwable throws ClassCastException.
        Throwable throwable = (Throwable) o;
        if (!PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 93847, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            String message = throwable.toString();
            // reportUploadFail runs only when no patch handles the static hook on
            // TencentVideoUploadManager.
            if (!PatchProxy.proxy(new Object[]{manager, new Integer(-10204), message}, null, TencentVideoUploadManager.changeQuickRedirect, true, 93844, new Class[]{TencentVideoUploadManager.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                manager.reportUploadFail(-10204, message);
            }
            if (manager.listener != null) {
                // The listener's message starts with the prefix meaning "md5 generation failed,"
                // followed by whatever appendThrowableMessage adds from the throwable.
                manager.listener.onUploadComplete(new VideoUploadResult(-1,
                        StringUtils2.appendThrowableMessage(throwable, StringUtils2.newBuilderWithString("md5生成失败，"))));
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
