/*
 * Reports the outcome of an outer-ad trace HTTP call to LegoTracker, and tags every event with the
 * routerUrl given at construction. A transport failure is logged as a fail event with a fixed
 * string code and is also posted as a caught exception. On a response, only a 200 with a body is
 * parsed; the JSON "code" chooses between a success event and a fail event. Any exception while
 * handling the response is logged and posted with the code reached so far, and the body is closed
 * afterwards.
 */
package ad.invoke.stats

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import app.track2.LegoTracker
import app.util.impl.UtilRegistry
import app.util.text.StringUtils2

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

/**
 * 功能描述：外投广告call接口回调
 */
class OuterAdTraceCallback(val routerUrl: String) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Each method first offers the call to PatchProxy. When the proxy reports the call as
        // supported, the rest of the body is skipped.
        if (PatchProxy.proxy(arrayOf(call, e), this, changeQuickRedirect, false, 21999, arrayOf(Call::class.java, IOException::class.java), Void.TYPE).isSupported) {
            return
        }
        UtilRegistry.getAndroidUtil().postCatchException(
            OuterAdTraceConstants.TRACE_FAIL_BEFORE_RESPONSE,
            e
        )
        LegoTracker.logWithParams(
            OuterAdTraceConstants.TAG_PAGE_OUTER_AD,
            OuterAdTraceConstants.ACTION_TRACE_FAIL,
            "routerUrl", routerUrl,
            "respCode", OuterAdTraceConstants.ERROR_CODE_BEFORE_RESPONSE,
            "exception", e.toString()
        )
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (PatchProxy.proxy(arrayOf(call, response), this, changeQuickRedirect, false, 22000, arrayOf(Call::class.java, Response::class.java), Void.TYPE).isSupported) {
            return
        }
        // This stays -1111 until a code is parsed. If the JSONObject constructor throws, the catch
        // posts "OuterAdInvokeStaticsUtils_-1111" and logs respCode "-1111".
        var respCode = OuterAdTraceConstants.ERROR_CODE_OTHER
        try {
            if (response.code() == 200) {
                if (response.body() != null) {
                    // A body without "code" yields 1, which equals SUCCESS_TYPE, so it is tracked
                    // as a success. A non-200 status or a null body falls through without any
                    // event.
                    respCode = JSONObject(
                        response.body()!!.string()
                    ).optInt("code", 1)
                    if (OuterAdTraceConstants.ParseJsonConst.SUCCESS_TYPE == respCode) {
                        LegoTracker.logWithParams(
                            OuterAdTraceConstants.TAG_PAGE_OUTER_AD,
                            OuterAdTraceConstants.ACTION_TRACE_SUCCESS,
                            "routerUrl", routerUrl
                        )
                    } else {
                        LegoTracker.logWithParams(
                            OuterAdTraceConstants.TAG_PAGE_OUTER_AD,
                            OuterAdTraceConstants.ACTION_TRACE_FAIL,
                            "routerUrl", routerUrl,
                            "respCode", "" + respCode
                        )
                    }
                }
            }
        } catch (e: Exception) {
            LegoTracker.logWithParams(
                OuterAdTraceConstants.TAG_PAGE_OUTER_AD,
                OuterAdTraceConstants.ACTION_TRACE_FAIL,
                "routerUrl", routerUrl,
                "respCode", StringUtils2.concatStringInt("", respCode)
            )
            UtilRegistry.getAndroidUtil().postCatchException(
                OuterAdTraceConstants.TRACE_FAIL_RESPONSE_PREFIX + respCode,
                e
            )
        } finally {
            // This runs on every path, including after a caught exception, and does nothing when
            // there is no body.
            response.body()?.close()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
