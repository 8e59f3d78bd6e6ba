/*
 * Opens a web page as a dialog in one of two ways: by starting WebContainerDialogActivity with the
 * caller's extras, or by showing a LegacyWebDialog through DialogLauncher on a FragmentActivity's
 * fragment manager. For the dialog way, size, parent height and corner radii come as raw strings
 * from the URI query, the in animation from the bundle and the position from the gravity
 * parameter. jumpToWebViewDialog also registers a top activity implementing
 * ITransferInfoByWebDialogCallback in TransferInfoRegistry and hands the page a token for it.
 */
package com.ralsavex.module.webview.jump

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.base.page.ITransferInfoByWebDialogCallback
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.webview.page.WebContainerDialogActivity
import com.ralsavex.zzrouter.vo.RouteBus
import app.abtest2.RemoteConfig
import app.webview.bridge2.TransferInfoLifecycleCallback
import app.webview.bridge2.TransferInfoRegistry
import app.webview.login.CloseOrTransferCallback as WebViewDialogCallback
import app.dialog.LegacyWebDialog
import app.dialog.builder.DialogLauncher
import app.dialog.builder.DialogCallback
import app.dialog.config.DialogConfig
import app.dialog.config.ArgsBuilder

/**
 * desp: 跳转外链并以WebViewDialog方式展示，可以接收uri上的参数
 */
object WebViewDialogJumper {
    @JvmField
    var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null


    /**
     * 是否使用Activity承载WebViewDialog，由远程配置决定
     */
    val useActivityWebViewDialog: Boolean by lazy {
        // True only when the remote value equals "1". Being lazy, the first read is cached, so a
        // later remote update has no effect until the process restarts.
        RemoteConfig.getInstance().valueEquals("android_activity_webview_dialog", "1")
    }

    /**
     * Opens a page asked for as a v2 half-screen page (wvHalfVer=v2) in the dialog container
     * activity, whose style handlers lay it out from the page's arguments. False when there is no
     * activity to start it from.
     */
    fun jumpHalfScreen(context: Context, routeBus: RouteBus, extras: Bundle): Boolean {
        // A context that is not a FragmentActivity, such as an Application or a plain Activity,
        // falls back to the top activity.
        val activity: FragmentActivity = context as? FragmentActivity ?: BaseActivity.getTopActivity() ?: return false
        val intent = Intent(activity, WebContainerDialogActivity::class.java)
        intent.putExtras(extras)
        activity.startActivity(intent)
        // The dialog container animates itself, so the window transition is turned off.
        activity.overridePendingTransition(0, 0)
        return true
    }

    fun showWebViewDialog(activity: FragmentActivity, bundle: Bundle, uri: Uri) {
        val dialogBuilder = DialogLauncher.create()
        dialogBuilder.token = "webViewDialog"
        dialogBuilder.params = buildDialogParam(bundle, uri)
        dialogBuilder.config = buildDialogConfig(bundle, uri)
        dialogBuilder.callback = buildDialogCallback(activity)
        dialogBuilder.show(activity.supportFragmentManager)
    }

    private fun buildDialogParam(bundle: Bundle, uri: Uri): ArgsBuilder<LegacyWebDialog.LegacyWebDialogParams> {
        var width: String? = null
        var height: String? = null
        var radius: String? = null
        var topLeftRadius: String? = null
        var topRightRadius: String? = null
        var bottomLeftRadius: String? = null
        var bottomRightRadius: String? = null
        var parentHeight: String? = null
        // Uri.getQueryParameter throws for an opaque URI such as mailto:x. Any throw is only
        // logged: values read before it keep their values and the rest stay null. Every value is
        // passed on as an unparsed string.
        try {
            width = uri.getQueryParameter("width")
            height = uri.getQueryParameter("height")
            radius = uri.getQueryParameter("radius")
            topLeftRadius = uri.getQueryParameter("topLeftRadius")
            topRightRadius = uri.getQueryParameter("topRightRadius")
            bottomLeftRadius = uri.getQueryParameter("bottomLeftRadius")
            bottomRightRadius = uri.getQueryParameter("bottomRightRadius")
            parentHeight = uri.getQueryParameter("pHeight")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 顶部两个圆角未单独指定时使用radius
        val finalTopLeftRadius = topLeftRadius ?: radius
        val finalTopRightRadius = topRightRadius ?: radius
        val dialogParam = ArgsBuilder<LegacyWebDialog.LegacyWebDialogParams>()
        val params = LegacyWebDialog.LegacyWebDialogParams()
        params.args = bundle
        params.width = width
        params.height = height
        params.parentHeight = parentHeight
        params.topLeftRadius = finalTopLeftRadius
        params.topRightRadius = finalTopRightRadius
        // Bottom corners have no radius fallback. Example: ?radius=12 alone gives "12" for both
        // top corners and null for both bottom corners. ?radius=12&topLeftRadius=0 gives top-left
        // "0" and top-right "12".
        params.bottomLeftRadius = bottomLeftRadius
        params.bottomRightRadius = bottomRightRadius
        dialogParam.data = params
        return dialogParam
    }

    private fun buildDialogConfig(bundle: Bundle, uri: Uri): DialogConfig {
        // Animated unless the bundle holds a String other than "1". A missing key, a null value or
        // a value of another type yields the default "1", while "0" turns the animation off.
        val needInAnimation = "1" == bundle.getString("needDialogInAnimation", "1")
        val config = DialogConfig()
        // The dialog shower reads showMask as "back closes", canceledOnTouch as "a tap outside
        // closes", animated as the in animation, type as the position and gravity as the soft
        // input mode.
        config.showMask = true
        config.canceledOnTouch = false
        config.animated = needInAnimation
        config.type = parseGravity(uri)
        config.gravity = 16
        return config
    }

    private fun parseGravity(uri: Uri): Int {
        val gravity = try {
            uri.getQueryParameter("gravity")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Case-insensitive: "right" or "RIGHT" gives 8. "left", an empty value, no parameter or an
        // opaque URI gives 1.
        return if ("right".equals(gravity, ignoreCase = true)) 8 else 1
    }

    private fun buildDialogCallback(activity: FragmentActivity): DialogCallback<LegacyWebDialog.LegacyWebDialogParams> {
        return WebViewDialogCallback(activity)
    }

    fun jumpToWebViewDialog(context: Context?, bus: RouteBus, bundle: Bundle): Boolean {
        // Only a FragmentActivity context is used as is. Any other context, including a plain
        // Activity or null, falls back to the app's top activity.
        val topActivity: Activity? = if (context is FragmentActivity) {
            context
        } else {
            UtilExport.APP.getTopActivity()
        }
        if (topActivity == null) {
            return false
        }
        if (topActivity is ITransferInfoByWebDialogCallback) {
            // transferToken 不需要的话不会添加到bundle里
            var transferToken = TransferInfoRegistry.findKeyByCallback(topActivity)
            if (transferToken == null) {
                // A new token joins elapsed milliseconds since boot and the activity's hash code
                // as text; for example, 123456 and 789 give "123456789". An existing token for
                // this activity is reused instead.
                transferToken = "${SystemClock.elapsedRealtime()}${topActivity.hashCode()}"
                TransferInfoRegistry.callbacks.put(transferToken, topActivity)
                // Locking the registry object keeps the null check and the lifecycle callback
                // registration together, so two callers in this block cannot both register one.
                // The put above is outside this lock.
                synchronized(TransferInfoRegistry) {
                    if (TransferInfoRegistry.activityCallback == null) {
                        TransferInfoRegistry.activityCallback = TransferInfoLifecycleCallback()
                        UtilExport.LIFECYCLE.registerActivityLifecycleCallback(TransferInfoRegistry.activityCallback!!)
                    }
                }
            }
            // This writes into the caller's bundle itself before it is copied into the intent, so
            // the caller also sees transfer_token afterwards.
            bundle.putString("transfer_token", transferToken)
        }
        val transIntent = Intent(topActivity, WebContainerDialogActivity::class.java)
        transIntent.putExtras(bundle)
        // 传了requestCode时以startActivityForResult方式打开
        if (bus.requestCode == 0) {
            topActivity.startActivity(transIntent)
        } else {
            topActivity.startActivityForResult(transIntent, bus.requestCode)
        }
        topActivity.overridePendingTransition(0, 0)
        return true

    }

}
