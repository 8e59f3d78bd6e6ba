/*
 * Serialization step of an RxJava write chain. The entry to persist is fixed in the constructor,
 * and call turns that entry's tag object into JSON text stored in its content field. The method
 * passes two PatchProxy checks, one for the Func1 call and one for the typed step. It pairs every
 * NBSRunnableInstrumentation preRunMethod with a sufRunMethod on each exit. A serialization error
 * yields null, which the later steps treat as a failed write.
 */
package storage.write;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.storagelibrary.file.ZZFileStorage;

import app.util.impl.UtilRegistry;

import rx.functions.Func1;

/***
 * SerializeFunc.java
 * 序列化操作
 */
@NBSInstrumented
public final class SerializeFunc implements Func1 {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final ZZFileStorage.FileReadResult fileEntry;

    public SerializeFunc(ZZFileStorage.FileReadResult fileEntry) {
        this.fileEntry = fileEntry;
    }

    /**
     * 将对应的内存对象，序列化后，存放在FileEntry对象中
     * 如果序列化过程出现了错误，返回 null。
     */
    @Override
    public Object call(Object o) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 90093, new Class[]{Object.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        ZZFileStorage.FileReadResult entry = (ZZFileStorage.FileReadResult) o;
        // A patch supporting this second method number replaces the serialization entirely, and
        // its result flows on.
        PatchProxyResult entryResult = PatchProxy.proxy(new Object[]{entry}, this, changeQuickRedirect, false, 90092, new Class[]{ZZFileStorage.FileReadResult.class}, ZZFileStorage.FileReadResult.class);
        if (entryResult.isSupported) {
            entry = (ZZFileStorage.FileReadResult) entryResult.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            try {
                String content;
                // Serializes fileEntry.tag from the constructor, not the incoming object.
                content = UtilRegistry.getGsonUtil().toJson(fileEntry.tag);
                fileEntry.content = content;
            } catch (Exception e) {
                e.printStackTrace();
                // Two closes are needed because two preRunMethod calls are open on this path.
                NBSRunnableInstrumentation.sufRunMethod(this);
                NBSRunnableInstrumentation.sufRunMethod(this);
                return null;
            }
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        return entry;
    }
}
