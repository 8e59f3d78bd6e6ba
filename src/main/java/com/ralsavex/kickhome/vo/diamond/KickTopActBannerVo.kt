/*
 * Describes a top activity banner with a picture, post id, jump URL, a type code and a list of hot
 * zones, each zone carrying its own jump URL, index and size.
 */
package com.ralsavex.kickhome.vo.diamond

import androidx.annotation.Keep

class KickTopActBannerVo {
    var picUrl: String? = null
        private set
    private var type = 0
    var postId: String? = null
        private set
    var jumpUrl: String? = null
        private set
    var hotZone: List<HotZone>? = null
        private set
    @Keep
    class HotZone{
        var jumpUrl :String? = null
            private set
        var index :Int? = null
            private set
        var zoneSize :Float? = null
            private set
    }

    fun getType(): Int {
        return type
    }

    companion object {
        var TYPE_COMMON = 1
            private set
        var TYPE_MULTI_ZONE = 2
            private set
    }
}
