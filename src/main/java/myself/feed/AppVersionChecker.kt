/*
 * Singleton that answers whether the shared static version string parses as an integer of at least
 * 3.
 */
package myself.feed

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 版本检查器
 *
 * 规则：
 * - [version] 为空：视为不支持
 * - [version] 非空：解析为整数，`>= 3` 支持，否则（含解析失败）不支持
 */
class AppVersionChecker private constructor() {

    companion object {
        @JvmField
        var version: String? = null

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val instance = AppVersionChecker()
    }

    fun isVersionSupported(): Boolean {
        val patch = PatchProxy.proxy(
            emptyArray(),
            this,
            changeQuickRedirect,
            false,
            76844,
            emptyArray(),
            Boolean::class.java
        )
        if (patch.isSupported) return patch.result as Boolean

        val v = version ?: return false
        return try {
            // toInt accepts only a plain integer: "3" and "10" pass, "2" fails, and "3.0" or " 3"
            // throw NumberFormatException and give false.
            v.toInt() >= 3
        } catch (_: Exception) {
            false
        }
    }
}
