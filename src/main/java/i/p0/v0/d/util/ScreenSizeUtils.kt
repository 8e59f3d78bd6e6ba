/*
 * Decides whether an activity runs on a tablet-sized screen by checking the size field of its
 * configuration's screenLayout.
 */
package i.p0.v0.d.util

import android.app.Activity
import android.content.res.Configuration
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

// 平板判定工具
object ScreenSizeUtils {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    // 判定方法：Configuration.SCREENLAYOUT_SIZE_LARGE 或 XLARGE
    @JvmStatic
    fun isTablet(activity: Activity): Boolean {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(activity),
            null,
            changeQuickRedirect,
            true,
            79991,
            arrayOf<Class<*>?>(Activity::class.java),
            Boolean::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        val screenLayout: Int = activity.getResources().getConfiguration().screenLayout
        // The mask keeps only the size bits, so other layout flags in screenLayout don't affect
        // the result. Small and normal sizes, and an undefined size, return false.
        return (screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == 3 ||
                (screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == 4
    }
}
