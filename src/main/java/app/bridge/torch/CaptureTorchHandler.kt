/*
 * Turns the device torch on and off for a web page through the shared Flashlight instance. isOpen
 * records whether this handler last switched the torch on. As a container lifecycle listener, the
 * handler uses that flag on destroy to switch the torch off, so it is not left lit after the page
 * goes away. The other lifecycle callbacks do nothing.
 */
package app.bridge.torch

import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.bridge.IWebContainerLifecycle
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import app.util3.Flashlight
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.rn.bridge.BridgeBinding
import i.p0.m0.jsbridge.JsBridge

/**
 * 网页拍照电筒
 */
@JsBridge
@BridgeAnnotation
@BridgeBinding
class CaptureTorchHandler : AbilityBase(), IWebContainerLifecycle {

    /**
     * Reflects only calls made through this handler, not the torch hardware state, so a torch
     * switched on elsewhere is not turned off in onDestroy.
     */
    private var isOpen = false

    @AbilityMethod(param = InvokeParam::class)
    fun closeCaptureTorch(responder: JsInvokeResponder<InvokeParam>) {
        // The application context is used so the Flashlight instance never receives the page's
        // activity.
        Flashlight.getInstance().setTorch(responder.jsContainer.getContext().applicationContext, false)
        isOpen = false
        responder.completeWithStringCode("0", "调用成功", null)
    }

    @AbilityMethod(param = InvokeParam::class)
    fun openCaptureTorch(responder: JsInvokeResponder<InvokeParam>) {
        responder.jsContainer.jsContainerHost
        Flashlight.getInstance().setTorch(responder.jsContainer.getContext().applicationContext, true)
        isOpen = true
        responder.completeWithStringCode("0", "调用成功", null)
    }

    override fun onDestroy() {
        if (isOpen) {
            // When the host activity is already gone at destroy time, the application from
            // WebContainer supplies the context.
            Flashlight.getInstance()
                .setTorch(
                    hostActivity?.applicationContext ?: WebContainer.getApplication(), false
                )
        }
    }

    override fun onCreate() {
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }
}
