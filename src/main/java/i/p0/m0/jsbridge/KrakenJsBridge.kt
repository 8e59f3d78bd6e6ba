/*
 * Supplies an AbsJsBridge that uses "kraken" as both its JavaScript interface name and its
 * container name, and wraps each call's parts into a JsInvokeResponder.
 */
package i.p0.m0.jsbridge

import app.webcontainer.ability.JsInvokeResponder
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.container.buz.bridge.protocol.AbsJsBridge
import com.ralsavex.module.webview.container.buz.bridge.protocol.IJsContainer

class KrakenJsBridge : AbsJsBridge() {
    override val javascriptInterfaceName: String
        get() = "kraken"

    override val containerName: String
        get() = "kraken"

    override fun <T : InvokeParam> generateJsReq(
        protocolVersion: String,
        interfaceName: String,
        containerName: String?,
        container: IJsContainer?,
        param: T
    ): JsInvokeResponder<T> {
        // The !! on containerName and container throws NullPointerException if either is null,
        // before any responder is built.
        return JsInvokeResponder(protocolVersion, interfaceName, containerName!!, container!!, param)
    }
}
