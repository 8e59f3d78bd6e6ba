/*
 * Defines the bridge registered under the name "rn". Native method calls from JavaScript enter
 * through onNativeMethodCall, are logged, are recorded as a burying point tagged with the
 * container URL, and are then handed to the inherited invokeNativeMethod using protocol version
 * "v2". generateJsReq builds the responder that carries each call's parameters and container.
 */
package com.ralsavex.module.rn.bridge

import app.webcontainer.ability.JsInvokeResponder
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.container.buz.bridge.protocol.AbsJsBridge
import com.ralsavex.module.webview.container.buz.bridge.protocol.IJsContainer
import com.ralsavex.video.init.ShortVideoConfig

class FendeNex : AbsJsBridge() {
    private companion object {
        private const val TAG = "FendeNex"
    }
    override val containerName: String
        get() = "rn"

    override val javascriptInterfaceName: String
        get() = "rn"


    override fun <T : InvokeParam> generateJsReq(protocolVersion: String,
                                                 interfaceName: String, containerName: String?, container: IJsContainer?, param: T): JsInvokeResponder<T> {

        // The non-null assertions throw NullPointerException if a request arrives without a
        // container name or container.
        return JsInvokeResponder(protocolVersion, interfaceName, containerName!!, container!!, param)
    }

    fun onNativeMethodCall(interfaceName: String?, interfaceParam: String?) {

        // All of the work, logging included, runs inside the block given to
        // ShortVideoConfig.launch rather than directly on the calling thread.
        ShortVideoConfig.launch(this) {
            WebContainer.webFactory.logger
                    .onLogDebug(TAG, "#onNativeMethodCall# interfaceName:$interfaceName interfaceParam:$interfaceParam")
            val url = jsContainer.url
            // With a null URL the call is logged and then dropped. No burying point is sent and no
            // native method runs, so JS gets no reply.
            if (url != null) {
                WebContainer.webFactory.buryingPointDelegate
                        .onBuryingPoint("ZHUANZHUANM", "nativeMethodCalled", mapOf(
                                Pair("url", url),
                                Pair("method", interfaceName)
                        ))
                invokeNativeMethod("v2", interfaceName, interfaceParam, url)
            }
        }
    }
}
