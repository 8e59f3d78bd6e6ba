/*
 * Returns the app's version name from PackageManager and keeps it in cachedVersionName, so lookups
 * stop once a non-blank name is found. PatchProxy.proxy runs first: when an installed
 * ChangeQuickRedirect reports isSupported, its result is returned and the lookup is skipped.
 */
package app.webview.callbacks

import android.content.Context
import androidx.annotation.RestrictTo
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AppVersionProvider {

    @JvmField
    var cachedVersionName: String? = null

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun getVersionName(context: Context?): String? {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(context),
            this,
            changeQuickRedirect,
            false,
            74783,
            arrayOf<Class<*>>(Context::class.java),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String?
        }
        // A null or blank cache is looked up again on each call, so a null context or a lookup
        // that threw is tried again next time.
        if (cachedVersionName.isNullOrBlank()) {
            try {
                val packageManager = context?.packageManager
                val packageInfo =
                    if (context == null || packageManager == null) null else packageManager
                        .getPackageInfo(
                            context.packageName,
                            0
                        )
                cachedVersionName = if (packageInfo == null) null else packageInfo.versionName
            } catch (ignored: Throwable) {
            }
        }
        return cachedVersionName
    }
}
