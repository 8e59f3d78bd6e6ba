/*
 * Gives each thread its own lazily created Gson through a ThreadLocal: the first get on a thread
 * runs initialValue, and later gets on that thread return the same instance. initialValue checks
 * two PatchProxy points in turn and creates a plain new Gson() only when neither is supported.
 */
package app.flutter.util;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class GsonHolder {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 每个线程各自持有一个 Gson 实例
     */
    public static final ThreadLocal<Gson> gsonThreadLocal = new ThreadLocal() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        @NonNull
        public Object initialValue() {
            PatchProxyResult bridgeResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40072, new Class[0], Object.class);
            if (bridgeResult.isSupported) {
                return bridgeResult.result;
            }
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 40071, new Class[0], Gson.class);
            return patchProxyResult.isSupported ? (Gson) patchProxyResult.result : new Gson();
        }
    };

}
