/*
 * Passes all five constructor arguments unchanged to LegacyJsRequest and limits the payload type
 * to InvokeParam subtypes, adding no behaviour of its own.
 */
package app.webcontainer.dialog.api

import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.container.widget.WebContainerLayout

class TypedInvokeCommand<T : InvokeParam>(
    protocolVersion: String,
    interfaceName: String,
    containerName: String,
    webContainer: WebContainerLayout,
    data: T,
) : LegacyJsRequest<T>(
    protocolVersion,
    interfaceName,
    containerName,
    webContainer,
    data
)
