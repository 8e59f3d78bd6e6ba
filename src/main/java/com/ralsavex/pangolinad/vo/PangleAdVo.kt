/*
 * Wraps a Pangle feed ad with its code id, ticket and metric strings. It also records whether its
 * show event has been traced, so callers can check isAdShowTraced before reporting and call
 * setAdShowTraced afterwards to avoid duplicate reports.
 */
package com.ralsavex.pangolinad.vo

import com.bytedance.sdk.openadsdk.TTFeedAd
import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.vo.IAdShowTraceRecorder

class PangleAdVo(
        private var isAdReport: Boolean = false,
        val codeId: String? = null,
        var nativeAd: TTFeedAd? = null,
        val adTicket: String? = null,
        val metric :String? =null
) : IAdShowTraceRecorder {
    /**
     * This is a one-way latch, because nothing in this class resets the flag to false.
     */
    override fun setAdShowTraced() {
        isAdReport = true
    }

    override fun isAdShowTraced(): Boolean =
            isAdReport

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
