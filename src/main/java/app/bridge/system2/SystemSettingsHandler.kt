/*
 * Opens system screens for the page: the dialer with a given number, the app's notification
 * settings, and the app-details permission screen. Each method builds an intent, starts it through
 * the container's context, and then completes the responder. Only the dial path catches
 * ActivityNotFoundException. The other two complete only if startActivity returns normally.
 */
package app.bridge.system2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import app.util.text.StringUtils2
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import app.rn.bridge.BridgeBinding
import i.p0.m0.jsbridge.JsBridge

/**
 * 系统设置
 *
 */
@JsBridge
@BridgeAnnotation
@BridgeBinding
class SystemSettingsHandler : AbilityBase() {

    /**
     * @param phoneNum String
     */
    @AbilityMethod(param = PhoneCallParams::class)
    fun callPhoneNumber(responder: JsInvokeResponder<PhoneCallParams>) {
        try {
            // The number is appended after "tel:" as given. ACTION_DIAL only opens the dialer with
            // the number filled in and places no call.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${responder.invokeParam.phoneNum}"))
            responder.jsContainer.getContext().startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
        }
        // The call completes with the default result whether or not the dialer opened, because the
        // catch falls through to this line.
        responder.complete()
    }

    @AbilityMethod(param = InvokeParam::class)
    fun openSysPushSetting(responder: JsInvokeResponder<InvokeParam>) {
        val settingIntent: Intent
        // On API 26 and above, the per-app notification screen is selected by EXTRA_APP_PACKAGE.
        // Older versions fall back to the app-details screen, which is chosen by a URI of the form
        // "package:<app package name>".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settingIntent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            settingIntent.putExtra(
                Settings.EXTRA_APP_PACKAGE, WebContainer.getApplication().packageName
            )
        } else {
            settingIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            settingIntent.data = Uri.parse(StringUtils2.newBuilderWithString("package:")
                .append(WebContainer.getApplication().packageName).toString())
        }
        responder.jsContainer.getContext().startActivity(settingIntent)
        responder.complete()
    }

    /**
     * @return
     * 成功 { code: '0', enable: '1', msg: message }
     */
    @AbilityMethod(param = InvokeParam::class)
    fun openSystemPermissionSetting(responder: JsInvokeResponder<InvokeParam>) {
        val intent = Intent()
        // FLAG_ACTIVITY_NEW_TASK lets the container context start the settings screen even when
        // that context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // fromParts produces the same "package:" URI that openSysPushSetting builds by string
        // concatenation.
        val uri = Uri.fromParts("package", WebContainer.getApplication().packageName, null)
        intent.data = uri
        responder.jsContainer.getContext().startActivity(intent)
        // Once startActivity returns, the call always reports enable = "1"; no permission state is
        // actually checked.
        responder.completeWithStringVarargs("0", "调用成功", "enable", "1")
    }

    data class PhoneCallParams(
        @field:FieldMarker
        val phoneNum: String
    ) : InvokeParam() {
        override fun toString(): String = "PhoneParam(phoneNum=$phoneNum)"
    }
}
