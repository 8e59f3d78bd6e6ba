/*
 * Holds only a changeQuickRedirect slot for hot patches, with no behaviour.
 */
package i.p0.patch.holder

import com.meituan.robust.ChangeQuickRedirect

object PatchHolder {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect?=null
}
