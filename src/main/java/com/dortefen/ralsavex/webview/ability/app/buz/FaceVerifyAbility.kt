/*
 * Runs face verification for a web page and reports the outcome back through the bridge request.
 * startFaceVerify checks that the host is a BaseActivity and turns missing parameters into empty
 * strings. It then passes them to FaceAuthManager together with a FaceVerifyCallback that keeps
 * the request. The callback answers the page through request.callback. It sends code "0" with a
 * "1"/"0" result flag only when a verify result and a UserAuthCallbackVo both arrive. Every other
 * outcome, including a failed SDK start, gets code "-100" with an errorMsg and the agreementNo.
 */
package com.dortefen.ralsavex.webview.ability.app.buz

import com.webank.facelight.contants.WbFaceError
import com.webank.facelight.contants.WbFaceVerifyResult
import com.dortefen.ralsavex.fragment.person.FaceAuthManager
import com.dortefen.ralsavex.vo.account.UserAuthCallbackVo
import com.dortefen.ralsavex.vo.account.UserAuthErrorToastVo
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@Ability
class FaceVerifyAbility : BridgeAbility() {

    @AbilityMethod(paramClass = FaceVerifyParam::class)
    fun startFaceVerify(req: BridgeRequest<FaceVerifyParam>): Unit {
        // 技能需要 BaseActivity
        if (hostActivity !is BaseActivity) {
            // If the host is not a BaseActivity, no callback is sent to the page.
            return
        }
        val param = req.getParam()
        param.name = param.getOrDefault(param.name, "")
        param.cardId = param.getOrDefault(param.cardId, "")
        param.sourceCode = param.getOrDefault(param.sourceCode, "")
        param.strategyId = param.getOrDefault(param.strategyId, "")
        param.authType = param.getOrDefault(param.authType, "")
        param.zljToken = param.getOrDefault(param.zljToken, "")
        // The argument order differs from the field order in FaceVerifyParam: sourceCode and
        // strategyId come first, then name and cardId.
        FaceAuthManager.getInstance().startVerify(
                param.sourceCode,
                param.strategyId,
                param.name,
                param.cardId,
                param.authType,
                param.zljToken,
                hostActivity as BaseActivity,
                FaceVerifyCallback(req)
        )
    }

    data class FaceVerifyParam(
            var name: String?,
            var cardId: String?,
            var sourceCode: String?,
            var strategyId: String?,
            var authType: String?,
            var zljToken: String?
    ) : InvokeParam()

    class FaceVerifyCallback(private val request: BridgeRequest<FaceVerifyParam>) : FaceAuthManager.AuthResultCallback {

        /**
         * errorMsg stays empty unless the result carries an error, and a successful result
         * normally has none.
         */
        override fun verifyResultCallback(result: WbFaceVerifyResult?, userAuthCallbackVo: UserAuthCallbackVo?, agreementNo: String) {
            var errorMsg = ""
            val error = result?.error
            if (error != null) {
                errorMsg = error.reason
            }
            // If the SDK result arrives but userAuthCallbackVo is null, the page still gets
            // "-100", even when result.isSuccess is true.
            if (userAuthCallbackVo != null && result != null) {
                request.callback("0", "调用人脸识别SDK成功", hashMapOf("result" to (if (result.isSuccess) "1" else "0"), "errorMsg" to errorMsg, "agreementNo" to agreementNo, "jumpUrl" to userAuthCallbackVo.jumpUrl))
            } else {
                request.callback("-100", "人脸识别失败，请再试一次", hashMapOf("errorMsg" to errorMsg, "agreementNo" to agreementNo))
            }
        }

        override fun startVerifySdkFailCallback(error: WbFaceError?, errorMsgVo: UserAuthErrorToastVo?, agreementNo: String) {
            var errorMsg: String? = ""
            if (error != null) {
                errorMsg = error.reason
            }
            if (errorMsgVo != null) {
                // With a null error, the message starts with the two spaces, for example "  "
                // followed by the copywriting text.
                errorMsg += "  " + errorMsgVo.copywriting
            }
            request.callback("-100", "调用人脸识别SDK失败", hashMapOf("errorMsg" to errorMsg, "agreementNo" to agreementNo))
        }
    }
}
