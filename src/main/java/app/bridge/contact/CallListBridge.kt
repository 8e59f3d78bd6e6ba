package app.bridge.contact

import android.Manifest
import android.content.pm.PackageManager
import android.provider.CallLog
import androidx.core.content.ContextCompat
import app.rn.bridge.BridgeBinding
import app.util.impl.UtilRegistry
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

/**
 * Gives the page the most recent calls (number, name, type, time, duration), newest first. It only
 * reads what READ_CALL_LOG already allows and never asks for the permission itself: without it the
 * answer is "-1".
 */
@BridgeAnnotation
@BridgeBinding
class CallListBridge : AbilityBase() {

    @AbilityMethod(param = CallListParam::class)
    fun getCallList(responder: JsInvokeResponder<CallListParam>) {
        val context = jsContainer?.getContext()
        if (context == null) {
            responder.completeWithStringCode("-1", "当前页面已关闭", null)
            return
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            responder.completeWithStringCode("-1", "无通话记录权限", null)
            return
        }
        val limit = responder.invokeParam.count?.toIntOrNull()?.takeIf { it > 0 } ?: DEFAULT_COUNT
        val calls = ArrayList<Map<String, String?>>()
        try {
            context.contentResolver.query(
                CallLog.Calls.CONTENT_URI,
                arrayOf(CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.DURATION),
                null, null, CallLog.Calls.DATE + " DESC"
            )?.use { cursor ->
                while (cursor.moveToNext() && calls.size < limit) {
                    calls.add(
                        mapOf(
                            "phone" to cursor.getString(0),
                            "name" to cursor.getString(1),
                            "type" to cursor.getInt(2).toString(),
                            "time" to cursor.getLong(3).toString(),
                            "duration" to cursor.getLong(4).toString()
                        )
                    )
                }
            }
        } catch (e: RuntimeException) {
            responder.completeWithStringCode("-1", "读取通话记录失败", null)
            return
        }
        responder.completeWithStringVarargs("0", "success", "callList", UtilRegistry.getGsonUtil().toJson(calls))
    }

    class CallListParam(val count: String? = null) : InvokeParam()

    companion object {
        /** How many calls are returned when the page does not say. */
        const val DEFAULT_COUNT = 50
    }
}
