/*
 * Rx mapping step that makes sure the special info popup held by a SpecialInfoPopupCacheManager
 * has been read from local storage. On each call it deserializes the JSON stored under the
 * "SpecialInfoPopupVo" key into the manager's popupVo, but only while that field is still null,
 * and then emits Boolean.TRUE. PopupCacheSaver writes the same key, and SpecialInfoLoadSubscriber
 * reads the same popupVo field when it notifies its listener.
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
public class CachedPopupLoader implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final SpecialInfoPopupCacheManager cacheManager;

    public CachedPopupLoader(SpecialInfoPopupCacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }

    @Override
    public Object call(Object o) {
        // The input only feeds the patch checks; the popup itself is always read from storage.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 88569, new Class[]{Object.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        // This outer pre/suf instrumentation pair brackets the whole call. The inner pair below
        // brackets only the unpatched load path, so the pairs nest and must stay balanced.
        NBSRunnableInstrumentation.preRunMethod(this);
        PatchProxyResult innerResult = PatchProxy.proxy(new Object[]{(String) o}, this, changeQuickRedirect, false, 88568, new Class[]{String.class}, Boolean.class);
        Boolean loaded;
        if (innerResult.isSupported) {
            loaded = (Boolean) innerResult.result;
        } else {
            NBSRunnableInstrumentation.preRunMethod(this);
            SpecialInfoPopupCacheManager manager = this.cacheManager;
            // Two nested patch checks, one on the manager's static entry point and one on its
            // instance entry point, can each skip the load while still producing TRUE.
            if (!PatchProxy.proxy(new Object[]{manager}, null, SpecialInfoPopupCacheManager.changeQuickRedirect, true, 88564, new Class[]{SpecialInfoPopupCacheManager.class}, Void.TYPE).isSupported) {
                // Load the cached popup from local storage only once
                if (!PatchProxy.proxy(new Object[0], manager, SpecialInfoPopupCacheManager.changeQuickRedirect, false, 88562, new Class[0], Void.TYPE).isSupported && manager.popupVo == null) {
                    // If this assigns null, the null check above lets a later call read storage
                    // again.
                    manager.popupVo = UtilRegistry.getGsonUtil().fromJson(AppInfoStore.getInstance().getValue2("SpecialInfoPopupVo"), SpecialInfoPopupVo.class);
                }
            }
            // TRUE is returned even when storage held nothing, so this value alone does not tell
            // downstream whether a popup was found.
            loaded = Boolean.TRUE;
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        return loaded;
    }

}
