/*
 * Reports incognito-mode tracking events. logEvent folds a page type, an action type and optional
 * extra pairs into one JSON string and posts it asynchronously through a Retrofit service.
 * IncognitoTraceCallback only logs whether the post got a response or failed. Nothing is retried
 * or returned to the caller. The two constants are the page and action values that the incognito
 * policy dialog callback passes in.
 */
package app.privacy.incognito

import app.log.ZLog
import app.util.text.StringUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.privacy.zzpolicy.lego.IncognitoLegoRequest
import network.callback.NetworkHolder
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object IncognitoTracer {

    const val ACTION_TYPE_PRIVACY_POLICY_ALERT_BTN_CLICK = "privacyPolicyAlertBtnClick"

    const val PAGE_TYPE_INCOGNITO = "incognito"

    /**
     * 上报无痕模式埋点
     */
    fun logEvent(
        pageType: String,     // 页面类型
        actionType: String,   // 动作详情
        map: Map<String, String>? = null
    ) {
        // A supporting Robust patch replaces the whole body, so no JSON is built and nothing is
        // sent.
        if (changeQuickRedirect != null) {
            val args = arrayOf<Any?>(pageType, actionType, map)
            val types = arrayOf<Class<*>>(
                String::class.java,
                String::class.java,
                MutableMap::class.java
            )
            val retType = Void.TYPE
            val patchInf = PatchProxy.proxy(
                args,
                this,
                changeQuickRedirect,
                false,
                68109,
                types,
                retType
            )
            if (patchInf.isSupported) {
                return
            }
        }
        // The two fixed keys are written first, so an extra pair keyed pageType or actionType
        // replaces them. A null value arriving from Java becomes an empty string. For example,
        // (incognito, privacyPolicyAlertBtnClick, {btnContent: 同意}) yields an object with those
        // three keys, and a null or empty map yields only the first two.
        val json = JSONObject().apply {
            put("pageType", pageType)
            put("actionType", actionType)
            map?.forEach { put(it.key, it.value ?: "") }
        }
        val content = json.toString()
        // A new service proxy is created on every call. enqueue returns at once, and the outcome
        // arrives on IncognitoTraceCallback, which keeps the exact content sent for its log line.
        NetworkHolder.client.createService(IncognitoLegoRequest::class.java)
            .trace(content)
            .enqueue(IncognitoTraceCallback(content))
    }

    class IncognitoTraceCallback(
        val content: String
    ) : Callback<Any> {
        /**
         * Retrofit calls this for any HTTP response, including error status codes, so success here
         * only means that the server answered.
         */
        override fun onResponse(
            call: Call<Any>,
            response: Response<Any>
        ) {
            if (changeQuickRedirect != null) {
                val args = arrayOf<Any?>(call, response)
                val types = arrayOf<Class<*>>(Call::class.java, Response::class.java)
                val retType = Void.TYPE
                val patchInf = PatchProxy.proxy(
                    args,
                    this,
                    changeQuickRedirect,
                    false,
                    68111,
                    types,
                    retType
                )
                if (patchInf.isSupported) {
                    return
                }
            }
            StringUtils2.appendAndLog(
                StringBuilder("incognito lego trace success, content="),
                content
            )
        }

        override fun onFailure(
            call: Call<Any>,
            t: Throwable
        ) {
            if (changeQuickRedirect != null) {
                val args = arrayOf<Any?>(call, t)
                val types = arrayOf<Class<*>>(Call::class.java, Throwable::class.java)
                val retType = Void.TYPE
                val patchInf = PatchProxy.proxy(
                    args,
                    this,
                    changeQuickRedirect,
                    false,
                    68112,
                    types,
                    retType
                )
                if (patchInf.isSupported) {
                    return
                }
            }
            // Reached on transport or conversion failures. The content and the throwable are
            // written to the trace log, and the event is dropped.
            ZLog.traceMessage(
                "incognito lego trace failure, content=$content, err=$t"
            )
        }

        companion object {
            /**
             * Robust 热修复补丁入口
             */
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Robust 热修复补丁入口
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
