/*
 * Exposes the currentRV property of a bound MangoHomeFragment as a readable property reference
 * whose get() first offers the read to PatchProxy.
 */
package com.ralsavex.home.mango

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlin.jvm.internal.PropertyReference0Impl

class CurrentRvReference(boundReceiver: Any?) :
    PropertyReference0Impl(boundReceiver, MangoHomeFragment::class.java, "currentRV", "getCurrentRV()Landroidx/recyclerview/widget/RecyclerView;", 0) {
    override fun get(): Any? {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 42458, arrayOf<Class<*>>(), Any::class.java)
        // A supported proxy result replaces the property read entirely, and the fragment is never
        // touched.
        if (result.isSupported) {
            return result.result
        }
        return (receiver as MangoHomeFragment).currentRV
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
