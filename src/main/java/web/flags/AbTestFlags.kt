/*
 * Object marked with ABTestSet whose only member is the changeQuickRedirect field.
 */
package web.flags

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.base.abtest.ABTestSet

@ABTestSet
object AbTestFlags {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
