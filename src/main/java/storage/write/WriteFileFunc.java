/*
 * Disk-write step of an RxJava write chain. It takes the entry produced by serialization, writes
 * the entry's content text to its file through ZZFileStorage.writeFileText, and records the
 * outcome in the entry's valid flag. The same entry is then passed on. A null entry, as produced
 * when serialization fails, is forwarded unchanged so the result handler can report failure.
 */
package storage.write;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.storagelibrary.file.ZZFileStorage;

import java.io.IOException;

import rx.functions.Func1;

/***
 * WriteFileFunc.java
 * 执行内容写入
 */
@NBSInstrumented
public final class WriteFileFunc implements Func1 {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 针对返回类型进行强转
     *
     * @param o 对象
     */
    @Override
    public Object call(Object o) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 90091, new Class[]{Object.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // 链路调用
        ZZFileStorage.FileReadResult fileEntry = (ZZFileStorage.FileReadResult) o;
        PatchProxyResult entryResult = PatchProxy.proxy(new Object[]{fileEntry}, this, changeQuickRedirect, false, 90090, new Class[]{ZZFileStorage.FileReadResult.class}, ZZFileStorage.FileReadResult.class);
        if (entryResult.isSupported) {
            fileEntry = (ZZFileStorage.FileReadResult) entryResult.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            // Both open preRunMethod calls are closed before this early return of null.
            if (fileEntry == null) {
                NBSRunnableInstrumentation.sufRunMethod(this);
                NBSRunnableInstrumentation.sufRunMethod(this);
                return fileEntry;
            }
            try {
                // 文件写入是否成功
                fileEntry.valid = ZZFileStorage.writeFileText(fileEntry.file, fileEntry.content);
            } catch (IOException e) {
                // On IOException valid is not assigned, so it keeps whatever value the entry
                // already held.
                e.printStackTrace();
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        // The entry is returned whatever the write result; success is read from valid downstream.
        return fileEntry;
    }
}
