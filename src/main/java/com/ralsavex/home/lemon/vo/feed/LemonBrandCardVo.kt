/*
 * Brand card header data plus a list of items, each grouping brand entries under a postId with a
 * local report flag.
 */
package com.ralsavex.home.lemon.vo.feed

import androidx.annotation.Keep

@Keep
class LemonBrandCardVo {

    var title: String? = null
        private set
    var icon: String? = null
        private set
    var bgPicUrl: String? = null
        private set
    var cardList: List<LemonBrandCardItemVo>? = null
        private set

    /**
     * hasReport is transient, so Java serialization of an item skips it.
     */
    @Keep
    class LemonBrandCardItemVo {
        var brandList: List<LemonFeedBrandVo>? = null
            private set
        var postId: String? = null
            private set
        /**
         * 标识是否打过埋点
         */
        @Transient
        var hasReport: Boolean = false
    }

}
