/*
 * Exposes a bridge method that starts a payment through UPPayAssistEx and answers the script call
 * later from onActivityResult. unionpay checks the tn, normalises the server mode and fails any
 * earlier waiting call. It then looks up an SE type from the device maker on a background thread
 * and starts either SE pay or plain pay on the main thread. A successful start parks the responder
 * in pendingReq, which onActivityResult completes once by mapping the pay_result extra, and
 * onDetach drops it.
 */
package com.ralsavex.module.pay.unionpay

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import com.unionpay.UPPayAssistEx
import com.ralsavex.module.webview.container.buz.bridge.IOnActivityResult
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import app.webcontainer.dialog.api.WantCodeField

/**
 * 银联支付
 *
 */
@BridgeAnnotation
class UnionPayAbility: AbilityBase(), IOnActivityResult {
    companion object {
        /**
         * These are the allowed server modes; setOf keeps insertion order, so first() makes "00"
         * the fallback.
         */
        private val SERVER_MODES = setOf("00", "01")
    }

    /**
     * tn is marked with FieldMarker, while serverMode is optional and gets replaced when it is
     * outside SERVER_MODES.
     */
    class UnionPayParam : InvokeParam() {
        @FieldMarker
        val tn: String? = null

        val serverMode: String? = null
    }

    private val tag = "ModulePay.UnionPay"

    // 等待支付结果的请求，在onActivityResult中回调
    private var pendingReq: JsInvokeResponder<UnionPayParam>? = null

    // onActivityResult 匹配用的请求码
    @WantCodeField
    private var requestCode = 0

    @AbilityMethod(param = UnionPayParam::class)
    fun unionpay(req: JsInvokeResponder<UnionPayParam>) {
        val activity = hostActivity
        if (activity == null) {
            req.complete(-1, "当前页面已关闭")
            return
        }
        val cmd = req.invokeParam
        val tn = cmd.tn
        if (tn.isNullOrEmpty()) {
            req.complete(-1, "tn不能为空")
            return
        }
        // For example, a serverMode of "02" or null becomes "00", while "01" is kept.
        val mode = cmd.serverMode?.takeIf { it in SERVER_MODES } ?: SERVER_MODES.first()
        // Only one call may wait for a result, so the earlier one is failed here and its script
        // side is not left waiting.
        pendingReq?.complete(-1, "支付请求被新调用中断")
        pendingReq = null

        // 获取SE类型，有则走SE支付，否则走普通支付
        GlobalScope.launch(Dispatchers.Main) {
            // The maker and property lookups run off the main thread, and the SDK start calls then
            // run back on Main with the held activity.
            val seType = withContext(Dispatchers.IO) {
                resolveSeType(activity)
            }
            if (seType != null) {
                val ret = UPPayAssistEx.startSEPay(activity, null, null, cmd.tn, mode, seType)
                if (ret != 0) { // 返回值：0表示调用成功
                    req.complete(-1, "启动云闪付失败")
                } else {
                    // The responder is stored only when the SDK returns 0, so onActivityResult
                    // never answers a call that failed to start.
                    pendingReq = req
                }
            } else {
                val ret = UPPayAssistEx.startPay(activity, null, null, cmd.tn, mode)
                if (ret != 0) { // 返回值：0表示调用成功
                    req.complete(-1, "启动云闪付失败")
                } else {
                    pendingReq = req
                }
            }
        }
    }

    private fun resolveSeType(context: Context): String? {
        val manufacturer: String = Build.MANUFACTURER
        // Only this one maker is refined through a system property, which may turn it into the
        // other name checked below.
        val manu = if (manufacturer.equals("HONOR", true)) resolveHonorOrHuawei(context) else manufacturer
        // Matching ignores case; any maker not listed returns null, which leads to the plain
        // startPay path.
        return when {
            manu.equals("samsung", true) -> "02"
            manu.equals("HUAWEI", true) -> "04"
            manu.equals("Meizu", true) -> "27"
            manu.equals("Xiaomi", true) -> "25"
            manu.equals("OPPO", true) -> "29"
            manu.equals("vivo", true) -> "33"
            manu.equals("Smartisan", true) -> "32"
            manu.equals("realme", true) -> "35"
            manu.equals("OnePlus", true) -> "36"
            manu.equals("HONOR", true) -> "38"
            manu.equals("Le", true)
                    || manu.equals("LeEco", true)
                    || manu.equals("Letv", true) -> "30"
            else -> null
        }
    }

    private fun resolveHonorOrHuawei(context: Context): String {
        var cuptsm: String? = null
        try {
            // Reads the hidden SystemProperties.get by reflection; any failure leaves cuptsm null,
            // and the global setting is tried next.
            val c = Class.forName("android.os.SystemProperties")
            val m = c.getDeclaredMethod("get", String::class.java, String::class.java)
            val tsm = m.invoke(null, "ro.product.cuptsm", "")
            if (tsm is String) {
                cuptsm = tsm
            }
        } catch (thr: Exception) {
        }
        if (TextUtils.isEmpty(cuptsm)) {
            try {
                cuptsm = Settings.Global.getString(context.contentResolver, "ro.product.cuptsm.online")
            } catch (thr: Exception) {
            }
        }
        // Only a value beginning with HONORPAY, compared upper-cased, keeps the original maker
        // name; an empty or unreadable value returns the alternative name.
        return if (!cuptsm.isNullOrEmpty() && cuptsm.uppercase().startsWith("HONORPAY")) "HONOR" else "HUAWEI"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Results that carry another request code are ignored.
        if (requestCode != this.requestCode) {
            return
        }
        val cb = pendingReq ?: return
        // The field is cleared before completing, so a repeated result cannot complete the same
        // call twice.
        pendingReq = null
        if (intent == null) {
            cb.complete(-1, "支付失败")
            return
        }
        // success fail cancel
        val payResult = intent.getStringExtra("pay_result") ?: ""
        val ret = mapOf("pay_result" to payResult)
        when (payResult) {
            "success" -> {
                cb.complete(0, "支付成功", ret)
            }
            "fail" -> {
                cb.complete(-1, "支付失败", ret)
            }
            "cancel" -> {
                cb.complete(-1, "用户取消支付", ret)
            }
            else -> {
                cb.complete(-1, "支付结果未知", ret)
            }
        }
    }

    override fun onDetach() {
        // The waiting call is dropped here without being completed.
        pendingReq = null
    }
}
