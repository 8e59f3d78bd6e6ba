/*
 * Lets a web page switch the device torch on and off through the bridge. It also turns the torch
 * off when the ability is destroyed, if the page left it on. openCaptureTorch and
 * closeCaptureTorch drive a shared torch controller with the application context and record the
 * result in isOpen, which onDestroy reads. The other lifecycle callbacks only forward to the
 * LifecycleAbility implementations. Every method first lets an installed patch take over through
 * PatchProxy and returns early if it does.
 */
package com.ralsavex.module.webview.common.ability.system.capture

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import app.util3.Flashlight as TorchController
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.container.buz.bridge.LifecycleAbility

@Ability
class CaptureAbility : BridgeAbility(), LifecycleAbility {

    /**
     * This reflects only the calls made through this ability. It is never read back from the torch
     * controller.
     */
    private var isOpen = false

    override fun onCreate() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 46074, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // The super<LifecycleAbility> qualifier selects the interface's implementation, because
        // the class has two supertypes.
        super<LifecycleAbility>.onCreate()
    }

    override fun onPause() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 46075, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super<LifecycleAbility>.onPause()
    }

    override fun onResume() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 46076, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super<LifecycleAbility>.onResume()
    }

    override fun onStart() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 46077, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super<LifecycleAbility>.onStart()
    }

    override fun onStop() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 46078, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super<LifecycleAbility>.onStop()
    }

    @AbilityMethod(param = InvokeParam::class)
    fun openCaptureTorch(req: BridgeRequest<InvokeParam?>) {
        if (PatchProxy.proxy(arrayOf<Any>(req), this, changeQuickRedirect, false, 46071, arrayOf<Class<*>>(BridgeRequest::class.java), Void.TYPE)
                .isSupported
        ) {
            return
        }
        TorchController.getInstance().setTorch(WebContainer.application().applicationContext, true)
        isOpen = true
        // Success is reported as soon as setTorch returns, and its outcome is not checked.
        req.callback("0", "调用成功")
    }

    @AbilityMethod(param = InvokeParam::class)
    fun closeCaptureTorch(req: BridgeRequest<InvokeParam?>) {
        if (PatchProxy.proxy(arrayOf<Any>(req), this, changeQuickRedirect, false, 46072, arrayOf<Class<*>>(BridgeRequest::class.java), Void.TYPE)
                .isSupported
        ) {
            return
        }
        TorchController.getInstance().setTorch(WebContainer.application().applicationContext, false)
        isOpen = false
        req.callback("0", "调用成功")
    }

    override fun onDestroy() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 46073, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Lifecycle forwarding runs before the torch check. The torch is switched off only if the
        // last call here opened it. For example, open followed by close leaves isOpen false, so
        // nothing more is sent.
        super<LifecycleAbility>.onDestroy()
        if (isOpen) {
            TorchController.getInstance().setTorch(WebContainer.application().applicationContext, false)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
