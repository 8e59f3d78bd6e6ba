/*
 * Immutable carousel data: a nullable list of items, each with a title, a picture, a jump address
 * and a post id, all defaulting to null.
 */
package com.ralsavex.home.lemon.vo.bm

import androidx.annotation.Keep

/**
 * 自动轮播区域Vo
 */
@Keep
data class CarouselAreaVo(
    val items: List<Item>? = null
) {

    @Keep
    data class Item(
        /**
         * 主标题
         */
        val title: String? = null,

        /**
         * 图片
         */
        val pic: String? = null,

        /**
         * 点击区域跳转外链Url地址
         */
        val jumpUrl: String? = null,

        val postId: String? = null,
    )
}
