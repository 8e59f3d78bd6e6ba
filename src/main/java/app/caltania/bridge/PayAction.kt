/*
 * Serves a page request to start a payment: a method code string picks one IPay implementation,
 * the JSON pay data is parsed into a PayDataVo, and payment starts on the host activity. Payment
 * outcomes flow back to the page through PayResultCallback, which wraps the same responder.
 */
package app.caltania.bridge

import app.pay2.JdPay
import app.pay2.MsePayHandler
import app.pay2.QqPay
import app.pay2.WebPay
import app.pay2.WxPayHandler
import app.util.JsonUtils2
import app.util.impl.UtilRegistry
import app.rn.bridge.BridgeBinding
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.function.pay.AliPayImpl
import com.dortefen.ralsavex.function.pay.IPay
import com.dortefen.ralsavex.function.pay.IPayResultListener
import com.dortefen.ralsavex.vo.order.PayDataVo
import com.dortefen.ralsavex.vo.order.PayInfoStateVo
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@BridgeAnnotation
@BridgeBinding
class PayAction : AbilityBase() {

    @AbilityMethod(param = PayParam::class)
    fun invokePay(resp: JsInvokeResponder<PayParam>) {
        val param = resp.invokeParam
        // An invalid callback ends the call here with no response and no payment started.
        if (param.isCallbackInvalid) return
        val type = param.payMethod
        // Each listed code maps to one handler, for example "2" to AliPayImpl and "0" to
        // WxPayHandler; any other code, including an empty one, falls back to WebPay.
        val pay: IPay = when (type) {
            "2" -> {
                AliPayImpl()
            }
            "6" -> {
                QqPay()
            }
            "17" -> {
                MsePayHandler()
            }
            "0" -> {
                WxPayHandler()
            }
            "1" -> {
                JdPay()
            }
            else -> {
                WebPay()
            }
        }
        val vo = JsonUtils2.fromJson2(param.payData, PayDataVo::class.java)
        pay.pay(hostActivity, vo, "", PayResultCallback(resp))
        // The request is completed as soon as payment starts, before any listener event arrives.
        resp.complete2()
    }


    data class PayParam(
        @FieldMarker val payMethod: String,
        @FieldMarker val payData: String,
    ) : InvokeParam()

    /**
     * Turns listener events into page replies: both failure overloads reply "-1", and a result
     * replies "0" with operationType under the "payResult" key.
     */
    class PayResultCallback(private val responder: JsInvokeResponder<PayParam>) : IPayResultListener {

        override fun onPayFailed(errorMsg: String?) {
            responder.completeWithStringCode("-1", errorMsg, null)
        }

        /**
         * A jump event sends nothing to the page.
         */
        override fun onPayJump() {

        }

        override fun onPayResult(payInfoState: PayInfoStateVo) {
            responder.completeWithStringVarargs("0", "查询支付单结果",
                "payResult", payInfoState.operationType)
        }

        /**
         * The no-argument failure has no message of its own, so a localized app string is sent
         * instead.
         */
        override fun onPayFailed() {
            responder.completeWithStringCode("-1", UtilRegistry.getAppUtil().getStringById(R.string.auz), null)
        }

    }
}
