package app.build.tools.outline

import app.util.CacheStore
import com.ralsavex.module.coreutils.interf.AppUtil

/**
 * Reaches the app's response cache for the home pages.
 */
object OutlineSupport {

    /**
     * The cache store of the application that [app] gives. [name] names the expression that
     * produced [app], for the failure message when it is not set yet.
     */
    @JvmStatic
    fun requester(app: AppUtil?, name: String): CacheStore {
        checkNotNull(app) { "$name must not be null" }
        return CacheStore.getInstance(app.applicationContext)
    }
}
