/*
 * Reads bgARGB from the URI query, or from the bundle when the URI lacks it. It applies the value
 * as the WebView background color only when the value parses as an eight-digit hex ARGB color.
 */
package app.webview.argument

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import app.util3.UriParamUtil
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.WebViewAbility
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 处理 WebView 背景色设置
 */
@BridgeAnnotation
class BackgroundColorHandler : WebViewAbility() {
    override fun onBindArguments(uri: Uri, arguments: Bundle) {
        if (PatchProxy.proxy(arrayOf<Any?>(uri, arguments), this, changeQuickRedirect, false, 73865, arrayOf<Class<*>>(Uri::class.java, Bundle::class.java), Void.TYPE).isSupported) {
            return
        }

        var backgroundColorARGB = UriParamUtil.getQueryParameterIgnoreCase(uri, "bgARGB")
        if (backgroundColorARGB == null) {
            backgroundColorARGB = arguments?.getString("bgARGB")
        }
        var argb = backgroundColorARGB ?: return
        // Eight digits get a leading '#', so "80FF0000" becomes "#80FF0000" with length 9. A
        // six-digit "FF0000" stays at length 6 and is rejected by the next check.
        if (argb.length == 8) {
            argb = "#$argb"
        }

        if (argb.length != 9) {
            return
        }
        val color: Int
        try {
            color = Color.parseColor(argb)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return
        }
        webContainer.setWebViewBackgroundColor(color)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
