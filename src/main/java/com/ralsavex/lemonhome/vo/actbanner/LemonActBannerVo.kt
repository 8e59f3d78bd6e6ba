/*
 * Describes one activity banner whose post, sort, picture and link fields are read-only from
 * outside.
 */
package com.ralsavex.lemonhome.vo.actbanner

import androidx.annotation.Keep

@Keep
class LemonActBannerVo {
    var postId: String? = null
        private set
    var sortName: String? = null
        private set
    var picUrl: String? = null
        private set
    var jumpUrl: String? = null
        private set
    /**
     * Writable from outside and false by default.
     */
    var isLegoShowReport = false

    /**
     * A nested area with index, size and link, all read-only outside the class, whose numbers
     * default to 0.
     */
    @Keep
    class HotZone {
        var index = 0
            private set
        var zoneSize = 0
            private set
        var jumpUrl: String? = null
            private set
    }
}
