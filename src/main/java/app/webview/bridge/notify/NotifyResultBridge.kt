/*
 * Handles a web page's notifyResult call. It normalizes the invoked parameters, packs the type,
 * result code and JSON-serialized result data into an Intent set as the host activity's RESULT_OK
 * result, and sends the same values as a "pageResult" event on the Flutter "zzcommon" channel. A
 * questionnaire result with code 1 also posts a channel-hide task to the main thread before the
 * responder is completed.
 */
package app.webview.bridge.notify

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dortefen.ralsavex.vo.webview.WebViewNotifyResult
import com.dortefen.ralsavex.webview.WebviewNoticeHideOcdVo
import com.ralsavex.module.gsonutil.impl.UtilExport
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import app.bridge.flutter.FlutterWrapperPlugin
import app.reach.HideChannelTask
import app.ui.widget.MainThreadRunner
import app.rn.bridge.BridgeBinding
import app.util.impl.UtilRegistry
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation

/**
 * native方法：notifyResult
 *
 * @Filename NotifyResultBridge
 */
@BridgeAnnotation
@BridgeBinding
class NotifyResultBridge : AbilityBase() {
    /**
     * Extra keys under which the result is stored in the Intent; code reading the result must use
     * the same strings.
     */
    companion object {

        /**
         * 页面类型
         */
        private const val ACTIVITY_RESULT_TYPE = "notifyResult_type"

        /**
         * 页面返回结果码
         */
        private const val ACTIVITY_RESULT_RESULTCODE = "notifyResult_resultCode"

        /**
         * 封装页面返回结果的vo，key
         */
        private const val ACTIVITY_RESULT_VO = "resultVo"
    }

    /**
     * 页面返回参数
     *
     * @property type 页面类型
     * @property resultCode 页面返回结果码
     * @property resultData 页面返回结果数据
     */
    data class NotifyResultParam(var type: String?, var resultCode: Int, var resultData: Any?) : InvokeParam()

    /**
     * native方法：notifyResult
     *
     * @param responder 回调
     */
    @AbilityMethod(param = NotifyResultParam::class)
    fun notifyResult(responder: JsInvokeResponder<NotifyResultParam>) {
        /**
         * Without a host activity there is nowhere to set a result, so the method returns here
         * without completing the responder.
         */
        val activity = hostActivity ?: return
        val param = responder.invokeParam
        param.type = param.getOrDefault(param.type, "")
        param.resultCode = param.getOrDefault(param.resultCode, 0)
        param.resultData = param.getOrDefault(param.resultData, null)
        val vo = WebViewNotifyResult()
        vo.type = param.type
        vo.resultCode = param.resultCode
        /**
         * The data is stored as a JSON string, with "" if toJson yields null; the questionnaire
         * branch below parses this same string back.
         */
        vo.resultData = UtilRegistry.getGsonUtil().toJson(param.resultData) ?: ""
        val bundle = Bundle()
        bundle.putParcelable(ACTIVITY_RESULT_VO, vo)
        bundle.putString(ACTIVITY_RESULT_TYPE, param.type)
        bundle.putInt(ACTIVITY_RESULT_RESULTCODE, param.resultCode)
        val intent = Intent()
        intent.putExtras(bundle)
        activity.setResult(Activity.RESULT_OK, intent)
        /**
         * Flutter listeners get resultCode as a String, while the Intent carries it as an Int, and
         * resultData as the object rather than its JSON.
         */
        FlutterWrapperPlugin.sendEvent(
            "zzcommon",
            "pageResult",
            mapOf(
                "type" to param.type,
                "resultCode" to param.resultCode.toString(),
                "resultData" to param.getOrDefault(param.resultData, null)
            )
        )
        // 关闭渠道消息
        if ("ocd_survey_questionnaire" == param.type && param.resultCode == 1) {
            val ocd = UtilExport.GSON.fromJson(vo.resultData, WebviewNoticeHideOcdVo::class.java)
            // The hide task is posted only when the parsed vo has both a non-empty channelType and
            // a non-empty uiCode.
            if (ocd != null && !ocd.channelType.isNullOrEmpty() && !ocd.uiCode.isNullOrEmpty()) {
                MainThreadRunner.runOnMainThread(HideChannelTask(null, ocd.channelType, ocd.uiCode))
            }
        }
        responder.complete2()
    }
}
