/*
 * Maps disableLazyImage, read from the URI or else the bundle, onto the WebView's image-loading
 * settings. Nothing changes when the WebView, its settings or the value is missing, or when the
 * value is not "0", "1" or "2".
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
 * 处理图片懒加载设置
 */
@BridgeAnnotation
class LazyImageHandler : WebViewAbility() {
    override fun onBindArguments(uri: Uri, arguments: Bundle) {
        if (PatchProxy.proxy(arrayOf<Any?>(uri, arguments), this, changeQuickRedirect, false, 73867, arrayOf<Class<*>>(Uri::class.java, Bundle::class.java), Void.TYPE).isSupported) {
            return
        }

        var disableLazyImage = UriParamUtil.getQueryParameterIgnoreCase(uri, "disableLazyImage")
        if (disableLazyImage == null) {
            disableLazyImage = arguments?.getString("disableLazyImage")
        }
        
        webContainer.webView?.let { web ->
            val settings = web.settings
            if (settings != null && disableLazyImage != null) {
                when (disableLazyImage) {
                    "0" -> {
                        // "0" stops automatic image loading and leaves blockNetworkImage as it
                        // was.
                        settings.loadsImagesAutomatically = false
                    }
                    "1" -> {
                        // "1" loads images with network fetches allowed. "2" below still loads
                        // images automatically but blocks those that come from the network.
                        settings.loadsImagesAutomatically = true
                        settings.blockNetworkImage = false
                    }
                    "2" -> {
                        settings.loadsImagesAutomatically = true
                        settings.blockNetworkImage = true
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
