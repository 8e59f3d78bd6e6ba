/*
 * Exposes a web-page-callable ability that shows a command dialog on the host activity. Each call
 * builds a fresh ZZCommandController. The controller's activity reference and its showing flags,
 * together with the shared DialogState flags, decide whether the dialog may appear. When it may, a
 * DialogLauncher is configured with the controller's from value, a shake animator and a
 * ScanJumpCallback bound to the same controller. The dialog it returns is stored back on that
 * controller.
 */
package address.bridge

import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.uilib.manager.ModulePopupWindowConfigCache
import com.ralsavex.uilib.zzcommand.ZZCommandController
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.rn.bridge.BridgeBinding
import app.dialog.event.DialogState
import app.dialog.builder.DialogLauncher
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.command.dialog.ScanJumpCallback

@BridgeBinding
@BridgeAnnotation
class CommandWindowBridge : AbilityBase() {

    @AbilityMethod
    fun popCommandWindow(responder: JsInvokeResponder<InvokeParam>) {
        val zzCommandController = ZZCommandController(hostActivity, 2)
        val activity = zzCommandController.activityRef.get()
        // 页面有效、没有其他弹窗在展示或动画中、口令弹窗也未展示时才弹出
        if (activity != null && !activity.isFinishing && !DialogState.isShow && !DialogState.isAnimaion
            && !zzCommandController.dialogShowing && !zzCommandController.isCommandDialogShowing
        ) {
            // Set before show so the controller already reports a dialog as showing while it is
            // being created, which is one of the conditions the guard above tests.
            zzCommandController.dialogShowing = true
            val launcher = DialogLauncher.create()
            launcher.token = "zzCommandControllerDialog"
            val args = ArgsBuilder<Int>()
            args.data = zzCommandController.from
            launcher.params = args
            val config = DialogConfig()
            config.animator = ModulePopupWindowConfigCache.getInstance().findConfig("popupWindowShake")
            config.canceledOnTouch = false
            config.touchOutside = true
            config.type = 0
            launcher.config = config
            launcher.callback = ScanJumpCallback(zzCommandController)
            zzCommandController.dialog = launcher.show(activity.supportFragmentManager)
            ZZCommandController.logDialog("zzCmdDialogShow", "from", zzCommandController.from.toString())
        }
        // Completes the JS call in every case, whether the dialog was shown or skipped by the
        // guard.
        responder.complete2()
    }

}
