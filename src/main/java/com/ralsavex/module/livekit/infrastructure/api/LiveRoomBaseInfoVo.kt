/*
 * Static room description nested in LiveRoomInfoVo, with live and ended flags derived from
 * liveRoomStatus.
 */
package com.ralsavex.module.livekit.infrastructure.api

import androidx.annotation.Keep

@Keep
class LiveRoomBaseInfoVo {

    val liveRoomId: String? = null
    val liveRoomName: String? = null
    val liveRoomIntro: String? = null
    val noticeText: String? = null

    /**
     * 1-待开播
     * 2-直播
     * 3-暂停
     * 4-停播
     * 5-已删除
     */
    val liveRoomStatus: String? = null
    val assistantAnchorId: String? = null
    val anchorId: String? = null
    val anchorAvatar: String? = null
    val liveRoomAvatar: String? = null
    val liveTipText: String? = null
    val previewImage: String? = null
    val liveRoomStartTime: String? = null
    val liveRoomEndTime: String? = null
    val barrageSendInterval: Int? = null
    val barrageSendCountPerMinute: Int? = null
    val barrageFontCountLimit: Int? = null

    /**
     * 是否已开播
     */
    val isLive: Boolean get() = liveRoomStatus == STATUS_LIVE

    /**
     * 是否结束
     */
    val isEnded: Boolean get() = liveRoomStatus == STATUS_ENDED || liveRoomStatus == STATUS_DELETED

    /**
     * Status is compared as an exact string, and isLive and isEnded are recomputed on every read.
     * A pending (1) or paused (3) room is neither live nor ended, and a null status makes both
     * flags false.
     */
    companion object {
        const val STATUS_PENDING = "1" //待开播
        const val STATUS_LIVE = "2" //直播
        const val STATUS_PAUSED = "3" //暂停
        const val STATUS_ENDED = "4" //停播
        /**
         * This class defines a deleted status, and isEnded treats it the same as 4.
         */
        const val STATUS_DELETED = "5" //已删除
    }

}
