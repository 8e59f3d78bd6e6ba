/*
 * Describes one rotating item with picture, link, sort, ad and metric data; implements
 * IAdShowTraceRecorder by keeping the ad-show flag in adReport, so callers can check and mark
 * whether the ad show was reported.
 */
package com.ralsavex.home.bean.homefeed

import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.vo.IAdShowTraceRecorder
import com.dortefen.ralsavex.vo.home.MetricVo

data class RotateItemVo(
        val pic: String? = null,
        // 点击跳转的链接地址
        val jumpUrl: String? = null,
        val postId: String? = null,
        val sortName: String? = null,
        // 相关广告数据
        val adTicket: String? = null,
        val metric: String? = null,
        val groupName: String? = null,
        // 是否已上报曝光，不参与序列化
        @Transient var isLegoShowReport: Boolean = false,
        // 广告上报是否已经发送
        var adReport: Boolean = false,
        val resourceMetric: MetricVo? = null,
        val callbackParam: String? = null,
        var luxuryCard: HomeFeedLuxuryCardVo? = null
) : IAdShowTraceRecorder {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Mirrors adReport, so setting adReport directly also counts as traced.
     */
    override fun isAdShowTraced(): Boolean = adReport

    /**
     * One-way flag: only assigning adReport can clear it.
     */
    override fun setAdShowTraced() {
        this.adReport = true
    }
}
