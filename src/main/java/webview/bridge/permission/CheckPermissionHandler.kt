/*
 * Answers whether an Android runtime permission is granted. Short aliases are translated into
 * manifest permission names, and the result is reported as "enable" set to "1" or "0".
 */
package webview.bridge.permission

import android.Manifest
import app.permission.SystemPermissionChecker
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import app.rn.bridge.BridgeBinding
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@BridgeAnnotation
@BridgeBinding
class CheckPermissionHandler : AbilityBase() {

    @AbilityMethod(param = PermissionParam::class)
    fun checkSystemPermission(callback: JsInvokeResponder<PermissionParam>) {
        val per = callback.invokeParam.permission
        // Unrecognized values pass through unchanged, so a page may send a full name such as
        // android.permission.CAMERA directly; "camera" resolves to the same string.
        val p = when (per) {
            "calendar" -> Manifest.permission.WRITE_CALENDAR
            "camera" -> Manifest.permission.CAMERA
            "microphone" -> Manifest.permission.RECORD_AUDIO
            "phone" -> Manifest.permission.READ_PHONE_STATE
            "location" -> Manifest.permission.ACCESS_COARSE_LOCATION
            "storage" -> Manifest.permission.WRITE_EXTERNAL_STORAGE
            else -> callback.invokeParam.permission
        }
        // Without a container context, no check is made and the call fails with code "-1".
        val c = jsContainer?.getContext()
        if (c != null) {
            val flag = SystemPermissionChecker.instance.isSystemPermissionGranted(c, p)
            // Success code "0" is returned whether or not the permission is granted; the grant
            // state is carried only in the "enable" pair.
            callback.completeWithStringVarargs("0", "调用成功", "enable", if (flag) "1" else "0")
        } else {
            callback.completeWithStringCode("-1", "调用失败，容器上下文异常", null)
        }
    }

    data class PermissionParam(@FieldMarker val permission: String) : InvokeParam()
}
