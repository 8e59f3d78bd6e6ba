/*
 * Rx mapping step that saves a SpecialInfoPopupVo by serializing it to JSON under the
 * "SpecialInfoPopupVo" key, the same key CachedPopupLoader reads. It emits TRUE when the save
 * completes and FALSE when serialization or storage throws, so a failed write does not break the
 * stream. The constructor does not keep the cache manager, so the saver writes only to storage and
 * leaves the manager's in-memory popupVo unchanged.
 */
package app.shortvideo.publish.popup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.shortvideo.publish.utils.SpecialInfoPopupCacheManager;
import com.ralsavex.shortvideo.publish.vo.SpecialInfoPopupVo;

import storage.db.AppInfoStore;
import app.util.impl.UtilRegistry;

import rx.functions.Func1;

@NBSInstrumented
public class PopupCacheSaver implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public PopupCacheSaver(SpecialInfoPopupCacheManager cacheManager) {
    }

    @Override
    public Object call(Object o) {
        // Starts true and is cleared only by the catch below.
        boolean success = true;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 88572, new Class[]{Object.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // The input must be a SpecialInfoPopupVo. Any other type throws here, outside the try
        // block.
        SpecialInfoPopupVo popupVo = (SpecialInfoPopupVo) o;
        PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{popupVo}, this, changeQuickRedirect, false, 88571, new Class[]{SpecialInfoPopupVo.class}, Boolean.class);
        Boolean saved;
        if (innerResult.isSupported) {
            saved = (Boolean) innerResult.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            try {
                AppInfoStore.getInstance().save("SpecialInfoPopupVo", UtilRegistry.getGsonUtil().toJson(popupVo));
            } catch (Throwable e) {
                e.printStackTrace();
                success = false;
            }
            saved = success;
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        // Closes the outer instrumentation bracket opened before the inner patch check.
        NBSRunnableInstrumentation.sufRunMethod(this);
        return saved;
    }
}
