/*
 * Opens system settings screens for the app's notifications from a web page. On Android 8.0 and
 * later it opens the settings of one notification channel. Earlier versions have no channels, so
 * it opens the app's details page instead.
 */
package com.ralsavex.module.webview.ability.system.jump

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.init.WebViewInit

/**
 * 系统通知
 */
@Ability
class SimpleJumpAbility : BridgeAbility() {

    @AbilityMethod(param = ChannelParam::class)
    fun openSysPushChannelSetting(e: BridgeRequest<ChannelParam>) {
        // Notification channels exist only from API 26 (O), so the channel id from the page is
        // used only on those versions.
        val intent = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, WebViewInit.instance.getAppContext().getPackageName())
                putExtra(Settings.EXTRA_CHANNEL_ID, e.getParam().channelId)
            }
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // The app-details screen is addressed by a "package:" URI built from the app's
                // package name.
                data = Uri.parse("package:" + WebViewInit.instance.getAppContext().getPackageName())
            }
        }
        hostFragment.startActivity(intent)
        // The request is completed right after the settings activity is started, without waiting
        // for the user to return.
        e.complete()
    }



    data class ChannelParam(
        @BridgeFieldAnnotation val channelId: String
    ) : InvokeParam()
}
