/*
 * Exposes loading and toast operations to the web bridge: each method reads its typed request
 * param, normalizes the values, calls DialogHelper or ToastBuilder against hostFragment, then
 * calls req.complete(). Every method runs its own body only when PatchProxy.proxy, given the
 * shared changeQuickRedirect, reports isSupported as false.
 */
package com.ralsavex.module.webview.ability.app.dialog

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.abilityhelper.DialogHelper
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.page.data.WebViewRouterViewModel
import com.ralsavex.uilib.toast.ToastBuilder
import com.ralsavex.uilib.toast.ToastStyle

/**
 * @className: DialogAbility
 * @Description: web容器的弹框功能，比如Loading，Toast等
 */
@Ability
class DialogAbility: BridgeAbility() {
    /**
     * Stays null unless assigned from outside; all three methods hand it to PatchProxy.proxy
     * before running.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 打开Loading
     */
    @AbilityMethod(param = LoadingParam::class)
    fun invokeLoadingStart(req: BridgeRequest<LoadingParam>) {
        if (!PatchProxy.proxy(arrayOf(req), this, changeQuickRedirect, false, 45916, arrayOf(BridgeRequest::class.java), Void.TYPE).isSupported) {
            // A missing canCancel gives true, as does a blank value or "1"; any other string, such
            // as "0", gives false.
            var canCancel = req.param.canCancel?.let {
                return@let it.isNullOrBlank() || it == "1"
            }?:true

            var msg = req.param.msg

            // A non-blank msg is passed as the loading text; null or blank uses the overload that
            // takes no message.
            if (!msg.isNullOrBlank()) {
                DialogHelper.showLoading(hostFragment, true, msg, canCancel)
            } else {
                DialogHelper.showLoading(hostFragment, true, canCancel)
            }

            req.complete()
        }
    }

    /**
     * 关闭Loading
     */
    @AbilityMethod(param = InvokeParam::class)
    fun invokeLoadingEnd(req: BridgeRequest<InvokeParam>) {
        if (!PatchProxy.proxy(arrayOf(req), this, changeQuickRedirect, false, 45917, arrayOf(BridgeRequest::class.java), Void.TYPE).isSupported) {
            DialogHelper.hideLoading(hostFragment, false)
            req.complete()
        }
    }

    /**
     * 打开Toast
     */
    @AbilityMethod(param = ToastParam::class)
    fun invokeToast(req: BridgeRequest<ToastParam>) {
        if (!PatchProxy.proxy(arrayOf(req), this, changeQuickRedirect, false, 45918, arrayOf(BridgeRequest::class.java), Void.TYPE).isSupported) {
            req.param.msg.let {
                // Clamps duration: null or non-positive becomes 2000, anything above 30000 becomes
                // 30000, and a value such as 500 passes through unchanged.
                var duration = req.param.duration.let {
                    return@let when {
                        it == null || it <=0 -> 2000
                        it > 30000 -> 30000
                        else -> it
                    }
                }
                // Only "1", "2" and "3" select a styled toast; null or any other string falls back
                // to ToastStyle.NONE.
                var style = req.param.style.let {
                    when (it) {
                        "1" -> ToastStyle.SUCCESS
                        "2" -> ToastStyle.FAIL
                        "3" -> ToastStyle.ALERT
                        else -> ToastStyle.NONE
                    }
                }

                // The provider returns the WebViewRouterViewModel held in the fragment's own
                // store, so the flag reflects state set there elsewhere; the cast throws if
                // hostFragment is not a ViewModelStoreOwner.
                var isWebDialog = ViewModelProvider(hostFragment as ViewModelStoreOwner).get(
                    WebViewRouterViewModel::class.java).isWebDialog()

                if (isWebDialog) {
                    ToastBuilder.make(it,  style, duration).showWebDialog()
                } else {
                    ToastBuilder.make(it,  style, duration).show()
                }
                req.complete()
            }
        }
    }

    data class LoadingParam(val canCancel: String?, val msg: String?) : InvokeParam()

    /**
     * msg is non-null, so the let in invokeToast always runs and reaches req.complete().
     */
    data class ToastParam(val style: String?,
                          @field:BridgeFieldAnnotation val msg: String, val duration: Int?) : InvokeParam()
}
