/*
 * Lets a web page ask to take over the back key. setPageBackAction stores the caller's responder
 * and cancelPageBackAction clears it, and each acknowledges the call at once. When the host calls
 * onBackMayBeIntercept with a responder stored, that responder gets a code-"0" callback and true
 * is returned, so the back press is consumed. With no responder stored, false lets the back press
 * go on. The stored request is the only state, and all three methods share it.
 */
package app.webview.bridge.invoke

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.webview.container.buz.bridge.IOnBack
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.rn.bridge.BridgeBinding

/**
 * 设置页面返回键拦截标识
 */
@BridgeAnnotation
@BridgeBinding
class PageBackHandler : AbilityBase(), IOnBack {
    /**
     * Non-null only between setPageBackAction and cancelPageBackAction; a second set replaces the
     * earlier responder.
     */
    var request: JsInvokeResponder<InvokeParam>? = null

    @AbilityMethod(
        param = InvokeParam::class
    )
    fun setPageBackAction(request: JsInvokeResponder<InvokeParam>) {
        // If a patch is installed in changeQuickRedirect and PatchProxy reports it as supported,
        // the patched code has already run and this body is skipped; every method here opens with
        // the same guard.
        if (PatchProxy.proxy(arrayOf<Any?>(request), this, changeQuickRedirect, false, 73702, arrayOf<Class<*>?>(
                JsInvokeResponder::class.java), Void.TYPE).isSupported) {
            return
        }
        this.request = request
        // Acknowledges the registration at once; this same responder is completed again on each
        // back press that is intercepted later.
        request.complete2()
    }

    @AbilityMethod(
        param = InvokeParam::class
    )
    fun cancelPageBackAction(request: JsInvokeResponder<InvokeParam>) {
        if (PatchProxy.proxy(arrayOf<Any?>(request), this, changeQuickRedirect, false, 73703, arrayOf<Class<*>?>(
                JsInvokeResponder::class.java), Void.TYPE).isSupported) {
            return
        }
        this.request = null
        request.complete2()
    }

    override fun onBackMayBeIntercept(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 73704, arrayOf<Class<*>?>(), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        if (request != null) {
            // The request is not cleared here, so every back press sends this callback again until
            // cancelPageBackAction runs.
            request!!.completeWithStringCode("0", "点击返回键回调", null)
            return true
        }
        return false
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
