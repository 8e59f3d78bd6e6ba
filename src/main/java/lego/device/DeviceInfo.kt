/*
 * Device facts for the exception report, with each lookup first yielding to a PatchProxy patch.
 * versionName reads the app's version from the package manager and caches it in a shared field.
 * resolution measures the screen in pixels as width_height. Neither method reads or writes
 * cachedResolution or cachedDeviceName.
 */
package lego.device

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import lego.log.TagLogger
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object DeviceInfo {
    @JvmField
    var cachedVersionName: String? = null
    @JvmField
    var cachedResolution: String? = null
    @JvmField
    var cachedDeviceName: String? = null
    @JvmField
    val TAG = TagLogger.tagFor(DeviceInfo::class.java)
    
    fun versionName(context: Context?): String? {
        val result = PatchProxy.proxy(arrayOf<Any?>(context), this, changeQuickRedirect, false, 63505, arrayOf<Class<*>>(Context::class.java), String::class.java)
        if (result.isSupported) {
            return result.result as String?
        }
        // A lookup runs only when the cache is null or blank. A failed or null lookup is therefore
        // retried on every call, while a name once found is returned without querying again.
        return (cachedVersionName.let { it.isNullOrBlank() } ).let {
            if (it) {
                try {
                    // Any Throwable, such as NameNotFoundException, is swallowed and leaves the
                    // cache unchanged.
                    cachedVersionName = context?.packageManager?.getPackageInfo(context.packageName, 0)?.versionName
                } catch (e: Throwable) {
                }
            }
            return cachedVersionName
        }
    }

    fun resolution(context: Context): String {
        val result = PatchProxy.proxy(arrayOf<Any?>(context), this, changeQuickRedirect, false, 63502, arrayOf<Class<*>>(Context::class.java), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        // size stays 0×0 when the service is not a WindowManager or there is no default display;
        // getRealSize includes system bars. A 1080×2340 screen gives "1080_2340".
        val size = Point()
        context.getSystemService(Context.WINDOW_SERVICE).let {
            it as? WindowManager
        }?.also { manager ->
            manager.defaultDisplay?.run {
                getRealSize(size)
            }
        }
        if (size.x > 0) {
            return "${size.x}_${size.y}"
        }
        // Fallback when x stayed 0: the app's display metrics, in the same width_height form.
        context.resources.displayMetrics.run {
            return "${widthPixels}_$heightPixels"
        }
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
