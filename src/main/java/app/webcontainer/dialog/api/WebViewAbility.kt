/*
 * Ability base bound to a WebContainerLayout: attach stores the container and then hands it to
 * AbilityBase.attach, after which webContainer returns it. Reading webContainer before attach
 * throws UninitializedPropertyAccessException. The host accessors read the inherited
 * jsContainerHost and cast it. webViewContainerHost rejects a wrong host type only while
 * WebContainer.enabled is set. attach, webContainer and webViewContainerHost first ask PatchProxy
 * and return its result when the call is supported.
 */
package app.webcontainer.dialog.api

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.bridge.protocol.IJsContainer
import com.ralsavex.module.webview.container.widget.WebContainerHost
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import com.ralsavex.module.webview.container.widget.WebViewContainerHost
import app.webcontainer.ability.AbilityBase

open class WebViewAbility : AbilityBase() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private var webContainerRef: WebContainerLayout? = null

    val webContainer: WebContainerLayout
        get() {
            val redirectParams = arrayOf<Any>()
            val result = PatchProxy.proxy(redirectParams, this, changeQuickRedirect, false, 74207, arrayOf(), WebContainerLayout::class.java)
            if (result.isSupported) return result.result as WebContainerLayout
            return webContainerRef
                ?: throw UninitializedPropertyAccessException("lateinit property webContainer has not been initialized")
        }

    override fun attach(jsContainer: IJsContainer) {
        val redirectParams = arrayOf(jsContainer)
        if (PatchProxy.proxy(redirectParams, this, changeQuickRedirect, false, 74208, arrayOf(IJsContainer::class.java), Void.TYPE).isSupported) return
        // Any IJsContainer that is not a WebContainerLayout throws ClassCastException here, before
        // the field or the parent is touched.
        webContainerRef = jsContainer as WebContainerLayout
        // Reads back through the getter, which now finds the field set.
        super.attach(webContainer)
    }

    /**
     * Returns null when the host is not a WebContainerHost; unlike webViewContainerHost, it never
     * throws and skips PatchProxy.
     */
    @Deprecated("use getWebViewContainerHost", ReplaceWith("getWebViewContainerHost()"))
    val host: WebContainerHost?
        get() = jsContainerHost as? WebContainerHost

    val webViewContainerHost: WebViewContainerHost?
        get() {
            val redirectParams = arrayOf<Any>()
            val result = PatchProxy.proxy(redirectParams, this, changeQuickRedirect, false, 74209, arrayOf(), WebViewContainerHost::class.java)
            if (result.isSupported) return result.result as WebViewContainerHost?
            val jsContainerHost = jsContainerHost
            // Only a non-null host of the wrong type throws, and only while enabled. A null host,
            // or any host while disabled, falls through to the as? cast, which gives null for a
            // wrong type.
            if (WebContainer.enabled && jsContainerHost != null && jsContainerHost !is WebViewContainerHost) {
                throw ClassCastException("${jsContainerHost::class.java.name}需要实现WebViewContainerHost接口，如果正在实现WebContainerHost接口，请使用WebViewContainerHost代替它")
            }
            return jsContainerHost as? WebViewContainerHost
        }
}
