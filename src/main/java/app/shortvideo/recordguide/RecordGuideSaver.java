/*
 * Saves a ShortVideoPopWithRecordVo as JSON in AppInfoStore under "ShortVideoPopWithRecordVo", the
 * key RecordGuideCacheLoader reads, and reports the result as a Boolean for an Rx chain. The
 * untyped call casts its input and delegates to the typed one. Both calls are wrapped by
 * instrumentation hooks, and a PatchProxy patch can replace either one. The constructor keeps no
 * cache manager, so the manager's in-memory popInfo is not touched here.
 */
package app.shortvideo.recordguide;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.shortvideo.utils.record.RecordGuideInfoCacheManager;
import com.ralsavex.shortvideo.vo.ShortVideoPopWithRecordVo;

import storage.db.AppInfoStore;
import app.util.AppHelper;
import rx.functions.Func1;

@NBSInstrumented
public class RecordGuideSaver implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public RecordGuideSaver(RecordGuideInfoCacheManager cacheManager) {
    }

    @Override
    public Object call(Object o) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 89305, new Class[]{Object.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        Boolean result = call((ShortVideoPopWithRecordVo) o);
        NBSRunnableInstrumentation.sufRunMethod(this);
        return result;
    }

    public Boolean call(ShortVideoPopWithRecordVo popInfo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{popInfo}, this, changeQuickRedirect, false, 89304, new Class[]{ShortVideoPopWithRecordVo.class}, Boolean.class);
        if (proxyResult.isSupported)
            return (Boolean) proxyResult.result;
        NBSRunnableInstrumentation.preRunMethod(this);
        boolean success = true;
        // Any Throwable from serialising or saving is caught and turned into false, so the chain
        // receives a value rather than an error. A null popInfo goes to toJson unchanged.
        try {
            AppInfoStore.getInstance().save("ShortVideoPopWithRecordVo", AppHelper.jsonUtil().toJson(popInfo));
        } catch (Throwable th) {
            th.printStackTrace();
            success = false;
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        return success;
    }
}
