/*
 * Wraps a call to cloudShowPubAnim on a bound MangoHomeFragment as a no-argument function object,
 * so it can be passed wherever a Function0 is expected.
 */
package com.ralsavex.home.mango

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlin.jvm.internal.FunctionReferenceImpl

class CloudShowPubAnimReference(boundReceiver: Any?) :
    FunctionReferenceImpl(0, boundReceiver, MangoHomeFragment::class.java, "cloudShowPubAnim", "cloudShowPubAnim()V", 0),
    Function0<Any?> {
    override fun invoke() {
        // A supported PatchProxy result means the replacement already ran, so the fragment method
        // is skipped.
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 42460, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        (receiver as MangoHomeFragment).cloudShowPubAnim()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
