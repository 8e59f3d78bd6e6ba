/*
 * Bridge exposed to page JavaScript as ralsavexMApplication. Both entry points forward to
 * onNativeMethodCall, and the two-argument form fills in "v1" as the protocol version.
 */
package app.webcontainer.dialog.api

import android.webkit.JavascriptInterface

class AppJsBridge : AbstractBridge() {

    @JavascriptInterface
    fun executeCmd(interfaceName: String, interfaceParam: String) {
        executeCmd(protocolVersion = "v1", interfaceName = interfaceName, interfaceParam = interfaceParam)
    }

    @JavascriptInterface
    fun executeCmd(protocolVersion: String, interfaceName: String, interfaceParam: String) {
        onNativeMethodCall(
            protocolVersion = protocolVersion,
            interfaceName = interfaceName,
            interfaceParam = interfaceParam
        )
    }

    /**
     * WebJsBridgeHost uses this name when it registers the bridge with the WebView.
     */
    override val javascriptInterfaceName: String
        get() = "ralsavexMApplication"
}
