/*
 * Resolves a color state list for a core filter view, but the unpatched path always returns null;
 * when the patch redirect reports support, its result is returned instead and the body is skipped.
 */
package app.search.filter.range

import android.content.res.ColorStateList
import app.live.warning.WarningFactory
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.searchfilter.module.corefilter.CoreFilterView

object FilterColors {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @JvmStatic
    fun resolveColorStateList(view: CoreFilterView?): ColorStateList? {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(view),
            null,
            changeQuickRedirect,
            true,
            71534,
            arrayOf<Class<*>>(CoreFilterView::class.java),
            ColorStateList::class.java
        )
        if (result.isSupported) {
            return result.result as ColorStateList?
        }
        // A null view also ends up in this catch block, since view!! throws, and is logged the
        // same way.
        try {
            // A present item config is reported as an error; no color is resolved either way
            if (view!!.itemConfig != null) {
                throw NullPointerException()
            }
        } catch (th: Throwable) {
            WarningFactory.create().throwable(th).log()
        }
        return null
    }
}
