/*
 * Exposes an Alipay payment action to the web container bridge. The action first needs a live host
 * activity and an installed Alipay app, and it fails with code -1 if either is missing. It then
 * runs the SDK payment on a background dispatcher and reports the result through the request
 * callback on the main thread.
 */
package com.ralsavex.module.pay.alipay

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.alipay.sdk.app.PayTask
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

import app.webcontainer.ability.AbilityBase
import app.webcontainer.dialog.api.AbilityAction
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import app.webcontainer.dialog.api.TypedInvokeCommand

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 支付宝支付
 */
@BridgeAnnotation
class AlipayAbility : AbilityBase() {

    /**
     * Finds the Alipay app by asking the package manager whether any activity handles the alipays
     * URI; any exception counts as not installed.
     */
    private fun isAliPayInstalled(context: Context): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        return try {
            intent.resolveActivity(context.packageManager) != null
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 支付宝支付
     */
    @AbilityAction(param = OrderParam::class)
    fun alipay(req: TypedInvokeCommand<OrderParam>) {
        val activity: FragmentActivity = hostActivity ?: run {
            req.callbackFail(-1, "当前页面已关闭")
            return
        }
        val isInstall = isAliPayInstalled(activity)
        if (!isInstall) {
            req.callbackFail(-1, "未安装支付宝app，请安装最新版支付宝后进行支付")
            return
        }
        // pay off the main thread, then report the result back on the main thread
        GlobalScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.Default) {
                PayTask(activity).payV2(req.param.orderstr, true)
            }
            // Code 0 is sent whatever the payment outcome, since the outcome itself travels inside
            // result.
            req.callback(0, "", result)
        }
    }

    /**
     * Parameter type for the alipay action, linked to it through the AbilityAction annotation.
     */
    class OrderParam : InvokeParam() {
        /**
         * 支付宝订单信息
         */
        @FieldMarker
        val orderstr: String? = null
    }

}
