/*
 * Selects which Lego log events are forwarded to the primary reporter instead of being reported
 * normally. The interceptor compares each event's pageType and actionType against a fixed list of
 * pairs. On a match it sends the event through PrimaryLegoReporter.sendLog and returns true to
 * mark it consumed. Otherwise it returns false so normal reporting continues.
 */
package com.ralsavex.module.lego.logic.utils

import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.lego.logic.interfaces.ILegoLogInterceptor
import i.p0.m0.lego.client.PrimaryLegoReporter

object LegoTransfer4ApmHelper {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    var debugEnabled = false

    /** Set once the log interceptor has been handed to the reporter, so Lego installs it only once. */
    @JvmField
    var installed = false

    data class TransferLogDataType(val pageType: String, val actionType: String)

    /**
     * Built on first access. A match needs both fields to be equal, so ZHUANZHUANM paired with
     * renderTime does not match, even though each value appears in some entry.
     */
    private val transferLogDataTypes by lazy {
        arrayListOf(
            TransferLogDataType("webWhiteAuth", "webUrlAuthUsage"),
            TransferLogDataType("ZHUANZHUANM", "nativeMethodResult"),
            TransferLogDataType("ZHUANZHUANM", "nativeMethodCalled"),
            TransferLogDataType("ZHUANZHUANM", "webViewLoadUrl"),
            TransferLogDataType("PreRender", "renderTime"),
            TransferLogDataType("mOfflinePage", "offlineInterceptSuccess"),
            TransferLogDataType("application", "onTrimMemory"),
            TransferLogDataType("homeTab", "feedRequest"),
            TransferLogDataType("PAGELOGIN", "loginSuccess"),
        )
    }

    /**
     * 自定义当前SDK要向apm转发的数据
     */
    val logInterceptor = object : ILegoLogInterceptor {
        override fun intercept(
            context: Context,
            pageType: String,
            actionType: String,
            cate: String?,
            dataMap: Map<String, String>
        ): Boolean {
            return if (transferLogDataTypes.any {
                    it.pageType == pageType && it.actionType == actionType
                }) {
                PrimaryLegoReporter.sendLog(pageType, actionType, cate, dataMap)
                true
            } else {
                false
            }
        }
    }
}
