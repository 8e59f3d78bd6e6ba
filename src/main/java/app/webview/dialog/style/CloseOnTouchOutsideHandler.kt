/*
 * Handles a bridge call from web content that turns close-on-outside-touch on or off for the
 * dialog hosting the calling container. It looks up both the container's DialogStyleLayout and a
 * matching old-dialog compat delegate from a shared set, applies the flag to whichever exist, and
 * completes the call with success or a -1 error.
 */
package app.webview.dialog.style

import androidx.collection.ArraySet
import com.ralsavex.module.dialog_style_layout.DialogStyleLayout
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.dialog.compat.IOldWebDialogCompatDelegate
import app.webcontainer.dialog.api.AbilityAction
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import app.webcontainer.dialog.api.TypedInvokeCommand
import app.webcontainer.dialog.api.WebViewAbility
import app.webview.dialog.loading.DialogStyleLayoutFinder

/**
 * @description 设置点击透明区域关闭弹窗的功能
 */
@BridgeAnnotation
class CloseOnTouchOutsideHandler : WebViewAbility() {
    @AbilityAction(param = EnabledParam::class)
    fun closeOnTouchOutside(
        invoke: TypedInvokeCommand<EnabledParam>
    ) {
        var layout: DialogStyleLayout? = DialogStyleLayoutFinder.findDialogStyleLayout(
            invoke.webContainer
        )
        // 查找与当前容器对应的旧弹窗兼容代理
        var compatDelegate: IOldWebDialogCompatDelegate? = null
        // Picks the first registered delegate whose container uniqueId equals the caller's; the
        // break stops the scan at that match.
        for (delegate in compatDelegates) {
            if (delegate.webContainerLayout?.uniqueId == invoke.webContainer.uniqueId) {
                compatDelegate = delegate;
                break;
            }
        }
        // The call fails only when neither target is found; either one alone is enough to proceed.
        if (layout == null && compatDelegate == null) {
            invoke.completeWithDebugMsg(
                -1,
                "当前环境不是弹窗，本方法不支持"
            )
            return
        }
        val enabled: String = invoke.invokeParam.enabled
        // Only the exact strings "0" and "1" are accepted: "1" enables, "0" disables, and a value
        // such as "true" fails with -1 and that value in the message.
        if ("0" == enabled) {
            layout?.outsideTouchable = false
            compatDelegate?.setCloseOnTouchOutside(false)
            invoke.complete2()
        } else if ("1" == enabled) {
            layout?.outsideTouchable = true
            compatDelegate?.setCloseOnTouchOutside(true)
            invoke.complete2()
        } else {
            invoke.completeWithDebugMsg(
                -1,
                "不能识别的enabled类型：${enabled}"
            )
        }
    }

    class EnabledParam(@FieldMarker val enabled: String) :
        InvokeParam()

    companion object {
        // Read by LegacyWebDialog's hot-patch checks; null means no patch, so the original path runs.
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null

        /**
         * Shared by all handler instances; being an ArraySet, it holds one entry per equal
         * delegate.
         */
        @JvmField
        val compatDelegates = androidx.collection.ArraySet<IOldWebDialogCompatDelegate>()
    }
}
