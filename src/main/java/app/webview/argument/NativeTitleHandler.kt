/*
 * Sets the title on both the title bar and the outer title bar from nativeTitle, read from the URI
 * or else the bundle.
 */
package app.webview.argument

import android.net.Uri
import android.os.Bundle
import app.util3.UriParamUtil
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.WebViewAbility
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 处理首屏原生标题
 */
@BridgeAnnotation
class NativeTitleHandler : WebViewAbility() {
    override fun onBindArguments(uri: Uri, arguments: Bundle) {
        if (PatchProxy.proxy(arrayOf<Any?>(uri, arguments), this, changeQuickRedirect, false, 73869, arrayOf<Class<*>>(Uri::class.java, Bundle::class.java), Void.TYPE).isSupported) {
            return
        }

        var title = UriParamUtil.getQueryParameterIgnoreCase(uri, "nativeTitle")
        if (title == null) {
            title = arguments?.getString("nativeTitle")
        }
        // Without a value, both bars keep their current titles. An empty string is not null, so it
        // is still applied.
        if (title == null) {
            return
        }
        webContainer.titleBar?.setTitle(title)
        webContainer.outerTitleBar?.setTitle(title)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
