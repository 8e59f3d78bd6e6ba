/*
 * Operation card strings, all nullable; their private setters leave them read-only outside the
 * class.
 */
package com.ralsavex.home.mango.vo

import androidx.annotation.Keep

@Keep
class OperateCardVo {
    var imgUrl: String? = null
        private set
    var infoId: String? = null
        private set
    var jumpUrl: String? = null
        private set
    var metric: String? = null
        private set
    var postId: String? = null
        private set
}
