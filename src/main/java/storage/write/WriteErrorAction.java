/*
 * Error handler at the end of an RxJava write chain: when the chain fails, call reports the
 * failure to the stored callback as fileWriteCompleted(false, null). The thrown object is only
 * passed to PatchProxy and never inspected, and a null callback means the error is dropped
 * silently.
 */
package storage.write;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.storagelibrary.file.ZZFileStorage;

import rx.functions.Action1;

/***
 * WriteErrorAction.java
 * 写入内容错误
 */
@NBSInstrumented
public final class WriteErrorAction implements Action1 {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * May be null; call checks it before reporting.
     */
    public final ZZFileStorage.FileStorageWriteCallback writeCallback;

    public WriteErrorAction(ZZFileStorage.FileStorageWriteCallback writeCallback) {
        this.writeCallback = writeCallback;
    }

    /**
     * 写入内容错误，回调失败提示
     *
     * @param o 异常信息对象
     */
    @Override
    public void call(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 90089, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // 执行链路之后 回调
        if (!PatchProxy.proxy(new Object[]{(Throwable) o}, this, changeQuickRedirect, false, 90088, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            // Reached only when no patch handles method 90088; the nested pre/suf pair mirrors the
            // outer one at the method's start and end.
            NBSRunnableInstrumentation.preRunMethod(this);
            if (writeCallback != null) {
                // 通知失败
                writeCallback.fileWriteCompleted(false, null);
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
