/*
 * Describes trade-video availability: view-button flag kept as a string, remaining count
 * defaulting to zero, optional video.
 */
package com.dortefen.ralsavex.vo.order.detail

import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.vo.info.VideoVo

data class TradeVideoSourceVo(
    /** 是否有"查看视频"按钮 */
    val hadViewBtn: String?,
    val residueNum: Int = 0,
    val videoInfo: VideoVo?
) {
    companion object {
        /**
         * Static field read by Robust; null means no patch applies.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
