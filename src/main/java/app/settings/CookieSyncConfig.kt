/*
 * Reports whether cookie sync is on by reading the remote string setCookieSyncAB.
 * isCookieSyncEnabled is true only when that value equals "2"; any other value, including null,
 * gives false.
 */
package app.settings

import app.abtest2.RemoteConfig
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * Cookie 同步云控。
 */
object CookieSyncConfig {

    private var changeQuickRedirect: ChangeQuickRedirect? = null

    fun isCookieSyncEnabled(): Boolean {
        val proxy = PatchProxy.proxy(
            emptyArray(),
            this,
            changeQuickRedirect,
            false,
            35218,
            emptyArray<Class<*>>(),
            Boolean::class.javaPrimitiveType
        )
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        return RemoteConfig.getInstance().getString("setCookieSyncAB") == "2"
    }
}
