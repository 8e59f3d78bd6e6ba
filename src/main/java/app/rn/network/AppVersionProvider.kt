/*
 * Reads the app's version name from PackageManager and keeps it in memory for later calls.
 * getVersionName tries PatchProxy first, then returns the cached value. It looks the value up
 * again only while the cache is null or blank.
 */
package app.rn.network

import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

object AppVersionProvider {
    /** This object, for callers that reach it as AppVersionProvider.instance. */
    val instance: AppVersionProvider
        get() = this

    private var cachedVersionName: String? = null

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun getVersionName(context: Context?): String? {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(context), this, changeQuickRedirect, false, 70658,
            arrayOf<Class<*>>(Context::class.java), String::class.java
        )
        if (result.isSupported) {
            return (result.result as String?)
        }
        val cached = cachedVersionName
        // With a null context, the ?. chain yields null and null is cached, so a later call that
        // has a context tries again.
        if (cached.isNullOrBlank()) {
            // On failure the cached value is left untouched
            try {
                @Suppress("DEPRECATION")
                val versionName =
                    context?.packageManager?.getPackageInfo(context.packageName, 0)?.versionName
                cachedVersionName = versionName
            } catch (e: Throwable) {
            }
        }
        return cachedVersionName
    }
}
