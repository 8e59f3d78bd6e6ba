package app.webcontainer.dialog.api

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import app.webcontainer.ability.JsInvokeResponder

/**
 * Keeps the container typed as WebContainerLayout while also handing it to the superclass as the
 * generic container.
 */
@Deprecated(message = "use WebViewReq instead")
open class LegacyJsRequest<T : InvokeParam> constructor(
    protocolVersion: String,
    interfaceName: String,
    containerName: String,
    val webContainer: WebContainerLayout,
    data: T,
) : JsInvokeResponder<T>(
    protocolVersion = protocolVersion,
    interfaceName = interfaceName,
    containerName = containerName,
    container = webContainer,
    data = data
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
