/*
 * Carries one brand entry's id, picture, name and jump URL, readable but not writable from
 * outside.
 */
package com.ralsavex.home.lemon.vo.feed

import androidx.annotation.Keep

@Keep
class LemonFeedBrandVo {
    var brandId: String? = null
        private set
    var brandPic: String? = null
        private set
    var brandName: String? = null
        private set
    var jumpUrl: String? = null
        private set
}
