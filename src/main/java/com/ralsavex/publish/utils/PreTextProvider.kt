/*
 * Supplies the current text of the owner's text view, or the value a PatchProxy patch returns when
 * it claims the call.
 */
package com.ralsavex.publish.utils

import app.publish.helper.NumberTextAnimator2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

class PreTextProvider(private val owner: NumberTextAnimator2) : Function0<CharSequence> {
    override fun invoke(): CharSequence {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            emptyArray<Any>(), this, changeQuickRedirect,
            false, 83290, emptyArray<Class<*>>(),
            CharSequence::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as CharSequence
        }
        // The text is read at the moment invoke runs, not captured when this provider is built.
        return owner.textView.text
    }
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
