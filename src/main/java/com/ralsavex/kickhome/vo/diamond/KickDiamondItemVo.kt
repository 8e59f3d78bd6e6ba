/*
 * One diamond icon with picture, title, jump URL and post id, all read-only outside the class.
 */
package com.ralsavex.kickhome.vo.diamond

/**
 * kick diamond 广告位icon
 */
class KickDiamondItemVo {
    var picUrl: String? = null
        private set
    var title: String? = null
        private set
    var jumpUrl: String? = null
        private set
    var postId: String? = null
        private set
}
