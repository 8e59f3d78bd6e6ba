/*
 * Holds the tracker page tag, the action names and the error values used by OuterAdTraceCallback.
 * The before-response code is a String logged as-is, while the after-response code is an Int that
 * is logged and also appended to TRACE_FAIL_RESPONSE_PREFIX.
 */
package ad.invoke.stats

import com.meituan.robust.ChangeQuickRedirect

/**
 * 功能描述：事件常量
 */
class OuterAdTraceConstants {
    object ParseJsonConst {
        // 请求成功
        val SUCCESS_TYPE = 1
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        val TAG_PAGE_OUTER_AD = "pageOuterAd"
        val ACTION_TRACE_SUCCESS = "traceSuccess"
        val ACTION_TRACE_FAIL = "traceFail"

        // ----------------------------------------- 出错常量 ---------------------------------------
        // 响应前异常:固定值
        val ERROR_CODE_BEFORE_RESPONSE = "-1112"

        // 响应前异常:固定值值
        val TRACE_FAIL_BEFORE_RESPONSE = "OuterAdInvokeStaticsUtils_1112"

        // 响应后异常前缀
        val TRACE_FAIL_RESPONSE_PREFIX = "OuterAdInvokeStaticsUtils_"

        // 响应后异常code
        val ERROR_CODE_OTHER = -1111
    }
}
