package app.update

import java.util.concurrent.ConcurrentHashMap

object AppMarketRegistry {
    @JvmField
    val marketPackages = ConcurrentHashMap<String, String>().apply {
        put("xiaomi", "com.xiaomi.market")
        put("huawei", "com.huawei.appmarket")
        put("vivo", "com.bbk.appstore")
        put("oppo", "com.oppo.market")
    }
}
