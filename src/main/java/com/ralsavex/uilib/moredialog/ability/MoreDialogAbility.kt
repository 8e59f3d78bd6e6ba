/*
 * Exposes two web-bridge calls that open a MoreDialogFragment inside the host fragment's child
 * FragmentManager and report results back through the JsInvokeResponder. Each call checks that a
 * host fragment exists and is not detached, builds the dialog from its parameters and hands it to
 * showAbilityDialog. showAbilityDialog shows the dialog, attaches a click adapter and completes
 * with code 0. Later item or cancel clicks complete the same responder again with codes 1 or 2.
 * When there is no usable host, the call completes with -1 instead.
 */
package com.ralsavex.uilib.moredialog.ability

import androidx.annotation.Keep
import androidx.fragment.app.FragmentManager
import app.rn.bridge.BridgeBinding
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.uilib.moredialog.MoreDialogFragment
import com.ralsavex.uilib.moredialog.MoreDialogItemVo
import com.ralsavex.uilib.moredialog.MoreDialogVo

/**
 * Description: WebView通用MoreDialogAbility
 *
 */
@BridgeAnnotation
@BridgeBinding
class MoreDialogAbility : AbilityBase() {

    /**
     * 展示MoreDialog
     */
    @AbilityMethod(param = MoreDialogParam::class)
    fun showMoreDialog(responder: JsInvokeResponder<MoreDialogParam>) {
        // A null hostFragment or a detached one falls through to the -1 completion; the return
        // after showing keeps that error from also being sent.
        hostFragment?.let { fragment ->
            if (!fragment.isDetached) {
                val param = responder.invokeParam
                val moreDialogData = param.moreDialogData
                val zpmPageId = param.zpmPageId
                showAbilityDialog(MoreDialogFragment.newInstance(moreDialogData, zpmPageId), fragment.childFragmentManager, responder)
                return
            }
        }
        responder.complete(-1, "宿主Fragment为空")
    }

    /**
     * 展示MoreDialog, 使用拆散的参数口径
     */
    @AbilityMethod(param = MoreDialogParamV2::class)
    fun showMoreDialogV2(responder: JsInvokeResponder<MoreDialogParamV2>) {
        hostFragment?.let { fragment ->
            if (!fragment.isDetached) {
                val param = responder.invokeParam
                // Unlike showMoreDialog, this passes pageId, extend and custom as separate strings
                // rather than a MoreDialogVo.
                val moreDialogFragment = MoreDialogFragment.newInstance(pageId = param.pageId, extend = param.extend, custom = param.custom)
                showAbilityDialog(moreDialogFragment, fragment.childFragmentManager, responder)
                return
            }
        }
        responder.complete(-1, "宿主Fragment为空")
    }

    /**
     * Uses the fixed tag "WebViewMoreDialogFragment" and completes with 0 right after showing,
     * before any user action, so code 0 only means the dialog was shown.
     */
    private fun showAbilityDialog(fragment: MoreDialogFragment, manager: FragmentManager, responder: JsInvokeResponder<out InvokeParam>) {
        fragment.showSafe(manager, "WebViewMoreDialogFragment")
        fragment.onMoreDialogItemClickListener = MoreDialogItemClickAdapter(responder)
        responder.complete(0, "展示成功")
    }

    /**
     * Holds the original responder so dialog events can be reported after the invoking call has
     * already completed with 0.
     */
    class MoreDialogItemClickAdapter(private val responder: JsInvokeResponder<out InvokeParam>) : MoreDialogFragment.OnMoreDialogItemClickListener {
        override fun onMoreDialogItemClick(zpmPageId: String?, index: Int, data: MoreDialogItemVo?): Boolean {
            // Code 1 carries two key-value pairs: "index" with the clicked position and "data"
            // with the item, which may be null.
            responder.complete(1, "点击item", "index", index, "data", data)
            return false
        }

        override fun onMoreDialogCancelClick(zpmPageId: String?): Boolean {
            // Code 2 marks a cancel click; both callbacks return false.
            responder.complete(2, "点击取消")
            return false
        }
    }

    /**
     * 展示MoreDialog参数
     */
    @Keep
    class MoreDialogParam(@FieldMarker val moreDialogData: MoreDialogVo, val zpmPageId: String) : InvokeParam()

    /**
     * 展示MoreDialog参数,拆分后的口径
     */
    @Keep
    class MoreDialogParamV2(@FieldMarker val pageId: String, val extend: String, val custom: String) : InvokeParam()
}
