/*
 * Exposes face verification to JS. startFaceVerify normalises the call's fields and passes them to
 * a FaceVerifySdkManager, together with the host activity, the host fragment and a
 * FaceVerifyCallback. The manager is created on first use and then kept on the bridge, so
 * onActivityResult can forward matching request codes to it through onPrivacyResult.
 * FaceVerifyCallback turns each outcome from the manager into one completion of the JS responder.
 * Every ext map it sends carries "result" as "1" or "0", plus errorMsg and agreementNo.
 */
package app.caltania.bridge

import android.content.Intent
import app.util.text.StringUtils2
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.WantCodeField
import app.rn.bridge.BridgeBinding
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult
import com.dortefen.ralsavex.fragment.person.FaceVerifySdkManager
import com.dortefen.ralsavex.vo.account.UserAuthCallbackVo
import com.dortefen.ralsavex.vo.account.UserAuthErrorToastVo
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.module.webview.container.buz.bridge.IOnActivityResult
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@BridgeAnnotation
@BridgeBinding
public class FaceVerifyBridge : AbilityBase(), IOnActivityResult {
    /**
     * Request code handed to start() and matched in onActivityResult; it starts at 0 and nothing
     * in this class assigns it.
     */
    @WantCodeField
    private var RESULT_CODE = 0

    /**
     * Kept as a field so onActivityResult reaches the same manager instance that start() was
     * called on.
     */
    private var faceVerifySdkManager: FaceVerifySdkManager? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with any other request code are ignored, and only the result code is forwarded,
        // not the Intent data.
        if (requestCode == RESULT_CODE) {
            getFaceVerifySdkManager().onPrivacyResult(requestCode, resultCode)
        }
    }

    // Creates the manager lazily on first use
    private fun getFaceVerifySdkManager(): FaceVerifySdkManager {
        if (faceVerifySdkManager == null) {
            faceVerifySdkManager = FaceVerifySdkManager()
        }
        return faceVerifySdkManager!!
    }

    @AbilityMethod(param = FaceVerifyParam::class)
    fun startFaceVerify(responder: JsInvokeResponder<FaceVerifyParam>) {
        val activity = hostActivity
        // start() needs a BaseActivity, so other hosts complete the responder as a failed call
        // and return here without calling the manager.
        if (activity !is BaseActivity) {
            FaceVerifyCallback(responder).startVerifySdkFailCallback(null, null, null)
            return
        }
        val jsInvokeParam = responder.invokeParam
        // Each optional string field goes through getOrDefault with an empty-string default before
        // being passed on; isShowPrivacyPage and customerLongTip are passed as they arrived.
        jsInvokeParam.name = jsInvokeParam.getOrDefault(jsInvokeParam.name, "")
        jsInvokeParam.cardId = jsInvokeParam.getOrDefault(jsInvokeParam.cardId, "")
        jsInvokeParam.sourceCode = jsInvokeParam.getOrDefault(jsInvokeParam.sourceCode, "")
        jsInvokeParam.strategyId = jsInvokeParam.getOrDefault(jsInvokeParam.strategyId, "")
        jsInvokeParam.authType = jsInvokeParam.getOrDefault(jsInvokeParam.authType, "")
        jsInvokeParam.zljToken = jsInvokeParam.getOrDefault(jsInvokeParam.zljToken, "")
        // Arguments follow start()'s positional order, so the manager receives the same
        // RESULT_CODE that onActivityResult later filters on; the outcome comes back through a new
        // FaceVerifyCallback wrapping this responder.
        getFaceVerifySdkManager().start(
            jsInvokeParam.sourceCode,
            jsInvokeParam.strategyId,
            jsInvokeParam.name,
            jsInvokeParam.cardId,
            jsInvokeParam.authType,
            jsInvokeParam.zljToken,
            jsInvokeParam.isShowPrivacyPage,
            RESULT_CODE,
            jsInvokeParam.customerLongTip,
            hostActivity as BaseActivity,
            hostFragment,
            FaceVerifyCallback(responder)
        )
    }

    /**
     * Fields parsed from the JS call; isShowPrivacyPage is the only non-nullable one and reaches
     * start() unchanged.
     */
    data class FaceVerifyParam(
        var name: String?,
        var cardId: String?,
        var sourceCode: String?,
        var strategyId: String?,
        var authType: String?,
        var zljToken: String?,
        var isShowPrivacyPage: String,
        val customerLongTip: String?
    ) : InvokeParam()

    /**
     * Adapts the manager's listener callbacks to the JS responder, and each callback completes the
     * responder exactly once.
     */
    class FaceVerifyCallback constructor(private val responder: JsInvokeResponder<FaceVerifyParam>) :
        FaceVerifySdkManager.IFaceVerifyResultListener {
        override fun startVerifySdkFailCallback(
            error: WbFaceError?,
            errorMsgVo: UserAuthErrorToastVo?,
            agreementNo: String?
        ) {
            // The message starts as the SDK error's reason, or empty when there is no error, and
            // then gets two spaces and the copywriting appended when errorMsgVo is present. For
            // example, reason "timeout" with copywriting "retry" gives "timeout  retry". The
            // non-BaseActivity path passes three nulls, which yields an empty errorMsg and a null
            // agreementNo.
            var errorMsg: String? = if (error != null) error.reason else ""
            if (errorMsgVo != null) {
                errorMsg = StringUtils2.concatTwoStringsNew(errorMsg ?: "", "  ").append(
                    errorMsgVo.copywriting
                ).toString()
            }
            val ext: MutableMap<String, Any?> = HashMap()
            ext["errorMsg"] = errorMsg
            ext["agreementNo"] = agreementNo
            ext["result"] = "0"
            responder.completeWithStringCode("-1", "调用人脸识别SDK失败", ext)
        }

        override fun verifyResultCallback(
            result: WbFaceVerifyResult?,
            userAuthCallbackVo: UserAuthCallbackVo?,
            agreementNo: String?
        ) {
            val error = result?.error
            val errorMsg: String? = if (error != null) error.reason else ""
            // A missing result or a missing userAuthCallbackVo is reported as status "-1". The
            // error reason still comes from result whenever result exists.
            if (userAuthCallbackVo == null || result == null) {
                val ext: MutableMap<String, Any?> = HashMap()
                ext["errorMsg"] = errorMsg
                ext["agreementNo"] = agreementNo
                ext["result"] = "0"
                responder.completeWithStringCode("-1", "人脸识别失败，请再试一次", ext)
            } else {
                val ext: MutableMap<String, Any?> = HashMap()
                // Status "0" only means a result came back; whether verification passed is in
                // "result" ("1" only when isSuccess). jumpUrl is passed through from the auth
                // callback.
                ext["result"] = if (result.isSuccess) "1" else "0"
                ext["errorMsg"] = errorMsg
                ext["agreementNo"] = agreementNo
                ext["jumpUrl"] = userAuthCallbackVo.jumpUrl
                responder.completeWithStringCode("0", "调用人脸识别SDK成功", ext)
            }
        }
    }
}
