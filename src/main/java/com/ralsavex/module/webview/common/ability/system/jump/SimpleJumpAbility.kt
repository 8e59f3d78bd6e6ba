/*
 * Sends the user from a web page to system screens: this app's details settings, its notification
 * settings, or the phone dialer with a given number. Each method builds an Intent from the app's
 * package name or the page's parameters, starts it, and then replies to the page. The first and
 * third methods start from the container context, and the second starts from hostFragment. Only
 * the dial path catches ActivityNotFoundException.
 */
package com.ralsavex.module.webview.common.ability.system.jump

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.WebContainer as AppContextHolder
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

/**
 * 功能描述：桥接：系统跳转能力
 */
@Ability
class SimpleJumpAbility: BridgeAbility() {

    @AbilityMethod(param = InvokeParam::class)
    fun openSystemPermissionSetting(req: BridgeRequest<InvokeParam?>) {
        if (PatchProxy.proxy(arrayOf<Any>(req), this, changeQuickRedirect, false, 46085, arrayOf<Class<*>>(BridgeRequest::class.java), Void.TYPE)
                .isSupported
        ) {
            return
        }
        val goToSetting = Intent()
        // FLAG_ACTIVITY_NEW_TASK lets the container context start the screen even when that
        // context is not an activity.
        goToSetting.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        goToSetting.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Uri.fromParts builds a package:<packageName> URI, which is the form the app details
        // screen expects.
        goToSetting.data = Uri.fromParts("package", AppContextHolder.application().packageName, null)
        req.webContainer.context.startActivity(goToSetting)
        // Replies with enable "1" once the screen is started. No permission state is checked.
        req.callbackWithPair("0", "调用成功", "enable", "1")
    }

    @AbilityMethod(param = InvokeParam::class)
    fun openSysPushSetting(req: BridgeRequest<InvokeParam?>) {
        if (PatchProxy.proxy(arrayOf<Any>(req), this, changeQuickRedirect, false, 46086, arrayOf<Class<*>>(BridgeRequest::class.java), Void.TYPE)
                .isSupported
        ) {
            return
        }
        val intent: Intent
        // API 26 has a per-app notification screen that takes the package name as the APP_PACKAGE
        // extra. Older versions fall back to the app details screen with a package: URI.
        if (Build.VERSION.SDK_INT >= 26) {
            intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
            intent.putExtra("android.provider.extra.APP_PACKAGE", AppContextHolder.application().getPackageName())
        } else {
            intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            intent.data = Uri.parse("package:" + AppContextHolder.application().getPackageName())
        }
        hostFragment.startActivity(intent)
        // Finishes with complete() rather than a coded callback.
        req.complete()
    }

    @AbilityMethod(param = PhoneParam::class)
    fun callPhoneNumber(req: BridgeRequest<PhoneParam>) {
        if (PatchProxy.proxy(arrayOf<Any>(req), this, changeQuickRedirect, false, 46087, arrayOf<Class<*>>(BridgeRequest::class.java), Void.TYPE)
                .isSupported
        ) {
            return
        }
        val intent: Intent
        try {
            // The number is inserted as given. For example, phoneNum "123" becomes "tel:123".
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call.
            intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${req.param.phoneNum}"))
            req.webContainer.context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // With no dialer available, the error is only printed, and the request still completes
            // below.
            e.printStackTrace()
        }
        req.complete()
    }

    data class PhoneParam(
        @BridgeFieldAnnotation val phoneNum: String
    ): InvokeParam()

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
