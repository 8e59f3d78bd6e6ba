/*
 * Opens the system notification settings from JS. On Android 8.0 and later it goes to the settings
 * screen for the one channel whose ID the JS call supplies; on earlier versions it opens the app's
 * details page. The screen is launched through the host fragment, and the responder is then
 * completed with no data.
 */
package app.bridge.push

import android.content.Intent
import android.net.Uri
import android.os.Build
import app.rn.bridge.BridgeBinding
import app.util.text.StringUtils2
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import app.webview.init.PluginManager
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@BridgeAnnotation
@BridgeBinding
class PushChannelBridge : AbilityBase() {

    @AbilityMethod(param = ChannelParam::class)
    fun openSysPushChannelSetting(responder: JsInvokeResponder<ChannelParam>) {
        // Android 8.0以上
        val localIntent: Intent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel screen needs both the package and the channel ID extras to know which
            // app's channel to show.
            localIntent = Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
            localIntent.putExtra("android.provider.extra.APP_PACKAGE", PluginManager.getApplication().packageName)
            localIntent.putExtra("android.provider.extra.CHANNEL_ID", responder.invokeParam.channelId)
        } else {
            // Android 8.0以下
            localIntent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            // Builds a "package:<packageName>" Uri so the details page opens for this application.
            localIntent.setData(Uri.parse(StringUtils2.newBuilderWithString("package:").append(PluginManager.getApplication().packageName).toString()))
        }
        // With no host fragment, nothing is launched, yet the responder is still completed on the
        // next step.
        hostFragment?.startActivity(localIntent)

        responder.complete2()
    }

    /**
     * Call parameters decoded for openSysPushChannelSetting; channelId is declared non-null.
     */
    data class ChannelParam(
        @field:FieldMarker
        val channelId: String
    ) : InvokeParam()

}
