/*
 * Exposes a bridge method that returns the cookies the WebView cookie store holds for the
 * container's current url.
 */
package container.bridge.cookie

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import android.webkit.CookieManager
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.rn.bridge.BridgeBinding

/**
 * Cookie能力器
 *
 */
@BridgeAnnotation
@BridgeBinding
class CookieAbility : AbilityBase() {
    /**
     * Always completes with code "0" under the key "cookie"; when url is null, or the store has no
     * cookies for it, the value passed is null.
     */
    @AbilityMethod(param = InvokeParam::class)
    fun getCookie(request: JsInvokeResponder<InvokeParam>) {
        if (PatchProxy.proxy(arrayOf<Any?>(request), this, changeQuickRedirect, false, 73705, arrayOf<Class<*>?>(
                JsInvokeResponder::class.java), Void.TYPE
            ).isSupported) {
            return
        }
        // The container config offers no cookie getter, so the page's cookies come from the WebView
        // cookie store, for the page's url.
        request.completeWithStringVarargs("0", "获取成功", "cookie", url?.let { CookieManager.getInstance().getCookie(it) })
    }

    /**
     * Holds the installed patch, if any, that PatchProxy consults at the start of getCookie.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
