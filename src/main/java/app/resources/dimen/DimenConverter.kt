/*
 * Exposes a static dp-to-pixel conversion that delegates to DimenUtil.dpToPxInt. The result
 * therefore follows DimenUtil's scale and rounding rules, unless PatchProxy.proxy supplies the
 * value.
 */
package app.resources.dimen

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object DimenConverter {
    @JvmStatic
    fun dpToPx(dp: Float): Int = PatchProxy.proxy(
        arrayOf(dp),
        null,
        changeQuickRedirect,
        true,
        49929,
        arrayOf(Float::class.javaPrimitiveType),
        Int::class.javaPrimitiveType
    ).let { if (it.isSupported) return it.result as Int }.run {
        DimenUtil.dpToPxInt(dp)
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
