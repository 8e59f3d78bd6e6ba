/*
 * Holds one automated feed resource card: image, title, text, jump URL and post id are private and
 * exposed only by getters.
 */
package com.ralsavex.kickhome.vo.feed

/**
 * kick feed item 自动化信息流资源卡片
 */
class KickAutoResourceCardVo {
    private var imgUrl: String? = null
    private var title: String? = null
    private var text: String? = null
    private var jumpUrl: String? = null
    private var postId: String? = null
    /**
     * The only field callers can write; it starts false.
     */
    var isTrackAreaExposure = false

    fun getImgUrl(): String? {
        return imgUrl
    }

    fun getTitle(): String? {
        return title
    }

    fun getText(): String? {
        return text
    }

    fun getJumpUrl(): String? {
        return jumpUrl
    }

    fun getPostId(): String? {
        return postId
    }
}
