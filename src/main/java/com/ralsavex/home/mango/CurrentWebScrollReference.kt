/*
 * Exposes the currentWebScroll property of a bound MangoHomeFragment, a HomeWebViewNestedLayout
 * per the signature, as a readable property reference whose get() first offers the read to
 * PatchProxy.
 */
package com.ralsavex.home.mango

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlin.jvm.internal.PropertyReference0Impl

class CurrentWebScrollReference(boundReceiver: Any?) :
    PropertyReference0Impl(
        boundReceiver,
        MangoHomeFragment::class.java,
        "currentWebScroll",
        "getCurrentWebScroll()Lcom/ralsavex/bestchoice/view/HomeWebViewNestedLayout;",
        0
    ) {
    override fun get(): Any? {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 42459, arrayOf<Class<*>>(), Any::class.java)
        if (result.isSupported) {
            return result.result
        }
        // The cast throws ClassCastException if the bound receiver is not a MangoHomeFragment.
        return (receiver as MangoHomeFragment).currentWebScroll
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
