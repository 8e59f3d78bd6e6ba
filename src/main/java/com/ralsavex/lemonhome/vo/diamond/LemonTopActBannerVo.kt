/*
 * Describes the diamond area's top activity banner: a post id, jump URL, picture and integer type,
 * plus an optional list of HotZone entries, each pairing an index and a zone size with its own
 * jump URL.
 */
package com.ralsavex.lemonhome.vo.diamond

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect

@Keep
class LemonTopActBannerVo {

    companion object {

        private const val TYPE_COMMON = 1

        /**
         * Compared against type. Because type starts at 0, a banner matches neither 1 nor 2 until
         * a value is written into it.
         */
        const val TYPE_MULTI_ZONE = 2

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var postId: String? = null
        private set

    var jumpUrl: String? = null
        private set

    var type: Int = 0
        private set

    var picUrl: String? = null
        private set

    var hotZone: List<HotZone>? = null
        private set

    @Keep
    class HotZone {

        companion object {

            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        var index: Int? = null
            private set

        var zoneSize: Float? = null
            private set

        var jumpUrl: String? = null
            private set
    }
}
