/*
 * A single stateless callback that shows a toast built from a pair of text and ToastStyle, after
 * letting PatchProxy intercept the call.
 */
package com.ralsavex.home.mango

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import app.toast.ToastStyle
import app.toast.Toaster
import kotlin.jvm.internal.Lambda

object ObserveUiStateToastLambda : Lambda<Unit>(1),
    Function1<Pair<String, ToastStyle>, Unit> {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(p1: Pair<String, ToastStyle>) {
        if (PatchProxy.proxy(arrayOf<Any?>(p1), this, changeQuickRedirect, false, 42476, arrayOf<Class<*>>(Pair::class.java), Void.TYPE).isSupported) {
            return
        }
        // The first element supplies the text and the second supplies the style, and the toast is
        // shown at once.
        Toaster.makeWithStyle(p1.first, p1.second).show()
    }
}
