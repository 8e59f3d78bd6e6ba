/*
 * Keeps process-wide cache state: an atomic initialized flag and a late-bound database, which
 * throws if read before it is assigned.
 */
package app.sharedimage

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.shared_image_cache.SharedImageCacheDatabase
import java.util.concurrent.atomic.AtomicBoolean

internal object SharedImageCacheHolder {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    internal val initialized = AtomicBoolean(false)

    internal lateinit var database: SharedImageCacheDatabase

}
