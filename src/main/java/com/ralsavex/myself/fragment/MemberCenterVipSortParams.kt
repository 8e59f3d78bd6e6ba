/*
 * Writes sort parameters into a caller's map: sortId "0", isVip "1", and sortName from a shared
 * mutable reference. If a Robust patch is active, the patch handles the call instead.
 */
package com.ralsavex.myself.fragment

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlin.jvm.internal.Ref

class MemberCenterVipSortParams(private val buttonText: Ref.ObjectRef<String?>) : (MutableMap<String?, String?>) -> Unit {

    override operator fun invoke(map: MutableMap<String?, String?>) {
        // A true isSupported means a registered patch already ran, so the original body is
        // skipped.
        if (PatchProxy.proxy(arrayOf<Any>(map), this, changeQuickRedirect, false, 70901, arrayOf<Class<*>>(
                MutableMap::class.java), Void.TYPE).isSupported) {
            return
        }
        map["sortId"] = "0"
        map["isVip"] = "1"
        // The reference is read on each call; when it is null, any existing sortName entry is left
        // as it was.
        val element = buttonText.element
        if (element != null) {
            map["sortName"] = element
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
