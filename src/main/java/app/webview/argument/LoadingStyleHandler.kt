/*
 * Shows the container's loading view when loadingStyle, from the URI query or else the bundle,
 * equals "1". Any other value, or no value, does nothing.
 */
package app.webview.argument

import android.net.Uri
import android.os.Bundle
import app.webcontainer.ability.AbilityBase
import app.webcontainer.dialog.api.BridgeAnnotation
import app.rn.bridge.BridgeBinding
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 处理 Loading 样式控制
 */
@BridgeAnnotation
@BridgeBinding
class LoadingStyleHandler : AbilityBase() {
    override fun onBindArguments(uri: Uri, arguments: Bundle) {
        if (PatchProxy.proxy(arrayOf<Any?>(uri, arguments), this, changeQuickRedirect, false, 73868, arrayOf<Class<*>>(Uri::class.java, Bundle::class.java), Void.TYPE).isSupported) {
            return
        }

        // Uri.getQueryParameter matches the parameter name case-sensitively, so "LoadingStyle" in
        // the URL is not found here.
        var transType = uri.getQueryParameter("loadingStyle")
        if (transType == null) {
            transType = arguments?.getString("loadingStyle")
        }
        
        if ("1" == transType) {
            // Also skipped when jsContainerHost is null.
            jsContainerHost?.showLoading(transType)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
