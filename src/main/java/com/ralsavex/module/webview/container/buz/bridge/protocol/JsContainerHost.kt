/*
 * Describes the page host a container runs within. It covers swipe-to-close, closing the page and
 * error display. It shows, hides and queries loading indicators keyed by a style string. It
 * exposes the host Activity or Fragment, either of which may be null. JsContainerHostHelper.noOp
 * takes a host and a string and does nothing unless a patch is installed for it.
 */
package com.ralsavex.module.webview.container.buz.bridge.protocol

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

interface JsContainerHost {
    fun setSwipeCloseEnabled(enabled: Boolean)
    fun closeWebPage()
    fun showLoading(style: String)
    fun hideLoading(style: String)
    fun showError(msg: String)

    val hostActivity: FragmentActivity?
    val hostFragment: Fragment?

    fun isLoadingShown(style: String): Boolean

    class JsContainerHostHelper {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

            @JvmStatic
            fun noOp(host: JsContainerHost, s: String) {
                // A static method, so no receiver is passed to the proxy.
                PatchProxy.proxy(
                    arrayOf<Any?>(host, s),
                    null,
                    changeQuickRedirect,
                    true,
                    74308,
                    arrayOf(JsContainerHost::class.java, String::class.java),
                    Void.TYPE
                ).run {
                    if (isSupported) return
                }

                // do nothing
            }
        }
    }
}
