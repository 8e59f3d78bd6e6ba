/*
 * JsInvokeResponder carries one page request to a native interface and sends its answer back
 * through the IJsContainer. The complete overloads funnel into a few paths chosen by
 * protocolVersion. When ProtocolVersionChecker accepts the version, a JSMethodParamV2 is sent with
 * state FINISHED. For "v1", a JSMethodParam is sent with state SUCCESS. Each path logs, calls
 * invokeJs, then calls reportCompletion, which sends a burying point and, when
 * WebContainer.enabled, stores a log entry under the container's request id and this responder's
 * start time. The vararg overloads first pair keys with values into a map.
 */
package app.webcontainer.ability

import android.os.SystemClock
import app.log.ZLog.traceMessage
import app.webcontainer.ability.JsBridgeSettings.ProtocolVersionChecker
import app.webcontainer.dialog.api.StatusCode
import app.webview.callbacks.CrashDialogHelper
import app.webview.callbacks.JsonUtils2
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.bridge.IJSMethodParam
import com.ralsavex.module.webview.container.buz.bridge.InterfaceCallbackState
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.container.buz.bridge.JSMethodParam
import com.ralsavex.module.webview.container.buz.bridge.JSMethodParamV2
import com.ralsavex.module.webview.container.buz.bridge.protocol.IJsContainer
import com.ralsavex.module.webview.container.helper.JSInvokeLogMonitor

/**
 * H5 接口请求的统一回调
 *
 * # 请求数据回调请调用
 *
 * -[complete]
 */
open class JsInvokeResponder<T : InvokeParam>(
        val protocolVersion: String,
        val interfaceName: String,
        val containerName: String,
        val jsContainer: IJsContainer,
        @JvmField val invokeParam: T,
) {

    /** The call's parameters, for Java callers that use the getter rather than the field. */
    fun getInvokeParam(): T = invokeParam

    /**
     * Taken once, when the responder is built, from the elapsed-realtime clock, so it marks when
     * the request arrived rather than when it completed.
     */
    val startTimeNanos: Long = SystemClock.elapsedRealtimeNanos()

    fun complete2() {
        logRequest(null)

        // A supported version gets state FINISHED with a null payload. Any other version uses the
        // one-argument invokeJs and is reported as SUCCESS.
        if (ProtocolVersionChecker.isVersionSupported(protocolVersion)) {
            jsContainer.invokeJs(invokeParam.callback, InterfaceCallbackState.FINISHED, null)
            reportCompletion(InterfaceCallbackState.FINISHED)
        } else {
            jsContainer.invokeJs(invokeParam.callback)
            reportCompletion(InterfaceCallbackState.SUCCESS)
        }
    }

    /** Completes with no payload, as complete2 does. */
    fun complete() = complete2()

    /**
     * Records a completion whose answer the caller already sent to the page itself (for example
     * PARAM_ERROR through the container): only the log and the report are made.
     */
    fun completeWithCallbackState(state: InterfaceCallbackState) {
        logRequest(null)
        reportCompletion(state)
    }

    fun complete(code: Int) {
        complete(code, null)
    }

    fun complete(code: Int, debugMsg: String?) {
        complete(code, debugMsg, null)
    }

    /**
     * @param debugMsg Debug使用的提示内容
     * @param param 需要返回的参数内容
     */
    fun complete(code: Int, debugMsg: String?, param: Map<String, *>?) {
        // The numeric code is wrapped in StatusCode.InternalCode, and the same param2 object is
        // logged, sent and reported.
        if (ProtocolVersionChecker.isVersionSupported(protocolVersion)) {
            val param2 = JSMethodParamV2(
                    StatusCode.InternalCode(code),
                    debugMsg,
                    param,
            )
            logRequest(param2)
            jsContainer.invokeJs(invokeParam.callback, InterfaceCallbackState.FINISHED, param2)
            reportCompletion(InterfaceCallbackState.FINISHED, param2)
        } else {
            // For an unsupported version, the code goes to the string overload as text, so 200
            // becomes "200".
            complete(code.toString(), debugMsg, param)
        }
    }

    fun complete(code: Int, debugMsg: String?, vararg params: Any?) {
        // An odd count such as ("a", 1, "b") drops every value and completes with only the code
        // and message.
        if (!checkPairedParams(*params)) {
            /**
             * 入参不是成对的我们不返回参数
             */
            complete(code, debugMsg)
            return
        }
        complete(code, debugMsg, toParamMap(*params))
    }

    /**
     * 已弃用，请使用[complete(Int, String?, Map<String,*>?)]
     */
    @Deprecated("use complete(code: Int, debugMsg: String?, param: Map<String, Any?>?)", ReplaceWith("complete(code: Int, debugMsg: String?, param: Map<String, Any?>?)"))
    fun complete(code: String, debugMsg: String?, param: Map<String, *>?) {
        // Only the exact string "v1" takes the JSMethodParam path with state SUCCESS.
        if ("v1" == protocolVersion) {
            val param = JSMethodParam(code, debugMsg, param)
            logRequest(param)
            jsContainer.invokeJs(invokeParam.callback, param)
            reportCompletion(InterfaceCallbackState.SUCCESS, param)
        } else {
            // A code that is not numeric, such as "ok", is sent as 0.
            val codeInt = code.toIntOrNull() ?: 0
            complete(codeInt, debugMsg, param)
        }
    }

    /**
     * 已弃用.请使用[complete(Int, String, Map<String,Any?>?)]
     */
    @Deprecated("use complete(code: Int, debugMsg: String?, vararg params: Any?)", ReplaceWith("complete(code: Int, debugMsg: String?, vararg params: Any?)"))
    fun complete(code: String, debugMsg: String?, vararg params: Any?) {
        if (!checkPairedParams(*params)) {
            /**
             * 入参不是成对的我们不返回参数
             */
            complete(code, debugMsg, null)
            return
        }
        complete(code, debugMsg, toParamMap(*params))
    }

    /** Names the Java and Kotlin callers use for the complete overloads above. */
    fun completeWithCode(code: Int) = complete(code)

    fun completeWithDebugMsg(code: Int, debugMsg: String?) = complete(code, debugMsg)

    fun completeWithParamMap(code: Int, debugMsg: String?, param: Map<String, *>?) = complete(code, debugMsg, param)

    fun completeWithVarargs(code: Int, debugMsg: String?, vararg params: Any?) = complete(code, debugMsg, *params)

    @Suppress("DEPRECATION")
    fun completeWithStringCode(code: String, debugMsg: String?, param: Map<String, *>?) = complete(code, debugMsg, param)

    @Suppress("DEPRECATION")
    fun completeWithStringVarargs(code: String, debugMsg: String?, vararg params: Any?) = complete(code, debugMsg, *params)

    /**
     * Keys sit at even indices and values at the following odd ones, so ("a", 1, "b", 2) gives
     * {a=1, b=2}. A repeated key keeps its last value. A key that is not a String fails the cast.
     * Callers must check the count with checkPairedParams first, since an odd count would read
     * past the end.
     */
    fun toParamMap(vararg params: Any?): HashMap<String, Any?> {
        val paramMap = HashMap<String, Any?>()
        for (i in params.indices step 2) {
            /**
             * 外部保证了params必然成对
             */
            paramMap[params[i] as String] = params[i + 1]
        }
        return paramMap
    }

    /**
     * An empty argument list counts as paired and returns true. In debug mode, an odd count also
     * shows a crash dialog on the host activity.
     */
    fun checkPairedParams(vararg params: Any?): Boolean {
        val paramCount = params.count()
        if (paramCount % 2 != 0) {
            if (WebContainer.enabled) {
                val e = IllegalArgumentException("参数不是成对的")
                CrashDialogHelper.showCrashDialog(CrashDialogHelper, jsContainer.jsContainerHost?.hostActivity, e.message ?: e.toString(), e)
            }
            return false
        }
        return true
    }

    /**
     * The trace is written only when WebContainer.enabled, and a null param logs the JSON of null.
     */
    fun logRequest(param: IJSMethodParam?) {
        if (WebContainer.enabled) {
            traceMessage("WV-JsReq -> #complete# $interfaceName ${JsonUtils2.toJson(param?.publicParamsToMap())}")
        }
    }

    // 埋点上报接口调用结果，调试模式下同时记录调用日志
    fun reportCompletion(state: InterfaceCallbackState, param: IJSMethodParam? = null) {
        val point = HashMap<String, String>()
        point["state"] = state.stateCode
        // A container with no URL reports an empty string.
        point["url"] = jsContainer.url ?: ""
        point["method"] = interfaceName
        point["container"] = containerName
        // The code entry is added only when the param carries one, so complete2 and
        // completeWithCallbackState report no code.
        if (param?.code != null) {
            point["code"] = param.code!!
        }
        WebContainer.webFactory.buryingPointDelegate.onBuryingPoint(
                "ZHUANZHUANM",
                "nativeMethodResult",
                point
        )

        if (WebContainer.enabled) {
            val paramsJson = if (param != null) JsonUtils2.toJson(param.publicParamsToMap()) else null
            // Long payloads are truncated before storage, and a missing param is stored as an
            // empty string.
            val logParams = if (paramsJson != null) JSInvokeLogMonitor.truncateLog(paramsJson) else ""
            // Stored under this responder's start time, the reqId that the native log entry carries.
            val record = JSInvokeLogMonitor.JsLogEntry(jsContainer.requestUniqueId(), startTimeNanos, interfaceName, state.stateCode, logParams)
            JSInvokeLogMonitor.addJsLog(record)
            // Notifies listeners for this container's request id after the entry has been added.
            JSInvokeLogMonitor.dispatchInvokeChange(jsContainer.requestUniqueId())
        }
    }
}
