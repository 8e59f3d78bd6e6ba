/*
 * Routing decision nested in LiveRoomInfoVo that turns liveStatus and redirectUrl into redirect
 * flags.
 */
package com.ralsavex.module.livekit.infrastructure.api

import androidx.annotation.Keep

@Keep
class RouterInfoVo {

    val liveRoomId: String? = null //直播间id
    val liveStatus: String? = null // 1-待开播, 2-直播, 3-暂停, 4-停播
    val source: String? = null
    val errorMsg: String? = null
    val redirectUrl: String? = null

    /**
     * 待开播或已结束时是否需要跳转并关闭当前页面。
     */
    val needRedirectAndClose: Boolean get() = (isPending || isEnded) && !redirectUrl.isNullOrBlank()

    /**
     * 已开播且需要跳转。
     */
    val needRedirectAndContinue: Boolean get() = isLive && !redirectUrl.isNullOrBlank()

    /**
     * 是否已开播
     */
    val isLive: Boolean get() = liveStatus == STATUS_LIVE

    /**
     * 是否待开播
     */
    val isPending: Boolean get() = liveStatus == STATUS_PENDING

    /**
     * 是否结束
     */
    val isEnded: Boolean get() = liveStatus == STATUS_ENDED

    /**
     * A paused status (3) or a blank redirectUrl makes both redirect flags false. For example,
     * liveStatus 1 with a non-blank URL makes needRedirectAndClose true, while 2 with a non-blank
     * URL makes needRedirectAndContinue true. There is no constant for 5, so isEnded is false for
     * it.
     */
    companion object {
        const val STATUS_PENDING = "1" //待开播
        const val STATUS_LIVE = "2" //直播
        const val STATUS_PAUSED = "3" //暂停
        const val STATUS_ENDED = "4" //停播
    }

}
