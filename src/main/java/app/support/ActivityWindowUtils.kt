/*
 * Finds the nearest ComponentActivity behind a context and measures an activity's usable window
 * size in pixels. Both methods first pass their arguments to PatchProxy.proxy with the shared
 * changeQuickRedirect, and they return its result whenever it reports isSupported.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.util.Size
import android.view.WindowInsets
import androidx.activity.ComponentActivity
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object ActivityWindowUtils {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmStatic
    fun findActivity(context: Context?): ComponentActivity? {
        val result = PatchProxy.proxy(arrayOf(context), null, changeQuickRedirect, true, 39713, arrayOf(Context::class.java), ComponentActivity::class.java)
        if (result.isSupported) {
            return result.result as ComponentActivity?
        }
        var ctx: Context? = context
        while (ctx != null) {
            if (ctx is ComponentActivity) {
                return ctx
            }
            // Each ContextWrapper is unwrapped through baseContext until an activity appears. A
            // null argument, or a context that is neither an activity nor a wrapper, ends the walk
            // with null.
            ctx = if (ctx is ContextWrapper) ctx.baseContext else null
        }
        return null
    }

    @JvmStatic
    fun getWindowSize(activity: Activity): Size {
        val result = PatchProxy.proxy(arrayOf(activity), null, changeQuickRedirect, true, 39715, arrayOf(Activity::class.java), Size::class.java)
        if (result.isSupported) {
            return result.result as Size
        }
        val width: Int
        val height: Int
        if (Build.VERSION.SDK_INT >= 30) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val windowInsets = windowMetrics.windowInsets
            // Insets are taken ignoring visibility, so system bars are subtracted even while they
            // are hidden. For example, 1080x2400 bounds with an 80 px top bar and a 120 px bottom
            // bar give 1080x2200.
            val insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            
            width = windowMetrics.bounds.width() - insets.left - insets.right
            height = windowMetrics.bounds.height() - insets.top - insets.bottom
        } else {
            // Below API 30, the resource display metrics are used as they are, with no insets
            // subtracted.
            val displayMetrics = activity.resources.displayMetrics
            width = displayMetrics.widthPixels
            height = displayMetrics.heightPixels
        }
        return Size(width, height)
    }
}
