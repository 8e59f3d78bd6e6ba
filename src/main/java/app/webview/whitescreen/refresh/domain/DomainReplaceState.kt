/*
 * Holds the state shared between RefreshScheduler and DomainReplaceCallback, and defines the
 * request that fetches replacement domains.
 */
package app.webview.whitescreen.refresh.domain

import app.net.callback2.RequestDefiner
import com.meituan.robust.ChangeQuickRedirect
import java.util.concurrent.atomic.AtomicBoolean

object DomainReplaceState {
    var changeQuickRedirect: ChangeQuickRedirect? = null
    /**
     * Maps each original domain to its replacement. Every successful response rebuilds it.
     */
    val domainMap = hashMapOf<String, String>()

    /**
     * elapsedRealtime in milliseconds of the last successful response. It stays 0 until the first
     * success.
     */
    var lastCheckTime: Long = 0
    val refreshing: AtomicBoolean = AtomicBoolean(false)
    class DomainReplaceRequest : RequestDefiner() {

        companion object{
            var changeQuickRedirect: ChangeQuickRedirect? = null;
        }
        override fun url(): String = "https://app.shop.example/api/v2/logic/getdomainrepinfo"
    }
}
