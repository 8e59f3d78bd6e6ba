/*
 * Describes one activity banner by its link, picture, post id and sort name, plus a flag that
 * outside code can set once the banner has been shown. HotZone describes a clickable zone by its
 * size, index and link.
 */
package com.ralsavex.kickhome.vo.actbanner

import androidx.annotation.Keep

@Keep
class KickActBannerVo {
    /**
     * 是否被展现过了
     */
    var isLegoShowReport: Boolean = false

    var jumpUrl: String? = null
        private set
    var picUrl: String? = null
        private set
    var postId: String? = null
        private set
    var sortName: String? = null
        private set

    /**
     * A nested class rather than an inner one, so it keeps no reference to any banner instance.
     */
    @Keep
    class HotZone {
        // icons尺寸
        var zoneSize: Int = 0
            private set

        var index: Int = 0
            private set

        var jumpUrl: String? = null
            private set
    }
}
