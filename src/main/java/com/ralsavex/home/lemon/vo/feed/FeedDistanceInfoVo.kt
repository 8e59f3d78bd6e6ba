/*
 * Holds a picture URL and a jump URL, both null by default.
 */
package com.ralsavex.home.lemon.vo.feed

import androidx.annotation.Keep

@Keep
class FeedDistanceInfoVo {
    var picUrl: String? = null
        private set
    var jumpUrl: String? = null
        private set

}
