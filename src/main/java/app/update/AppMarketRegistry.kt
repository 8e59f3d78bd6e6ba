/*
 * Holds a single registry whose concurrent map ties each vendor key to its app-market package
 * name, filled when the object first loads.
 */
package app.update

import com.meituan.robust.ChangeQuickRedirect
import java.util.concurrent.ConcurrentHashMap

object AppMarketRegistry {
    /** The single registry, under the name the Java callers use. */
    @JvmField
    val instance: AppMarketRegistry = this

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Concurrent, so entries may be read or changed from any thread.
     */
    @JvmField
    val marketPackages = ConcurrentHashMap<String, String>().apply {
        put("xiaomi", "com.xiaomi.market")
        put("huawei", "com.huawei.appmarket")
        put("vivo", "com.bbk.appstore")
        put("oppo", "com.oppo.market")
    }
}
