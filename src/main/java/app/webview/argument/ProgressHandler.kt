/*
 * Turns off the WebView progress indicator only when hiddenProgress, from the URI or else the
 * bundle, is exactly "1".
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
 * 处理进度条隐藏控制
 */
@BridgeAnnotation
class ProgressHandler : WebViewAbility() {
    override fun onBindArguments(uri: Uri, arguments: Bundle) {
        if (PatchProxy.proxy(arrayOf<Any?>(uri, arguments), this, changeQuickRedirect, false, 73866, arrayOf<Class<*>>(Uri::class.java, Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        var hiddenProgress = UriParamUtil.getQueryParameterIgnoreCase(uri, "hiddenProgress")
        if (hiddenProgress == null) {
            hiddenProgress = arguments?.getString("hiddenProgress")
        }
        // This runs on every bind, so a missing value re-enables progress. For example,
        // hiddenProgress=0 or "true" passes true, and hiddenProgress=1 passes false.
        webContainer.setProgressEnable("1" != hiddenProgress)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
