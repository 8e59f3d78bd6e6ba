/*
 * Holds the size, image, icon and link data for one live card in the feed, plus cached client-side
 * state.
 */
package com.ralsavex.home.lemon.vo.feed

import androidx.annotation.Keep
import com.ralsavex.uilib.util.UIImageUtils

@Keep
class LemonOfficialCheckLiveCardVo {
    var height: Int = 0

    var width: Int = 0

    var iconBgUrl: String? = null

    var iconUrl: String? = null

    var imgUrl: String? = null

    @Transient
    var convertImgUrl: String? = null
        get() {
            // The URL is built once from imgUrl at the default width and then cached; it is
            // rebuilt only while the stored result is null.
            if (field == null) {
                field = UIImageUtils.getImageUrl(imgUrl, UIImageUtils.getDefaultImageWidth())
            }
            return field
        }

    var jumpUrl: String? = null

    var postId: String? = null

    @Transient
    var areaExposed: Boolean = false
}
