/*
 * Acts as a no-argument click handler: invoking it opens a fixed activity page in the in-app web
 * container through the router, using the context given at construction. invoke only delegates to
 * openPolicy, and each of the two methods first lets the Robust patch hook take over.
 */
package com.ralsavex.login

import android.content.Context
import app.router.RouteHelper
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class DiyContentClick(private val context: Context): () -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        // When a loaded hot-fix patch handles this call, isSupported is true and the local body is
        // skipped.
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                50079,
                arrayOf(),
                Any::class.java
            ).isSupported
        ) return
        openPolicy()
    }

    private fun openPolicy() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                50078,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) return
        RouteHelper.route()
            .setTradeLine("core")
            .setPageType("web")
            .setAction("jump")
            .setParam(
                "url",
                "https://m.shop.example/activity/magic/index.html"
            )
            .navigate(context)
    }
}
