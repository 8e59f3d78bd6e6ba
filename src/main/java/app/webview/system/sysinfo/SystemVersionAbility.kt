package app.webview.system.sysinfo

import android.os.Build
import app.rn.bridge.BridgeBinding
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

/**
 * Gives the page the Android version: the release name ("14") and the API level ("34").
 */
@BridgeAnnotation
@BridgeBinding
class SystemVersionAbility : AbilityBase() {

    @AbilityMethod(param = InvokeParam::class)
    fun getSystemVersion(responder: JsInvokeResponder<InvokeParam>) {
        responder.completeWithStringVarargs(
            "0", "success",
            "os", "android",
            "osVersion", Build.VERSION.RELEASE,
            "apiLevel", Build.VERSION.SDK_INT.toString()
        )
    }
}
