/*
 * Chooses which Warning implementation callers get. create returns a NoOpWarning while isDisabled
 * is true, otherwise a new WarningImpl. As written, isDisabled returns true unless a patch
 * supplies another result, so callers receive the no-op warning.
 */
package app.live.warning

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.warningdialog.Warning
import kotlin.jvm.JvmStatic

object WarningFactory {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmStatic
    fun create(): Warning {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), null, changeQuickRedirect, true, 73363, arrayOf<Class<*>>(), Warning::class.java)
        if (result.isSupported) {
            return result.result as Warning
        }
        // A new instance is made on each call, so one caller's chained setter state never leaks
        // into another's.
        return if (isDisabled()) {
            NoOpWarning()
        } else {
            WarningImpl()
        }
    }

    /** 为 true 时只返回空实现，不弹提示。 */
    private fun isDisabled(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 73364, arrayOf<Class<*>>(), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return true
    }
}
