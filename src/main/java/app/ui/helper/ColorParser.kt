/*
 * Turns a colour string into an ARGB int, adding a leading '#' when it is missing, with separate
 * defaults for empty and for unparseable input.
 */
package app.ui.helper

import android.graphics.Color
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * @Description 颜色工具类
 */
object ColorParser {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun parseColor(color: String?, fallback: String): Int {
        val p = PatchProxy.proxy(arrayOf<Any?>(color, fallback), this, changeQuickRedirect, false, 76493, arrayOf(String::class.java, String::class.java), Int::class.javaPrimitiveType)
        if (p.isSupported) {
            return p.result as Int
        }
        if (color == null || color.isEmpty()) {
            // fallback is parsed as given, so an invalid fallback makes Color.parseColor throw
            // IllegalArgumentException to the caller.
            return Color.parseColor(fallback)
        }
        val c = if (color.startsWith("#")) color else "#$color"
        return try {
            Color.parseColor(c)
        } catch (e: Exception) {
            // Unparseable input, such as 'red' turned into '#red', returns this fixed colour
            // rather than fallback.
            Color.parseColor("#7DB6B4")
        }
    }
}
