/*
 * Bridge ability exposing three methods to web pages: start and end a busy indicator on the host
 * fragment, and show a toast. Each method reads its typed parameter from the responder, acts on
 * the host fragment when one exists, and then calls complete2, also when no fragment is present.
 * The start and end calls both go through BusyIndicator with the same fragment.
 */
package app.webview.bridge2

import app.rn.bridge.BridgeBinding
import app.toast.ToastStyle
import app.toast.Toaster
import app.ui.helper.getViewModelProvider
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import app.webview.prefetch.BusyIndicator
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.page.data.WebViewRouterViewModel

@BridgeAnnotation
@BridgeBinding
class WebRouterBridgeHandler : AbilityBase() {

    @AbilityMethod(param = LoadingParam::class)
    fun invokeLoadingStart(responder: JsInvokeResponder<LoadingParam>) {
        // canCancel ends up true for a null, blank or "1" value and false for any other text; for
        // example "0" is non-blank, so it is first true and then set to "1" == "0", which is
        // false.
        var canCancel = !responder.invokeParam.canCancel.isNullOrBlank()
        if (canCancel) {
            canCancel = "1" == responder.invokeParam.canCancel
        } else {
            canCancel = true
        }

        val fragment = this.hostFragment
        // Without a host fragment nothing is shown, but the call still completes.
        if (null != fragment) {
            // A non-blank msg selects the text variant; otherwise the plain indicator is shown.
            if (!responder.invokeParam.msg.isNullOrBlank()) {
                BusyIndicator.setBusyWithText(
                    fragment = fragment,
                    text = responder.invokeParam.msg,
                    flag = canCancel,
                    busy = true
                )
            } else {
                BusyIndicator.setBusy(
                    fragment = fragment,
                    flag = canCancel,
                    busy = true
                )
            }
        }
        responder.complete2()
    }

    /**
     * The parameter's fields are not read; this only hides the indicator.
     */
    @AbilityMethod(param = InvokeParam::class)
    fun invokeLoadingEnd(responder: JsInvokeResponder<InvokeParam>) {
        val fragment = this.hostFragment
        if (null != fragment) {
            // Hiding always passes flag = true, whatever canCancel was when loading started.
            BusyIndicator.setBusy(
                fragment = fragment,
                flag = true,
                busy = false
            )
        }
        responder.complete2()
    }

    @AbilityMethod(param = ToastParam::class)
    fun invokeToast(responder: JsInvokeResponder<ToastParam>) {
        // A null or non-positive duration becomes 2000 ms and anything above 30000 is capped at
        // 30000, so 45000 becomes 30000 while 500 stays 500.
        var duration = responder.invokeParam.duration ?: 0
        if (duration <= 0) {
            duration = 2000
        } else if (duration > 30000) {
            duration = 30000
        }
        // Null or unknown style values fall back to NORMAL.
        val style = when (responder.invokeParam.style) {
            "1" -> {
                ToastStyle.SUCCESS
            }
            "2" -> {
                ToastStyle.ERROR
            }
            "3" -> {
                ToastStyle.WARNING
            }
            else -> {
                ToastStyle.NORMAL
            }
        }
        val fragment = this.hostFragment
        val viewModels = getViewModelProvider(fragment)
        val webViewRouterViewModel: WebViewRouterViewModel? =
            viewModels?.get(WebViewRouterViewModel::class.java)
        // A null provider or view model counts as not a web dialog. Inside a web dialog the toast
        // is shown with showPosted, otherwise with show; both set textToast only when
        // useSystemToastForDowngrade is exactly "1".
        if (webViewRouterViewModel?.isWebDialog() ?: false) {
            Toaster.makeWithStyleAndDuration(responder.invokeParam.msg, style, duration).apply {
                this.textToast = ("1" == responder.invokeParam.useSystemToastForDowngrade)
            }.showPosted()
        } else {
            Toaster.makeWithStyleAndDuration(responder.invokeParam.msg, style, duration).apply {
                this.textToast = ("1" == responder.invokeParam.useSystemToastForDowngrade)
            }.show()
        }
        responder.complete2()
    }

    /**
     * msg is the only non-null field; style, duration and useSystemToastForDowngrade may be null
     * and get their defaults in invokeToast.
     */
    data class ToastParam(

        /**
         * 1 - 成功；
         * 2 - 错误；
         * 3 - 警告；
         * 其他 - 普通。
         */
        val style: String?,

        /**
         * Toast 文本
         */
        @FieldMarker
        val msg: String,

        /**
         * Toast 展示时长，单位：毫秒。
         */
        val duration: Int?,

        val useSystemToastForDowngrade: String?

    ) : InvokeParam()

    data class LoadingParam(

        /**
         * 是否可取消。
         *
         * 1 或空：是；
         * 其他：否。
         */
        val canCancel: String?,

        /**
         * 文本信息。
         */
        val msg: String?

    ) : InvokeParam()
}
