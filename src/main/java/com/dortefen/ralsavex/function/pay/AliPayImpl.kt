/*
 * Pays an order through Alipay, choosing one of three routes by which field of the pay data is
 * filled. A non-empty hbApp string is paid with the Alipay SDK on an IO coroutine. A
 * chinaUmsAliApp payload is handed to PayBridge as pay type "04", with this object registered to
 * receive an AliPayResultEvent. Anything else goes to the WebPay base class. Both Alipay routes
 * finish by posting a CallbackRequest with the order and merchant ids and this object as its
 * callback, so pay must store payData and resultListener for the event handler to read.
 */
package com.dortefen.ralsavex.function.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.alipay.sdk.app.PayTask
import com.dortefen.ralsavex.vo.order.PayDataVo
import com.ralsavex.module.coreutils.impl.UtilExport

import app.event2.EventProxy
import app.order.model.AliPayResultEvent
import app.order.model.CallbackRequest
import app.pay.bridge.PayBridge
import app.pay.bridge.PayRequest
import app.pay2.WebPay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AliPayImpl : WebPay() {

    companion object AliPayInstallChecker {
        /**
         * Alipay counts as installed when some activity can handle a VIEW intent for its alipays
         * URI; no package name is checked.
         */
        fun isAlipayInstalled(context: Context): Boolean {
            val uri = Uri.parse("alipays://platformapi/startApp")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            return intent.resolveActivity(context.packageManager) != null
        }
    }

    /**
     * Handles the PayBridge route's result. It unregisters first so each registration handles one
     * event. It posts the confirmation request only when a result listener was given, and leaves
     * the ids unset if payData is null.
     */
    fun onEventMainThread(aliPayResultEvent: AliPayResultEvent) {
        EventProxy.unregister2(this)
        resultListener?.also {
            CallbackRequest().apply {
                payData?.also {
                    orderId = it.payId
                    // The merchant id travels in the reason field.
                    reason = it.mchId
                }
                setCallBack(this@AliPayImpl)
                EventProxy.postModuleEvent(this)
            }
        }
    }

    override fun pay(
        activity: Activity?,
        payData: PayDataVo?,
        extraData: String?,
        resultListener: IPayResultListener?
    ) {
        // Saved before validation so onEventMainThread reads this call's data and listener.
        this.payData = payData
        this.resultListener = resultListener
        if (activity == null || payData == null) {
            resultListener?.onPayFailed("payData不能为null")
            return
        }
        when {
            // Branch order matters: a non-empty hbApp is used even when chinaUmsAliApp is also
            // set.
            !UtilExport.STRING.isEmpty(payData.hbApp) -> {
                if (AliPayInstallChecker.isAlipayInstalled(activity)) {
                    // payV2 blocks until the user finishes in Alipay, so it runs on IO; false asks
                    // the SDK not to show its loading dialog.
                    GlobalScope.launch(Dispatchers.IO) {
                        val map =
                            withContext(Dispatchers.IO) { PayTask(activity).payV2(payData.hbApp, false) }

                        // The confirmation request is built and posted on the main thread.
                        withContext(Dispatchers.Main) {
                            CallbackRequest().apply {
                                orderId = payData.payId
                                reason = payData.mchId
                                setCallBack(this@AliPayImpl)
                                EventProxy.postModuleEvent(this)
                            }
                        }
                    }
                } else {
                    resultListener?.onPayFailed("未安装支付宝app，请安装最新版支付宝后进行支付")
                }
            }
            !UtilExport.STRING.isEmpty(payData.chinaUmsAliApp) -> {
                if (AliPayInstallChecker.isAlipayInstalled(activity)) {
                    // Registered before dispatch so the result event is not missed;
                    // onEventMainThread removes the registration.
                    EventProxy.register2(this)
                    val payRequest = PayRequest().apply {
                        payType = "04"
                        this.payData = payData.chinaUmsAliApp
                    }
                    PayBridge.getInstance(activity).dispatchPayRequest(payRequest)
                } else {
                    resultListener?.onPayFailed("未安装支付宝app，请安装最新版支付宝后进行支付")
                }
            }
            else -> {
                // With neither Alipay field set, payment falls through to the base web payment
                // flow.
                super.pay(activity, payData, extraData, resultListener)
            }
        }

    }

}
