/*
 * Shows a two-button confirmation dialog asking to open identity authentication, and on
 * confirmation starts CnIdAuthManager authentication and reports its result to the page. A loading
 * indicator keyed "1" is shown first and hidden before each reply. Codes 1000 and 1001 reply -1.
 * The auth callback replies 0 and carries resultCode as "verifyResult". A null dialog, such as
 * when there is no host activity, replies -1 with a failure toast.
 */
package app.webview.identity

import browser.BrowserOpener
import app.dialog.builder.DialogCallback
import app.dialog.builder.DialogLauncher
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.dialog.event.DialogResult
import app.rn.bridge.BridgeBinding
import app.toast.ToastStyle
import app.toast.Toaster
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import com.ralsavex.cnauthapi.CnIdAuthManager
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.uilib.dialog.page.CloseableDialog

@BridgeAnnotation
@BridgeBinding
class IdentityVerifyHandler : AbilityBase() {
    @AbilityMethod(param = IdAuthParam::class)
    fun startCyberIdentityVerify(responder: JsInvokeResponder<IdAuthParam>) {
        val activity = hostActivity
        // dialog takes the run block's last value, the return of launcher.show, so it is null when
        // hostActivity is null or show returns null.
        val dialog: CloseableDialog? = activity?.run {
            val jsHost = jsContainerHost
            // Skipped when there is no container host; the later hideLoading calls are
            // null-checked too.
            jsHost?.showLoading("1")
            val launcher = DialogLauncher.create()
            launcher.token = "titleContentLeftAndRightTwoBtnType"
            val args = ArgsBuilder<Any>()
            args.title = "\"示例\"想要打开\"国家网络身份认证\""
            args.message = ""
            args.items = arrayOf("取消", "打开")
            launcher.params = args
            val config = DialogConfig()
            config.type = 0
            launcher.config = config
            launcher.callback = object : DialogCallback<Any?>() {
                override fun callback(result: DialogResult) {
                    // 1002 发起认证，1000/1001 关闭加载并回复页面
                    when (result.code) {
                        1000, 1001 -> {
                            // The handler label makes jsContainerHost resolve to the handler's
                            // property from inside the anonymous callback.
                            this@IdentityVerifyHandler.jsContainerHost?.hideLoading("1")
                            responder.completeWithDebugMsg(-1, "用户取消")
                        }

                        1002 -> {
                            // this@run is the host activity; the page's sourceCode goes in as the
                            // last argument.
                            CnIdAuthManager.startAuth(
                                this@run, object : CnIdAuthManager.CnAuthResInterface {
                                    override fun authResultCallback(
                                        resultCode: String,
                                        errorCode: String?,
                                        errorDesc: String?
                                    ) {
                                        // This one resultCode and errorCode pair opens an install
                                        // guide via BrowserOpener instead of showing a toast.
                                        if (resultCode == "0" && errorCode == "C0412002") {
                                            BrowserOpener.openInstallGuide(this@run)
                                        } else if (resultCode == "1") {
                                            Toaster.makeWithStyle(
                                                "认证成功",
                                                ToastStyle.DEFAULT
                                            ).show()
                                        } else {
                                            Toaster.makeWithStyle("认证失败", ToastStyle.DEFAULT).show()
                                        }
                                        this@IdentityVerifyHandler.jsContainerHost?.hideLoading("1")
                                        // Replies 0 for every auth outcome, so the page must read
                                        // verifyResult; for example, "1" here means the success
                                        // toast was shown.
                                        responder.completeWithVarargs(
                                            0,
                                            "操作成功",
                                            "verifyResult",
                                            resultCode
                                        )
                                    }
                                }, responder.invokeParam.sourceCode
                            )
                        }
                    }
                }
            }
            launcher.show(supportFragmentManager)
        }
        // This path replies with -1, covering the case where no dialog was shown.
        if (dialog == null) {
            // Hides any loading shown inside the run block before show returned null.
            jsContainerHost?.hideLoading("1")
            Toaster.makeWithStyle("认证失败", ToastStyle.DEFAULT).show()
            responder.completeWithDebugMsg(-1, "调用异常")
        }
    }

    data class IdAuthParam(
        @field:FieldMarker val sourceCode: String
    ) : InvokeParam()
}
