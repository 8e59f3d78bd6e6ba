/*
 * Success handler at the end of an RxJava write chain: it reads the entry produced by the write
 * step and reports its valid flag and file to the stored callback. A null entry, which arises when
 * serialization failed, is reported as fileWriteCompleted(false, null), matching the error
 * handler's report.
 */
package storage.write;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.storagelibrary.file.ZZFileStorage;

import rx.functions.Action1;

/**
 * WriteResultAction.java
 * 将写入结果回调给调用方
 */
@NBSInstrumented
public final class WriteResultAction implements Action1 {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Optional; when null, call delivers nothing.
     */
    public final ZZFileStorage.FileStorageWriteCallback writeCallback;

    public WriteResultAction(ZZFileStorage.FileStorageWriteCallback writeCallback) {
        this.writeCallback = writeCallback;
    }

    /**
     * 运行方法
     *
     * @param o 写入实体
     */
    @Override
    public void call(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 90087, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // 执行链路之后 回调
        if (!PatchProxy.proxy(new Object[]{(ZZFileStorage.FileReadResult) o}, this, changeQuickRedirect, false, 90086, new Class[]{ZZFileStorage.FileReadResult.class}, Void.TYPE).isSupported) {
            NBSRunnableInstrumentation.preRunMethod(this);
            if (writeCallback != null) {
                // Null comes from a failed serialization step passed through the write step.
                if (o != null) {
                    // Passes the flag set by the write step and the entry's target file.
                    writeCallback.fileWriteCompleted(((ZZFileStorage.FileReadResult) o).valid, ((ZZFileStorage.FileReadResult) o).file);
                } else {
                    writeCallback.fileWriteCompleted(false, null);
                }
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
