/*
 * Holds one Pangle feed ad (its SDK TTFeedAd, code id, ticket and metric) plus a show-traced flag
 * that serves IAdShowTraceRecorder.
 */
package com.ralsavex.ad.pangle.vo

import com.bytedance.sdk.openadsdk.TTFeedAd
import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.vo.IAdShowTraceRecorder

class PangleAdVo(
    private var isAdReport: Boolean = false,
    val codeId: String? = null,
    var nativeAd: TTFeedAd?=null,
    val adTicket: String?=null,
    val metric: String?=null
) : IAdShowTraceRecorder {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The flag starts from isAdReport, which is false by default. Once setAdShowTraced makes it
     * true, nothing here clears it, so each object records a traced show only once.
     */
    override fun isAdShowTraced(): Boolean {
        return isAdReport
    }

    override fun setAdShowTraced() {
        isAdReport = true
    }
}
