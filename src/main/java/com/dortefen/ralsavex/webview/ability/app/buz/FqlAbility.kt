/*
 * Exposes two bridge methods to web pages. fqlLoan starts a payment flow through FqlFaceHelper,
 * and fqlFaceRecognize starts face recognition. Each method hands its BridgeRequest to a callback
 * object (PayCallback or FaceCallback). That object turns SDK init, permission and result codes
 * into response codes: "0" means success and "-1" means failure. fqlLoan answers "-100" on its
 * own, before any SDK call, when attach is not valid JSON.
 */
package com.dortefen.ralsavex.webview.ability.app.buz

import com.ixlelor.core.FaceResult
import com.ixlelor.core.PayResult
import com.dortefen.ralsavex.function.ixlelor.FqlFaceHelper
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import org.json.JSONException
import org.json.JSONObject

/**
 * 说明: 分期乐相关的 H5 能力（贷款、人脸识别）
 */
@Ability
class FqlAbility : BridgeAbility() {

    /**
     * 分期乐贷款
     */
    @AbilityMethod(FqlParam::class)
    fun fqlLoan(request: BridgeRequest<FqlParam>) {
        val param = request.params

        // Each nullable field is passed through getOrDefault with an empty-string default before
        // use, so the strings below are read after this normalisation.
        param.redirectUri = param.getOrDefault(param.redirectUri, "")
        param.attach = param.getOrDefault(param.attach, "")

        // A malformed attach answers "-100" and returns before the helper is built, so no payment
        // is started and complete() is not reached.
        val attachJson = try {
            JSONObject(param.attach)
        } catch (e: JSONException) {
            request.callback("-100", "attach参数格式错误")
            return
        }

        FqlFaceHelper.Builder()
            .setAttach(attachJson)
            .setRedirectUri(param.redirectUri)
            .build()
            .pay(PayCallback(request))

        // complete() runs as soon as pay returns. The payment outcome reaches the page separately,
        // through PayCallback.
        request.complete()
    }

    /**
     * 分期乐人脸识别
     */
    @AbilityMethod(FqlFaceRecognizeParam::class)
    fun fqlFaceRecognize(request: BridgeRequest<FqlFaceRecognizeParam>) {
        // Without a host activity the method returns without sending any callback to the page.
        if (hostActivity == null) return

        FqlFaceHelper.faceRecognize(
            hostActivity!!,
            request.params.openId,
            request.params.orderId,
            request.params.extra,
            FaceCallback(request)
        )
    }

    /**
     * 贷款方法参数
     */
    data class FqlParam(
        var redirectUri: String?,
        var attach: String?
    ) : InvokeParam()

    /**
     * 人脸识别方法参数
     */
    data class FqlFaceRecognizeParam(
        @field:BridgeFieldAnnotation
        var openId: String,
        var orderId: String?,
        var extra: String?
    ) : InvokeParam()

    /**
     * 支付回调
     */
    class PayCallback(private val req: BridgeRequest<FqlParam>) :
        FqlFaceHelper.PayListener {
        /**
         * Only a non-zero init code is reported, as "-1" with the code appended to the message.
         * Code 0 sends nothing here.
         */
        override fun onInitSdkComplete(initCode: Int) {
            if (initCode != 0) {
                // 初始化失败
                req.callback("-1", "android init failed $initCode")
            }
        }

        override fun onPayResult(payResult: PayResult) {
            // 回调处理
            if (payResult.code != 0) {
                // A failed payment sends the numeric code as a string plus the info text in a map.
                // For example, code 5 yields resultCode "5".
                val data = java.util.HashMap<String, String?>().apply {
                    put("resultCode", payResult.code.toString())
                    put("errStr", payResult.info)
                }
                // 支付失败
                req.callbackWithMap("-1", "", data)
            } else {
                // 支付成功
                req.callback("0", "")
            }
        }
    }

    /**
     * 人脸识别回调
     */
    class FaceCallback(private val req: BridgeRequest<FqlFaceRecognizeParam>) :
        FqlFaceHelper.FqlFaceListener {
        override fun onInitSdkComplete(initCode: Int) {
            // Unlike PayCallback, only init code -1 counts as failure here. Any other value,
            // including non-zero ones, sends nothing.
            if (-1 == initCode) {
                // 分期乐初始化失败！
                req.callback("-1", "分期乐初始化失败！")
            }
        }

        override fun onPermissionResult(permissionResultCode: Int) {
            // Only permission code -1 is reported. Other codes send nothing from this method.
            if (-1 == permissionResultCode) {
                // 无相机或存储权限！
                req.callback("-1", "无相机或存储权限！")
            }
        }

        /**
         * On success the page receives openId, clientId and requestTime from the result. On
         * failure it receives errorCode converted to a string and errorMsg.
         */
        override fun onFaceResult(payResult: FaceResult, isSuccess: Boolean) {
            if (isSuccess) {
                // 刷脸成功
                req.callbackWithPairs(
                    "0",
                    "刷脸成功",
                    "openId",
                    payResult.openId,
                    "clientId",
                    payResult.clientId,
                    "requestTime",
                    payResult.requestTime
                )
            } else {
                // 刷脸失败：fqlcode fqlmsg
                req.callbackWithPairs(
                    "-1",
                    "刷脸失败",
                    "fqlcode",
                    payResult.errorCode.toString(),
                    "fqlmsg",
                    payResult.errorMsg
                )
            }
        }
    }
}
