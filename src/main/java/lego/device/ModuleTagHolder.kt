/*
 * Holds only a log tag, the simple class name, and a PatchProxy hook field.
 */
package lego.device

import lego.log.TagLogger
import com.meituan.robust.ChangeQuickRedirect

object ModuleTagHolder {
    @JvmField
    val TAG = TagLogger.tagFor(ModuleTagHolder::class.java)
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
