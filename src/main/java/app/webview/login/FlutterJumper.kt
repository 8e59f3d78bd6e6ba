/*
 * Opens a Flutter web page by wrapping the target address in a custom-scheme URI and sending that
 * URI through the router.
 */
package app.webview.login

import android.content.Context
import android.net.Uri
import app.router.RouteHelper
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object FlutterJumper {
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun openFlutterWebApp(context: Context, url: String) {
        if (PatchProxy.proxy(arrayOf<Any>(context, url), this, changeQuickRedirect, false, 75731, arrayOf<Class<*>>(Context::class.java, String::class.java), Void.TYPE).isSupported) return
        // appendQueryParameter percent-encodes url, so characters such as spaces or ampersands in
        // the target stay inside the single url parameter.
        val uri = Uri.Builder()
            .scheme("flutter")
            .authority("core")
            .appendPath("webApp")
            .appendQueryParameter(
                "url",
                url
            )
            .build()
        // The router receives the whole built URI as its url string, not the raw address.
        RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("flutter").setAction("jump").putString("url", uri.toString())
            .jump3(context)
    }
}
