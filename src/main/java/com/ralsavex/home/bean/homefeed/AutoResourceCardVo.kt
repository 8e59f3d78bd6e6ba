/*
 * Card data with nullable read-only fields and one mutable flag.
 */
package com.ralsavex.home.bean.homefeed

class AutoResourceCardVo {


    /**
     * 标题
     */
    val title: String? = null

    /**
     * 描述
     */
    val text: String? = null

    /**
     * 图片地址
     */
    val imgUrl: String? = null

    /**
     * 跳转地址
     */
    val jumpUrl: String? = null

    val postId: String? = null

    /**
     * The only var here; starts false.
     */
    var isTrackAreaExposure = false
}
